/*
 * Resolves creation extras for a view model whose owner comes from a lazy delegate. The producer's
 * non-null result is taken first, then the owner's default extras, and CreationExtras.Empty when
 * the owner provides no defaults.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeTabFragment$special$$inlined$viewModels$default$4`(
    private val `$extrasProducer`: Function0<CreationExtras?>?,
    private val `$owner$delegate`: Lazy<*>
) :
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras?>? = this.`$extrasProducer`
        if (function0 != null) {
            val creationExtras: CreationExtras? = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading value forces the lazy owner; a value that isn't a ViewModelStoreOwner throws
        // ClassCastException.
        val access: ViewModelStoreOwner = this.`$owner$delegate`.value as ViewModelStoreOwner
        if (access is HasDefaultViewModelProviderFactory) {
            return (access as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        }
        // Owners without HasDefaultViewModelProviderFactory get no extras, so creation relies only
        // on the factory.
        val empty: CreationExtras = CreationExtras.Empty
        return empty
    }
}
