/*
 * Gives the on-demand teleconsult code one entry point that sends each call to a remote data
 * source, a raw retrofit API or a local session store. Network calls and saves run inside
 * withContext(Dispatchers.IO) and return what the source gives back, mostly wrapped in Resource.
 * Reads of cached sessions and their Flows pass straight to the local source. Besides the three
 * injected sources, the class holds only its own IO-bound CoroutineScope.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.ondemand.OnDemandLocalDataSource
import com.lantedor.bookdoc.newArch.data.remote.ondemand.OnDemandRemoteDataSource
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.requests.OnDemandPaymentRequest
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The class is itself a CoroutineScope on Dispatchers.IO through delegation, and both data sources
 * are public, so callers can also reach them directly.
 */
class OnDemandRepository @Inject constructor(
	val remoteDataSource: OnDemandRemoteDataSource,
	val localDataSource: OnDemandLocalDataSource,
	private val remoteApi: OnDemandRemoteApi
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {

	suspend fun getOnDemandInfo(
		latitude: Float,
		longitude: Float
	): Resource<OnDemandInfoJsonResponse> =
		withContext(Dispatchers.IO) {
			remoteDataSource.getSessionAvailability(latitude, longitude)
		}

	suspend fun postPayment(request: OnDemandPaymentRequest): Resource<OnDemandPaymentResponse> {
		// Inside this class, coroutineContext means the repository's own scope context, since the
		// member property takes precedence over the caller's context.
		// Every withContext block here therefore names Dispatchers.IO, so it keeps the caller's Job.
		return withContext(Dispatchers.IO) {
			remoteDataSource.postPayment(request)
		}
	}

	/**
	 * refresh defaults to true, so a plain getSessionInfo(id) goes to the network and only an
	 * explicit false reads the cached copy; either branch may carry a null session inside the
	 * Resource.
	 */
	suspend fun getSessionInfo(id: Int, refresh: Boolean = true): Resource<OnDemandSession?> {
		return withContext(Dispatchers.IO) {
			if (refresh)
				remoteDataSource.getSessionInfo(id)
			else
				localDataSource.getSessionInfo(id)
		}
	}

	/**
	 * These local reads run on the caller's dispatcher with no IO switch; getLatestSession and
	 * getSession by status declare non-null results, while both getSessionFlow overloads declare
	 * nullable ones.
	 */
	suspend fun getLatestSession(): OnDemandSession = localDataSource.getLatestSession()

	fun getLatestSessionFlow(): Flow<OnDemandSession> = localDataSource.getLatestSessionFlow()

	fun getSessionFlow(todId: Int): Flow<OnDemandSession?> = localDataSource.getSessionFlow(todId)

	suspend fun getSession(status: OnDemandStatus): OnDemandSession =
		localDataSource.getSession(status)

	fun getSessionFlow(status: OnDemandStatus): Flow<OnDemandSession?> =
		localDataSource.getSessionFlow(status)

	suspend fun saveSession(session: OnDemandSession) {
		withContext(Dispatchers.IO) {
			// A missing payment date is only logged as an exception, never thrown, so the save
			// still goes ahead; the message includes the session's string form.
			if (session._paymentDate == null)
				Logger.logException(
					Exception(
						"session being saved without payment date! Error state\n" + session
					)
				)
			localDataSource.saveSession(session)
		}
	}

	suspend fun requerySessionInfo(id: Int): Response<OnDemandRequeryResponse> =
		withContext(Dispatchers.IO) {
			// Unlike its neighbours this skips the data sources and returns the unwrapped retrofit
			// Response, so callers must check the status and body themselves.
			remoteApi.requerySessionInfo(id)
		}

	suspend fun getCancellationReasons(): Resource<OnDemandCancellationReasonsResponse> =
		withContext(Dispatchers.IO) {
			remoteDataSource.getCancellationReasons()
		}

	suspend fun postCancellation(
		id: Int,
		reason: String,
		suggestion: String
	): Resource<OnDemandRequeryResponse> =
		withContext(Dispatchers.IO) {
			remoteDataSource.postCancellation(id, reason, suggestion)
		}

	suspend fun updateIdNumber(
		idType: IdentificationType,
		idNumber: String
	): Resource<NricUpdateResponse> =
		withContext(Dispatchers.IO) {
			remoteDataSource.updateIdNumber(idType, idNumber)
		}
}
