package com.brivelia.aichatbot.api.models.saveDietPlanModel

import com.google.gson.annotations.SerializedName

/**
 * id is the saved row's id, the answer id that like and dislike requests send.
 */
data class SaveDietPlanModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
