/*
 * Wraps an owner-producing function in a named producer type; each call invokes it again without
 * caching.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
