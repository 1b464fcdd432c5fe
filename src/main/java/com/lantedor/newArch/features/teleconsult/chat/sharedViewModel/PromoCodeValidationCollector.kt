package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.QrCodeValidationResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Body of the promo code validation flow. It emits loading and then the validation result.
 * Before emitting the result, it stores a valid promo code whose owner is not on leave.
 */
private class PromoCodeValidationCollector(
    private val viewModel: PreChatViewModel,
    private val inputCode: String,
) {
    suspend fun collect(collector: FlowCollector<Resource<QrCodeValidationResponse>>) {
        // Loading is emitted before the repository call suspends.
        collector.emit(Resource.loading())
        val resource = viewModel.qrCodeRepository.validatePromoCode(
            inputCode,
            viewModel.selectedDoctor?.id,
        )
        if (resource is Resource.Success) {
            val promoCode = resource.data?.chatChatPromoCode
            // A missing owner still counts as not on leave; only an explicit true leave flag skips
            // storing.
            if (promoCode != null && promoCode.owner?.isOnLeave != true) {
                // The store happens before the result is emitted, so a collector reacting to
                // Success already sees the promo code in the view model.
                viewModel._successfulPromoCode.update { promoCode }
            }
        }
        collector.emit(resource)
    }
}

/**
 * Runs the promo code validation body for [inputCode] into this collector.
 */
internal suspend fun FlowCollector<Resource<QrCodeValidationResponse>>.validatePromoCodeFlow(
    viewModel: PreChatViewModel,
    inputCode: String,
) = PromoCodeValidationCollector(viewModel, inputCode).collect(this)
