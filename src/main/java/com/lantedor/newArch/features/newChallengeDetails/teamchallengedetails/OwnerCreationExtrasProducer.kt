/*
 * Gives CreationExtras for a lazily resolved ViewModelStoreOwner, trying a caller's producer, then
 * the owner's default extras, then empty extras.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is read only when no extrasProducer is given, so it is not forced otherwise.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty.
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
}
