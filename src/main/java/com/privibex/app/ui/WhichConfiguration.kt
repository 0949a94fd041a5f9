/*
 * A common contract for settings controls: post the new value to the server, undo the view change,
 * and persist the new state locally.
 */
package com.privibex.app.ui

import com.privibex.app.data.model.Data
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.remote.EndPoints
import com.skydoves.sandwich.ApiResponse

interface WhichConfiguration {

    suspend fun postNewConfiguration(dataSource: EndPoints, builder: HashMap<String, Any>): ApiResponse<LoginResponse>

    fun resetView()
    fun saveOnLocalSharedPrefs(userModel: Data?, isChecked: Boolean)
}
