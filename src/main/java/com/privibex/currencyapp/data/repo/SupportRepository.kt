/*
 * Declares support ticket operations, posting a request and fetching tickets, each passing a
 * result or an error message to completion.
 */
package com.privibex.currencyapp.data.repo

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.SupportResponse

interface SupportRepository {
    suspend fun postSupportRepository(requestBody : HashMap<String, Any>, completion: (s: SuccessModule?, errMsg: String?) -> Unit)

    suspend fun getSupportCall(
        requestBody: HashMap<String, Any>,
        completion: (supportResponse: SupportResponse?, errMsg: String?) -> Unit
    )

}
