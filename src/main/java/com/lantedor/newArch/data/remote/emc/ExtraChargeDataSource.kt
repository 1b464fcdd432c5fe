/*
 * Declares the contract for loading extra charges by id and for creating a payment for them. Each
 * call returns a single Resource-wrapped result.
 */
package com.lantedor.newArch.data.remote.emc

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.ExtraChargesPaymentResponse
import com.lantedor.newArch.models.ExtraChargeResponse

import io.reactivex.rxjava3.core.Single

interface ExtraChargeDataSource {
    fun getExtraCharges(id: Int): Single<Resource<ExtraChargeResponse>>
    fun createPayment(amount: Double, currency: String, id: Int?): Single<Resource<ExtraChargesPaymentResponse>>
}
