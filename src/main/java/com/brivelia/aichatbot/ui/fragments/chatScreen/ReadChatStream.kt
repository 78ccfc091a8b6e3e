/*
 * Reads a streamed chat reply line by line, decoding each "data:" chunk and appending it to the
 * fragment's mBotMessage. The growing text is pushed into the chat list. Each readLine runs on
 * Dispatchers.IO, while fragment state is changed in the caller's context. The "[DONE]" marker
 * saves the full reply with its question and resets the buffer. Other lines are ignored, and the
 * reader is closed even after cancellation.
 */
package com.brivelia.aichatbot.ui.fragments.chatScreen

import com.brivelia.aichatbot.api.models.chatDataModel.ChatData
import com.brivelia.aichatbot.ui.fragments.templatesScreen.lookupDataFromResponseTurbo

import java.io.BufferedReader
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun readChatStream(
    fragment: ChatFragment,
    currentQuestion: String,
    input: BufferedReader
) {
    try {
        var line: String?
        while ((withContext(Dispatchers.IO) {
                input.readLine()
            }.also { line = it }) != null) {
            if (line == "data: [DONE]") {
                fragment.saveStreamChat(fragment.mBotMessage.toString(), currentQuestion)
                fragment.saveChatHistory()
                fragment.mBotMessage = StringBuilder()
            } else if (line?.startsWith("data:") == true) {
                try {
                    val data = line!!.substringAfter("data:")
                    val lookupData = fragment.lookupDataFromResponseTurbo(data)
                    if (lookupData.isNotEmpty()) {
                        fragment.mBotMessage.append(lookupData)
                        val myChatData = ChatData()
                        myChatData.response = fragment.mBotMessage.toString()
                        // Equal indexes mean this is the first chunk of the reply, so a new row is
                        // added and mIndex points to it. Later chunks replace that row with the
                        // longer text.
                        if (fragment.mIndex == fragment.mLastIndex) {
                            fragment.chatMessageList.add(myChatData)
                            fragment.mIndex = fragment.chatMessageList.size - 1
                            fragment.rvChatAdapter.addItems(fragment.chatMessageList)
                            fragment.binding.rvChat.scrollToPosition(fragment.mIndex)
                        } else {
                            fragment.chatMessageList[fragment.mIndex] = myChatData
                            fragment.rvChatAdapter.addItems(fragment.chatMessageList)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: IOException) {
        // Rewraps read errors as a plain Exception for the caller.
        throw Exception(e)
    } finally {
        // NonCancellable lets close run even when the coroutine has already been cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            input.close()
        }
    }
}
