/*
 * Returns the view model store of the lazily resolved owner, forcing that owner on first use.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `HomeTabFragment$special$$inlined$viewModels$default$3`(private val `$owner$delegate`: Lazy<*>) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        val access = this.`$owner$delegate`.value as ViewModelStoreOwner
        val viewModelStore = access.viewModelStore
        return viewModelStore
    }
}
