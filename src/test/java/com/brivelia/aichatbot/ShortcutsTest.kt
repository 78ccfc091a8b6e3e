/*
 * Checks the launcher's static shortcuts by reading their intents from the XML resource that
 * SplashActivity's manifest meta-data points to, then launching each target activity directly. For
 * a signed-in user, each shortcut must show exactly one fragment of its expected class with a true
 * "shortcut" argument. The image shortcut must also show the server's social-post count and
 * produce an image without leaving the screen. For a signed-out user, every shortcut activity must
 * hand off to SplashActivity and finish.
 */
package com.brivelia.aichatbot

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard.BookCreatorDashboardFragment
import com.brivelia.aichatbot.ui.fragments.browseHistoryScreen.BrowseHistoryFragment
import com.brivelia.aichatbot.ui.fragments.createPostScreen.CreatePostFragment
import com.brivelia.aichatbot.ui.fragments.translateScreen.TranslateFragment
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** J17: the launcher's static shortcuts open their screens, or the start for a signed-out user. */
class ShortcutsTest : AppTest() {

    /** The intents of res/xml/shortcuts.xml, which the launcher activity's manifest entry names. */
    private fun shortcutIntents(): List<Intent> {
        // Shortcut intent attributes are namespaced, so getAttributeValue finds them only under
        // this namespace URI.
        val ns = "http://schemas.android.com/apk/res/android"
        // GET_META_DATA is needed here; without it the returned info has no metaData bundle to
        // read.
        val launcher = context.packageManager.getActivityInfo(
            android.content.ComponentName(context, SplashActivity::class.java), android.content.pm.PackageManager.GET_META_DATA)
        // The "android.app.shortcuts" meta-data holds the resource id of the shortcuts XML, and
        // getXml opens a parser on it.
        val xml = context.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        val out = mutableListOf<Intent>()
        // Every parse event is visited, and each <intent> start tag anywhere in the file adds one
        // intent, in document order.
        while (xml.next() != XmlPullParser.END_DOCUMENT)
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent")
                // The data Uri's string form, for example "translate", is the key the tests later
                // match against expected screens.
                out += Intent(xml.getAttributeValue(ns, "action"), Uri.parse(xml.getAttributeValue(ns, "data")))
                    .setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))
        return out
    }

    /**
     * Class.forName returns an untyped class, hence the suppressed cast; the component is always
     * set, because shortcutIntents calls setClassName on every intent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup().get()

    @Test
    fun shortcutsOpenTheirScreensForASignedInUser() {
        // The returned id is sent later as the userID of the direct limits request.
        val id = signedIn()
        // Signed in once: the launcher stored the key. A new process has no limits loaded.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Both conditions must hold: the key is stored and the splash has already started its next
        // screen.
        waitFor("the key and home") { SharedPreference(context).openAiKey.isNotEmpty() && shadowOf(splash).nextStartedActivity != null }
        // Clearing after the splash has run drops any limits its start loaded, so each shortcut
        // screen must fetch them itself.
        AllLimitViewModel.clear()
        val screens = mapOf("generate_image" to CreatePostFragment::class.java, "book_creator" to BookCreatorDashboardFragment::class.java,
            "browse_history" to BrowseHistoryFragment::class.java, "translate" to TranslateFragment::class.java)
        val intents = shortcutIntents()
        // Comparing sets means any missing or extra shortcut fails the test.
        assertEquals(screens.keys, intents.map { it.dataString }.toSet())
        for (intent in intents) {
            // single() fails if the activity hosts no fragment or more than one.
            val shown = launch(intent).supportFragmentManager.fragments.single()
            assertEquals(screens[intent.dataString], shown.javaClass)
            // If the fragment has no arguments, the safe call yields null, which also fails
            // against true.
            assertEquals(true, shown.arguments?.getBoolean("shortcut"))
            if (shown is CreatePostFragment) {
                // The expected count is fetched directly from the server with the same
                // authorization and user id the screen would use.
                val posts = ApiClient.getClient.allLimitApi(authorization, JsonObject().apply { addProperty("userID", id) })
                    .execute().body()!!.data!!.socialPost!!.count.toString()
                waitFor("the server's count") { shown.requireView().findViewById<TextView>(R.id.tvSearchCount).text == posts }
                shown.requireView().findViewById<EditText>(R.id.etPrompt).setText("a kite")
                shown.requireView().findViewById<View>(R.id.btnGenerate).performClick()
                // The download control becomes visible only once generation has produced an image.
                waitFor("the image") { shown.requireView().findViewById<View>(R.id.downloadImage).isShown }
                // No started activity means generating kept the user on this screen.
                assertNull(shadowOf(shown.requireActivity()).nextStartedActivity)
            }
        }
    }

    @Test
    fun signedOutShortcutOpensTheStart() {
        // No signedIn() call here, so every shortcut opens as a signed-out user.
        for (intent in shortcutIntents()) {
            val activity = launch(intent)
            // Each shortcut activity must redirect to SplashActivity and then finish itself.
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }
}
