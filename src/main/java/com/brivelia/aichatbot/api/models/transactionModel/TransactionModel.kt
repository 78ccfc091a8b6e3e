/*
 * Gson shape of a transaction reply: a code, a status and a message, each null when absent.
 */
package com.brivelia.aichatbot.api.models.transactionModel

import com.google.gson.annotations.SerializedName

data class TransactionModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
