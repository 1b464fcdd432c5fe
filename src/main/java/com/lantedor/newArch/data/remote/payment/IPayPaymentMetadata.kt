/*
 * Common view of the payment fields that metadata responses carry, all nullable so any of them may
 * be absent from the JSON.
 */
package com.lantedor.newArch.data.remote.payment

interface IPayPaymentMetadata {

    val callbackUrl: String?
    val merchantCode: String?
    val merchantKey: String?
    val refNo: String?
    val id: Int?
    val paymentOptionId: Int?
    val tokenId: String?
    val isTokenisation: Boolean?
    val currency: String?
}
