package com.lantedor.newArch.features.teleconsult.chat.confirmation

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.QrCodeValidationResponse
import kotlinx.coroutines.flow.FlowCollector

class QrValidationCollector(
    private val fragment: ConfirmationFragment,
) : FlowCollector<Resource<QrCodeValidationResponse>> {
    /** Shows progress while the validation loads and hides it once it has finished. */
    override suspend fun emit(value: Resource<QrCodeValidationResponse>) {
        // Every state is handled, so a load that ends in failure still hides the progress.
        when (value) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Failure, is Resource.Success -> fragment.hideProgress()
        }
    }
}
