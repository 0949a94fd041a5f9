/*
 * A WhichAction that blocks a user through the profile endpoint and reports the blocked message.
 * On success the user is marked is_blocked = 1.
 */
package com.privibex.app.ui.chat

import com.privibex.app.R
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.User
import com.privibex.app.data.remote.ProfileEndPoint
import com.skydoves.sandwich.ApiResponse

class BlockUser : WhichAction {
    override val successMessage: Int = R.string.blocked_message


    override suspend fun postChangeApiChat(dataSource: ProfileEndPoint, builder: HashMap<String, Any>): ApiResponse<SuccessModule> {
        return dataSource.blockUser(builder)
    }

    override fun updateUserInfo(user: User?) {
        // A null user is skipped.
        user?.let { it.is_blocked = 1 }


    }

}
