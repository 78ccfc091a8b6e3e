package com.brivelia.aichatbot.ui.fragments.dietPlanScreen

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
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
import com.brivelia.aichatbot.databinding.FragmentDietPlanBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.fragments.templatesScreen.writePdfToDownloads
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
 * Asks for age, weights, height, goal, eating style, training habits and the meals to plan, streams
 * a diet plan for them and saves it; the plan card has copy, share, speak, translate and PDF
 * download.
 */
class DietPlanFragment : Fragment(), TextToSpeech.OnInitListener {

    lateinit var binding: FragmentDietPlanBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var textToSpeech: TextToSpeech

    /**
     * The streamed plan so far; readDietPlanStream appends to it and resets it after saving.
     */
    var mBotMessage = StringBuilder()

    private var userId = ""
    private var userLimit = ""

    private val genders = arrayOf("Male", "Female", "Other")
    private val heights = arrayOf("Under 150 cm", "150 - 160 cm", "160 - 170 cm", "170 - 180 cm", "180 - 190 cm", "Over 190 cm")
    private val mainGoals = arrayOf("Lose weight", "Maintain weight", "Build muscle", "Improve fitness")
    private val eatingStyles = arrayOf("No preference", "Vegetarian", "Vegan", "Keto", "Paleo", "Mediterranean")
    private val trainingDays = arrayOf("0 days", "1 - 2 days", "3 - 4 days", "5 - 6 days", "Every day")
    private val workoutLengths = arrayOf("Under 30 minutes", "30 - 45 minutes", "45 - 60 minutes", "Over 60 minutes")
    private val workoutPlaces = arrayOf("At home", "At the gym", "Outdoors")
    private val yesNo = arrayOf("Yes", "No")
    private val exercises = arrayOf("Weights", "Bodyweight", "Cardio", "Yoga and stretching")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDietPlanBinding.inflate(inflater, container, false)

        sharedPreference = SharedPreference(requireContext())
        // The literal "userId" means no stored user, which leaves userId empty in the save request.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        checkConnection()
        setSpinners()
        onClick()
        allLimitApi()
        textToSpeech = TextToSpeech(context, this)

