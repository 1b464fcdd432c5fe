/*
 * Fulfils every interface operation by calling OnDemandRemoteApi and turning the response into a
 * Resource. Most calls pass the response through toResource. getSessionInfo uses mapToResource
 * instead, because it must yield the local OnDemandSession model. Cancellation and ID updates
 * first build a request body from their arguments.
 */
package com.lantedor.bookdoc.newArch.data.remote.ondemand

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandCancellationRequest
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.newArch.utils.toResource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The class is its own CoroutineScope on Dispatchers.IO with a SupervisorJob, so one failing child
 * launched in it would not cancel its siblings.
 */
class OnDemandRemoteDataSource @Inject constructor(private val remoteApi: OnDemandRemoteApi) :
    OnDemandDataSource, CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob())
{

    override suspend fun getSessionAvailability(
        latitude: Float,
        longitude: Float
    ): Resource<OnDemandInfoJsonResponse> {
        // The coordinates are forwarded unchanged, so availability depends entirely on the
        // server's answer for that location.
        return remoteApi.getOnDemandInfo(latitude, longitude).toResource()
    }

    override suspend fun postPayment(request: OnDemandPaymentRequest): Resource<OnDemandPaymentResponse> {
        return remoteApi.postPayment(request).toResource()
    }

    override suspend fun getSessionInfo(id: Int): Resource<OnDemandSession?> {
        // The return type is OnDemandSession?, so the response is mapped instead of passed through
        // as is.
        return remoteApi.getSessionInfo(id).mapToResource()
    }

    override suspend fun getCancellationReasons(): Resource<OnDemandCancellationReasonsResponse> {
        return remoteApi.getCancellationReasons().toResource()
    }

    override suspend fun postCancellation(
        id: Int,
        reason: String,
        suggestion: String
    ): Resource<OnDemandRequeryResponse> {
        // Only reason and suggestion go in the body, and the session id is passed to the API as a
        // separate argument.
        val request = OnDemandCancellationRequest(
            reason,
            suggestion
        )
        return remoteApi.postCancellation(id, request).toResource()
    }

    override suspend fun updateIdNumber(
        idType: IdentificationType,
        idNumber: String
    ): Resource<NricUpdateResponse> {
        // Named arguments keep idNumber and idType from being swapped, because both are set by
        // name instead of by position.
        val body = NricUpdateBody(idNumber = idNumber, idType = idType)
        return remoteApi.updateNric(body).toResource()
    }

}
