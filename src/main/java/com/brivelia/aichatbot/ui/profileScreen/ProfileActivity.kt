/*
 * Shows the signed-in user's profile from the server and lets the user edit it and send it back.
 * onCreate disables the text fields and wires the buttons. When a stored user id exists and the
 * network is up, it also loads the profile into the fields. The edit button unlocks the fields and
 * reveals the image and submit buttons; submit validates the fields and posts them, and a
 * recognised success reply restores the read-only view. userImageUrl is shared by both paths:
 * loading sets it to the server's image value, picking an image replaces it with a local file
 * path, and submit sends whichever is current.
 */
package com.brivelia.aichatbot.ui.profileScreen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.editProfile.EditProfileModel
import com.brivelia.aichatbot.api.models.profileModel.ProfileModel
import com.brivelia.aichatbot.appPermission.ManagePermissions
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.databinding.ActivityProfileBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.tapadoo.alerter.Alerter
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding
    private lateinit var sharedPreference: SharedPreference
    /**
     * Filled only in onCreate when a real stored id exists; mEditProfileApi sends whatever it
     * holds at submit time.
     */
    private var userId = ""
    /**
     * Holds either the image value from the profile response or the absolute path of a picked
     * file; a null is sent to the edit API as an empty string.
     */
    var userImageUrl: String? = ""
    lateinit var imageUri: Uri
    var picturePath: String? = ""
    /**
     * Handed to ManagePermissions together with the permission list built in onCreate.
     */
    private val permissionsRequestCode = 123
    /**
     * Matched in onActivityResult to recognise an image-pick result.
     */
    private val chooseImageRequest = 101
    private lateinit var managePermissions: ManagePermissions
    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * activity reaches STARTED. A picked image is displayed and, as in onActivityResult, its
     * file path becomes userImageUrl.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // Backing out of the picker gives no uri and changes nothing.
            imageUri = uri ?: return@registerForActivityResult
            Glide.with(this).load(imageUri).into(binding.sUserImage)
            try {
                // The new picture is already on screen at this point, so if its path cannot be
                // resolved the image shows the pick while userImageUrl keeps its earlier value.
                userImageUrl = File(getRealPathFromURI(imageUri)!!).absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = SharedPreference(this)
        editTextDisable()
        onClick()

        // A stored id equal to the literal "userId" counts as no id: nothing is fetched and userId
        // stays empty.
        if (sharedPreference.userId != "userId")
        {
            userId=sharedPreference.userId
            // Without network no request is made; checkConnection shows the offline alert instead.
            if (NetworkUtil(this).isNetworkAvailable) {
                mProfileApi(userId)
            } else {
                checkConnection()
            }
        }


        // Only read access to external storage is listed; it is checked each time the image edit
        // button is pressed.
        val list = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        managePermissions = ManagePermissions(this, list, permissionsRequestCode)
    }

    private fun mProfileApi(userId: String) {
        // The loading overlay stays up until one of the callback branches below hides it.
        binding.LoadingLayout.visibility = View.VISIBLE
        val profileApi = ApiClient.getClient.getProfile(authorization, userId)
        profileApi?.enqueue(object : Callback<ProfileModel> {
            override fun onResponse(
                call: Call<ProfileModel>, response: Response<ProfileModel>
            ) {
                // A screen left while loading shows nothing more.
                if (isDestroyed) return
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // A reply whose status is not "success" only hides the loader, with no
                        // alert, and leaves the fields as they were.
                        if (response.body()?.status=="success") {
                            binding.LoadingLayout.visibility = View.GONE
                            val userName = response.body()?.name
                            val emailAddress = response.body()?.email
                            val contactNumber = response.body()?.contactNo
                            val city = response.body()?.city
                            userImageUrl = response.body()?.userImage
                            // Each field is filled only when the response carries it, so a missing
                            // value keeps whatever the layout already shows.
                            if (userName != null) {
                                binding.etUserName.setText(userName)
                            }
                            if (emailAddress != null) {
                                binding.etEmailAddress.setText(emailAddress)
                            }
                            if (contactNumber != null) {
                                binding.etContactNumber.setText(contactNumber)
                            }
                            if (city != null) {
                                binding.etCity.setText(city)
                            }
                            // A null image falls back to the bundled robot icon.
                            if (userImageUrl != null) {
                                Glide.with(this@ProfileActivity).load(userImageUrl).into(binding.sUserImage)
                            } else {
                                binding.sUserImage.setImageResource(R.drawable.ic_robot_icon)
                            }


                        } else {
                            binding.LoadingLayout.visibility = View.GONE
                        }
                    } else {
                        binding.LoadingLayout.visibility = View.GONE
                        showAlertDialog("Something went wrong")
                    }
                } else {
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("Something went wrong")
                }
            }

            // Reached when no usable HTTP reply arrives, as opposed to the error replies handled
            // above, which get a different message.
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                binding.LoadingLayout.visibility = View.GONE
                showAlertDialog("We are facing some issue")

            }
        })
    }

    private fun mEditProfileApi(
        userFullName: String,
        emailAddress: String,
        contactNumber: String,
        city:String,
        userImage: String?
    ) {
        binding.LoadingLayout.visibility = View.VISIBLE
        val editProfileApi = ApiClient.getClient.editProfile(
            authorization,
            userId,
            userFullName,
            emailAddress,
            contactNumber,
            city,
            userImage ?: ""
        )
        editProfileApi.enqueue(object : Callback<EditProfileModel> {
            override fun onResponse(
                call: Call<EditProfileModel>, response: Response<EditProfileModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Only this exact message counts as a save; any other reply text hides the
                        // loader without an alert and leaves the screen in edit mode.
                        if (response.body()?.message == "Success, Your data  has been update !") {
                            binding.LoadingLayout.visibility = View.GONE
                            // Reverses the edit-button click: the fields lock, the title returns
                            // to the profile string and the edit button reappears.
                            editTextDisable()
                            binding.sTvProfile.setText(R.string.profile)
                            binding.editUserImage.visibility=View.GONE
                            binding.btnSubmit.visibility=View.GONE
                            binding.editProfile.visibility=View.VISIBLE

                        } else {
                            binding.LoadingLayout.visibility = View.GONE
                        }
                    } else {
                        binding.LoadingLayout.visibility = View.GONE
                        showAlertDialog("Something went wrong")
                    }
                } else {
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("Something went wrong")
                }
            }

            override fun onFailure(call: Call<EditProfileModel>, t: Throwable) {
                binding.LoadingLayout.visibility = View.GONE
                showAlertDialog("We are facing some issue")

            }
        })
    }

    private fun editTextDisable()
    {
        binding.etUserName.isEnabled=false
        binding.etEmailAddress.isEnabled=false
        binding.etContactNumber.isEnabled=false
        binding.etCity.isEnabled=false
    }

    private fun editTextEnable()
    {
        binding.etUserName.isEnabled=true
        // Email stays read-only even in edit mode, yet it is still validated and sent with the
        // other fields.
        binding.etEmailAddress.isEnabled=false
        binding.etContactNumber.isEnabled=true
        binding.etCity.isEnabled=true
    }

    private fun onClick(){
        binding.sBack.setOnClickListener {
           finish()
        }
        // Switches to edit mode: the title changes, the image edit and submit buttons are shown
        // and the edit button is hidden until a save succeeds.
        binding.editProfile.setOnClickListener {
            editTextEnable()
            binding.sTvProfile.setText(R.string.edit_profile)
            binding.editUserImage.visibility=View.VISIBLE
            binding.btnSubmit.visibility=View.VISIBLE
            binding.editProfile.visibility=View.GONE
        }
        binding.btnSubmit.setOnClickListener {
            // Fields are read and trimmed only after validation passes, and nothing is sent while
            // offline.
            if (checkAllFields())
            {
                val name: String = binding.etUserName.text.toString().trim()
                val emailAddress: String = binding.etEmailAddress.text.toString().trim()
                val contactNumber: String = binding.etContactNumber.text.toString().trim()
                val city: String = binding.etCity.text.toString().trim()

                if (NetworkUtil(this).isNetworkAvailable) {
                    mEditProfileApi(name,emailAddress,contactNumber,city,userImageUrl)
                } else {
                    checkConnection()
                }

            }

        }

        binding.editUserImage.setOnClickListener {
           // The picker opens right after the check, without waiting for the user's answer to any
           // permission prompt.
           managePermissions.checkPermissions()
           pickImageLauncher.launch("image/*")

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result like pickImageLauncher, but the image is shown only after the path
        // resolves, so a failed lookup leaves both the old picture and userImageUrl unchanged.
        if (requestCode == chooseImageRequest && resultCode == RESULT_OK &&data != null) {
            //get picture
            try {
                val picturePathUri = data.data!!
                val realPath = getRealPathFromURI(picturePathUri)!!
                userImageUrl = File(realPath).absolutePath
                Glide.with(this).load(picturePathUri).into(binding.sUserImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row; a URI the resolver cannot query falls back to its own path part. The lint suppression
     * covers getColumnIndex possibly returning -1. Both callers wrap the call in try/catch, so a
     * lookup that throws or yields null leaves userImageUrl as it was.
     */
    @SuppressLint("Range")
    private fun getRealPathFromURI(contentURI: Uri): String? {
        val result: String?
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own alert. Lengths are
     * taken from the raw text, and only the email is trimmed before matching; a 9-character
     * contact number fails and a 10-character one passes.
     */
    private fun checkAllFields(): Boolean {
        val emailAddress = binding.etEmailAddress.text.toString().trim()
        if (binding.etUserName.length() == 0) {
            showAlertDialog("Enter Full Name")
            return false
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            showAlertDialog("Enter Valid Email")
            return false
        }
        if (binding.etContactNumber.length() < 10) {
            showAlertDialog("Enter Valid Contact Number")
            return false
        }
        if (binding.etCity.length() == 0) {
            showAlertDialog("Enter City")
            return false
        }


        return true

    }


    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rechecks the network and alerts only when it is still down, so a connection restored in
     * between shows nothing.
     */
    private fun checkConnection() {
        if (!NetworkUtil(this).isNetworkAvailable) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    /**
     * Shows a swipe-dismissable Alerter banner titled with the app name; all error and validation
     * messages in this activity go through it.
     */
    private fun showAlertDialog(text: String) {
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
