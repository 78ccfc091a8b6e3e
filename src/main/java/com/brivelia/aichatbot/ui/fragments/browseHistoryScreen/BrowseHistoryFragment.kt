/*
 * Lets the user pick a date range and a history type, posts them to a history endpoint and shows
 * the returned question and answer pairs in a list overlay where each answer can be copied,
 * shared, spoken or sent to a translate screen. onCreateView loads the spinner labels and the user
 * id, wires the listeners and creates one TextToSpeech engine, which the fragment and its nested
 * adapter share. A search runs checkAllFields, which fills the startDate and endDate fields, then
 * sBrowseAllHistoryApi, whose callback builds a fresh BrowseHistoryAdapter. Speaking goes from the
 * adapter to detectLanguage, then setVoiceModel, then speakOut. Back and close actions hide the
 * overlay first and only leave the screen once it is hidden.
 */
package com.brivelia.aichatbot.ui.fragments.browseHistoryScreen

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.browseHistoryModel.BrowseHistoryModel
import com.brivelia.aichatbot.api.models.browseHistoryModel.BrowseHistoryModelData
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentBrowseHistoryBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.fragments.templatesScreen.showAlertDialog
import com.brivelia.aichatbot.util.AppUtils
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.copyTextToClipboard
import com.brivelia.aichatbot.util.disable
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own TextToSpeech listener, so onInit runs once the engine built in
 * onCreateView is ready.
 */
class BrowseHistoryFragment : Fragment(), TextToSpeech.OnInitListener {

    private lateinit var binding: FragmentBrowseHistoryBinding
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var sharedPreference: SharedPreference
    private lateinit var browseHistoryAdapter: BrowseHistoryAdapter
    /**
     * Stays empty when the stored preference still holds the literal "userId" (see the check in
     * onCreateView).
     */
    private var userId = ""
    /**
     * Set by checkAllFields from the date fields in the pickers' day-month-year form with no zero
     * padding: month index 2, day 5 gives "5-3-" followed by the year.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Sent as "type". The spinner listener switches it between "Chat" and "DietPlan".
     */
    private var historyType = "Chat"
    /**
     * Both request objects are rebuilt on every search.
     */
    private lateinit var jsonObject: JsonObject
    private lateinit var req: JSONObject
    private lateinit var listBrowseHistory : Array<String>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrowseHistoryBinding.inflate(inflater, container, false)

        // Analytics is configured only when the screen is opened with the "shortcut" flag set.
        if (arguments != null) {
            val isShortcut = requireArguments().getBoolean("shortcut")
            if (isShortcut) {
                BriveLiaAnalytics.config()
            }
        }
        // The order sets the spinner order. The first entry must match the initial historyType
        // value of "Chat".
        listBrowseHistory = arrayOf(getString(R.string.chat_history),
            getString(R.string.dietplan_history))
        sharedPreference = SharedPreference(requireContext())
        // The literal "userId" is treated as no stored user, so userId stays empty.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        // This only shows an alert when offline. The listeners below are still wired, and the
        // search button checks the network again.
        checkConnection()
        initListeners()
        // The engine is created after the listeners, and onInit arrives asynchronously, so speech
        // stays unavailable until it does.
        textToSpeech = TextToSpeech(context, this)

