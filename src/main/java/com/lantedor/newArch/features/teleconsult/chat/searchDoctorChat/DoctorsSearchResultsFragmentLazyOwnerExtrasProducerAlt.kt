/*
 * An explicit extras producer takes priority. Failing that, the lazily resolved owner's default
 * extras are used if it implements HasDefaultViewModelProviderFactory, and otherwise
 * CreationExtras.Empty. The lazy owner is resolved on the first read.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DoctorsSearchResultsFragmentLazyOwnerExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):  Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras  ?: CreationExtras.Empty
    }
}
