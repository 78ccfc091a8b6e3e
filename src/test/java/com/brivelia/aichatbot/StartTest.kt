/*
 * Runs SplashActivity and follows it to the next screen it starts: LoginActivity when signed out,
 * HomeActivity after signedIn(). The signed-out test also checks that a "Bearer "-prefixed key is
 * stored and the splash finishes. show() then builds the started screen, waits for its readiness
 * condition, and prints every visible non-blank text.
 */
package com.brivelia.aichatbot

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J1: the launcher readies the chat-stream key and opens login or home; prints what they show. */
class StartTest : AppTest() {

    /** Starts the screen the launcher opened and prints its visible texts once [ready] holds. */
    @Suppress("UNCHECKED_CAST")
    private fun show(next: Intent, ready: (Activity) -> Boolean = { true }) {
        // The intent's component names the screen class, and the same intent is passed in so the
        // screen sees its extras.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        // ready is polled through waitFor, so slow screens are given time before their texts are
        // read.
        waitFor("${screen.javaClass.simpleName} ready") { ready(screen) }
        val shown = mutableListOf<String>()
        // Depth-first walk: a TextView's text is kept only when the view is actually shown and not
        // blank.
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) shown += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starting at the decor view covers the whole window, not just the content layout.
        walk(screen.window.decorView)
        println("${screen.javaClass.simpleName} shows: $shown")
    }

    @Test
    fun signedOutStartOpensLoginAndStoresTheKey() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peek leaves the start queued, so the following nextStartedActivity returns that same
        // intent.
        waitFor("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The key is stored ready for use as an Authorization header.
        assertTrue(SharedPreference(context).openAiKey.startsWith("Bearer "))
        assertTrue(splash.isFinishing)
        show(next)
    }

    @Test
    fun signedInStartOpensHome() {
        signedIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Home is printed only after its loading card is hidden, so loaded content is what gets
        // printed.
        show(next) { it.findViewById<View>(R.id.cardLoading).visibility != View.VISIBLE }
    }
}
