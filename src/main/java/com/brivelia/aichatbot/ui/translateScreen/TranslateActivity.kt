/*
 * Shows an incoming message and translates it from English into a language picked from a spinner,
 * using an on-device ML Kit translator; either text can be copied, shared or read aloud. onCreate
 * reads the "Message" extra, wires the buttons, fills the spinner and starts TextToSpeech with
 * this activity as its init listener. A spinner selection goes through convertKey, which picks a
 * language code and calls translateText; that downloads the model if needed, translates
 * asynchronously and shows the result only if its code still matches chosenLanguage. A single
 * TextToSpeech instance is shared by all handlers and is shut down in onDestroy.
 */
package com.brivelia.aichatbot.ui.translateScreen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.databinding.ActivityTranslateBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.tapadoo.alerter.Alerter
import java.util.Locale

/**
 * Implements OnInitListener so that onInit receives the engine status after the TextToSpeech
 * created in onCreate has started.
 */
class TranslateActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    private lateinit var binding: ActivityTranslateBinding
    /**
     * Null until the end of onCreate; the handlers use !! because clicks and selections only
     * arrive after onCreate has assigned it.
     */
    private var textToSpeech:TextToSpeech ?= null
    /**
     * Spinner entries, looked up by position in onItemSelected; each name must match a case in
     * convertKey exactly, or selecting it translates nothing. A spinner reports its initial
     * selection, so the first entry, Hindi, is translated as soon as the screen is laid out.
     */
    private val toLanguage = arrayOf(
        "Hindi",
        "English",
        "French",
        "Spanish",
        "Russian",
        "Telugu",
        "German",
        "Portuguese",
        "Arabic",
        "Urdu",
        "Italian",
        "Tamil",
        "Persian",
        "Turkish",
        "Chinese"
    )
    var message = ""
    /**
     * Holds the last translation that passed the chosenLanguage check in translateText.
     */
    var translatedMessage= ""
    // The code of the language chosen last; only its translation is shown.
    private var chosenLanguage = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", which is then shown and translated.
        message = intent.getStringExtra("Message").toString()

        // Only shows an alert; setup continues without a connection, and a missing model download
        // then fails in translateText.
        checkConnection()
        onClick()
        mSpinnerToLanguage()
        binding.tvGetMessage.text = message
        // Created last; onInit runs later, so the speak buttons stay visible until it reports a
        // failure or an unsupported locale.
        textToSpeech = TextToSpeech(this,this)
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            finish()
        }




        binding.copyText.setOnClickListener {

            // Speech is stopped before copying so reading does not carry on behind the clipboard
            // toast.
            if (textToSpeech!!.isSpeaking){
                textToSpeech!!.stop()
            }

            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies what the view shows, trimmed, rather than the message field.
            val clip = ClipData.newPlainText("text", binding.tvGetMessage.text.toString().trim())
            clipboard.setPrimaryClip(clip)
            toast("Copied to clipboard")
        }

        binding.shareText.setOnClickListener {

            if (textToSpeech!!.isSpeaking){
                textToSpeech!!.stop()
            }

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.tvGetMessage.text.toString().trim())
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        }

        // Works as a toggle: a tap starts reading when the engine is silent and stops it when it
        // is speaking.
        binding.textSpeech.setOnClickListener {
            val message = binding.tvGetMessage.text.toString().trim()

            if (!textToSpeech!!.isSpeaking){
                speakOut(message)
            } else{
                textToSpeech!!.stop()
            }
        }



        // Same copy flow as the original text, applied to the translated view.
        binding.copyTranslateText.setOnClickListener {

            if (textToSpeech!!.isSpeaking){
                textToSpeech!!.stop()
            }

            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", binding.tvTranslateMessage.text.toString().trim())
            clipboard.setPrimaryClip(clip)
            toast("Copied to clipboard")
        }

        binding.shareTranslateText.setOnClickListener {

            if (textToSpeech!!.isSpeaking){
                textToSpeech!!.stop()
            }

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.tvTranslateMessage.text.toString().trim())
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        }

        binding.textTranslateSpeech.setOnClickListener {
            val message = binding.tvTranslateMessage.text.toString().trim()

            if (!textToSpeech!!.isSpeaking){
                speakOut(message)
            } else{
                textToSpeech!!.stop()
            }
        }
    }


    private fun speakOut(userMessage: String) {
        // QUEUE_FLUSH drops anything playing or queued, so the new text replaces the old rather
        // than following it.
        textToSpeech!!.speak(userMessage,TextToSpeech.QUEUE_FLUSH,null,"")
    }

    /**
     * Both failure paths hide both speak buttons. The locale is always English, so translated text
     * is also read with the English voice.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS){
            val result = textToSpeech!!.setLanguage(Locale.ENGLISH)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
                binding.textTranslateSpeech.visibility = View.GONE
                binding.textSpeech.visibility = View.GONE
            }
        }
        else {
            Log.e("TTS", "Initilization Failed!")
            binding.textTranslateSpeech.visibility = View.GONE
            binding.textSpeech.visibility = View.GONE
        }
    }

    private fun mSpinnerToLanguage(){
        val typeAdapter = ArrayAdapter(this, R.layout.textview_for_spinner, toLanguage)
        typeAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.spinnerToLanguage.adapter = typeAdapter
        binding.spinnerToLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Stops the reading of the previous translation before a new one is requested.
                if (textToSpeech!!.isSpeaking){
                    textToSpeech!!.stop()
                }


                // Matching is by name, so reordering toLanguage needs no change here.
                when(val mToLanguage = toLanguage[position]){
                    "Select Language" ->{
                        toast("Please Select Language")
                    }
                    else ->{
                        convertKey(mToLanguage,message)

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    // Maps the language name to its ML Kit code; speech output is hidden for languages not spoken in English TTS
    private fun convertKey(mToLanguage: String, message: String) {
        // Example: "Spanish" gives "es" and keeps the translated speak button visible; "Hindi"
        // gives "hi" and hides it. The code is passed to translateText as the target language.
        when (mToLanguage) {

            "Chinese" -> {
                translateText("zh", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "Telugu" -> {
                translateText("te", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "Portuguese" -> {
                translateText("pt", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "Russian" -> {
                translateText("ru", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "Italian" -> {
                translateText("it", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "Spanish" -> {
                translateText("es", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "Urdu" -> {
                translateText("ur", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "English" -> {
                translateText("en", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "Hindi" -> {
                translateText("hi", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "Tamil" -> {
                translateText("ta", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "Turkish" -> {
                translateText("tr", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "Persian" -> {
                translateText("fa", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "Arabic" -> {
                translateText("ar", message)
                binding.textTranslateSpeech.visibility = View.GONE
            }
            "French" -> {
                translateText("fr", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
            "German" -> {
                translateText("de", message)
                binding.textTranslateSpeech.visibility = View.VISIBLE
            }
        }
        // Without English voice data onInit hid the source's speak button; nothing can be spoken.
        if (binding.textSpeech.visibility == View.GONE) binding.textTranslateSpeech.visibility = View.GONE


    }

    private fun translateText(mToLanguage: String, message: String) {
            // The download/progress layout stays visible until an accepted translation arrives; on
            // failure it stays visible and shows the error text instead.
            binding.layoutLanguageDownload.visibility= View.VISIBLE
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(mToLanguage)
                .build()
            // A new client is built on every selection; it is closed once translation completes or
            // the download fails.
            val languageTranslator = Translation.getClient(options)
            // Set before any async work, so a later selection overwrites it. Example: pick French,
            // then German quickly; the French result arrives with "fr" not equal to "de" and is
            // dropped.
            chosenLanguage = mToLanguage
            // No requirements are set, so the model may be fetched over any network.
            val conditions = DownloadConditions.Builder()
                .build()

            // The language model has to be downloaded before the text can be translated
            languageTranslator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {
                    // The text is always treated as English source, whatever language it is
                    // actually in.
                    languageTranslator.translate(message)
                        .addOnSuccessListener { translatedText ->
                            // A language chosen meanwhile keeps the screen; this answer is dropped.
                            if (mToLanguage != chosenLanguage) return@addOnSuccessListener
                            translatedMessage = translatedText
                            binding.layoutLanguageDownload.visibility= View.GONE
                            binding.tvTranslateMessage.text = translatedMessage
                        }
                        .addOnFailureListener {
                            // The earlier translation stays in tvTranslateMessage; only the status
                            // text changes.
                            binding.tvLanguageDownload.text= "We are facing some issue, Please try after some time"
                        }
                        .addOnCompleteListener { languageTranslator.close() }
                }
                .addOnFailureListener { exception ->
                    languageTranslator.close()
                    binding.tvLanguageDownload.text= "We are facing some issue, Please try after some time"
                }

    }



    /**
     * stop before shutdown ends any current utterance, then releases the engine; the null check
     * covers the case where onCreate never reached its creation.
     */
    override fun onDestroy() {
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        super.onDestroy()
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun checkConnection() {
        val conn = NetworkUtil(this)
        // Only warns the user; it does not block or retry anything.
        if (!conn.isNetworkAvailable()){
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    private fun showAlertDialog(text: String) {
        // Shows a swipe-dismissable banner titled with the app name over this activity.
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
