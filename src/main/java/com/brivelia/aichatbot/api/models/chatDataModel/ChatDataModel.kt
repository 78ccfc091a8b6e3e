/*
 * Wraps the JSON "data" array of ChatData entries; the list stays null when that key is absent.
 */
package com.brivelia.aichatbot.api.models.chatDataModel

import com.google.gson.annotations.SerializedName

data class ChatDataModel(
    @SerializedName("data")
    val data: ArrayList<ChatData>? = null
)
