/*
 * Streams server-sent event lines into the fragment's UI. Each "data:" chunk is parsed and
 * appended to both mBotMessage and the response text, while the "[DONE]" marker shows the close
 * button again, passes userSaveMessage to mSaveTemplatesApi and resets the buffer.
 */
package com.brivelia.aichatbot.ui.fragments.templatesScreen

import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import java.io.BufferedReader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@Throws(Exception::class)
internal suspend fun TemplatesFragment.streamTemplatesResponse(
    userSaveMessage: String,
    input: BufferedReader
) {
    try {
        var networkResponse: String?
        // Reads the server-sent event stream line by line until it ends
        while (withContext(Dispatchers.IO) { input.readLine() }.also {
                networkResponse = it
            } != null) {
            // Checked first because the marker also starts with "data:".
            if (networkResponse == "data: [DONE]") {
                binding.layout.btnClose.show()
                mSaveTemplatesApi(userSaveMessage)
                mBotMessage = StringBuilder()
            } else if (networkResponse!!.startsWith("data:")) {
                try {
                    val lookUp =
                        lookupDataFromResponseTurbo(networkResponse!!.substringAfter("data:"))
                    // Empty chunks leave the panel and close button untouched.
                    if (lookUp.isNotEmpty()) {
                        mBotMessage.append(lookUp)
                        binding.layoutTemplatesResponse.show()
                        binding.layout.btnClose.hide()
                        binding.layout.tvTemplateResponse.append(lookUp)
                    }
                } catch (e: Exception) {
                    // A bad chunk is logged and skipped, and reading continues.
                    e.printStackTrace()
                }
            }
        }
    } catch (e: IOException) {
        // IOException is rewrapped as a plain Exception.
        throw Exception(e)
    } finally {
        // NonCancellable lets the reader close even after cancellation.
        withContext(NonCancellable + Dispatchers.IO) {
            input.close()
        }
    }
}
