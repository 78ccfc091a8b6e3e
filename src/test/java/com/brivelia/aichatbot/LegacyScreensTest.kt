/*
 * Exercises the activity screens that are started directly by intent rather than through home: the
 * chat in MainActivity, the API-key settings, the profile, post creation, the contact form,
 * translation, and the push-message service. Small extension helpers find, click, type into and
 * read views by id. Other helpers read back what a screen put on the clipboard, wrapped in a share
 * chooser or passed to text-to-speech. Running a block under serverAt with errorServer or noServer
 * reaches each screen's error messages and loader handling. The tests then go on against the
 * normal server.
 */
package com.brivelia.aichatbot

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.fcm.MyFirebaseMessagingService
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.contact_us.ContactUsActivity
import com.brivelia.aichatbot.ui.createpost.CreatePostActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.ui.mainActivity.MainActivity
import com.brivelia.aichatbot.ui.profileScreen.ProfileActivity
import com.brivelia.aichatbot.ui.settingScreen.SettingActivity
import com.brivelia.aichatbot.ui.translateScreen.TranslateActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

/** J24-J30: the other version's screens, started by intent, and push messages. */
class LegacyScreensTest : AppTest() {

    /**
     * The generic return lets each call site pick the view type, as in v<EditText>(id).
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun Activity.click(id: Int) = v<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    private fun idle() = ShadowLooper.idleMainLooper()
    /**
     * Reads the text of the first clip item. The !! fails the test if nothing was copied.
     */
    private fun clip(a: Activity) = a.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    /**
     * Shares go through a chooser, so the text is read from the intent wrapped in its
     * EXTRA_INTENT. Calling this consumes the started intent.
     */
    private fun shared(a: Activity) = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        .getStringExtra(Intent.EXTRA_TEXT)
    /**
     * The text last spoken by the newest TextToSpeech instance the shadow has recorded.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
    private fun alerted(a: Activity, text: String) = waitFor(text) { text in texts(a) }
    /**
     * setup runs create, start and resume. A null intent leaves Robolectric to give the activity
     * its default one.
     */
    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(c, intent).setup().get()

