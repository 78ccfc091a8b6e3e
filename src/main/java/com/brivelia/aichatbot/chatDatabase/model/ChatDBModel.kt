/*
 * Room entity for one saved chat; leaving id at 0 lets Room assign it on insert.
 */
package com.brivelia.aichatbot.chatDatabase.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_table")
class ChatDBModel(val title:String,val time:String,val details:String) {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

}
