/*
 * Builds the Retrofit service lazily and rebuilds it whenever the api.base.url property changes
 * between calls.
 */
package com.quatavio.instantmarketresults.retrofit

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API server's base URL is a setting: the system property api.base.url, else localhost:8080.
 * Callbacks run on the main thread, as the screens that enqueue calls expect.
 */
object RetrofitClient {
    private var baseUrl: String? = null
    private lateinit var service: ApiService

    @JvmStatic
    fun getService(): ApiService {
        // The default means this is never null, so the first call always differs from the initial
        // null and builds the service.
        val url = System.getProperty("api.base.url", "http://localhost:8080/")
        if (url != baseUrl) {
            val main = Handler(Looper.getMainLooper())
            // Retrofit rejects a base URL whose path does not end in "/", so a property value must
            // end with one.
            service = Retrofit.Builder().baseUrl(url)
                .callbackExecutor { main.post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService::class.java)
            baseUrl = url
        }
        return service
    }
}
