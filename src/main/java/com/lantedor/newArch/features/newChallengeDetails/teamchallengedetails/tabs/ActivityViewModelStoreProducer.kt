/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
