/*
 * Robolectric tests drive the Explore tab's email-template, story, diet-plan, translate and
 * create-post screens end to end against the stub server. Each test first registers and stores a
 * user with signedInAs, then calls openTile to walk Splash, Home and the explore tile into a
 * FragmentContainerActivity. It then types, clicks and waits on visible views or on
 * AllLimitViewModel.limit. The helpers below share one pattern: tap asserts that a view is shown,
 * clicks it and drains the main looper, while asynchronous work is awaited with the inherited
 * waitFor. ShadowPdfDocumentNatives lets the PDF download in checkResponseActions run under
 * Robolectric.
 */
package com.brivelia.aichatbot

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.speech.tts.Voice
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.constants.loginType
import com.brivelia.aichatbot.constants.userType
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.fragments.dietPlanScreen.DietPlanFragment
import com.brivelia.aichatbot.ui.fragments.dietPlanScreen.readDietPlanStream
import com.brivelia.aichatbot.ui.mainActivity.MainActivity
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.mlkit.nl.translate.TranslateLanguage
import java.io.BufferedReader
import java.io.File
import java.io.StringReader
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The PDF shadow is registered for every test in the class, because checkResponseActions taps the
 * PDF download in more than one test.
 */
@Config(shadows = [ShadowPdfDocumentNatives::class])
/** J11-J14: the Explore tab's templates, diet plan, translate and create-post screens. */
class ExploreTest : AppTest() {

    // ------------------------------------------------------------------ J11 templates

    @Test
    fun templatesWritesGeneratesSavesAndActsOnTheResponse() {
        signedInAs("explore.user@example.com")
        // Speech is checked later through ShadowTextToSpeech, so English and Spanish voices are
        // registered before the screen opens.
        voices()
        val screen = openTile(R.id.layoutEmailTemplates)
        assertEquals(context.getString(R.string.email_templates), text(screen, R.id.tvSubject))
        // Index 1 is the template whose text MainActivity.emailTemplates[1] starts the prompt, so
        // the echoed prompt reads as that template, a space, then the message.
        screen.findViewById<Spinner>(R.id.templateSpinner).setSelection(1)
        idle()
        screen.findViewById<EditText>(R.id.etTemplateMessage).setText("my landlord about the broken heater")
        // Saving a response replaces the limit value with a new object, so the test captures the
        // current reference and later compares identity with !== rather than counts.
        val limit = AllLimitViewModel.limit.value
        screen.findViewById<View>(R.id.btnGenerate).performClick()
        val response = screen.findViewById<TextView>(R.id.tvTemplateResponse)
        // The close button appears only once the stream ends, so it marks a complete response.
        waitFor("the streamed response") { screen.findViewById<View>(R.id.btnClose).isShown }
        assertTrue(response.text.startsWith("You said: \"${MainActivity.emailTemplates[1]} my landlord about the broken heater\""))
        waitFor("the save's limit refresh") { AllLimitViewModel.limit.value !== limit }
        // The response is trimmed so that it can be compared with the copied, shared, spoken and
        // translated text.
        checkResponseActions(screen, response.text.toString().trim(), "Email_")
    }

    @Test
    fun templatesAsksForATemplateAndAMessageAndTitleTilesNeedNoTemplate() {
        signedInAs("explore.user@example.com")
        val screen = openTile(R.id.layoutEmailTemplates)
        val message = screen.findViewById<EditText>(R.id.etTemplateMessage)
        message.setText("hello")
        // Before any template is chosen, the spinner is still on its first entry, and generating
        // asks for a template.
        screen.findViewById<View>(R.id.btnGenerate).performClick()
        assertTrue("Please select a template" in texts(screen))
        screen.findViewById<Spinner>(R.id.templateSpinner).setSelection(2)
        idle()
        // Text made only of spaces counts as an empty message.
        message.setText("  ")
        screen.findViewById<View>(R.id.btnGenerate).performClick()
        assertTrue("Please write your message" in texts(screen))

        val story = openTile(R.id.layoutStory)
        // Title tiles such as the story hide the spinner and use the tile's title as the template,
        // joined to the message by a colon: "title: a lighthouse keeper".
        assertFalse(story.findViewById<View>(R.id.templateSpinner).isShown)
        assertEquals(context.getString(R.string.generate_a_story_from_a_given_subject), text(story, R.id.tvTemplateTitle))
        story.findViewById<EditText>(R.id.etTemplateMessage).setText("a lighthouse keeper")
        story.findViewById<View>(R.id.btnGenerate).performClick()
        waitFor("the story") { story.findViewById<View>(R.id.btnClose).isShown }
        assertTrue(text(story, R.id.tvTemplateResponse).startsWith(
            "You said: \"${context.getString(R.string.generate_a_story_from_a_given_subject)}: a lighthouse keeper\""))
    }

