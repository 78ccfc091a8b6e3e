/*
 * Gson-mapped model of one chat reply entry read from JSON keys such as finish_reason and text,
 * plus unannotated userMessage, userType and isLike fields.
 */
package com.brivelia.aichatbot.api.models.chatModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatModelData {

    @SerializedName("finish_reason")
    @Expose
    var finishReason: String? = null

    @SerializedName("index")
    @Expose
    var index: Int? = null

    @SerializedName("logprobs")
    @Expose
    var logprobs: Any? = null

    @SerializedName("quizid")
    @Expose
    var quizid: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null
    var userMessage: String? = null
    var userType: String? = null

    /**
     * Java callers see getIsLike and setIsLike instead of Kotlin's default isLike and setLike.
     */
    @get:JvmName("getIsLike")
    @set:JvmName("setIsLike")
    var isLike: String? = ""
}
