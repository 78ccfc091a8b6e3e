package com.brivelia.aichatbot.ui.fragments.templatesScreen

import android.content.Intent
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.allLimitModel.AllLimitModel
import com.brivelia.aichatbot.api.models.allLimitModel.LimitData
import com.brivelia.aichatbot.api.models.saveDietPlanModel.SaveDietPlanModel
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.constants.frequencyPenalty
import com.brivelia.aichatbot.constants.maxTokens
import com.brivelia.aichatbot.constants.model
import com.brivelia.aichatbot.constants.presencePenalty
import com.brivelia.aichatbot.constants.streamTrue
import com.brivelia.aichatbot.constants.temperature
import com.brivelia.aichatbot.constants.top_p
import com.brivelia.aichatbot.databinding.FragmentTemplatesBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.mainActivity.MainActivity
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.AppUtils
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.copyTextToClipboard
import com.brivelia.aichatbot.util.disable
import com.brivelia.aichatbot.util.dismissKeyboard
import com.brivelia.aichatbot.util.enable
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.invisible
import com.brivelia.aichatbot.util.show
import com.tapadoo.alerter.Alerter
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Writes a text for the subject chosen on an Explore tile ("subject" argument, plus a "title" for
 * the story, poem, paragraph and lyrics tiles): a template of that subject and the user's message
 * are sent to the chat stream, and the streamed answer gets copy, share, speak, translate and PDF
 * download actions.
 */
class TemplatesFragment : Fragment(), TextToSpeech.OnInitListener {

    lateinit var binding: FragmentTemplatesBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var textToSpeech: TextToSpeech

    /**
     * The streamed answer so far; streamTemplatesResponse appends to it and resets it after saving.
     */
    var mBotMessage = StringBuilder()

    private var userId = ""
    private var subject = ""
    private var title: String? = null
    private var templates: Array<String>? = null
    private var mTemplate = ""
    private var userLimit = ""
    private val languageArrayList = TranslateLanguage.getAllLanguages()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTemplatesBinding.inflate(inflater, container, false)

        sharedPreference = SharedPreference(requireContext())
        // The literal "userId" means no stored user, which leaves userId empty in the save request.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        subject = arguments?.getString("subject") ?: ""
        title = arguments?.getString("title")

        checkConnection()
        setTemplates()
        onClick()
        allLimitApi()
        textToSpeech = TextToSpeech(context, this)

