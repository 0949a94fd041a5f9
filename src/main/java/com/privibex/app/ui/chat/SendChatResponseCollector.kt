/*
 * Applies the result of starting a chat to the fragment; null responses are skipped. On success it
 * copies the chat id, expiry and ended flag, checks the expiry, starts watching the chat's status
 * in Firebase and clears the stored result. On failure it shows the server message, ends the chat
 * and hides the timer.
 */
package com.privibex.app.ui.chat

import android.view.View
import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.privibex.app.data.model.SendChatResponse
import kotlinx.coroutines.flow.FlowCollector

class SendChatResponseCollector(private val fragment: ChatConversationsFragment) : FlowCollector<SendChatResponse?> {
    override suspend fun emit(response: SendChatResponse?) {
        if (response != null) {

            if (response.status) {
                fragment.chatId = response.data.id
                fragment.chatExpireAt = response.data.expire_at
                // chatEnded is assigned here, before it is passed into the expiry check below.
                fragment.chatEnded = response.data.is_ended

                // isFollower becomes null when there is no other-user object.
                fragment.isFollower = fragment.otherUserObject?.is_follower

                // The expiry is judged against the device clock at the moment the response
                // arrives.
                fragment.checkExpireAtChatAndFollower(response.data.expire_at, fragment.otherUserObject?.is_follower, System.currentTimeMillis(), fragment.chatEnded)
                fragment.viewModel.changeChatStatus(fragment.chatId.toString(), FirebaseDatabase.getInstance())
                // Clears the send result in the view model after it has been applied.
                fragment.viewModel.setSendResultSearch(null)

            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    response.message,
                    Toast.LENGTH_SHORT
                ).show()
                fragment.endChat()
                // The failure message also replaces the chat-will-end text, and the timer view is
                // removed from layout.
                fragment.binding.chatWillEnd.text = response.message
                fragment.binding.timerTextView.visibility = View.GONE

            }


        }
    }
}