    // ------------------------------------------------------------------ J12 diet plan

    @Test
    fun dietPlanFromTheFormIsGeneratedSavedAndActedOn() {
        signedInAs("explore.user@example.com")
        voices()
        val screen = openTile(R.id.layoutDietPlan)
        fillDietForm(screen)
        screen.findViewById<View>(R.id.checkBoxBreakfast).performClick()
        screen.findViewById<View>(R.id.checkBoxDinner).performClick()
        val limit = AllLimitViewModel.limit.value
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        val plan = screen.findViewById<TextView>(R.id.textDietPlan)
        waitFor("the streamed plan") { screen.findViewById<View>(R.id.btnClose).isShown }
        // Gender is never set by fillDietForm, yet the prompt says Male, so Male is the form's
        // starting value.
        assertTrue(plan.text.startsWith("You said: \"Create a diet plan for me. Age: 34. Gender: Male."))
        assertTrue(plan.text.contains("Meals to plan: Breakfast, Dinner.\""))
        waitFor("the save's limit refresh") { AllLimitViewModel.limit.value !== limit }
        checkResponseActions(screen, plan.text.toString().trim(), "Diet_Plan_")
    }

    @Test
    fun dietPlanLeftMidStreamClosesTheStream() {
        signedInAs("explore.user@example.com")
        val screen = openTile(R.id.layoutDietPlan) as FragmentActivity
        val plan = screen.supportFragmentManager.fragments.filterIsInstance<DietPlanFragment>().single()
        val lines = LinkedBlockingQueue<String>()
        val closed = CountDownLatch(1)
        // readLine blocks on the queue until a line is put, and close counts the latch down, so
        // the test controls when the loop reads and can observe closing.
        val stream = object : BufferedReader(StringReader("")) {
            override fun readLine(): String = lines.take()
            override fun close() = closed.countDown()
        }
        // The read runs in the fragment's view-lifecycle scope, so removing the fragment cancels
        // that coroutine.
        plan.viewLifecycleOwner.lifecycleScope.launch { plan.readDietPlanStream("a plan", stream) }
        idle()
        // commitNow removes the fragment synchronously, so its view lifecycle is destroyed before
        // the next line.
        screen.supportFragmentManager.beginTransaction().remove(plan).commitNow()
        // A line must arrive to release the blocked readLine; only then can the cancelled reader
        // reach close, and without it the latch would never reach zero.
        lines.put("data: {}")
        waitFor("the closed stream") { closed.count == 0L }
    }

    @Test
    fun dietPlanReportsTheFirstMissingFieldAndMissingMeals() {
        signedInAs("explore.user@example.com")
        val screen = openTile(R.id.layoutDietPlan)
        // With an empty form, only the first missing field, the age, is reported.
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("Please enter your age" in texts(screen))
        fillDietForm(screen)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("Please select the meals to plan" in texts(screen))
        // A failed validation leaves Submit enabled so the user can correct the form and retry.
        assertTrue(screen.findViewById<View>(R.id.btnSubmit).isEnabled)
    }

    // ------------------------------------------------------------------ J13 translate

