/*
 * Forwards to the given owner producer on each invoke without caching; whether calls share one
 * owner depends on ownerProducer.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.ViewModelStoreOwner

class ProgressTabViewModelsOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    private val viewModelsPromise: () -> ViewModelStoreOwner = {
        ownerProducer()
    }

    override fun invoke(): ViewModelStoreOwner {
        return viewModelsPromise()
    }
}
