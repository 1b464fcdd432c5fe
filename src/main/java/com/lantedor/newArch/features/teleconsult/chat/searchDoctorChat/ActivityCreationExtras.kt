/*
 * Builds a deferred producer of creation extras that uses the given producer when present and
 * otherwise the host activity's defaults.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The lambda calls requireActivity only when invoked, so it must run while the fragment is
 * attached.
 */
private fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras =
    { extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras }
