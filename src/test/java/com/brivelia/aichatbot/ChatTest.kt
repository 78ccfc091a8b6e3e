/*
 * Robolectric tests of the chat tab against the replacement server. They cover asking with a
 * streamed answer, refused sends, likes and dislike feedback, copy, share, speech and translate,
 * voice questions, and New chat with reopening a saved chat. Each test starts with home. It signs
 * in a new user and runs SplashActivity so that the chat-stream key gets stored and Home is
 * started. It then builds Home from the started intent and waits for the free-user limit. Results
 * are checked in three places: the fragment's chatMessageList and laid-out rows, the server's
 * stored items read by reflection in saved, and the Room chat table read by roomChats.
 */
package com.brivelia.aichatbot

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.Voice
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.chatDataModel.ChatData
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.chatDatabase.database.ChatDatabase
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.constants.loginType
import com.brivelia.aichatbot.constants.userType
import com.brivelia.aichatbot.databinding.FeedbackLayoutBinding
import com.brivelia.aichatbot.databinding.RvChatLayoutBinding
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.fragments.chatScreen.ChatFragment
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.ui.textRecognition.TextRecognitionActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

/** J5-J9: the chat tab of HomeActivity (ChatFragment) against the replacement server. */
class ChatTest : AppTest() {

    /**
     * Set by home. askStreams… compares it with the userID the server stored.
     */
    private var userId = ""

    /** A fresh user (its own free chats), the key readied by the launcher, then Home as the launcher opens it. */
    private fun home(message: String? = null): HomeActivity {
        userId = ApiClient.getClient.signInGoogle(authorization, "Chat User", "chat.${UUID.randomUUID()}@example.com",
            Uri.parse(""), "", userType, loginType).execute().body()!!.id!!
        SharedPreference(context).saveUserId(userId)
        // The real launcher is run because it is what stores the chat-stream key that the fragment
        // sends with each question.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The launcher starts the next screen only after its config reply. The user id was saved
        // first, so the captured intent targets Home, not Login.
        waitFor("home") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // A "Message" extra is asked as soon as Home opens, as the last test relies on.
        if (message != null) next!!.putExtra("Message", message)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The limit is read from AllLimitViewModel's LiveData. The tests start sending only after
        // it reports a free user.
        waitFor("the chat limit") { AllLimitViewModel.limit.value?.data?.chat?.message == "free user!" }
        return home
    }

    /**
     * The cast fails if a tab other than the chat is in fragContainer.
     */
    private fun chat(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragContainer) as ChatFragment

    private fun ask(home: HomeActivity, question: String) {
        home.findViewById<EditText>(R.id.etChatMessage).setText(question)
        home.findViewById<View>(R.id.mSendMessage).performClick()
        waitForAnswer(home)
    }

    /** Waits until the latest answer is saved on the server (its id reached the adapter). */
    private fun waitForAnswer(home: HomeActivity) =
        waitFor("the saved answer") { chat(home).chatMessageList.lastOrNull()?.id != null }

    /** The row of the latest answer, laid out. */
    private fun lastRow(home: HomeActivity): RvChatLayoutBinding {
        val rv = home.findViewById<RecyclerView>(R.id.rvChat)
        val last = rv.adapter!!.itemCount - 1
        // Scrolling alone does not create the holder. The list is measured and laid out again
        // inside the wait until the last position has one.
        rv.scrollToPosition(last)
        var holder: RecyclerView.ViewHolder? = null
        waitFor("the answer row") { rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
            rv.findViewHolderForAdapterPosition(last).also { holder = it } != null }
        return RvChatLayoutBinding.bind(holder!!.itemView)
    }

    /** The saved answer as the server holds it. */
    @Suppress("UNCHECKED_CAST")
    private fun saved(id: String) = server!!.javaClass.getDeclaredField("items").apply { isAccessible = true }
        .get(server).let { (it as Map<String, JsonObject>)[id]!! }

    /**
     * Room delivers the query result as LiveData off the main thread. Observing forever and idling
     * the looper until the first value arrives gives a one-time read, and the observer is then
     * removed.
     */
    private fun roomChats(): List<ChatDBModel> {
        var rows: List<ChatDBModel>? = null
        val live = ChatDatabase.getDatabase(context as Application).chatDao().getAllChat()
        val observer = Observer<List<ChatDBModel>> { rows = it }
        live.observeForever(observer)
        waitFor("the Room chats") { rows != null }
        live.removeObserver(observer)
        return rows!!
    }

    /**
     * Each Room row holds its whole conversation as JSON in details, and this parses it back into
     * ChatData items.
     */
    private fun ChatDBModel.chat() = Gson().fromJson(details, Array<ChatData>::class.java).toList()

    private fun alerts(home: HomeActivity, text: String) = texts(home).contains(text)

