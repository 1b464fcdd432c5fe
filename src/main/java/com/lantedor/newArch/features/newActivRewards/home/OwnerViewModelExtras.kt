/*
 * Resolves CreationExtras for a lazily produced owner. An explicit producer wins, then the owner's
 * default extras, then an empty set.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer returns early, so the owner is not resolved in that
        // case.
        extrasProducer?.invoke()?.let { return it }

        // This forces the lazy owner, and the cast throws ClassCastException if the value is not a
        // ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val ownerDefaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }

        // An owner without a default factory, such as a plain ViewModelStoreOwner, gets
        // CreationExtras.Empty.
        return ownerDefaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
