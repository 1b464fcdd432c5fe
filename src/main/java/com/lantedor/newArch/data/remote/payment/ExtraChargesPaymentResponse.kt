/*
 * Wraps extra-charge metadata as a PaymentMetadataResponse; its MapToModel step is an identity, so
 * the parsed response itself is the model.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.utils.MapToModel

data class ExtraChargesPaymentResponse(
    override val metadata: ExtraChargeMetadataPaymentResponse?
) : MapToModel<ExtraChargesPaymentResponse>, PaymentMetadataResponse {

    override fun toModel(): ExtraChargesPaymentResponse {
        return this
    }
}
