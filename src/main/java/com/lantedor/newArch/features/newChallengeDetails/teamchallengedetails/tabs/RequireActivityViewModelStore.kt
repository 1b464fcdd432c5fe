/*
 * Gives the hosting activity's ViewModelStore as a no-argument function, so view models resolved
 * through it are scoped to the activity rather than to the fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

// Supplies the ViewModelStore of the fragment's hosting activity.
class RequireActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is looked up on each call; requireActivity throws if the fragment is not
        // attached.
        return fragment.requireActivity().viewModelStore
    }
}
