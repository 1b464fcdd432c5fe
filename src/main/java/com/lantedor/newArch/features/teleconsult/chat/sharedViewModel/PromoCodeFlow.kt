/*
 * Turns a flow of QR validation responses into a flow of promo codes, handing the shared view
 * model to PromoCodeCollector so each emitted code picks up its current discount type.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.QrCodeValidationResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoCodeFlow(
    private val flow: Flow<Resource<QrCodeValidationResponse>>,
    private val viewModel: QrCodeSharedViewModel,
) : Flow<ChatPromoCode?> {

    override suspend fun collect(collector: FlowCollector<ChatPromoCode?>) {
        flow.collect(PromoCodeCollector(collector, viewModel))
    }
}
