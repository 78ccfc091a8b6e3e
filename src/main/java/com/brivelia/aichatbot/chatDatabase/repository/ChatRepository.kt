/*
 * Passes chat reads and writes straight through to ChatDao.
 */
package com.brivelia.aichatbot.chatDatabase.repository

import androidx.lifecycle.LiveData
import com.brivelia.aichatbot.chatDatabase.dao.ChatDao
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel

class ChatRepository(private val chatDao: ChatDao) {
    /**
     * The query is created once per repository, so each instance owns one LiveData stream of all
     * chats, newest first.
     */
    val getAllChat: LiveData<List<ChatDBModel>> = chatDao.getAllChat()

    suspend fun insert(chat: ChatDBModel):Long {

        return chatDao.insert(chat)
    }

    suspend fun delete(id: Int) {
        chatDao.delete(id)
    }

    suspend fun update(id: Int, details: String) {
        chatDao.update(id, details)
    }

    suspend fun deleteAll() {
        chatDao.deleteAll()
    }
}
