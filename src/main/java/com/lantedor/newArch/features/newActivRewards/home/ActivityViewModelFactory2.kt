/*
 * Returns the host activity's default ViewModelProvider.Factory. It is looked up on each call, and
 * that requires the fragment to be attached.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
