/*
 * Holds the generic type ArrayList<ChatData> so Gson can deserialize JSON arrays into it.
 */
package com.brivelia.aichatbot.ui.fragments.chatScreen

import com.google.gson.reflect.TypeToken
import com.brivelia.aichatbot.api.models.chatDataModel.ChatData

import java.util.ArrayList

internal class ChatDataListType : TypeToken<ArrayList<ChatData>>() {

}
