/*
 * Returns the fragment itself, to serve as the view model owner.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.fragment.app.Fragment

class `HomeTabFragment$special$$inlined$viewModels$default$1`(private val `$this_viewModels`: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.`$this_viewModels`
    }
}
