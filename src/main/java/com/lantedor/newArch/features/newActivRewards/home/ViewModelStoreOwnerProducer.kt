/*
 * Wraps an owner producer and calls it again on each invoke, so the owner is looked up every time
 * and not cached.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
