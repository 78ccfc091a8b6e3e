package com.brivelia.aichatbot.api.models.createPostModel

import com.google.gson.annotations.SerializedName

/**
 * id is the key that like, dislike and feedback requests send back; image may be empty.
 */
data class CreatePostModel(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("topiccontent")
    val topiccontent: String? = null,
    @SerializedName("image")
    val image: String? = null
)
