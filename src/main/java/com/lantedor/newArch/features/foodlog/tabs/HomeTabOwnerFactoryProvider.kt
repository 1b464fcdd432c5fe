/*
 * Picks the factory for a view model owned by the lazily resolved owner. An owner with
 * HasDefaultViewModelProviderFactory supplies its default factory; any other owner falls back to
 * this fragment's default factory.
 */
package com.lantedor.newArch.features.foodlog.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class `HomeTabFragment$special$$inlined$viewModels$default$5`(private val `$this_viewModels`: Fragment, private val `$owner$delegate`: Lazy<*>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        val access: ViewModelStoreOwner = this.`$owner$delegate`.value as ViewModelStoreOwner
        val factory: ViewModelProvider.Factory
        val defaultFactory: ViewModelProvider.Factory? =
            if (access is HasDefaultViewModelProviderFactory) (access as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else null
        // defaultFactory is null only when the owner lacks the interface, since the property
        // itself is non-null.
        if (defaultFactory != null) {
            factory = defaultFactory
        } else {
            factory = this.`$this_viewModels`.defaultViewModelProviderFactory
        }
        return factory
    }
}
