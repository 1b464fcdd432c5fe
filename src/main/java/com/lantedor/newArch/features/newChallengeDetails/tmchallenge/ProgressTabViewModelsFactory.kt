/*
 * Picks the ViewModelProvider.Factory for the lazily resolved owner: the owner's own default
 * factory when it has one, else the fragment's default factory.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProgressTabViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Example: an owner that is only a ViewModelStoreOwner gives null from the safe cast, so the
     * fragment's factory is used.
     */
    private val viewModelsPromise: () -> ViewModelProvider.Factory = {
        ownerDelegate.value
            .let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelsPromise()
    }
}
