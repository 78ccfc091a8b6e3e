/*
 * Drives the home screen end to end under Robolectric. Each test signs a user in and lets the
 * splash activity start HomeActivity, replaying the intent the splash started. The tests then
 * check the chat-limit counter, the bottom tabs, the settings sheet, the stored language, logout
 * and the recent-chats list. After each click the main looper is idled so that fragment
 * transactions and dialogs are in place before the container or the sheet is inspected. The Room
 * chat table is filled directly through its DAO, so recents has rows to list and logout has rows
 * to clear.
 */
package com.brivelia.aichatbot

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.chatDatabase.database.ChatDatabase
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.fragments.chatScreen.ChatFragment
import com.brivelia.aichatbot.ui.fragments.exploreScreen.ExploreFragment
import com.brivelia.aichatbot.ui.fragments.recentScreen.RecentsFragment
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J3 log out from the settings sheet, J4 home, J10 recents. */
class HomeTest : AppTest() {

    /** From the launcher to HomeActivity, as a signed-in start goes. */
    private fun openHome(): HomeActivity {
        // The splash starts home without blocking, so its started intent is only peeked at until
        // one exists. It is then consumed and replayed into a real HomeActivity, keeping whatever
        // extras the splash put on it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("home") { shadowOf(splash).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /**
     * The fragment now in the home container. The tab checks compare its type after each click.
     */
    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragContainer)

    private fun tab(home: HomeActivity, id: Int) {
        // Idling the main looper after the click runs the posted fragment transaction, so shown()
        // already sees the new tab.
        home.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeShowsTheChatLimitAndOpensTabsSettingsAndSubscription() {
        val user = signedIn()
        AllLimitViewModel.clear() // app-wide: no count from an earlier test
        val home = openHome()
        val count = home.findViewById<TextView>(R.id.tvSearchCount)
        // The expected count comes from the same limit API for the same user, so the check follows
        // whatever the server reports rather than a fixed number. Each !! fails the test at once
        // if a level of the reply is missing.
        val serverCount = ApiClient.getClient.allLimitApi(authorization, JsonObject().apply { addProperty("userID", user) })
            .execute().body()!!.data!!.chat!!.count.toString()
        // The counter must be visible and show exactly the server's number.
        waitFor("the chat limit") { count.visibility == View.VISIBLE && count.text.toString() == serverCount }
        assertTrue(shown(home) is ChatFragment)
        tab(home, R.id.explore)
        assertTrue(shown(home) is ExploreFragment)
        tab(home, R.id.recents)
        assertTrue(shown(home) is RecentsFragment)
        tab(home, R.id.chat)
        assertTrue(shown(home) is ChatFragment)
        home.findViewById<View>(R.id.cardUserIcon).performClick()
        // The sheet is a DialogFragment found by tag. The null-safe chain gives false while the
        // fragment or its dialog is missing, and true only once the dialog is showing.
        waitFor("the settings sheet") {
            (home.supportFragmentManager.findFragmentByTag("UserSettingsFragment") as DialogFragment?)?.dialog?.isShowing == true }
        home.findViewById<View>(R.id.layoutSubscription).performClick()
        // Only the component of the intent started by the subscription entry is checked. The
        // payment screen itself is not built.
        assertEquals(PaymentActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeOpensInTheStoredLanguage() {
        signedIn()
        // The language is stored before home is built, so the locale check reads what HomeActivity
        // applies as it starts.
        SharedPreference(context).saveLanguage("es")
        val home = openHome()
        assertEquals("es", home.resources.configuration.locales[0].language)
    }

    @Test
    fun logoutFromTheSettingsSheetClearsTheUserAndOpensLogin() {
        signedIn()
        val dao = ChatDatabase.getDatabase(context).chatDao()
        // One saved chat gives logout a row to delete.
        runBlocking { dao.insert(ChatDBModel("Hello", "01 Jan 2026, 10:00 AM", "[]")) }
        val home = openHome()
        // Logout is tapped only after the limits have loaded. The later null check therefore shows
        // that logout cleared them, not that they never arrived.
        waitFor("the limits") { AllLimitViewModel.limit.value != null }
        home.findViewById<View>(R.id.cardUserIcon).performClick()
        waitFor("the settings sheet") { home.supportFragmentManager.findFragmentByTag("UserSettingsFragment") != null }
        val sheet = home.supportFragmentManager.findFragmentByTag("UserSettingsFragment") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.layoutLogout).performClick()
        // The login intent may not be started yet. Once it appears, the lambda asserts its class
        // and returns true; until then it returns false so the wait goes on.
        waitFor("login") { shadowOf(home).nextStartedActivity?.let { next ->
            assertEquals(LoginActivity::class.java.name, next.component!!.className); true } ?: false }
        // After logout the stored user id reads back as the literal "userId".
        assertEquals("userId", SharedPreference(context).userId)
        assertNull(AllLimitViewModel.limit.value)
        assertTrue(home.isFinishing)
        // Room's LiveData runs its query only while observed, so an empty observer is attached
        // before waiting for the table to empty.
        val chats: LiveData<List<ChatDBModel>> = dao.getAllChat()
        chats.observeForever { }
        waitFor("the chats cleared") { chats.value?.isEmpty() == true }
    }

    /**
     * Gives the titles of the rows the RecyclerView has attached, in screen order. Rows that are
     * not laid out are left out.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.tvChatTitle).text.toString() }

    @Test
    fun recentsListsNewestFirstReopensAndSwipesAway() {
        signedIn()
        val dao = ChatDatabase.getDatabase(context).chatDao()
        // deleteAll removes chats left by earlier tests. insert returns the new row id, which is
        // kept to check which chat the recents row reopens.
        val older = runBlocking {
            dao.deleteAll()
            val id = dao.insert(ChatDBModel("First question", "01 Jan 2026, 10:00 AM",
                """[{"query":"First question","response":"First answer","id":"1"}]"""))
            dao.insert(ChatDBModel("Second question", "02 Jan 2026, 10:00 AM", "[]"))
            id.toInt()
        }
        val home = openHome()
        tab(home, R.id.recents)
        var list = home.findViewById<RecyclerView>(R.id.sRvRecentChats)
        // The chat saved with the later date must be listed first.
        waitFor("the saved chats") { titles(list) == listOf("Second question", "First question") }

        // Child 1 is the older chat. Clicking it replaces the container with a ChatFragment whose
        // chatId argument is that row's id.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shown(home) as ChatFragment
        assertEquals(older, chat.requireArguments().getInt("chatId"))
        // The answer exists only in the stored JSON history, so seeing it on screen shows the
        // saved conversation was loaded.
        waitFor("the reopened chat") { texts(home).contains("First answer") }

        tab(home, R.id.recents)
        // Coming back to recents builds a new fragment, so the RecyclerView is looked up again
        // instead of reusing the stale one.
        list = home.findViewById(R.id.sRvRecentChats)
        waitFor("the saved chats") { titles(list).size == 2 }
        val row = list.getChildAt(0)
        // This is a right-to-left swipe across the first row's vertical middle. With a 1000 px
        // wide list, it goes down at x 990, then makes ten moves of 80 px every 10 ms down to 190,
        // then lifts at 100 at 110 ms.
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.width - 10f, y, 0))
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10,
            MotionEvent.ACTION_MOVE, list.width - 10f - i * list.width * 0.08f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, list.width * 0.1f, y, 0))
        // Idling a simulated second lets the swipe animation end before the deletion is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the swiped, newer chat is gone; the older one stays.
        waitFor("the swiped chat deleted") { titles(list) == listOf("First question") }
    }
}
