/*
 * Gson envelope of the browse history reply: a code, a status and a list of BrowseHistoryModelData
 * rows.
 */
package com.brivelia.aichatbot.api.models.browseHistoryModel

import com.google.gson.annotations.SerializedName

data class BrowseHistoryModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: ArrayList<BrowseHistoryModelData>? = null
)
