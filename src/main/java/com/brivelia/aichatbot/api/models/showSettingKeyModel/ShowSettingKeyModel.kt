package com.brivelia.aichatbot.api.models.showSettingKeyModel

import com.google.gson.annotations.SerializedName

/**
 * key is the user's stored API key, "" when none is stored.
 */
data class ShowSettingKeyModel(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("key")
    val key: String? = null
)
