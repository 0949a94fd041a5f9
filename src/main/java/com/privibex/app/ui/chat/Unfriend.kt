/*
 * WhichAction that sends the parameter map to unFriendCall and shows unfriend_message on success.
 * It then sets the local user's is_follower to 0.
 */
package com.privibex.app.ui.chat

import com.privibex.app.R
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.User
import com.privibex.app.data.remote.ProfileEndPoint
import com.skydoves.sandwich.ApiResponse

/**
 * Removes the other user from the friends list.
 */
class Unfriend : WhichAction {
    override val successMessage: Int = R.string.unfriend_message

    override suspend fun postChangeApiChat(dataSource: ProfileEndPoint, builder: HashMap<String, Any>): ApiResponse<SuccessModule> {
        return dataSource.unFriendCall(builder)
    }

    override fun updateUserInfo(user: User?) {
        // A null user is ignored. Only is_follower changes on the local copy.
        user?.let { it.is_follower = 0 }
    }
}
