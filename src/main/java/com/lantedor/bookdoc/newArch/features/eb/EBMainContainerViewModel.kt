/*
 * Holds the state of an employee-benefits dashboard screen: it loads the dashboard metadata on
 * every resume, derives the claimant list, the selected claimant and that claimant's entitlements
 * from it, and exposes one-shot events for navigation and item clicks. Repository data goes into
 * dashboardMediatorLiveData, which feeds the loading, success and error streams. The success
 * stream feeds claimantsListLiveData, which also seeds _selectedClaimant. The selected claimant
 * then drives the entitlements, the claimant-type label and the find-panel bundle. Because map
 * transforms run only while observed, claimantsListLiveData needs an active observer before a
 * claimant is ever selected.
 */
package com.lantedor.bookdoc.newArch.features.eb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.VisitsAdapter
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.PersonalInfo
import com.lantedor.bookdoc.newArch.models.Visit
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.FindPanelBundle
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.google.android.libraries.places.api.model.AutocompletePrediction

import javax.inject.Inject

class EBMainContainerViewModel @Inject constructor(
    var ebContainerRepository: EBContainerRepository,
    var userManager: UserManager
) : BaseViewModel(), LifecycleObserver {

    /**
     * Receives every Resource from the repository; the loading, success and error streams below
     * are all derived from it.
     */
    private val dashboardMediatorLiveData: MediatorLiveData<Resource<EBDashboardMetaData>> =
        MediatorLiveData()
    private val dashboardMetaDataSuccess = dashboardMediatorLiveData.getSuccessEvent()
    private val _selectedClaimantEntitlement = MediatorLiveData<Event<List<Entitlement>?>>()
    val selectedClaimantEntitlement: LiveData<Event<List<Entitlement>?>> =
        _selectedClaimantEntitlement
    /**
     * Seeded by claimantsListLiveData and changed by onClaimantSelected; it is the single source
     * for the entitlement, label and bundle streams.
     */
    private val _selectedClaimant = MutableLiveData<Claimant>()
    private val _showPersonalInfoDialog = MutableLiveData<Event<PersonalInfo?>>()
    private val _showEntitlementDetails = MutableLiveData<Event<Entitlement?>>()


    val dashboardMetaDataLoading = dashboardMediatorLiveData.getLoadingEvent()
    val claimantsListLiveData: LiveData<List<Claimant>> = dashboardMetaDataSuccess.map { event ->
        val model = event?.contentIfNotHandled ?: return@map emptyList<Claimant>()

        // With no principal, the first dependent stands in; if both are missing, first() throws
        // NoSuchElementException.
        val principal = model.principal ?: model.dependents.first()


        // we need to initialize the claimant
        _selectedClaimant.value = _selectedClaimant.value ?: principal

        // Puts the principal first and drops it from the dependents, e.g. principal P with
        // dependents [P, D1] gives [P, D1].
        val claimantList = arrayListOf(principal)
        claimantList.addAll(model.dependents.filter { it != principal })

        claimantList.toList()
    }

    /**
     * Recomputed on each selection change by comparing the selected claimant's id with the
     * principal's id from the latest dashboard data.
     */
    val showClaimantTypeLiveData: LiveData<Int> = _selectedClaimant.map {
        val principalId = dashboardMetaDataSuccess.value?.peekContent()?.principal?.id
        val isPrinciple = principalId == _selectedClaimant.value?.id
        if (isPrinciple) R.string.principal else R.string.dependant
    }

    /**
     * Emits the error of a failed Resource and null for any other state; it is registered with the
     * generic error handler in init.
     */
    val dashboardMetaDataError = dashboardMediatorLiveData.map {
        if (it is Resource.Failure<*>) {
            it.error
        } else {
            null
        }
    }

    val showPersonalInfoDialog: LiveData<Event<PersonalInfo?>> = _showPersonalInfoDialog
    val showEntitlementDetails: LiveData<Event<Entitlement?>> = _showEntitlementDetails
    /**
     * Throws if the selection is null, which onClaimantSelected sets when the claimant list has no
     * value yet.
     */
    val selectedClaimant = _selectedClaimant.map { it!! }
    val employerModel = dashboardMetaDataSuccess.map { Event(it?.peekContent()?.ebModel) }
    private val _navigateToFindPanel = MutableLiveData<Event<Boolean>?>()
    /**
     * The trigger's value is ignored; the bundle pairs the current dashboard metadata with the
     * selected claimant, and the stream emits null if either is missing.
     */
    val navigateToFindPanel: LiveData<Event<FindPanelBundle?>?> =
        _navigateToFindPanel.map { event ->
            val triple = dashboardMetaDataSuccess.value?.peekContent()

            val claimant = _selectedClaimant.value

            if (triple != null && claimant != null) {
                FindPanelBundle(triple, claimant)
            } else {
                null
            }?.let {
                return@map Event(it)
            } ?: return@map null
        }

    private val _navigateToSearchAndBook = MutableLiveData<Event<Boolean>?>()
    /**
     * These sources are only ever set to non-null events, so the unwrap holds for every emission.
     */
    val navigateToSearchAndBook = _navigateToSearchAndBook.map { it!! }

    private val _chosenDoctorProfile = MutableLiveData<DoctorProfile?>()
    val chosenDoctorProfile = _chosenDoctorProfile.map { it!! }
    private val _navigateToClaims = MutableLiveData<Event<Boolean>?>()
    val navigateToClaims = _navigateToClaims.map { it!! }
    private val _navigateToBills = MutableLiveData<Event<Boolean>?>()
    val navigateToBills = _navigateToBills.map { it!! }
    private val _navigateToVisits = MutableLiveData<Event<Boolean>?>()
    val navigateToVisits = _navigateToVisits.map { it!! }
    private val _navigateToSubmitClaim = MutableLiveData<Event<Boolean>?>()
    val navigateToSubmitClaim = _navigateToSubmitClaim.map { it!! }
    private val _navigateToRequestGl = MutableLiveData<Event<Boolean>?>()
    val navigateToRequestGl = _navigateToRequestGl.map { it!! }
    private val _medicalBillCliked = MutableLiveData<Event<Int>?>()
    val medicalBillClicked = _medicalBillCliked.map { it!! }
    private val _claimClicked = MutableLiveData<Event<Int>?>()
    val claimClicked = _claimClicked.map { it!! }
    private val _visitClicked = MutableLiveData<Event<Int?>?>()
    val visitClicked = _visitClicked.map { it!! }
    private val _searchClinicClicked = MutableLiveData<Event<Boolean>?>()
    val searchClinicClicked = _searchClinicClicked.map { it!! }
    private val _clinicNameSelected = MutableLiveData<Event<AutocompletePrediction?>?>()
    /**
     * Not unwrapped, so a null event passes through unchanged.
     */
    val clinicNameSelected = _clinicNameSelected.map { it }

    init {
        addGenericErrorHandler(dashboardMetaDataError, stayAlive = true)

        // Republishes the entitlements whenever the selection changes, but only while this
        // mediator has an active observer.
        _selectedClaimantEntitlement.addSource(_selectedClaimant) {
            _selectedClaimantEntitlement.value = Event(it.entitlements)
        }
    }

    /**
     * Reloads on every resume of the observed lifecycle, not only the first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadEbMetaData()
    }

    fun onEntitlementClicked(entitlement: Entitlement) {
        this._showEntitlementDetails.value = Event(entitlement)
    }

    /**
     * The name must match a claimant in the loaded list, since first throws when nothing matches.
     */
    fun onClaimantSelected(selectedClaimantName: String) {

        _selectedClaimant.value =
            claimantsListLiveData.value?.first { it.name == selectedClaimantName }

        // Posted rather than set, so this event reaches observers after the one the
        // selected-claimant source emits; it looks the claimant up by id in the list.
        _selectedClaimantEntitlement.postValue(
            Event(
                claimantsListLiveData.value?.firstOrNull {
                    it.id == _selectedClaimant.value?.id
                }?.entitlements
            )
        )

    }

    fun showPersonalInfoDialog() {
        this._showPersonalInfoDialog.value = Event(_selectedClaimant.value?.personalInfo)
    }

    /**
     * A manual corporate model sends the user to search-and-book instead of the find panel; a
     * missing employer model falls through to the panel.
     */
    fun onFindPanelBtnClicked() {


        employerModel.value?.peekContent()?.let {
            if (it == Employer.EbCorporateModel.manual) {
                _navigateToSearchAndBook.value = Event(true)
                return
            }
        }

        _navigateToFindPanel.value = Event(true)
    }

    fun onClaimsClicked() {
        _navigateToClaims.value = Event(true)
    }

    fun onMedicalBillsClicked() {
        _navigateToBills.value = Event(true)
    }

    fun onVisitsClicked() {
        _navigateToVisits.value = Event(true)
    }

    fun onMedicalBillClicked(medicalBillId: Int) {
        _medicalBillCliked.value = Event(medicalBillId)
    }

    fun onClaimClicked(claimId: Int) {
        _claimClicked.value = Event(claimId)
    }

    /**
     * Cancelled and skipped visits produce no event; a null visit passes the check and emits
     * Event(null).
     */
    fun onVisitClicked(visit: Visit?) {

        if (visit?.status == VisitsAdapter.VisitStatus.Cancelled ||
            visit?.status == VisitsAdapter.VisitStatus.Skipped
        ) {
            return
        }

        _visitClicked.value = Event(visit?.id)
    }

    fun onSubmitClaimClicked() {
        _navigateToSubmitClaim.value = Event(true)
    }

    fun onRequestGlClicked() {
        _navigateToRequestGl.value = Event(true)
    }

    /**
     * Sets the list-screen event before the item event so the list opens first; unknown or null
     * types do nothing.
     */
    fun navigateToScreenForNotifications(notifiableId: Int, notificationType: String?) {
        when (notificationType) {
            "claim_processed" -> {
                _navigateToClaims.value = Event(true)
                _claimClicked.value = Event(notifiableId)
            }
            "medical_bill_processed" -> {
                _navigateToBills.value = Event(true)
                _medicalBillCliked.value = Event(notifiableId)
            }

            "visit_registered", "visit_attended", "eb__visit_registered", "eb__visit_attended" -> {
                _navigateToVisits.value = Event(true)
                _visitClicked.value = Event(notifiableId)

            }

        }
    }

    fun searchClinicClicked() {
        _searchClinicClicked.value = Event(true)
    }

    fun onSearchClinicSelected(autocompletePrediction: AutocompletePrediction) {
        _clinicNameSelected.value = Event(autocompletePrediction)
    }

    /**
     * Each call attaches the repository's returned LiveData as a source and forwards every
     * Resource it emits unchanged.
     */
    private fun loadEbMetaData() {
        dashboardMediatorLiveData.addSource(ebContainerRepository.loadEbMetaData()) {
            dashboardMediatorLiveData.value = it
        }
    }
}
