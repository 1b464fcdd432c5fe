/*
 * Implements ClaimsRepository by forwarding each call to the injected ClaimsDataSource. For every
 * method except uploadDocument, the data source's result goes through convertToLiveData, inherited
 * from RxToLiveDataConverterRepository, so observers receive a LiveData of Resource. No state is
 * kept here beyond the injected data source, so calls are independent and can be made in any
 * order.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.models.SubmitClaimBody
import com.lantedor.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import io.reactivex.rxjava3.core.Flowable
import okhttp3.ResponseBody
import java.io.File
import javax.inject.Inject

class ClaimsRepositoryImpl @Inject constructor(
    private val claimsDataSource: ClaimsDataSource
) : RxToLiveDataConverterRepository(), ClaimsRepository {

    override fun completeSubmission(submitClaimBody: SubmitClaimBody?): LiveData<Resource<SubmitClaimCompleteBody>> {
        // Calls submitClaim on the data source, and a null body is passed through unchanged.
        return this.convertToLiveData(claimsDataSource.submitClaim(submitClaimBody))
    }

    override fun getClaimLocations(isHospital: Boolean, employer: String, location:String): LiveData<Resource<ClaimLocationsResponse>> {
        // The arguments keep the order isHospital, employer, location in both this signature and
        // the data source call.
        return this.convertToLiveData(claimsDataSource.getClaimLocations(isHospital, employer,location))
    }

    override fun getClaimDetails(claimId: Int): LiveData<Resource<ClaimDetails>> {
        return this.convertToLiveData(claimsDataSource.getClaimDetails(claimId))
    }

    override fun createClaim(): LiveData<Resource<CreateClaimResponse>> {
        return this.convertToLiveData(claimsDataSource.createClaim())
    }

    override fun uploadDocument(
        claimId: Int?,
        attachedDocument: File
    ): Flowable<AttachmentDocument> {
        // Returned as a raw Flowable with no conversion, so the caller subscribes and handles
        // errors itself.
        return claimsDataSource.uploadDocument(claimId, attachedDocument)
    }

    override fun deleteDocument(
        claimDocumentId: Int,
        claimId: Int?
    ): LiveData<Resource<ResponseBody>> {
        // The document id comes before the claim id in both this signature and the data source
        // call.
        return this.convertToLiveData(claimsDataSource.deleteDocument(claimDocumentId, claimId))
    }
}
