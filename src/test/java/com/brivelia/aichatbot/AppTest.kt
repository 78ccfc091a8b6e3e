package com.brivelia.aichatbot

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.constants.loginType
import com.brivelia.aichatbot.constants.userType
import com.brivelia.aichatbot.util.SharedPreference
import com.google.firebase.FirebaseApp
import java.net.ServerSocket
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Starts the replacement server once and points the app at it; helpers to wait on the app's work. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        var server: StubServer? = null
    }

    val context: android.content.Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Retrofit and OkHttp post their callbacks to the main looper only on Android's VM name.
        System.setProperty("java.vm.name", "Dalvik")
        // On a device FirebaseInitProvider does this; Robolectric installs no content providers.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        if (server == null) {
            server = StubServer.start(0)
            System.setProperty("aichatbot.server", server!!.url())
        }
    }

    /** Runs the main looper until [done] holds, while the app's network calls finish. */
    fun waitFor(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** A server that answers every call with an HTTP error. */
    val errorServer: String get() = server!!.url() + "down/"

    /** An address where no server listens. */
    val noServer: String get() = "http://localhost:${ServerSocket(0).use { it.localPort }}/"

    /** Runs [block] with the app's calls going to [url]. */
    fun serverAt(url: String, block: () -> Unit) {
        System.setProperty("aichatbot.server", url)
        try { block() } finally { System.setProperty("aichatbot.server", server!!.url()) }
    }

    /** Registers a user with the server, as LoginActivity does, and stores it. */
    fun signedIn(): String {
        val id = ApiClient.getClient.signInGoogle(authorization, "Test User", "test.user@example.com",
            Uri.parse("https://example.com/u.png"), "", userType, loginType).execute().body()!!.id!!
        SharedPreference(context).apply { saveUserId(id); saveUserName("Test User") }
        return id
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
