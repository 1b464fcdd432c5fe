/*
 * Declares the claim operations a caller can request: location lookup, claim creation, submission,
 * detail loading, and document upload and removal. Every operation except upload returns LiveData
 * wrapping a Resource. Upload returns an RxJava Flowable instead. The paging loading and error
 * streams come from BasePagingRepository.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.bookdoc.newArch.features.base.BasePagingRepository
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.ClaimDetails
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import okhttp3.ResponseBody

interface ClaimsRepository : BasePagingRepository {
    fun getClaimLocations(
        isHospital: Boolean,
        employer: String,
        location: String
    ): LiveData<Resource<ClaimLocationsResponse>>

    fun completeSubmission(submitClaimBody: SubmitClaimBody): LiveData<Resource<SubmitClaimCompleteBody>>

    fun getClaimDetails(claimId: Int) : LiveData<Resource<ClaimDetails>>

    fun createClaim(): LiveData<Resource<CreateClaimResponse>>

    /**
     * This is the only operation exposed as a Flowable rather than LiveData, so callers must
     * subscribe, dispose and handle errors themselves. The claimId is nullable here and in
     * deleteDocument.
     */
    fun uploadDocument(
        claimId: Int?,
        attachedDocument: File
    ): Flowable<AttachmentDocument>
    fun deleteDocument(
        claimDocumentId: Int,
        claimId: Int?
    ): LiveData<Resource<ResponseBody>>
}
