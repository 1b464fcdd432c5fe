/*
 * Supplies the fragment's activity default ViewModelProvider factory lazily, so requireActivity
 * runs only at invocation time.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun ActivityViewModelFactoryProducer(fragment: Fragment): () -> ViewModelProvider.Factory =
        { fragment.requireActivity().defaultViewModelProviderFactory }