        // Back first closes the plan card, then leaves the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        BriveLiaAnalytics.registerEvent("Diet Plan Screen")
        return binding.root
    }

    private fun setSpinners() {
        setSpinner(binding.spinnerGender, genders)
        setSpinner(binding.spinnerTall, heights)
        setSpinner(binding.spinnerYourMainGoal, mainGoals)
        setSpinner(binding.spinnerEatingStyle, eatingStyles)
        setSpinner(binding.spinnerTrainingEveryWeek, trainingDays)
        setSpinner(binding.spinnerLongWorkout, workoutLengths)
        setSpinner(binding.spinnerLikeYourWorkout, workoutPlaces)
        setSpinner(binding.spinnerCompoundMovements, yesNo)
        setSpinner(binding.spinnerLikeExercises, exercises)
    }

    private fun setSpinner(spinner: Spinner, items: Array<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.textview_for_spinner2, items)
        adapter.setDropDownViewResource(R.layout.spinner_popup_item)
        spinner.adapter = adapter
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            goBack()
        }

        binding.btnSubmit.setOnClickListener {
            requireActivity().dismissKeyboard(binding.btnSubmit)
            if (checkAllFields()) {
                if (NetworkUtil(requireContext()).isNetworkAvailable()) {
                    // Until the limit is known, and when none is left, Submit opens PaymentActivity.
                    if (userLimit.isNotEmpty() && userLimit != "InActive") {
                        mChatStream(userDietQuery())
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

        binding.layout.btnCopyClipboard.setOnClickListener {
            if (textToSpeech.isSpeaking) textToSpeech.stop()
            requireActivity().copyTextToClipboard(responseText())
        }

        binding.layout.btnShare.setOnClickListener {
            if (textToSpeech.isSpeaking) textToSpeech.stop()
            AppUtils.shareContent(requireContext(), responseText())
        }

        binding.layout.btnSpeech.setOnClickListener {
            if (!textToSpeech.isSpeaking) detectLanguage(responseText()) else textToSpeech.stop()
        }

        binding.layout.btnTranslate.setOnClickListener {
            if (textToSpeech.isSpeaking) textToSpeech.stop()
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "translate")
            intent.putExtra("Message", responseText())
            startActivity(intent)
        }

        binding.layout.btnPdfDownload.setOnClickListener {
            try {
                val file = writePdfToDownloads(responseText(), "Diet Plan")
                showAlertDialog("PDF downloaded to ${file.name} in Downloads")
            } catch (e: IOException) {
                e.printStackTrace()
                showAlertDialog("We are facing some issue")
            }
        }
    }

    private fun responseText() = binding.layout.textDietPlan.text.toString().trim()

    private fun meals(): List<String> {
        val meals = ArrayList<String>()
        if (binding.checkBoxBreakfast.isChecked) meals.add("Breakfast")
        if (binding.checkBoxLunch.isChecked) meals.add("Lunch")
        if (binding.checkBoxDinner.isChecked) meals.add("Dinner")
        if (binding.checkBoxSnacks.isChecked) meals.add("Snacks")
        return meals
    }

    private fun userDietQuery(): String {
        return "Create a diet plan for me. " +
                "Age: ${binding.etAge.text.toString().trim()}. " +
                "Gender: ${binding.spinnerGender.selectedItem}. " +
                "Height: ${binding.spinnerTall.selectedItem}. " +
                "Current body weight: ${binding.etCurrentBodyWeight.text.toString().trim()} kg. " +
                "Goal body weight: ${binding.etGoalBodyWeight.text.toString().trim()} kg. " +
                "Main goal: ${binding.spinnerYourMainGoal.selectedItem}. " +
                "Eating style: ${binding.spinnerEatingStyle.selectedItem}. " +
                "Training every week: ${binding.spinnerTrainingEveryWeek.selectedItem}. " +
                "Workout length: ${binding.spinnerLongWorkout.selectedItem}. " +
                "I like to work out: ${binding.spinnerLikeYourWorkout.selectedItem}. " +
                "Compound movements: ${binding.spinnerCompoundMovements.selectedItem}. " +
                "Exercises I like: ${binding.spinnerLikeExercises.selectedItem}. " +
                "Meals to plan: ${meals().joinToString(", ")}."
    }

    /**
     * Checked in the form's order; the first empty field is the only one reported.
     */
    private fun checkAllFields(): Boolean {
        return if (binding.etAge.text.toString().trim().isEmpty()) {
            showAlertDialog("Please enter your age")
            false
        } else if (binding.etCurrentBodyWeight.text.toString().trim().isEmpty()) {
            showAlertDialog("Please enter your current body weight")
            false
        } else if (binding.etGoalBodyWeight.text.toString().trim().isEmpty()) {
            showAlertDialog("Please enter your goal body weight")
            false
        } else if (meals().isEmpty()) {
            showAlertDialog("Please select the meals to plan")
            false
        } else true
    }

    private fun mChatStream(userDietQuery: String) {
        binding.btnSubmit.disable()
        binding.LoadingLayout.show()
        binding.layout.textDietPlan.text = ""
        mBotMessage = StringBuilder()

        val message = JsonObject()
        message.addProperty("role", "user")
        message.addProperty("content", userDietQuery)
        val messages = JsonArray()
        messages.add(message)
        val jsonObject = JsonObject()
        jsonObject.addProperty("model", model)
        jsonObject.add("messages", messages)
        jsonObject.addProperty("max_tokens", maxTokens)
        jsonObject.addProperty("temperature", temperature)
        jsonObject.addProperty("top_p", top_p)
        jsonObject.addProperty("frequency_penalty", frequencyPenalty)
        jsonObject.addProperty("presence_penalty", presencePenalty)
        jsonObject.addProperty("stream", streamTrue)

        // openAiKey is stored with its "Bearer " prefix (SplashActivity, CreatePostFragment).
        ApiClient.getChatStreamClient.mChatStream(sharedPreference.openAiKey, jsonObject).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                binding.btnSubmit.enable()
                binding.LoadingLayout.hide()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            readDietPlanStream(userDietQuery, BufferedReader(InputStreamReader(body.byteStream())))
                        } catch (e: Exception) {
                            showAlertDialog("We are facing some issue")
                        }
                    }
                } else {
                    showAlertDialog("Something went wrong")
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                binding.btnSubmit.enable()
                binding.LoadingLayout.hide()
                showAlertDialog("We are facing some issue")
            }
        })
    }

    /**
     * Called by readDietPlanStream at "[DONE]": saves the query with the whole plan, then refreshes
     * the limit.
     */
    fun mDietPlanSaveApi(userDietQuery: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userID", userId)
        jsonObject.addProperty("question", userDietQuery)
        jsonObject.addProperty("answer", mBotMessage.toString())

        ApiClient.getClient.saveDietPlanApi("YOUR_API_KEY", jsonObject).enqueue(object : Callback<SaveDietPlanModel?> {
            override fun onResponse(call: Call<SaveDietPlanModel?>, response: Response<SaveDietPlanModel?>) {
                if (response.isSuccessful && response.body()?.status == "success") {
                    AllLimitViewModel.checkLimit()
                }
            }

            override fun onFailure(call: Call<SaveDietPlanModel?>, t: Throwable) {
                showAlertDialog("We are facing some issue")
            }
        })
    }

    /**
     * Returns the text of one streamed chunk ({"choices":[{"delta":{"content":...}}]}), or "" when it
     * carries none.
     */
    fun lookupDataFromResponseTurbo(jsonString: String): String {
        val delta = JSONObject(jsonString).getJSONArray("choices").getJSONObject(0).optJSONObject("delta")
        return if (delta != null && delta.has("content") && !delta.isNull("content")) delta.getString("content") else ""
    }

    private fun allLimitApi() {
        AllLimitViewModel.limit.observe(viewLifecycleOwner, ObserverAdapter { result: AllLimitModel ->
            if (result.status == "Success") {
                binding.cardLoading.hide()
                val limit = result.data?.dietPlan
                if (limit?.message != null) {
                    when (limit.message) {
                        "free user!" -> {
                            userLimit = "free user!"
                            binding.tvSearchCount.text = limit.count.toString()
                            binding.tvSearchCount.show()
                            binding.imgInfinite.invisible()
                        }
                        "Active user" -> {
                            userLimit = "Active user"
                            binding.tvSearchCount.invisible()
                            binding.imgInfinite.show()
                        }
                        "InActive" -> {
                            userLimit = "InActive"
                            binding.tvSearchCount.text = "0"
                            binding.tvSearchCount.show()
                            binding.imgInfinite.invisible()
                        }
                    }
                } else {
                    showAlertDialog("We are facing some issues.")
                }
            }
        })

        AllLimitViewModel.error?.observe(viewLifecycleOwner) {
            if (it != null) {
                showAlertDialog("We are facing some issues.")
            }
        }
    }

    private fun goBack() {
        if (binding.layoutDietPlanResponse.visibility == View.VISIBLE) {
            closeResponse()
        } else {
            requireActivity().finish()
        }
    }

    private fun closeResponse() {
        if (textToSpeech.isSpeaking) textToSpeech.stop()
        binding.layout.textDietPlan.text = ""
        binding.layoutDietPlanResponse.hide()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            setVoiceModel("en")
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    /**
     * Speaks in the detected language when the engine has a voice for it; "und" keeps English.
     */
    private fun detectLanguage(responseText: String) {
        val getAllLanguages = TranslateLanguage.getAllLanguages()
        LanguageIdentification.getClient().identifyLanguage(responseText).addOnSuccessListener { languageCode ->
            if (languageCode == "und") {
                setVoiceModel("en")
            } else {
                for (targetLanguageCode in getAllLanguages) {
                    if (targetLanguageCode == languageCode.substringBefore("-")) {
                        setVoiceModel(targetLanguageCode)
                    }
                }
            }
            speakOut(responseText)
        }
    }

    /**
     * Text over 4000 characters is queued in 4000-character pieces, which the engine accepts.
     */
    private fun speakOut(userMessage: String) {
        if (userMessage.length > 4000) {
            userMessage.chunked(4000).forEach {
                textToSpeech.speak(it, TextToSpeech.QUEUE_ADD, null, "")
            }
        } else textToSpeech.speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    private fun setVoiceModel(voiceName: String) {
        val voice = textToSpeech.voices?.find { it.name.contains(voiceName) && !it.name.contains("network") }
        if (voice != null && textToSpeech.isLanguageAvailable(voice.locale) >= TextToSpeech.LANG_AVAILABLE) {
            textToSpeech.voice = voice
        } else {
            val result = textToSpeech.setLanguage(Locale.ENGLISH)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                binding.layout.btnSpeech.hide()
            }
        }
    }

    override fun onDestroy() {
        textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    private fun checkConnection() {
        if (!NetworkUtil(requireContext()).isNetworkAvailable())
            showAlertDialog("Please check your Internet connection and retry")
    }

    private fun showAlertDialog(text: String) {
        if (context != null) {
            Alerter.create(requireActivity())
                .setTitle(R.string.app_name)
                .setText(text)
                .setBackgroundColorRes(R.color.alerter)
                .enableSwipeToDismiss()
                .show()
        }
    }
}
