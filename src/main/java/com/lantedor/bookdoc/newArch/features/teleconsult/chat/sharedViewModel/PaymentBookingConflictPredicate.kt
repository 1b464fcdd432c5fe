/*
 * Tells whether a network error decodes to a payment error response whose status is 4. A null
 * error or a null decode yields false.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.response.CreatePaymentErrorResponse

internal object PaymentBookingConflictPredicate : (NetworkError?) -> Boolean {
    override fun invoke(e: NetworkError?): Boolean = e?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 4
}
