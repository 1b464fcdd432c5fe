/*
 * Exposes a paged list of claims, the details of a single claim, and one-off UI events to a
 * screen. Query parameters collect in `_params` and are handed to the paging data source factory.
 * Each reload replaces the inner LiveData in `_claimsList`, and `claimsList` switches to it, so
 * observers keep one subscription across reloads. Claim details arrive as `Resource` updates in
 * `_claimDetails`, from which separate success, loading and failure event streams are derived. The
 * view model must be added as a lifecycle observer for the first load to run on create.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.Claim
import com.lantedor.bookdoc.newArch.models.ClaimDetails
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.google.gson.annotations.SerializedName

import java.util.concurrent.ExecutorService

import javax.inject.Inject

class ClaimsViewModel @Inject constructor(
        var claimsRepository: ClaimsRepository,
        var claimDataSourceFactory: ClaimsDataSourceFactory,
        var pagedListConfig: PagedList.Config,
        var paginationExecutor: ExecutorService,
        var userManager: UserManager
) : BaseViewModel(), LifecycleObserver {

    private val _claimsList = MutableLiveData<LiveData<PagedList<Claim>>>()
    private val _loadingMediator = MediatorLiveData<Boolean>()
    private val _onAttachmentDocumentClicked = MutableLiveData<Event<AttachmentDocument>>()
    /**
     * `switchMap` drops the previous paged source when a new one is posted, so only the latest
     * query's pages reach observers.
     */
    val claimsList: LiveData<PagedList<Claim>> = _claimsList.switchMap { it }

    private val _claimDetails: MediatorLiveData<Resource<ClaimDetails>> = MediatorLiveData()
    val claimsDetails: LiveData<Event<ClaimDetails>> = _claimDetails.getSuccessEvent()
    val claimDetailsLoading: LiveData<Event<Boolean>> = _claimDetails.getLoadingEvent()
    val claimDetailsFailure: LiveData<Event<NetworkError>> = _claimDetails.getFailureEvent()
    val claimLoadingEvent: LiveData<Boolean> = _loadingMediator.map { it!! }
    val onClaimDocumentClicked: LiveData<Event<AttachmentDocument>> =
            _onAttachmentDocumentClicked.map { it }

    /**
     * The same map is reused for every query, so entitlement and claimant values set earlier stay
     * in later loads until they are overwritten.
     */
    private val _params: HashMap<String, String> = hashMapOf()

    init {
        // Before any sorting choice is made, claims are requested newest first ("desc").
        _params["order"] = OrderingEnum.Latest.value
        _loadingMediator.addSource(claimsRepository.loadingLiveData) { _loadingMediator.value = it }
        addGenericErrorHandler(claimsRepository.errorLiveData.map { it })
        addGenericErrorHandlerFromResource(_claimDetails, true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadClaims()
    }

    fun onSortingToggled(checkedId: Int) {
        // Any checked id other than `R.id.rbLatest` selects oldest first.
        val ordering = if (checkedId == R.id.rbLatest) OrderingEnum.Latest else OrderingEnum.Oldest
        _params["order"] = ordering.value
        // Posting a new paged LiveData makes `claimsList` switch to a fresh source and reload from
        // its first page.
        _claimsList.value =
            claimDataSourceFactory.toLiveData(pagedListConfig, fetchExecutor = paginationExecutor)
    }

    fun getClaimDetails(claimId: Int) {
        // Each call attaches the repository's LiveData for that id and forwards every `Resource`
        // it emits into `_claimDetails`, which feeds the three derived event streams.
        _claimDetails.addSource(claimsRepository.getClaimDetails(claimId)) {
            _claimDetails.value = it
        }
    }

    fun onClaimDocumentClicked(attachmentDocument: AttachmentDocument) {
        _onAttachmentDocumentClicked.value = Event(attachmentDocument)
    }

    fun onRejectionEmailClicked(context: Fragment) {
        val claimDetails = claimsDetails.value
        val emailAddress = context.getString(R.string.eb_admin_email)
        val emailSubject = context.getString(R.string.eb_admin_email)
        // If no details have loaded yet, this is null and null is passed into the body format.
        val affectedClaimId = claimDetails?.let {
            it.peekContent()?.let {
                it.id.toString()
            }
        }
        val emailBody = context.getString(R.string.claim_rejection_complain, affectedClaimId)
        NavigationUtils.navigateToEmail(
            context,
            emailAddress,
            emailBody,
            subject = emailSubject
        )
    }

    fun loadClaimsForEntitlement(entitlementId: Int, claimantId: Int?) {
        _params["entitlement_id"] = entitlementId.toString()
        // A missing claimant is sent as "0", so claimantId = null gives "claimant_id" = "0".
        _params["claimant_id"] = "${claimantId ?: 0}"
        loadClaims()
    }

    private fun loadClaims() {
        // The current parameters go to the factory before the new paged LiveData is built from it.
        claimDataSourceFactory.setParams(_params)
        _claimsList.value =
            claimDataSourceFactory.toLiveData(pagedListConfig, fetchExecutor = paginationExecutor)
    }

    /**
     * `value` is the string placed in the "order" parameter.
     */
    enum class OrderingEnum(val value: String) {
        @SerializedName("desc")
        Latest("desc"),
        @SerializedName("asc")
        Oldest("asc"),
    }

}
