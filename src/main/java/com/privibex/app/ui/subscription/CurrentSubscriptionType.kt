package com.privibex.app.ui.subscription

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.SubscriptionEndPoint
import com.skydoves.sandwich.ApiResponse

/**
 * Which purchase the store transaction pays for: each type posts it to its own endpoint.
 */
interface CurrentSubscriptionType {
    suspend fun doActionCall(webService: SubscriptionEndPoint, hashMap: HashMap<String, Any?>): ApiResponse<SuccessModule>?
}
