/*
 * Wraps every payment status in a new Event and forwards it downstream, one event per status, in
 * upstream order.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusEventCollector(private val collector: FlowCollector<Event<PaymentStatus>>) :
    FlowCollector<PaymentStatus> {
    override suspend fun emit(value: PaymentStatus) {

        collector.emit(Event(value))
    }
}
