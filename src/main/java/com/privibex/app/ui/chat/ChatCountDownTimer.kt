/*
 * Counts down the chat time, ticking once a second, and writes the remaining minutes and seconds
 * into the fragment's timer text. When time runs out, it ends the chat.
 */
package com.privibex.app.ui.chat

import android.os.CountDownTimer
import com.privibex.app.R

class ChatCountDownTimer(millisInFuture: Long, private val fragment: ChatConversationsFragment) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val (minutes, seconds) = fragment.convertTimestampToMinutesAndSeconds(millisUntilFinished)
        fragment.binding.timerTextView.text = fragment.getString(R.string.chat_time, minutes, seconds)
    }

    override fun onFinish() {
        fragment.endChat()
    }
}
