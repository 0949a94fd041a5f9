/*
 * Declares posting a feedback map, with the result reported through a callback.
 */
package com.privibex.currencyapp.data.repo

import com.privibex.app.data.model.SuccessModule

interface FeedBackRepository {
    suspend fun postFeedBack(
        requestBody: HashMap<String, Any>,
        completion: (SuccessModule?, String?) -> Unit
    )
}
