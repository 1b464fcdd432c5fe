/*
 * Gives the on-demand teleconsult feature one entry point that forwards each call to a remote data
 * source, a local data source or a raw remote API. Network calls and the session save run inside
 * withContext(Dispatchers.IO), so callers may invoke them from the main thread. The local read and
 * flow methods pass straight through without a dispatcher switch. Session details come either
 * fresh from the server or from local storage, chosen by a flag. Most network calls return a
 * Resource wrapper, while the requery call hands back the Retrofit Response as it is.
 */
package com.lantedor.newArch.features.teleconsult.ondemand

import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.ondemand.OnDemandLocalDataSource
import com.lantedor.newArch.data.remote.ondemand.OnDemandRemoteDataSource
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest
import com.lantedor.oldArch.common.utils.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Both data sources are public vals, so callers can reach them directly as well as through these
 * methods.
 */
class OnDemandRepository @Inject constructor(
        val remoteDataSource: OnDemandRemoteDataSource,
        val localDataSource: OnDemandLocalDataSource,
        private val remoteApi: OnDemandRemoteApi
): CoroutineScope by CoroutineScope(Dispatchers.IO) {

    // SESSION
    suspend fun getOnDemandInfo(latitude: Float, longitude: Float): Resource<OnDemandInfoJsonResponse> {
        // Dispatchers.IO is named rather than coroutineContext, which inside this class is the
        // repository scope's own context and would detach the call from the caller's Job.
        return withContext(Dispatchers.IO) {
            remoteDataSource.getSessionAvailability(latitude, longitude)
        }
    }

    suspend fun postPayment(request: OnDemandPaymentRequest): Resource<OnDemandPaymentResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.postPayment(request)
        }
    }

    /**
     * refresh defaults to true, so getSessionInfo(7) asks the server, while getSessionInfo(7,
     * refresh = false) reads the copy held by the local data source instead.
     */
    suspend fun getSessionInfo(id: Int, refresh: Boolean = true): Resource<OnDemandSession> {
        return withContext(Dispatchers.IO) {
            if (refresh) {
                remoteDataSource.getSessionInfo(id)
            } else {
                localDataSource.getSessionInfo(id)
            }
        }
    }

    /**
     * These local reads and flows run on whatever dispatcher the caller uses; no switch to
     * Dispatchers.IO happens here.
     */
    suspend fun getLatestSession(): OnDemandSession? = localDataSource.getLatestSession()
    fun getLatestSessionFlow(): Flow<OnDemandSession?> = localDataSource.getLatestSessionFlow()
    fun getSessionFlow(todId: Int) = localDataSource.getSessionFlow(todId)
    suspend fun getSession(status: OnDemandStatus): OnDemandSession? = localDataSource.getSession(status)
    fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?> = localDataSource.getSessionFlow(status)

    suspend fun saveSession(session: OnDemandSession) {
        withContext(Dispatchers.IO) {
            // A missing payment date is only logged as an exception. The save below still runs, so
            // a session without a payment date is stored anyway.
            if (session._paymentDate == null) {
                Logger.logException(Exception("session being saved without payment date! Error state\n$session"))
            }
            localDataSource.saveSession(session)
        }
    }

    /**
     * Unlike the other network calls, this one goes to the API directly and returns the raw
     * Retrofit Response, so the caller must check for success and read the body itself.
     */
    suspend fun requerySessionInfo(id: Int): Response<OnDemandRequeryResponse> {
        return withContext(Dispatchers.IO) {
            remoteApi.requerySessionInfo(id)
        }
    }

    // DATA
    suspend fun getCancellationReasons(): Resource<OnDemandCancellationReasonsResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getCancellationReasons()
        }
    }

    /**
     * A null suggestion is passed through to the remote source unchanged.
     */
    suspend fun postCancellation(id: Int, reason: String, suggestion: String?): Resource<OnDemandRequeryResponse> {
        // The result shares its response type with requerySessionInfo's body, though here it comes
        // wrapped in a Resource.
        return withContext(Dispatchers.IO) {
            remoteDataSource.postCancellation(id, reason, suggestion)
        }
    }

    suspend fun updateIdNumber(idType: IdentificationType, idNumber: String): Resource<NricUpdateResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.updateIdNumber(idType, idNumber)
        }
    }
}
