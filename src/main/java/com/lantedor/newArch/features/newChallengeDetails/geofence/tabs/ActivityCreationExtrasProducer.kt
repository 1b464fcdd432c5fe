/*
 * Builds a deferred CreationExtras supplier that returns the caller's extras when given, otherwise
 * the hosting activity's default extras.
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
