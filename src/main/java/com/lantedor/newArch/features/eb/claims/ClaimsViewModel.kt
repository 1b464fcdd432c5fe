/*
 * Supplies claims data to the claims screens: a paged claims list whose order and filters live in
 * a shared parameter map, the details of one claim, and a click event for attachment documents.
 * The paged list sits behind switchMap, so each reload swaps in a freshly built paged stream while
 * observers stay attached to one LiveData. Loading state and errors from the paging data source
 * factory are forwarded through mediators set up in init. Details are fetched as Resource values
 * and split into success, loading and failure streams.
 */
package com.lantedor.newArch.features.eb.claims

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
import com.lantedor.R
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.Claim
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class ClaimsViewModel @Inject constructor(
    private val claimsRepository: ClaimsRepository,
    private val claimDataSourceFactory: ClaimsDataSourceFactory,
    private val pagedListConfig: PagedList.Config,
    private val paginationExecutor: ExecutorService,
    private val userManager: UserManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * The values are the strings stored under "order" in the request parameters; the annotations
     * give Gson the same names.
     */
    enum class OrderingEnum(val value: String) {
        @SerializedName("desc")
        Latest("desc"),
        @SerializedName("asc")
        Oldest("asc")
    }

    private val _claimsList = MutableLiveData<LiveData<PagedList<Claim>>>()
    /**
     * Flattens the outer holder so observers always see pages from the most recently assigned
     * stream.
     */
    val claimsList: LiveData<PagedList<Claim>> = _claimsList.switchMap { it }

    private val _claimDetails = MediatorLiveData<Resource<ClaimDetails>>()
    val claimsDetails = _claimDetails.getSuccessEvent()
    val claimDetailsLoading = _claimDetails.getLoadingEvent()
    val claimDetailsFailure = _claimDetails.getFailureEvent()

    private val _loadingMediator = MediatorLiveData<Boolean>()
    /**
     * Values come only from the factory's loading LiveData through the mediator below.
     */
    val claimLoadingEvent = _loadingMediator.map { it!! }

    private val _onAttachmentDocumentClicked =
        MutableLiveData<Event<AttachmentDocument>>()
    val onClaimDocumentClicked = _onAttachmentDocumentClicked.map { it }

    private val _params: HashMap<String, String> = HashMap()

    init {
        // A new view model starts with newest-first ordering before any sort toggle happens.
        _params["order"] = OrderingEnum.Latest.value
        _loadingMediator.addSource(claimDataSourceFactory.loadingLiveData) {
            _loadingMediator.value = it
        }
        addGenericErrorHandler(claimDataSourceFactory.errorLiveData.map { it })

        addGenericErrorHandlerFromResource(_claimDetails, true)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadClaims()
    }

    fun onSortingToggled(checkedId: Int) {
        // Only rbLatest maps to "desc"; any other checked id, including an unrelated one, maps to
        // "asc".
        val ordering = if (checkedId == R.id.rbLatest) {
            OrderingEnum.Latest
        } else {
            OrderingEnum.Oldest
        }
        _params["order"] = ordering.value
        // A new paged stream is built from the factory, with no initial key or boundary callback,
        // and replaces the previous one.
        _claimsList.value =
            claimDataSourceFactory.toLiveData(pagedListConfig, null, null, paginationExecutor)
    }

    fun getClaimDetails(claimId: Int) {
        // Every call adds the repository result as another source, and every Resource it emits is
        // forwarded to the success, loading and failure streams.
        _claimDetails.addSource(claimsRepository.getClaimDetails(claimId)) {
            _claimDetails.value = it
        }
    }


    fun onClaimDocumentClicked(attachmentDocument: AttachmentDocument) {
        _onAttachmentDocumentClicked.value = Event(attachmentDocument)
    }

    fun onRejectionEmailClicked(fragment: Fragment) {
        val recipient = fragment.getString(R.string.eb_admin_email)
        val sub = fragment.getString(R.string.eb_admin_email)

        // The claim id is read by peeking the last success event, so it is not marked handled;
        // before any details arrive the argument is null.
        val body = fragment.getString(
            R.string.claim_rejection_complain,
            claimsDetails.value?.peekContent()?.id?.toString()
        )
        with(NavigationUtils) { fragment.navigateToEmail(email = recipient, subject = sub, content = body) }
    }

    fun loadClaimsForEntitlement(entitlementId: Int, claimantId: Int?) {
        _params["entitlement_id"] = entitlementId.toString()
        // A missing claimant is sent as "0"; for example (12, null) sets entitlement_id to "12"
        // and claimant_id to "0".
        _params["claimant_id"] = claimantId?.toString() ?: "0"
        loadClaims()
    }

    private fun loadClaims() {
        // The current parameters, including order and any entitlement filters, are handed to the
        // factory before the new stream is built.
        claimDataSourceFactory.setParams(_params)
        _claimsList.value =
            claimDataSourceFactory.toLiveData(pagedListConfig, null, null, paginationExecutor)
    }


}
