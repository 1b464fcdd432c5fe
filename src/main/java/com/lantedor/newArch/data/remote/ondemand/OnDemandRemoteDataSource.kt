/*
 * Fetches and posts on-demand teleconsult data through two injected remote APIs and wraps each
 * reply in a Resource for callers of OnDemandDataSource. Each method is a suspend call that makes
 * one request and converts its result with toResource or mapToResource. Only the ID update goes
 * through the second API. The methods keep no state between calls and need no particular call
 * order.
 */
package com.lantedor.newArch.data.remote.ondemand

import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApiV2
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandCancellationRequest
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Besides the two API clients, the class acts as a CoroutineScope on the IO dispatcher with a
 * SupervisorJob, so one failing child coroutine in this scope does not cancel the others.
 */
class OnDemandRemoteDataSource @Inject constructor(
    private val remoteApi: OnDemandRemoteApi,
    private val remoteApiV2: OnDemandRemoteApiV2
) : OnDemandDataSource, CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {

    /**
     * The coordinates are sent as given, with no range check here.
     */
    override suspend fun getSessionAvailability(
        latitude: Float,
        longitude: Float
    ): Resource<OnDemandInfoJsonResponse> =
        remoteApi.getOnDemandInfo(
            latitude,
            longitude
        ).toResource()

    override suspend fun postPayment(request: OnDemandPaymentRequest): Resource<OnDemandPaymentResponse> =
        remoteApi.postPayment(request).toResource()

    /**
     * The result type is the local OnDemandSession model, so the reply goes through mapToResource
     * rather than toResource.
     */
    override suspend fun getSessionInfo(id: Int): Resource<OnDemandSession> =
        remoteApi.getSessionInfo(id).mapToResource()

    override suspend fun getCancellationReasons(): Resource<OnDemandCancellationReasonsResponse> =
        remoteApi.getCancellationReasons().toResource()

    /**
     * The reason and optional suggestion are packed into one request body, and a null suggestion
     * is passed into it unchanged.
     */
    override suspend fun postCancellation(
        id: Int,
        reason: String,
        suggestion: String?
    ): Resource<OnDemandRequeryResponse> =
        remoteApi.postCancellation(id, OnDemandCancellationRequest(reason, suggestion)).toResource()

    /**
     * This is the only call that uses the second API version. The ID number is sent as given, with
     * no format check here.
     */
    override suspend fun updateIdNumber(
        idType: IdentificationType,
        idNumber: String
    ): Resource<NricUpdateResponse> = remoteApiV2.updateNric(NricUpdateBody(
        idNo = idNumber,
        idType = idType
    )).toResource()
}
