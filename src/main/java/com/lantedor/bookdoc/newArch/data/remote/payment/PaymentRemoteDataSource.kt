/*
 * Implements PaymentDataSource by forwarding each call to the injected RemoteService and passing
 * the resulting stream through mapToResourceOnly, so callers receive Resource values rather than
 * raw service results.
 */
package com.lantedor.bookdoc.newArch.data.remote.payment

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.utils.mapToResourceOnly

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PaymentRemoteDataSource @Inject constructor(
    private val remoteApi: RemoteService
) : PaymentDataSource {

    override fun getPaymentMethods(featurePayment: FeaturePayment?): Single<Resource<PaymentListResponse>> {
        // The constant's name, lowercased, equals its @SerializedName value, so
        // TELECONSULT_ON_DEMANDS is sent as teleconsult_on_demands; a null feature sends null.
        return remoteApi.getPaymentMethods(featurePayment?.name?.lowercase()).mapToResourceOnly()
    }

    override fun removePaymentMethod(id: Int): Single<Resource<SuccessResponse>> {
        return remoteApi.removePaymentMethod(id).mapToResourceOnly()
    }

}
