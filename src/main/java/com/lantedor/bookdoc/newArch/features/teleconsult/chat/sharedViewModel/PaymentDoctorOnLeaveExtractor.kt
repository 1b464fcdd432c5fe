/*
 * Decodes a network error into a payment error response and returns it. A null error or a null
 * decode result throws at the !! assertion.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.response.CreatePaymentErrorResponse

internal object PaymentDoctorOnLeaveExtractor : (NetworkError?) -> CreatePaymentErrorResponse {
    override fun invoke(e: NetworkError?): CreatePaymentErrorResponse =
        e?.getErrorAs(CreatePaymentErrorResponse::class.java)!!
}
