package com.lantedor.bookdoc.newArch.data.pagingDataSource.claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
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
 * Hands out a fresh ClaimsDataSource on every create(), so an invalidated list can reload; loading
 * and error LiveData follow the newest one. The injected instance serves the single requests.
 */
class ClaimsDataSourceFactory @Inject constructor(
    private val claimsDataSource: ClaimsDataSource
) : BaseDataSourceFactory<Int, Claim>() {
    private var params = HashMap<String, String>()
    private val pagedDataSource = MutableLiveData<ClaimsDataSource>()

    /**
     * Each new source starts with the latest params and is published for the loading and error
     * LiveData.
     */
    override fun create() =
        ClaimsDataSource(claimsDataSource.ebRemoteApi).also {
            it.setParams(params)
            pagedDataSource.postValue(it)
        }

    override fun getLoadingLiveData(): LiveData<Boolean> =
        pagedDataSource.switchMap { it.loadingLiveData }

    override fun getErrorLiveData(): LiveData<NetworkError> =
        pagedDataSource.switchMap { it.errorLiveData }

    fun getClaimDetails(claimId: Int) =
        claimsDataSource.getClaimDetails(claimId)

    /**
     * Filter params are kept for the data sources that create() builds from now on.
     */
    fun setParams(params: HashMap<String, String>) {
        this.params = params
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