    /** Submits the open feedback dialog that a server-accepted dislike brings up. */
    private fun sendFeedback(text: String) {
        // The latest dialog is accepted only once it is showing and holds the message field, which
        // tells the feedback dialog apart from other dialogs.
        waitFor("the feedback dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.etMessage) != null } == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etMessage).setText(text)
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting must close the dialog at once.
        assertFalse(dialog.isShowing)
    }

    private fun ask(a: MainActivity, question: String) {
        // Each question adds two chat items, the query and its answer, so the wait is for the
        // count to grow by exactly two.
        val before = a.chatItems.size
        a.type(R.id.etChatMessage, question)
        a.click(R.id.mSendMessage)
        waitFor("the answer to $question") { a.chatItems.size == before + 2 }
        // A last idle lets the adapter bind the new rows before callers look them up by position.
        idle()
    }

    @Test
    fun mainActivityAnswersAndActsOnAnswers() {
        signedIn()
        val a = start(MainActivity::class.java)
        ask(a, "What is tea?")
        val rows = a.v<RecyclerView>(R.id.rvChat)
        // Rows are found by adapter position: 0 is the first query and 1 its answer, while 2 and 3
        // are the second pair.
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        val answer = row(1).findViewById<TextView>(R.id.tvGetMessage).text.toString()
        // The answer is passed as the message, so a failure shows the text actually received.
        assertTrue(answer, answer.startsWith("You said: \"What is tea?\""))
        assertEquals("What is tea?", row(0).findViewById<TextView>(R.id.tvSendMessage).text.toString())

        row(1).findViewById<View>(R.id.copyText).performClick()
        assertEquals(answer, clip(a))
        row(1).findViewById<View>(R.id.shareText).performClick()
        assertEquals(answer, shared(a))
        row(1).findViewById<View>(R.id.textSpeech).performClick()
        assertEquals(answer, spoken())
        row(1).findViewById<View>(R.id.textTranslate).performClick()
        // The translate action starts TranslateActivity with the answer in its Message extra.
        val translate = shadowOf(a).nextStartedActivity
        assertEquals(TranslateActivity::class.java.name, translate.component!!.className)
        assertEquals(answer, translate.getStringExtra("Message"))

        row(1).findViewById<View>(R.id.userDisLike).performClick()
        sendFeedback("Too short")
        // isLike holds a string: "0" after a dislike and "1" after a like.
        assertEquals("0", a.chatItems[1].isLike)

        ask(a, "And coffee?")
        // Row 3 is the answer to the second question.
        row(3).findViewById<View>(R.id.userLike).performClick()
        waitFor("the like") { a.chatItems[3].isLike == "1" }
    }

    @Test
    fun mainActivitySpeaksEachVoiceAnswerOnce() {
        signedIn()
        val a = start(MainActivity::class.java)
        // The recognizer is fetched once, so both spoken questions go through the same instance.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        for (question in listOf("What is tea?", "And coffee?")) {
            val before = a.chatItems.size
            a.click(R.id.Microphone)
            // Results are fed straight to the recognizer's listener, as if the phrase had been
            // spoken.
            recognizer.triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(question))
            })
            waitFor("the answer to $question") { a.chatItems.size == before + 2 }
            idle()
        }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The list must hold exactly one utterance per answer, in order. Speaking an answer twice
        // would make it longer.
        assertEquals(listOf(a.chatItems[1].text, a.chatItems[3].text), tts.spokenTextList)
    }

    @Test
    fun mainActivityMenuOpensTheScreensAndLeavingAsksPictureInPicture() {
        signedIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = controller.get()
        // Each entry is reached by opening the menu dialog anew and clicking inside the latest
        // dialog.
        fun menu(id: Int) {
            a.click(R.id.imgMenu)
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        }
        for ((id, screen) in listOf(R.id.sSetting to SettingActivity::class.java, R.id.sUserProfile to ProfileActivity::class.java,
                R.id.sCreatePost to CreatePostActivity::class.java, R.id.sContactUs to ContactUsActivity::class.java)) {
            menu(id)
            val started = shadowOf(a).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The app's own screens are no leave: they do not shrink the chat to picture-in-picture.
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NO_USER_ACTION != 0)
        }
        menu(R.id.sAppShare)
        // The app-share entry sends the app's store link through a chooser.
        assertEquals("https://play.google.com/store/apps/details?id=com.brivelia.aichatbot", shared(a))

        // userLeaving stands for the user leaving the app, which must shrink the chat to
        // picture-in-picture. The menu launches above did not, because they carry NO_USER_ACTION.
        controller.userLeaving()
        assertTrue(a.isInPictureInPictureMode)

        // Logout comes last because it finishes the activity.
        menu(R.id.sLogout)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // After logout the stored user id reads back as the literal "userId".
        assertEquals("userId", SharedPreference(context).userId)
        assertTrue(a.isFinishing)
    }

    @Test
    fun mainActivityTemplatesFillTheFieldButTheirHeadersDoNot() {
        // No sign-in is needed, since templates only fill the input field.
        val a = start(MainActivity::class.java)
        val field = a.v<EditText>(R.id.etChatMessage)
        val templates = a.v<View>(R.id.layoutWritingLayout)
        a.click(R.id.writingTemplates)
        idle()   // laid out, each spinner reports its header
        // The header selection each spinner reports on layout must leave the field empty.
        assertEquals("", field.text.toString())
        // Position 2 of the email list is a real template. Choosing it fills the field and hides
        // the template panel.
        a.v<Spinner>(R.id.EmailTemplates).setSelection(2)
        idle()
        assertEquals("Sick leave email", field.text.toString())
        assertEquals(View.GONE, templates.visibility)

        a.click(R.id.writingTemplates)
        // With the panel open, choosing the headers again changes neither the field nor the panel.
        a.v<Spinner>(R.id.EmailTemplates).setSelection(0)
        a.v<Spinner>(R.id.BusinessTemplates).setSelection(0)
        idle()
        assertEquals("Sick leave email", field.text.toString())
        assertEquals(View.VISIBLE, templates.visibility)
    }

    @Test
    fun mainActivityRefusesAnEmptyQueryAndReportsAFailedAnswer() {
        signedIn()
        val a = start(MainActivity::class.java)
        // An empty field is refused with an alert.
        a.click(R.id.mSendMessage)
        alerted(a, "Write your query")

        serverAt(errorServer) {
            a.type(R.id.etChatMessage, "What is tea?")
            a.click(R.id.mSendMessage)
            alerted(a, "Something went wrong")
        }
        // The failed answer adds no chat items, and the input is enabled again for another try.
        assertTrue(a.chatItems.isEmpty())
        assertTrue(a.v<EditText>(R.id.etChatMessage).isEnabled)
    }

    @Test
    fun settingActivityShowsEditsAndSavesTheKey() {
        signedIn()
        val a = start(SettingActivity::class.java)
        // The loading layout hides once the stored key has arrived.
        waitFor("the stored key") { a.v<View>(R.id.LoadingLayout).visibility == View.GONE }
        a.click(R.id.editSettingKey)
        // An empty key is refused.
        a.type(R.id.etKey, "")
        a.click(R.id.btnSubmit)
        alerted(a, "Enter Api Key")

        // nanoTime makes the key unique to this run, so a match on a new screen cannot be a
        // leftover.
        val key = "sk-user-" + System.nanoTime()
        a.type(R.id.etKey, key)
        a.click(R.id.btnSubmit)
        // After saving, the field is locked and the edit button is shown again.
        waitFor("the saved key shown") { !a.v<EditText>(R.id.etKey).isEnabled && a.v<View>(R.id.editSettingKey).visibility == View.VISIBLE }
        assertEquals(key, a.text(R.id.etKey))
        // A fresh SettingActivity reloads the key, which shows it was stored and not just left in
        // the field.
        val again = start(SettingActivity::class.java)
        waitFor("the key on a new screen") { again.text(R.id.etKey) == key }
    }

    @Test
    fun profileActivityLoadsChecksAndSubmitsTheProfile() {
        signedIn()
        // Left while the profile loads: its late answer is dropped.
        Robolectric.buildActivity(ProfileActivity::class.java).create().destroy()
        // Twenty rounds of idling with 50 ms sleeps, about a second, give the destroyed screen's
        // reply time to arrive while no screen is there.
        repeat(20) {
            idle()
            Thread.sleep(50)
        }
        val a = start(ProfileActivity::class.java)
        waitFor("the profile") { a.text(R.id.etEmailAddress) == "test.user@example.com" }
        assertEquals("Test User", a.text(R.id.etUserName))
        // Edit mode unlocks the fields and shows the image button.
        a.click(R.id.editProfile)
        assertTrue(a.v<EditText>(R.id.etCity).isEnabled)
        assertTrue(a.v<View>(R.id.editUserImage).isShown)
        a.type(R.id.etUserName, "")
        a.click(R.id.btnSubmit)
        alerted(a, "Enter Full Name")
        a.type(R.id.etUserName, "Test User")
        // Five digits are refused; the ten-digit number later on passes.
        a.type(R.id.etContactNumber, "12345")
        a.click(R.id.btnSubmit)
        alerted(a, "Enter Valid Contact Number")
        a.type(R.id.etContactNumber, "9876543210")
        a.type(R.id.etCity, "")
        a.click(R.id.btnSubmit)
        alerted(a, "Enter City")

        // Backing out of the picker changes nothing; a picked photo is what Submit sends.
        a.click(R.id.editUserImage)
        // A cancelled pick carries no data and must leave the image as it was.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_CANCELED, null)
        a.click(R.id.editUserImage)
        // A one-byte file is enough to give a file URI. Its absolute path is what the reloaded
        // profile must report.
        val photo = File(context.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1)) }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A city unique to this run proves that the reload shows this save.
        val city = "Pune " + System.nanoTime()
        a.type(R.id.etCity, city)
        a.click(R.id.btnSubmit)
        waitFor("the saved profile") { a.v<View>(R.id.editProfile).visibility == View.VISIBLE }
        assertFalse(a.v<EditText>(R.id.etCity).isEnabled)
        val again = start(ProfileActivity::class.java)
        waitFor("the new city") { again.text(R.id.etCity) == city }
        assertEquals("9876543210", again.text(R.id.etContactNumber))
        assertEquals(photo.absolutePath, again.userImageUrl)
    }

    @Test
    fun createPostActivityMakesAPostWithItsImage() {
        signedIn()
        val a = start(CreatePostActivity::class.java)
        // Without a topic the post is refused.
        a.click(R.id.btnCreatePost)
        alerted(a, "Write a topic")
        a.type(R.id.etTopic, "Morning coffee")
        // Opens the network picker, ticks the first item and confirms with the positive button.
        fun facebook() {
            a.click(R.id.etNetwork)
            val networks = ShadowAlertDialog.getLatestAlertDialog()
            networks.listView.performItemClick(null, 0, 0)
            networks.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Networks chosen, then cleared: the post is refused.
        facebook()
        a.click(R.id.etNetwork)
        // The neutral button clears the chosen networks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        a.click(R.id.btnCreatePost)
        alerted(a, "Choose Network")

        facebook()
        assertEquals("Facebook", a.text(R.id.etNetwork))
        // A server error answer lifts the loader and says so.
        serverAt(errorServer) {
            a.click(R.id.btnCreatePost)
            alerted(a, "Something went wrong")
        }
        // After the error the loader is hidden.
        assertEquals(View.GONE, a.v<View>(R.id.LoadingLayout).visibility)
        // A post without a photo first; the next one with a photo still shows its image.
        a.click(R.id.btnCreatePost)
        waitFor("the post without a photo") { a.text(R.id.tvGetMessage).startsWith("Post about Morning coffee") }
        // Hashtags are turned on and a photo option is chosen. Idling between selections lets each
        // spinner's listener run before the next spinner is set.
        a.v<Spinner>(R.id.spinnerHashtags).setSelection(1)
        a.v<Spinner>(R.id.spinnerPhotos).setSelection(1)
        idle()
        a.v<Spinner>(R.id.spinnerImageSize).setSelection(1)
        idle()
        a.click(R.id.btnCreatePost)
        // The post is done once the download button shows and the progress bar hides.
        waitFor("the post and its image") {
            a.v<View>(R.id.downloadImage).visibility == View.VISIBLE && a.v<View>(R.id.progressBar).visibility == View.GONE
        }
        assertTrue(a.v<ImageView>(R.id.imageTopic).drawable is BitmapDrawable)
        val post = a.text(R.id.tvGetMessage)
        // The hashtag joins the topic's words with an underscore.
        assertTrue(post, post.startsWith("Post about Morning coffee for Facebook.") && "#Morning_coffee" in post)

        a.click(R.id.copyText)
        // The copied and shared text is the post trimmed of surrounding whitespace.
        assertEquals(post.trim(), clip(a))
        a.click(R.id.shareText)
        assertEquals(post.trim(), shared(a))
        a.click(R.id.downloadImage)
        alerted(a, "Image Download to Gallery")
        a.click(R.id.cardDisLike)
        sendFeedback("Needs more detail")
        // After a dislike the like card is hidden.
        assertEquals(View.GONE, a.v<View>(R.id.cardLike).visibility)
    }

    @Test
    fun contactUsActivityChecksAndSendsTheMessage() {
        signedIn()
        val a = start(ContactUsActivity::class.java)
        // The message is filled but the subject is empty, so the subject check fails first.
        a.type(R.id.etMessage, "Hello")
        a.click(R.id.btnSubmit)
        alerted(a, "Please write your subject")
        a.type(R.id.etSubject, "Question")
        // Whitespace alone counts as an empty message.
        a.type(R.id.etMessage, "  ")
        a.click(R.id.btnSubmit)
        alerted(a, "Please write your message")

        a.type(R.id.etMessage, "How do I change my key?")
        // An error answer and a dropped connection each lift the loader and say so.
        serverAt(errorServer) {
            a.click(R.id.btnSubmit)
            alerted(a, "Something went wrong")
        }
        serverAt(noServer) {
            a.click(R.id.btnSubmit)
            alerted(a, "We are facing some issue")
        }
        // After both failures the loader is hidden.
        assertEquals(View.GONE, a.v<View>(R.id.LoadingLayout).visibility)
        a.click(R.id.btnSubmit)
        alerted(a, "Thank you for choosing My Guru: OpenAI Chatbot!")
        // A sent message clears both fields.
        assertEquals("", a.text(R.id.etSubject))
        assertEquals("", a.text(R.id.etMessage))
    }

    @Test
    fun translateActivityTranslatesToTheChosenLanguage() {
        // The text to translate arrives in the Message extra and is shown as it is.
        val a = start(TranslateActivity::class.java, Intent(context, TranslateActivity::class.java).putExtra("Message", "The house is big."))
        assertEquals("The house is big.", a.text(R.id.tvGetMessage))
        // The first entry, Hindi, has no translation pair here: the failure is shown.
        waitFor("the failed Hindi translation", 30) { a.text(R.id.tvLanguageDownload) == "We are facing some issue, Please try after some time" }

        a.v<Spinner>(R.id.spinnerToLanguage).setSelection(3)   // Spanish
        // The download layout hides once the translation is shown. The 30 passed to waitFor
        // matches the Hindi wait.
        waitFor("the Spanish translation", 30) { a.v<View>(R.id.layoutLanguageDownload).visibility == View.GONE }
        val translated = a.text(R.id.tvTranslateMessage).trim()
        assertEquals("La casa es grande.", translated)
        a.click(R.id.copyTranslateText)
        assertEquals(translated, clip(a))
        a.click(R.id.shareTranslateText)
        assertEquals(translated, shared(a))
        a.click(R.id.textTranslateSpeech)
        assertEquals(translated, spoken())

        // Spanish chosen again, then Hindi before Spanish is done: Spanish's late answer is dropped.
        val download = a.v<View>(R.id.layoutLanguageDownload)
        // Choosing Hindi, which fails, shows the download layout again.
        a.v<Spinner>(R.id.spinnerToLanguage).setSelection(0)
        waitFor("Hindi") { download.visibility == View.VISIBLE }
        // Spanish and then Hindi in quick order mean Spanish's answer comes back after Hindi was
        // chosen.
        a.v<Spinner>(R.id.spinnerToLanguage).setSelection(3)
        idle()
        a.v<Spinner>(R.id.spinnerToLanguage).setSelection(0)
        // Thirty rounds of idling with 100 ms sleeps, about three seconds, give Spanish's answer
        // time to return. Had it been applied, the download layout would have been hidden.
        repeat(30) {
            idle()
            Thread.sleep(100)
        }
        assertEquals(View.VISIBLE, download.visibility)
    }

    @Test
    fun pushMessagePostsTheDefaultNotificationAndANewTokenIsPassedOn() {
        // The service is created directly, and messages are handed to it as the system would
        // deliver them.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Each message is sent once without and once with a course_id data field, and both must
        // give the same kind of notification.
        for (data in listOf(null, "7")) {
            val bundle = Bundle().apply {
                // The gcm.n keys form the notification part that RemoteMessage reads. Its title
                // and body are checked on the posted notification.
                putString("gcm.n.e", "1"); putString("gcm.n.title", "New feature"); putString("gcm.n.body", "Try templates ($data)")
                if (data != null) putString("course_id", data)
            }
            service.onMessageReceived(RemoteMessage(bundle))
            // single() holds on the second pass only if the new notification replaces the first,
            // so both are posted under one id.
            val posted = notifications.allNotifications.single()
            // Every message is posted on the Default channel and opens HomeActivity when tapped.
            assertEquals("Default", posted.channelId)
            assertEquals("New feature", posted.extras.getString("android.title"))
            assertEquals("Try templates ($data)", posted.extras.getCharSequence("android.text").toString())
            assertEquals(HomeActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        }

        // A data-only message (no notification part) still posts the notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("course_id", "8") }))
        assertEquals(HomeActivity::class.java.name,
            shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.component!!.className)

        // The new token is checked only through the log line it leaves under tag TAG.
        service.onNewToken("token-123")
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "sendRegistrationTokenToServer(token-123)" })
    }
}
