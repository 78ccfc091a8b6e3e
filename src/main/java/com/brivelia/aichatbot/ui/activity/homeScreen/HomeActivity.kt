/*
 * Hosts a bottom-navigation shell that swaps chat, explore and recents screens in one container,
 * shows the user's avatar and a usage counter, and drives Play in-app review and immediate in-app
 * updates. onCreate inflates the binding, subscribes to the shared AllLimitViewModel LiveData,
 * starts the update check, installs the default chat fragment with any "Message" extra, then wires
 * navigation and clicks. Other code can queue a chat id and a message through setChatId and
 * setMessage, and the next chat-tab selection uses them once. The update manager created in
 * inAppUpdate is reused by onResume, popUp and onDestroy, so onCreate must run inAppUpdate first.
 */
package com.brivelia.aichatbot.ui.activity.homeScreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.viewModel.AllLimitViewModel
import com.brivelia.aichatbot.databinding.ActivityHomeBinding
import com.brivelia.aichatbot.ui.fragments.chatScreen.ChatFragment
import com.brivelia.aichatbot.ui.fragments.exploreScreen.ExploreFragment
import com.brivelia.aichatbot.ui.fragments.recentScreen.RecentsFragment
import com.brivelia.aichatbot.ui.fragments.userSettings.UserSettingsFragment
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.invisible
import com.brivelia.aichatbot.util.show
import com.brivelia.aichatbot.util.SharedPreference
import com.tapadoo.alerter.Alerter
import java.util.Locale

class HomeActivity : AppCompatActivity() {

