package com.lantedor.bookdoc.newArch.data.pagingDataSource.claims

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import com.lantedor.bookdoc.newArch.models.Claim
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import retrofit2.Response

/**
 * Hands out the same injected ClaimsDataSource on every create(), so loading and error LiveData
 * stay tied to that one instance.
 */
class ClaimsDataSourceFactory @Inject constructor(
    private val claimsDataSource: ClaimsDataSource
) : BaseDataSourceFactory<Int, Claim>() {
    /**
     * Returning the same instance means an invalidated source is reused; a fresh instance per
     * create() would be needed for a clean reload.
     */
    override fun create() =
        claimsDataSource

    override fun getLoadingLiveData(): LiveData<Boolean> =
        claimsDataSource.getLoadingLiveData()

    override fun getErrorLiveData(): LiveData<NetworkError> =
        claimsDataSource.getErrorLiveData()

    fun getClaimDetails(claimId: Int) =
        claimsDataSource.getClaimDetails(claimId)

    /**
     * Filter params go straight to the shared data source and apply to later page requests.
     */
    fun setParams(params: HashMap<String, String>) {
        claimsDataSource.setParams(params)
    }

    fun createClaim() =
        claimsDataSource.createClaim()

    fun uploadDocument(claimId: Int?, attachedDocument: File) =
        claimsDataSource.uploadDocument(claimId, attachedDocument)

    fun deleteDocument(claimDocumentId: Int, claimId: Int?) =
        claimsDataSource.deleteDocument(claimDocumentId, claimId)

    fun submitClaim(submitClaimBody: SubmitClaimBody?): Single<Response<SubmitClaimCompleteBody>> =
        claimsDataSource.submitClaim(submitClaimBody)

    fun getClaimLocations(
        isHospital: Boolean,
        employer: String,
        location: String
    ): Single<Response<ClaimLocationsResponse>> =
        claimsDataSource.getClaimLocations(isHospital, employer, location)

}
