/*
 * Returns the hosting activity's view model store, so the view model is shared across the
 * activity's fragments.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class `HomeTabFragment$special$$inlined$activityViewModels$default$1`(private val `$this_activityViewModels`: Fragment) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        val fragment: Fragment = this.`$this_activityViewModels`
        val requireActivity = fragment.requireActivity()
        return requireActivity.viewModelStore
    }
}
