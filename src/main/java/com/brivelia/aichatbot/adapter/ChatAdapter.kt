/*
 * Shows a chat transcript in a RecyclerView, where each row can hold a user query bubble and a
 * response bubble, plus copy, share, speak, translate and vote actions. addItems installs the list
 * and redraws every row. setId later stamps the server id onto the newest entry and rebinds it.
 * Voting and speech are handed back to the owning ChatFragment through userLikeApi and
 * detectLanguage. Vote state lives in each entry's likeDislikeStatus string: "0" is a dislike, "1"
 * is a like, and any other value is unvoted.
 */
package com.brivelia.aichatbot.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.models.chatDataModel.ChatData
import com.brivelia.aichatbot.databinding.RvChatLayoutBinding
import com.brivelia.aichatbot.ui.activity.fragmentContainerScreen.FragmentContainerActivity
import com.brivelia.aichatbot.ui.fragments.chatScreen.ChatFragment
import com.brivelia.aichatbot.util.AppUtils
import com.brivelia.aichatbot.util.copyTextToClipboard
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show

/**
 * The shared TextToSpeech is stopped before copy, share, translate or a vote. voiceType is
 * compared with "Voice" in setId to decide whether a new reply is spoken.
 */
class ChatAdapter(
    private val textToSpeech: TextToSpeech,
    private val context: Context,
    private var voiceType: String,
    private val fragment: ChatFragment,
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * addItems keeps the caller's list itself rather than a copy, so setId and the like/dislike
     * clicks write into the caller's entries.
     */
    private var chatList: ArrayList<ChatData> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RvChatLayoutBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_chat_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding: RvChatLayoutBinding = holder.binding

        // Rows are recycled, so every branch must hide what it does not show. For example, query
        // "hi" with a null response shows the user bubble and hides the response bubble and both
        // vote cards.
        if (!chatList[position].query.isNullOrEmpty()) {
            binding.tvSendMessage.setText(chatList[position].query)
            binding.layoutUser.show()
            if (!chatList[position].response.isNullOrEmpty()) {
                binding.tvGetMessage.setText(chatList[position].response)
                binding.layoutResponse.show()
            } else {
                binding.layoutResponse.hide()
                binding.cardLike.hide()
                binding.cardDisLike.hide()
            }
        } else {
            if (!chatList[position].response.isNullOrEmpty()) {
                binding.tvGetMessage.setText(chatList[position].response)
                binding.layoutResponse.show()
                if (!chatList[position].query.isNullOrEmpty()) {
                    binding.tvSendMessage.setText(chatList[position].query)
                    binding.layoutUser.show()
                } else {
                    binding.layoutUser.hide()
                    binding.cardLike.hide()
                    binding.cardDisLike.hide()
                }
            } else {
                binding.layoutUser.hide()
                binding.layoutResponse.hide()
                binding.cardLike.hide()
                binding.cardDisLike.hide()
            }

            // Like/dislike can only be changed on the latest message once it has an id
            if (chatList.last().id != null && position == chatList.size - 1) {
                // Sets both card visibility and tint. In the unvoted case, both cards are shown
                // and both icons are reset to textColor, which clears a red or green tint left by
                // a recycled view.
                when (chatList[position].likeDislikeStatus) {
                    "0" -> {
                        binding.cardLike.hide()
                        binding.cardDisLike.show()
                        binding.userDisLike.setColorFilter(Color.RED)
                    }

                    "1" -> {
                        binding.cardLike.show()
                        binding.cardDisLike.hide()
                        binding.userLike.setColorFilter(Color.GREEN)
                    }

                    else -> {
                        binding.cardLike.show()
                        binding.cardDisLike.show()
                        binding.userLike.setColorFilter(context.getColor(R.color.textColor))
                        binding.userDisLike.setColorFilter(context.getColor(R.color.textColor))
                    }
                }

                // Tints the icon, disables it so this view cannot send the vote twice, and hides
                // the opposite card. It writes "0" into the shared entry so later rebinds keep the
                // state, then reports the entry's id to the fragment.
                binding.userDisLike.setOnClickListener {
                    if (textToSpeech.isSpeaking) {
                        textToSpeech.stop()
                    }
                    binding.userDisLike.setColorFilter(Color.RED)
                    binding.userDisLike.isEnabled = false
                    binding.cardLike.visibility = View.GONE
                    chatList[position].likeDislikeStatus = "0"
                    fragment.userLikeApi(chatList[position].id, "0")
                }

                // Mirrors the dislike handler with status "1" and a green tint.
                binding.userLike.setOnClickListener {
                    if (textToSpeech.isSpeaking) {
                        textToSpeech.stop()
                    }
                    binding.userLike.setColorFilter(Color.GREEN)
                    binding.userLike.isEnabled = false
                    binding.cardDisLike.visibility = View.GONE
                    chatList[position].likeDislikeStatus = "1"
                    fragment.userLikeApi(chatList[position].id, "1")
                }
            } else {
                // Older answers take no vote, whatever this row showed before.
                binding.userLike.setOnClickListener(null)
                binding.userDisLike.setOnClickListener(null)
                when (chatList[position].likeDislikeStatus) {
                    "0" -> {
                        binding.cardLike.hide()
                        binding.cardDisLike.show()
                        binding.userDisLike.setColorFilter(Color.RED)
                    }

                    "1" -> {
                        binding.cardLike.show()
                        binding.cardDisLike.hide()
                        binding.userLike.setColorFilter(Color.GREEN)
                    }
                }
            }
        }


        // Copy and share read the text shown in tvGetMessage rather than the entry, so they act on
        // the response text set above. Share also trims it.
        binding.copyText.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            copyTextToClipboard(context, binding.tvGetMessage.text.toString())
        }
        binding.shareText.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            AppUtils.shareContent(context, binding.tvGetMessage.text.toString().trim())
        }

        // Toggles speech: when idle, the response goes to the fragment's detectLanguage, and when
        // speaking, playback stops. The !! means the entry's response must be non-null when
        // tapped.
        binding.textSpeech.setOnClickListener {
            if (!textToSpeech.isSpeaking) {
                fragment.detectLanguage(chatList[position].response!!)
            } else {
                textToSpeech.stop()
            }
        }

        binding.textTranslate.setOnClickListener {
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            // The target activity receives "fragment" = "translate" and "Message" holding the
            // trimmed response text.
            val intent = Intent(context, FragmentContainerActivity::class.java).apply {
                putExtra("fragment", "translate")
                putExtra("Message", binding.tvGetMessage.text.toString().trim())
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: ArrayList<ChatData>) {
        // notifyDataSetChanged rebinds every row. Appending to the list without calling this or
        // setId leaves the view stale.
        chatList = items
        notifyDataSetChanged()
    }

    /**
     * Assigns the server id to the newest entry and throws on an empty list. Rebinding that row
     * enables like/dislike; in voice mode the reply is spoken here, once.
     */
    fun setId(id: String) {
        chatList.last().id = id
        notifyItemChanged(chatList.lastIndex)
        if (voiceType == "Voice") {
            // Stops any current playback first so the new reply is not layered over it.
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            fragment.detectLanguage(chatList.last().response!!)
        }
    }
}
