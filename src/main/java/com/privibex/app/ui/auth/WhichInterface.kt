/*
 * Abstracts one request so a caller can swap which EndPoints call receives the map.
 */
package com.privibex.app.ui.auth

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.EndPoints
import com.skydoves.sandwich.ApiResponse

interface WhichInterface {

    suspend fun postVerfiyUser(dataSource: EndPoints, builder: HashMap<String, Any>): ApiResponse<SuccessModule>
}
