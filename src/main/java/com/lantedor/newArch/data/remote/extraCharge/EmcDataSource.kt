/*
 * Contract for loading a medical certificate by id and for creating its payment. Unlike the
 * extra-charge contract, the payment id here cannot be null.
 */
package com.lantedor.newArch.data.remote.extraCharge

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.models.MedicalCertificateResponse

import io.reactivex.rxjava3.core.Single

interface EmcDataSource {
    fun getEmc(id: Int): Single<Resource<MedicalCertificateResponse>>
    fun createPayment(amount: Double, currency: String, id: Int): Single<Resource<EmcPaymentResponse>>
}
