/*
 * Wraps a payment error response's error string in a new Event. A null response yields an event
 * holding null rather than failing.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.data.remote.models.response.CreatePaymentErrorResponse
import com.lantedor.bookdoc.newArch.models.Event

internal object PaymentPriceMismatchEventMapper : (CreatePaymentErrorResponse?) -> Event<String?> {
    override fun invoke(response: CreatePaymentErrorResponse?): Event<String?> =
        Event(response?.errorString)
}