    @Test
    fun askStreamsTheAnswerSavesItAndKeepsTheChat() {
        val home = home()
        ask(home, "How tall is Everest")
        val answer = lastRow(home).tvGetMessage.text.toString()
        // The stand-in streams the answer a word a line; all pieces are joined.
        assertTrue(answer, answer.startsWith("You said: \"How tall is Everest\". That is 4 words") &&
            answer.endsWith("(Answered by the stand-in server: no language model here.)"))
        val item = saved(chat(home).chatMessageList.last().id!!)
        // The server item holds the user, the question and the full joined answer, the same text
        // the row shows.
        assertEquals(listOf(userId, "How tall is Everest", answer), listOf("userID", "question", "answer").map { item[it].asString })
        assertEquals(View.VISIBLE, lastRow(home).cardLike.visibility)
        // The Room write lands after the server save, so it is polled until the row titled by the
        // question carries this answer.
        waitFor("the Room row") { roomChats().firstOrNull()?.let { it.title == "How tall is Everest" && it.chat().last().response == answer } == true }

        // A follow-up in the same chat sends the conversation and updates the same Room row.
        ask(home, "And K2")
        // The server's answer counts the messages sent. Three means the first question, its answer
        // and the follow-up.
        assertTrue(lastRow(home).tvGetMessage.text.contains("in a conversation of 3 messages"))
        // Four items: two questions and two answers, all in the row made for the first question.
        waitFor("the updated Room row") { roomChats().first().chat().size == 4 }
        // count, not single, shows the follow-up added no second row with this title.
        assertEquals(1, roomChats().count { it.title == "How tall is Everest" })
    }

    @Test
    fun emptyInputNoNetworkAndABadKeyAreRefused() {
        val home = home()
        val send = home.findViewById<View>(R.id.mSendMessage)
        // An empty input is refused before any network check.
        send.performClick()
        assertTrue(alerts(home, "Write your query"))

        // A null active network makes the app's connectivity check fail. The saved network is put
        // back before the key test.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        home.findViewById<EditText>(R.id.etChatMessage).setText("Hello")
        send.performClick()
        assertTrue(alerts(home, "Please check your Internet connection and retry"))
        // A refused question is not added to the list.
        assertTrue(chat(home).chatMessageList.isEmpty())

        // A wrong chat-stream key: the server answers 401, the code's alert shows, nothing is saved.
        connectivity.setActiveNetworkInfo(network)
        // Replaces the key the launcher stored, and the next send uses it.
        SharedPreference(context).saveOpenAiKey("Bearer wrong")
        send.performClick()
        waitFor("the error alert") { alerts(home, "Something went wrong") }
        // The send button is enabled again after the error, so the user can retry.
        assertTrue(send.isEnabled)
        // A question item may remain, but no item carries an answer.
        assertTrue(chat(home).chatMessageList.none { it.response != null })
    }

