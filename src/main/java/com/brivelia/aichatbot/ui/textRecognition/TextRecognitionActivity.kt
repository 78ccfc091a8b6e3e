/*
 * An Android screen that shows a live back-camera preview, freezes a frame or takes a cropped
 * gallery image, and runs on-device ML Kit Latin text recognition on that bitmap. The recognized
 * text is shown with clickable links and can be copied, shared, or sent to HomeActivity. The
 * visibility of previewImage marks the mode: when it is visible, extraction reads that still
 * image; otherwise it grabs the current viewfinder frame. The capture icon, torch button and
 * gallery button are switched together whenever the screen enters or leaves still mode. init needs
 * binding to be inflated first, and onDestroy releases what init created.
 */
package com.brivelia.aichatbot.ui.textRecognition

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.util.Linkify
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.ActivityTextRecognitionBinding
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.util.AppUtils
import com.brivelia.aichatbot.util.copyTextToClipboard
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.brivelia.aichatbot.util.showToast
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TextRecognitionActivity : AppCompatActivity() {

    private lateinit var cameraExecutor: ExecutorService
    private lateinit var recognizer: TextRecognizer

    /**
     * Holds the last bitmap handed to recognition; it is set to null each time the screen returns
     * to live-camera mode.
     */
    private var savedBitmap: Bitmap? = null
    private val tag = "Testing"
    private val savedTextTag = "SavedText"
    private var camera: Camera? = null
    private lateinit var binding: ActivityTextRecognitionBinding
    /**
     * Only a permission result carrying this code is handled in onRequestPermissionsResult.
     */
    private val requestCodePermission: Int = 10
    private val reqPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Registered as a property initializer so registration happens before the activity starts. A
     * picked image switches the screen into still mode, while an error or a cancel puts the
     * live-camera controls back.
     */
    val startForImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        when (resultCode) {
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                val uri = data?.data!!

                binding.previewImage.visibility = View.VISIBLE
                binding.previewImage.setImageURI(uri)
                // The text-select icon on the capture button marks still mode, and the torch and
                // gallery buttons are hidden while a still image is shown.
                binding.capture.setImageResource(R.drawable.ic_text_select)
                binding.torchButton.hide()
                binding.share.hide()

            }

            ImagePicker.RESULT_ERROR -> {
                showToast(ImagePicker.getError(data))
                binding.capture.setImageResource(R.drawable.ic_circle_icon)
                binding.torchButton.show()
                binding.share.show()
            }

            else -> {
                showToast("No Image Selected")
                binding.capture.setImageResource(R.drawable.ic_circle_icon)
                binding.torchButton.show()
                binding.share.show()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextRecognitionBinding.inflate(layoutInflater)
        // The recognized text is restored only when onSaveInstanceState found it valid.
        savedInstanceState?.let {
            if (it.getString(savedTextTag).isTextValid()) {
                binding.textInImageLayout.show()
                binding.textInImage.setText(savedInstanceState.getString(savedTextTag))
            }

            if (savedBitmap != null) {
                binding.previewImage.show()
                binding.previewImage.setImageBitmap(savedBitmap)
            }

        }
        // init runs before setContentView; this works because the click listeners and camera setup
        // only need the inflated binding, not an attached content view.
        init()

        BriveLiaAnalytics.registerEvent("Text Recognition Screen")
        setContentView(binding.root)

    }

    private fun init() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissions()
        }

        binding.extractTextButton.setOnClickListener {

            // A visible preview means a gallery pick or an earlier frozen frame, so its drawable
            // is rendered to a bitmap and recognized again instead of taking a new frame.
            if (binding.previewImage.visibility == View.VISIBLE) {
                val bitmap = binding.previewImage.drawable.toBitmap()
                savedBitmap = bitmap
                runTextRecognition(bitmap)
            } else {
                // PreviewView.bitmap is null when no frame is on screen, for example before the
                // camera is bound or after the permission was denied; that case only shows an
                // error toast.
                if (binding.viewFinder.bitmap != null) {
                    binding.previewImage.show()
                    savedBitmap = binding.viewFinder.bitmap
                    binding.previewImage.setImageBitmap(binding.viewFinder.bitmap)
                    runTextRecognition(savedBitmap!!)
                } else {
                    showToast(getString(R.string.camera_error_default_msg))
                }
            }
        }

        binding.copyToClipboard.setOnClickListener {
            val text = binding.textInImage.text

            if (text.toString().isTextValid()) {
                copyTextToClipboard(text.toString())
            } else {
                showToast(getString(R.string.no_text_found))
            }
        }

        binding.shareContent.setOnClickListener {
            val text = binding.textInImage.text.toString()

            if (text.isTextValid()) {
                AppUtils.shareContent(this, text)
            } else {
                showToast(getString(R.string.no_text_found))
            }
        }

        // Sends the recognized text to HomeActivity under the "Message" extra, then finishes this
        // screen so back does not return to it.
        binding.search.setOnClickListener {
            val text = binding.textInImage.text.toString()

            if (text.isTextValid()) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("Message", text)
                startActivity(intent)
                finish()
            } else {
                showToast(getString(R.string.no_text_found))
            }
        }

        binding.share.setOnClickListener {

            // Opens the gallery-only picker with cropping and a size cap; the chosen image comes
            // back through startForImageResult.
            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .compress(1024)            //Final image size will be less than 1 MB(Optional)
                .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
                .createIntent { intent ->
                    startForImageResult.launch(intent)
                }
        }

        // Returns to live-camera mode with the same steps the back key runs in onKeyDown: the
        // result and preview are hidden and the camera-mode buttons come back.
        binding.close.setOnClickListener {
            binding.textInImageLayout.hide()
            binding.previewImage.hide()
            binding.capture.setImageResource(R.drawable.ic_circle_icon)
            savedBitmap = null
            binding.torchButton.show()
            binding.share.show()
        }
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, reqPermissions, requestCodePermission)
    }

    /**
     * Returns true only if every entry in reqPermissions, here only CAMERA, is currently granted.
     */
    private fun allPermissionsGranted(): Boolean {
        return reqPermissions.all {
            ContextCompat.checkSelfPermission(
                baseContext,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodePermission) {
            // Checks the live permission state again rather than reading grantResults; the camera
            // starts only if that check passes.
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                showToast(getString(R.string.permission_denied_msg))
            }
        }

    }

    private fun runTextRecognition(bitmap: Bitmap) {
        // A rotation of 0 makes ML Kit read the bitmap exactly as it is oriented.
        val image = InputImage.fromBitmap(bitmap, 0)
        // Recognition runs asynchronously; the text layout is shown only on success, and a failure
        // shows the exception message or a default error.
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                binding.textInImageLayout.show()
                processTextRecognitionResult(visionText)
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                showToast(e.localizedMessage ?: getString(R.string.error_default_msg))
            }
    }

    /**
     * Each line is followed by " \n", and each block adds one more "\n", so blocks are separated
     * by a blank line. For example, blocks ["Hello","World"] and ["Bye"] give "Hello \nWorld
     * \n\nBye \n\n". If nothing is found, the no_text_found placeholder is shown instead.
     */
    private fun processTextRecognitionResult(texts: Text) {
        var text = ""

        for (block in texts.textBlocks) {
            for (line in block.lines) {
                text += line.text + " \n"
            }
            text += "\n"

        }

        binding.textInImage.text = text.ifEmpty { getString(R.string.no_text_found) }
        // Turns web URLs, email addresses and phone numbers in the shown text into clickable
        // links.
        Linkify.addLinks(
            binding.textInImage,
            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
        )

    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future completes later; its listener runs on the main executor so it can
        // touch views and bind to this lifecycle.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()


            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Binds only a Preview use case to the activity lifecycle, so the camera follows
                // the activity's start and stop. Recognition frames come from viewFinder.bitmap,
                // not from an analysis use case.
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview
                )
                camera?.apply {
                    // On devices without a flash unit, the torch button only shows a toast.
                    if (cameraInfo.hasFlashUnit()) {
                        binding.torchButton.setOnClickListener {
                            // This turns the torch on when it is off and off otherwise.
                            cameraControl.enableTorch(cameraInfo.torchState.value == TorchState.OFF)
                        }
                    } else {
                        binding.torchButton.setOnClickListener {
                            showToast(getString(R.string.torch_not_available_msg))
                        }
                    }

                    // The observer is tied to this activity, so icon updates stop when the
                    // activity is destroyed.
                    cameraInfo.torchState.observe(this@TextRecognitionActivity) {
                        when (it) {
                            // The icon shows the action a tap will take: while the torch is off
                            // it offers to turn it on.
                            TorchState.OFF -> {
                                binding.torchImage.setImageResource(R.drawable.ic_flashlight_on)
                            }
                            else -> {
                                binding.torchImage.setImageResource(R.drawable.ic_flashlight_off)
                            }
                        }
                    }
                }
            } catch (exc: Exception) {
                // A binding failure leaves the preview blank, so extraction from the live view
                // then hits the null-bitmap toast.
                showToast(getString(R.string.error_default_msg))
                Log.e(tag, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Returns false for null, for an empty string and for the no_text_found placeholder. This
     * keeps the placeholder from being copied, shared, searched, saved or restored as if it were
     * recognized text.
     */
    private fun String?.isTextValid(): Boolean {
        if (this == null)
            return false
        return this.isNotEmpty() && this != getString(R.string.no_text_found)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Assumes init already ran in onCreate, because both of these are lateinit fields set
        // there.
        cameraExecutor.shutdown()
        recognizer.close()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Beside what super stored (views, pending picker results), the recognized text is kept
        // under savedTextTag.
        val text = binding.textInImage.text.toString()
        // Only valid text is saved, which matches the check in onCreate before restoring.
        if (text.isTextValid()) {
            outState.putString(savedTextTag, text)
        }

    }

    /**
     * With a still image shown, back returns to live-camera mode; otherwise it opens HomeActivity
     * and finishes. The method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (binding.previewImage.visibility == View.VISIBLE) {
                binding.textInImageLayout.hide()
                binding.previewImage.hide()
                savedBitmap = null
                binding.capture.setImageResource(R.drawable.ic_circle_icon)
                binding.torchButton.show()
                binding.share.show()
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }

        }
        return false
    }

}
