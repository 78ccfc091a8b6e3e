/*
 * Validates a subject and message, checks the network and then sends both with the stored user id
 * through contactUsCall, showing a loading overlay until the callback answers. Success clears the
 * form and thanks the user, while any other outcome keeps the text and shows an error dialog. A
 * text link opens an e-mail app addressed to support.
 */
package com.brivelia.aichatbot.ui.fragments.contactScreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivelia.aichatbot.api.models.likeAndDislikeModel.LikeAndDislikeModel
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentContactUsBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.contact_us.contactUsCall
import com.brivelia.aichatbot.ui.fragments.templatesScreen.checkConnection
import com.brivelia.aichatbot.ui.fragments.templatesScreen.showAlertDialog
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.dismissKeyboard
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The settings sheet's contact form: subject and message are sent with the request that
 * ContactUsActivity sends too (contactUsCall).
 */
class ContactUsFragment : Fragment() {

    private lateinit var binding: FragmentContactUsBinding
    private lateinit var sharedPreference: SharedPreference

    /**
     * Stays empty when no user is stored.
     */
    private var userId = ""
    /**
     * Filled by checkAllFields with trimmed input. contactUsApi receives these values when Submit
     * passes.
     */
    private var userSubject = ""
    private var userMessage = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)

        sharedPreference = SharedPreference(requireContext())
        // The literal "userId" means no stored user, which sends an empty userID.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        checkConnection()
        onClick()

        BriveLiaAnalytics.registerEvent("Contact Us Screen")
        return binding.root
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }

        binding.btnSubmit.setOnClickListener {
            requireActivity().dismissKeyboard(binding.btnSubmit)
            if (checkAllFields()) {
                // An empty field stops here with its own dialog, before any network check.
                if (NetworkUtil(requireContext()).isNetworkAvailable()) {
                    contactUsApi(userSubject, userMessage)
                } else {
                    checkConnection()
                }
            }
        }

        binding.tv004.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "support@app.example"))
            // Without an app that handles mailto the tap does nothing.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                // No app available to handle the e-mail intent
            }
        }
    }

    /**
     * Both values are trimmed, so whitespace-only input counts as empty; the subject is checked
     * first.
     */
    private fun checkAllFields(): Boolean {
        userSubject = binding.etSubject.text.toString().trim()
        userMessage = binding.etMessage.text.toString().trim()
        return if (userSubject == "") {
            showAlertDialog("Please write your subject")
            false
        } else if (userMessage == "") {
            showAlertDialog("Please write your message")
            false
        } else true
    }

    private fun contactUsApi(subject: String, message: String) {
        // Hidden again in both callbacks, whatever the outcome.
        binding.LoadingLayout.show()
        contactUsCall(userId, subject, message).enqueue(object : Callback<LikeAndDislikeModel> {
            override fun onResponse(call: Call<LikeAndDislikeModel>, response: Response<LikeAndDislikeModel>) {
                binding.LoadingLayout.hide()
                // Only an HTTP success whose body status is exactly "success" counts.
                if (response.isSuccessful && response.body()?.status == "success") {
                    // Fields are cleared only on success, so after an error the text stays.
                    binding.etSubject.text.clear()
                    binding.etMessage.text.clear()
                    showAlertDialog("Thank you for choosing My Guru: OpenAI Chatbot!")
                } else {
                    showAlertDialog("Something went wrong")
                }
            }

            // A network or parse failure keeps the form filled.
            override fun onFailure(call: Call<LikeAndDislikeModel>, t: Throwable) {
                binding.LoadingLayout.hide()
                showAlertDialog("We are facing some issue")
            }
        })
    }
}
