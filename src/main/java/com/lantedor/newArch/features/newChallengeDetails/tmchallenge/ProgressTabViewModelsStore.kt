/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke triggers the Lazy, and
 * later calls reuse its cached owner.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProgressTabViewModelsStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    private val viewModelsPromise: () -> ViewModelStore = {
        ownerDelegate.value.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return viewModelsPromise()
    }
}
