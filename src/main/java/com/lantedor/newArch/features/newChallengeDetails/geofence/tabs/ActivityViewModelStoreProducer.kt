/*
 * Returns a supplier of the hosting activity's ViewModelStore, giving ViewModels activity scope
 * rather than fragment scope.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun ActivityViewModelStoreProducer(fragment: Fragment): () -> ViewModelStore =
        { fragment.requireActivity().viewModelStore }
