/*
 * Backs the extra-charge operations with RemoteService and turns each network Single into a Single
 * of Resource through the imported mapping helpers. Loading charges passes the id straight
 * through. Creating a payment first packs the id, amount and currency into an
 * ExtraChargePaymentRequest body.
 */
package com.lantedor.bookdoc.newArch.data.remote.emc

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.ExtraChargePaymentRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.ExtraChargesPaymentResponse
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.newArch.utils.mapToResourceOnly

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ExtraChargeRemoteDataSource @Inject constructor(
    private val remoteService: RemoteService
) : ExtraChargeDataSource{

    /**
     * getExtraCharges wraps its result with mapToResourceOnly, while createPayment uses
     * mapToResource, so the two operations do not share one mapping step.
     */
    override fun getExtraCharges(id: Int): Single<Resource<ExtraChargeResponse>> = remoteService.getExtraCharges(id).mapToResourceOnly()

    /**
     * A null id is forwarded unchanged as extra_charge_id. Named arguments tie amount, currency
     * and id to their request fields, whatever the constructor's parameter order.
     */
    override fun createPayment(
        amount: Double,
        currency: String,
        id: Int?
    ): Single<Resource<ExtraChargesPaymentResponse>> = remoteService.createExtraChargePayment(ExtraChargePaymentRequest(extra_charge_id = id, amount = amount, currency = currency)).mapToResource()

}
