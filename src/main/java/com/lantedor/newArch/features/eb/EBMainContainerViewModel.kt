/*
 * Drives an employee-benefits dashboard. A refresh signal starts a repository load, and the result
 * is held as state. Successful loads feed the claimant list, the principal/dependant label and the
 * employer model. The selected claimant, kept in LiveData, decides which entitlements and personal
 * info are shown. Click and notification handlers post one-shot Event values that the screen
 * observes to navigate. A load runs only once a refresh has been emitted, which init does, and
 * while something collects dashboardMetadata.
 */
package com.lantedor.newArch.features.eb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantedor.R
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.VisitsAdapter
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.EBDashboardMetaData
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.PersonalInfo
import com.lantedor.newArch.models.Visit
import com.lantedor.newArch.models.empoyeeBenefits.FindPanelBundle
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.common.model.Employer
import com.google.android.libraries.places.api.model.AutocompletePrediction

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class EBMainContainerViewModel @Inject constructor(
    private val ebContainerRepository: EBContainerRepository,
    userManager: UserManager,
    userInfoRepository: UserInfoRepository
) : BaseViewModel() {

    /**
     * Replay of one lets the signal sent from init reach dashboardMetadata even though nothing
     * collects it yet. After more than five seconds without subscribers, a new subscriber gets the
     * replayed signal and triggers a fresh load.
     */
    private val _dashboardMetadataRefresh = MutableSharedFlow<Unit>(replay = 1)
    /**
     * transformLatest cancels a load that is still running when a new refresh arrives. Subscribers
     * see Resource.Loading until the first repository emission. Only the repository flow runs on
     * IO; stateIn collects in viewModelScope.
     */
    val dashboardMetadata: StateFlow<Resource<EBDashboardMetaData>> =
        _dashboardMetadataRefresh
            .transformLatest { emitAll(ebContainerRepository.loadEbMetaData()) }
            .flowOn(Dispatchers.IO)
            .addGenericErrorHandler()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.Loading())

    /**
     * Loading and error states are dropped here, so every derived value below keeps its last
     * successful data while a refresh is in progress or fails.
     */
    private val dashboardMetadataSuccess = dashboardMetadata
        .filterIsInstance<Resource.Success<EBDashboardMetaData>>()
        .map { it.data }

    /**
     * Holds the entitlements of the selected claimant. It is null until the first successful load
     * or a claimant selection fills it.
     */
    private val _selectedClaimantEntitlement = MediatorLiveData<List<Entitlement>?>()
    val selectedClaimantEntitlement: LiveData<List<Entitlement>?> = _selectedClaimantEntitlement

    private val _selectedClaimant = MutableLiveData<Claimant>()

    private val _showPersonalInfoDialog = MutableLiveData<Event<Pair<PersonalInfo, String?>>>()
    private val _showEntitlementDetails = MutableLiveData<Event<Entitlement>>()
    // The last successful load: the screen keeps showing it while a refresh runs.
    private var loadedMetadata: EBDashboardMetaData? = null

    // Principal first, followed by the remaining dependents
    val claimantsList: StateFlow<List<Claimant>> = dashboardMetadataSuccess
        .map {
            loadedMetadata = it
            // With no principal, the first dependent takes its place for ordering and default
            // selection.
            val principal = it?.principal ?: it?.dependents?.firstOrNull()
            // An existing selection survives refreshes; only a first load picks the principal. The
            // kept Claimant object is the earlier one, not the refreshed copy.
            val selectedClaimant = _selectedClaimant.value ?: principal
            _selectedClaimant.value = selectedClaimant
            // Filled only while empty, so a refresh never replaces entitlements the user already
            // switched to via onClaimantSelected.
            _selectedClaimantEntitlement.value = _selectedClaimantEntitlement.value
                ?: selectedClaimant?.entitlements
            mutableListOf<Claimant>().apply {
                if (principal != null) {
                    add(principal)
                }
                // Dependents equal to the principal are filtered out so it is not listed twice.
                // For example, no principal and dependents [A, B] gives principal A and list [A,
                // B].
                addAll(
                    it?.dependents?.filter { claimant -> claimant != principal }
                        ?: emptyList()
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * combine emits only after both sources have produced a value. If the selected id is 7 and the
     * principal id is 7, the label is principal. With no principal, even a defaulted first
     * dependent shows as dependant.
     */
    val showClaimantTypeLiveData: LiveData<Int> =
        combine(
            _selectedClaimant.asFlow().map { it?.id },
            dashboardMetadataSuccess.map { it?.principal?.id }
        )
        { selectedClaimantId, principalId ->
            if (principalId == null || selectedClaimantId != principalId) {
                R.string.dependant
            } else {
                R.string.principal
            }
        }.asLiveData()

    val showPersonalInfoDialog: LiveData<Event<Pair<PersonalInfo, String?>>> = _showPersonalInfoDialog
    val showEntitlementDetails: LiveData<Event<Entitlement>> = _showEntitlementDetails
    val selectedClaimant: LiveData<Claimant> = _selectedClaimant
    val employerModel = dashboardMetadataSuccess
        .map { Event(it?.ebModel) }.asLiveData()

    private val _navigateToFindPanel = MutableSharedFlow<Event<FindPanelBundle>>()
    val navigateToFindPanel: LiveData<Event<FindPanelBundle>> =
        _navigateToFindPanel.asLiveData()

    private val _navigateToSearchAndBook = MutableLiveData<Event<Boolean>>()
    val navigateToSearchAndBook: LiveData<Event<Boolean>> = _navigateToSearchAndBook.map { it!! }

    private val _chosenDoctorProfile = MutableLiveData<AppointmentDoctorProfile>()
    val chosenDoctorProfile: LiveData<AppointmentDoctorProfile> =
        _chosenDoctorProfile.map { it!! }

    private val _navigateToClaims = MutableLiveData<Event<Boolean>>()
    val navigateToClaims: LiveData<Event<Boolean>> = _navigateToClaims.map { it!! }

    private val _navigateToBills = MutableLiveData<Event<Boolean>>()
    val navigateToBills: LiveData<Event<Boolean>> = _navigateToBills.map { it!! }

    private val _navigateToVisits = MutableLiveData<Event<Boolean>>()
    val navigateToVisits: LiveData<Event<Boolean>> = _navigateToVisits.map { it!! }

    private val _navigateToSubmitClaim = MutableLiveData<Event<Boolean>>()
    val navigateToSubmitClaim: LiveData<Event<Boolean>> = _navigateToSubmitClaim.map { it!! }

    private val _navigateToRequestGl = MutableLiveData<Event<Boolean>>()
    val navigateToRequestGl: LiveData<Event<Boolean>> = _navigateToRequestGl.map { it!! }

    private val _medicalBillCliked = MutableLiveData<Event<Int>>()
    val medicalBillClicked: LiveData<Event<Int>> = _medicalBillCliked.map { it!! }

    private val _claimClicked = MutableLiveData<Event<Int>>()
    val claimClicked: LiveData<Event<Int>> = _claimClicked.map { it!! }

    private val _visitClicked = MutableLiveData<Event<Int?>>()
    val visitClicked: LiveData<Event<Int?>> = _visitClicked.map { it!! }

    private val _searchClinicClicked = MutableLiveData<Event<Boolean>>()
    val searchClinicClicked: LiveData<Event<Boolean>> = _searchClinicClicked.map { it!! }

    private val _clinicNameSelected =
        MutableLiveData<Event<AutocompletePrediction>>()
    val clinicNameSelected: LiveData<Event<AutocompletePrediction>> =
        _clinicNameSelected.map { it }

    /**
     * The feature counts as enabled only when the flag is exactly true, so missing user info means
     * disabled.
     */
    val featureEnabledUsecase = CheckFeatureEnabledUsecase(
        userInfoRepository,
        userManager,
        viewModelScope
    ) {
        it?.isEmployeeBenefitsEnabled == true
    }

    init {
        // First refresh signal. Through replay it starts the initial load once dashboardMetadata
        // gains a collector.
        viewModelScope.launch { _dashboardMetadataRefresh.emit(Unit) }
    }

    /**
     * Returns the launched Job. Each call restarts the load through transformLatest.
     */
    fun refreshDashboardMetadata() = viewModelScope.launch { _dashboardMetadataRefresh.emit(Unit) }

    fun navigateToSearchAndBook() {
        // postValue allows this to be called off the main thread, unlike the setters that assign
        // value.
        _navigateToSearchAndBook.postValue(Event(true))
    }

    fun onEntitlementClicked(entitlement: Entitlement) {
        _showEntitlementDetails.value = Event(entitlement)
    }

    /**
     * Matches by name, so the first claimant with that name wins. An unknown name clears the
     * selection and posts null entitlements. Entitlements are then looked up by id in the current
     * list.
     */
    fun onClaimantSelected(selectedClaimantName: String) {
        _selectedClaimant.value =
            claimantsList.value.find { claimant -> claimant.name == selectedClaimantName }
        _selectedClaimantEntitlement.postValue(
            _selectedClaimant.value?.let {
                claimantsList.value.find { claimant -> claimant.id == it.id }?.entitlements
            }
        )
    }

    fun showPersonalInfoDialog() {
        _selectedClaimant.value?.personalInfo?.let {
            // The group comes from the first entitlement and is null if there are none. Nothing is
            // shown when the claimant has no personal info.
            val entitlementGroup = _selectedClaimant.value?.entitlements?.firstOrNull()?.entitlementGroup
            _showPersonalInfoDialog.value = Event(it to  entitlementGroup)
        }
    }

    fun onFindPanelBtnClicked() {
        // employerModel holds a value only while it is observed and after a successful load;
        // otherwise the comparison fails and the find-panel branch runs.
        if (employerModel.value?.peekContent() == Employer.EbCorporateModel.manual) {
            _navigateToSearchAndBook.value = Event(true)
        } else {
            // Find panel needs both loaded metadata and a selected claimant; if either is missing
            // the click does nothing.
            loadedMetadata?.let {
                _selectedClaimant.value?.let { claimant ->
                    viewModelScope.launch {
                        // _navigateToFindPanel has no replay, so an emission reaches only
                        // collectors active at that moment.
                        _navigateToFindPanel.emit(Event(FindPanelBundle(it, claimant)))
                    }
                }
            }
        }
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

    fun onVisitClicked(visit: Visit?) {
        // Cancelled and skipped visits are ignored. A null visit passes the check and posts
        // Event(null).
        if (visit?.status != VisitsAdapter.VisitStatus.Cancelled && visit?.status != VisitsAdapter.VisitStatus.Skipped) {
            _visitClicked.value = Event(visit?.id)
        }
    }

    fun onSubmitClaimClicked() {
        _navigateToSubmitClaim.value = Event(true)
    }

    fun onRequestGlClicked() {
        _navigateToRequestGl.value = Event(true)
    }

    /**
     * Each known type first opens the list screen, then the item, so observers see both events in
     * that order. An unknown or null type does nothing. Both visit-attended spellings and both
     * visit-registered spellings lead to the same screen.
     */
    fun navigateToScreenForNotifications(notifiableId: Int, notificationType: String?) {
        when (notificationType) {
            "medical_bill_processed" -> {
                _navigateToBills.value = Event(true)
                _medicalBillCliked.value = Event(notifiableId)
            }
            "claim_processed" -> {
                _navigateToClaims.value = Event(true)
                _claimClicked.value = Event(notifiableId)
            }
            "eb__visit_attended",
            "visit_attended",
            "eb__visit_registered",
            "visit_registered" -> {
                _navigateToVisits.value = Event(true)
                _visitClicked.value = Event(notifiableId)
            }
        }
    }

    fun searchClinicClicked() {
        _searchClinicClicked.value = Event(true)
    }

    /**
     * Wrapped in Event so the selected prediction is handled once, even if the observer is
     * re-attached.
     */
    fun onSearchClinicSelected(autocompletePrediction: AutocompletePrediction) {
        _clinicNameSelected.value = Event(autocompletePrediction)
    }
}
