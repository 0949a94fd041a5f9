package com.privibex.app.ui.subscription

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.SubscriptionEndPoint
import com.skydoves.sandwich.ApiResponse

/**
 * Posts a plan subscription bought in the store. Null values are left out of the JSON body.
 */
class ImplementerSubscriptionPost : CurrentSubscriptionType {
    override suspend fun doActionCall(webService: SubscriptionEndPoint, hashMap: HashMap<String, Any?>): ApiResponse<SuccessModule> {
        return webService.postSubscriptionPlan(HashMap(hashMap.filterValues { it != null }.mapValues { it.value!! }))
    }
}
