/*
 * Wraps the optional payment metadata. toModel returns this same instance, so the response serves
 * as its own model.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.utils.MapToModel

data class ExtraChargesPaymentResponse(
    val metadata: ExtraChargeMetadataPaymentResponse?
) : MapToModel<ExtraChargesPaymentResponse> {
    override fun toModel(): ExtraChargesPaymentResponse {
        return this
    }
}
