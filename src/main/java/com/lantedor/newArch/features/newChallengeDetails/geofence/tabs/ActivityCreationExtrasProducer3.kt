/*
 * Supplies CreationExtras only when invoked: the optional producer's result, or else the attached
 * activity's default creation extras.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun ActivityCreationExtrasProducer(
    fragment: Fragment,
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
