/*
 * Sends support ticket requests through ProfileEndPoint and maps each sandwich ApiResponse onto
 * the completion callback. A response marked status true passes its body on. A false status, a
 * thrown exception or an HTTP error body becomes the error message instead, with at most one
 * callback per request.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.SupportResponse
import com.privibex.app.data.remote.ProfileEndPoint
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SupportRepositoryImplementer @Inject constructor(
    private val webService : ProfileEndPoint,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) : SupportRepository {
    override suspend fun postSupportRepository(
        requestBody: HashMap<String, Any>,
        completion: (s: SuccessModule?, errMsg: String?) -> Unit
    ) {
        val response = webService.postTickets(requestBody)
        if (response is ApiResponse.Success) {
            // status is the server's own success flag, checked on top of HTTP success. A null body
            // fails the check and gives the message text "null".
            if (response.data?.status == true) {
                completion.invoke(response.data, null)
            } else {
                completion.invoke(null, response.data?.message.toString())
            }
        }
        if (response is ApiResponse.Failure.Exception) {
            completion.invoke(null, response.message.toString())
        }
        if (response is ApiResponse.Failure.Error) {
            // util pulls the message out of the raw error body of a non-success HTTP response.
            completion.invoke(null, util.getErrorBodyResponse(response.errorBody))
        }

    }

    override suspend fun getSupportCall(
        requestBody: HashMap<String, Any>,
        completion: (supportResponse: SupportResponse?, errMsg: String?) -> Unit
    ) {
        // Fetches tickets with requestBody as the request data and sorts the response the same way
        // as postSupportRepository.
        val response = webService.getTickets(requestBody)
        if (response is ApiResponse.Success) {
            if (response.data?.status == true) {
                completion.invoke(response.data, null)
            } else {
                completion.invoke(null, response.data?.message.toString())
            }
        }
        if (response is ApiResponse.Failure.Exception) {
            completion.invoke(null, response.message.toString())
        }
        if (response is ApiResponse.Failure.Error) {
            completion.invoke(null, util.getErrorBodyResponse(response.errorBody))
        }

    }


}
