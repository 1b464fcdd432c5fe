/*
 * Resolves ViewModel creation extras: a non-null producer result wins; otherwise the lazily
 * resolved owner's default extras are used, or CreationExtras.Empty when the owner offers no
 * defaults.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProgressTabViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is read only when the producer is absent or returns null, so it is not forced
     * when the producer already supplies extras.
     */
    private val viewModelsPromise: () -> CreationExtras = {
        extrasProducer
            ?.invoke()
            ?: ownerDelegate.value
                .let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty
                }
    }

    override fun invoke(): CreationExtras {
        return viewModelsPromise()
    }
}
