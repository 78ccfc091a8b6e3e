/*
 * Gson shape of a limit check reply: a code, a status and a message, each null when its key is
 * absent.
 */
package com.brivelia.aichatbot.api.models.checkLimitModel

import com.google.gson.annotations.SerializedName

data class CheckLimitModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
