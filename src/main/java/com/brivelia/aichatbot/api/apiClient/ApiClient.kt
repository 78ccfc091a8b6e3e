/*
 * Builds Retrofit implementations of ApiInterface for two servers, the app backend and the
 * chat-completion service. Each getter builds a new Gson, OkHttp client and Retrofit every time it
 * is read. A caller therefore gets a fresh client, and a change to the "aichatbot.server" property
 * applies on the next read. Both getters use lenient Gson and the same timeouts; only the base URL
 * differs.
 */
package com.brivelia.aichatbot.api.apiClient

import com.google.gson.GsonBuilder
import com.brivelia.aichatbot.api.apiInterface.ApiInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    // The system property "aichatbot.server" points both servers at one address (the replacement in stubs/server).
    private val BASE_URL get() = System.getProperty("aichatbot.server")?.plus("aichatbot/api/") ?: "https://dev.service.example/aichatbot/api/"
    /**
     * The property value is used as a prefix and must end in a slash, because Retrofit rejects a
     * base URL without a trailing one. When it is set, both getters reach one host under different
     * paths.
     */
    private val CHAT_STREAM_BASE_URL get() = System.getProperty("aichatbot.server")?.plus("v1/") ?: "https://api.openai.com/v1/"


    val getClient: ApiInterface get() {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val interceptor = HttpLoggingInterceptor()
        interceptor.level=HttpLoggingInterceptor.Level.BODY

        // Writes may take 120 minutes but reads only 3. OkHttp applies the read timeout to each
        // read, so a long streamed reply survives as long as data keeps arriving.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(120, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .build()

        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiInterface::class.java)
    }

    val getChatStreamClient: ApiInterface get() {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val interceptor = HttpLoggingInterceptor()
        interceptor.level=HttpLoggingInterceptor.Level.BODY

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(120, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .build()

        return Retrofit.Builder()
            .baseUrl(CHAT_STREAM_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiInterface::class.java)
    }

}
