/*
 * Declares the plan listing and the star, diamond and plan purchase calls, each reporting its
 * outcome through Sandwich's ApiResponse rather than a thrown error.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.SubscriptionPlan
import com.privibex.app.data.model.SuccessModule
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.HashMap

interface SubscriptionEndPoint {

    @GET(" supscription/plans")
    suspend fun getSubscriptionPlan(): ApiResponse<SubscriptionPlan>

    /**
     * Only this map allows null values, so a null entry reaches the converter, which decides
     * whether it is written or dropped.
     */
    @POST("supscription/buy-stars")
    suspend fun postStars(@Body map: HashMap<String, Any?>): ApiResponse<SuccessModule>

    @POST("supscription/buy-diamonds")
    suspend fun postDiamond(@Body map: HashMap<String, Any>): ApiResponse<SuccessModule>

    @POST("supscription/subscribe")
    suspend fun postSubscriptionPlan(@Body map: HashMap<String, Any>): ApiResponse<SuccessModule>

}
