/*
 * Forwards certificate loading and payment creation to RemoteService. It wraps both results with
 * mapToResource, so callers receive a Resource in either case.
 */
package com.lantedor.newArch.data.remote.extraCharge

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.EmcPaymentRequest
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.utils.mapToResource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class EmcRemoteDataSource @Inject constructor(
    private val remoteService: RemoteService
) : EmcDataSource {

    override fun getEmc(id: Int): Single<Resource<MedicalCertificateResponse>> {
        return remoteService.getEmc(id).mapToResource()
    }

    override fun createPayment(
        amount: Double,
        currency: String,
        id: Int
    ): Single<Resource<EmcPaymentResponse>> {
        // The request takes the id first, then amount and currency, so the argument order differs
        // from this method's own signature.
        return remoteService.createEmcPayment(EmcPaymentRequest(id, amount, currency))
            .mapToResource()
    }
}
