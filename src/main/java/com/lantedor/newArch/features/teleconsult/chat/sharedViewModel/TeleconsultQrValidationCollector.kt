/*
 * Emits Loading, then the repository's validation result for one QrInfo. The view model runs it
 * inside flatMapLatest, which cancels it mid-request when a newer QrInfo arrives.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.models.QrInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<QrCodeValidationResponse>>.emitTeleconsultQrValidation(
    model: QrCodeSharedViewModel,
    info: QrInfo
) {
    emit(Resource.loading())
    val response = model.qrCodeRepository.validateQrCode(
        info.code,
        info.campaign,
        info.doctorId,
        info.discountType
    )
    emit(response)
}
