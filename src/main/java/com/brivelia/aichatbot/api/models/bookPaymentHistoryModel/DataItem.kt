package com.brivelia.aichatbot.api.models.bookPaymentHistoryModel

import com.google.gson.annotations.SerializedName

/**
 * One payment; the fields are shown as they arrive, with no formatting.
 */
data class DataItem(

	@field:SerializedName("transactionID")
	val transactionID: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null
)
