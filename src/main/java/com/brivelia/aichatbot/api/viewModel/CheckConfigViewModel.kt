/*
 * Requests the app configuration with checkConfig and publishes the result through config and
 * error, which screens observe. A reply with a body clears error before it sets config. Any other
 * outcome only sets error, so config keeps its last good value. Nothing sends the request by
 * itself, so a caller must invoke checkConfig before config holds anything.
 */
package com.brivelia.aichatbot.api.viewModel

import androidx.lifecycle.MutableLiveData
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.checkConfigModel.CheckConfigModel
import com.brivelia.aichatbot.constants.configAuthorization
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app configuration, including the chat-stream key, shared by the screens that need it.
 */
object CheckConfigViewModel {

    val config = MutableLiveData<CheckConfigModel>()

    /**
     * Holds the failure message of the last request.
     */
    val error: MutableLiveData<String?>? = MutableLiveData()

    fun checkConfig() {
        ApiClient.getClient.checkConfigApi(configAuthorization)
            .enqueue(object : Callback<CheckConfigModel?> {
                override fun onResponse(
                    call: Call<CheckConfigModel?>, response: Response<CheckConfigModel?>
                ) {
                    // Retrofit runs these callbacks on Android's main thread, which setValue
                    // requires.
                    if (response.isSuccessful && response.body() != null) {
                        error?.value = null
                        config.value = response.body()!!
                    } else {
                        error?.value = "Something went wrong"
                    }
                }

                override fun onFailure(call: Call<CheckConfigModel?>, t: Throwable) {
                    error?.value = t.message ?: "We are facing some issue"
                }
            })
    }
}