        // Back first closes the response card, then leaves the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        BriveLiaAnalytics.registerEvent("Templates Screen")
        return binding.root
    }

    /**
     * Subjects with a template list (the eight MainActivity holds) fill the spinner; the others show
     * their title, or the subject itself, instead.
     */
    private fun setTemplates() {
        binding.tvSubject.text = subject
        templates = when (subject) {
            getString(R.string.email_templates) -> MainActivity.emailTemplates
            getString(R.string.creative_templates) -> MainActivity.creativeTemplates
            getString(R.string.letter_templates) -> MainActivity.letterTemplates
            getString(R.string.social_templates) -> MainActivity.socialTemplates
            getString(R.string.question_templates) -> MainActivity.questionTemplates
            getString(R.string.lifestyle_templates) -> MainActivity.lifeStyleTemplates
            getString(R.string.idea_templates) -> MainActivity.ideaTemplates
            getString(R.string.business_templates) -> MainActivity.businessTemplates
            else -> null
        }
        if (templates == null) {
            binding.templateSpinner.hide()
            binding.tvTemplateTitle.text = title ?: subject
            binding.tvTemplateTitle.show()
            return
        }
        binding.tvTemplateTitle.hide()
        val templateAdapter = ArrayAdapter(requireContext(), R.layout.textview_for_spinner2, templates!!)
        templateAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.templateSpinner.adapter = templateAdapter
        binding.templateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Element 0 is the list's header, so it selects no template.
                mTemplate = if (position == 0) "" else templates!![position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            goBack()
        }

        binding.btnGenerate.setOnClickListener {
            requireActivity().dismissKeyboard(binding.btnGenerate)
            if (checkAllFields()) {
                if (NetworkUtil(requireContext()).isNetworkAvailable()) {
                    // Until the limit is known, and when none is left, Generate opens PaymentActivity.
                    if (userLimit.isNotEmpty() && userLimit != "InActive") {
                        mChatStream(userQuery())
                    } else {
                        startActivity(Intent(requireContext(), PaymentActivity::class.java))
                    }
                } else {
                    checkConnection()
                }
            }
        }

        binding.layoutSubscription.setOnClickListener {
            startActivity(Intent(context, PaymentActivity::class.java))
        }

        binding.layout.btnClose.setOnClickListener {
            closeResponse()
        }

        binding.layout.btnSpeech.setOnClickListener {
            if (!textToSpeech.isSpeaking) detectLanguage(responseText()) else textToSpeech.stop()
        }

        onResponseCardClick(binding.layout.btnCopyClipboard, binding.layout.btnShare, binding.layout.btnTranslate,
            binding.layout.btnPdfDownload, subject, { textToSpeech }, ::responseText)
    }

    private fun responseText() = binding.layout.tvTemplateResponse.text.toString().trim()

    private fun userQuery(): String {
        val message = binding.etTemplateMessage.text.toString().trim()
        return if (templates != null) "$mTemplate $message" else "${title ?: subject}: $message"
    }

    private fun checkAllFields(): Boolean {
        return if (templates != null && mTemplate.isEmpty()) {
            showAlertDialog("Please select a template")
            false
        } else if (binding.etTemplateMessage.text.toString().trim().isEmpty()) {
            showAlertDialog("Please write your message")
            false
        } else true
    }

    private fun mChatStream(userQuery: String) {
        binding.btnGenerate.disable()
        binding.tvGenerate.hide()
        binding.lottieGenerate.show()
        binding.layout.tvTemplateResponse.text = ""
        mBotMessage = StringBuilder()

        // openAiKey is stored with its "Bearer " prefix (SplashActivity, CreatePostFragment).
        ApiClient.getChatStreamClient.mChatStream(sharedPreference.openAiKey, chatStreamRequest(userQuery)).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                binding.btnGenerate.enable()
                binding.lottieGenerate.hide()
                binding.tvGenerate.show()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    binding.etTemplateMessage.text.clear()
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            streamTemplatesResponse(userQuery, BufferedReader(InputStreamReader(body.byteStream())))
                        } catch (e: Exception) {
                            showAlertDialog("We are facing some issue")
                        }
                    }
                } else {
                    showAlertDialog("Something went wrong")
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                binding.btnGenerate.enable()
                binding.lottieGenerate.hide()
                binding.tvGenerate.show()
                showAlertDialog("We are facing some issue")
            }
        })
    }

    /**
     * Called by streamTemplatesResponse at "[DONE]": saves the question with the whole answer, then
     * refreshes the limit.
     */
    fun mSaveTemplatesApi(userSaveMessage: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userID", userId)
        jsonObject.addProperty("question", userSaveMessage)
        jsonObject.addProperty("answer", mBotMessage.toString())

        ApiClient.getClient.saveStreamChatApi("YOUR_API_KEY", jsonObject).enqueue(saveCallback())
    }

    private fun allLimitApi() {
        AllLimitViewModel.limit.observe(viewLifecycleOwner, TemplatesFragmentObserverAdapter(::showLimit))

        AllLimitViewModel.error?.observe(viewLifecycleOwner) {
            if (it != null) {
                showAlertDialog("We are facing some issues.")
            }
        }
    }

    /**
     * Until a known message arrives userLimit stays empty, which sends Generate to PaymentActivity.
     */
    private fun showLimit(value: Any?) {
        val result = value as AllLimitModel
        if (result.status == "Success") {
            binding.cardLoading.hide()
            // Templates are saved as chats (saveStreamChatApi), so the chat limit is the one used up.
            val limit = result.data?.chat
            if (limit?.message != null) {
                showLimitCount(limit, binding.tvSearchCount, binding.imgInfinite)?.let { userLimit = it }
            } else {
                showAlertDialog("We are facing some issues.")
            }
        }
    }

    private fun goBack() {
        if (binding.layoutTemplatesResponse.visibility == View.VISIBLE) {
            closeResponse()
        } else {
            requireActivity().finish()
        }
    }

    private fun closeResponse() {
        if (textToSpeech.isSpeaking) textToSpeech.stop()
        binding.layout.tvTemplateResponse.text = ""
        binding.layoutTemplatesResponse.hide()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            setVoiceModel("en")
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    /**
     * DetectLanguageCallback picks the voice of the detected language; "und" keeps the current one.
     */
    private fun detectLanguage(responseText: String) {
        LanguageIdentification.getClient().identifyLanguage(responseText)
            .addOnSuccessListener { languageCode ->
                DetectLanguageCallback(languageArrayList, this).invoke(languageCode)
                textToSpeech.speakOut(responseText)
            }
    }

    fun setVoiceModel(voiceName: String) = textToSpeech.setVoiceModel(voiceName, binding.layout.btnSpeech)

    override fun onDestroy() {
        textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()
    }
}

