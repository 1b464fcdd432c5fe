/*
 * Implements the extra-charge contract by forwarding each call to RemoteService and wrapping the
 * returned stream as a Resource. Loading goes through toResource, while payment creation goes
 * through mapToResource.
 */
package com.lantedor.newArch.data.remote.emc

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.ExtraChargePaymentRequest
import com.lantedor.newArch.data.remote.payment.ExtraChargesPaymentResponse
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.toResource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ExtraChargeRemoteDataSource @Inject constructor(
    private val remoteService: RemoteService
) : ExtraChargeDataSource {

    override fun getExtraCharges(id: Int): Single<Resource<ExtraChargeResponse>> {
        return remoteService.getExtraCharges(id).toResource()
    }

    /**
     * The nullable id is passed into the request unchanged. The request takes id first, then
     * amount and currency, which differs from this method's parameter order.
     */
    override fun createPayment(
        amount: Double,
        currency: String,
        id: Int?
    ): Single<Resource<ExtraChargesPaymentResponse>> {
        return remoteService
            .createExtraChargePayment(ExtraChargePaymentRequest(id, amount, currency))
            .mapToResource()
    }
}
