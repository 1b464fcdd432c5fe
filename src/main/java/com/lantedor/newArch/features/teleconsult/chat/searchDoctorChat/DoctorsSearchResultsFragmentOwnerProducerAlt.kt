/*
 * A Function0 that forwards every invoke to the supplied owner lambda and returns whatever it
 * gives.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.ViewModelStoreOwner

class DoctorsSearchResultsFragmentOwnerProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) :  Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
