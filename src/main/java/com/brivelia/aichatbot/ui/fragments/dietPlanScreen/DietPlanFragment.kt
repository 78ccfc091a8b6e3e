/*
 * Collects a diet and training profile from text fields, nine spinners and four meal checkboxes,
 * then turns it into one English prompt with userDietQuery. Submit runs checkAllFields, the
 * network check and the limit check before mChatStream sends that prompt, with no earlier history,
 * to the chat stream client. readDietPlanStream fills mBotMessage from the streamed body, and at
 * "[DONE]" it calls mDietPlanSaveApi to save the query and plan. userLimit comes only from the
 * shared AllLimitViewModel.limit observed in allLimitApi, and the remaining count is shown beside
 * the form. The result card's copy, share, translate and PDF buttons are wired by
 * onResponseCardClick. The speech button toggles reading the plan, and back closes the card before
 * leaving.
 */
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
import com.google.gson.JsonObject
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.allLimitModel.AllLimitModel
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentDietPlanBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.fragments.templatesScreen.chatStreamRequest
import com.brivelia.aichatbot.ui.fragments.templatesScreen.checkConnection
import com.brivelia.aichatbot.ui.fragments.templatesScreen.onResponseCardClick
import com.brivelia.aichatbot.ui.fragments.templatesScreen.saveCallback
import com.brivelia.aichatbot.ui.fragments.templatesScreen.setVoiceModel
import com.brivelia.aichatbot.ui.fragments.templatesScreen.showAlertDialog
import com.brivelia.aichatbot.ui.fragments.templatesScreen.showLimitCount
import com.brivelia.aichatbot.ui.fragments.templatesScreen.speakOut
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.disable
import com.brivelia.aichatbot.util.dismissKeyboard
import com.brivelia.aichatbot.util.enable
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks for age, weights, height, goal, eating style, training habits and the meals to plan, streams
 * a diet plan for them and saves it; the plan card has copy, share, speak, translate and PDF
 * download.
 */
class DietPlanFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Public, so code outside the class can reach the form and card views.
     */
    lateinit var binding: FragmentDietPlanBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var textToSpeech: TextToSpeech

    /**
     * The streamed plan so far; readDietPlanStream appends to it and resets it after saving.
     */
    var mBotMessage = StringBuilder()

    private var userId = ""
    /**
     * Set only from showLimitCount's result. It stays empty until the limit arrives, and while
     * empty Submit opens PaymentActivity.
     */
    private var userLimit = ""

    /**
     * Each spinner shows its array in this order, and the selected text goes into the prompt word
     * for word.
     */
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
        // Created after onClick has wired the buttons. The handlers only touch it when clicked, by
        // which time it exists.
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
        // One layout is used for the closed spinner, and another for each row of the drop-down.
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
            // Opens the plans screen whatever the current limit.
            startActivity(Intent(context, PaymentActivity::class.java))
        }

        binding.layout.btnClose.setOnClickListener {
            closeResponse()
        }

        binding.layout.btnSpeech.setOnClickListener {
            // The same button starts speech when idle and stops it while speaking.
            if (!textToSpeech.isSpeaking) detectLanguage(responseText()) else textToSpeech.stop()
        }

        // The engine is passed as a lambda because onClick runs before textToSpeech is assigned.
        // Reading the lateinit directly here would throw.
        onResponseCardClick(binding.layout.btnCopyClipboard, binding.layout.btnShare, binding.layout.btnTranslate,
            binding.layout.btnPdfDownload, "Diet Plan", { textToSpeech }, ::responseText)
    }

    /**
     * The trimmed text shown on the card, used by speech and all card actions.
     */
    private fun responseText() = binding.layout.textDietPlan.text.toString().trim()

    /**
     * Meals always follow the order Breakfast, Lunch, Dinner, Snacks, whatever order the boxes
     * were ticked in. Ticking Dinner then Breakfast gives "Breakfast, Dinner".
     */
    private fun meals(): List<String> {
        val meals = ArrayList<String>()
        if (binding.checkBoxBreakfast.isChecked) meals.add("Breakfast")
        if (binding.checkBoxLunch.isChecked) meals.add("Lunch")
        if (binding.checkBoxDinner.isChecked) meals.add("Dinner")
        if (binding.checkBoxSnacks.isChecked) meals.add("Snacks")
        return meals
    }

    /**
     * Each field becomes a "Label: value." sentence, and weights get " kg" appended. Age 30 with
     * current weight 80 gives "Age: 30. … Current body weight: 80 kg. …". Typed values are not
     * parsed, only trimmed.
     */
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
        // Only emptiness is checked. Any non-empty text passes and is sent as typed.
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
        // Clears the card and the builder, so a new plan never continues the previous one.
        binding.layout.textDietPlan.text = ""
        mBotMessage = StringBuilder()

        // openAiKey is stored with its "Bearer " prefix (SplashActivity, CreatePostFragment).
        ApiClient.getChatStreamClient.mChatStream(sharedPreference.openAiKey, chatStreamRequest(userDietQuery)).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Submit comes back as soon as the response arrives, before the plan has been
                // read.
                binding.btnSubmit.enable()
                binding.LoadingLayout.hide()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // The reading coroutine belongs to the view's lifecycle.
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            readDietPlanStream(userDietQuery, BufferedReader(InputStreamReader(body.byteStream())))
                        } catch (e: Exception) {
                            showAlertDialog("We are facing some issue")
                        }
                    }
                } else {
                    // Covers a non-2xx status or a missing body.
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
        // Reads the builder at call time, so it has to run before the builder is reset.
        jsonObject.addProperty("answer", mBotMessage.toString())

        // The shared saveCallback handles the result.
        ApiClient.getClient.saveDietPlanApi("YOUR_API_KEY", jsonObject).enqueue(saveCallback())
    }

    private fun allLimitApi() {
        // Only observes: this screen makes no checkLimit call of its own and shows whatever the
        // shared LiveData holds or receives next.
        AllLimitViewModel.limit.observe(viewLifecycleOwner, ObserverAdapter { result: AllLimitModel ->
            if (result.status == "Success") {
                // The loading card hides only on a "Success" result.
                binding.cardLoading.hide()
                val limit = result.data?.dietPlan
                if (limit?.message != null) {
                    // A null result from showLimitCount leaves userLimit as it was.
                    showLimitCount(limit, binding.tvSearchCount, binding.imgInfinite)?.let { userLimit = it }
                } else {
                    showAlertDialog("We are facing some issues.")
                }
            }
        })

        // error can be null, in which case nothing is observed here.
        AllLimitViewModel.error?.observe(viewLifecycleOwner) {
            if (it != null) {
                showAlertDialog("We are facing some issues.")
            }
        }
    }

    private fun goBack() {
        // A visible card means a plan is on screen, so back closes it instead of finishing.
        if (binding.layoutDietPlanResponse.visibility == View.VISIBLE) {
            closeResponse()
        } else {
            requireActivity().finish()
        }
    }

    private fun closeResponse() {
        if (textToSpeech.isSpeaking) textToSpeech.stop()
        // The text is cleared as well, so the card's actions have nothing left to act on.
        binding.layout.textDietPlan.text = ""
        binding.layoutDietPlanResponse.hide()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Routes through the local wrapper, which also passes the speech button.
            setVoiceModel("en")
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    /**
     * Speaks in the detected language when the engine has a voice for it; "und" keeps English.
     */
    private fun detectLanguage(responseText: String) {
        val allLanguages = TranslateLanguage.getAllLanguages()
        LanguageIdentification.getClient().identifyLanguage(responseText).addOnSuccessListener { languageCode ->
            if (languageCode == "und") {
                setVoiceModel("en")
            } else {
                // Only the base code is compared, so "zh-Latn" matches "zh". If no code matches,
                // the voice set earlier stays.
                for (targetLanguageCode in allLanguages) {
                    if (targetLanguageCode == languageCode.substringBefore("-")) {
                        setVoiceModel(targetLanguageCode)
                    }
                }
            }
            // Speaks even when no matching voice was found, using the current voice.
            textToSpeech.speakOut(responseText)
        }
    }

    /**
     * Passes the speech button along with the voice code to the shared extension.
     */
    private fun setVoiceModel(voiceName: String) = textToSpeech.setVoiceModel(voiceName, binding.layout.btnSpeech)

    override fun onDestroy() {
        // Stops any speech, then shutdown releases the engine when the fragment is destroyed.
        textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
