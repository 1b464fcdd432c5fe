/*
 * Same extra-charge contract as the first version, except that creating a payment yields a
 * RazorChallengePaymentResponse instead of an ExtraChargesPaymentResponse.
 */
package com.lantedor.newArch.data.remote.emc

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.ExtraChargeResponse

import io.reactivex.rxjava3.core.Single

interface ExtraChargeDataSourceV2 {
    fun getExtraCharges(id: Int): Single<Resource<ExtraChargeResponse>>
    fun createPayment(amount: Double, currency: String, id: Int?): Single<Resource<RazorChallengePaymentResponse>>
}
