package com.brivelia.aichatbot.api.models.browseHistoryModel

import com.google.gson.annotations.SerializedName

/**
 * reportStatus is "0" for a disliked answer, "1" for a liked one, anything else for no vote.
 */
data class BrowseHistoryModelData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("reportStatus")
    val reportStatus: String? = null
)
