/*
 * Drives each entry of the user-settings sheet from a real start. The splash opens home, the user
 * icon opens the sheet, and tapping an entry makes home start the next screen, which next() builds
 * from that very intent. Covered are profile edits, language choice, the contact form, browse
 * history with its date pickers and row actions, subscription plans and payment, and the
 * clear-history, share and rate entries. tap() idles the main looper after each click, so dialogs,
 * fragments and toasts are in place before the next step. offline() removes the active network to
 * reach the no-connection alerts.
 */
package com.brivelia.aichatbot

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.billing.AppSettings
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.constants.loginType
import com.brivelia.aichatbot.constants.userType
import com.brivelia.aichatbot.chatDatabase.database.ChatDatabase
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.razorpay.PaymentResultListener
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** J18-J23: the screens the user-settings sheet opens. */
class SettingsTest : AppTest() {

    @After
    fun unpaid() {
        // AppSettings.isUserPaid is a static flag. Resetting it after every test keeps a paid plan
        // from reaching the next test.
        AppSettings.isUserPaid = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The program's start: the launcher opens home for the stored user. */
    private fun home(): HomeActivity {
        // The splash hands off to home by starting it. The test waits for that intent, and next()
        // then builds HomeActivity from it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("home") { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash)
    }

    /** Taps the user icon, then [entry] in the sheet. */
    private fun fromSheet(entry: Int, home: HomeActivity = home()): HomeActivity {
        // requireViewById throws when an id is missing, so a wrong entry fails at once instead of
        // through a null.
        home.requireViewById<View>(R.id.cardUserIcon).performClick()
        idle()
        // After the idle, the sheet fragment exists under its tag and its view holds the entry to
        // click.
        home.supportFragmentManager.findFragmentByTag("UserSettingsFragment")!!.requireView()
            .requireViewById<View>(entry).performClick()
        idle()
        return home
    }

    /** Starts the activity [from] asked for, as the system would. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // Consumes the started intent and checks it targets T before building T from it, so extras
        // set by the previous screen reach the new one.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun alerted(activity: Activity, text: String) = waitFor("alert \"$text\"") { text in texts(activity) }

    /**
     * With no active network, each screen refuses to send and shows the connection alert the tests
     * expect.
     */
    private fun offline() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun Activity.edit(id: Int) = requireViewById<EditText>(id)
    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Each tap idles the main looper, so its effect is in place on the next line.
     */
    private fun Activity.tap(id: Int) = requireViewById<View>(id).performClick().also { idle() }

    /** Lays out a list the way a frame would and gives its rows. */
    private fun rows(list: RecyclerView): List<View> {
        // Without a frame the list has no size and attaches no rows. Measuring it 1080 wide and
        // 100000 tall, then laying it out, attaches every row that fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun loadedProfile(): FragmentContainerActivity {
        // The profile opens inside FragmentContainerActivity. Its email field fills once the
        // server's profile arrives.
        val screen = next<FragmentContainerActivity>(fromSheet(R.id.sUserProfile))
        waitFor("the profile") { screen.text(R.id.etEmailAddress) == "test.user@example.com" }
        return screen
    }

    @Test
    fun profileLoadsPicksAnImageEditsAndSaves() {
        val id = signedIn()
        // Reading the picked file needs storage permission, which is granted up front.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = loadedProfile()
        screen.tap(R.id.editProfile)
        assertTrue(screen.requireViewById<View>(R.id.editUserImage).isShown)
        screen.tap(R.id.editUserImage)
        // The image button starts a pick for a result, and that same intent is answered with the
        // file's URI.
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File(context.cacheDir, "me.png").apply { writeBytes(ByteArray(8)) }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screen.edit(R.id.etUserName).setText("Asha Rao")
        screen.edit(R.id.etContactNumber).setText("9876543210")
        screen.edit(R.id.etCity).setText("Pune")
        screen.tap(R.id.btnSubmit)
        waitFor("the saved profile") { screen.requireViewById<View>(R.id.editProfile).visibility == View.VISIBLE }
        // The profile is read back from the server for this user, covering every field and the
        // image path the app sent.
        val saved = ApiClient.getClient.getProfile("", id).execute().body()!!
        assertEquals(listOf("Asha Rao", "test.user@example.com", "9876543210", "Pune", photo.absolutePath),
            listOf(saved.name, saved.email, saved.contactNo, saved.city, saved.userImage))
        // The new name is also stored locally.
        assertEquals("Asha Rao", SharedPreference(context).getUserName())
    }

    @Test
    fun profileRefusesEachBadFieldAndOfflineSubmit() {
        val id = signedIn()
        val screen = loadedProfile()
        screen.tap(R.id.editProfile)
        screen.edit(R.id.etUserName).setText("")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Enter Full Name")
        screen.edit(R.id.etUserName).setText("Asha Rao")
        // The email field stays locked in edit mode: this stands for a bad address loaded from the server.
        screen.edit(R.id.etEmailAddress).setText("asha.example.com")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Enter Valid Email")
        screen.edit(R.id.etEmailAddress).setText("asha@example.com")
        screen.edit(R.id.etContactNumber).setText("98765")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Enter Valid Contact Number")
        screen.edit(R.id.etContactNumber).setText("9876543210")
        screen.edit(R.id.etCity).setText("")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Enter City")
        screen.edit(R.id.etCity).setText("Pune")
        // Last comes a valid form with no network. The submit is refused, and the server still has
        // the old name.
        offline()
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Please check your Internet connection and retry")
        assertEquals("Test User", ApiClient.getClient.getProfile("", id).execute().body()!!.name)
    }

    @Test
    fun languagePickedIsStoredAndHomeRestartsInIt() {
        signedIn()
        val screen = next<FragmentContainerActivity>(fromSheet(R.id.layoutLanguage))
        // Each triple pairs a language row with its check mark and the code it stores.
        val languages = listOf(Triple(R.id.layoutHindi, R.id.imgHindi, "hi"), Triple(R.id.layoutRussian, R.id.imgRussian, "ru"),
            Triple(R.id.layoutGerman, R.id.imgGerman, "de"), Triple(R.id.layoutJapanese, R.id.imgJapanese, "ja"),
            Triple(R.id.layoutSpanish, R.id.imgSpanish, "es"), Triple(R.id.layoutChinese, R.id.imgChinese, "zh"),
            Triple(R.id.layoutEnglish, R.id.imgEnglish, "en"), Triple(R.id.layoutFrench, R.id.imgFrench, "fr"))
        for ((row, mark, code) in languages) {
            screen.tap(row)
            assertEquals(code, SharedPreference(context).getLanguage())
            // Only the tapped language's check mark is visible.
            assertEquals(listOf(mark), languages.map { it.second }.filter { screen.requireViewById<View>(it).visibility == View.VISIBLE })
        }
        // A choice finishes the screen and starts home again. French was tapped last, so it is the
        // language home starts in.
        assertTrue(screen.isFinishing)
        val home = next<HomeActivity>(screen)
        assertEquals("fr", home.resources.configuration.locales[0].language)
        // The second tab's title comes out in French, which shows home's resources were loaded in
        // the new locale.
        assertEquals("Explorer", home.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(1).title.toString())
        // Reopening the language screen from the new home shows French still marked.
        val again = next<FragmentContainerActivity>(fromSheet(R.id.layoutLanguage, home))
        assertEquals("fr", again.resources.configuration.locales[0].language)
        assertEquals(View.VISIBLE, again.requireViewById<View>(R.id.imgFrench).visibility)
    }

    @Test
    fun contactUsSendsSubjectAndMessage() {
        signedIn()
        val screen = next<FragmentContainerActivity>(fromSheet(R.id.layoutSupport))
        screen.edit(R.id.etSubject).setText("Receipt")
        screen.edit(R.id.etMessage).setText("Please send me the receipt of my plan.")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Thank you for choosing My Guru: OpenAI Chatbot!")
        // A sent message clears both fields. Joining them lets one assertion cover both.
        assertEquals("", screen.text(R.id.etSubject) + screen.text(R.id.etMessage))
    }

    @Test
    fun contactUsRefusesEachEmptyFieldAndOfflineSubmit() {
        signedIn()
        val screen = next<FragmentContainerActivity>(fromSheet(R.id.layoutSupport))
        // Whitespace alone counts as an empty field.
        screen.edit(R.id.etSubject).setText("  ")
        screen.edit(R.id.etMessage).setText("Hello")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Please write your subject")
        screen.edit(R.id.etSubject).setText("Receipt")
        screen.edit(R.id.etMessage).setText(" ")
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Please write your message")
        screen.edit(R.id.etMessage).setText("Hello")
        offline()
        screen.tap(R.id.btnSubmit)
        alerted(screen, "Please check your Internet connection and retry")
        // An offline refusal keeps what was typed.
        assertEquals("Receipt", screen.text(R.id.etSubject))
    }

    /** Opens the date picker of [field], sets [daysAgo] days before today and confirms. */
    private fun pickDate(screen: Activity, field: Int, daysAgo: Int): String {
        screen.tap(field)
        // Calendar.add carries across month and year ends, so going back any number of days gives
        // a valid date.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The expected text is day-month-year with no zero padding. Calendar months start at 0, so
        // day 5 of month index 2 gives 5-3 followed by the year.
        return "${day.get(Calendar.DAY_OF_MONTH)}-${day.get(Calendar.MONTH) + 1}-${day.get(Calendar.YEAR)}"
    }

    @Test
    fun browseHistoryListsChatsAndDietPlansWithTheirActions() {
        val id = signedIn()
        // The request body for the save calls: user id, question and answer.
        fun saved(q: String, a: String) = JsonObject().apply {
            addProperty("userID", id); addProperty("question", q); addProperty("answer", a) }
        // Two chats and one diet plan are saved straight through the API, so the search has both
        // kinds to find.
        ApiClient.getClient.saveStreamChatApi("", saved("What is rain?", "Rain is water falling from clouds.")).execute()
        val plan = "Eat oats with fruit in the morning and rice with vegetables in the evening."
        ApiClient.getClient.saveDietPlanApi("", saved("Diet for a runner", plan)).execute()
        ApiClient.getClient.saveStreamChatApi("", saved("Count to five", "1 2 3 4 5")).execute()
        val screen = next<FragmentContainerActivity>(fromSheet(R.id.layoutBrowseHistory))
        // The start is three days back and the end is today, so the entries just saved fall inside
        // the range.
        assertEquals(pickDate(screen, R.id.etStartDate, 3), screen.text(R.id.etStartDate))
        pickDate(screen, R.id.etEndDate, 0)
        val list = screen.requireViewById<RecyclerView>(R.id.rvBrowseChat)
        fun search(): List<View> {
            // The adapter is cleared before each search, so a non-null adapter means the new
            // results have been set.
            list.adapter = null
            screen.tap(R.id.btnSearch)
            waitFor("the history") { list.adapter != null }
            return rows(list)
        }
        fun answers(rows: List<View>) = rows.map { it.requireViewById<TextView>(R.id.tvGetMessage).text.toString() }
        val chats = search()
        // The default history type lists the chats and leaves out the diet plan.
        assertTrue(answers(chats).let { "Rain is water falling from clouds." in it && plan !in it })
        // An answer whose language is not identified is read in English.
        chats.first { answers(listOf(it)) == listOf("1 2 3 4 5") }.requireViewById<View>(R.id.textSpeech).performClick()
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        waitFor("the unidentified answer spoken") { speech.lastSpokenText == "1 2 3 4 5" }
        // Position 1 of the history spinner switches the search to diet plans.
        screen.requireViewById<Spinner>(R.id.spinnerHistory).setSelection(1)
        idle()
        val found = search()
        assertTrue(answers(found).let { plan in it && "Rain is water falling from clouds." !in it })
        // The plan's row is picked by its answer text, not by its position.
        val row = found.first { answers(listOf(it)) == listOf(plan) }
        row.requireViewById<View>(R.id.copyText).performClick()
        assertEquals(plan, context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        row.requireViewById<View>(R.id.shareText).performClick()
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The typed getParcelableExtra overload reads the intent wrapped in the chooser.
        assertEquals(plan, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        row.requireViewById<View>(R.id.textSpeech).performClick()
        waitFor("the spoken answer") { speech.lastSpokenText == plan }
        row.requireViewById<View>(R.id.textTranslate).performClick()
        val translate = shadowOf(screen).nextStartedActivity
        // Translate reopens the container screen with "translate" in its fragment extra and the
        // text in its Message extra.
        assertEquals(listOf("translate", plan), listOf(translate.getStringExtra("fragment"), translate.getStringExtra("Message")))
        // Leaving the screen releases its speech engine.
        screen.supportFragmentManager.run { beginTransaction().remove(fragments.single()).commitNow() }
        // commitNow removes the only fragment at once, so its speech engine must already be shut
        // down here.
        assertTrue(speech.isShutdown)
    }

    @Test
    fun browseHistoryRefusesMissingDatesAndOfflineSearch() {
        signedIn()
        val screen = next<FragmentContainerActivity>(fromSheet(R.id.layoutBrowseHistory))
        // Searching with no dates is refused first for the start date, then for the end date, with
        // the app's own strings.
        screen.tap(R.id.btnSearch)
        alerted(screen, screen.getString(R.string.select_start_date))
        pickDate(screen, R.id.etStartDate, 1)
        screen.tap(R.id.btnSearch)
        alerted(screen, screen.getString(R.string.select_end_date))
        pickDate(screen, R.id.etEndDate, 0)
        // An error answer lifts the loader and says so.
        serverAt(errorServer) {
            screen.tap(R.id.btnSearch)
            alerted(screen, "We are facing some issue")
        }
        // After the error reply the loader is hidden.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.LoadingLayout).visibility)
        offline()
        screen.tap(R.id.btnSearch)
        alerted(screen, "Please check your Internet connection and retry")
        // The offline refusal does not leave the loader showing.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.LoadingLayout).visibility)
    }

    private fun plans(pay: PaymentActivity): List<View> {
        val list = pay.requireViewById<RecyclerView>(R.id.rvSubscriptionDetails)
        // The adapter is set once the plans arrive. rows() then lays out every plan.
        waitFor("the plans") { list.adapter != null }
        return rows(list)
    }

    @Test
    fun choosingAPlanGoesToBillingWhichLeavesItUnpaid() {
        signedIn()
        val pay = next<PaymentActivity>(fromSheet(R.id.layoutSubscription))
        // Row 0 is the one-month plan.
        val row = plans(pay)[0]
        assertEquals(listOf("1 Month Subscription", "For $ 4.99"),
            listOf(row.requireViewById<TextView>(R.id.tvMonth).text.toString(), row.requireViewById<TextView>(R.id.tvAmount).text.toString()))
        row.requireViewById<View>(R.id.subscriptionCard).performClick()
        // The billing flow reports the payment as not completed, so the user stays unpaid.
        alerted(pay, "Payment was not completed")
        assertFalse(AppSettings.isUserPaid)
        // A fresh payment screen still offers the plan, with its card enabled.
        val again = plans(Robolectric.buildActivity(PaymentActivity::class.java).setup().get())
        assertTrue(again[0].requireViewById<View>(R.id.subscriptionCard).isEnabled)
    }

    @Test
    fun aPaidPlanIsRecordedAndShowsItsDaysLeft() {
        // A user of its own, so that the plan paid here leaves other tests' user a free one.
        val id = ApiClient.getClient.signInGoogle(authorization, "Paying User", "paying.user@example.com",
            Uri.parse("https://example.com/p.png"), "", userType, loginType).execute().body()!!.id!!
        // Storing the new id makes every later screen in this test act for this user.
        SharedPreference(context).saveUserId(id)
        val pay = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        // Row 1 is the plan priced at 24.99.
        plans(pay)[1].requireViewById<View>(R.id.subscriptionCard).performClick()
        // The billing stand-in answers unpaid; the payment then succeeds as the checkout would report it.
        alerted(pay, "Payment was not completed")
        (pay as PaymentResultListener).onPaymentSuccess("pay_test_1")
        // Idling lets the success handler fill in the receipt and record the payment.
        idle()
        assertTrue(AppSettings.isUserPaid)
        // A plan paid just now shows all 180 of its days.
        assertEquals(listOf("pay_test_1", "$ 24.99", "180 days left"),
            listOf(pay.text(R.id.tvTransactionId), pay.text(R.id.tvAmountPaid), pay.text(R.id.tv2)))
        val user = JsonObject().apply { addProperty("userID", id) }
        // The payment record is read from the server until entry 1 has status "1", marking it
        // paid.
        waitFor("the recorded payment") {
            ApiClient.getClient.userPaymentDetailsApi("", user).execute().body()!!.data!![1]!!.paymentStatus == "1" }
        // A fresh payment screen shows the days left on the paid plan and disables its card, so it
        // cannot be bought twice.
        val paid = plans(Robolectric.buildActivity(PaymentActivity::class.java).setup().get())[1]
        assertEquals("180 days left", paid.requireViewById<TextView>(R.id.month_payment_text).text.toString())
        assertFalse(paid.requireViewById<View>(R.id.subscriptionCard).isEnabled)
    }

    @Test
    fun clearsLocalChatsSharesTheAppAndOpensItsStorePage() {
        signedIn()
        val chats = ChatDatabase.getDatabase(context)
        runBlocking { chats.chatDao().insert(ChatDBModel("Hello", "now", "[]")) }
        // Counts rows straight from SQLite, so the check needs no LiveData observer.
        fun count() = chats.openHelper.readableDatabase.query("SELECT COUNT(*) FROM chat_table")
            .use { it.moveToFirst(); it.getInt(0) }
        val home = fromSheet(R.id.layoutClearHistory)
        // Clearing the history shows the app's confirmation toast.
        assertEquals(home.getString(R.string.local_chat_history_cleared), ShadowToast.getTextOfLatestToast())
        // The count is awaited rather than read once, since the table may empty after the toast
        // shows.
        waitFor("the emptied history") { count() == 0 }
        val link = "https://play.google.com/store/apps/details?id=com.brivelia.aichatbot"
        // Share and rate reuse the same home, and each opens the sheet anew.
        fromSheet(R.id.layoutShareApp, home)
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(link, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        fromSheet(R.id.layoutRateUs, home)
        val rate = shadowOf(home).nextStartedActivity
        // Rate us opens the same store link that share sends, as a view intent.
        assertEquals(listOf(Intent.ACTION_VIEW, link), listOf(rate.action, rate.dataString))
    }
}
