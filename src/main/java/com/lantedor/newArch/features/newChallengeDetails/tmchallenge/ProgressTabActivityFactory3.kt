/*
 * Hands out the host activity's default ViewModelProvider.Factory, looked up through the fragment
 * on each invoke.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProgressTabActivityFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment has no activity yet.
     */
    private val factoryPromise: () -> ViewModelProvider.Factory = {
        fragment.requireActivity().defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return factoryPromise()
    }
}
