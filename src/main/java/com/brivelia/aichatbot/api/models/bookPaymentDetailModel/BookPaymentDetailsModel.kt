package com.brivelia.aichatbot.api.models.bookPaymentDetailModel

import com.brivelia.aichatbot.api.models.userPaymentDetailsModel.UserPaymentDetailsData
import com.google.gson.annotations.SerializedName

/**
 * The payment details rows have the same fields as the subscription plans' rows.
 */
data class BookPaymentDetailsModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: ArrayList<UserPaymentDetailsData?>? = null
)
