/*
 * Passes the detected tag's base language to the fragment's voice model when it matches a listed
 * language, ignoring "und".
 */
package com.brivelia.aichatbot.ui.fragments.templatesScreen

internal class DetectLanguageCallback(
    private val languageArrayList: List<String>, private val fragment: TemplatesFragment
) : (String?) -> Unit {
    override fun invoke(detectedLanguage: String?) {
        if (detectedLanguage != "und") {
            for (language in languageArrayList) {
                // Strips any region suffix, so "en-US" matches "en".
                if (language == detectedLanguage!!.substringBefore("-")) {
                    fragment.setVoiceModel(language)
                }
            }
        }
    }
}
