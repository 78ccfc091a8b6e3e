/*
 * Holds a configuration check response read by Gson, with code, status, key and authorization
 * values as nullable strings.
 */
package com.brivelia.aichatbot.api.models.checkConfigModel

import com.google.gson.annotations.SerializedName

data class CheckConfigModel(
    @SerializedName("Authorization")
    val authorization: String? = null,
    @SerializedName("dataMessage")
    val authorizationFailed: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("Key")
    val key: String? = null,
    @SerializedName("status")
    val status: String? = null,
)
