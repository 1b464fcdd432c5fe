/*
 * Resolves CreationExtras in three steps. An explicit producer wins; otherwise the lazy owner's
 * default extras are used when it has a default factory; otherwise CreationExtras.Empty. Reading
 * ownerDelegate.value starts the lazy owner.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DoctorsSearchResultsFragmentLazyOwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):  Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras  ?: CreationExtras.Empty
    }
}
