/*
 * Shows the user's saved chats as a vertical list, or an empty-state text and animation when there
 * are none. onCreateView inflates the binding, gets the view model and observes its chat-history
 * LiveData. Each emission refills one shared list and calls showChatHistory, which builds a new
 * adapter and swipe handler. Back presses switch the home screen's bottom navigation to the chat
 * tab, and onDestroyView removes the history observers.
 */
package com.brivelia.aichatbot.ui.fragments.recentScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.adapter.RecentChatAdapter
import com.brivelia.aichatbot.appAnalytics.BriveLiaAnalytics
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.chatDatabase.viewModel.ChatViewModel
import com.brivelia.aichatbot.databinding.FragmentRecentsBinding
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.util.SwipeToDeleteCallback
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show

class RecentsFragment : Fragment() {

    private lateinit var liveData: LiveData<List<ChatDBModel>>
    lateinit var binding: FragmentRecentsBinding
    lateinit var viewModal: ChatViewModel
    private lateinit var chatAdapter: RecentChatAdapter
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Kept across emissions: each update clears and refills this same list, which is then handed
     * to a newly built adapter.
     */
    private val chatHistory = ArrayList<ChatDBModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentsBinding.inflate(inflater, container, false)

        viewModal = ViewModelProvider(this)[ChatViewModel::class.java]

        liveData = viewModal.getChatHistory(requireActivity().application)

        // The activity is the lifecycle owner here, so the observer outlives this fragment's view;
        // onDestroyView removes it for that reason.
        liveData.observe(requireActivity()) {
            chatHistory.clear()
            chatHistory.addAll(it)
            showChatHistory(chatHistory)
        }


        // Tied to viewLifecycleOwner, so the callback is dropped with the view; passing true
        // enables it at once. The host must be HomeActivity for the cast inside to succeed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.chat
            }
        })
        BriveLiaAnalytics.registerEvent("Recent Chat Screen")

        return binding.root
    }


    private fun showChatHistory(chatHistory: ArrayList<ChatDBModel>) {

        // Updates can arrive while the fragment has no context, and requireContext would throw
        // then, so such emissions are treated like an empty history.
        if (chatHistory.isNotEmpty() && context != null) {

            binding.sRvRecentChats.show()
            binding.sTvNoHistory.hide()
            binding.lottieNoHistory.hide()

            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            chatAdapter = RecentChatAdapter(requireContext(), chatHistory)
            binding.sRvRecentChats.adapter = chatAdapter
            binding.sRvRecentChats.layoutManager = layoutManager

            // Swiping a row deletes that chat from the database
            val swipeToDeleteCallback = object : SwipeToDeleteCallback(requireActivity()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                    val adapter = binding.sRvRecentChats.adapter as RecentChatAdapter
                    // The swiped row's adapter position is turned into a chat id, and that id is
                    // deleted through the view model.
                    val chatId = adapter.getChatId(viewHolder.adapterPosition)
                    viewModal.deleteChat(requireActivity().application, chatId)

                    // Rebinds every row, so the swiped-away row is drawn again from the adapter's
                    // current list.
                    adapter.notifyDataSetChanged()
                }
            }

            // The previous emission's helper is detached, so each swipe is handled once.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
            itemTouchHelper?.attachToRecyclerView(binding.sRvRecentChats)
        } else {
            binding.sRvRecentChats.hide()
            binding.sTvNoHistory.show()
            binding.lottieNoHistory.show()

        }

    }

    override fun onDestroyView() {
        // Removes every observer on this LiveData that the activity owns. Without this, each new
        // view would add another observer while the old ones stayed active.
        liveData.removeObservers(requireActivity())
        super.onDestroyView()
    }


}
