package com.privibex.app.ui.chat

import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.User
import com.privibex.app.data.remote.ProfileEndPoint
import com.skydoves.sandwich.ApiResponse

/**
 * A user action run from a chat or report sheet: its endpoint call, the string shown on success,
 * and the change it makes to the local copy of the other user.
 */
interface WhichAction {
    val successMessage: Int

    suspend fun postChangeApiChat(dataSource: ProfileEndPoint, builder: HashMap<String, Any>): ApiResponse<SuccessModule>

    /**
     * Reports change nothing locally.
     */
    fun updateUserInfo(user: User?) = Unit
}
