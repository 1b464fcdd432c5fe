/*
 * Gives the ViewModelStore of a lazily resolved owner, so ViewModels share that owner's lifetime.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call resolves the lazy owner, and later calls reuse it.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
