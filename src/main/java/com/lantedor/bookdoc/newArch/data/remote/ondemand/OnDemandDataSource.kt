/*
 * Declares the suspend operations for on-demand teleconsultation: checking availability near a
 * location, paying, reading a session, listing cancellation reasons, cancelling and updating an
 * identification number. Each result comes wrapped in a Resource. Each operation has a default
 * body, so an implementation overrides only the calls it can serve, and any other call still
 * returns a failed Resource. The local implementation overrides only session lookup, while the
 * remote one overrides all six.
 */
package com.lantedor.bookdoc.newArch.data.remote.ondemand

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest

// Unsupported operations default to a NoInternet failure
interface OnDemandDataSource {

    /**
     * Coordinates are Float, so implementations receive single-precision values.
     */
    suspend fun getSessionAvailability(latitude: Float, longitude: Float): Resource<OnDemandInfoJsonResponse> {
        return Resource.failure(NetworkError(NetworkErrorType.NoInternet))
    }

    suspend fun postPayment(request: OnDemandPaymentRequest): Resource<OnDemandPaymentResponse> {
        return Resource.failure(NetworkError(NetworkErrorType.NoInternet))
    }

    /**
     * The payload is nullable, so a successful Resource can still carry no session.
     */
    suspend fun getSessionInfo(id: Int): Resource<OnDemandSession?> {
        return Resource.failure(NetworkError(NetworkErrorType.NoInternet))
    }

    suspend fun getCancellationReasons(): Resource<OnDemandCancellationReasonsResponse> {
        return Resource.failure(NetworkError(NetworkErrorType.NoInternet))
    }

    /**
     * The session id identifies which session to cancel, and reason and suggestion are free text.
     */
    suspend fun postCancellation(
        id: Int,
        reason: String,
        suggestion: String
    ): Resource<OnDemandRequeryResponse> {
        return Resource.failure(NetworkError(NetworkErrorType.NoInternet))
    }

    /**
     * The default failure means callers must handle an error result even from implementations that
     * never touch the network.
     */
    suspend fun updateIdNumber(idType: IdentificationType, idNumber: String):Resource<NricUpdateResponse>{
        return Resource.failure(NetworkError(NetworkErrorType.NoInternet))
    }
}
