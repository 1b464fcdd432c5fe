/*
 * Defines the on-demand teleconsult calls as suspend functions returning Resource: availability by
 * location, payment, session info, cancellation reasons, cancellation and ID update. Every method
 * has a default body that returns a failure with a NoInternet network error, so an implementation
 * overrides only the calls it can serve. The local source, for example, overrides just
 * getSessionInfo, and any other call on it yields that failure instead of throwing.
 */
package com.lantedor.newArch.data.remote.ondemand

import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest

interface OnDemandDataSource {

    /**
     * The defaults never touch the network and each builds a fresh NoInternet failure, so a caller
     * sees the same result for an unsupported call as for a real connectivity loss.
     */
    suspend fun getSessionAvailability(
        latitude: Float,
        longitude: Float
    ): Resource<OnDemandInfoJsonResponse> =
        Resource.failure(networkError = NetworkError(NetworkErrorType.NoInternet))

    suspend fun postPayment(request: OnDemandPaymentRequest): Resource<OnDemandPaymentResponse> =
        Resource.failure(networkError = NetworkError(NetworkErrorType.NoInternet))

    suspend fun getSessionInfo(id: Int): Resource<OnDemandSession> =
        Resource.failure(networkError = NetworkError(NetworkErrorType.NoInternet))

    suspend fun getCancellationReasons(): Resource<OnDemandCancellationReasonsResponse> =
        Resource.failure(networkError = NetworkError(NetworkErrorType.NoInternet))

    /**
     * suggestion may be null, while reason is required.
     */
    suspend fun postCancellation(
        id: Int,
        reason: String,
        suggestion: String?
    ): Resource<OnDemandRequeryResponse> =
        Resource.failure(networkError = NetworkError(NetworkErrorType.NoInternet))

    suspend fun updateIdNumber(
        idType: IdentificationType,
        idNumber: String
    ): Resource<NricUpdateResponse> =
        Resource.failure(networkError = NetworkError(NetworkErrorType.NoInternet))

}
