/*
 * Gives the host activity's ViewModelStore, so ViewModels live as long as the activity rather than
 * the fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * This fails unless the fragment is attached.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
