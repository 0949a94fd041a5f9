/*
 * Implements WhichInterface so that postVerfiyUser sends the request map to
 * EndPoints.verfiyUserConfirmEmail and returns the ApiResponse untouched to the caller.
 */
package com.privibex.app.ui.auth

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.EndPoints
import com.skydoves.sandwich.ApiResponse

class RegisterUser : WhichInterface {
    override suspend fun postVerfiyUser(
        dataSource: EndPoints,
        builder: HashMap<String, Any>
    ): ApiResponse<SuccessModule> {
        return dataSource.verfiyUserConfirmEmail(builder)
    }
}
