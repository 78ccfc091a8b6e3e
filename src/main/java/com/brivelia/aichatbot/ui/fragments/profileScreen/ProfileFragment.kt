/*
 * Shows the signed-in user's profile and lets them edit it. On view creation the fields are locked
 * and the click handlers are wired up. If a stored user id exists and the network is up, the
 * profile is fetched with Retrofit; the callback fills the fields and image and caches the name
 * and image in SharedPreference. The edit button unlocks the form, and submit validates it and
 * sends the edit request, whose success locks the form again. A picked gallery image is resolved
 * to a file path in userImageUrl, which is the value the edit request sends.
 */
package com.brivelia.aichatbot.ui.fragments.profileScreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.editProfile.EditProfileModel
import com.brivelia.aichatbot.api.models.profileModel.ProfileModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.appPermission.ManagePermissions
import com.brivelia.aichatbot.databinding.FragmentProfileBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.disable
import com.brivelia.aichatbot.util.enable
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.tapadoo.alerter.Alerter
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : Fragment() {
    private lateinit var binding: FragmentProfileBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var managePermissions: ManagePermissions
    /**
     * Stays empty until onCreateView copies the stored id; mEditProfileApi sends whatever is here.
     */
    private var userId: String = ""
    /**
     * Holds either the server's image URL from the profile response or a local absolute path after
     * a gallery pick; the edit request sends it with null turned into an empty string.
     */
    var userImageUrl: String? = ""
    private val permissionsRequestCode = 123
    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment is created; only RESULT_OK with non-null data is handled, so a cancelled pick
     * changes nothing.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // Any failure to resolve a path is printed and alerted, including a null
                    // URI, a null path or an exception from the cursor. The preview and
                    // userImageUrl then stay as they were.
                    try {
                        val dataURI = result.data!!.data
                        // The path is resolved before userImageUrl is assigned, so a failure here
                        // leaves the previous value in place.
                        val realPath = getRealPathFromURI(dataURI!!)
                        val imageFile = File(realPath!!)
                        userImageUrl = imageFile.absolutePath
                        // The preview loads from the content URI, not from the resolved file path.
                        Glide.with(requireContext()).load(dataURI).into(binding.sUserImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showAlertDialog(getString(R.string.error_default_msg))
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first, because editTextDisable and onClick both read binding.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        sharedPreference = SharedPreference(requireContext())
        editTextDisable()
        onClick()
        // The fetch runs only when the stored id differs from the literal "userId"; otherwise
        // userId stays empty and the fields stay blank.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
            if (NetworkUtil(context).isNetworkAvailable()) {
                mProfileApi(userId)
            } else {
                checkConnection()
            }
        }
        val permissions = listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        managePermissions = ManagePermissions(requireActivity(), permissions, permissionsRequestCode)
        // Back press finishes the whole hosting activity; tying the callback to viewLifecycleOwner
        // removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
        // Logged each time the view is created, not only on first open.
        BriveLiaAnalytics.registerEvent("Profile Screen")
        return binding.root
    }

    /**
     * Shows the loading layout, then relies on every branch of the callback to hide it again.
     */
    private fun mProfileApi(userId: String) {
        binding.LoadingLayout.show()
        val call = ApiClient.getClient.getProfile("YOUR_API_KEY", userId)
        call?.enqueue(object : Callback<ProfileModel?> {
            override fun onResponse(
                call: Call<ProfileModel?>,
                response: Response<ProfileModel?>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Both the exact status "success" and an attached fragment are required;
                        // any other status just hides the loader with no alert.
                        if (response.body()?.status.equals(
                                "success"
                            ) && context != null
                        ) {
                            binding.LoadingLayout.hide()
                            val userName = response.body()?.name
                            val userEmail = response.body()?.email
                            val contactNumber = response.body()?.contactNo
                            val city = response.body()?.city
                            // Overwritten with the server value even when that value is null or
                            // empty.
                            userImageUrl = response.body()?.userImage
                            // Null fields leave the view's current text untouched; only the name
                            // is cached for other screens.
                            if (userName != null) {
                                binding.etUserName.setText(userName)
                                sharedPreference.saveUserName(userName)
                            }
                            if (userEmail != null) {
                                binding.etEmailAddress.setText(userEmail)
                            }
                            if (contactNumber != null) {
                                binding.etContactNumber.setText(contactNumber)
                            }
                            if (city != null) {
                                binding.etCity.setText(city)
                            }
                            // Image precedence is the server URL, then the cached image, then the
                            // bundled robot drawable.
                            if (!userImageUrl.isNullOrEmpty()) {
                                val imageView = binding.sUserImage
                                Coil.imageLoader(imageView.context).enqueue(
                                    ImageRequest.Builder(imageView.context)
                                        .data(userImageUrl)
                                        .target(imageView)
                                        .build()
                                )
                                // Cached so a later response without an image still shows the last
                                // known one.
                                sharedPreference.saveUserImage(userImageUrl)
                            } else {
                                if (sharedPreference.userImage.isNotEmpty()) {
                                    val imageView = binding.sUserImage
                                    val userImage = sharedPreference.userImage
                                    Coil.imageLoader(imageView.context).enqueue(
                                        ImageRequest.Builder(imageView.context)
                                            .data(userImage)
                                            .target(imageView)
                                            .build()
                                    )
                                } else
                                    binding.sUserImage.setImageResource(R.drawable.ic_robot_icon)
                            }
                        } else
                            binding.LoadingLayout.hide()
                    } else {
                        binding.LoadingLayout.hide()
                        showAlertDialog("Something went wrong")
                    }
                } else {
                    binding.LoadingLayout.hide()
                    showAlertDialog("Something went wrong")
                }
            }

            // Transport failures such as no route or a timeout get a different message from HTTP
            // or empty-body errors.
            override fun onFailure(call: Call<ProfileModel?>, t: Throwable) {
                binding.LoadingLayout.hide()
                showAlertDialog("We are facing some issue")
            }
        })
    }

    /**
     * Sends every field in full rather than only the changed ones; userId comes from the field set
     * in onCreateView.
     */
    private fun mEditProfileApi(
        name: String,
        email: String,
        phoneNo: String,
        city: String,
        userImage: String?
    ) {

        binding.LoadingLayout.show()
        val call = ApiClient.getClient.editProfile(
            "YOUR_API_KEY", userId, name, email, phoneNo, city, userImage ?: ""
        )
        call.enqueue(object : Callback<EditProfileModel?> {
            override fun onResponse(
                call: Call<EditProfileModel?>,
                response: Response<EditProfileModel?>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Success is judged by an exact match of the message text, including its
                        // double space; any other message hides the loader silently and keeps the
                        // form editable.
                        if (response.body()?.message.equals(
                                "Success, Your data  has been update !"
                            )
                        ) {
                            BriveLiaAnalytics.registerEvent("Profile Update")
                            binding.LoadingLayout.hide()
                            // Undoes the editProfile click steps so the screen returns to view
                            // mode.
                            editTextDisable()
                            binding.sTvProfile.setText(R.string.profile)
                            binding.editUserImage.hide()
                            binding.btnSubmit.hide()
                            binding.editProfile.show()
                            // Only the name is re-cached here; the image cache is updated only by
                            // a later profile fetch.
                            sharedPreference.saveUserName(name)
                        } else {
                            binding.LoadingLayout.hide()
                        }
                    } else {
                        binding.LoadingLayout.hide()
                        showAlertDialog("Something went wrong")
                    }
                } else {
                    binding.LoadingLayout.hide()
                    showAlertDialog("Something went wrong")
                }
            }

            override fun onFailure(call: Call<EditProfileModel?>, t: Throwable) {
                binding.LoadingLayout.hide()
                showAlertDialog("We are facing some issue")
            }
        })
    }

    /**
     * Locks all four fields; this is the default state and the state after a successful save.
     */
    private fun editTextDisable() {
        binding.etUserName.disable()
        binding.etEmailAddress.disable()
        binding.etContactNumber.disable()
        binding.etCity.disable()
    }

    /**
     * The email field stays disabled even in edit mode, yet its current text is still validated
     * and sent.
     */
    private fun editTextEnable() {
        binding.etUserName.enable()
        binding.etEmailAddress.disable()
        binding.etContactNumber.enable()
        binding.etCity.enable()
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.editProfile.setOnClickListener {
            editTextEnable()
            binding.sTvProfile.setText(R.string.edit_profile)
            binding.editUserImage.show()
            binding.btnSubmit.show()
            binding.editProfile.hide()
        }

        // Validation runs on the raw fields, but the values sent are trimmed, so the server never
        // gets surrounding spaces.
        binding.btnSubmit.setOnClickListener {
            if (checkAllFields()) {
                val name: String = binding.etUserName.text.toString().trim()
                val email: String = binding.etEmailAddress.text.toString().trim()
                val contactNumber: String = binding.etContactNumber.text.toString().trim()
                val city: String = binding.etCity.text.toString().trim()
                // When offline, checkConnection shows the connection alert instead of sending.
                if (NetworkUtil(requireContext()).isNetworkAvailable()) {
                    mEditProfileApi(name, email, contactNumber, city, userImageUrl)
                } else {
                    checkConnection()
                }
            }
        }

        // The picker opens right after the permission check; its result arrives in
        // activityResultLauncher.
        binding.editUserImage.setOnClickListener {
            // Check if we have read permission
            managePermissions.checkPermissions()
            val photoPickerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            activityResultLauncher.launch(photoPickerIntent)
        }
    }

    /**
     * Queries the content resolver for the URI. With no cursor it falls back to the URI's own
     * path; otherwise it reads the DATA column of the first row.
     */
    private fun getRealPathFromURI(contentURI: Uri): String? {
        val result: String?
        val cursor =
            requireActivity().contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path
        } else {
            // If the cursor is empty or lacks the DATA column (index -1), the next read throws,
            // and the caller's try block turns that into an alert.
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    /** Validated all the fields of the Form */
    private fun checkAllFields(): Boolean {
        // The email is trimmed before matching, so trailing spaces don't fail the pattern.
        val emailString: String = binding.etEmailAddress.text.toString().trim()
        // Fields are checked in order and only the first failure is reported, so the user sees one
        // alert at a time.
        if (binding.etUserName.length() == 0) {
            showAlertDialog("Enter Full Name")
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailString).matches()) {
            showAlertDialog("Enter Valid Email")
            return false
        } else if (binding.etContactNumber.length() < 10) {
            showAlertDialog("Enter Valid Contact Number")
            return false
        } else if (binding.etCity.length() == 0) {
            showAlertDialog("Enter City")
            return false
        }
        return true
    }

    /** Check Internet Connection */
    private fun checkConnection() {
        // Re-checks connectivity and alerts only when offline; when online it does nothing.
        if (!NetworkUtil(requireContext()).isNetworkAvailable()) {
            showAlertDialog("Please check your Internet connection and retry")
            return
        }
    }

    /** Alert Dialog Message */
    private fun showAlertDialog(message: String?) {
        // Skips the alert when the fragment is detached, as can happen when a network callback
        // returns late; the Alerter is shown on the hosting activity.
        if (context != null)
            Alerter.create(requireActivity())
                .setTitle(R.string.app_name)
                .setText(message!!)
                .setBackgroundColorRes(R.color.alerter)
                .enableSwipeToDismiss()
                .show()
    }
}
