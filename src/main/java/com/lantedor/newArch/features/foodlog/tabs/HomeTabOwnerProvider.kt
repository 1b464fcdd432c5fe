/*
 * Turns the owner producer's untyped result into a ViewModelStoreOwner, throwing when it is null
 * or another type.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.lifecycle.ViewModelStoreOwner

class `HomeTabFragment$special$$inlined$viewModels$default$2`(private val `$ownerProducer`: Function0<*>) :
    Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner {
        val invoke: Any? = this.`$ownerProducer`.invoke()
        return invoke as ViewModelStoreOwner
    }
}
