/*
 * Flow of payment status events: each collect call collects the upstream status flow through
 * PaymentStatusEventCollector, so every status becomes a fresh Event.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.PaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusEventFlow(private val upstream: Flow<PaymentStatus>) :
    Flow<Event<PaymentStatus>> {

    override suspend fun collect(collector: FlowCollector<Event<PaymentStatus>>) =
        upstream.collect(PaymentStatusEventCollector(collector))
}
