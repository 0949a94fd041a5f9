/*
 * Wraps each authentication call on the injected EndPoints service and turns its sandwich
 * ApiResponse into one callback carrying either the body or an error message. Every method maps
 * results the same way. A Success whose body has status true passes the body with a null message.
 * Any other Success passes a null body and the body's message as text. An exception passes its
 * message, and an HTTP error passes the error body as read by CommonUtil. Only the guest login
 * switches to the IO dispatcher and also returns the raw response.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.EndPoints
import com.privibex.app.ui.auth.WhichInterface
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Hilt supplies the dependencies; util is used only to turn HTTP error bodies into message text.
 */
class AuthRepo @Inject constructor(
    private val webService: EndPoints,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) {
    suspend fun postLoginRequest(
        hashMap: HashMap<String, Any>,
        function: (data: LoginResponse?, errorMsg: String?) -> Unit
    ) {
        when (val response = webService.login(hashMap)) {
            is ApiResponse.Success -> {
                // A null body or a null status fails this check and falls to the else branch, so
                // only an explicit true counts as success.
                if (response.data?.status == true) {
                    function(response.data, null)
                } else{
                    // Calling toString on a null message yields the text "null", so a body with no
                    // message reaches the caller as "null" rather than as a null string. For
                    // example, a body with status false and message "Invalid" gives function(null,
                    // "Invalid").
                    function(null, response.data?.message.toString())
                }
            }
            is ApiResponse.Failure.Exception -> {
                // Exception failures cover calls that never produced an HTTP response; a null
                // exception message likewise arrives as "null".
                function(null, response.message.toString())
            }
            is ApiResponse.Failure.Error -> {
                // Error failures carry a non-success HTTP response, and CommonUtil decides what
                // text to extract from its error body.
                function(null, util.getErrorBodyResponse(response.errorBody))
            }
        }
    }

    /**
     * Unlike the other methods, this one runs the call and the callback on Dispatchers.IO, so
     * callback code that touches the UI must switch threads itself.
     */
    suspend fun postLoginRequestGuest(
        hashMap: HashMap<String, Any>,
        function: (data: LoginResponse?, errorMsg: String?) -> Unit
    ): ApiResponse<LoginResponse> {
        return withContext(Dispatchers.IO) {
            val response =
                webService.loginGuest(hashMap)
            when (response) {
                is ApiResponse.Success -> {
                    if (response.data?.status == true) {
                        function(response.data, null)
                    } else {
                        function(null, response.data?.message.toString())
                    }
                }

                is ApiResponse.Failure.Exception -> {
                    function(null, response.message.toString())
                }

                is ApiResponse.Failure.Error -> {
                    function(null, util.getErrorBodyResponse(response.errorBody))
                }
            }
            // The response is returned after the callback has already fired, whichever branch ran,
            // so callers can use either result.
            response
        }
    }

    /**
     * Takes a fully built RequestBody instead of a map, so the caller decides the encoding, such
     * as multipart. Results still map to LoginResponse.
     */
    suspend fun postRegisterationRequest(
        builder: RequestBody,
        function: (data: LoginResponse?, errorMsg: String?) -> Unit
    ) {
        when (val response = webService.registerUser(builder)) {
            is ApiResponse.Success -> {
                if (response.data?.status == true) {
                    function(response.data, null)
                } else{
                    function(null, response.data?.message.toString())
                }
            }
            is ApiResponse.Failure.Exception -> {
                function(null, response.message.toString())
            }
            is ApiResponse.Failure.Error -> {
                function(null, util.getErrorBodyResponse(response.errorBody))
            }
        }
    }

    suspend fun postCodeSend(
        whichInterface: WhichInterface,
        hashMap: HashMap<String, Any>,
        function: (data: SuccessModule?, errorMsg: String?) -> Unit
    ) {
        // WhichInterface receives the service and chooses which verification endpoint to call, so
        // one method serves several flows that return SuccessModule.
        when (val response = whichInterface.postVerfiyUser(webService,hashMap)) {
            is ApiResponse.Success -> {
                if (response.data?.status == true) {
                    function(response.data, null)
                } else{
                    function(null, response.data?.message.toString())
                }
            }
            is ApiResponse.Failure.Exception -> {
                function(null, response.message.toString())
            }
            is ApiResponse.Failure.Error -> {
                function(null, util.getErrorBodyResponse(response.errorBody))
            }
        }
    }
    /**
     * Sends the entered code as map fields and reports the result through SuccessModule with the
     * same status rule.
     */
    suspend fun postVerifyCode(
        hashMap: HashMap<String, Any>,
        function: (data: SuccessModule?, errorMsg: String?) -> Unit
    ) {
        when (val response = webService.postVerifyCode(hashMap)) {
            is ApiResponse.Success -> {
                if (response.data?.status == true) {
                    function(response.data, null)
                } else{
                    function(null, response.data?.message.toString())
                }
            }
            is ApiResponse.Failure.Exception -> {
                function(null, response.message.toString())
            }
            is ApiResponse.Failure.Error -> {
                function(null, util.getErrorBodyResponse(response.errorBody))
            }
        }
    }

    /**
     * Confirms an email change and follows the same status-or-message mapping as the other
     * SuccessModule calls.
     */
    suspend fun postConfirmUpdateEmail(
        hashMap: HashMap<String, Any>,
        function: (data: SuccessModule?, errorMsg: String?) -> Unit
    ) {
        when (val response = webService.postConfirmUpdatEmail(hashMap)) {
            is ApiResponse.Success -> {
                if (response.data?.status == true) {
                    function(response.data, null)
                } else{
                    function(null, response.data?.message.toString())
                }
            }
            is ApiResponse.Failure.Exception -> {
                function(null, response.message.toString())
            }
            is ApiResponse.Failure.Error -> {
                function(null, util.getErrorBodyResponse(response.errorBody))
            }
        }
    }

    /**
     * Like registration, it accepts a prebuilt RequestBody, and failures still reach the callback
     * as text.
     */
    suspend fun resetPassword(
        requestBody: RequestBody,
        function: (data: SuccessModule?, errorMsg: String?) -> Unit
    ) {
        when (val response = webService.postResetPassword(requestBody)) {
            is ApiResponse.Success -> {
                if (response.data?.status == true) {
                    function(response.data, null)
                }else{
                    function(null, response.data?.message.toString())
                }
            }
            is ApiResponse.Failure.Exception -> {
                function(null, response.message.toString())
            }
            is ApiResponse.Failure.Error -> {
                function(null, util.getErrorBodyResponse(response.errorBody))
            }
        }
    }
}
