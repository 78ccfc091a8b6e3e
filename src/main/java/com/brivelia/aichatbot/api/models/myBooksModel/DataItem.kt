/*
 * Holds one book entry, with Gson mapping its title and download link by JSON key.
 */
package com.brivelia.aichatbot.api.models.myBooksModel

import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("bookdownload_link")
	val bookdownloadLink: String? = null,

	@field:SerializedName("bookTitle")
	val bookTitle: String? = null
)
