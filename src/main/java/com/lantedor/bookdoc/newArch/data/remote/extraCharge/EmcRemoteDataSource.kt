/*
 * Implements EmcDataSource by passing each call to RemoteService and converting the resulting
 * stream with mapToResource.
 */
package com.lantedor.bookdoc.newArch.data.remote.extraCharge

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.request.EmcPaymentRequest
import com.lantedor.bookdoc.newArch.utils.mapToResource
import javax.inject.Inject

class EmcRemoteDataSource @Inject constructor(
    private val remoteService: RemoteService
) : EmcDataSource {

    override fun getEmc(id: Int) = remoteService.getEmc(id).mapToResource()

    /**
     * The id must be non-null: the !! throws NullPointerException while the request is built,
     * before any Single exists, so the caller sees it directly rather than as an error in the
     * stream.
     */
    override fun createPayment(amount: Double, currency: String, id: Int?) =
        remoteService.createEmcPayment(EmcPaymentRequest(id!!, amount, currency))
            .mapToResource()
}
