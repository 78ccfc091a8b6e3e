package com.brivelia.aichatbot.ui.splashScreen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivelia.aichatbot.api.viewModel.CheckConfigViewModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.util.SharedPreference

/**
 * The launcher. It readies analytics and the chat-stream key, then opens LoginActivity when no
 * user is stored and HomeActivity otherwise.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var sharedPreference: SharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreference(this)
        BriveLiaAnalytics.config()
        checkConfigApi()
    }

    private fun checkConfigApi() {
        CheckConfigViewModel.checkConfig()
        CheckConfigViewModel.config.observe(this) { result ->
            // Stored with the "Bearer " prefix, as CreatePostFragment stores it.
            if (result.status == "Success" && result.key?.isNotEmpty() == true) {
                sharedPreference.saveOpenAiKey("Bearer " + result.key)
            }
            openNextScreen()
        }
        CheckConfigViewModel.error?.observe(this) {
            if (it != null) openNextScreen()
        }
    }

    private fun openNextScreen() {
        if (isFinishing) return
        // The literal "userId" is the "nothing stored" default.
        if (sharedPreference.userId != "userId") {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        finish()
    }
}
