package com.privibex.app.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Picks the ViewModel factory. It uses the owner's default factory when the owner has one, and
 * otherwise the fragment's own default factory. Reading ownerDelegate.value initializes the lazy
 * owner.
 */
@Suppress("UNCHECKED_CAST")
class ChatFactoryProducer(val fragment: Fragment,val ownerDelegate: Lazy<ViewModelStoreOwner>):()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory    }

}
