/*
 * Builds Retrofit implementations of ApiInterface for the book-creator backend and for the
 * book-generation server. As in ApiClient, each getter builds a new Gson, OkHttp client and
 * Retrofit on every read and rereads "aichatbot.server" each time. Timeouts and lenient parsing
 * are the same for both; only the base URL differs.
 */
package com.brivelia.aichatbot.api.apiClient

import com.google.gson.GsonBuilder
import com.brivelia.aichatbot.api.apiInterface.ApiInterface
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CreateBookApiClient {

    // Read from the system property "aichatbot.server" when it is set, as in ApiClient.
    private val baseUrl get() = System.getProperty("aichatbot.server")?.plus("bookcreator/api/") ?: "https://dev.service.example/bookcreator/api/"
    /**
     * Unlike the other base URLs, the property is used unchanged with no path appended, so a
     * relative path such as generateBook resolves at the server root. The value must still end in
     * a slash for Retrofit to accept it.
     */
    private val generateBookBaseUrl get() = System.getProperty("aichatbot.server") ?: "http://203.0.113.10:5000/"

    val getClient: ApiInterface get() {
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
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiInterface::class.java)
    }

    /**
     * This client has the same 3-minute read timeout, so a generation reply that pauses longer
     * than that between bytes fails with a timeout.
     */
    val getClientBookGenerate: ApiInterface get() {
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
            .baseUrl(generateBookBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiInterface::class.java)
    }

}
