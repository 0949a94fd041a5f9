/*
 * Implements WhichInterface so that postVerfiyUser passes the request map to EndPoints.changeEmail
 * and returns that response unchanged.
 */
package com.privibex.app.ui.auth

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.EndPoints
import com.skydoves.sandwich.ApiResponse

class ChangeEmail : WhichInterface {
    override suspend fun postVerfiyUser(
        dataSource: EndPoints,
        builder: HashMap<String, Any>
    ): ApiResponse<SuccessModule> {
        return dataSource.changeEmail(builder)
    }
}
