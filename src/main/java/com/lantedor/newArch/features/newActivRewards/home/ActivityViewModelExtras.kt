/*
 * Supplies CreationExtras for a ViewModel tied to the host activity. A caller-given producer is
 * used first, and the activity's default extras otherwise.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Runs only when invoked, and the fragment must be attached by then because requireActivity
     * throws otherwise.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
