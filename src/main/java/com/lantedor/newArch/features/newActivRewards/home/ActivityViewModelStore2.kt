/*
 * Gives the activity's ViewModelStore on each call. It throws if the fragment has no activity yet.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore2(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
