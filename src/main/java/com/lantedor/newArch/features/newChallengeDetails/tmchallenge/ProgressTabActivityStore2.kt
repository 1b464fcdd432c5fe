/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity rather than the fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProgressTabActivityStore2(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Resolved per call and needs an attached fragment.
     */
    private val storePromise: () -> ViewModelStore = {
        fragment.requireActivity().viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return storePromise()
    }
}
