package com.brivelia.aichatbot.api.viewModel

import androidx.lifecycle.MutableLiveData
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.allLimitModel.AllLimitModel
import com.brivelia.aichatbot.constants.authorization
import com.brivelia.aichatbot.util.SharedPreference
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in user's limits, shared by every screen that shows a counter. checkLimit reads the
 * user id from SharedPreference, so a SharedPreference must have been built first.
 */
object AllLimitViewModel {

    var limit: MutableLiveData<AllLimitModel> = Limits()
        private set

    /**
     * A screen that observes the limits with none asked for gets them from the server.
     */
    private class Limits : MutableLiveData<AllLimitModel>() {
        override fun onActive() {
            if (!asked) checkLimit()
        }
    }

    private var asked = false

    /**
     * Holds the failure message of the last request.
     */
    var error: MutableLiveData<String?>? = MutableLiveData()
        private set

    fun checkLimit() {
        asked = true
        val jsonObject = JsonObject()
        jsonObject.addProperty("userID", SharedPreference.getInstance().userId)
        ApiClient.getClient.allLimitApi(authorization, jsonObject)
            .enqueue(object : Callback<AllLimitModel?> {
                override fun onResponse(
                    call: Call<AllLimitModel?>, response: Response<AllLimitModel?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        error?.value = null
                        limit.value = response.body()!!
                    } else {
                        error?.value = "Something went wrong"
                    }
                }

                override fun onFailure(call: Call<AllLimitModel?>, t: Throwable) {
                    error?.value = t.message ?: "We are facing some issue"
                }
            })
    }

    /**
     * Called on logout: later observers start without the previous user's values.
     */
    fun clear() {
        limit = Limits()
        asked = false
        error = MutableLiveData()
    }
}