        // The callback is bound to viewLifecycleOwner, so it goes away with the view. It closes
        // the results overlay if that is open. Otherwise it finishes the activity, first starting
        // HomeActivity when opened as a shortcut.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (binding.layoutBrowseHistory.visibility == View.VISIBLE) {
                    hide(binding.layoutBrowseHistory)
                } else {
                    if (arguments != null) {
                        val isShortcut = requireArguments().getBoolean("shortcut")
                        if (isShortcut) {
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
        BriveLiaAnalytics.registerEvent("Browse History Screen")
        return binding.root
    }

    private fun initListeners() {

        // The pickers open on the date captured when listeners are wired, not the date at click
        // time.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        binding.etStartDate.setOnClickListener {
            // The picker month is zero-based, hence the +1 in the formatted text.
            val datePickerDialog = DatePickerDialog(requireContext(),{ _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = String.format("%d-%d-%d", selectedDay, selectedMonth + 1, selectedYear)
                binding.etStartDate.setText(selectedDate)
            }, year, month, day)
            datePickerDialog.show()
        }

        binding.etEndDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(requireContext(),{ _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = String.format("%d-%d-%d", selectedDay, selectedMonth + 1, selectedYear)
                binding.etEndDate.setText(selectedDate)
            }, year, month, day)
            datePickerDialog.show()
        }

        binding.btnSearch.setOnClickListener {
            // checkAllFields must run first: it stores the trimmed field text in startDate and
            // endDate, which the request uses.
            if (checkAllFields()) {
                val isConnected = NetworkUtil(context).isNetworkAvailable
                if (isConnected) {
                    sBrowseAllHistoryApi(startDate, endDate)
                }else{
                    checkConnection()
                }
            }
        }

        // This matches the back callback and also stops any speech in progress.
        binding.sBack.setOnClickListener {
            if (binding.layoutBrowseHistory.visibility == View.VISIBLE) {
                hide(binding.layoutBrowseHistory)
            } else {
                if (arguments != null) {
                    val isShortcut = requireArguments().getBoolean("shortcut")
                    if (isShortcut) {
                        startActivity(Intent(context, HomeActivity::class.java))
                        requireActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                } else {
                    requireActivity().finish()
                }
            }
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
        }


        //Spinner
        val historyAdapter = ArrayAdapter(requireContext(), R.layout.textview_for_spinner2, listBrowseHistory)
        historyAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.spinnerHistory.adapter = historyAdapter

        binding.spinnerHistory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The mapping compares labels rather than positions, so any label other than
                // chat_history maps to "DietPlan".
                historyType = if(listBrowseHistory[position] == getString(R.string.chat_history)){
                    "Chat"
                }else{
                    "DietPlan"
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        // The overlay's own back button only hides the list and stops speech. It never leaves the
        // screen.
        binding.layout.sBackLayout.setOnClickListener {
            binding.layoutBrowseHistory.visibility = View.GONE
            if(textToSpeech.isSpeaking){
                textToSpeech.stop()
            }
        }
    }

    private fun sBrowseAllHistoryApi(startDate: String, endDate: String) {
        // Every branch of both callbacks hides this loading layout again.
        show(binding.LoadingLayout)
        // A new layout manager is made per search, because one manager can be attached to only one
        // RecyclerView.
        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The body is built with org.json and then reparsed into a Gson JsonObject, the type the
        // API call takes.
        req = JSONObject()
        try {
            req.put("userid", userId)
            req.put("fromdate", startDate)
            req.put("todate", endDate)
            req.put("type", historyType)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val apiClient = ApiClient.getClient

        val call = apiClient.browseAllHistoryApi("YOUR_API_KEY", jsonObject)
        call?.enqueue(object : Callback<BrowseHistoryModel> {
            override fun onResponse(call: Call<BrowseHistoryModel>, response: Response<BrowseHistoryModel>) {

                if (response.isSuccessful && response.body() != null) {
                    // The match is exact, because ignoreCase is false. A null status also fails
                    // and takes the data_not_found branch.
                    if (response.body()?.status.equals("success", false)) {
                        hide(binding.LoadingLayout)
                        val browseHistoryList: ArrayList<BrowseHistoryModelData>? =
                            response.body()?.data
                        // A null or empty list hides the overlay and shows data_not_found. A
                        // non-empty list shows the overlay.
                        if (browseHistoryList != null && browseHistoryList.isNotEmpty()) {
                            show(binding.layoutBrowseHistory)
                            // The response may arrive after the fragment is detached, in which
                            // case no adapter is built.
                            if (context != null) {
                                // Each search replaces the previous adapter and list.
                                browseHistoryAdapter = BrowseHistoryAdapter(context, browseHistoryList, textToSpeech, this@BrowseHistoryFragment )
                                binding.layout.rvBrowseChat.layoutManager = llm
                                binding.layout.rvBrowseChat.adapter = browseHistoryAdapter
                                browseHistoryAdapter.notifyDataSetChanged()
                            }
                        } else {
                            hide(binding.layoutBrowseHistory)
                            showAlertDialog(getString(R.string.data_not_found))
                        }
                    }else{
                        hide(binding.LoadingLayout)
                        showAlertDialog(getString(R.string.data_not_found))
                    }


                } else {
                    hide(binding.LoadingLayout)
                    showAlertDialog("We are facing some issue")
                }
            }

            override fun onFailure(call: Call<BrowseHistoryModel>, t: Throwable) {
                hide(binding.LoadingLayout)
                showAlertDialog("We are facing some issue")
            }

        })

    }

    /**
     * Checks stop at the first missing date, so only one alert shows. Text equal to the
     * placeholder strings counts as empty.
     */
    private fun checkAllFields(): Boolean {
        startDate = binding.etStartDate.text.toString().trim()
        endDate = binding.etEndDate.text.toString().trim()
        return if (startDate == "" || startDate == getString(R.string.start_date)) {
            showAlertDialog(getString(R.string.select_start_date))
            return false
        } else if (endDate == "" || endDate == getString(R.string.end_date)) {
            showAlertDialog(getString(R.string.select_end_date))
            return false
        } else true
    }


    /**
     * This is a nested, not inner, class, so it receives the fragment explicitly to reach
     * detectLanguage.
     */
    class BrowseHistoryAdapter(
        private val context: Context?,
        private val browseHistoryList: ArrayList<BrowseHistoryModelData>?,
        private val textToSpeech: TextToSpeech,
        private val fragment: BrowseHistoryFragment
    ): RecyclerView.Adapter<BrowseHistoryAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.rv_browse_history_layout, parent, false
            )
            return ViewHolder(view)
        }

        /**
         * Views are looked up once per holder and reused across binds.
         */
        class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
            val tvGetMessage = view.findViewById<TextView>(R.id.tvGetMessage)
            val tvSendMessage = view.findViewById<TextView>(R.id.tvSendMessage)
            val copyText = view.findViewById<ConstraintLayout>(R.id.copyText)
            val shareText = view.findViewById<ConstraintLayout>(R.id.shareText)
            val textSpeech = view.findViewById<ConstraintLayout>(R.id.textSpeech)
            val textTranslate = view.findViewById<ConstraintLayout>(R.id.textTranslate)
            val userLike = view.findViewById<ImageView>(R.id.userLike)
            val userDisLike = view.findViewById<ImageView>(R.id.userDisLike)
            val cardLike = view.findViewById<CardView>(R.id.cardLike)
            val cardDisLike = view.findViewById<CardView>(R.id.cardDisLike)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The list is asserted non-null here and in getItemCount. A null question or answer
            // becomes the text "null" through toString.
            val question : String = browseHistoryList!![position].question.toString()
            val answer : String = browseHistoryList[position].answer.toString()
            val reportStatus : String = browseHistoryList[position].reportStatus.toString()

            holder.tvSendMessage.text = question
            holder.tvGetMessage.text = answer

            // Status "0" shows the disabled red dislike and status "1" the disabled green like.
            // Any other value hides both. Each branch sets both cards, since holders are recycled.
            if(reportStatus == "0"){
                show(holder.cardDisLike)
                hide(holder.cardLike)
                holder.userDisLike.setColorFilter(Color.RED)
                disable(holder.userDisLike)
            }else if(reportStatus == "1"){
                show(holder.cardLike)
                hide(holder.cardDisLike)
                holder.userLike.setColorFilter(Color.GREEN)
                disable(holder.userLike)
            }else{
                hide(holder.cardLike)
                hide(holder.cardDisLike)
            }

            // Copy, share and translate each stop speech first, so reading does not continue over
            // the new action.
            holder.copyText.setOnClickListener {
                if(textToSpeech.isSpeaking){
                    textToSpeech.stop()
                }
                if (context != null) {
                    copyTextToClipboard(context, holder.tvGetMessage.text.toString().trim())
                }
            }

            holder.shareText.setOnClickListener{
                if(textToSpeech.isSpeaking){
                    textToSpeech.stop()
                }
                // context is asserted non-null here, unlike copy, which skips when it is null.
                AppUtils.shareContent(context!!, holder.tvGetMessage.text.toString().trim())
            }

            // The button toggles: it starts reading when idle and stops when speaking.
            holder.textSpeech.setOnClickListener {
                if(!textToSpeech.isSpeaking){
                    // The answer string captured at bind time is read, not the current TextView
                    // text.
                    fragment.detectLanguage(answer)
                }else{
                    textToSpeech.stop()
                }
            }

            holder.textTranslate.setOnClickListener {
                if(textToSpeech.isSpeaking){
                    textToSpeech.stop()
                }
                // The container activity picks its fragment from the "fragment" extra, here
                // "translate", and gets the answer in "Message".
                val intent = Intent(
                    context, FragmentContainerActivity::class.java
                )
                intent.putExtra("fragment", "translate")
                intent.putExtra("Message", holder.tvGetMessage.text.toString().trim())
                context!!.startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return browseHistoryList!!.size
        }
    }

    // The engine made in onCreateView goes with the view.
    override fun onDestroyView() {
        super.onDestroyView()
        // Shutdown releases the engine. The next onCreateView builds a new one.
        textToSpeech.shutdown()
    }

    /**
     * On success the default voice is English. On failure only a log line is written, and later
     * speak calls have no working engine.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            setVoiceModel("en")
        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    fun speakOut(userMessage: String) {
        // Text over 4000 characters is split and queued with QUEUE_ADD. For example, 9000
        // characters are spoken as 4000, 4000 and 1000. Shorter text uses QUEUE_FLUSH, which drops
        // anything already queued.
        if (userMessage.length > 4000) {
            val chunkSize = 4000
            for (i in 0 until userMessage.length step chunkSize) {
                val chunk = userMessage.substring(i, minOf(i + chunkSize, userMessage.length))
                textToSpeech.speak(chunk, TextToSpeech.QUEUE_ADD, null, "")
            }
        } else {
            textToSpeech.speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, "")
        }
    }

    private fun detectLanguage(responseText : String) {
        // The ML Kit translate language codes serve as the list of languages the reader will pick
        // a voice for.
        val allLanguages = TranslateLanguage.getAllLanguages()
        val languageIdentifier = LanguageIdentification.getClient()
        languageIdentifier.identifyLanguage(responseText).addOnSuccessListener{ languageCode ->
            if(languageCode == "und"){
                setVoiceModel("en")
                speakOut(responseText)
            }else{
                for (targetLanguageCode in allLanguages) {
                    // The region or script suffix is dropped before matching, so "zh-Latn"
                    // compares as "zh". A code not in the list leads to no speech at all.
                    if(targetLanguageCode == languageCode.substringBefore("-")){
                        setVoiceModel(targetLanguageCode)
                        speakOut(responseText)
                    }
                }
            }
        }.addOnFailureListener{
            // Unidentified, as with "und": read in English.
            setVoiceModel("en")
            speakOut(responseText)
        }.addOnCompleteListener {
            // The identifier client is closed after either success or failure, and a new one is
            // made per request.
            languageIdentifier.close()
        }
    }

    /**
     * Matching is by substring of the voice name, and the first local voice, without "network" in
     * its name, wins. Passing "en" picks any voice whose name contains those letters.
     */
    fun setVoiceModel(voiceName : String){
        var selectedVoice: Voice? = null
        for (voice in textToSpeech.voices) {
            if (voice.name.contains(voiceName) && !voice.name.contains("network")) {
                selectedVoice = voice
                break
            }
        }
        // The >= LANG_AVAILABLE check also accepts country and variant availability results.
        if (selectedVoice != null && textToSpeech.isLanguageAvailable(selectedVoice.locale) >= TextToSpeech.LANG_AVAILABLE) {
            textToSpeech.voice = selectedVoice
        }else{
            // The fallback is English. If English data is missing or unsupported, the problem is
            // only logged and the current voice stays.
            val result = textToSpeech.setLanguage(Locale.ENGLISH)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }
        }
    }

    private fun checkConnection() {
        // This only alerts the user. Retrying is left to the search button.
        val isConnected = NetworkUtil(context).isNetworkAvailable
        if (!isConnected) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }
}
