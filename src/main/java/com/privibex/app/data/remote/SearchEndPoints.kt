/*
 * Adds a search call whose map body holds only String values, on top of the two submit-request
 * calls inherited from BaseEndPoint.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.SearchResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface SearchEndPoints : BaseEndPoint {
    @POST("search")
    suspend fun getSearchResult(@Body map: HashMap<String, String>)
    : ApiResponse<SearchResponse>


}
