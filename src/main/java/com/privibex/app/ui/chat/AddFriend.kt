/*
 * A WhichAction that sends a chat request through postRequestChatWithSucces. On success the user's
 * is_follower is set to 0.
 */
package com.privibex.app.ui.chat

import com.privibex.app.R
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.User
import com.privibex.app.data.remote.ProfileEndPoint
import com.skydoves.sandwich.ApiResponse

class AddFriend : WhichAction {
    override val successMessage: Int = R.string.add_friend_request_sent

    override suspend fun postChangeApiChat(dataSource: ProfileEndPoint, builder: HashMap<String, Any>): ApiResponse<SuccessModule> {
        return dataSource.postRequestChatWithSucces(builder)
    }

    override fun updateUserInfo(user: User?) {
        // A null user is left untouched.
        user?.let { it.is_follower = 0 }
    }
}
