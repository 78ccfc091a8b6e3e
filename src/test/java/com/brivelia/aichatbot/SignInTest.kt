/*
 * Drives the Google sign-in button through the activity the sign-in intent resolves to in the
 * manifest. That activity signs in the account named by the "aichatbot.account" system property,
 * or cancels when the property is unset, and its result is fed back into LoginActivity. The
 * success test expects HomeActivity to open, a numeric user id, and the part of the email before
 * "@" as the stored user name. The failure test covers three cases: no account, an unreachable
 * server, and no network. Each case must leave the user on login with an alert and must not store
 * a user id.
 */
package com.brivelia.aichatbot

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.util.SharedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J2: sign in with the account this machine names. */
class SignInTest : AppTest() {

    @After
    fun forgetAccount() {
        // Clearing the property keeps the next test from inheriting an account, which would
        // otherwise stop the picker cancelling.
        System.clearProperty("aichatbot.account")
    }

    /** Taps the Google button and lets the activity the sign-in intent reaches answer it. */
    private fun signIn(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.signInButton).performClick()
        val ask = shadowOf(login).nextStartedActivityForResult
        // Draining this start here means later reads of nextStartedActivity see the screen opened
        // after sign-in.
        shadowOf(login).nextStartedActivity // the same start, in the list of all starts
        // When the match is an activity-alias, targetActivity names the real class to build;
        // otherwise name is used.
        val info = context.packageManager.resolveActivity(ask.intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(
            Class.forName(info.targetActivity ?: info.name) as Class<Activity>, ask.intent).setup().get()
        // The picker's result code and data are delivered to LoginActivity as if it had returned
        // normally.
        shadowOf(login).receiveResult(ask.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return login
    }

    @Test
    fun signInRegistersTheNamedAccountAndOpensHome() {
        System.setProperty("aichatbot.account", "ann.lee@example.com")
        val login = signIn()
        // The wait ends only when the next start exists, and that start must be HomeActivity.
        waitFor("home") { shadowOf(login).nextStartedActivity?.let { next ->
            assertEquals(HomeActivity::class.java.name, next.component!!.className); true } ?: false }
        val prefs = SharedPreference(context)
        assertTrue(prefs.userId.matches(Regex("\\d+")))
        assertEquals("ann.lee", prefs.userName)
        assertTrue(login.isFinishing)
    }

    @Test
    fun signInFailuresStayOnLoginWithAnAlert() {
        // No account on the device: the picker is closed.
        var login = signIn()
        // The property is unset at this point, so the picker cancels the sign-in.
        waitFor("the alert") { texts(login).contains(context.getString(R.string.error_default_msg)) }
        // The server cannot be reached.
        System.setProperty("aichatbot.account", "ann.lee@example.com")
        // The account now signs in, but the registration call cannot reach a server.
        serverAt(noServer) {
            login = signIn()
            waitFor("the alert") { texts(login).contains("We are facing some issue") }
        }
        // No network: the sign-in is not started.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.signInButton).performClick()
        assertNull(shadowOf(login).nextStartedActivityForResult)
        assertTrue(texts(login).contains("Please check your Internet connection and retry"))
        // The stored id is still "userId", not a numeric id, so none of the three attempts
        // registered a user.
        assertEquals("userId", SharedPreference(context).userId)
    }
}
