/*
 * Declares the server's endpoints for Retrofit; RetrofitClient builds the implementation. A
 * returned Call sends nothing until it is enqueued or executed.
 */
package com.quatavio.instantmarketresults.retrofit

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The API server's calls. Each posts a JSON object and answers one.
 */
interface ApiService {
    /**
     * The paths have no leading slash, so each resolves under the base URL's path.
     */
    @POST("login")
    fun login(@Body param: JsonObject): Call<JsonObject>

    @POST("send_otp")
    fun sendOtp(@Body param: JsonObject): Call<JsonObject>

    @POST("verify_otp")
    fun verifyOtp(@Body param: JsonObject): Call<JsonObject>

    @POST("slider_images")
    fun SliderimageApi(@Body param: JsonObject): Call<JsonObject>

    @POST("dashboard")
    fun getdashboardData(@Body param: JsonObject): Call<JsonObject>

    @POST("add_upi_number")
    fun AddusernumberAPI(@Body param: JsonObject): Call<JsonObject>

    @POST("check_upi_number")
    fun CheckuserUpinumberAPI(@Body param: JsonObject): Call<JsonObject>

    @POST("limits")
    fun refreshAmtApi(@Body param: JsonObject): Call<JsonObject>

    @POST("update_fcm")
    fun updatefcm(@Body param: JsonObject): Call<JsonObject>

    @POST("notification_setting")
    fun notificationsetting(@Body param: JsonObject): Call<JsonObject>

    @POST("galidesawar_games")
    fun starlinegamedata(@Body param: JsonObject): Call<JsonObject>
}
