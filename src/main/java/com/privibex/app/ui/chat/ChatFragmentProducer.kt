package com.privibex.app.ui.chat

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was given, on every call.
 */
class ChatFragmentProducer(val fragment: Fragment):()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
