/*
 * Lazily supplies the activity's ViewModelStore; invoking it before the fragment is attached makes
 * requireActivity throw.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun ActivityViewModelStoreProducer(fragment: Fragment): () -> ViewModelStore =
        { fragment.requireActivity().viewModelStore }
