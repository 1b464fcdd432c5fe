/*
 * Defers lookup of the activity's default ViewModel factory until the returned lambda runs,
 * requiring an attached fragment.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun ActivityViewModelFactoryProducer(fragment: Fragment): () -> ViewModelProvider.Factory =
        { fragment.requireActivity().defaultViewModelProviderFactory }
