/*
 * Holds a booking payment response read by Gson; every field is a nullable String, so any key
 * missing from the JSON leaves its field null.
 */
package com.brivelia.aichatbot.api.models.bookPaymentModel

import com.google.gson.annotations.SerializedName

data class BookPaymentModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
