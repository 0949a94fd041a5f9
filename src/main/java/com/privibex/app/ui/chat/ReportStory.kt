/*
 * WhichAction that sends the caller's parameter map to reportStory and shows report_message on
 * success. The default updateUserInfo leaves the local user untouched.
 */
package com.privibex.app.ui.chat

import com.privibex.app.R
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.ProfileEndPoint
import com.skydoves.sandwich.ApiResponse

class ReportStory : WhichAction {
    override val successMessage: Int = R.string.report_message

    override suspend fun postChangeApiChat(dataSource: ProfileEndPoint, builder: HashMap<String, Any>): ApiResponse<SuccessModule> {
        return dataSource.reportStory(builder)
    }
}
