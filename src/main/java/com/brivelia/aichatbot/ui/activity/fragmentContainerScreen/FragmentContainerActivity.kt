/*
 * Hosts one screen fragment at a time, chosen either by a "fragment" string extra or by a shortcut
 * data URI. onCreate sends the extra through showFragment and matches the URI in a when over its
 * string form. Both paths end in setFragment, which swaps the container's content. URI launches
 * require a stored userId other than the literal "userId"; otherwise the splash activity is
 * started instead. attachBaseContext wraps the base context with the language stored in
 * SharedPreference before any resources load.
 */
package com.brivelia.aichatbot.ui.activity.fragmentContainerScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.brivelia.aichatbot.databinding.ActivityFragmentContainerBinding
import com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard.BookCreatorDashboardFragment
import com.brivelia.aichatbot.ui.fragments.browseHistoryScreen.BrowseHistoryFragment
import com.brivelia.aichatbot.ui.fragments.contactScreen.ContactUsFragment
import com.brivelia.aichatbot.ui.fragments.createPostScreen.CreatePostFragment
import com.brivelia.aichatbot.ui.fragments.dietPlanScreen.DietPlanFragment
import com.brivelia.aichatbot.ui.fragments.languageScreen.LanguageFragment
import com.brivelia.aichatbot.ui.fragments.profileScreen.ProfileFragment
import com.brivelia.aichatbot.ui.fragments.templatesScreen.TemplatesFragment
import com.brivelia.aichatbot.ui.fragments.translateScreen.TranslateFragment
import com.brivelia.aichatbot.ui.splashScreen.SplashActivity
import com.brivelia.aichatbot.util.SharedPreference

import java.util.Locale

class FragmentContainerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragment = intent.getStringExtra("fragment")
        if (fragment != null && fragment.isNotEmpty()) {
            // The null-and-empty check above guarantees that the extra read again here with !! is
            // present.
            showFragment(intent.getStringExtra("fragment")!!)
        }

        // intent.data may be null, and null.toString() yields "null", which is non-empty. This
        // block therefore runs on every launch, and an absent URI passes the login check and then
        // falls to the empty else branch.
        if (this.intent?.data.toString().isNotEmpty()) {
            if (SharedPreference(this).userId != "userId") {
                val bundle = Bundle()
                // Every shortcut destination receives shortcut=true in its arguments.
                bundle.putBoolean("shortcut", true)

                when (this.intent?.data.toString()) {
                    "generate_image" -> {
                        setFragment(CreatePostFragment(), bundle)
                    }

                    "book_creator" -> {
                        setFragment(BookCreatorDashboardFragment(), bundle)
                    }

                    "browse_history" -> {
                        setFragment(BrowseHistoryFragment(), bundle)
                    }

                    "translate" -> {
                        setFragment(TranslateFragment(), bundle)
                    }

                    else -> {

                    }
                }
            } else {
                // finish() removes this activity after the splash screen is started.
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }
    }

    private fun showFragment(fragmentName: String) {
        // Maps a screen name to its fragment, and any unrecognised name closes the activity.
        when (fragmentName) {
            "language" -> {
                setFragment(LanguageFragment(), null)
            }

            "userProfile" -> {
                setFragment(ProfileFragment(), null)
            }

            "contactUs" -> {
                setFragment(ContactUsFragment(), null)
            }

            "dietPlan" -> {
                setFragment(DietPlanFragment(), null)
            }

            "browseHistory" -> {
                setFragment(BrowseHistoryFragment(), null)
            }

            "translate" -> {
                val bundle = Bundle()
                // Forwards the caller's Message extra; if the extra is absent, the argument is
                // stored as null.
                bundle.putString("Message", intent.getStringExtra("Message"))

                setFragment(TranslateFragment(), bundle)
            }

            "bookCreator" -> {
                setFragment(BookCreatorDashboardFragment(), null)
            }

            "createPost" -> {
                setFragment(CreatePostFragment(), null)
            }

            "templates" -> {
                // Copies the caller's templatesSubject and templatesTitle extras into subject and
                // title arguments.
                val bundle = Bundle()
                bundle.putString("subject", intent.getStringExtra("templatesSubject"))
                bundle.putString("title", intent.getStringExtra("templatesTitle"))

                setFragment(TemplatesFragment(), bundle)
            }

            else -> {
                finish()
            }
        }
    }

    private fun setFragment(fragment: Fragment, bundle: Bundle?) {
        // Each call adds a back-stack entry, so Back pops fragments before it finishes the
        // activity.
        supportFragmentManager.beginTransaction().setReorderingAllowed(true).addToBackStack(null)
            .replace(binding.container.id, fragment).commit()

        // Arguments are set after commit(), which still works because commit() only schedules the
        // transaction, so the fragment is not yet added when they are assigned.
        bundle?.let {
            fragment.arguments = bundle
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so every resource this activity loads uses the stored language.
        super.attachBaseContext(newBase.setLocale())
    }

    /**
     * Returns a context whose configuration carries the stored language; for example, "es" yields
     * Locale("es"). When the stored value is the literal "language", the original context is
     * returned, and a null context stays null.
     */
    private fun Context?.setLocale(): Context? {
        val preference = this?.let { SharedPreference(it) }

        preference?.let { sharedPreference ->
            if (sharedPreference.language != "language") {
                val newLocale = Locale(sharedPreference.language)

                val configuration = this?.resources?.configuration
                configuration?.setLocale(newLocale)

                return this?.createConfigurationContext(configuration!!)
            }
        }

        return this
    }

}
