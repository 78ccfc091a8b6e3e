package com.brivelia.aichatbot.api.models.allLimitModel

import com.google.gson.annotations.SerializedName

/**
 * data holds one LimitData per feature. Every field stays null when its JSON key is absent.
 */
data class AllLimitModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: AllLimitData? = null
)

data class AllLimitData(
    @SerializedName("chat")
    val chat: LimitData? = null,
    @SerializedName("socialPost")
    val socialPost: LimitData? = null,
    @SerializedName("dietPlan")
    val dietPlan: LimitData? = null,
    @SerializedName("templates")
    val templates: LimitData? = null
)

/**
 * message is "free user!", "Active user" or "InActive"; count is what a free user has left.
 */
data class LimitData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("count")
    val count: Int? = null
)
