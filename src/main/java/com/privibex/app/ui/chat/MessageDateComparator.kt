package com.privibex.app.ui.chat

import com.privibex.app.data.model.Message

/**
 * Orders messages by creation time, oldest first. A null message or null date counts as time 0, so
 * it sorts first.
 */
class MessageDateComparator:Comparator<Message> {
    override fun compare(o1: Message?, o2: Message?): Int {
        val d1 = o1?.createdAt?.time ?: 0L
        val d2 = o2?.createdAt?.time ?: 0L
        return d1.compareTo(d2)
    }
}