    @Test
    fun translateDetectsTheSourceTranslatesToTheChosenTargetAndActsOnBothSides() {
        signedInAs("explore.user@example.com")
        voices()
        val screen = openTile(R.id.layoutTranslate)
        val input = "The house is big and the garden is green."
        screen.findViewById<EditText>(R.id.tvGetMessage).setText(input)
        // Language detection runs asynchronously after the text changes, so the source label is
        // polled until it shows English.
        waitFor("English detected") { text(screen, R.id.tvTranslateFrom) == Locale("en").displayLanguage }
        screen.findViewById<View>(R.id.tvTranslateTo).performClick()
        // The target popup's menu item ids are positions in TranslateLanguage.getAllLanguages(),
        // so Spanish is chosen by performing the item at the index of "es".
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(TranslateLanguage.getAllLanguages().indexOf("es"), 0)
        assertEquals(Locale("es").displayLanguage, text(screen, R.id.tvTranslateTo))
        screen.findViewById<View>(R.id.btnTranslate).performClick()
        waitFor("the translation") { text(screen, R.id.tvToLanguage).trim() == "La casa es grande y el jardín es verde." }
        val translated = text(screen, R.id.tvToLanguage).trim()
        assertEquals(input, text(screen, R.id.tvFromLanguage))

        // Each row is destructured from a List with component1 to component4, so its elements are
        // typed Any and the ids need the casts below; the first pass checks the source side, the
        // second the translated side.
        for ((copy, share, speak, said) in listOf(
            listOf(R.id.copyText, R.id.shareText, R.id.textSpeech, input),
            listOf(R.id.copyTranslateText, R.id.shareTranslateText, R.id.textTranslateSpeech, translated))) {
            tap(screen, copy as Int)
            assertEquals(said, clipboard())
            tap(screen, share as Int)
            assertEquals(said, sharedText(screen))
            tap(screen, speak as Int)
            val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
            assertEquals(said, tts.lastSpokenText)
            // Speech uses the voice of its side's language: "en" for the input and "es" for the
            // translation.
            assertEquals(if (said == input) "en" else "es", tts.currentVoice.locale.language)
        }
    }

    @Test
    fun translateRefusesAnUnknownSourceAndReportsAPairThatIsNotInstalled() {
        signedInAs("explore.user@example.com")
        val screen = openTile(R.id.layoutTranslate)
        // With no text, translating shows a toast instead of starting work.
        tap(screen, R.id.btnTranslate)
        assertEquals("Please fill required fields", ShadowToast.getTextOfLatestToast())
        val message = screen.findViewById<EditText>(R.id.tvGetMessage)
        message.setText("Where is the railway station, please?")
        waitFor("English detected") { text(screen, R.id.tvTranslateFrom) == Locale("en").displayLanguage }
        // The target stays at its default, Hindi, whose apertium pair is not installed.
        tap(screen, R.id.btnTranslate)
        waitFor("the failed download") { context.getString(R.string.error_default_msg) in texts(screen) }
        // After the failure the result field still shows the please-wait text, so no partial
        // translation is written.
        assertEquals(context.getString(R.string.please_wait), text(screen, R.id.tvToLanguage))

        // Digits alone give no detectable language, so the source label falls back to
        // detect_language and translating asks for a language.
        message.setText("12345 67890")
        waitFor("no language") { text(screen, R.id.tvTranslateFrom) == context.getString(R.string.detect_language) }
        tap(screen, R.id.btnTranslate)
        assertEquals("Please select language to translate text", ShadowToast.getTextOfLatestToast())
    }

    // ------------------------------------------------------------------ J14 create post

