/*
 * Posts feedback through ProfileEndPoint and turns the Sandwich ApiResponse into a callback pair
 * instead of a return value. On success the callback gets the SuccessModule and a null message; on
 * any failure it gets null and an error text.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.ProfileEndPoint
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FeedBackRepoImplementer @Inject constructor(
    private val webService: ProfileEndPoint,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) : FeedBackRepository {
    override suspend fun postFeedBack(
        requestBody: HashMap<String, Any>,
        function: (SuccessModule?, String?) -> Unit
    ) {
        val response = webService.postFeedBack(
            requestBody
        )

        // A successful HTTP call only counts as success when the body's status is exactly true. A
        // null body or a false or null status takes the else branch.
        if (response is ApiResponse.Success) {
            if (response.data?.status == true) {
                function(response.data, null)
            } else {
                // A null message turns into the literal text "null" through toString.
                function(null, response.data?.message.toString())
            }
        }
        if (response is ApiResponse.Failure.Exception) {
            function(null, response.message.toString())
        }
        if (response is ApiResponse.Failure.Error) {
            // For HTTP error replies, CommonUtil builds the error text from the raw error body.
            function(null, util.getErrorBodyResponse(response.errorBody))
        }
    }
}