/**
 * The chat stream request for one user message, as TemplatesFragment and DietPlanFragment send it.
 */
internal fun chatStreamRequest(userQuery: String): JsonObject =
    chatStreamRequest(JsonArray().apply { add(chatMessage("user", userQuery)) })

/**
 * One message of a chat stream request: its role ("user" or "assistant") and content.
 */
internal fun chatMessage(role: String, content: String?): JsonObject {
    val message = JsonObject()
    message.addProperty("role", role)
    message.addProperty("content", content)
    return message
}

/**
 * The chat stream request for a conversation's messages, as ChatFragment sends the chat so far.
 */
internal fun chatStreamRequest(messages: JsonArray): JsonObject {
    val jsonObject = JsonObject()
    jsonObject.addProperty("model", model)
    jsonObject.add("messages", messages)
    jsonObject.addProperty("max_tokens", maxTokens)
    jsonObject.addProperty("temperature", temperature)
    jsonObject.addProperty("top_p", top_p)
    jsonObject.addProperty("frequency_penalty", frequencyPenalty)
    jsonObject.addProperty("presence_penalty", presencePenalty)
    jsonObject.addProperty("stream", streamTrue)
    return jsonObject
}

/**
 * The copy, share, translate and PDF download buttons of TemplatesFragment's and DietPlanFragment's
 * response card, on responseText(); all but PDF download first stop speech. The PDF is named after
 * pdfName.
 */
internal fun Fragment.onResponseCardClick(
    btnCopyClipboard: View, btnShare: View, btnTranslate: View, btnPdfDownload: View, pdfName: String,
    textToSpeech: () -> TextToSpeech, responseText: () -> String
) {
    btnCopyClipboard.setOnClickListener {
        if (textToSpeech().isSpeaking) textToSpeech().stop()
        requireActivity().copyTextToClipboard(responseText())
    }

    btnShare.setOnClickListener {
        if (textToSpeech().isSpeaking) textToSpeech().stop()
        AppUtils.shareContent(requireContext(), responseText())
    }

    btnTranslate.setOnClickListener {
        if (textToSpeech().isSpeaking) textToSpeech().stop()
        val intent = Intent(context, FragmentContainerActivity::class.java)
        intent.putExtra("fragment", "translate")
        intent.putExtra("Message", responseText())
        startActivity(intent)
    }

    btnPdfDownload.setOnClickListener {
        try {
            val file = writePdfToDownloads(responseText(), pdfName)
            showAlertDialog("PDF downloaded to ${file.name} in Downloads")
        } catch (e: IOException) {
            e.printStackTrace()
            showAlertDialog("We are facing some issue")
        }
    }
}

/**
 * Refreshes the limit once TemplatesFragment or DietPlanFragment has saved an answer.
 */
internal fun Fragment.saveCallback() = object : Callback<SaveDietPlanModel?> {
    override fun onResponse(call: Call<SaveDietPlanModel?>, response: Response<SaveDietPlanModel?>) {
        if (response.isSuccessful && response.body()?.status == "success") {
            AllLimitViewModel.checkLimit()
        }
    }

    override fun onFailure(call: Call<SaveDietPlanModel?>, t: Throwable) {
        showAlertDialog("We are facing some issue")
    }
}

