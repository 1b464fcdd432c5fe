/*
 * Maps each emitted address to whether its phone number is valid.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.models.address.Address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of whether the address's phone number is valid.
 */
class PrescriptionViewModelPhoneWarningFlow(
    private val upstream: Flow<Address?>,
    private val viewModel: PrescriptionViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The collector also sets viewModel._phoneNumberWarningSeen to false on every address, so
        // collecting this flow twice resets that flag twice. A null address or phone number yields
        // true.
        upstream.collect(PrescriptionViewModelPhoneWarningCollector(collector, viewModel))
    }
}
