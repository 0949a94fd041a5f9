/*
 * Shows a green snackbar with the action's success message for each non-null WhichAction
 * collected. Null values are ignored.
 */
package com.privibex.app.ui.chat

import com.privibex.app.R
import kotlinx.coroutines.flow.FlowCollector

class ActionResultCollector(val fragment: ChatConversationsFragment):FlowCollector<WhichAction?>{
    override suspend fun emit(action: WhichAction?) {
        if (action != null){
            fragment.
            util.showSnackMessages(
                fragment.requireActivity(),
                fragment.getString(action.successMessage),
                R.color.green_color)
        }
    }
}
