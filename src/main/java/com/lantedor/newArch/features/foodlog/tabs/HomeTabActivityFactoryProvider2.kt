/*
 * Gives the host activity's default view model factory for an activity-scoped view model.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class `HomeTabFragment$special$$inlined$activityViewModels$default$6`(private val `$this_activityViewModels`: Fragment) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws IllegalStateException if the fragment has no activity yet.
        val fragment: Fragment = this.`$this_activityViewModels`
        val requireActivity = fragment.requireActivity()
        val factory: ViewModelProvider.Factory = requireActivity.defaultViewModelProviderFactory
        return factory
    }
}
