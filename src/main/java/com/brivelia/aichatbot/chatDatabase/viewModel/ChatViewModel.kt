/*
 * Exposes chat history operations to the UI. Every call builds a ChatDatabase, ChatDao and
 * ChatRepository, and writes run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared. Writes return either the launched Job, which a caller can join to wait for completion,
 * or a LiveData that receives the result later.
 */
package com.brivelia.aichatbot.chatDatabase.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivelia.aichatbot.chatDatabase.database.ChatDatabase
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel
import com.brivelia.aichatbot.chatDatabase.repository.ChatRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatViewModel:ViewModel() {
    fun getChatHistory(application: Application): LiveData<List<ChatDBModel>>{
        val chatDao = ChatDatabase.getDatabase(application).chatDao()
        val repo = ChatRepository(chatDao)
        return repo.getAllChat
    }
     /**
      * Returns at once with an empty LiveData whose value becomes the inserted row id only after
      * the coroutine finishes, so callers must observe it rather than read it immediately.
      */
     fun addChat(application: Application,chat:ChatDBModel):MutableLiveData<Long>{
         val insertResult = MutableLiveData<Long>()
         viewModelScope.launch {
             val chatDao = ChatDatabase.getDatabase(application).chatDao()
             val repo = ChatRepository(chatDao)
             // Setting value directly works because viewModelScope runs on the main dispatcher.
             insertResult.value =  repo.insert(chat)
         }
         return insertResult
     }
    fun deleteChat(application: Application,id:Int):Job{
        return viewModelScope.launch {
            val chatDao = ChatDatabase.getDatabase(application).chatDao()
            val repo = ChatRepository(chatDao)
            repo.delete(id)
        }
    }
    fun updateChat(application: Application,id:Int,details:String):Job{
        return viewModelScope.launch {
        val chatDao = ChatDatabase.getDatabase(application).chatDao()
        val repo = ChatRepository(chatDao)
        repo.update(id,details)
        }
    }
    fun deleteAll(application: Application):Job{
        return viewModelScope.launch {
        val chatDao = ChatDatabase.getDatabase(application).chatDao()
        val repo = ChatRepository(chatDao)
        repo.deleteAll()
        }
    }
}
