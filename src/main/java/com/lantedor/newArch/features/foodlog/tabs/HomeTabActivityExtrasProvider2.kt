/*
 * Supplies creation extras for an activity-scoped view model. The optional producer's non-null
 * result is used first; a null producer or a null result falls back to the host activity's default
 * extras.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeTabFragment$special$$inlined$activityViewModels$default$5`(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$this_activityViewModels`: Fragment
) :
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val function0 = this.`$extrasProducer`
        if (function0 != null) {
            val creationExtras2: CreationExtras? = function0.invoke()
            if (creationExtras2 != null) {
                return creationExtras2
            }
        }
        // Reaching this fallback needs the fragment attached, because requireActivity throws
        // otherwise.
        val fragment: Fragment = this.`$this_activityViewModels`
        val requireActivity: FragmentActivity = fragment.requireActivity()
        val creationExtras: CreationExtras = requireActivity.defaultViewModelCreationExtras
        return creationExtras
    }
}
