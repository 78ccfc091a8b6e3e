/*
 * Shows a bottom sheet of account and app settings, filled in with the user name and image from
 * SharedPreference, and routes each row tap to another screen or action. onCreateView sets every
 * lateinit field and only then calls onClick to attach the listeners, so a listener never reads an
 * unset field. Most rows start FragmentContainerActivity with a "fragment" extra naming the
 * screen, or start another activity, and then dismiss the sheet. Logout and clear history both
 * delete the local chats through ChatViewModel.
 */
package com.brivelia.aichatbot.ui.fragments.userSettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.chatDatabase.viewModel.ChatViewModel
import com.brivelia.aichatbot.databinding.FragmentUserSettingsBinding
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.loginScreen.LoginActivity
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.AppUtils
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.showToast

class UserSettingsFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentUserSettingsBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var sharedPreference: SharedPreference
    private lateinit var viewModal: ChatViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserSettingsBinding.inflate(inflater, container, false)
        sharedPreference = SharedPreference(requireContext())
        auth = FirebaseAuth.getInstance()
        // ViewModelProvider(this) scopes the ChatViewModel to this sheet, so it is not shared with
        // the hosting activity.
        viewModal = ViewModelProvider(this)[ChatViewModel::class.java]
        binding.userName.setText(sharedPreference.getUserName())

        Glide.with(requireContext()).load(sharedPreference.getUserImage())
            .into(binding.img1)
        onClick()
        return binding.root
    }

    private fun onClick() {

        binding.sUserProfile.setOnClickListener {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            // The only thing that picks the destination is this string extra; the other container
            // rows pass "language", "contactUs" and "browseHistory" in the same way.
            intent.putExtra("fragment", "userProfile")
            startActivity(intent)
            dismiss()
        }
        binding.layoutLanguage.setOnClickListener {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "language")
            startActivity(intent)
            dismiss()
        }
        binding.layoutSupport.setOnClickListener {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "contactUs")
            startActivity(intent)
            dismiss()
        }
        binding.layoutRateUs.setOnClickListener{
            // ACTION_VIEW on the store URL lets any installed app that handles the link open it.
            // If no app can handle it, startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.brivelia.aichatbot")
            requireContext().startActivity(intent)
            dismiss()
        }
        binding.layoutShareApp.setOnClickListener {
            AppUtils.shareContent(requireContext(), "https://play.google.com/store/apps/details?id=com.brivelia.aichatbot")
            dismiss()
        }
        binding.layoutLogout.setOnClickListener {
            // Signs out of both Firebase and the Google sign-in client, so both sessions end and
            // not only the Firebase one.
            auth.signOut()
            GoogleSignIn.getClient(
                requireActivity().applicationContext, GoogleSignInOptions.DEFAULT_SIGN_IN
            ).signOut()
            // Replaces the stored user id with the literal string "userId".
            sharedPreference.saveUserId("userId")
            viewModal.deleteAll(requireActivity().application)
            AllLimitViewModel.clear()
            // Finishing the hosting activity after starting LoginActivity means Back cannot return
            // to the signed-in screens. The sheet is not dismissed here because it closes along
            // with the activity.
            startActivity(Intent(context, LoginActivity::class.java))
            requireActivity().finish()
        }

        binding.layoutBrowseHistory.setOnClickListener {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "browseHistory")
            startActivity(intent)
            dismiss()
        }
        binding.layoutSubscription.setOnClickListener {
            val intent = Intent(context, PaymentActivity::class.java)
            startActivity(intent)
            dismiss()
        }
        binding.layoutClearHistory.setOnClickListener {
            // The toast appears before deleteAll is called, so it does not wait for the deletion
            // to finish.
            showToast(requireContext(), getString(R.string.local_chat_history_cleared))
            viewModal.deleteAll(requireActivity().application)
            dismiss()
        }

    }

    /**
     * newInstance is an instance member and not in a companion object, so calling it needs an
     * existing fragment. It returns a new fragment with no arguments.
     */
    fun newInstance(): UserSettingsFragment {
        return UserSettingsFragment()
    }
}
