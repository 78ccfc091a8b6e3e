/*
 * Shows a language picker with eight rows, each with an indicator image, and keeps exactly one
 * indicator visible for the chosen code. onCreateView reads the stored code and shows its
 * indicator, then initListeners wires each row to changeLanguage. changeLanguage updates the
 * indicators, saves the code through SharedPreference, and calls setLocale, which starts
 * HomeActivity and finishes the current activity stack. Both the back button and sBack finish the
 * host activity instead of returning to a previous screen.
 */
package com.brivelia.aichatbot.ui.fragments.languageScreen

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentLanguageBinding
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.brivelia.aichatbot.util.SharedPreference
import java.util.Locale

class LanguageFragment : Fragment() {
    private lateinit var binding: FragmentLanguageBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var myLocale: Locale

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageBinding.inflate(
            inflater,
            container,
            false,
        )
        sharedPreference = SharedPreference(requireActivity())
        val language = sharedPreference.getLanguage()

        // Any stored value other than the eight codes, null included, falls back to the English
        // indicator.
        if (language == "hi") {
            binding.imgHindi.show()
        } else if (language == "en") {
            binding.imgEnglish.show()
        } else if (language == "fr") {
            binding.imgFrench.show()
        } else if (language == "ru") {
            binding.imgRussian.show()
        } else if (language == "de") {
            binding.imgGerman.show()
        } else if (language == "ja") {
            binding.imgJapanese.show()
        } else if (language == "es") {
            binding.imgSpanish.show()
        } else if (language == "zh") {
            binding.imgChinese.show()
        } else {
            binding.imgEnglish.show()
        }
        initListeners()

        // The callback is tied to viewLifecycleOwner, so it stops intercepting back presses once
        // this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                   requireActivity().finish()
                }
            },
        )


        BriveLiaAnalytics.registerEvent("Language Screen")
        return binding.root
    }

    private fun initListeners() {

        binding.apply {
            layoutHindi.setOnClickListener { changeLanguage("hi", binding.imgHindi) }
            layoutEnglish.setOnClickListener { changeLanguage("en", binding.imgEnglish) }
            layoutFrench.setOnClickListener { changeLanguage("fr", binding.imgFrench) }
            layoutRussian.setOnClickListener { changeLanguage("ru", binding.imgRussian) }
            layoutGerman.setOnClickListener { changeLanguage("de", binding.imgGerman) }
            layoutJapanese.setOnClickListener { changeLanguage("ja", binding.imgJapanese) }
            layoutSpanish.setOnClickListener { changeLanguage("es", binding.imgSpanish) }
            layoutChinese.setOnClickListener { changeLanguage("zh", binding.imgChinese) }
            sBack.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    /**
     * All indicators are hidden first so the one tapped ends up the only one visible, whatever was
     * shown before.
     */
    private fun changeLanguage(lang: String, imageview: ImageView) {
        binding.apply {
            imgHindi.hide()
            imgEnglish.hide()
            imgFrench.hide()
            imgRussian.hide()
            imgGerman.hide()
            imgJapanese.hide()
            imgSpanish.hide()
            imgChinese.hide()

            imageview.show()

            // The code is saved before setLocale because setLocale finishes the activities, after
            // which nothing else in this fragment runs.
            sharedPreference.saveLanguage(lang)
            setLocale(lang)
        }
    }

    private fun setLocale(lang: String) {
        // A bare language code builds a locale with no country, so "zh" yields the language only.
        myLocale = Locale(lang)
        val res = resources
        val conf: Configuration = res.configuration
        // This changes the Configuration object that resources holds.
        conf.setLocale(myLocale)
        context?.createConfigurationContext(conf)

        // Restart the home screen so the new language takes effect
        val refresh = Intent(requireActivity(), HomeActivity::class.java)
        startActivity(refresh)

        // finishAffinity closes this activity and the ones below it in the task, so the
        // HomeActivity started above stays on screen.
        requireActivity().finishAffinity()
    }
}
