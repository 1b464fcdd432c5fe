/*
 * Supplies the creation extras for a view model fetched from the fragment's hosting activity. A
 * caller-supplied producer wins when it returns non-null; otherwise the activity's default extras
 * are used.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeTabFragment$special$$inlined$activityViewModels$default$2`(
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
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only between attach and detach.
        val fragment: Fragment = this.`$this_activityViewModels`
        val requireActivity: FragmentActivity = fragment.requireActivity()
        val creationExtras: CreationExtras = requireActivity.defaultViewModelCreationExtras
        return creationExtras
    }
}
