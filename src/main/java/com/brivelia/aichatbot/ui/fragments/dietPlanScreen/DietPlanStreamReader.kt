/*
 * Reads a streamed response line by line and renders each decoded "data:" chunk as it arrives.
 * Each chunk is appended both to mBotMessage and to the on-screen text. On the "data: [DONE]"
 * marker it shows the close button, passes the query to mDietPlanSaveApi, then resets mBotMessage.
 * The reader is closed when the loop ends, fails or is cancelled.
 */
package com.brivelia.aichatbot.ui.fragments.dietPlanScreen

import com.brivelia.aichatbot.ui.fragments.templatesScreen.lookupDataFromResponseTurbo
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import java.io.BufferedReader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// Reads the streamed "data:" lines of the diet plan response and renders them as they arrive.
@Throws(Exception::class)
internal suspend fun DietPlanFragment.readDietPlanStream(
    userDietQuery: String, input: BufferedReader
) {
    try {
        var line: String?
        while (withContext(Dispatchers.IO) { input.readLine() }.also { line = it } != null) {
            if (line.equals("data: [DONE]")) {
                binding.layout.btnClose.show()
                mDietPlanSaveApi(userDietQuery)
                // The reset comes after the save call, so that call still sees the full
                // accumulated message.
                mBotMessage = StringBuilder()
            } else if (line?.startsWith("data:") == true) {
                try {
                    // For a line such as "data: {...}", this keeps " {...}", including the leading
                    // space.
                    val jsonString: String = line!!.substringAfter("data:")
                    val text = lookupDataFromResponseTurbo(jsonString)
                    if (text.isNotEmpty()) {
                        mBotMessage.append(text)
                        binding.layoutDietPlanResponse.show()
                        // The close button stays hidden while text is arriving and reappears only
                        // on the DONE marker.
                        binding.layout.btnClose.hide()
                        binding.layout.textDietPlan.append(text)
                    }
                } catch (e: Exception) {
                    // A chunk that fails to parse is skipped, and reading continues with the next
                    // line.
                    e.printStackTrace()
                }
            }
        }
    } catch (e: IOException) {
        throw Exception(e)
    } finally {
        // NonCancellable lets close still run if the coroutine is cancelled mid-stream.
        withContext(NonCancellable + Dispatchers.IO) {
            input.close()
        }
    }
}
