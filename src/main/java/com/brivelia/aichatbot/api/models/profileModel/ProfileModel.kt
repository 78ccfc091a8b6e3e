/*
 * Gson shape of a user's profile reply. Each field stays null when its key is absent, and
 * userImage is read from the "useiimage" key.
 */
package com.brivelia.aichatbot.api.models.profileModel

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("contactNo")
    val contactNo: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("useiimage")
    val userImage: String? = null
)
