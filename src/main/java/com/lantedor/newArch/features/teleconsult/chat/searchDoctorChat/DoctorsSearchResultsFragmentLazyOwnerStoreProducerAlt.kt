/*
 * Forces the Lazy owner on the first call and returns its ViewModelStore; later calls return the
 * same owner's store.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DoctorsSearchResultsFragmentLazyOwnerStoreProducerAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):  Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
