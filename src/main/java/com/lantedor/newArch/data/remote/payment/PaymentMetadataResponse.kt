/*
 * Lets response models expose optional IPay payment metadata through one nullable property.
 */
package com.lantedor.newArch.data.remote.payment

interface PaymentMetadataResponse {

    val metadata: IPayPaymentMetadata?

}
