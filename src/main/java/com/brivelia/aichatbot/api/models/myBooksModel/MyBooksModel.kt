/*
 * Gson maps a book-list response here; the data list and each DataItem in it may be null.
 */
package com.brivelia.aichatbot.api.models.myBooksModel

import com.google.gson.annotations.SerializedName

data class MyBooksModel(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("data")
	val data: ArrayList<DataItem?>? = null,

	@field:SerializedName("status")
	val status: String? = null
)
