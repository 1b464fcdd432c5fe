/*
 * Holds the state shared by the screens of a pre-registration visit flow: entitlement choice,
 * doctor list, doctor profile, confirm page and confirmation page. Screens call the on… methods,
 * which store the chosen item in a private MutableLiveData and post a one-shot Event telling
 * observers which screen to show. Each navigation method also sets currentStep, which
 * onBackPressed reads to work out the previous screen. A deeplink path, initWithPracticeLocation,
 * loads dashboard metadata for a practice location, preselects the doctor and sets isFromDeeplink,
 * so choosing an entitlement skips the doctors list. Public fields are map { it } views that
 * expose the private holders read-only.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import javax.inject.Inject

class EBPreRegisterVisitSharedViewModel @Inject constructor(
    var ebContainerRepository: EBContainerRepository
) : BaseViewModel(),
    LifecycleObserver {
    private val _selectedClaimant = MutableLiveData<Claimant>()

    /**
     * Receives every Resource from the repository call made in initWithPracticeLocation, and the
     * three public streams below are derived from it.
     */
    private val _dashboardEbFromDeeplink = MediatorLiveData<Resource<EBDashboardMetaData>>()
    val dashboardEbFromDeeplinkSuccess: LiveData<Event<EBDashboardMetaData>> =
        _dashboardEbFromDeeplink.getSuccessEvent()
    val dashboardEbFromDeeplinkFailure: LiveData<Event<NetworkError>> =
        _dashboardEbFromDeeplink.getFailureEvent()
    val dashboardEbFromDeeplinkLoading: LiveData<Event<Boolean>> =
        _dashboardEbFromDeeplink.getLoadingEvent()

    private val _dashboardMetaData = MutableLiveData<EBDashboardMetaData>()
    val dashboardMetaData: LiveData<EBDashboardMetaData> = _dashboardMetaData.map { it }

    private val _chosenEntitlement = MutableLiveData<Entitlement>()
    val chosenEntitlement: LiveData<Entitlement> = _chosenEntitlement.map { it }

    private val _entitlementLimitReached = MutableLiveData<Event<Boolean>>()
    val entitlementLimitReached: LiveData<Event<Boolean>> = _entitlementLimitReached.map { it }

    private val _chosenDoctor = MutableLiveData<Doctor>()
    val chosenDoctor: LiveData<Doctor> = _chosenDoctor.map { it }

    private val _chosenDoctorProfile = MutableLiveData<DoctorProfile>()
    val chosenDoctorProfile: LiveData<DoctorProfile> = _chosenDoctorProfile.map { it }

    val selectedClaimant: LiveData<Claimant> = _selectedClaimant.map { it }
    /**
     * Re-emits the entitlements list of each claimant passed to setSelectedClaimant.
     */
    val selectedClaimantEntitlement: LiveData<List<Entitlement>> = _selectedClaimant.map { it.entitlements }

    private val _confirmedPreRegisterVisit = MutableLiveData<CreatePreRegisterVisitResponse>()
    val confirmedPreRegisterVisit: LiveData<CreatePreRegisterVisitResponse> =
        _confirmedPreRegisterVisit.map { it }

    private val _navigateToEntitlementList = MutableLiveData<Event<Unit>>()
    val navigateToEntitlementList: LiveData<Event<Unit>> = _navigateToEntitlementList.map { it }

    private val _navigateToDoctorsList = MutableLiveData<Event<Unit>>()
    val navigateToDoctorsList: LiveData<Event<Unit>> = _navigateToDoctorsList.map { it }

    private val _navigateToDoctorProfile = MutableLiveData<Event<Unit>>()
    val navigateToDoctorProfile: LiveData<Event<Unit>> = _navigateToDoctorProfile.map { it }

    private val _navigateToConfirmPage = MutableLiveData<Event<Unit>>()
    val navigateToConfirmPage: LiveData<Event<Unit>> = _navigateToConfirmPage.map { it }

    private val _navigateToConfirmationPage = MutableLiveData<Event<Unit>>()
    val navigateToConfirmationPage: LiveData<Event<Unit>> = _navigateToConfirmationPage.map { it }

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = _navigateBack.map { it }

    /**
     * Starts at ENTITLEMENTS and is changed only by the navigation methods, never by the data
     * setters; onBackPressed depends on it matching the screen on display.
     */
    var currentStep = PreRegisterStep.ENTITLEMENTS

    init{
        _dashboardEbFromDeeplink.addGenericErrorHandlerFromResource()
    }

    /**
     * Also called automatically by initWithPracticeLocation. On the deeplink path the doctor is
     * already chosen, so the flow goes straight to the profile; otherwise it goes to the doctors
     * list.
     */
    fun onEntitlementHasBeenChosen(entitlement: Entitlement) {
        _chosenEntitlement.value = entitlement
        if (isFromDeeplink) {
            _navigateToDoctorProfile.value = Event(Unit)
            currentStep = PreRegisterStep.PANEL_DOCTOR_PROFILE
        } else {
            _navigateToDoctorsList.value = Event(Unit)
            currentStep = PreRegisterStep.PANEL_LIST
        }
    }

    fun onDoctorSelected(doctor: Doctor) {
        _chosenDoctor.value = doctor
        _navigateToDoctorProfile.value = Event(Unit)
        currentStep = PreRegisterStep.PANEL_DOCTOR_PROFILE
    }

    /**
     * Goes forward only when an entitlement has been chosen and is active: it posts Event(false),
     * stores the profile and sets currentStep to CONFIRM without posting a navigation event. With
     * no entitlement or an inactive one, it only posts Event(true) and leaves the step and profile
     * unchanged.
     */
    fun onDoctorProfileSelected(doctorProfile: DoctorProfile) {
        val entitlement = _chosenEntitlement.value
        if (entitlement != null && entitlement.isActive) {
            _entitlementLimitReached.value = Event(false)
            _chosenDoctorProfile.value = doctorProfile
            currentStep = PreRegisterStep.CONFIRM
        } else {
            _entitlementLimitReached.value = Event(true)
        }
    }

    fun setSelectedClaimant(claimant: Claimant) {
        _selectedClaimant.value = claimant
    }

    fun setDashboardMetaData(ebDashboardMetaData: EBDashboardMetaData) {
        _dashboardMetaData.value = ebDashboardMetaData
    }

    fun onConfirmPreRegisterSucceed(createPreRegisterVisitResponse: CreatePreRegisterVisitResponse) {
        _confirmedPreRegisterVisit.value = createPreRegisterVisitResponse
    }

    /**
     * From CONFIRM, a back press returns to PANEL_DOCTOR_PROFILE.
     */
    fun onUserClickOnPreRegistrationVisit() {
        _navigateToConfirmPage.value = Event(Unit)
        currentStep = PreRegisterStep.CONFIRM
    }

    /**
     * After this, onBackPressed leaves the flow through navigateBack instead of stepping back to
     * an earlier screen.
     */
    fun onPreRegisterConfirmSuccess() {
        _navigateToConfirmationPage.value = Event(Unit)
        currentStep = PreRegisterStep.CONFIRM_SUCCESS
    }

    /**
     * Both the first step and the final step exit through navigateBack. Any other step moves one
     * screen back. For example, from PANEL_DOCTOR_PROFILE with isFromDeeplink false it sets
     * PANEL_LIST and posts navigateToDoctorsList. With isFromDeeplink true it sets ENTITLEMENTS
     * and posts navigateToEntitlementList.
     */
    fun onBackPressed() {
        if (currentStep == PreRegisterStep.ENTITLEMENTS || currentStep == PreRegisterStep.CONFIRM_SUCCESS) {
            _navigateBack.value = Event(Unit)
        } else {
            val previousState = getPrevStateBasedOnCurrent() ?: PreRegisterStep.ENTITLEMENTS
            currentStep = previousState
            when (previousState) {
                PreRegisterStep.ENTITLEMENTS -> _navigateToEntitlementList.value = Event(Unit)
                PreRegisterStep.PANEL_LIST -> _navigateToDoctorsList.value = Event(Unit)
                PreRegisterStep.PANEL_DOCTOR_PROFILE -> _navigateToDoctorProfile.value = Event(Unit)
                PreRegisterStep.CONFIRM -> _navigateToConfirmPage.value = Event(Unit)
                PreRegisterStep.CONFIRM_SUCCESS -> _navigateBack.value = Event(Unit)
            }
        }
    }

    /**
     * Defaults to false and is set to true only when deeplink data contains a doctor. Nothing in
     * this class resets it.
     */
    var isFromDeeplink = false

    /**
     * Returns null for the two steps that have no earlier screen inside the flow.
     */
    private fun getPrevStateBasedOnCurrent() = when (currentStep) {
        PreRegisterStep.ENTITLEMENTS -> null
        PreRegisterStep.PANEL_LIST -> PreRegisterStep.ENTITLEMENTS
        PreRegisterStep.PANEL_DOCTOR_PROFILE -> if (isFromDeeplink) PreRegisterStep.ENTITLEMENTS else PreRegisterStep.PANEL_LIST
        PreRegisterStep.CONFIRM -> PreRegisterStep.PANEL_DOCTOR_PROFILE
        PreRegisterStep.CONFIRM_SUCCESS -> null
    }

    /**
     * Posts navigateBack whatever the current step is, and leaves currentStep unchanged.
     */
    fun onFinishPreRegistrationFlow() {
        _navigateBack.value = Event(Unit)
    }

    /**
     * A null id does nothing. Every call adds another repository source to the mediator. Each
     * emitted Resource, including loading and failure, is forwarded to the mediator before the
     * success handling below runs.
     */
    fun initWithPracticeLocation(id: Int?) {
        if (id == null) return
        _dashboardEbFromDeeplink.addSource(ebContainerRepository.loadEbMetaDataWithPracticeLocation(id)) {
            _dashboardEbFromDeeplink.value = it

            when (it) {
                is Resource.Success -> {
                    val doctor = it.data?.doctor
                    if (doctor != null) {
                        // Prefers the location whose id equals the requested practice location id,
                        // then the first location. If the doctor has no locations, the result is
                        // null.
                        val doctorLocation = doctor.locations.firstOrNull { docLoc ->
                            docLoc.id == id
                        } ?: doctor.locations.firstOrNull()

                        doctor.location = doctorLocation
                        _chosenDoctor.value = doctor
                        isFromDeeplink = true
                    }
                    // A single entitlement is picked automatically
                    val entitlements =
                        it.data?.principal?.entitlements ?: it.data?.dependents?.firstOrNull()?.entitlements
                    if (entitlements?.size == 1) {
                        onEntitlementHasBeenChosen(entitlements.first())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The step number groups screens into three levels: PANEL_LIST and PANEL_DOCTOR_PROFILE share
     * 1, and CONFIRM and CONFIRM_SUCCESS share 2. This class does not read the number. Back
     * navigation uses the enum constants instead.
     */
    enum class PreRegisterStep(val step: Int) {
        ENTITLEMENTS(0),
        PANEL_LIST(1),
        PANEL_DOCTOR_PROFILE(1),
        CONFIRM(2),
        CONFIRM_SUCCESS(2)
    }
}
