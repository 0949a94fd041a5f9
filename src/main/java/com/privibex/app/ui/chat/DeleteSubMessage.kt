/*
 * WhichAction that sends the caller's parameter map to deleteSubMessage and shows message_deleted
 * on success. The default updateUserInfo leaves the local user as it was.
 */
package com.privibex.app.ui.chat

import com.privibex.app.R
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.ProfileEndPoint
import com.skydoves.sandwich.ApiResponse

/**
 * Deletes the chosen message for both users.
 */
class DeleteSubMessage : WhichAction {
    override val successMessage: Int = R.string.message_deleted

    override suspend fun postChangeApiChat(dataSource: ProfileEndPoint, builder: HashMap<String, Any>): ApiResponse<SuccessModule> {
        return dataSource.deleteSubMessage(builder)
    }
}
