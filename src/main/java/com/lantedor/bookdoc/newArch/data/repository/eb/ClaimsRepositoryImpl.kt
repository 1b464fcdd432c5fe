/*
 * Implements ClaimsRepository as a thin pass-through. Each claim request forwards its arguments
 * unchanged to ClaimsDataSourceFactory, and every request except uploadDocument hands the returned
 * stream to convertToLiveData, inherited from RxToLiveDataConverterRepository. The class holds no
 * state beyond the factory reference, so it imposes no call order itself. Any ordering, such as
 * creating a claim before uploading documents to it, rests with the caller and the factory.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.ClaimDetails
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Every call delegates to the single injected ClaimsDataSourceFactory; its paging loading and error
 * LiveData follow the newest paged source, not these one-off requests' source.
 */
class ClaimsRepositoryImpl @Inject constructor(
    private val claimsDataSourceFactory: ClaimsDataSourceFactory
) : RxToLiveDataConverterRepository(),
    ClaimsRepository {
    override fun getClaimLocations(
        isHospital: Boolean,
        employer: String,
        location: String
    ): LiveData<Resource<ClaimLocationsResponse>> =
        convertToLiveData(claimsDataSourceFactory.getClaimLocations(isHospital, employer, location))

    /**
     * The repository name completeSubmission maps to the factory's submitClaim, and the body
     * passes through untouched.
     */
    override fun completeSubmission(submitClaimBody: SubmitClaimBody): LiveData<Resource<SubmitClaimCompleteBody>> =
        convertToLiveData(claimsDataSourceFactory.submitClaim(submitClaimBody))

    /**
     * Returns whatever LiveData the factory exposes, so observers see the factory's updates
     * directly. The request methods in this class never post to it themselves.
     */
    override fun getLoadingLiveData(): LiveData<Boolean> = claimsDataSourceFactory.getLoadingLiveData()

    override fun getErrorLiveData(): LiveData<NetworkError> = claimsDataSourceFactory.getErrorLiveData()

    override fun getClaimDetails(claimId: Int): LiveData<Resource<ClaimDetails>> =
        convertToLiveData(claimsDataSourceFactory.getClaimDetails(claimId))

    override fun createClaim(): LiveData<Resource<CreateClaimResponse>> =
        convertToLiveData(claimsDataSourceFactory.createClaim())

    /**
     * Skips convertToLiveData and returns the factory's Flowable as is, so there is no Resource
     * wrapping. The subscriber receives AttachmentDocument values or an error signal directly.
     */
    override fun uploadDocument(
        claimId: Int?,
        attachedDocument: File
    ): Flowable<AttachmentDocument> =
        claimsDataSourceFactory.uploadDocument(claimId, attachedDocument)

    override fun deleteDocument(
        claimDocumentId: Int,
        claimId: Int?
    ): LiveData<Resource<ResponseBody>> =
        convertToLiveData(claimsDataSourceFactory.deleteDocument(claimDocumentId, claimId))

}
