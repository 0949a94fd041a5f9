package com.privibex.app.ui.chat

/**
 * Reads the OTHER_USER argument. It returns an empty string when the key is absent or null, and
 * null when the fragment has no arguments.
 */
class OtherUserArgument(private val fragment: ChatConversationsFragment) : () -> String? {
    override fun invoke(): String? {
        return fragment.arguments?.getString("OTHER_USER", "")


    }
}
