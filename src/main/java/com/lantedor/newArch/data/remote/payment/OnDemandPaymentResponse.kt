/*
 * Narrows PaymentMetadataResponse metadata to a nullable OnDemandPaymentMetadata.
 */
package com.lantedor.newArch.data.remote.payment

data class OnDemandPaymentResponse(
    override val metadata: OnDemandPaymentMetadata?
): PaymentMetadataResponse
