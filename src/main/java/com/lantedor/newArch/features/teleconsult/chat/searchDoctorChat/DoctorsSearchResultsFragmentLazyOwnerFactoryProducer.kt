/*
 * Picks the view model factory for a lazily resolved owner: the owner's own default factory when
 * it implements HasDefaultViewModelProviderFactory, and otherwise the fragment's default factory.
 * Each call reads ownerDelegate.value, which resolves the owner on first use.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DoctorsSearchResultsFragmentLazyOwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
):  Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
       return  (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:  fragment.defaultViewModelProviderFactory
    }
}
