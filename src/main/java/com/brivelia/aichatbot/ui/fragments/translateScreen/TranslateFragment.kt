/*
 * Translates text between two languages from the ML Kit translate list, and offers speech, copy
 * and share for both the source text and the result. onCreateView reads the "Message" argument,
 * builds the language list, wires the listeners, and starts language detection and TextToSpeech
 * setup. detectLanguage sets mFromLanguage from identification results, and the two popup menus
 * set either code by hand. The translate button needs text and both codes, then translateText
 * downloads the model if needed and fills the result panel. A single TextToSpeech instance is
 * shared by every speak, copy and share handler and is released in onDestroy.
 */
package com.brivelia.aichatbot.ui.fragments.translateScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentTranslateBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.util.AppUtils
import com.brivelia.aichatbot.util.copyTextToClipboard
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.brivelia.aichatbot.util.showToast
import com.tapadoo.alerter.Alerter
import java.util.Locale

class TranslateFragment : Fragment(), TextToSpeech.OnInitListener {

    lateinit var binding: FragmentTranslateBinding
    var message = ""
    private var mFromLanguage = ""
    /**
     * The target starts as Hindi until the user picks another. The source starts empty, so
     * translation is refused until a language is detected or chosen.
     */
    private var mToLanguage = "hi"
    /**
     * Each entry's index doubles as its popup menu item id, so the click handlers map a selection
     * back by position.
     */
    private val languageArrayList = ArrayList<LanguageModel>()
    var translatedMessage = ""
    private var sourceLanguageMenu: PopupMenu? = null
    private var textToSpeech: TextToSpeech? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTranslateBinding.inflate(inflater, container, false)
        if (arguments?.getBoolean("shortcut") == true) {
            BriveLiaAnalytics.config()
        }
        // If "Message" is absent, the null string becomes the literal "null" through toString,
        // which is what the check below filters out. requireArguments throws if the fragment has
        // no arguments at all.
        message = requireArguments()?.getString("Message").toString()
        checkConnection()
        onClick()
        getLanguageList()
        if (message != "null") {
            binding.tvGetMessage.setText(message)
            detectLanguage(message)
        }
        // onInit arrives asynchronously, and it picks the initial voice or hides the speech
        // buttons if the engine fails.
        textToSpeech = TextToSpeech(context,this)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // follows the same order as sBack: it first closes the result panel, then finishes the
        // activity, opening HomeActivity first when launched as a shortcut.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (binding.layoutTranslated.isVisible) binding.layoutTranslated.hide()
                else if (arguments?.getBoolean("shortcut") == true) {
                    startActivity(Intent(context, HomeActivity::class.java))
                    requireActivity().finish()
                } else requireActivity().finish()
            }

        })
        BriveLiaAnalytics.registerEvent("Translate Screen")
        return binding.root
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            if (binding.layoutTranslated.isVisible) binding.layoutTranslated.hide()
            else if (arguments?.getBoolean("shortcut") == true) {
                startActivity(Intent(context, HomeActivity::class.java))
                requireActivity().finish()
            } else requireActivity().finish()
        }
        binding.tvTranslateFrom.setOnClickListener {
            showSourceLanguageList()
        }
        binding.tvTranslateTo.setOnClickListener {
            showDestinationLanguageList()
        }
        binding.tvGetMessage.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Identification reruns on every edit, so mFromLanguage follows the current input
                // and overrides a language picked from the menu whenever the text changes.
                detectLanguage(binding.tvGetMessage.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.copyText.setOnClickListener {
            // Speech is stopped before copying or sharing, so playback does not continue in the
            // background.
            if (textToSpeech!!.isSpeaking) textToSpeech!!.stop()
            requireActivity().copyTextToClipboard(binding.tvFromLanguage.text.toString().trim())
        }
        binding.shareText.setOnClickListener {
            if (textToSpeech!!.isSpeaking) textToSpeech!!.stop()
            AppUtils.shareContent(requireContext(), binding.tvFromLanguage.text.toString().trim())
        }
        binding.textSpeech.setOnClickListener {
            // The source panel is spoken with the source language's voice, and a second tap while
            // speaking stops playback.
            val message = binding.tvFromLanguage.text.toString().trim()
            if (!textToSpeech!!.isSpeaking) {
                setVoiceModel(mFromLanguage)
                speakOut(message)
            } else textToSpeech!!.stop()
        }
        binding.copyTranslateText.setOnClickListener {
            if (textToSpeech!!.isSpeaking) textToSpeech!!.stop()
            requireActivity().copyTextToClipboard(binding.tvToLanguage.text.toString().trim())
        }
        binding.shareTranslateText.setOnClickListener {
            if (textToSpeech!!.isSpeaking) textToSpeech!!.stop()
            AppUtils.shareContent(requireContext(), binding.tvToLanguage.text.toString().trim())
        }
        binding.textTranslateSpeech.setOnClickListener {
            val message = binding.tvToLanguage.text.toString().trim()
            if (!textToSpeech!!.isSpeaking) {
                setVoiceModel(mToLanguage)
                speakOut(message)
            } else textToSpeech!!.stop()
        }
        binding.btnTranslate.setOnClickListener {
            // Only a completely empty field is rejected. Whitespace alone passes this check.
            if (binding.tvGetMessage.length() == 0) {
                requireActivity().showToast("Please fill required fields")
            } else if (mToLanguage.isEmpty() || mFromLanguage.isEmpty()) {
                requireActivity().showToast("Please select language to translate text")
            } else {
                it.hideKeyboard()
                // The text is reread from the field at press time, so the result panel reflects
                // exactly what was translated.
                message = binding.tvGetMessage.text.toString()
                translateText(mFromLanguage, mToLanguage, message)
            }
        }
        binding.sBackTranslated.setOnClickListener {
            binding.layoutTranslated.hide()
        }
    }

    private fun speakOut(userMessage: String) {
        // Text longer than 4000 characters is split and queued with QUEUE_ADD. For example, 9000
        // characters become pieces of 4000, 4000 and 1000 played in order. Shorter text uses
        // QUEUE_FLUSH, which replaces anything already queued.
        if (userMessage.length > 4000) {
            userMessage.chunked(4000).forEach {
                textToSpeech?.speak(it, TextToSpeech.QUEUE_ADD, null, "")
            }
        } else textToSpeech?.speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    /**
     * Picks the first installed voice whose name contains the language code and not "network",
     * provided the engine reports its locale as available. Otherwise it falls back to English, and
     * if English data is missing or unsupported it hides both speech buttons.
     */
    private fun setVoiceModel(voiceName: String) {
        val voicesSet = textToSpeech?.voices
        val voice =
            voicesSet?.find { it.name.contains(voiceName) && !it.name.contains("network") }
        if (voice != null) {
            if (textToSpeech!!.isLanguageAvailable(voice.locale) >= TextToSpeech.LANG_AVAILABLE) {
                textToSpeech?.voice = voice
                return
            }
        }
        val result = textToSpeech?.setLanguage(Locale.ENGLISH)
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            binding.textTranslateSpeech.hide()
            binding.textSpeech.hide()
        }
    }

    /**
     * On success English is selected as the starting voice. The speak handlers switch to the
     * panel's language before each utterance.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS)
            setVoiceModel("en")
        else {
            binding.textTranslateSpeech.hide()
            binding.textSpeech.hide()
        }
    }

    /**
     * The parameters shadow the fields of the same names, so this call uses the values captured
     * when the button was pressed.
     */
    private fun translateText(mFromLanguage: String, mToLanguage: String, message: String) {
        binding.layoutTranslated.show()
        binding.tvFromLanguage.text = message
        binding.tvToLanguage.text = getString(R.string.please_wait)
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(mFromLanguage)
            .setTargetLanguage(mToLanguage)
            .build()
        val languageTranslator = Translation.getClient(options)
        // No conditions are set, so the model download may use any network.
        val conditions = DownloadConditions.Builder()
            .build()
        languageTranslator.downloadModelIfNeeded(conditions)
            .addOnSuccessListener {
                // These callbacks can fire after the fragment is detached. getString would then
                // throw, so the translator is just closed instead.
                if (context != null) {
                    binding.tvToLanguage.text = getString(R.string.please_wait)
                    // The complete listener closes the translator after the translation either
                    // succeeds or fails, so every path releases the client.
                    languageTranslator.translate(message)
                        .addOnSuccessListener {
                            translatedMessage = it

                            binding.tvToLanguage.text = translatedMessage
                        }
                        .addOnFailureListener {
                            if (context != null) {
                                showAlertDialog(getString(R.string.error_default_msg))
                            }
                        }
                        .addOnCompleteListener { languageTranslator.close() }
                } else {
                    languageTranslator.close()
                }
            }
            .addOnFailureListener {
                // A failed download closes the client here, because no translate call will follow
                // to close it.
                languageTranslator.close()
                if (context != null) {
                    showAlertDialog(getString(R.string.error_default_msg))
                }
            }
    }

    override fun onDestroy() {
        // Stops speech and frees the engine. The speech handlers must not run after this point.
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        super.onDestroy()
    }

    private fun checkConnection() {
        // This only shows a warning. The screen stays usable, and a missing model then fails at
        // download time with the default error message.
        if (!NetworkUtil(context).isNetworkAvailable()) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    data class LanguageModel(val languageCode: String, val languageTitle: String)

    private fun getLanguageList() {
        /**
         * Each code is turned into a name with Locale.displayLanguage in the device's default
         * locale. For example, "hi" shows as "Hindi" on an English device.
         */
        val languages = TranslateLanguage.getAllLanguages()
        for (language in languages) {
            val languageLocale = Locale(language)
            val languageTitle = languageLocale.displayLanguage
            languageArrayList.add(LanguageModel(language, languageTitle))
        }
    }

    private fun showSourceLanguageList() {
        val popupMenu =
            PopupMenu(ContextThemeWrapper(context, R.style.languagePopUpStyle), binding.tvTranslateFrom)
        sourceLanguageMenu = popupMenu

        for (i in languageArrayList.indices) {
            // The item id and order are the list index, which the click listener uses to look the
            // entry up again.
            popupMenu.menu.add(Menu.NONE, i, i, languageArrayList[i].languageTitle)

        }
        popupMenu.show()
        // The selection sets both the code used for translation and speech and the label shown on
        // the button.
        popupMenu.setOnMenuItemClickListener { item ->
            val position = item.itemId
            mFromLanguage = languageArrayList[position].languageCode
            binding.tvTranslateFrom.text = languageArrayList[position].languageTitle
            return@setOnMenuItemClickListener true
        }

    }

    private fun showDestinationLanguageList() {
        val popupMenu =
            PopupMenu(ContextThemeWrapper(context, R.style.languagePopUpStyle), binding.tvTranslateTo)

        for (i in languageArrayList.indices) {
            popupMenu.menu.add(Menu.NONE, i, i, languageArrayList[i].languageTitle)

        }
        popupMenu.show()
        // This mirrors the source menu but sets mToLanguage, which also selects the voice for the
        // translated panel.
        popupMenu.setOnMenuItemClickListener { item ->
            val position = item.itemId
            mToLanguage = languageArrayList[position].languageCode
            binding.tvTranslateTo.text = languageArrayList[position].languageTitle
            return@setOnMenuItemClickListener true
        }

    }

    private fun detectLanguage(message: String) {
        // A new client is created on each call and closed in the complete listener, whatever the
        // outcome.
        val languageIdentifier = LanguageIdentification.getClient()
        languageIdentifier.identifyLanguage(message)
            .addOnSuccessListener { languageCode ->
                // "und" means the language could not be determined
                if (languageCode != "und") {
                    for (item in languageArrayList) {
                        // Only the part before a hyphen is compared, so a tagged result such as
                        // "en-US" matches the list entry "en". If nothing matches, the previous
                        // source selection is kept.
                        if (item.languageCode == languageCode.substringBefore("-")) {
                            binding.tvTranslateFrom.text = languageArrayList[languageArrayList.indexOf(item)].languageTitle
                            mFromLanguage = item.languageCode
                        }
                    }
                } else {
                    // An undetermined result clears the source, so the translate button asks the
                    // user to pick a language.
                    binding.tvTranslateFrom.text = getString(R.string.detect_language)
                    mFromLanguage = ""
                }
            }
            .addOnFailureListener {
                binding.tvTranslateFrom.text = getString(R.string.detect_language)
                mFromLanguage = ""
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }

    /**
     * Uses the window token of the view it is called on, which here is the translate button.
     */
    private fun View.hideKeyboard() {
        val imm = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Shows a swipe-dismissable banner over the activity. requireActivity throws if the fragment
     * is detached, which is why callers check context first.
     */
    private fun showAlertDialog(text: String) {
        Alerter.create(requireActivity())
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
