package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Forwards everything from a new validation flow for the given promo code.
suspend fun PreChatViewModel.promoCodeFlatMap(
    collector: FlowCollector<Any?>,
    promoCode: String
) = collector.emitAll((flow { validatePromoCodeFlow(this@promoCodeFlatMap, promoCode) }))
