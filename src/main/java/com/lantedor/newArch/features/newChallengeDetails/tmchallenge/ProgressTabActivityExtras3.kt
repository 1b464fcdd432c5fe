/*
 * Supplies ViewModel creation extras on demand: the caller's producer result if that is non-null,
 * else the host activity's defaults.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProgressTabActivityExtras3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Runs on every invoke; requireActivity throws if the fragment is detached.
     */
    private val factoryPromise: () -> CreationExtras = {
        extrasProducer
            ?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

    override fun invoke(): CreationExtras {
        return factoryPromise()
    }
}
