/*
 * Signs the user in with Google, turns the Google id token into a Firebase credential, then
 * registers the user with the backend through signInGoogle. A tap on the sign-in button shows
 * LoadingLayout and launches Google's sign-in intent through signInLauncher. Its result goes to
 * firebaseAuthWithGoogle, which fetches a messaging device token and then calls signInGoogleApi.
 * On backend success the id, name and image are stored, HomeActivity starts and this activity
 * finishes. Each error branch handled here hides LoadingLayout and shows an Alerter message.
 */
package com.brivelia.aichatbot.ui.loginScreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.signInModel.SignInModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.constants.loginType
import com.brivelia.aichatbot.constants.userType
import com.brivelia.aichatbot.databinding.ActivityLoginBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.tapadoo.alerter.Alerter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Google sign-in, then Firebase Auth, then registration with signInGoogle. The stored id, name
 * and image are what HomeActivity and the other screens read.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var auth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering it later, for example inside the click listener,
     * would throw.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException when Google sign-in fails or the user cancels, so
                // the catch is where a dismissed picker lands.
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account.idToken)
            } catch (e: ApiException) {
                binding.LoadingLayout.hide()
                showAlertDialog(getString(R.string.error_default_msg))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = SharedPreference(this)
        auth = FirebaseAuth.getInstance()
        // requestIdToken with the web client id is what puts an idToken on the returned account
        // for GoogleAuthProvider; without it firebaseAuthWithGoogle would receive no token.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, options)

        binding.signInButton.setOnClickListener {
            // The network check comes before LoadingLayout is shown, so an offline tap leaves no
            // spinner behind.
            if (NetworkUtil(this).isNetworkAvailable()) {
                binding.LoadingLayout.show()
                signInLauncher.launch(googleSignInClient.signInIntent)
            } else {
                showAlertDialog("Please check your Internet connection and retry")
            }
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String?) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Passing this scopes the listener to the activity, so the Task API removes it when the
        // activity stops.
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                // With no display name or email, Any?.toString() yields the text "null", and that
                // text is what gets sent and saved. A missing photo becomes Uri.EMPTY, which
                // converts to an empty string.
                val name = user?.displayName.toString()
                val email = user?.email.toString()
                val image = user?.photoUrl ?: Uri.EMPTY
                // A device token that cannot be had (no FirebaseApp, no Play services) is sent
                // empty.
                val tokenTask = runCatching { FirebaseMessaging.getInstance().token }.getOrNull()
                if (tokenTask == null) {
                    signInGoogleApi(name, email, image, "")
                } else {
                    tokenTask.addOnCompleteListener {
                        // it.result is read only after isSuccessful, so a failed token fetch sends
                        // "" instead of throwing.
                        signInGoogleApi(name, email, image, if (it.isSuccessful) it.result.toString() else "")
                    }
                }
            } else {
                binding.LoadingLayout.hide()
                showAlertDialog(getString(R.string.error_default_msg))
            }
        }
    }

    private fun signInGoogleApi(name: String, email: String, image: Uri, token: String) {
        ApiClient.getClient.signInGoogle(authorization, name, email, image, token, userType, loginType)
            .enqueue(object : Callback<SignInModel?> {
                override fun onResponse(call: Call<SignInModel?>, response: Response<SignInModel?>) {
                    val body = response.body()
                    // The status match ignores case, so "Success" and "success" both count; any
                    // other value, or a null body, is reported as an error.
                    if (response.isSuccessful && body != null && body.status.equals("success", true)) {
                        // The id comes from the backend response, while name and image come from
                        // the Firebase user collected before the call.
                        sharedPreference.saveUserId(body.id.toString())
                        sharedPreference.saveUserName(name)
                        sharedPreference.saveUserImage(image.toString())
                        binding.LoadingLayout.hide()
                        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        // Calling finish removes the login screen from the back stack, so Back
                        // from HomeActivity does not return here.
                        finish()
                    } else {
                        binding.LoadingLayout.hide()
                        showAlertDialog("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<SignInModel?>, t: Throwable) {
                    binding.LoadingLayout.hide()
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    private fun showAlertDialog(text: String) {
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
