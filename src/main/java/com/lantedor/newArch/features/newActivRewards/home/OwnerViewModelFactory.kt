/*
 * Chooses the factory for a lazily produced owner. The owner's own default factory is used when it
 * has one, and the fragment's default factory otherwise.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy forces the owner, and a value that is not a ViewModelStoreOwner makes
        // the cast throw.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        // The if gives null for an owner without HasDefaultViewModelProviderFactory, and the elvis
        // then picks the fragment's factory.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
