/*
 * Lets the user enter a post topic, pick target networks and say whether to add hashtags and a
 * picture. It then sends these to the create-post endpoint and shows the returned text and image,
 * with copy, share, download, like and dislike actions. onCreate attaches every listener. The
 * spinner and dialog listeners fill the m-prefixed fields, checkAllFields reads the topic and
 * checks the network choice, and mCreatePostApi builds the request from those fields. A successful
 * reply stores the content id in mTopicContentId, which the like and feedback calls send back.
 * Each API method rebuilds the shared req and jsonObject fields, and image downloads run on one
 * background thread that posts results back to the main looper.
 */
package com.brivelia.aichatbot.ui.createpost

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.databinding.ActivityCreatePostBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.tapadoo.alerter.Alerter

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.brivelia.aichatbot.api.models.createPostModel.CreatePostModel

/**
 * Holds the form choices between user events, so a submit reads whatever the spinners and the
 * network dialog last set rather than querying those widgets.
 */
class CreatePostActivity : AppCompatActivity() {
    /**
     * Internal, so other code in the module can reach the views. It is set in onCreate before any
     * listener is attached.
     */
    internal lateinit var binding: ActivityCreatePostBinding
    private lateinit var sharedPreference: SharedPreference
    /**
     * When the stored id is the literal "userId", this keeps its empty default and create requests
     * send an empty userID.
     */
    private var userId: String = ""
    /**
     * One tick per entry of mSelectNetworkArray, at the same index. It is created once, so ticks
     * survive between openings of the dialog.
     */
    private lateinit var selectNetwork: BooleanArray
    private var mTopic: String = ""
    /**
     * The topic plus the chosen networks, with a hashtag suffix when asked for. It is sent as
     * topicDetails.
     */
    private var topicWithHashtag: String = ""
    /**
     * The ticked network names joined by ", ". It is empty until Ok is pressed with a tick, and an
     * empty value blocks submit.
     */
    private var mUserSelectNetwork: String = ""
    /**
     * "No" or "Yes" as picked in the hashtag spinner, and sent as hastag.
     */
    private var mHashtags: String = ""
    /**
     * "No" or "Yes" as picked in the photo spinner. The photo listener also uses it to show or
     * hide the size spinner.
     */
    private var mPhoto: String = ""
    private lateinit var dialog: Dialog
    /**
     * URL of the image in the last reply. The download button fetches from it.
     */
    private var mWebPath: String = ""
    /**
     * Id of the last generated post. It stays empty until a reply carries one and is sent with
     * likes and feedback.
     */
    private var mTopicContentId: String = ""
    /**
     * Scratch request shared by all API methods. Each method replaces it before filling it.
     */
    private lateinit var req: JSONObject
    /**
     * Bitmap from the last download, or null when the fetch failed.
     */
    private var mImage: Bitmap? = null
    private var mSelectNetworkArray = arrayOf("Facebook", "Twitter", "Instagram", "LinkedIn", "Pinterest")
    /**
     * Index 0 is "No", so both yes/no spinners start on No.
     */
    private var mYesOrNo = arrayOf("No", "Yes")
    /**
     * These labels are sent exactly as written in imagesize. "Default" is also forced whenever the
     * photo spinner says No.
     */
    private var selectImageSize = arrayOf("Default", "256x256", "512x512", "1024x1024")
    private var topicContent: String = ""
    /**
     * A single background thread, so image downloads run one at a time in click order.
     */
    private val myExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Posts work from the executor thread back onto the UI thread.
     */
    private val myHandler = Handler(Looper.getMainLooper())
    private var mImageSize: String = ""
    /**
     * Gson copy of req. This is the body the Retrofit calls actually receive.
     */
    private lateinit var jsonObject: JsonObject


