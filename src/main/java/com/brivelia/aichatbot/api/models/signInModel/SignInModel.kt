package com.brivelia.aichatbot.api.models.signInModel

import com.google.gson.annotations.SerializedName

/**
 * id is the registered user's id, the one stored as the user id.
 */
data class SignInModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("image")
    val image: String? = null
)
