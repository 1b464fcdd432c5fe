/*
 * Hands out the host activity's default ViewModelProvider.Factory, so ViewModels are built with
 * the activity's factory rather than the fragment's own.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read at call time, and requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
