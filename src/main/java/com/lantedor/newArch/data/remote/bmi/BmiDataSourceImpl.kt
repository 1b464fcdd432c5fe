/*
 * Implements the BMI data source by delegating each call to one of two remote services and
 * reshaping arguments where the service needs another form. Rx-facing methods return a Single and
 * suspend methods call the suspend service directly. The photo save splits the request body into
 * separate multipart text parts plus one file part per photo. Details requests turn a LocalDate
 * into an ISO date string first.
 */
package com.lantedor.newArch.data.remote.bmi

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.utils.convertToMultiPart
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Both services are injected; legacy and V2 endpoints are chosen per method, so switching a call
 * between them changes which service it reaches.
 */
class BmiDataSourceImpl @Inject constructor(
    private val remoteService: RemoteService,
    private val remoteServiceV2: RemoteServiceV2
) : BmiDataSource {

    /**
     * Passes the service's Single through unchanged, so the request runs when it is subscribed and
     * again for each new subscriber.
     */
    override fun getBMIHistoryMetaData(date: String?): Single<Response<BmiSummary.BmiMetadata>> =
        remoteService.getBMIHistoryMetaData(date)

    override suspend fun getBMIHistoryMetaDataV2(date: String?): Response<BmiSummary.BmiMetadata> {
        return remoteServiceV2.getBMIHistoryMetaData(date)
    }

    override fun getBMIHistorySummary(
        page: Int,
        per: Int,
        type: String
    ): Single<Response<BmiSummary>> {
        // rxSingle adapts the suspend service call to a Single; the block runs in a new coroutine
        // on each subscription, and an exception thrown by the call becomes the Single's error.
        return rxSingle {
            remoteService.getBMIHistorySummary(page, per, type)
        }
    }

    override suspend fun getBMIHistorySummaryV2Flow(
        page: Int,
        per: Int,
        type: String
    ): Response<BmiSummary> {
        return remoteServiceV2.getBMIHistorySummary(page, per, type)
    }

    override suspend fun saveWeightAndHeight(
        body: SaveHeightAndWeightRequestBody
    ): Response<SetBmiResponse> {
        return remoteServiceV2.updateHeightAndWeight(body)
    }

    /**
     * An empty photos list still sends the request, just with no image parts; every photo goes
     * under the same array-style field name, so the server gets them as one list.
     */
    override suspend fun saveWeightAndHeightWithPhotos(
        body: SaveHeightAndWeightRequestBody,
        photos: List<File>,
    ): Response<SetBmiResponse> {
        // 1. Convert all text fields to RequestBody
        val appSecretBody = body.appSecret.toRequestBody("text/plain".toMediaType())
        val appIdBody = body.appId.toRequestBody("text/plain".toMediaType())
        val uuidBody = body.uuid.toRequestBody("text/plain".toMediaType())

        // Convert numeric fields to String -> RequestBody
        val heightBody = body.height.toString().toRequestBody("text/plain".toMediaType())
        // Numbers are sent as their Kotlin toString text inside a text/plain part, not as JSON
        // numbers.
        val weightBody = body.weight.toString().toRequestBody("text/plain".toMediaType())
        // The date string is sent as given, with no reformatting here, unlike getBmiDetails.
        val dateBody = body.date.toRequestBody("text/plain".toMediaType())

        // 2. Convert List<File> to List<MultipartBody.Part>
        val imageParts = photos.map { file ->
            file.convertToMultiPart("bmi_photos[]")
        }

        // 3. Call the API
        return remoteServiceV2.updateHeightAndWeightWithPhotos(
            appSecretBody, appIdBody, uuidBody,
            heightBody, weightBody, dateBody,
            imageParts
        )
    }

    override suspend fun getBmiDetails(date: LocalDate): Response<BmiDetailsResponse> {
        // ISO_LOCAL_DATE yields the year-month-day form yyyy-MM-dd with zero-padded month and day.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        return remoteService.getBmiDetails(formatter.format(date))
    }
}
