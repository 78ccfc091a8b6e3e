/*
 * Provides one process-wide Room database holding the chat table, built lazily on first request.
 */
package com.brivelia.aichatbot.chatDatabase.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brivelia.aichatbot.chatDatabase.dao.ChatDao
import com.brivelia.aichatbot.chatDatabase.model.ChatDBModel

@Database(entities = [ChatDBModel::class], version = 1, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    companion object {
        @Volatile
        private var INSTANCE: ChatDatabase? = null

        fun getDatabase(context: Context): ChatDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside synchronized stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ChatDatabase::class.java,
                    "brivelia_chat_database"
                )
                    .build()
                    .also {
                        INSTANCE = it
                    }
            }
        }
    }
}
