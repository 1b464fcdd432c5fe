/*
 * Returns a supplier that reads the hosting activity's default ViewModel factory only when
 * invoked, after attachment.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun ActivityViewModelFactoryProducer(fragment: Fragment): () -> ViewModelProvider.Factory =
        { fragment.requireActivity().defaultViewModelProviderFactory }
