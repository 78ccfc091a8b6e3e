/*
 * Holds one chat entry as Gson reads it: a query, its response, an id and a like/dislike status,
 * all nullable and mutable.
 */
package com.brivelia.aichatbot.api.models.chatDataModel

import com.google.gson.annotations.SerializedName

data class ChatData(
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("like_Dislike_Status")
    var likeDislikeStatus: String? = null,
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("id")
    var id: String? = null
)
