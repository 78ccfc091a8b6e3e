/*
 * The main chat screen: the user types a query or speaks one, the activity posts it with Retrofit,
 * and each successful reply is appended to chatItems as a user row plus a bot row and shown
 * through ChatAdapter. Replies to spoken queries are read aloud through the shared TextToSpeech
 * engine. The fields req, jsonObject and dialog are scratch state that every request builder or
 * dialog overwrites, and rvChatAdapter exists only after the first reply. Around the chat sit a
 * side navigation dialog, writing-template spinners that prefill the input box, like and dislike
 * votes with a feedback dialog, a daily login-status ping, flexible in-app updates, review
 * prompts, and picture-in-picture when the user leaves.
 */
package com.brivelia.aichatbot.ui.mainActivity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.chatModel.ChatModel
import com.brivelia.aichatbot.api.models.chatModel.ChatModelData
import com.brivelia.aichatbot.api.models.editProfile.EditProfileModel
import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.appPermission.ManagePermissions
import com.brivelia.aichatbot.databinding.ActivityMainBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.contact_us.ContactUsActivity
import com.brivelia.aichatbot.ui.createpost.CreatePostActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.ui.profileScreen.ProfileActivity
import com.brivelia.aichatbot.ui.settingScreen.SettingActivity
import com.brivelia.aichatbot.ui.translateScreen.TranslateActivity
import com.brivelia.aichatbot.util.Constants
import com.brivelia.aichatbot.util.SharedPreference
import com.tapadoo.alerter.Alerter
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing TextToSpeech.OnInitListener lets the activity pass itself as the listener when it
 * builds the engine in onCreate. The engine then reports readiness asynchronously to onInit.
 */
class MainActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    /**
     * The adapter is assigned only inside a successful sendQueryApi reply. Rows with vote buttons
     * appear only through an adapter, so userLikeApi's callbacks find it already set.
     */
    lateinit var rvChatAdapter: ChatAdapter
    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the trimmed text of the input box and is written only when the box is non-empty.
     * Clearing the box therefore leaves the old value, while afterTextChanged hides the send
     * button.
     */
    var query = ""
    // Shared with TemplatesFragment, which offers the same lists per subject.
    companion object {
    /**
     * In each template array the first entry is a heading. It is what the spinner shows before any
     * choice, and each selection listener ignores it by comparing against that exact string.
     */
    val emailTemplates = arrayOf(
        "Email Templates",
        "Write an email",
        "Sick leave email",
        "Write a job application",
        "Thank you email to customer",
        "Write email subject",
        "Personal thank you mail"
    )
    /**
     * Same heading-first layout: index 0 is the label and indices 1 to 12 are prompts that are
     * copied into the input box.
     */
    val creativeTemplates = arrayOf(
        "Creative Templates",
        "Write an essay about",
        "Write a poem",
        "Write an article based on title",
        "Write an outline for an essay / article/ blog",
        "Write a short essay about",
        "Write a love poem",
        "Write personal bio",
        "Write a paragraph about",
        "Write about",
        "Make a story of",
        "Write something about",
        "Write a video script about"
    )
    val letterTemplates = arrayOf(
        "Letter Templates",
        "Write a letter to",
        "Write a job cover letter for",
        "Write an application letter to",
        "Pitching idea letter",
        "Write a letter about"
    )
    val socialTemplates = arrayOf(
        "Social Templates",
        "Write a tweet",
        "Write an Instagram caption about",
        "Write a Happy New Year card for",
        "Birthday card message",
        "Write a gift card wish for",
        "Tough question answer",
        "Write a Facebook status introducing"
    )
    val questionTemplates = arrayOf(
        "Question Templates",
        "What's the difference between",
        "What is the best way to",
        "How to talk wit customers about",
        "How to learn",
        "What is the meaning of",
        "What are the benefits of",
        "Tell me about"
    )
    val lifeStyleTemplates = arrayOf(
        "Lifestyle Templates",
        "Write a song about",
        "Tell me a story about",
        "Tell me a joke",
        "Write a detailed recipe for",
        "Write a personal development plan"
    )
    /**
     * Same layout in a single-line form: index 0 is the heading and the other four entries are
     * prompts.
     */
    val ideaTemplates =
        arrayOf("Idea Templates", "Brainstorm ideas", "Write a pros and cons list for", "Write a checklist", "Give me a list of")
    val businessTemplates = arrayOf(
        "Business Templates",
        "New product idea",
        "Business or Product Name",
        "Product description",
        "Write a summary of",
        "Write a description",
        "Write a business plan for",
        "Write a business proposal for",
        "Write to ask for a day off",
        "Write a creative ad for"
    )
    }
    /**
     * Used only by the logout entry of the navigation dialog to sign the Firebase user out.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Stores the user id. The literal "userId" serves as the logged-out marker: logout writes it
     * back, and onCreate skips the user-specific startup when it reads that value.
     */
    private lateinit var sharedPreference: SharedPreference
    /**
     * Stays empty unless onCreate finds a real stored id. It is sent as "userID" in every chat
     * query.
     */
    private var userId = ""

    /**
     * Reused by sendQueryApi, userLikeApi and userFeedbackApi. Each one rebuilds the org.json
     * request in req and reparses its string into this Gson object, the type the Retrofit calls
     * take.
     */
    private lateinit var jsonObject: JsonObject
    private lateinit var req: JSONObject

    /**
     * The backing list that the adapter shares by reference. User rows have userMessage set and
     * bot rows have it null, and adapter positions are indexes into this list.
     */
    var chatItems = ArrayList<ChatModelData>()
    /**
     * Wraps the RECORD_AUDIO request; the microphone tap triggers its check.
     */
    private lateinit var managePermissions: ManagePermissions
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Shared by the navigation dialog and the dislike feedback dialog; whichever opened last
     * replaces the reference.
     */
    private lateinit var dialog: Dialog


    /**
     * Created in inAppUpdate during onCreate, so the later uses in onResume, popUp and onDestroy
     * follow the lifecycle order.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Request code passed to both startUpdateFlowForResult calls.
     */
    private val myUpdateCode = 2
    /**
     * Remains null below API 26. pictureInPictureMode dereferences it only behind the same version
     * check.
     */
    private var pictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private val permissionsRequestCode = 123
    /**
     * The order matters: binding must be inflated before any view access, and the preference store
     * must exist before the stored user id is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = SharedPreference(this)
        // Only a logged-in user triggers the login-status ping. The ping is sent at once if it has
        // never succeeded; otherwise mTimeDifference decides.
        if (sharedPreference.getUserId() != "userId") {
            userId = sharedPreference.getUserId()
            val networkUtil = NetworkUtil(this)
            if (networkUtil.isNetworkAvailable()) {
                // An empty saved time means no ping has ever succeeded, because the time is
                // written only in mLoginUserSendStatus's success branch.
                val savedTime = Constants.get_currentTime(this)
                if (savedTime.equals("")) {
                    mLoginUserSendStatus(userId)
                } else {
                    mTimeDifference()
                }
            } else {
                // checkConnection re-tests the network itself, so the alert appears only if the
                // device is still offline.
                checkConnection()//any time if the user is not connected to internet

            }
        }

        auth = FirebaseAuth.getInstance()
        // Also registers the install-state listener. That property is initialised when the
        // activity is constructed, before onCreate runs.
        inAppUpdate()
        //picture in picture mode

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A single builder is kept and reused each time the activity enters
            // picture-in-picture.
            pictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        }
        // The microphone card and the send button share one slot. This sets the initial state, and
        // afterTextChanged swaps them as text comes and goes.
        if (SpeechRecognizer.isRecognitionAvailable(this))
        {
            binding.cardMicrophone.visibility = View.VISIBLE
            binding.mSendMessage.visibility = View.GONE

        } else
        {
            binding.cardMicrophone.visibility = View.GONE
            binding.mSendMessage.visibility = View.VISIBLE
        }
        // Creates the recognizer that onDestroy later destroys, so it must run during onCreate.
        startSpeechToText()
        // Passing this as both context and listener means onInit runs once the engine has started.
        textToSpeech = TextToSpeech(this, this)
        onClick()
        // Only the microphone needs a runtime permission; ManagePermissions is asked at each
        // microphone tap.
        val permissions = listOf(Manifest.permission.RECORD_AUDIO)
        managePermissions = ManagePermissions(this, permissions, permissionsRequestCode)
        // Each of the eight calls binds one template array to its spinner inside the
        // writing-template panel.
        spinnerEmailTemplates()
        spinnerCreativeTemplates()
        spinnerLetterTemplates()
        spinnerSocialTemplates()
        spinnerQuestionTemplates()
        spinnerLifeStyleTemplates()
        spinnerIdeaTemplates()
        spinnerBusinessTemplates()
    }

    /**
     * Most handlers here first stop any speech in progress, so a reply being read aloud never
     * overlaps a new action.
     */
    private fun onClick() {
        binding.imgMenu.setOnClickListener {
            showNavigationDialog()
        }
        binding.mSendMessage.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            val networkUtil = NetworkUtil(this)
            if (networkUtil.isNetworkAvailable()) {

                // Blank input shows an alert instead of a request. Because query is trimmed, input
                // of only spaces never updates it.
                if (query != "" && query != " ") {
                    // The box and the button stay disabled until a callback in sendQueryApi
                    // re-enables them; every branch there does. This keeps the keyboard path to
                    // one query in flight.
                    binding.etChatMessage.isEnabled = false
                    binding.mSendMessage.isEnabled = false
                    binding.etChatMessage.text.clear()
                    hideKeyboard(it)
                    sendQueryApi(query, "Text")
                } else {
                    showAlertDialog("Write your query")
                }
            } else {

                checkConnection()//any time if the user is not connected to internet

            }
        }

        // Any edit to the box cuts off the current speech before the text changes and again while
        // it changes.
        binding.etChatMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }

            // For example, typing " hi " sets query to "hi" and shows the send button; deleting
            // everything shows the microphone again.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    binding.cardMicrophone.visibility = View.VISIBLE
                    binding.mSendMessage.visibility = View.GONE
                } else {
                    query = binding.etChatMessage.text.toString().trim()
                    binding.cardMicrophone.visibility = View.GONE
                    binding.mSendMessage.visibility = View.VISIBLE
                }
            }

        })
        // Clearing asks for confirmation first. On OK the start image returns and the list, the
        // clear button and the input are emptied or hidden.
        binding.clearChat.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            val builder = AlertDialog.Builder(this)
            builder.setTitle("My Guru")
            builder.setMessage("Are you sure you want to clear chat")
            builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                chatItems.clear()
                // The list is hidden rather than notified, and the next reply builds a fresh
                // adapter over the now-empty list.
                binding.imgStart.visibility = View.VISIBLE
                binding.rvChat.visibility = View.GONE
                binding.clearChat.visibility = View.GONE
                binding.etChatMessage.text.clear()
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
            }
            builder.show()

        }
        // The panel closes again through sClose or when a template is picked in any spinner.
        binding.writingTemplates.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            binding.layoutWritingLayout.visibility = View.VISIBLE
        }
        binding.layout.sClose.setOnClickListener {
            binding.layoutWritingLayout.visibility = View.GONE
        }
    }

    /**
     * One recognizer intent is built here and reused on every microphone tap. It asks for
     * free-form recognition in the device's default locale.
     */
    private fun startSpeechToText() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        );
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault()
        );
        // The overlay is shown when the recognizer is ready and hidden on end of speech, on error
        // or on results. Readiness also wipes the input box.
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle) {
                binding.etChatMessage.setText("")
                binding.speechLayout.visibility = View.VISIBLE
            }

            override fun onBeginningOfSpeech() {
            }

            override fun onRmsChanged(rmsdB: Float) {
            }

            override fun onBufferReceived(bytes: ByteArray) {
            }

            override fun onEndOfSpeech() {
                binding.speechLayout.visibility = View.GONE
            }

            override fun onError(error: Int) {
                binding.speechLayout.visibility = View.GONE
            }

            // Only the first recognition candidate is used. It goes straight to sendQueryApi as
            // "Voice", skipping the text box, so the reply is spoken.
            override fun onResults(bundle: Bundle) {
                val resultArray = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (resultArray != null) {
                    val userQuery = resultArray[0].toString()
                    binding.speechLayout.visibility = View.GONE
                    // The voice path re-enables the input here, and sendQueryApi does not disable
                    // it, so the box stays usable while a spoken query waits.
                    binding.etChatMessage.isEnabled = true
                    binding.mSendMessage.isEnabled = true
                    sendQueryApi(userQuery, "Voice")
                }
            }

            override fun onPartialResults(bundle: Bundle) {
            }

            override fun onEvent(eventType: Int, bundle: Bundle) {
            }
        })
        // The permission check and startListening run in the same tap; the keyboard is hidden so
        // it does not cover the speech overlay.
        binding.Microphone.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            managePermissions.checkPermissions()
            hideKeyboard(it)
            speechRecognizer.startListening(speechRecognizerIntent)

        }
        // Cancels listening and restores the input state that the voice path may have left
        // disabled.
        binding.imgClose.setOnClickListener {
            speechRecognizer.stopListening()
            binding.speechLayout.visibility = View.GONE
            binding.etChatMessage.isEnabled = true
            binding.mSendMessage.isEnabled = true
        }
    }

    /**
     * Shows the loading layout and posts the query with the user id. Only a response whose status
     * is "success" changes the chat; every other outcome hides the loader, re-enables input and
     * shows an alert.
     */
    private fun sendQueryApi(query: String, voiceType: String) {
        binding.LoadingLayout.visibility = View.VISIBLE
        // A new vertical manager is created per call but attached to the list only when a reply
        // arrives.
        val linearLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        req = JSONObject()
        try {
            req.put("query", query)
            req.put("userID", userId)
            req.put("userAPIKey", "")
            val parser = JsonParser()
            // The org.json body is serialised and reparsed because the Retrofit method takes a
            // Gson JsonObject.
            jsonObject = parser.parse(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val apiInterface = ApiClient.getClient
        val call = apiInterface.sendQuery(jsonObject)
            // Retrofit delivers these callbacks on the Android main thread, which is why they
            // touch views directly.
            call?.enqueue(object : Callback<ChatModel?> {
                override fun onResponse(call: Call<ChatModel?>, response: Response<ChatModel?>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val status = response.body()
                            if (status?.getStatus() == "success") {
                                binding.rvChat.visibility = View.VISIBLE
                                binding.LoadingLayout.visibility = View.GONE
                                binding.imgStart.visibility = View.GONE
                                binding.clearChat.visibility = View.VISIBLE
                                binding.etChatMessage.isEnabled = true
                                binding.mSendMessage.isEnabled = true
                                val chatModelData = ChatModelData()
                                // This is the parameter, not the field, so the spoken text is
                                // recorded for voice queries too.
                                chatModelData.userMessage = query
                                chatModelData.userType = "me"
                                // The user row is added only after a successful reply, so a failed
                                // query leaves no entry in the chat.
                                chatItems.add(chatModelData)
                                if (response.body()!!.getData() != null) {
                                    val responseData = response.body()!!.getData()
                                    // Only the first element of the reply data becomes the bot
                                    // row.
                                    chatItems.add(responseData!![0])
                                    // A new adapter is built on every reply with this call's
                                    // voiceType. With "Voice", the new reply is spoken once.
                                    rvChatAdapter = ChatAdapter(chatItems, textToSpeech, this@MainActivity,voiceType)
                                    binding.rvChat.layoutManager = linearLayoutManager
                                    binding.rvChat.adapter = rvChatAdapter
                                    // The scroll targets the last index: after three exchanges the
                                    // list holds 6 rows and scrolls to position 5.
                                    binding.rvChat.smoothScrollToPosition(chatItems.size - 1)
                                    rvChatAdapter.notifyDataSetChanged()
                                } else {
                                    showAlertDialog("Something went wrong")
                                }
                                // A review flow is requested after every successful reply; whether
                                // a prompt appears is up to the Play review library.
                                inAppReview()
                            } else {
                                binding.LoadingLayout.visibility = View.GONE
                                binding.etChatMessage.isEnabled = true
                                binding.mSendMessage.isEnabled = true
                                showAlertDialog("Something went wrong")
                            }
                        } else {
                            binding.LoadingLayout.visibility = View.GONE
                            binding.etChatMessage.isEnabled = true
                            binding.mSendMessage.isEnabled = true
                            showAlertDialog("Something went wrong")
                        }
                    } else {
                        binding.LoadingLayout.visibility = View.GONE
                        binding.etChatMessage.isEnabled = true
                        binding.mSendMessage.isEnabled = true
                        showAlertDialog("Something went wrong")
                    }
                }

                // Reached on transport or conversion errors; it restores the same input state as
                // the error branches above.
                override fun onFailure(call: Call<ChatModel?>, t: Throwable) {
                    binding.etChatMessage.isEnabled = true
                    binding.mSendMessage.isEnabled = true
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("We are facing some issue")
                }

            })
    }


    /**
     * Requests English speech; a missing or unsupported language and a failed start are only
     * logged.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech.setLanguage(Locale.ENGLISH)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    /**
     * Called by the adapter's speaker button. QUEUE_FLUSH drops anything already queued before
     * speaking.
     */
    private fun speakOut(userMessage: String) {
        textToSpeech.speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, "")
    }
    /**
     * Speaks only when voiceType is "Voice" and the text is non-empty, using the text itself as
     * the utterance id.
     */
    private fun speakVoice(userMessage: String, voiceType: String) {
        if (voiceType == "Voice" && userMessage  != "") {
            textToSpeech.speak(userMessage, TextToSpeech.QUEUE_FLUSH, null, userMessage)
        }
    }

    /**
     * Builds a new dialog on each tap and styles it like a side drawer: full height, content
     * width, pinned left. Gravity is applied after show, once the window is laid out.
     */
    private fun showNavigationDialog() {
        dialog = Dialog(this)
        dialog.setContentView(R.layout.home_navigation_dialog)
        // A transparent window background leaves the layout's own background visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        dialog.window!!.setGravity(Gravity.LEFT)
        val sSetting = dialog.findViewById<ConstraintLayout>(R.id.sSetting)
        val sUserProfile = dialog.findViewById<ConstraintLayout>(R.id.sUserProfile)
        val sLogout = dialog.findViewById<ConstraintLayout>(R.id.sLogout)
        val sAppShare = dialog.findViewById<ConstraintLayout>(R.id.sAppShare)
        val sContactUs = dialog.findViewById<ConstraintLayout>(R.id.sContactUs)
        val sCreatePost = dialog.findViewById<ConstraintLayout>(R.id.sCreatePost)
        // Each entry opens its screen through the overridden startActivity and then dismisses the
        // dialog.
        sSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
            dialog.dismiss()
        }
        sUserProfile.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
            dialog.dismiss()
        }
        sCreatePost.setOnClickListener {
            startActivity(Intent(this, CreatePostActivity::class.java))
            dialog.dismiss()
        }
        sContactUs.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            dialog.dismiss()
        }
        // Shares the app's store link as plain text through the system chooser.
        sAppShare.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            val url = "https://play.google.com/store/apps/details?id=com.brivelia.aichatbot"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
            dialog.dismiss()

        }
        // Signing out, writing the logged-out marker and finishing means Back from the login
        // screen cannot return here.
        sLogout.setOnClickListener {
            dialog.dismiss()
            auth.signOut()
            sharedPreference.saveUserId("userId")
            startActivity(Intent(this, LoginActivity::class.java))
            finish()

        }
    }

    /**
     * Renders the activity's chatItems directly, so the activity's appends appear after a notify.
     * The context must be MainActivity, because the speaker, voice and vote actions cast it.
     * voiceType is mutable so the spoken reply plays only once.
     */
    class ChatAdapter(
        private val chatList: ArrayList<ChatModelData>, private val textToSpeech: TextToSpeech,
        private val context: Context,
        private var voiceType: String,
    ) :
        RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

        /**
         * Every row inflates both the user bubble and the bot bubble; onBindViewHolder shows one
         * and hides the other.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvGetMessage: TextView = view.findViewById(R.id.tvGetMessage)
            val mBotView: ConstraintLayout = view.findViewById(R.id.layoutResponse)
            val mUserView: ConstraintLayout = view.findViewById(R.id.layoutUser)
            val tvSendMessage: TextView = view.findViewById(R.id.tvSendMessage)
            val copyText: ConstraintLayout = view.findViewById(R.id.copyText)
            val shareText: ConstraintLayout = view.findViewById(R.id.shareText)
            val textSpeech: ConstraintLayout = view.findViewById(R.id.textSpeech)
            val textTranslate: ConstraintLayout = view.findViewById(R.id.textTranslate)
            val userLike: ImageView = view.findViewById(R.id.userLike)
            val userDisLike: ImageView = view.findViewById(R.id.userDisLike)
            val cardLike: CardView = view.findViewById(R.id.cardLike)
            val cardDisLike: CardView = view.findViewById(R.id.cardDisLike)


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.rv_chat_layout, parent, false)
            return ViewHolder(view)
        }

        /**
         * Because holders are recycled, every branch sets all vote views explicitly so no tint or
         * enabled state carries over from an earlier row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val getMessage = chatList[position].text.toString()
            val quizId = chatList[position].quizid
            // A null userMessage marks a bot row, which is the only kind that shows the vote
            // cards.
            if (chatList[position].userMessage == null) {
                holder.tvGetMessage.text = getMessage
                holder.mBotView.visibility = View.VISIBLE
                holder.mUserView.visibility = View.GONE
               // "0" locks a red dislike and hides like, "1" locks a green like and hides dislike,
               // and any other value resets both buttons to an unvoted state.
               if ( chatList[position].isLike == "0") { //0 for dislike

                   holder.userDisLike.setColorFilter(Color.RED)
                   holder.userDisLike.isEnabled = false
                   holder.cardDisLike.visibility = View.VISIBLE
                   holder.cardLike.visibility = View.GONE
               } else if (chatList[position].isLike == "1") { // "1" for like

                   holder.userLike.setColorFilter(Color.GREEN)
                   holder.userLike.isEnabled = false
                   holder.cardLike.visibility = View.VISIBLE
                   holder.cardDisLike.visibility = View.GONE
               }else {
                   holder.userDisLike.isEnabled = true
                   holder.userLike.isEnabled = true
                   holder.userDisLike.clearColorFilter()
                   holder.userLike.clearColorFilter()
                   holder.cardLike.visibility = View.VISIBLE
                   holder.cardDisLike.visibility = View.VISIBLE
               }

            } else {
                // User rows show the sent text and hide both vote cards.
                holder.tvSendMessage.text = chatList[position].userMessage.toString()
                holder.mUserView.visibility = View.VISIBLE
                holder.mBotView.visibility = View.GONE
                holder.cardLike.visibility = View.GONE
                holder.cardDisLike.visibility = View.GONE
            }
            // Copy, share and translate all read the bot text view of the holder.
            holder.copyText.setOnClickListener {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
                val clipboard =
                    holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", holder.tvGetMessage.text.toString().trim())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    holder.itemView.context, "Copied to clipboard", Toast.LENGTH_LONG
                ).show()
            }
            holder.shareText.setOnClickListener {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, holder.tvGetMessage.text.toString().trim())
                holder.itemView.context.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            // The speaker button toggles: it speaks the row's text when idle and stops the speech
            // otherwise.
            holder.textSpeech.setOnClickListener {
                if (!textToSpeech.isSpeaking) {
                    (context as MainActivity).speakOut(getMessage)
                } else {
                    textToSpeech.stop()
                }
            }
            // For a voice query, the new reply (the last row) is read aloud on its first bind only.
            if (voiceType == "Voice" && position == chatList.size - 1) {
                (context as MainActivity).speakVoice(getMessage, voiceType)
                voiceType = ""
            }
            holder.textTranslate.setOnClickListener {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
                val intent = Intent(context, TranslateActivity::class.java)
                intent.putExtra("Message", holder.tvGetMessage.text.toString().trim())
                context.startActivity(intent)
            }
            // The dislike is shown at once, before the server answers. userLikeApi then records it
            // in chatItems or rebinds the row on failure. The position is captured at bind time.
            holder.userDisLike.setOnClickListener {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
                holder.userDisLike.setColorFilter(Color.RED)
                holder.userDisLike.isEnabled = false
                holder.cardLike.visibility = View.GONE
                (context as MainActivity).userLikeApi(quizId,"0",position)
            }
            // Mirrors the dislike handler with the green tint and status "1"; only a dislike opens
            // the feedback dialog afterwards.
            holder.userLike.setOnClickListener {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
                holder.userLike.setColorFilter(Color.GREEN)
                holder.userLike.isEnabled = false
                holder.cardDisLike.visibility = View.GONE
                (context as MainActivity).userLikeApi(quizId,"1",position)
            }

        }

        /**
         * Counts both user and bot rows, so each exchange adds two.
         */
        override fun getItemCount(): Int {
            return chatList.size
        }

    }

    /**
     * The token comes from the tapped view, which belongs to the same window as the input box.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Resends the login status when more than 23 whole hours have passed. The gap is cut to whole
     * hours by integer division: 90,000,000 ms gives 25 and sends, while 86,000,000 ms gives 23
     * and does not.
     */
    private fun mTimeDifference() {
        val dateFormat: Format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = Date()
        val firstTime: String = Constants.get_currentTime(this)
        // The current time is formatted and then parsed with the same pattern, so both values
        // carry only whole seconds.
        val lastTime = "" + dateFormat.format(date)
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        var firstDate: Date? = null
        var lastDate: Date? = null
        try {
            firstDate = simpleDateFormat.parse(firstTime)
            lastDate = simpleDateFormat.parse(lastTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val difference = lastDate!!.time - firstDate!!.time
        val differenceHours = difference / (60 * 60 * 1000)
        if (differenceHours > 23) {
            mLoginUserSendStatus(userId)
        }
    }
    /**
     * Stores the current time only when the server reports "success". A failure keeps the old or
     * empty time, so the next launch tries again.
     */
    private fun mLoginUserSendStatus(userId: String) {
        val apiInterface = ApiClient.getClient
        val call = apiInterface.mLoginStatusUpdate(authorization, userId)
        call?.enqueue(object : Callback<EditProfileModel?> {
            override fun onResponse(
                call: Call<EditProfileModel?>,
                response: Response<EditProfileModel?>,
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val status = response.body()
                        if (status?.getStatus() == "success") {
                            val timeFormat: Format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                            val date = Date()
                            val currentTime = "" + timeFormat.format(date)
                            Constants.set_currentTime(this@MainActivity, currentTime)
                        }
                    }

                }
            }

            override fun onFailure(call: Call<EditProfileModel?>, t: Throwable) {

            }

        })
    }
    /**
     * The review flow is launched from the task result. The outcome is ignored, and a failed
     * request is only logged.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = requestTask.result
                val flow = manager.launchReviewFlow(this@MainActivity, reviewInfo)
                flow.addOnCompleteListener { task ->
                    // Nothing to do once the review flow ends
                }
            } else {
                // There was some problem, continue regardless of the result.
                Log.d("Error: ", requestTask.exception.toString())
            }
        }
    }

    //In app Update
    private fun inAppUpdate() {
        // Starts a flexible update only when one is available and that type is allowed, so the
        // user keeps using the app while it downloads.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        myUpdateCode
                    )
                } catch (e: IntentSender.SendIntentException) {
                    throw RuntimeException(e)
                }
            }
        }
        // The listener is registered whether or not a flow started, and onDestroy removes it.
        appUpdateManager.registerListener(listener)
    }

    //created to trigger when an update is downloaded
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // A finished download only shows the snackbar; installing waits for the user's tap.
            popUp()
        }
    }

    //created to execute installation from the background (code to launch the installation request)
    private fun popUp() {
        // The indefinite snackbar stays until RESTART is tapped, which calls completeUpdate to
        // install the update and restart the app.
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content), "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
        snackbar.setTextColor(Color.parseColor("#ededed"))
        snackbar.show()
    }

    // Resume an update flow that is already in progress
    override fun onResume() {
        super.onResume()
        // Re-enters a flexible flow that was started earlier and is still in progress when the
        // activity returns to the foreground.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        myUpdateCode
                    )
                } catch (e: IntentSender.SendIntentException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    //for Picture In Picture Mode
    private fun pictureInPictureMode() {
        // A 2:2 ratio is square. setAspectRatio changes the shared builder, so the build on the
        // next line uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val aspectRatio = Rational(2, 2)
            pictureInPictureParamsBuilder!!.setAspectRatio(aspectRatio).build()
            enterPictureInPictureMode(pictureInPictureParamsBuilder!!.build())
        } else {
            Toast.makeText(
                this,
                "Your device doesn't supports PIP",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Leaving through Home or Recents puts the chat into picture-in-picture instead of the
     * background.
     */
    override fun onUserLeaveHint() {
        pictureInPictureMode()
    }

    // The app's own screens are not a leave, so they start without the leave hint.
    override fun startActivity(intent: Intent?, options: Bundle?) {
        // This flag affects every launch from this activity, including the navigation entries and
        // the share chooser.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        super.startActivity(intent, options)
    }

    //to generate on PIP mode
    override fun onBackPressed() {
        // The parent handler is never called, so Back enters picture-in-picture and never closes
        // the activity.
        onUserLeaveHint()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {

        // The imgPipMode view is shown only while the window is in picture-in-picture.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            binding.imgPipMode.visibility = View.VISIBLE
        } else {
            binding.imgPipMode.visibility = View.GONE
        }
    }

    //to create toast
    private fun toast(message: String) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Decides by itself whether to alert, so callers can use it without checking the network
     * first.
     */
    private fun checkConnection() {
        val networkUtil = NetworkUtil(this)
        if (!networkUtil.isNetworkAvailable()) showAlertDialog("Please check your Internet connection and retry")

    }

    /**
     * Every message appears as a swipe-dismissable banner with the app name as its title.
     */
    private fun showAlertDialog(text: String) {
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }

    /**
     * The spinner shows each item with one layout and the open list with another. Setting the
     * adapter selects index 0, the heading, so the heading check stops that first event from
     * filling the box. A real pick clears the box, closes the panel and sets the prompt, which
     * makes afterTextChanged update query.
     */
    private fun spinnerBusinessTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            businessTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.BusinessTemplates.adapter = categoryAdapter

        binding.layout.BusinessTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the same array the adapter displays, so the lookup always
                // matches the visible item.
                val selected = businessTemplates[position]
                if (selected != "Business Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring as spinnerBusinessTemplates for the idea prompts.
     */
    private fun spinnerIdeaTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            ideaTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.IdeaTemplates.adapter = categoryAdapter

        binding.layout.IdeaTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = ideaTemplates[position]
                if (selected != "Idea Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring for the lifestyle prompts, with "Lifestyle Templates" as the skipped heading.
     */
    private fun spinnerLifeStyleTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            lifeStyleTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.LifestyleTemplates.adapter = categoryAdapter

        binding.layout.LifestyleTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = lifeStyleTemplates[position]
                if (selected != "Lifestyle Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring for the question prompts. A spinner does not report the item that is already
     * selected again, so picking the current prompt twice changes nothing.
     */
    private fun spinnerQuestionTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            questionTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.QuestionTemplates.adapter = categoryAdapter

        binding.layout.QuestionTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = questionTemplates[position]
                if (selected != "Question Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring for the social prompts.
     */
    private fun spinnerSocialTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            socialTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.SocialTemplates.adapter = categoryAdapter

        binding.layout.SocialTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = socialTemplates[position]
                if (selected != "Social Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring for the letter prompts.
     */
    private fun spinnerLetterTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            letterTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.LetterTemplates.adapter = categoryAdapter

        binding.layout.LetterTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = letterTemplates[position]
                if (selected != "Letter Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring for the creative prompts, bound to the spinner whose id is CreateiveTemplates.
     */
    private fun spinnerCreativeTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            creativeTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.CreateiveTemplates.adapter = categoryAdapter

        binding.layout.CreateiveTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = creativeTemplates[position]
                if (selected != "Creative Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Same wiring for the email prompts, the first spinner bound in onCreate.
     */
    private fun spinnerEmailTemplates() {
        val categoryAdapter = ArrayAdapter(
            this,
            R.layout.textview_for_spinner,
            emailTemplates
        )
        categoryAdapter.setDropDownViewResource(R.layout.spinner_popup_item)
        binding.layout.EmailTemplates.adapter = categoryAdapter

        binding.layout.EmailTemplates.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = emailTemplates[position]
                if (selected != "Email Templates") {
                    binding.etChatMessage.text.clear()
                    binding.layoutWritingLayout.visibility = View.GONE
                    binding.etChatMessage.setText(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
    /**
     * Public because ChatAdapter calls it through the context cast. It posts the answer id with
     * "1" or "0"; on success it records the vote in chatItems and rebinds, so the row keeps its
     * locked state after recycling.
     */
    fun userLikeApi(answerId : String?, likeStatus: String, pos: Int) {
        req = JSONObject()
        try {
            req.put("id", answerId)
            req.put("AnswerReportStatus", likeStatus) // 1 for like , 0 for dislike
            val parser = JsonParser()
            jsonObject = parser.parse(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val apiInterface = ApiClient.getClient
        val call = apiInterface.likeAndDislikeApi(authorization, jsonObject)
            call?.enqueue(object : Callback<LikeAndDislikeModel?> {
                override fun onResponse(call: Call<LikeAndDislikeModel?>, response: Response<LikeAndDislikeModel?>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val status = response.body()
                            if (status?.getStatus() == "success") {
                                // The position comes from the tapped row's bind and indexes the
                                // shared list, which changes only through appends and clear.
                                chatItems[pos].isLike = likeStatus
                                rvChatAdapter.notifyDataSetChanged()
                                // Only a confirmed dislike asks for written feedback.
                                if (likeStatus == "0") {
                                    userDisLike(answerId)
                                }

                            }
                        }

                    }
                }

                override fun onFailure(call: Call<LikeAndDislikeModel?>, t: Throwable) {
                    // The rebind shows the answer unvoted again.
                    rvChatAdapter.notifyDataSetChanged()
                    showAlertDialog("We are facing some issue")
                }

            })
    }

    /**
     * Touches outside cannot close the feedback dialog; it closes only through the close card or
     * submit. Submit sends the trimmed text and then dismisses.
     */
    private fun userDisLike(answerId: String?) {
        dialog = Dialog(this)
        dialog.setContentView(R.layout.feedback_layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        val etMessage = dialog.findViewById<EditText>(R.id.etMessage)
        val btnSubmit = dialog.findViewById<AppCompatButton>(R.id.btnSubmit)
        val sClose = dialog.findViewById<CardView>(R.id.sClose)
        sClose.setOnClickListener {
            dialog.dismiss()
        }
        btnSubmit.setOnClickListener {
            val message = etMessage.text.toString().trim()
            userFeedbackApi(answerId,message)
            dialog.dismiss()
        }
    }

    /**
     * The feedback is sent without waiting for the result: both callbacks are empty, so neither
     * success nor failure is shown to the user.
     */
    private fun userFeedbackApi(answerId: String?, userFeedback: String) {
        req = JSONObject()
        try {
            req.put("id", answerId)
            req.put("FeedBack", userFeedback)
            val parser = JsonParser()
            jsonObject = parser.parse(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val apiInterface =ApiClient.getClient
        val call = apiInterface.dislikeFeedbackApi(authorization, jsonObject)
        call?.enqueue(object : Callback<LikeAndDislikeModel?> {
            override fun onResponse(call: Call<LikeAndDislikeModel?>, response: Response<LikeAndDislikeModel?>) {
            }

            override fun onFailure(call: Call<LikeAndDislikeModel?>, t: Throwable) {
            }
        })
    }
    /**
     * Pausing, which also happens when entering picture-in-picture, stops any reply being read
     * aloud.
     */
    override fun onPause() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        super.onPause()
    }

    /**
     * Speech is stopped before the engine is shut down, and the recognizer and update listener are
     * released so none of them outlive the activity.
     */
    override fun onDestroy() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        textToSpeech.shutdown()
        speechRecognizer.destroy()
        appUpdateManager.unregisterListener(listener)
        super.onDestroy()
    }
}