    private lateinit var userSettingsFragment: UserSettingsFragment
    private lateinit var binding: ActivityHomeBinding
    private lateinit var sharedPreference: SharedPreference
    /**
     * Pending chat id for the next chat-tab selection; -1 means none, and it is reset to -1 once
     * handed to a new ChatFragment.
     */
    private var chatId: Int = -1
    private var userId = ""
    /**
     * Pending message for the next chat-tab selection; empty means none, and it is cleared after
     * use.
     */
    private var sMessage = ""
    /**
     * Built once per activity instance; it gets arguments only when the launching intent carries a
     * non-empty "Message".
     */
    private val defaultFragment = ChatFragment()
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Reports every install state change from the manager it is registered on; only DOWNLOADED
     * leads to the restart prompt.
     */
    private var listener =
        InstallStateUpdatedListener { installState -> // Called when the install state changes
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // Call the popUp() method
                popUp()

            }
        }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. Any result other than RESULT_OK, such as a cancel, reruns inAppUpdate, which
     * checks again and may reopen the immediate update flow.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Handle the result if the update flow did not complete successfully
                inAppUpdate()
            }
        }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreference = SharedPreference(this)

        // Titles are set by position 0 to 2 from string resources, so they follow the locale
        // applied in attachBaseContext. The menu needs at least three items.
        val menu = binding.bottomNavigationView.menu
        menu.getItem(0).title = getString(R.string.chat)
        menu.getItem(1).title = getString(R.string.explore)
        menu.getItem(2).title = getString(R.string.recents)

        // inAppUpdate initializes appUpdateManager, which onResume reads right after onCreate.
        mSubscriptionStatus()
        inAppUpdate()

        val sendMessage = intent.getStringExtra("Message")

        if (!sendMessage.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("Message", intent.getStringExtra("Message"))
            defaultFragment.arguments = bundle
        }
        // Runs on every onCreate, including recreation, so any fragment the manager restored is
        // replaced by defaultFragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragContainer.id, defaultFragment).commit()

        bottomNavigationListener()

        val userImage = sharedPreference.getUserImage()

        // Coil loads the stored image into the view without blocking; with no stored image the
        // robot icon is shown instead.
        if (!userImage.isNullOrEmpty()) {
            val imageView = binding.userImage
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(userImage).target(imageView).build()
            )
        } else binding.userImage.setImageResource(R.drawable.ic_robot_icon)

        onClick()
        sharedPreference = SharedPreference(this)
        // Requested on each onCreate; Play decides whether the review card actually appears.
        inAppReview()
    }

    private fun onClick() {
        binding.cardUserIcon.setOnClickListener { showBottomSheetDialog() }
        binding.layoutSubscription.setOnClickListener {
            startActivity(Intent(this, PaymentActivity::class.java))
        }
    }


    /**
     * Only a "Success" status changes the views, and that hides the loading card even when chat
     * data is null. "free user!" shows the count, "Active user" shows the infinity icon and
     * "InActive" shows 0. Any other message leaves the views unchanged.
     */
    private fun mSubscriptionStatus() {
        AllLimitViewModel.limit.observe(this) {
            if (it.status == "Success") {
                val limit = it.data?.chat

                binding.cardLoading.hide()

                if (limit != null) {
                    when (limit.message) {
                        "free user!" -> {
                            binding.tvSearchCount.text = limit.count.toString()
                            binding.tvSearchCount.show()
                            binding.imgInfinite.invisible()
                        }
                        "Active user" -> {
                            binding.tvSearchCount.invisible()
                            binding.imgInfinite.show()
                        }
                        "InActive" -> {
                            binding.tvSearchCount.text = "0"
                            binding.tvSearchCount.show()
                            binding.imgInfinite.invisible()
                        }
                    }

                } else showAlertDialog("We are facing some issues.")
            }
        }

        // error may be null, in which case no observer is attached; any non-null value shows the
        // alert.
        AllLimitViewModel.error?.observe(this) {
            if (it != null) {
                showAlertDialog("We are facing some issues.")
            }
        }
    }

    /**
     * Only stores the id and does not switch tabs; it takes effect when the chat item is next
     * selected.
     */
    fun setChatId(id: Int) {
        this.chatId = id

    }

    fun setMessage(msg: String) {
        this.sMessage = msg
    }

    /**
     * Each chat selection builds a new ChatFragment. For example, after setChatId(42) and
     * setMessage("hi"), one bundle carries chatId 42 and Message "hi", and both fields reset to -1
     * and "". An unmatched item id leaves fragment null, so no transaction runs. The listener
     * always returns true, so the tapped item is shown as selected.
     */
    private fun bottomNavigationListener() {
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            var fragment: Fragment? = null
            val bundle = Bundle()

            when (menuItem.itemId) {
                R.id.chat -> {
                    fragment = ChatFragment()
                    if (chatId != -1) {
                        bundle.putInt("chatId", chatId)
                        fragment.arguments = bundle
                        chatId = -1
                    }
                    if (!sMessage.isEmpty()) {
                        bundle.putString("Message", sMessage)
                        fragment.arguments = bundle
                        sMessage = ""
                    }
                }
                R.id.explore -> fragment = ExploreFragment()
                R.id.recents -> fragment = RecentsFragment()

            }
            if (fragment != null) supportFragmentManager.beginTransaction()
                .replace(binding.fragContainer.id, fragment).commit()

            return@setOnItemSelectedListener true
        }
    }

    /**
     * A new sheet instance is created on each tap and shown under a fixed tag.
     */
    private fun showBottomSheetDialog() {
        userSettingsFragment = UserSettingsFragment().newInstance()
        userSettingsFragment.show(
            supportFragmentManager, "UserSettingsFragment"
        )
    }

    /**
     * Asks Play for review info and launches the flow only if that request succeeds; otherwise the
     * exception is just logged. The launch completion callback does nothing.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@HomeActivity, reviewInfo)
                flow.addOnCompleteListener { fl ->
                }
            } else {
                Log.d("Error: ", task.exception.toString())
            }
        }
    }

    /**
     * Each call creates a new manager, and the listener is unregistered from the old one first.
     * The immediate flow starts only when an update is available and the IMMEDIATE type is
     * allowed. A SendIntentException is rethrown as a RuntimeException from the success callback.
     */
    private fun inAppUpdate() {
        // A repeated check registers the listener once.
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(listener)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { info -> // Check for update availability and update type
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // Start the update flow
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info, activityResultLauncher, AppUpdateOptions.defaultOptions(
                            AppUpdateType.IMMEDIATE
                        )
                    )
                } catch (e: IntentSender.SendIntentException) {
                    throw RuntimeException(e)
                }
            }
        })

        // Register the listener to handle update events
        appUpdateManager.registerListener(listener)
    }

    /**
     * The Snackbar stays until its action is used. completeUpdate asks Play Core to install the
     * downloaded update, which restarts the app.
     */
    private fun popUp() {
        // Create a Snackbar with a message and an action button
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content), "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") {
            // Complete the update when the action button is clicked
            appUpdateManager.completeUpdate()
        }
        snackbar.setTextColor(Color.parseColor("#ededed"))
        snackbar.show()
    }

    /**
     * Relies on onCreate having initialized appUpdateManager through inAppUpdate.
     */
    override fun onDestroy() {
        appUpdateManager.unregisterListener(listener)
        super.onDestroy()
    }

    /**
     * userId is refreshed unless the stored value equals the literal "userId".
     * DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS means an immediate update was already started, so the
     * flow is reopened when the user returns to the app.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreference.getUserId() != "userId") userId = sharedPreference.getUserId()
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            // Resume an immediate update that is already in progress
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Start the update flow
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info, activityResultLauncher, AppUpdateOptions.defaultOptions(
                            AppUpdateType.IMMEDIATE
                        )
                    )
                } catch (e: IntentSender.SendIntentException) {
                    throw RuntimeException(e)
                }
            }
        }
    }


    /**
     * Runs before onCreate, so the locale is chosen from newBase before any string or menu title
     * is loaded.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = setLocale(newBase)
        super.attachBaseContext(context)
    }

    /**
     * A stored value equal to the literal "language" keeps the base context. Any other value, for
     * example "fr", becomes Locale("fr"), and a context with that configuration is returned.
     */
    private fun setLocale(context: Context): Context {
        val preference = SharedPreference(context)
        if (preference.getLanguage() != "language") {
            val locale = Locale(preference.getLanguage())
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    /**
     * Shows an Alerter banner titled with the app name that the user can swipe away.
     */
    private fun showAlertDialog(message: String) {
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(message)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
