/*
 * Declares the claims operations a caller can use: submitting a claim, looking up claim locations,
 * reading a claim's details, creating a claim, and attaching or removing documents. Every method
 * except uploadDocument returns a LiveData of Resource. uploadDocument returns an RxJava Flowable,
 * which the caller must subscribe to itself.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.models.SubmitClaimBody
import com.lantedor.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import io.reactivex.rxjava3.core.Flowable
import okhttp3.ResponseBody
import java.io.File

interface ClaimsRepository {
    fun completeSubmission(submitClaimBody: SubmitClaimBody?): LiveData<Resource<SubmitClaimCompleteBody>>
    fun getClaimLocations(
        isHospital: Boolean,
        employer: String,
        location:String
    ): LiveData<Resource<ClaimLocationsResponse>>

    fun getClaimDetails(claimId: Int): LiveData<Resource<ClaimDetails>>
    fun createClaim(): LiveData<Resource<CreateClaimResponse>>
    fun uploadDocument(claimId: Int?, attachedDocument: File): Flowable<AttachmentDocument>
    fun deleteDocument(claimDocumentId: Int, claimId: Int?): LiveData<Resource<ResponseBody>>
}
