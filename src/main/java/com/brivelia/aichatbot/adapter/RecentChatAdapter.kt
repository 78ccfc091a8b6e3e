/*
 * Lists saved chats by time and title. Tapping a row gives that chat's id to the hosting
 * HomeActivity and switches the bottom navigation to the chat tab. The context passed in must be
 * that HomeActivity, because the click handler casts it. getChatId returns an id by position and
 * empties the backing list.
 */
package com.brivelia.aichatbot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.databinding.RvRecentchatLayoutBinding
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity

class RecentChatAdapter (private val context: Context, private val allChatHistory: ArrayList<ChatDBModel>) : RecyclerView.Adapter<RecentChatAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_recentchat_layout, parent, false)
        return  MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allChatHistory.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
      holder.binding.apply {
                tvDateTime.text = allChatHistory[position].time
                tvChatTitle.text = allChatHistory[position].title
                // The position captured at bind time is the one read when the click fires, and the
                // id is handed to the activity before the selected tab changes.
                root.setOnClickListener {
                    (context as HomeActivity).setChatId(allChatHistory[position].id)
                    (context).findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                        R.id.chat
                }
            }
    }

    fun getChatId(adapterPosition: Int):Int {
         val id  = allChatHistory[adapterPosition].id
             // The id is read before the clear, so it is still returned, but from then on the
             // adapter's list holds no rows.
             allChatHistory.clear()


        return id
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = RvRecentchatLayoutBinding.bind(itemView)
    }
}
