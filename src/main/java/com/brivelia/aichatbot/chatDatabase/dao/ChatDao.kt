/*
 * Defines the Room queries for the chat table; every write is a suspend function, while the full
 * list comes back as LiveData that refreshes when the table changes.
 */
package com.brivelia.aichatbot.chatDatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel

@Dao
interface ChatDao {
    @Query("SELECT * FROM chat_table order by id desc")
    fun getAllChat(): LiveData<List<ChatDBModel>>

    /**
     * An insert whose id already exists replaces that row; the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(chat: ChatDBModel):Long

    @Query("DELETE FROM chat_table WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("UPDATE chat_table SET details = :details WHERE id = :id")
    suspend fun update(id: Int, details: String)

    @Query("DELETE FROM chat_table")
    suspend fun deleteAll()

}
