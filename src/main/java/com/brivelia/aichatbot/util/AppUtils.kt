package com.brivelia.aichatbot.util

import android.content.Context
import android.content.Intent

object AppUtils {

    /**
     * Opens the system share sheet with text as plain text.
     */
    fun shareContent(context: Context, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
}
