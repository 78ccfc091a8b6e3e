/*
 * Holds an image generation response read by Gson: a created number and a list of
 * GenerateImageData entries, both null until set.
 */
package com.brivelia.aichatbot.api.models.generateImageModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateImageModel {
    @SerializedName("created")
    @Expose
    var created: Int? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<GenerateImageData>? = null
}
