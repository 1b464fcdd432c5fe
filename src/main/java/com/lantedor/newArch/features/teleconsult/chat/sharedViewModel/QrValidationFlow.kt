/*
 * Extension on QrCodeSharedViewModel that emits QR validation results for the given QrInfo into a
 * collector by delegating to emitTeleconsultQrValidation.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.models.QrInfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun QrCodeSharedViewModel.emitQrValidation(
    flow: FlowCollector<Resource<QrCodeValidationResponse>>,
    it: QrInfo,
) {
    flow.emitTeleconsultQrValidation(this, it)
}
