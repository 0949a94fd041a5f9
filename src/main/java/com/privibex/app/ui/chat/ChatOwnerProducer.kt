package com.privibex.app.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class ChatOwnerProducer(val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Fails at run time if the producer returns null or something that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
