/*
 * Ends the chat when the collected flag equals "1". It first stores the flag in the fragment, so
 * the ended state is set before endChat runs.
 */
package com.privibex.app.ui.chat

import android.widget.Toast
import com.privibex.app.R
import kotlinx.coroutines.flow.FlowCollector

class ChatEndedFlagCollector(val fragment: ChatConversationsFragment) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {

        if (value != null) {
            // Null and any value other than "1" are ignored.
            if (value == "1") {
                fragment.chatEnded = value
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.chat_ended),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.endChat()

            }


        }
    }
}
