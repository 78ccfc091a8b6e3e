package com.brivelia.aichatbot

import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J1: the launcher readies the chat-stream key and opens login or home. */
class StartTest : AppTest() {

    @Test
    fun signedOutStartOpensLoginAndStoresTheKey() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the next screen") { shadowOf(splash).nextStartedActivity?.let { next ->
            assertEquals(LoginActivity::class.java.name, next.component!!.className); true } ?: false }
        assertTrue(SharedPreference(context).openAiKey.startsWith("Bearer "))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun signedInStartOpensHome() {
        signedIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the next screen") { shadowOf(splash).nextStartedActivity?.let { next ->
            assertEquals(HomeActivity::class.java.name, next.component!!.className); true } ?: false }
    }
}
