/*
 * Gson envelope of the book payment history reply; MyBooksActivity lists data only when status is
 * "success".
 */
package com.brivelia.aichatbot.api.models.bookPaymentHistoryModel

import com.google.gson.annotations.SerializedName

data class BookPaymentHistoryModel(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("data")
	val data: ArrayList<DataItem>? = null,

	@field:SerializedName("status")
	val status: String? = null
)
