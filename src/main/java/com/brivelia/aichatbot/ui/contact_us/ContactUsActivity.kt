/*
 * Contact form screen that reads the stored user id, checks the subject and message, and posts
 * them through contactUsCall. While the request runs, it shows a loading overlay, and it reports
 * every outcome in an Alerter banner. A separate link opens the device's email app.
 */
package com.brivelia.aichatbot.ui.contact_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel
import com.brivelia.aichatbot.databinding.ActivityContactUsBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.tapadoo.alerter.Alerter

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactUsBinding
    private lateinit var sharedPreference: SharedPreference

    private var userId = ""

    private var userSubject = ""
    private var userMessage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = SharedPreference(this)

        // The literal "userId" is treated as no stored user, so userId stays empty and the request
        // sends "".
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        // Only warns when offline and does not block the form, so submit checks the network again.
        checkConnection()
        onClick()
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            finish()
        }


        binding.btnSubmit.setOnClickListener {
            if (checkAllFields()) {
                // When offline, a submit just repeats the banner and keeps the typed text.
                if (NetworkUtil(this).isNetworkAvailable()) {
                    contactUsApi(userSubject, userMessage)
                } else {
                    checkConnection()
                }
            }
        }

        binding.tv004.setOnClickListener {
            // ACTION_SENDTO with a mailto URI matches only email apps, and startActivity throws
            // when none is installed.
            val intent = Intent(
                Intent.ACTION_SENDTO, Uri.parse(
                    "mailto:" + "support@app.example"
                )
            )
            try {
                startActivity(intent)
            } catch (e: Exception) {
                // No app available to handle the e-mail intent
            }
        }
    }

    /**
     * Writes the trimmed text into userSubject and userMessage, which the submit handler passes
     * on, so it must run before each request; for example "  Hi " becomes "Hi" and whitespace-only
     * input becomes "" and is rejected.
     */
    private fun checkAllFields(): Boolean {
        userSubject = binding.etSubject.text.toString().trim()
        userMessage = binding.etMessage.text.toString().trim()

        if (userSubject == "" || userSubject == " ") {
            showAlertDialog("Please write your subject")
            return false
        } else if (userMessage == "" || userMessage == " ") {
            showAlertDialog("Please write your message")
            return false
        }
        return true
    }

    private fun contactUsApi(subject: String, message: String) {
        // Every answer or failure hides the loading overlay.
        binding.LoadingLayout.visibility = View.VISIBLE

        val call = contactUsCall(userId, subject, message)

        // enqueue returns at once and Retrofit delivers the callback later on the main thread,
        // which lets it touch the views.
        call?.enqueue(object : Callback<LikeAndDislikeModel> {
            override fun onResponse(
                call: Call<LikeAndDislikeModel>, response: Response<LikeAndDislikeModel>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val model = response.body()
                    if (model != null) {
                        // Only a "success" status clears both fields, and any other status keeps
                        // the text so the user can resend it.
                        if (model.status == "success") {
                            binding.LoadingLayout.visibility = View.GONE
                            binding.etSubject.text.clear()
                            binding.etMessage.text.clear()
                            showAlertDialog("Thank you for choosing My Guru: OpenAI Chatbot!")
                        } else {
                            binding.LoadingLayout.visibility = View.GONE
                            showAlertDialog("Something went wrong")
                        }
                    }
                } else {
                    binding.LoadingLayout.visibility = View.GONE
                    showAlertDialog("Something went wrong")
                }
            }

            // Reached when no HTTP response arrives or the body cannot be converted.
            override fun onFailure(call: Call<LikeAndDislikeModel>, t: Throwable) {
                binding.LoadingLayout.visibility = View.GONE
                showAlertDialog("We are facing some issue")
            }
        })
    }

    private fun checkConnection() {
        if (!NetworkUtil(this).isNetworkAvailable()) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    /**
     * Each banner uses the app name as its title and can be swiped away.
     */
    private fun showAlertDialog(text: String) {
        Alerter.create(this).setTitle(R.string.app_name).setText(text)
            .setBackgroundColorRes(R.color.alerter).enableSwipeToDismiss().show()
    }
}

/**
 * The contact request that ContactUsActivity and ContactUsFragment both send.
 */
fun contactUsCall(userId: String, subject: String, message: String): Call<LikeAndDislikeModel> {
    // Keys are userID, emailSubject and emailMessage; the org.json object is serialized and
    // reparsed into the Gson JsonObject that contactUsApi receives.
    val req = JSONObject()
    req.put("userID", userId)
    req.put("emailSubject", subject)
    req.put("emailMessage", message)
    val jsonObject = JsonParser.parseString(req.toString()) as JsonObject
    return ApiClient.getClient.contactUsApi("YOUR_API_KEY", jsonObject)
}
