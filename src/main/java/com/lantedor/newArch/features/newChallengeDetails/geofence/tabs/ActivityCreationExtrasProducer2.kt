/*
 * Returns a lazy CreationExtras supplier that prefers the given producer and falls back to the
 * fragment's activity defaults.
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
