/*
 * Does the same forwarding as the first extra-charge remote source but is backed by
 * RemoteServiceV2, whose payment call yields a RazorChallengePaymentResponse. The request body is
 * built the same way, so only the service and the result type differ.
 */
package com.lantedor.newArch.data.remote.emc

import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.ExtraChargePaymentRequest
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.toResource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ExtraChargeRemoteDataSourceV2 @Inject constructor(
    private val remoteServiceV2: RemoteServiceV2
) : ExtraChargeDataSourceV2 {

    override fun getExtraCharges(id: Int): Single<Resource<ExtraChargeResponse>> {
        return remoteServiceV2.getExtraCharges(id).toResource()
    }

    /**
     * Parameters are reordered into the request as id, amount and currency, and a null id passes
     * through unchanged.
     */
    override fun createPayment(
        amount: Double,
        currency: String,
        id: Int?
    ): Single<Resource<RazorChallengePaymentResponse>> {
        return remoteServiceV2
            .createExtraChargePayment(ExtraChargePaymentRequest(id, amount, currency))
            .mapToResource()
    }
}
