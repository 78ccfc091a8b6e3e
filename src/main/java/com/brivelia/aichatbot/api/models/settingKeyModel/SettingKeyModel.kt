/*
 * Gson shape of the reply to saving a setting key: a status and a message.
 */
package com.brivelia.aichatbot.api.models.settingKeyModel

import com.google.gson.annotations.SerializedName

data class SettingKeyModel(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
