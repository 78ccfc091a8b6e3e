/*
 * Takes a text prompt, asks a remote image endpoint for one 512x512 picture, shows it in a preview
 * layer and records it through a second API. Generation is allowed only when userLimit, filled by
 * the AllLimitViewModel observer, holds a non-empty value other than "InActive"; otherwise the
 * user is sent to PaymentActivity. Unsuccessful generation responses are retried until four in a
 * row have failed, and then checkConfigApi refreshes the stored authorization key. Downloading
 * goes through a single-thread executor, and a main-looper handler saves the bitmap into the
 * Pictures collection. Both back paths close an open preview first and only otherwise finish the
 * activity.
 */
package com.brivelia.aichatbot.ui.fragments.createPostScreen

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.generateImageModel.GenerateImageModel
import com.brivelia.aichatbot.api.models.saveDietPlanModel.SaveDietPlanModel
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.api.viewModel.CheckConfigViewModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentCreatePostBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.fragments.templatesScreen.checkConnection
import com.brivelia.aichatbot.ui.fragments.templatesScreen.showAlertDialog
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.dismissKeyboard
import com.brivelia.aichatbot.util.disable
import com.brivelia.aichatbot.util.enable
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.invisible
import com.brivelia.aichatbot.util.show
import com.brivelia.aichatbot.util.showToast
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreatePostFragment : Fragment() {
    /**
     * Rebuilt by each request method and then converted into the Gson jsonObject below, which the
     * Retrofit calls take as their body; generation and saving share and overwrite both fields.
     */
    private lateinit var req: JSONObject
    private lateinit var jsonObject: JsonObject
    private lateinit var sharedPreference: SharedPreference
    private lateinit var binding: FragmentCreatePostBinding

    private var userId: String = ""
    private var mPrompt: String = ""
    private var mImageUrl: String = ""

    private val myExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val myHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Counts consecutive unsuccessful generation responses; it is reset to 0 on a successful
     * response or once it reaches 4.
     */
    var errorCount = 0

    /**
     * Stays empty until the first limit result arrives, so a tap on generate before then opens
     * PaymentActivity.
     */
    private var userLimit =""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreatePostBinding.inflate(inflater, container, false)

        sharedPreference = SharedPreference(requireContext())

        // A stored value equal to the literal "userId" leaves userId empty, and the save request
        // then sends an empty userID.
        if (sharedPreference.userId != "userId"){
            userId = sharedPreference.userId
        }

        if (arguments != null) {
            // The same "shortcut" argument decides below whether going back starts HomeActivity
            // before finishing.
            if (requireArguments().getBoolean("shortcut")) {
                BriveLiaAnalytics.config()
            }
        }

        checkConnection()

        onClick()

        // Registers the observers that fill userLimit and the counter views that the generate
        // button depends on.
        allLimitApi()

        // Bound to viewLifecycleOwner, so the callback is removed with the view; the logic matches
        // the sBack click handler in onClick.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.layoutShowImage.visibility == View.VISIBLE) {
                    mImageUrl = ""
                    binding.layoutShowImage.hide()
                } else {
                    if (arguments != null) {
                        if (requireArguments().getBoolean("shortcut")) {
                            startActivity(Intent(context, HomeActivity::class.java))
                            requireActivity().finish()
                        } else {
                            requireActivity().finish()
                        }
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        })

        BriveLiaAnalytics.registerEvent("Social Post Screen")

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued downloads still finish; the thread then ends with the fragment.
        myExecutor.shutdown()
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            if (binding.layoutShowImage.visibility == View.VISIBLE) {
                mImageUrl = ""
                binding.layoutShowImage.hide()
            } else {
                if (arguments != null) {
                    if (requireArguments().getBoolean("shortcut")) {
                        startActivity(Intent(context, HomeActivity::class.java))
                        requireActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                } else {
                    requireActivity().finish()
                }
            }
        }

        // Checks run in order: prompt (which also stores mPrompt), network, then limit; only the
        // first failing check acts.
        binding.btnGenerate.setOnClickListener {
            requireActivity().dismissKeyboard(binding.btnGenerate)
            if (checkAllFields()) {
                if (NetworkUtil(requireContext()).isNetworkAvailable()){
                    // For example, "free user!" or "Active user" generates, while "" (no limit
                    // result yet) or "InActive" opens PaymentActivity.
                    if (userLimit.isNotEmpty() && userLimit != "InActive"){
                        mGenerateImage()
                    }else{
                        startActivity(Intent(requireContext(), PaymentActivity::class.java))
                    }
                }else{
                    checkConnection()
                }
            }
        }

        binding.tvClearText.setOnClickListener {
            binding.etPrompt.text?.clear()
        }

        binding.layout.sBackLayout.setOnClickListener {
            mImageUrl = ""
            binding.layoutShowImage.hide()
        }

        binding.layout.downloadImage.setOnClickListener {
            showAlertDialog("Image Downloading...")
            // The download runs on the single-thread executor because network I/O is not allowed
            // on the main thread. Saving and the alert are posted back to the main looper.
            // Repeated taps queue up and run one after another.
            // The URL and the bitmap are this tap's own, so closing the preview or a later tap
            // cannot change what is saved.
            val imageUrl = mImageUrl
            myExecutor.execute {
                //Background work
                val image = mLoad(imageUrl)
                myHandler.post {
                    //UI Thread work here
                    if (image != null) {
                        mSaveMediaToStorage(image)
                    }
                }
            }
        }

        binding.layoutSubscription.setOnClickListener {
            startActivity(Intent(context, PaymentActivity::class.java))
        }
    }

    /**
     * The button stays disabled with the animation showing until a response ends the attempt;
     * retries call this method again with the same mPrompt and rebuild the body.
     */
    private fun mGenerateImage() {
        binding.btnGenerate.disable()
        binding.tvGenerate.hide()
        binding.lottieGenerate.show()
        req = JSONObject()
        try {
            req.put("prompt", mPrompt)
            req.put("n", 1)
            req.put("size", "512x512")
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The key is sent as the authorization header; checkConfigApi stores it with a "Bearer "
        // prefix.
        ApiClient.getChatStreamClient.mGenerateImage(sharedPreference.openAiKey, jsonObject).enqueue(object : Callback<GenerateImageModel?> {
            override fun onResponse(call: Call<GenerateImageModel?>, response: Response<GenerateImageModel?>) {
                if (response.isSuccessful && response.body() != null) {
                    errorCount = 0
                    // Only the text field is cleared; mPrompt keeps the prompt so the save call
                    // below can send it.
                    binding.etPrompt.text?.clear()
                    binding.btnGenerate.enable()
                    binding.lottieGenerate.hide()
                    binding.tvGenerate.show()
                    binding.layoutShowImage.show()
                    binding.layout.progressBar.show()
                    // The preview layer and its progress bar are shown before the URL is checked;
                    // the image is loaded and recorded only when the first entry has a non-empty
                    // URL.
                    if (response.body()?.data?.get(0)!!.url!!.isNotEmpty()) {
                        mImageUrl = response.body()?.data!![0]?.url.toString()
                        loadImage(mImageUrl)
                        mGenerateImageSaveApi(mImageUrl, mPrompt)
                    }
                }else{
                    // Trace: three unsuccessful responses give counts 1, 2 and 3 and each starts a
                    // new attempt; the fourth reaches 4, resets the count and stops with an alert.
                    errorCount += 1
                    if (errorCount >= 4){
                        errorCount =0
                        binding.btnGenerate.enable()
                        binding.lottieGenerate.hide()
                        binding.tvGenerate.show()
                        showAlertDialog("Something went wrong")
                        checkConfigApi()
                    }else{
                        mGenerateImage()
                    }
                }
            }

            // A transport failure is not retried and leaves errorCount unchanged.
            override fun onFailure(call: Call<GenerateImageModel?>, t: Throwable) {
                binding.btnGenerate.enable()
                binding.lottieGenerate.hide()
                binding.tvGenerate.show()
                showAlertDialog("We are facing some issue")
            }
        })
    }

    private fun loadImage(mImageUrl: String) {

        // The download button appears only after a successful load, so a download is offered only
        // for an image that could be fetched; the progress bar is hidden on both outcomes.
        binding.layout.imageTopic.load(mImageUrl) {
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {}
                override fun onCancel(request: ImageRequest) {}
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    binding.layout.progressBar.hide()
                    binding.layout.downloadImage.hide()
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    binding.layout.progressBar.hide()
                    binding.layout.downloadImage.show()
                }
            })
            crossfade(true)
            // This second call sets the crossfade duration to 1500 ms.
            crossfade(1500)
            transformations(RoundedCornersTransformation(12F))
        }

    }

    /**
     * The parameters shadow the fields of the same names, so the values passed from the generation
     * response are the ones sent.
     */
    private fun mGenerateImageSaveApi(mImageUrl: String, mPrompt: String) {
        req = JSONObject()

        try {
            req.put("topic", mPrompt)
            req.put("userID", userId)
            req.put("pictureURL", mImageUrl)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient.saveGenerateImageApi("YOUR_API_KEY", jsonObject)
        call!!.enqueue(object : Callback<SaveDietPlanModel?> {
            override fun onResponse(call: Call<SaveDietPlanModel?>, response: Response<SaveDietPlanModel?>) {
                if (response.isSuccessful && response.body() != null) {
                    // A "success" status asks AllLimitViewModel for fresh limits, which reach the
                    // observer in allLimitApi and update the counter and userLimit.
                    if (response.body()?.status == "success"){
                        AllLimitViewModel.checkLimit()
                    }
                }
            }

            // Only a transport failure shows an alert; an unsuccessful or non-"success" response
            // is ignored.
            override fun onFailure(call: Call<SaveDietPlanModel?>, t: Throwable) {
                showAlertDialog("We are facing some issue")
            }
        })
    }

    private fun allLimitApi() {
        // Only a "Success" status hides the loading card; a message other than the three handled
        // leaves userLimit and the counter unchanged.
        AllLimitViewModel.limit.observe(viewLifecycleOwner) { result ->
            if (result.status == "Success") {
                binding.cardLoading.hide()
                if (result.data?.socialPost?.message != null) {
                    when (result.data?.socialPost?.message) {
                        "free user!" -> {
                            // Guards against updating views after the fragment has been detached
                            // from its context.
                            if (context != null) {
                                userLimit ="free user!"
                                binding.tvSearchCount.text = result.data?.socialPost?.count.toString()
                                binding.tvSearchCount.show()
                                binding.imgInfinite.invisible()
                            }
                        }
                        "Active user" -> {
                            if (context != null) {
                                userLimit ="Active user"
                                binding.tvSearchCount.invisible()
                                binding.imgInfinite.show()
                            }
                        }
                        "InActive" -> {
                            if (context != null) {
                                userLimit ="InActive"
                                binding.tvSearchCount.text = "0"
                                binding.tvSearchCount.show()
                                binding.imgInfinite.invisible()
                            }
                        }
                    }
                } else {
                    showAlertDialog("We are facing some issues.")
                }
            }
        }

        // The error LiveData is nullable, so no observer is added when it is null.
        AllLimitViewModel.error?.observe(viewLifecycleOwner) {
            if (it!=null) {
                showAlertDialog("We are facing some issues.")
            }
        }
    }

    private fun checkConfigApi() {
        // The request is started before the observers are re-registered; the result arrives
        // through the config LiveData, and generation is not retried automatically, so the user
        // taps again to use a new key.
        CheckConfigViewModel.checkConfig()
        // One observer each, however often four failures call this.
        CheckConfigViewModel.config.removeObservers(viewLifecycleOwner)
        CheckConfigViewModel.error?.removeObservers(viewLifecycleOwner)
        CheckConfigViewModel.config.observe(viewLifecycleOwner) { result ->
            if (result.status == "Success") {
                if (result.key?.isNotEmpty() == true) {
                    // The prefix is added here so the generation call can pass the stored value as
                    // the header unchanged.
                    sharedPreference.saveOpenAiKey("Bearer "+result.key)
                } else
                    showAlertDialog(getString(R.string.error_default_msg))
            }else if (result.authorizationFailed=="Authorization Failed"){
                showAlertDialog("Authorization Failed")
            }
        }

        CheckConfigViewModel.error?.observe(viewLifecycleOwner) {
            if (it!=null) {
                showAlertDialog("We are facing some issue")
            }
        }
    }

    /**
     * Stores the trimmed text in mPrompt as a side effect, which mGenerateImage then reads; input
     * made only of whitespace trims to "" and is rejected.
     */
    private fun checkAllFields(): Boolean {
        mPrompt = binding.etPrompt.text.toString().trim()
        return if (mPrompt == "" || mPrompt==" ") {
            showAlertDialog("Please enter a prompt to generate")
            false
        }else
            true
    }

    /**
     * Called on the executor thread; BitmapFactory.decodeStream returns null for data it cannot
     * decode, and the caller then skips saving.
     */
    private fun mLoad(string: String): Bitmap? {
        val url: URL = mStringToURL(string)!!
        return try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)
            // use closes the buffered stream after decoding, and the connection is disconnected
            // once a bitmap or null has been produced.
            bufferedInputStream.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (e: IOException) {
            e.printStackTrace()
            // runs on the executor thread, so the toast goes through the main looper
            myHandler.post { context?.showToast("Error") }
            null
        }
    }

    /**
     * Returns null for a string that is not a valid URL instead of throwing.
     */
    private fun mStringToURL(string: String): URL? {
        return try {
            URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs on the main thread after the handler post; the name is the current time in
     * milliseconds, so saves made at different moments get different files.
     */
    private fun mSaveMediaToStorage(bitmap: Bitmap) {
        //Generating a file name
        val filename = "${System.currentTimeMillis()}.jpg"
        //Output stream
        var fos: OutputStream? = null
        //For devices running android >= Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //getting the contentResolver
            requireContext().contentResolver?.also { resolver ->
                //Content resolver will process the contentvalues
                val contentValues = ContentValues().apply {
                    //putting file information in content values
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                //Inserting the contentValues to contentResolver and getting the Uri

                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                //Opening an outputstream with the Uri that we got
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }

        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }

        // use closes the stream after writing; the alert is shown whatever compress returns, and
        // quality 100 is the highest JPEG setting.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            showAlertDialog("Image Download to Gallery")
        }
    }
}
