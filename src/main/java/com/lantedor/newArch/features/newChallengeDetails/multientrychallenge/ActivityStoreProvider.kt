/*
 * Lazily yields the host activity's ViewModelStore, so ViewModels kept through it live at activity
 * scope, not fragment scope.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
