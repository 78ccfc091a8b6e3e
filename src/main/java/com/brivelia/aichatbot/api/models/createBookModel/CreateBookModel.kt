package com.brivelia.aichatbot.api.models.createBookModel

import com.google.gson.annotations.SerializedName

/**
 * The generated book: its title and where it can be downloaded.
 */
data class CreateBookModel(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("bookTitle")
    val bookTitle: String? = null,
    @SerializedName("bookdownload_link")
    val bookdownloadLink: String? = null
)
