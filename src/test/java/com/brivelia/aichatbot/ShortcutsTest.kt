package com.brivelia.aichatbot

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard.BookCreatorDashboardFragment
import com.brivelia.aichatbot.ui.fragments.browseHistoryScreen.BrowseHistoryFragment
import com.brivelia.aichatbot.ui.fragments.createPostScreen.CreatePostFragment
import com.brivelia.aichatbot.ui.fragments.translateScreen.TranslateFragment
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** J17: the launcher's static shortcuts open their screens, or the start for a signed-out user. */
class ShortcutsTest : AppTest() {

    /** The intents of res/xml/shortcuts.xml, which the launcher activity's manifest entry names. */
    private fun shortcutIntents(): List<Intent> {
        val ns = "http://schemas.android.com/apk/res/android"
        val launcher = context.packageManager.getActivityInfo(
            android.content.ComponentName(context, SplashActivity::class.java), android.content.pm.PackageManager.GET_META_DATA)
        val xml = context.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        val out = mutableListOf<Intent>()
        while (xml.next() != XmlPullParser.END_DOCUMENT)
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent")
                out += Intent(xml.getAttributeValue(ns, "action"), Uri.parse(xml.getAttributeValue(ns, "data")))
                    .setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))
        return out
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup().get()

    @Test
    fun shortcutsOpenTheirScreensForASignedInUser() {
        signedIn()
        val screens = mapOf("generate_image" to CreatePostFragment::class.java, "book_creator" to BookCreatorDashboardFragment::class.java,
            "browse_history" to BrowseHistoryFragment::class.java, "translate" to TranslateFragment::class.java)
        val intents = shortcutIntents()
        assertEquals(screens.keys, intents.map { it.dataString }.toSet())
        for (intent in intents) {
            val shown = launch(intent).supportFragmentManager.fragments.single()
            assertEquals(screens[intent.dataString], shown.javaClass)
            assertEquals(true, shown.arguments?.getBoolean("shortcut"))
        }
    }

    @Test
    fun signedOutShortcutOpensTheStart() {
        for (intent in shortcutIntents()) {
            val activity = launch(intent)
            assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }
}
