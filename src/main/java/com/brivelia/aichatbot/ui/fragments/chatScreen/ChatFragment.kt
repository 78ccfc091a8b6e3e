/*
 * Runs one chat conversation. A question can come from the text box, from speech recognition or
 * from the "Message" argument, and each one goes through sendMessage. sendMessage appends it to
 * chatMessageList and calls mChatStream, which sends every earlier query and response as user and
 * assistant messages and hands the streamed body to readChatStream. saveStreamChat then stores the
 * answer on the server; the returned id goes to the adapter and, once the chat has a Room id, into
 * the history written by saveChatHistory. chatMessageList, mBotMessage, mIndex, mLastIndex and
 * chatId are shared by these steps and the stream reader, so mChatStream resets the stream fields
 * before each request. Most user actions stop speech first, and onDestroy shuts down the speech
 * engine and the recognizer.
 */
package com.brivelia.aichatbot.ui.fragments.chatScreen

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.brivelia.aichatbot.adapter.ChatAdapter
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.chatDataModel.ChatData
import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel
import com.brivelia.aichatbot.api.models.saveDietPlanModel.SaveDietPlanModel
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.appPermission.ManagePermissions
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.chatDatabase.viewModel.ChatViewModel
import com.brivelia.aichatbot.databinding.FeedbackLayoutBinding
import com.brivelia.aichatbot.databinding.FragmentChatBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.fragments.templatesScreen.chatMessage
import com.brivelia.aichatbot.ui.fragments.templatesScreen.chatStreamRequest
import com.brivelia.aichatbot.ui.fragments.templatesScreen.checkConnection
import com.brivelia.aichatbot.ui.fragments.templatesScreen.showAlertDialog
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.ui.textRecognition.TextRecognitionActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.disable
import com.brivelia.aichatbot.util.dismissKeyboard
import com.brivelia.aichatbot.util.enable
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * HomeActivity's chat tab: asks through the streamed chat API, shows the answer as it arrives,
 * saves it on the server and keeps the conversation in Room. Arguments: "chatId" reopens a saved
 * chat, "Message" is asked at once.
 */
class ChatFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Internal, so code outside the class in the same module can reach the views.
     */
    internal lateinit var binding: FragmentChatBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var viewModal: ChatViewModel
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var managePermissions: ManagePermissions
    /**
     * Shared by saveStreamChat, userLikeApi and userFeedbackApi, which rebuild req and then this
     * object on every call.
     */
    private lateinit var jsonObject: JsonObject
    private lateinit var req: JSONObject
    /**
     * sendMessage replaces this adapter for each question, using that question's voiceType.
     * saveStreamChat gives the current instance the saved answer's id.
     */
    lateinit var rvChatAdapter: ChatAdapter

    /**
     * Each entry is one question with its response, in the order asked. The whole list is the
     * history sent with each request and the JSON stored in Room.
     */
    val chatMessageList = ArrayList<ChatData>()
    /**
     * Text of the answer streamed so far. mChatStream gives it a new builder before every request.
     */
    var mBotMessage = StringBuilder()

    /**
     * Equal values mean the answer being streamed has no entry in chatMessageList yet.
     */
    var mIndex = -1
    /**
     * Set back to -1 together with mIndex by mChatStream before each request.
     */
    var mLastIndex = -1

    /**
     * Setting it picks the TextToSpeech voice for that language code.
     */
    var voiceModel = "en"
        set(value) {
            field = value
            chooseVoice(value)
        }

    /**
     * Stays empty when the stored value is the literal "userId", which marks that no user is
     * stored.
     */
    private var userId = ""
    /**
     * The chat limit message taken from AllLimitViewModel, and empty until the first result
     * arrives. Only "InActive" blocks a question, so an unknown limit lets it through.
     */
    private var userLimit = ""

    /**
     * Room id of the chat shown, -1 until the first answer is stored.
     */
    private var chatId = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        sharedPreference = SharedPreference(requireContext())
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }
        viewModal = ViewModelProvider(this)[ChatViewModel::class.java]
        // The engine starts asynchronously and reports back through onInit, where the first voice
        // is picked.
        textToSpeech = TextToSpeech(context, this)
        managePermissions =
            ManagePermissions(requireActivity(), listOf(Manifest.permission.RECORD_AUDIO), 123)

        // Starts in "Text" mode, so a reopened history is not spoken aloud.
        rvChatAdapter = ChatAdapter(textToSpeech, requireContext(), "Text", this)
        binding.rvChat.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvChat.adapter = rvChatAdapter

        // The send button shows while there is text, the microphone otherwise.
        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            binding.cardMicrophone.show()
            binding.mSendMessage.hide()
        } else {
            binding.cardMicrophone.hide()
            binding.mSendMessage.show()
        }

        checkConnection()
        onClick()
        // Creates the recognizer that onDestroy later destroys, so it has to run on every view
        // creation.
        startSpeechToText()
        allLimitApi()

        // -1, the default, means a new chat with no Room row yet.
        chatId = arguments?.getInt("chatId", -1) ?: -1
        if (chatId != -1) {
            // The history loads asynchronously. Its entries are inserted at index 0, so a question
            // asked below meanwhile stays after them.
            showChat(chatId)
        }
        val message = arguments?.getString("Message")
        if (!message.isNullOrEmpty()) {
            // A Message argument is asked at once, even while a reopened chat is still loading.
            sendMessage(message, "Text")
        }

        BriveLiaAnalytics.registerEvent("Chat Screen")
        return binding.root
    }

    private fun onClick() {
        binding.mSendMessage.setOnClickListener {
            val query = binding.etChatMessage.text.toString().trim()
            if (query.isEmpty()) {
                showAlertDialog("Write your query")
            } else if (!NetworkUtil(requireContext()).isNetworkAvailable()) {
                checkConnection()
            } else {
                // Clearing the box triggers afterTextChanged, which swaps back to the microphone.
                binding.etChatMessage.text.clear()
                requireActivity().dismissKeyboard(it)
                sendMessage(query, "Text")
            }
        }

        binding.etChatMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any typing stops an answer being read aloud.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.cardMicrophone.show()
                    binding.mSendMessage.hide()
                } else {
                    binding.cardMicrophone.hide()
                    binding.mSendMessage.show()
                }
            }
        })

        binding.mNewChat.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            // With -1 the next stored answer creates a new Room row. The previous chat's row stays
            // unchanged.
            chatId = -1
            chatMessageList.clear()
            // Passing the now empty list clears what the adapter shows.
            rvChatAdapter.addItems(chatMessageList)
            binding.rvChat.hide()
            binding.imgStart.show()
        }

        binding.mCamSearch.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            startActivity(Intent(requireContext(), TextRecognitionActivity::class.java))
        }
    }

    private fun startSpeechToText() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle) {
                // The box is emptied when listening starts, so recognized text does not mix with
                // typed text.
                binding.etChatMessage.setText("")
                binding.speechLayout.show()
            }

            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(rmsdB: Float) {}

            override fun onBufferReceived(bytes: ByteArray) {}

            override fun onEndOfSpeech() {
                binding.speechLayout.hide()
            }

            // For any error code, the overlay is only hidden and nothing is sent.
            override fun onError(error: Int) {
                binding.speechLayout.hide()
            }

            override fun onResults(bundle: Bundle) {
                // The results are ordered by confidence, so index 0 is the best match.
                val resultArray = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!resultArray.isNullOrEmpty()) {
                    binding.speechLayout.hide()
                    // "Voice" makes the answer be spoken once it is saved.
                    sendMessage(resultArray[0], "Voice")
                }
            }

            override fun onPartialResults(bundle: Bundle) {}

            override fun onEvent(eventType: Int, bundle: Bundle) {}
        })

        binding.Microphone.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            managePermissions.checkPermissions()
            requireActivity().dismissKeyboard(it)
            speechRecognizer.startListening(speechRecognizerIntent)
        }
        binding.imgClose.setOnClickListener {
            speechRecognizer.stopListening()
            binding.speechLayout.hide()
        }
    }

    /**
     * Adds the question to the conversation and asks for the answer. Users without an active
     * plan are sent to the subscription screen instead.
     */
    private fun sendMessage(query: String, voiceType: String) {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        if (userLimit != "InActive") {
            // Only the query is set here. The streamed response is filled in later by the stream
            // reader.
            chatMessageList.add(ChatData(query = query))
            // The adapter speaks saved answers only in voice mode, so it is rebuilt per question.
            rvChatAdapter = ChatAdapter(textToSpeech, requireContext(), voiceType, this)
            binding.rvChat.adapter = rvChatAdapter
            rvChatAdapter.addItems(chatMessageList)
            binding.rvChat.scrollToPosition(chatMessageList.size - 1)
            binding.rvChat.show()
            binding.imgStart.hide()
            mChatStream(query)
        } else {
            startActivity(Intent(requireContext(), PaymentActivity::class.java))
        }
    }

    private fun mChatStream(query: String) {
        // Send and microphone stay disabled until the stream has been read, so no second request
        // runs on the shared stream fields.
        binding.LoadingLayout.show()
        binding.mSendMessage.disable()
        binding.Microphone.disable()
        mBotMessage = StringBuilder()
        mIndex = -1
        mLastIndex = -1

        // The conversation so far is sent, so the answer follows on from it.
        val messages = JsonArray()
        // The new question is already in the list with no response, so the array ends with it. For
        // example, [Q1/A1, Q2/-] becomes user Q1, assistant A1, user Q2.
        for (chat in chatMessageList) {
            if (!chat.query.isNullOrEmpty()) messages.add(chatMessage("user", chat.query))
            if (!chat.response.isNullOrEmpty()) messages.add(chatMessage("assistant", chat.response))
        }

        // openAiKey is stored with its "Bearer " prefix.
        ApiClient.getChatStreamClient.mChatStream(sharedPreference.openAiKey, chatStreamRequest(messages))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Loading hides as soon as the response arrives, before any answer text is
                    // read.
                    binding.LoadingLayout.hide()
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        lifecycleScope.launch {
                            try {
                                // The body is read line by line by readChatStream, which receives
                                // this fragment. Any exception thrown while reading ends up in the
                                // dialog below.
                                readChatStream(
                                    this@ChatFragment, query,
                                    BufferedReader(InputStreamReader(body.byteStream()))
                                )
                            } catch (e: Exception) {
                                showAlertDialog("We are facing some issue")
                            }
                            // Runs after reading ends, whether it finished or failed.
                            binding.mSendMessage.enable()
                            binding.Microphone.enable()
                        }
                    } else {
                        // Covers a non-2xx status or a missing body.
                        binding.mSendMessage.enable()
                        binding.Microphone.enable()
                        showAlertDialog("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.LoadingLayout.hide()
                    binding.mSendMessage.enable()
                    binding.Microphone.enable()
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Saves the answer on the server. Its id enables like / dislike on the latest answer.
     */
    fun saveStreamChat(answer: String, question: String) {
        req = JSONObject()
        try {
            req.put("userID", userId)
            req.put("question", question)
            req.put("answer", answer)
            // The org.json object is turned into a Gson JsonObject by printing it and parsing the
            // string again.
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ApiClient.getClient.saveStreamChatApi("YOUR_API_KEY", jsonObject)
            .enqueue(object : Callback<SaveDietPlanModel?> {
                override fun onResponse(
                    call: Call<SaveDietPlanModel?>,
                    response: Response<SaveDietPlanModel?>
                ) {
                    // The status must be exactly "success" in lower case.
                    if (response.isSuccessful && response.body()?.status == "success") {
                        // A null id becomes the string "null" through toString.
                        rvChatAdapter.setId(response.body()?.id.toString())
                        // Refreshes the limit, and the observer in allLimitApi then updates
                        // userLimit.
                        AllLimitViewModel.checkLimit()
                        // The stored chat gets the answer's id, for like / dislike when reopened.
                        if (chatId != -1 && context != null) saveChatHistory()
                    }
                }

                // On failure the answer stays unsaved on the server, and the adapter gets no id.
                override fun onFailure(call: Call<SaveDietPlanModel?>, t: Throwable) {
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Keeps the conversation in Room: a new row for a new chat, an update afterwards.
     */
    fun saveChatHistory() {
        // The whole conversation is serialised on every save, so a row always holds the complete
        // list.
        val details = Gson().toJson(chatMessageList)
        if (chatId == -1) {
            // Day, short month name, year and 12-hour time with AM/PM, in the device locale.
            val time = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date())
            val first = chatMessageList.first()
            // The chat's title is its first question. A null query would be stored as "null".
            val chat = ChatDBModel(first.query.toString(), time, details)
            // Kept only while this conversation is shown (not after New chat); saved again with
            // any answer id that arrived meanwhile.
            viewModal.addChat(requireActivity().application, chat)
                .observe(viewLifecycleOwner, ChatFragmentObserver {
                    // Identity rather than equality is compared, so a new chat that starts with
                    // the same question is not mistaken for this one.
                    if (chatMessageList.firstOrNull() === first) {
                        // The LiveData carries the new row id as a Long.
                        chatId = (it as Long).toInt()
                        // chatId is now set, so this call takes the update branch below.
                        saveChatHistory()
                    }
                })
        } else {
            // Overwrites that row's details with the current list.
            viewModal.updateChat(requireActivity().application, chatId, details)
        }
    }

    private fun showChat(id: Int) {
        // The whole history table is read and then filtered by id here.
        val liveData = viewModal.getChatHistory(requireActivity().application)
        liveData.observe(viewLifecycleOwner, ChatFragmentObserver { list ->
            // Read once: later changes to the table come from this screen itself.
            liveData.removeObservers(viewLifecycleOwner)
            // If no row has this id, the screen stays empty.
            val chat = (list as List<*>).filterIsInstance<ChatDBModel>().find { it.id == id }
            if (chat != null) {
                // ChatDataListType supplies the generic list type that Gson needs for
                // ArrayList<ChatData>.
                val details: ArrayList<ChatData> = Gson().fromJson(chat.details, ChatDataListType().type)
                chatMessageList.addAll(0, details)
                rvChatAdapter.addItems(chatMessageList)
                binding.rvChat.scrollToPosition(chatMessageList.size - 1)
                binding.rvChat.show()
                binding.imgStart.hide()
            }
        })
    }

    private fun allLimitApi() {
        // Starts a fetch, then observes the shared result for as long as the view lives.
        AllLimitViewModel.checkLimit()
        AllLimitViewModel.limit.observe(viewLifecycleOwner) { result ->
            if (result.status == "Success" && result.data?.chat?.message != null) {
                userLimit = result.data?.chat?.message.toString()
            }
        }
    }

    /**
     * Sends a like ("1") or dislike ("0") for the answer with answerId.
     */
    fun userLikeApi(answerId: String?, status: String) {
        req = JSONObject()
        try {
            // org.json drops a key whose value is null, so a null answerId leaves "id" out of the
            // request.
            req.put("id", answerId)
            req.put("AnswerReportStatus", status)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiClient.getClient.likeAndDislikeApi("YOUR_API_KEY", jsonObject)
            .enqueue(UserLikeCallback(status, this, answerId.toString()))
    }

    /**
     * Feedback dialog for a disliked answer.
     */
    fun userDisLike(answerId: String) {
        // A detached fragment shows no dialog.
        if (context == null) return
        val dialog = Dialog(requireContext())
        val dialogBinding = FeedbackLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets the layout's own shape show, at full width.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)

        dialogBinding.sClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSubmit.setOnClickListener {
            // The feedback is trimmed, and empty feedback is sent as well.
            userFeedbackApi(answerId, dialogBinding.etMessage.text.toString().trim())
            dialog.dismiss()
        }
    }

    private fun userFeedbackApi(answerId: String, userFeedback: String) {
        req = JSONObject()
        try {
            req.put("id", answerId)
            req.put("FeedBack", userFeedback)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ApiClient.getClient.dislikeFeedbackApi("YOUR_API_KEY", jsonObject)
            .enqueue(object : Callback<LikeAndDislikeModel?> {
                // A response is not inspected. Only a failed call shows a dialog.
                override fun onResponse(
                    call: Call<LikeAndDislikeModel?>,
                    response: Response<LikeAndDislikeModel?>
                ) {
                }

                override fun onFailure(call: Call<LikeAndDislikeModel?>, t: Throwable) {
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Identifies the language of text, picks a matching voice and speaks it.
     */
    fun detectLanguage(text: String) {
        // LanguageDetectionHandler receives all translate language codes, this fragment and the
        // text, and handles the identified code.
        LanguageIdentification.getClient().identifyLanguage(text)
            .addOnSuccessListener(LanguageDetectionHandler(TranslateLanguage.getAllLanguages(), this, text))
    }

    /**
     * Text over 4000 characters is queued in 4000-character pieces.
     */
    fun speakOut(userMessage: String) {
        // Each piece is added with QUEUE_ADD, so the pieces play in order. For example, 9000
        // characters become 4000, 4000 and 1000. Shorter text uses QUEUE_FLUSH, which drops
        // anything still being spoken.
        if (userMessage.length > 4000) {
            userMessage.chunked(4000).forEach {
                textToSpeech.speak(it, TextToSpeech.QUEUE_ADD, null, "")
            }
        } else textToSpeech.speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    private fun chooseVoice(voiceName: String) {
        // voices can be null while the engine is not ready. The first voice whose name contains
        // the code and not "network" is used.
        val voice = textToSpeech.voices?.find {
            it.name.contains(voiceName) && !it.name.contains("network")
        }
        // LANG_AVAILABLE or above also covers the country and variant levels.
        if (voice != null && textToSpeech.isLanguageAvailable(voice.locale) >= TextToSpeech.LANG_AVAILABLE) {
            textToSpeech.voice = voice
        } else {
            textToSpeech.setLanguage(Locale.ENGLISH)
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Assigning through the setter calls chooseVoice once the engine is ready.
            voiceModel = "en"
        }
    }

    override fun onPause() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        super.onPause()
    }

    override fun onDestroy() {
        textToSpeech.stop()
        // shutdown releases the engine. Stopping first ends any speech still playing.
        textToSpeech.shutdown()
        speechRecognizer.destroy()
        super.onDestroy()
    }
}
