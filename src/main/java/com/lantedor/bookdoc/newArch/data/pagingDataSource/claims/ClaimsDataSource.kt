/*
 * Wraps EBRemoteApi for claims, supplying the claims page call through firePaginatedRequest for
 * the BasePageKeyedDataSource it extends and passing the other claim requests straight through.
 * Document upload builds a multipart body outside the stream, then runs a blocking upload inside a
 * Flowable that emits one AttachmentDocument and completes.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.claims

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimsResponse
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.Claim
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import com.lantedor.bookdoc.newArch.utils.ImageUploadUtils
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class ClaimsDataSource @Inject constructor(
    val ebRemoteApi: EBRemoteApi
) : BasePageKeyedDataSource<ClaimsResponse, Claim>() {
    companion object {
        const val CLAIM_UPLOAD_KEYWORD = "document"
    }

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<ClaimsResponse>> =
        ebRemoteApi.getClaims(pageSize, pageNum, paramsMap)

    fun getClaimDetails(claimId: Int) =
        ebRemoteApi.getClaimDetails(claimId)

    fun createClaim() =
        ebRemoteApi.createClaim()

    fun uploadDocument(claimId: Int?, attachedDocument: File): Flowable<AttachmentDocument> {

        // The test is a case-sensitive substring match on the whole absolute path, so
        // /docs/scan.PDF takes the image branch.
        val isPDF = attachedDocument.absoluteFile.toString().contains(".pdf")

        val reqFile =
            if (!isPDF)
                ImageUploadUtils.createRequestBody(attachedDocument)
            else
                attachedDocument.asRequestBody("application/pdf".toMediaTypeOrNull())

        // The body runs on each subscription and blocks the subscribing thread, and it emits at
        // most one item, so the backpressure strategy has little effect.
        return Flowable.create({ emitter ->
            try {
                val multipartBody =
                    MultipartBody.Part.createFormData(
                        CLAIM_UPLOAD_KEYWORD,
                        attachedDocument.path,
                        reqFile
                    )

                // Images keep the full path as the form file name, while PDFs are replaced by a
                // part named only by the bare file name.
                var uploadedDocument: MultipartBody.Part = multipartBody

                if (isPDF)
                    uploadedDocument =
                        MultipartBody.Part.createFormData(
                            CLAIM_UPLOAD_KEYWORD,
                            attachedDocument.name,
                            reqFile
                        )

                val uploadClaimDocumentResponse =
                    ebRemoteApi.uploadDocument(claimId, uploadedDocument).blockingGet()

                // Retrofit gives a null body for non-2xx responses, so a failed upload emits an
                // empty AttachmentDocument instead of an error.
                emitter.onNext(uploadClaimDocumentResponse.body() ?: AttachmentDocument())
                emitter.onComplete()
            } catch (e: Exception) {
                // tryOnError drops the error if the subscriber has already disposed, instead of
                // reporting it as undeliverable.
                emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST)
    }

    fun deleteDocument(claimDocumentId: Int, claimId: Int?) =
        ebRemoteApi.deleteClaim(claimDocumentId, claimId)

    fun submitClaim(submitClaimBody: SubmitClaimBody?): Single<Response<SubmitClaimCompleteBody>> {
        var submitBody = submitClaimBody
        // The body that is sent has locationId cleared, but claimId still comes from the original
        // argument. A null argument sends null for both.
        if (submitClaimBody?.locationId != null)
            submitBody = submitClaimBody?.copy(locationId = null)
        return ebRemoteApi.submitClaim(submitClaimBody?.claimId, submitBody)
    }

    fun getClaimLocations(
        isHospital: Boolean,
        employer: String,
        location: String
    ): Single<Response<ClaimLocationsResponse>> =
        ebRemoteApi.getClaimLocations(isHospital, employer, location)
}