/**
 * Shows a limit on TemplatesFragment's or DietPlanFragment's count: what is left ("free user!"),
 * the infinity sign ("Active user") or 0 ("InActive"). Returns the message when it is one of these,
 * else null.
 */
internal fun showLimitCount(limit: LimitData, tvSearchCount: TextView, imgInfinite: View): String? {
    when (limit.message) {
        "free user!" -> {
            tvSearchCount.text = limit.count.toString()
            tvSearchCount.show()
            imgInfinite.invisible()
        }
        "Active user" -> {
            tvSearchCount.invisible()
            imgInfinite.show()
        }
        "InActive" -> {
            tvSearchCount.text = "0"
            tvSearchCount.show()
            imgInfinite.invisible()
        }
        else -> return null
    }
    return limit.message
}

/**
 * Text over 4000 characters is queued in 4000-character pieces, which the engine accepts.
 */
internal fun TextToSpeech.speakOut(userMessage: String) {
    if (userMessage.length > 4000) {
        userMessage.chunked(4000).forEach {
            speak(it, TextToSpeech.QUEUE_ADD, null, "")
        }
    } else speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, "")
}

/**
 * Takes the engine's local voice whose name holds voiceName; without one, English, and where
 * English is missing too, btnSpeech is hidden.
 */
internal fun TextToSpeech.setVoiceModel(voiceName: String, btnSpeech: View) {
    val voice = voices?.find { it.name.contains(voiceName) && !it.name.contains("network") }
    if (voice != null && isLanguageAvailable(voice.locale) >= TextToSpeech.LANG_AVAILABLE) {
        this.voice = voice
    } else {
        val result = setLanguage(Locale.ENGLISH)
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            btnSpeech.hide()
        }
    }
}

/**
 * Returns the text of one streamed chunk ({"choices":[{"delta":{"content":...}}]}), or "" when it
 * carries none. Read by the chat, templates and diet plan streams.
 */
internal fun Fragment.lookupDataFromResponseTurbo(jsonString: String): String {
    val delta = JSONObject(jsonString).getJSONArray("choices").getJSONObject(0).optJSONObject("delta")
    return if (delta != null && delta.has("content") && !delta.isNull("content")) delta.getString("content") else ""
}

internal fun Fragment.checkConnection() {
    if (!NetworkUtil(requireContext()).isNetworkAvailable())
        showAlertDialog("Please check your Internet connection and retry")
}

internal fun Fragment.showAlertDialog(text: String) {
    if (context != null) {
        Alerter.create(requireActivity())
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}

/**
 * Writes text as an A4 PDF (lines wrapped to the page, new pages as needed) named after the screen
 * and the time into the public Downloads folder. Used by TemplatesFragment and DietPlanFragment.
 */
@Throws(IOException::class)
internal fun writePdfToDownloads(text: String, name: String): File {
    val pdfDocument = PdfDocument()
    val paint = Paint().apply { textSize = 12f }
    val pageWidth = 595
    val pageHeight = 842
    val margin = 40f
    val lineHeight = 16f
    var pageNumber = 1
    var page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create())
    var y = margin
    for (paragraph in text.split("\n")) {
        var rest = paragraph
        do {
            val count = paint.breakText(rest, true, pageWidth - 2 * margin, null).coerceAtLeast(1).coerceAtMost(rest.length)
            if (y + lineHeight > pageHeight - margin) {
                pdfDocument.finishPage(page)
                pageNumber++
                page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create())
                y = margin
            }
            y += lineHeight
            page.canvas.drawText(rest, 0, count, margin, y, paint)
            rest = rest.substring(count)
        } while (rest.isNotEmpty())
    }
    pdfDocument.finishPage(page)
    val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    downloads.mkdirs()
    val file = File(downloads, "${name.replace(Regex("[^A-Za-z0-9]+"), "_")}_${System.currentTimeMillis()}.pdf")
    try {
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
    } finally {
        pdfDocument.close()
    }
    return file
}
