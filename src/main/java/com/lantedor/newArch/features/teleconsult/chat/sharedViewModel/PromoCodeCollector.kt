/*
 * Extracts the chat promo code from a successful QR validation response and stamps it with the
 * discount type read from the shared view model at the moment each response arrives.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.QrCodeValidationResponse

import kotlinx.coroutines.flow.FlowCollector

class PromoCodeCollector<T>(
    private val collector: FlowCollector<ChatPromoCode?>,
    private val viewModel: QrCodeSharedViewModel,
) : FlowCollector<T> {

    override suspend fun emit(response: T) {
        // Only Resource.Success is expected; any other Resource type fails this cast, and missing
        // data yields a null promo code.
        val promoCode = (response as Resource.Success<QrCodeValidationResponse>).data?.chatChatPromoCode

        // The promo code takes the discount type of the last scanned valid QR code
        collector.emit(
            promoCode?.copy(discountType = viewModel.teleconsultValidQrCodeScannedEvent.value?.discountType)
        )
    }
}
