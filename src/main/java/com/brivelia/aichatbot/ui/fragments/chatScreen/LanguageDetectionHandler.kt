/*
 * Takes a detected language tag and matches it against languageList. On a match it sets the
 * fragment's voice and speaks the text. For "und" it falls back to English without speaking.
 */
package com.brivelia.aichatbot.ui.fragments.chatScreen

internal class LanguageDetectionHandler(
    private val languageList: List<String>,
    private val fragment: ChatFragment,
    private val text: String
) : (String) -> Unit {
    override fun invoke(language: String) {
        if (language != "und") {
            for (lang in languageList) {
                // Compares only the base code, so "en-US" matches "en"; duplicate list entries
                // would speak twice.
                if (lang == language.substringBefore("-")) {
                    fragment.voiceModel = lang
                    fragment.speakOut(text)
                }
            }
        } else {
            fragment.voiceModel = "en"
        }
    }
}
