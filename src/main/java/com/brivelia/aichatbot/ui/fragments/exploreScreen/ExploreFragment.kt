/*
 * Turns the explore screen into a grid of tappable tiles, each of which opens another screen.
 * onCreateView inflates the layout, wires every tile through onclick, routes Back to the chat tab,
 * and logs a screen-view event. Most tiles start FragmentContainerActivity with a "fragment" extra
 * that names the screen to show. The template tiles also pass a "templatesSubject" string, and
 * some pass a "templatesTitle" string. The text recognition tile instead starts its own activity
 * and closes the host.
 */
package com.brivelia.aichatbot.ui.fragments.exploreScreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.databinding.FragmentExploreBinding
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.ui.textRecognition.TextRecognitionActivity

/**
 * Shows the explore page inside HomeActivity and holds no state other than the view binding.
 */
class ExploreFragment : Fragment() {

    /**
     * Set in onCreateView before onclick runs, because every listener reads its view from this
     * binding. Touching it before the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentExploreBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        // Must come after the inflate above, since onclick dereferences binding for each tile.
        onclick()
        // Registering against viewLifecycleOwner removes the callback when this view is destroyed,
        // so it only intercepts Back while the explore page is showing. Passing true enables it at
        // once.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The cast assumes the host is HomeActivity and throws ClassCastException
                // otherwise. Setting selectedItemId goes through the bottom bar's own selection
                // handling, just as a tap would.
                override fun handleOnBackPressed() {
                    // Back returns to the chat tab instead of leaving the screen
                    (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                        R.id.chat
                }
            })
        // Runs each time the view is recreated, so one visit can log more than once, for example
        // after returning from another tab.
        BriveLiaAnalytics.registerEvent("Explore Screen")
        return binding.root
    }

    /**
     * Attaches one click listener per tile. Listeners only build and send intents, and none of
     * them keeps a result or waits for one.
     */
    private fun onclick() {
        binding.layoutTranslate.setOnClickListener {
            BriveLiaAnalytics.registerEvent("Translate onClick")
            // FragmentContainerActivity uses the "fragment" extra to choose its screen. Here
            // "translate" selects the translation screen, and the diet plan, book creator and
            // create-post tiles below follow the same pattern with their own keys.
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "translate")
            requireActivity().startActivity(intent)
        }

        binding.layoutDietPlan.setOnClickListener {
            BriveLiaAnalytics.registerEvent("Diet Plan onClick")
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "dietPlan")
            requireActivity().startActivity(intent)
        }

        binding.layoutBookGenerate.setOnClickListener {
            BriveLiaAnalytics.registerEvent("Book Creator onClick")
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "bookCreator")
            requireActivity().startActivity(intent)
        }

        binding.layoutCreatePost.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "createPost")
            requireActivity().startActivity(intent)
        }

        // Unlike the other tiles, this one does not use FragmentContainerActivity. It also
        // finishes the host activity right after starting the new one, so Back from text
        // recognition does not come back here.
        binding.layoutTextRecognition.setOnClickListener {
            BriveLiaAnalytics.registerEvent("Text Recognition onClick")
            startActivity(Intent(context, TextRecognitionActivity::class.java))
            requireActivity().finish()
        }

        // Every template tile sends the same "templates" key and differs only in templatesSubject.
        // getString resolves the text now, so the receiving screen gets the localized subject
        // rather than a resource id. For example, this tile sends the current-locale value of
        // R.string.email_templates.
        binding.layoutEmailTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.email_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutCreativeTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.creative_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutLetterTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.letter_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutSocialTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.social_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutQuestionTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.question_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutLifeStyleTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.lifestyle_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutIdeaTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.idea_templates))
            requireActivity().startActivity(intent)
        }

        binding.layoutBusinessTemplates.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.business_templates))
            requireActivity().startActivity(intent)
        }

        // The story, poem, paragraph and lyrics tiles also send a "templatesTitle" with a one-line
        // description of the subject. The other template tiles leave that extra out, so the
        // receiving screen gets no title from them.
        binding.layoutStory.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.story))
            intent.putExtra(
                "templatesTitle", getString(R.string.generate_a_story_from_a_given_subject)
            )
            requireActivity().startActivity(intent)
        }

        binding.layoutPoem.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.poem))
            intent.putExtra(
                "templatesTitle", getString(R.string.generate_poem_in_different_styles)
            )
            requireActivity().startActivity(intent)
        }

        binding.layoutParagraph.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.write_a_paragraph))
            intent.putExtra(
                "templatesTitle",
                getString(R.string.generate_well_written_paragraphs_on_any_given_subject)
            )
            requireActivity().startActivity(intent)
        }

        binding.layoutLyrics.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.lyrics))
            intent.putExtra(
                "templatesTitle",
                getString(R.string.generate_lyrics_of_a_song_for_any_music_genre)
            )
            requireActivity().startActivity(intent)
        }

        // The social post tiles (Instagram, Facebook, LinkedIn, Twitter) go back to sending only
        // templatesSubject, each with its own platform-specific string.
        binding.layoutInstagramPost.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.instagram_caption))
            requireActivity().startActivity(intent)
        }

        binding.layoutFacebookPost.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.facebook_post))
            requireActivity().startActivity(intent)
        }

        binding.layoutLinkedInPost.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.linkedin_post))
            requireActivity().startActivity(intent)
        }

        binding.layoutTwitterPost.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentContainerActivity::class.java)
            intent.putExtra("fragment", "templates")
            intent.putExtra("templatesSubject", getString(R.string.twitter))
            requireActivity().startActivity(intent)
        }
    }
}
