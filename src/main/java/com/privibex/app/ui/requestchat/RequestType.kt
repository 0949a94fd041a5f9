/*
 * Each implementation wraps one repository call for a request id, and its type string tells which
 * kind it is.
 */
package com.privibex.app.ui.requestchat

import com.privibex.currencyapp.data.repo.HomeRepository
import com.skydoves.sandwich.ApiResponse

import okhttp3.ResponseBody

interface RequestType {
    suspend fun RequestTypeResponse(homeRepository: HomeRepository?,requestId:String): ApiResponse<out ResponseBody>
    fun getTypeOfRequest():String

    companion object{
         /**
          * The type strings returned by the accept and reject implementations.
          */
         val ACCEPTREQUEST = "ACCEPT"
         val REJECTREQUEST = "REJECT"
    }

}