    @Test
    fun likeTheLatestAnswerAndDislikeTheNextWithFeedback() {
        val home = home()
        ask(home, "First question")
        val liked = chat(home).chatMessageList.last().id!!
        lastRow(home).userLike.performClick()
        // A like is stored on the server as reportStatus "1".
        waitFor("the like") { saved(liked)["reportStatus"].asString == "1" }
        // Once an answer is liked, its dislike button is hidden.
        assertEquals(View.GONE, lastRow(home).cardDisLike.visibility)

        ask(home, "Second question")
        val disliked = chat(home).chatMessageList.last().id!!
        lastRow(home).userDisLike.performClick()
        waitFor("the feedback dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Right after the dislike click, the stored status reads "0". The feedback text comes only
        // from the dialog.
        assertEquals("0", saved(disliked)["reportStatus"].asString)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's root is reached as the parent of its submit button and bound to the
        // feedback layout.
        val form = FeedbackLayoutBinding.bind(dialog.findViewById<View>(R.id.btnSubmit).parent as View)
        form.etMessage.setText("Not helpful")
        form.btnSubmit.performClick()
        // Submit closes the dialog at once. The stored feedback is polled afterwards.
        assertFalse(dialog.isShowing)
        waitFor("the feedback") { saved(disliked)["feedback"]?.asString == "Not helpful" }
    }

    @Test
    fun copyShareSpeakAndTranslateAnAnswer() {
        // Two US voices are registered, one flagged as needing the network. The speech check below
        // expects the local one to be chosen.
        ShadowTextToSpeech.addVoice(Voice("en-us-x-sfg-network", Locale.US, 400, 200, true, emptySet()))
        ShadowTextToSpeech.addVoice(Voice("en-us-x-sfg-local", Locale.US, 400, 200, false, emptySet()))
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        val home = home()
        ask(home, "Tell me a fact")
        val row = lastRow(home)
        val answer = row.tvGetMessage.text.toString()

        row.copyText.performClick()
        // Copy puts the exact answer text on the system clipboard.
        assertEquals(answer, context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        row.shareText.performClick()
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share is a chooser whose wrapped intent carries the answer as EXTRA_TEXT, as
        // AppUtils.shareContent builds it.
        assertEquals(answer, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        row.textSpeech.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Speech starts asynchronously, so the spoken text is polled.
        waitFor("the spoken answer") { tts.lastSpokenText == answer }
        assertEquals("en-us-x-sfg-local", tts.currentVoice.name)

        row.textTranslate.performClick()
        val translate = shadowOf(home).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, translate.component!!.className)
        // Translate hands the answer to FragmentContainerActivity's "translate" fragment under the
        // "Message" key.
        assertEquals(listOf("translate", answer), listOf(translate.getStringExtra("fragment"), translate.getStringExtra("Message")))
    }

    @Test
    fun voiceQuestionIsSentAndTheAnswerSpoken() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A device's speech service, so the screen offers the microphone.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        // Registered with the RecognitionService interface filter, which is what the app's
        // recognition check finds.
        shadowOf(context.packageManager).apply {
            addServiceIfNotPresent(service); addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        val home = home()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cardMicrophone).visibility)
        home.findViewById<View>(R.id.Microphone).performClick()
        // The microphone click creates a SpeechRecognizer, and its shadow drives the listener
        // callbacks by hand below.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.lastRecognizerIntent.action)
        recognizer.triggerOnReadyForSpeech(Bundle())
        // Ready-for-speech shows the listening layout.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.speechLayout).visibility)

        recognizer.triggerOnResults(Bundle().apply {
            // The first recognised phrase is sent as the question.
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("What time is it"))
        })
        waitForAnswer(home)
        // The listening layout is hidden once the results arrive.
        assertEquals(View.GONE, home.findViewById<View>(R.id.speechLayout).visibility)
        val answer = chat(home).chatMessageList.last().response!!
        assertTrue(answer.startsWith("You said: \"What time is it\""))
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        waitFor("the spoken answer") { tts.lastSpokenText == answer }

        // A second spoken question: its answer is spoken once, the first is not replayed.
        home.findViewById<View>(R.id.Microphone).performClick()
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Name a painting by Goya"))
        })
        waitForAnswer(home)
        val second = chat(home).chatMessageList.last().response!!
        waitFor("the second spoken answer") { tts.lastSpokenText == second }
        // The spoken list is exactly the two answers in order, so the first answer was not
        // replayed when the second came.
        assertEquals(listOf(answer, second), tts.spokenTextList)
    }

    @Test
    fun messageIsAskedAtOnceNewChatClearsCameraOpensAndASavedChatReopens() {
        // Another thread holds the database's write lock, so the chat's Room insert ends after New chat.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val db = ChatDatabase.getDatabase(context as Application).openHelper.writableDatabase
        thread { db.beginTransaction(); held.countDown(); release.await(); db.endTransaction() }
        held.await()
        val home = home("Text from a photo")
        waitForAnswer(home)
        // The Home extra was asked without any typing, and it is the list's first query.
        assertEquals("Text from a photo", chat(home).chatMessageList.first().query)

        home.findViewById<View>(R.id.mNewChat).performClick()
        release.countDown()
        // New chat empties the list, hides it and shows the start image.
        assertTrue(chat(home).chatMessageList.isEmpty())
        assertEquals(View.GONE, home.findViewById<View>(R.id.rvChat).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imgStart).visibility)

        home.findViewById<View>(R.id.mCamSearch).performClick()
        // Camera search starts TextRecognitionActivity.
        assertEquals(TextRecognitionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // The next chat gets its own row, stored with its answer's id; the first keeps its chat.
        ask(home, "Another question")
        // Polls until the new chat's row holds its answer with the server id.
        waitFor("the next Room row") { roomChats().any { it.title == "Another question" && it.chat().last().id != null } }
        // The first chat's row keeps its own question, untouched by the second chat.
        assertEquals("Text from a photo", roomChats().single { it.title == "Text from a photo" }.chat().first().query)

        // As the recents list does: the chat id, then the chat tab. Its answer can be liked.
        home.setChatId(roomChats().first { it.title == "Another question" }.id)
        // Selecting the chat tab makes the fragment load the chat whose id was just set.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.chat
        // Two items: the reopened question and its answer.
        waitFor("the reopened chat") { chat(home).chatMessageList.size == 2 }
        assertEquals("Another question", chat(home).chatMessageList.first().query)
        assertTrue(lastRow(home).tvGetMessage.text.startsWith("You said: \"Another question\""))
        // An answer in a reopened chat still shows the like button.
        assertEquals(View.VISIBLE, lastRow(home).cardLike.visibility)
    }
}
