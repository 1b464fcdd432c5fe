/*
 * Builds CreationExtras for an activity-scoped ViewModel from the caller's producer when there is
 * one, or else from the host activity's defaults.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer, or one that returns null, falls through to the activity defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
