/*
 * One generated image's url, filled by Gson and null when absent.
 */
package com.brivelia.aichatbot.api.models.generateImageModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateImageData {
    @SerializedName("url")
    @Expose
    var url: String? = null
}
