/*
 * Wraps the V2 employee-benefits API for claims: detail lookup, creation, document upload and
 * deletion, submission, location search, and the paged claims request that BasePageKeyedDataSource
 * drives. Most methods pass straight through to EBRemoteApiV2 and return its Single unchanged.
 * uploadDocument instead picks a request body by file type, builds a multipart part, and makes the
 * call inside a Flowable.
 */
package com.lantedor.newArch.data.pagingDataSource.claims

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.newArch.data.remote.models.response.ClaimsResponse
import com.lantedor.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.Claim
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.models.SubmitClaimBody
import com.lantedor.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import com.lantedor.newArch.utils.ImageUploadUtils
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class ClaimsDataSource @Inject constructor(private val ebRemoteApiV2: EBRemoteApiV2) :
    BasePageKeyedDataSource<ClaimsResponse, Claim>() {

    companion object {
        /**
         * Form-data field name under which each claim document is uploaded.
         */
        const val CLAIM_UPLOAD_KEYWORD = "document"
    }

    fun getClaimDetails(claimId: Int): Single<Response<ClaimDetails>> {
        return ebRemoteApiV2.getClaimDetails(claimId)
    }

    fun createClaim(): Single<Response<CreateClaimResponse>> {
        return ebRemoteApiV2.createClaim()
    }

    fun uploadDocument(claimId: Int?, attachedDocument: File): Flowable<AttachmentDocument>  {
        var extension: RequestBody
        // This is a substring match on the whole path, so "/x/a.pdf.jpg" is also treated as a PDF.
        if (attachedDocument.absoluteFile.toString().contains(".pdf")){
            extension =  attachedDocument.asRequestBody(" application/pdf".toMediaTypeOrNull())
        }else{
            extension =  ImageUploadUtils.createRequestBody(attachedDocument)
        }

         // The upload runs only on subscription, on the subscriber's thread, because blockingGet
         // waits there until the Single finishes.
         return Flowable.create({ emitter ->
           try {
               var part = MultipartBody.Part.createFormData(
                   CLAIM_UPLOAD_KEYWORD,
                   attachedDocument.path,
                   extension
               )
               // PDFs are sent under their bare file name; other files are sent under their full
               // path.
               if (attachedDocument.absoluteFile.toString().contains(".pdf")){
                   part = MultipartBody.Part.createFormData(
                       CLAIM_UPLOAD_KEYWORD,
                       attachedDocument.name,
                       extension
                   )
               }
               val document = ebRemoteApiV2.uploadDocument(claimId, part).blockingGet().body()

               // An empty response body still emits a default AttachmentDocument before
               // completing, so a successful upload emits exactly one item.
               emitter.onNext(document ?: AttachmentDocument())
               emitter.onComplete()
           }catch (e: Exception){
               // tryOnError does not raise an undeliverable error if the subscriber has already
               // cancelled.
               emitter.tryOnError(e)
           }
        }, BackpressureStrategy.LATEST)
    }

    fun deleteDocument(claimDocumentId: Int, claimId: Int?): Single<Response<ResponseBody>> {
        return ebRemoteApiV2.deleteClaim(claimDocumentId, claimId)
    }

    fun submitClaim(submitClaimBody: SubmitClaimBody?): Single<Response<SubmitClaimCompleteBody>> {
        // The claim id is sent separately, and any locationId is cleared on a copy before the body
        // is sent. A null body sends both a null id and a null body.
        return ebRemoteApiV2.submitClaim(
            submitClaimBody?.claimId,
            if (submitClaimBody?.locationId != null) submitClaimBody.copy(locationId = null) else submitClaimBody)
    }

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<ClaimsResponse>> {
        // Called by BasePageKeyedDataSource for each page; pageSize, pageNum and paramsMap go to
        // getClaims unchanged.
        return ebRemoteApiV2.getClaims(pageSize, pageNum, paramsMap)
    }

    fun getClaimLocations(
        isHospital: Boolean,
        employer: String,
        location: String
    ): Single<Response<ClaimLocationsResponse>> {
        return ebRemoteApiV2.getClaimLocations(isHospital, employer, location)
    }
}
