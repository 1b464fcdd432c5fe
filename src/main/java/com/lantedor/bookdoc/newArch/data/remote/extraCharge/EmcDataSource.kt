/*
 * Declares the EMC calls: fetching one by integer id and creating a payment for an amount and
 * currency. Both return a Single whose value is wrapped in Resource.
 */
package com.lantedor.bookdoc.newArch.data.remote.extraCharge

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.EmcPaymentResponse
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse
import io.reactivex.rxjava3.core.Single

interface EmcDataSource {

    fun getEmc(id: Int): Single<Resource<MedicalCertificateResponse>>

    fun createPayment(
        amount: Double,
        currency: String,
        id: Int?
    ): Single<Resource<EmcPaymentResponse>>
}
