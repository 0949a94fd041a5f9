/*
 * Supplies CreationExtras for a ViewModel by falling back in order. It uses the given producer if
 * present, then the owner's default extras if the owner provides them, then CreationExtras.Empty.
 */
package com.privibex.app.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

@Suppress("UNCHECKED_CAST")
class ChatExtrasProducer( val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
):()-> CreationExtras {
    override fun invoke(): CreationExtras {
            return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
                CreationExtras.Empty
    }

}