    @Test
    fun createPostGeneratesShowsSavesAndDownloadsAnImage() {
        signedInAs("explore.user@example.com")
        val screen = openTile(R.id.layoutCreatePost)
        screen.findViewById<EditText>(R.id.etPrompt).setText("a red kite over green hills")
        val limit = AllLimitViewModel.limit.value
        screen.findViewById<View>(R.id.btnGenerate).performClick()
        val download = screen.findViewById<View>(R.id.downloadImage)
        // The download button appears only after the generated image is shown.
        waitFor("the image shown") { download.isShown }
        assertNotNull(screen.findViewById<ImageView>(R.id.imageTopic).drawable)
        waitFor("the save's limit refresh") { AllLimitViewModel.limit.value !== limit }
        download.performClick()
        waitFor("the gallery") { "Image Download to Gallery" in texts(screen) }
        // The newest MediaStore insert is the download; it targets external images and names a
        // .jpg file.
        val insert = shadowOf(screen.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"))
        // Two downloads queued, then the preview closed: both are still saved.
        val saved = shadowOf(screen.contentResolver).insertStatements.size
        download.performClick()
        download.performClick()
        screen.findViewById<View>(R.id.sBack).performClick()
        // The count is taken after the first download, so two more inserts prove that both queued
        // saves finished after sBack closed the preview.
        waitFor("both downloads") { shadowOf(screen.contentResolver).insertStatements.size == saved + 2 }
    }

    @Test
    fun createPostSaysSoWhenTheImageCannotBeDownloaded() {
        // A server that goes away between the generated image and its download.
        val gone = StubServer.start(0)
        // Everything in the block, sign-in included, talks to the server at gone's url, so
        // stopping it later affects only the download.
        serverAt(gone.url()) {
            signedInAs("explore.user@example.com")
            val screen = openTile(R.id.layoutCreatePost)
            screen.findViewById<EditText>(R.id.etPrompt).setText("a kite")
            tap(screen, R.id.btnGenerate)
            val download = screen.findViewById<View>(R.id.downloadImage)
            waitFor("the image shown") { download.isShown }
            // The server stops after the image is shown, so the download request is the one that
            // fails and shows the "Error" toast.
            gone.stop()
            download.performClick()
            waitFor("the failed download") { ShadowToast.getTextOfLatestToast() == "Error" }
        }
    }

    @Test
    fun createPostRefusesAnEmptyPromptAndSendsAUserWithoutPostsLeftToPayment() {
        val id = signedInAs("no.posts.left@example.com")
        repeat(10) { ApiClient.getClient.saveGenerateImageApi("YOUR_API_KEY", JsonObject().apply { addProperty("userID", id) }).execute() }
        val screen = openTile(R.id.layoutCreatePost)
        assertEquals("0", text(screen, R.id.tvSearchCount))
        // An empty prompt is refused before the remaining-posts check, so no activity is started
        // yet.
        tap(screen, R.id.btnGenerate)
        assertTrue("Please enter a prompt to generate" in texts(screen))
        assertNull(shadowOf(screen).nextStartedActivity)
        screen.findViewById<EditText>(R.id.etPrompt).setText("a lighthouse at dusk")
        tap(screen, R.id.btnGenerate)
        // With a prompt and no posts left, generating opens PaymentActivity instead of calling the
        // image service.
        assertEquals(PaymentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun createPostRefreshesTheKeyAfterFourFailedAnswers() {
        signedInAs("explore.user@example.com")
        val screen = openTile(R.id.layoutCreatePost)
        val preference = SharedPreference(context)
        // The working key is kept so that the refreshed key can be compared with it after the
        // failures.
        val key = preference.openAiKey
        // An unusable key is stored so that each generate request fails.
        preference.saveOpenAiKey("Bearer sk-expired")
        screen.findViewById<EditText>(R.id.etPrompt).setText("a paper boat")
        tap(screen, R.id.btnGenerate)
        waitFor("the fourth failure") { "Something went wrong" in texts(screen) }
        // After the fourth failure the screen fetches the key again, and the stored value returns
        // to the working one.
        waitFor("the refreshed key") { preference.openAiKey == key }
        assertTrue(screen.findViewById<View>(R.id.btnGenerate).isEnabled)
        // After giving up, the generate button is enabled again and the image area stays hidden.
        assertFalse(screen.findViewById<View>(R.id.layoutShowImage).isShown)
    }

    // ------------------------------------------------------------------ all four: no network

    @Test
    fun withoutNetworkEveryScreenSaysSoAndGeneratesNothing() {
        signedInAs("explore.user@example.com")
        for ((tile, button) in listOf(R.id.layoutEmailTemplates to R.id.btnGenerate, R.id.layoutStory to R.id.btnGenerate,
            R.id.layoutDietPlan to R.id.btnSubmit, R.id.layoutCreatePost to R.id.btnGenerate, R.id.layoutTranslate to 0)) {
            val screen = openTile(tile, online = false)
            assertTrue("Please check your Internet connection and retry" in texts(screen))
            if (button == 0) continue
            // Nullable lookups let one loop fill whichever of these fields the current screen has;
            // the others return null and are skipped.
            screen.findViewById<EditText?>(R.id.etTemplateMessage)?.setText("hello")
            screen.findViewById<Spinner?>(R.id.templateSpinner)?.setSelection(1)
            screen.findViewById<EditText?>(R.id.etPrompt)?.setText("a kite")
            // The diet form needs its fields and at least one meal, so validation passes and the
            // network check is the one that refuses.
            if (tile == R.id.layoutDietPlan) fillDietForm(screen).also { tap(screen, R.id.checkBoxLunch) }
            idle()
            tap(screen, button)
            assertTrue("Please check your Internet connection and retry" in texts(screen))
            // Refusing for lack of network leaves the button enabled and starts no activity,
            // payment included.
            assertTrue(screen.findViewById<View>(button).isEnabled)
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * From the launcher (which stores the chat-stream key) to Home, whose chat tab loads the limits;
     * the explore tab's tile is tapped and the screen it starts is started.
     */
    private fun openTile(tile: Int, online: Boolean = true): Activity {
        // Home's chat tab replaces the limit value once loaded, so the reference is taken before
        // Home exists.
        val limit = AllLimitViewModel.limit.value
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash starts its next activity asynchronously; the intent is kept so Home is built
        // with exactly that intent.
        waitFor("home") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitFor("the limits") { AllLimitViewModel.limit.value !== limit }
        // Selecting the explore item shows the tab that holds the tiles; idle lets the fragment
        // attach before a tile is clicked.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.explore
        idle()
        // Connectivity is cut only after Home has loaded the limits, so only the tile's screen
        // sees no network.
        if (!online) shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        home.findViewById<View>(tile).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        // The tile only starts FragmentContainerActivity, so the test builds it from the captured
        // intent to get the screen to drive.
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return screen
    }

    /** Registers another user, as LoginActivity does, and stores it. */
    private fun signedInAs(email: String): String {
        // The request goes straight to the server with the app's authorization, user type and
        // login type constants; a missing body or id throws and fails the test.
        val id = ApiClient.getClient.signInGoogle(authorization, "Other User", email, Uri.parse("https://example.com/o.png"),
            "", userType, loginType).execute().body()!!.id!!
        SharedPreference(context).saveUserId(id)
        return id
    }

    /** A device with English and Spanish voices. */
    private fun voices() {
        // A voice is named from its locale, for example "en-us-x-local" for Locale.US and
        // "es-es-x-local" for Spanish in Spain.
        for (locale in listOf(Locale.US, Locale("es", "ES"))) {
            ShadowTextToSpeech.addLanguageAvailability(locale)
            ShadowTextToSpeech.addVoice(Voice("${locale.language}-${locale.country.lowercase()}-x-local", locale,
                Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
    }

    /**
     * Fills only age and both weights and ticks no meal, so callers decide whether the meals check
     * passes.
     */
    private fun fillDietForm(screen: Activity) {
        screen.findViewById<EditText>(R.id.etAge).setText("34")
        screen.findViewById<EditText>(R.id.etCurrentBodyWeight).setText("82")
        screen.findViewById<EditText>(R.id.etGoalBodyWeight).setText("76")
    }

    /** The response card's copy, share, speak, translate and PDF download (templates and diet plan). */
    private fun checkResponseActions(screen: Activity, response: String, pdfName: String) {
        tap(screen, R.id.btnCopyClipboard)
        assertEquals(response, clipboard())
        tap(screen, R.id.btnShare)
        assertEquals(response, sharedText(screen))
        tap(screen, R.id.btnSpeech)
        // Speech is started asynchronously, so the last spoken text is polled rather than read
        // right after the tap.
        waitFor("speech") { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText == response }
        tap(screen, R.id.btnTranslate)
        // Translate does not translate in place; it starts a new screen with fragment "translate"
        // and the response in "Message".
        val translate = shadowOf(screen).nextStartedActivity
        assertEquals("translate", translate.getStringExtra("fragment"))
        assertEquals(response, translate.getStringExtra("Message"))
        tap(screen, R.id.btnPdfDownload)
        // The newest file in Downloads by modification time is taken as the PDF just written; an
        // empty folder makes maxByOrNull null and fails the test.
        val pdf = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!
            .maxByOrNull(File::lastModified)!!
        assertTrue(pdf.name.startsWith(pdfName) && pdf.name.endsWith(".pdf"))
        assertTrue("PDF downloaded to ${pdf.name} in Downloads" in texts(screen))
    }

    private fun tap(screen: Activity, id: Int) {
        // A hidden control fails the test here instead of being clicked silently.
        assertTrue(screen.findViewById<View>(id).isShown)
        screen.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Runs every task queued on the main looper, so posted UI work completes before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Reads the text of the first item of the primary clip; with nothing copied, the !! throws.
     */
    private fun clipboard() =
        context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    private fun sharedText(screen: Activity): String? {
        // Sharing wraps a send intent in a chooser, so the text is read from the intent carried in
        // EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }
}

/**
 * android.graphics.pdf.PdfDocument's native half (Skia's PDF back end) is not in Robolectric's
 * android-all: without a document and page handle every call throws "document is closed!". These
 * give the handles; the page canvas is Robolectric's, and the written file stays empty.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocumentNatives {
    /**
     * Any non-zero handle works here; zero would make the document read as closed.
     */
    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1
    }
}
