/*
 * Tells whether a network error decodes to a payment error response whose status is 1.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.response.CreatePaymentErrorResponse

internal object PaymentPriceMismatchPredicate : (NetworkError?) -> Boolean {
    override fun invoke(e: NetworkError?): Boolean {
        // The safe-call chain turns a null error or a null decode into null, and null == 1 is
        // false.
        return e?.getErrorAs(CreatePaymentErrorResponse::class.java)?.status == 1
    }
}
