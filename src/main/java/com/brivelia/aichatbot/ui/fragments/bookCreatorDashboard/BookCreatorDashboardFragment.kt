/*
 * Shows a dashboard whose buttons open the book-creation screen and two modes of MyBooksActivity,
 * and handles leaving the screen. onCreateView inflates the binding before initListeners runs,
 * because the listeners are attached to views from that binding. The toolbar back button and the
 * system back press follow the same rule. When the "shortcut" argument is true, HomeActivity is
 * started before the host activity finishes; otherwise the host activity just finishes.
 */
package com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.brivelia.aichatbot.databinding.FragmentBookCreatorDashboardBinding
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity

class BookCreatorDashboardFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBookCreatorDashboardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookCreatorDashboardBinding.inflate(inflater, container, false)
        initListeners()

        // Bound to viewLifecycleOwner so the callback is removed when this fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The "== true" comparison also treats a null Bundle result as false.
                    if (arguments != null && arguments?.getBoolean("shortcut") == true) {
                        startActivity(Intent(context, HomeActivity::class.java))
                        requireActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                }
            })

        return binding.root
    }

    private fun initListeners() {
        binding.apply {
            sBack.setOnClickListener {
                if (arguments != null && arguments?.getBoolean("shortcut") == true) {
                    startActivity(Intent(context, HomeActivity::class.java))
                    requireActivity().finish()
                } else {
                    requireActivity().finish()
                }
            }
            sCreateBook.setOnClickListener {
                val intent = Intent(requireActivity(), CreateBookActivity::class.java)
                requireActivity().startActivity(intent)
            }
            sPaymentHistory.setOnClickListener {
                val intent = Intent(requireActivity(), MyBooksActivity::class.java)
                // Opens the same activity as My Books, told apart only by this "message" extra.
                intent.putExtra("message", "PaymentHistory")
                requireActivity().startActivity(intent)
            }
            sMyBooks.setOnClickListener {
                val intent = Intent(requireActivity(), MyBooksActivity::class.java)
                intent.putExtra("message", "MyBooks")
                requireActivity().startActivity(intent)
            }
        }
    }
}