    /**
     * checkConnection only warns. The form stays usable offline, and the submit handler checks the
     * network again before sending.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = SharedPreference(this)
        // userId stays empty when the stored value is the literal "userId". Otherwise the stored
        // id is copied in.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId!!
        }
        checkConnection()
        onClick()
        mSelectNetworkDialog()
        yesOrNoSpinner()
    }

    /**
     * Binds the hashtag, photo and image-size spinners. Each listener copies the picked string by
     * position into its field, and the submit handler reads those fields later.
     */
    private fun yesOrNoSpinner() {

        val hashtagsSpinner = ArrayAdapter(
            this@CreatePostActivity,
            R.layout.textview_for_spinner2, mYesOrNo
        )
        hashtagsSpinner.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.spinnerHashtags.adapter = hashtagsSpinner

        binding.spinnerHashtags.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // setting hashtags value
                mHashtags = mYesOrNo[position]

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        val photoSpinner = ArrayAdapter(
            this@CreatePostActivity,
            R.layout.textview_for_spinner2, mYesOrNo
        )
        photoSpinner.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.spinnerPhotos.adapter = photoSpinner

        binding.spinnerPhotos.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // setting photos value
                mPhoto = mYesOrNo[position]

                // Yes reveals the size label and spinner. No hides them and resets mImageSize to
                // "Default", so a size picked earlier is not sent for a post without a picture.
                val isImage = mPhoto == "Yes"
                if (isImage){
                    binding.tvImageSize.visibility = View.VISIBLE
                    binding.spinnerImageSize.visibility = View.VISIBLE
                }else{
                    binding.tvImageSize.visibility = View.GONE
                    binding.spinnerImageSize.visibility = View.GONE
                    mImageSize = "Default"
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        val imageSizeSpinner = ArrayAdapter(
            this@CreatePostActivity,
            R.layout.textview_for_spinner2, selectImageSize
        )
        imageSizeSpinner.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.spinnerImageSize.adapter = imageSizeSpinner
        binding.spinnerImageSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // setting image size
                mImageSize = selectImageSize[position]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

    }


    // select network array method ↓↓↓↓
    @SuppressLint("SetTextI18n")
    private fun mSelectNetworkDialog() {

        // Sized from the network list so the dialog indices match it. It is built here once, not
        // on every click.
        selectNetwork = BooleanArray(mSelectNetworkArray.size)
        binding.etNetwork.setOnClickListener {
            hideKeyboard(it)
            val builder = AlertDialog.Builder(this@CreatePostActivity)
            builder.setTitle("Choose Network")
            // The dialog edits selectNetwork in place through this callback. Cancel closes without
            // undoing those ticks, while the field text and mUserSelectNetwork keep their last Ok
            // value.
            builder.setMultiChoiceItems(mSelectNetworkArray, selectNetwork
            ) { dialog, which, isChecked ->
                selectNetwork[which] = isChecked
            }
            // Back and outside taps cannot close it, so it closes only through one of its three
            // buttons.
            builder.setCancelable(false)
            builder.setPositiveButton("Ok") { dialog, which ->
                val selectedNetworks = ArrayList<String>()
                // Walks every index in array order. For example, ticks at indices 1 and 3 give the
                // names at 1 and 3 joined by ", ". Ok with nothing ticked sets both the field and
                // mUserSelectNetwork to empty, which checkAllFields rejects.
                for (i in selectNetwork.indices) {
                    if (selectNetwork[i]) {
                        selectedNetworks.add(mSelectNetworkArray[i])
                    }
                }
                binding.etNetwork.setText(TextUtils.join(", ", selectedNetworks))

                // showing Selected network
                mUserSelectNetwork = binding.etNetwork.text.toString()
            }
            builder.setNegativeButton("Cancel") { dialog, which -> }

            // Clears every tick, the field text and the chosen networks.
            builder.setNeutralButton("Clear All") { dialog, which ->
                Arrays.fill(selectNetwork, false)
                binding.etNetwork.setText("")
                mUserSelectNetwork = ""
            }
            builder.create()
            builder.create().show()

        }
    }

    /**
     * Attaches the click handlers for the form and the result view.
     */
    private fun onClick() {
        binding.sBack.setOnClickListener {
            finish()
        }


        // Submit btn onClick
        binding.btnCreatePost.setOnClickListener {

            // hide keyboard when clicked
            hideKeyboard(it)

            // call check call field method ↓↓↓
            if (checkAllFields()) {

                // checking network connection when user clicked on submit btn
                if (NetworkUtil(this).isNetworkAvailable) {

                    // api call
                    if (mHashtags == "Yes"){
                        // With hashtags on, the details get a suffix. For example, topic "coffee"
                        // and networks "A, B" give "coffee for network A, B with hashtag". Both
                        // branches pass the same arguments; only topicWithHashtag differs.
                        topicWithHashtag = "$mTopic for network $mUserSelectNetwork with hashtag"
                        mCreatePostApi(mTopic, topicWithHashtag, mUserSelectNetwork, mHashtags, mPhoto, mImageSize)
                    }else{
                        topicWithHashtag = "$mTopic for network $mUserSelectNetwork"
                        mCreatePostApi(mTopic, topicWithHashtag, mUserSelectNetwork, mHashtags, mPhoto, mImageSize)
                    }

                } else {
                    // visible a dialog
                    checkConnection()
                }
            }
        }

        // onClick on back button on result view
        binding.layout.sBackLayout.setOnClickListener {
            binding.layoutCreatePostResponse.visibility = View.GONE
            // White clears the green or red tint left by a like or dislike.
            binding.layout.userLike.setColorFilter(Color.WHITE)
            binding.layout.userDisLike.setColorFilter(Color.WHITE)
        }

        // onClick on image download at result view
        binding.layout.downloadImage.setOnClickListener {
            // The executor thread fetches the bitmap and the main thread saves it. When the fetch
            // gives null, nothing is saved and no success alert follows.
            showAlertDialog("Image Downloading...")
            myExecutor.execute {
                mImage = mLoad(mWebPath)
                myHandler.post {
                    mImage?.let { mSaveMediaToStorage(it) }
                }
            }
        }

        // onClick on user like ↓↓↓↓
        binding.layout.cardLike.setOnClickListener {
            // Sends reportStatus "1" for the post from the last reply. The dislike card sends "0".
            userLikeApi(mTopicContentId, "1")
            // The button and its card are disabled and the dislike card hidden, so only one vote is
            // cast per result.
            binding.layout.userLike.setColorFilter(Color.GREEN)
            binding.layout.userLike.setEnabled(false)
            binding.layout.cardLike.isEnabled = false
            binding.layout.cardDisLike.visibility = View.GONE
        }

        // onClick on user dislike ↓↓↓↓
        binding.layout.cardDisLike.setOnClickListener {
            userLikeApi(mTopicContentId, "0")
            // The like card is hidden, so the two votes cannot both be sent.
            binding.layout.userDisLike.setColorFilter(Color.RED)
            binding.layout.userDisLike.setEnabled(false)
            binding.layout.cardDisLike.isEnabled = false
            binding.layout.cardLike.visibility = View.GONE
        }

        // click to copy paragraph
        binding.layout.copyText.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the trimmed on-screen result text, so the clipboard matches what is shown.
            val clip = ClipData.newPlainText("text", binding.layout.tvGetMessage.text.toString().trim())
            clipboard.setPrimaryClip(clip)
            toast("Copied to clipboard")
        }

        // onClick share icon for share
        binding.layout.shareText.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            // Shares the same trimmed text through the system chooser.
            intent.putExtra(Intent.EXTRA_TEXT, binding.layout.tvGetMessage.text.toString().trim())
            startActivity(Intent.createChooser(intent, "Share via"))
        }
    }

    /**
     * The parameters shadow the same-named fields, so the body uses the values passed in. Every
     * outcome hides the loading layout, and every non-success outcome shows an alert.
     */
    private fun mCreatePostApi(
        mTopic: String,
        mTopicWithHashtag: String,
        mNetworkString: String,
        mHashtags: String,
        mPhoto: String,
        mImageSize: String
    ) {
        binding.LoadingLayout.visibility = View.VISIBLE
        req = JSONObject()
        try {
            req.put("userID", userId)
            req.put("topic", mTopic)
            req.put("topicDetails", mTopicWithHashtag)
            req.put("networks", mNetworkString)
            // Keys are sent exactly as spelled here, so renaming one changes the request body.
            req.put("hastag", mHashtags)
            // pictureURL carries the Yes or No photo choice, not a URL.
            req.put("pictureURL", mPhoto)
            req.put("imagesize", mImageSize)
            // Retrofit is given a Gson JsonObject, so the org.json object is serialised and
            // reparsed into one.
            val gsonParser: JsonParser = JsonParser()
            jsonObject = gsonParser.parse(req.toString()) as JsonObject

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ApiClient.getClient.createPostApi(authorization, jsonObject)
            ?.enqueue(object : Callback<CreatePostModel> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<CreatePostModel>,
                    response: Response<CreatePostModel>
                ) {
                    // A successful HTTP reply with a body must still report status "success". A
                    // null status compares false and takes the error branch.
                    if (response.isSuccessful && response.body() != null) {

                        if (response.body()?.status.equals("success")) {
                            binding.layoutCreatePostResponse.visibility = View.VISIBLE
                            binding.LoadingLayout.visibility = View.GONE
                            // get user topic Id
                            if (response.body()!!.id != null) {
                                // Only a non-null id replaces the stored one.
                                mTopicContentId = response.body()!!.id.toString()
                            }
                            // get user result text
                            if (response.body()!!.topiccontent != null) {
                                // Result text re-shows and re-enables both vote cards, undoing the
                                // hiding and disabling left by a vote on an earlier result.
                                binding.layout.layoutResponse.visibility = View.VISIBLE
                                binding.layout.cardLike.visibility = View.VISIBLE
                                binding.layout.cardDisLike.visibility = View.VISIBLE
                                binding.layout.cardLike.isEnabled = true
                                binding.layout.cardDisLike.isEnabled = true
                                topicContent = response.body()!!.topiccontent.toString()
                                binding.layout.tvGetMessage.text = topicContent
                            }else{
                                binding.layout.layoutResponse.visibility = View.GONE
                                binding.layout.cardLike.visibility = View.GONE
                                binding.layout.cardDisLike.visibility = View.GONE
                            }
                            // get user result image
                            if (response.body()!!.image != null){
                                // get web path
                                mWebPath = response.body()!!.image.toString()
                                // An empty path hides the image card and download button, the same
                                // as a null image.
                                if (mWebPath != "") {
                                    binding.layout.cardImage.visibility = View.VISIBLE
                                    // The progress bar is shown before Glide starts the load into
                                    // the image view.
                                    binding.layout.progressBar.visibility = View.VISIBLE
                                    // image view
                                    Glide.with(this@CreatePostActivity)
                                        .load(mWebPath)
                                        .listener(ImageLoadListener(this@CreatePostActivity))
                                        .into(binding.layout.imageTopic)
                                }else{
                                    binding.layout.cardImage.visibility = View.GONE
                                    binding.layout.downloadImage.visibility = View.GONE
                                }
                            }else{
                                binding.layout.cardImage.visibility = View.GONE
                                binding.layout.downloadImage.visibility = View.GONE
                            }

                        } else {
                            binding.layoutCreatePostResponse.visibility = View.GONE
                            binding.LoadingLayout.visibility = View.GONE
                            showAlertDialog("Something went wrong")
                        }
                    } else {
                        binding.LoadingLayout.visibility = View.GONE
                        showAlertDialog("Something went wrong")
                    }
                }

                // Called on network or conversion failure. A separate message tells it apart from
                // a non-success reply.
                override fun onFailure(call: Call<CreatePostModel>, t: Throwable) {
                    binding.layoutCreatePostResponse.visibility = View.GONE
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("We are facing some issue")
                }
            })

    }

    // api call for user like
    private fun userLikeApi(mTopicContentId: String, likeStatus: String) {
        // Sends the vote as id plus reportStatus. The callback is given the status, this activity
        // and the id.
        req = JSONObject()
        try {
            req.put("id", mTopicContentId)
            req.put("reportStatus", likeStatus)

            val gsonParser: JsonParser = JsonParser()
            jsonObject = gsonParser.parse(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ApiClient.getClient.likeAndDislikeApi(authorization, jsonObject)?.enqueue(UserLikeCallback(likeStatus, this,mTopicContentId))
    }

    // feedback dialog for a disliked post ↓↓↓↓
    internal fun userDisLike(mTopicContentId: String) {
        // Opens a feedback dialog for the given post and replaces the dialog field on each call.
        // It is not called within this class.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.feedback_layout)
        // A transparent window background and full-width layout let the feedback layout's own card
        // show edge to edge.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside taps do not close it; only the close card or submit do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)

        val etMessage: EditText = dialog.findViewById(R.id.etMessage)
        val btnSubmit: AppCompatButton = dialog.findViewById(R.id.btnSubmit)
        val sClose: CardView = dialog.findViewById(R.id.sClose)

        // close botton on dialog
        sClose.setOnClickListener { dialog.dismiss() }

        // submit button on dialog
        btnSubmit.setOnClickListener {
            // api call from here
            userFeedbackApi(mTopicContentId, etMessage.text.toString().trim())
            dialog.dismiss()
        }
    }

    // api call for user feedback against dislike
    private fun userFeedbackApi(mTopicContentId: String, userFeedback: String) {
        // Sends the feedback under the key "FeedBack" with the post id, rebuilding req and
        // jsonObject like the other calls.
        req = JSONObject()
        try {
            req.put("id", mTopicContentId)
            req.put("FeedBack", userFeedback)

            val gsonParser: JsonParser = JsonParser()
            jsonObject = gsonParser.parse(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ApiClient.getClient.dislikeFeedbackApi(authorization, jsonObject)?.enqueue(UserFeedbackCallback())
    }

    /**
     * Reads the topic from the field and checks the network choice. Because it also sets mTopic,
     * it must run before the request is built. Only the first failing check shows an alert.
     */
    private fun checkAllFields(): Boolean {

        mTopic = binding.etTopic.text.toString().trim()
        if (mTopic == "" || mTopic == " "){
            showAlertDialog("Write a topic")
            return false
        }

        // mUserSelectNetwork is empty until Ok has been pressed with at least one network ticked,
        // and again after Clear All.
        if (mUserSelectNetwork == "") {
            showAlertDialog("Choose Network")
            return false
        }

        return true
    }

    // closing keyboard method ↓↓
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard whatever way it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // onKeyDown method for going previous screen
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back press closes the result view and resets the vote tints, like the result
        // view's back button. A back press with no result view showing finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.layoutCreatePostResponse.visibility == View.VISIBLE) {
                binding.layoutCreatePostResponse.visibility = View.GONE
                binding.layout.userLike.setColorFilter(Color.WHITE)
                binding.layout.userDisLike.setColorFilter(Color.WHITE)
            } else {
                finish()
            }
        }
        return false
    }

    // show toast message here
    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun checkConnection() {
        // Only shows an alert; it never blocks or retries.
        if (!NetworkUtil(this).isNetworkAvailable) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    private fun showAlertDialog(text: String){
        // Shows a swipe-dismissable banner titled with the app name.
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()

    }

    /**
     * Runs on the executor thread. It opens the URL, decodes the whole stream into a bitmap and
     * returns it. decodeStream gives null for bytes that are not an image. An IOException also
     * gives null and posts an error toast.
     */
    private fun mLoad(imageURL: String): Bitmap? {
        var bitmap: Bitmap? = null
        val url = mStringToURL(imageURL)!!
        try {
            val conn = url.openConnection() as HttpURLConnection
            conn.connect()
            val input = conn.inputStream
            val bufferedInputStream = BufferedInputStream(input)
            // use closes the buffered stream once decoding ends, before the connection is dropped.
            bitmap = bufferedInputStream.use { BitmapFactory.decodeStream(it) }
            conn.disconnect()
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
            bitmap = null
            // runs on the executor thread, so the toast goes through the main looper
            myHandler.post {
                Toast.makeText(applicationContext, "Error", Toast.LENGTH_LONG).show()
            }
        }
        return bitmap
    }

    /**
     * Returns null after printing the trace when the string is not a valid URL.
     */
    private fun mStringToURL(string: String): URL? {
        try {
            return URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }

    private fun mSaveMediaToStorage(bitmap: Bitmap?) {
        // The name comes from the current time in milliseconds, so downloads made at different
        // moments get distinct files.
        val fileName = "${System.currentTimeMillis()}.jpg"
        //Output stream
        var fos: OutputStream? = null
        //For devices running android >= Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //getting the contentResolver
            contentResolver?.also { resolver ->
                //Content resolver will process the contentvalues
                val contentValues = ContentValues().apply {
                    //putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH exists only from Q, which is why this branch is gated on the
                    // SDK check.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                //Inserting the contentValues to contentResolver and getting the Uri
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //Opening an outputstream with the Uri that we got
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            //These for devices running on android < Q
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, fileName)
            // Below Q the file is written straight into the shared Pictures directory, which needs
            // storage write permission on those versions.
            fos = FileOutputStream(image)
        }

        // use closes the stream after writing. Quality 100 is the highest JPEG quality. The
        // success alert shows only when a stream was opened.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            showAlertDialog("Image Download to Gallery")
        }
    }

}
