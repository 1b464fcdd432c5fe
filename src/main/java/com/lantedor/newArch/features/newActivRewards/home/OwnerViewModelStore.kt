/*
 * Returns the ViewModelStore of a lazily resolved owner. The cast throws if the Lazy holds
 * something that is not a ViewModelStoreOwner.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStore(
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner)
        .viewModelStore
}
