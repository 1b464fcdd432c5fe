/*
 * Defers reading the hosting activity's ViewModelStore until invocation, so ViewModels are stored
 * at activity scope.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun ActivityViewModelStoreProducer(fragment: Fragment): () -> ViewModelStore =
        { fragment.requireActivity().viewModelStore }
