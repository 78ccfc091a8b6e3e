package com.brivelia.aichatbot.api.models.userPaymentDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * Entries in data may themselves be null, as PaymentDetailsAdapter expects.
 */
data class UserPaymentDetailsModel(

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("data")
    val data: ArrayList<UserPaymentDetailsData?>? = null,

    @field:SerializedName("status")
    val status: String? = null
)
