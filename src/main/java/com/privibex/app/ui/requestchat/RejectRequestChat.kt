/*
 * A RequestType that sends the reject-chat call for a request id and reports its type as REJECT.
 */
package com.privibex.app.ui.requestchat

import com.privibex.currencyapp.data.repo.HomeRepository
import com.skydoves.sandwich.ApiResponse

import okhttp3.ResponseBody

class RejectRequestChat : RequestType {
    override suspend fun RequestTypeResponse(homeRepository: HomeRepository?,requestId:String): ApiResponse<out ResponseBody> {
        // A null repository makes the !! throw.
        return  homeRepository!!.rejectChat(requestId)
    }
    override fun getTypeOfRequest(): String {
        return RequestType.REJECTREQUEST
    }
}
