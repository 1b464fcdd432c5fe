/*
 * Drives a multi-step pre-registration flow shared by several screens: entitlement choice, doctor
 * list, doctor profile, confirmation and success. Each user action stores its choice in a private
 * MutableLiveData, emits a one-shot Event on a navigation stream and updates currentStep.
 * onBackPressed uses currentStep to emit the previous screen's event. A deeplink entry,
 * initWithPracticeLocation, loads dashboard data and preselects the doctor. When exactly one
 * entitlement exists, it also auto-chooses that entitlement.
 */
package com.lantedor.newArch.features.eb.findPanels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.newArch.data.repository.eb.EBContainerRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.EBDashboardMetaData
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import javax.inject.Inject

class EBPreRegisterVisitSharedViewModel @Inject constructor(
    private val ebContainerRepository: EBContainerRepository
) : BaseViewModel() {

    /**
     * Step numbers repeat (PANEL_LIST and PANEL_DOCTOR_PROFILE are both 1; CONFIRM and
     * CONFIRM_SUCCESS are both 2), so the number groups screens rather than identifying one; back
     * navigation compares the enum constants themselves.
     */
    enum class PreRegisterStep(val step: Int) {
        ENTITLEMENTS(0),
        PANEL_LIST(1),
        PANEL_DOCTOR_PROFILE(1),
        CONFIRM(2),
        CONFIRM_SUCCESS(2)
    }

    /**
     * Set to true by initWithPracticeLocation only when the loaded data has a doctor; while true,
     * choosing an entitlement jumps to the doctor profile, and back from the profile returns to
     * entitlements.
     */
    var isFromDeeplink = false
    private val _selectedClaimant = MutableLiveData<Claimant>()
    private val _dashboardEbFromDeeplink = MediatorLiveData<Resource<EBDashboardMetaData>>()
    /**
     * The success, failure and loading streams are all derived from the same deeplink resource
     * source.
     */
    val dashboardEbFromDeeplinkSuccess = _dashboardEbFromDeeplink.getSuccessEvent()
    val dashboardEbFromDeeplinkFailure = _dashboardEbFromDeeplink.getFailureEvent()
    val dashboardEbFromDeeplinkLoading = _dashboardEbFromDeeplink.getLoadingEvent()
    private val _dashboardMetaData = MutableLiveData<EBDashboardMetaData>()
    /**
     * Each exposed stream emits only after its source has been set; the !! asserts that the set
     * value is non-null.
     */
    val dashboardMetaData = _dashboardMetaData.map { it!! }
    private val _chosenEntitlement = MutableLiveData<Entitlement>()
    val chosenEntitlement = _chosenEntitlement.map { it!! }
    private val _entitlementLimitReached = MutableLiveData<Event<Boolean>>()
    val entitlementLimitReached = _entitlementLimitReached.map { it!! }
    private val _chosenDoctor = MutableLiveData<AppointmentDoctor>()
    val chosenDoctor = _chosenDoctor.map { it!! }
    private val _chosenDoctorProfile = MutableLiveData<AppointmentDoctorProfile>()
    val chosenDoctorProfile = _chosenDoctorProfile.map { it!! }
    val selectedClaimant = _selectedClaimant.map { it!! }
    /**
     * Re-maps on every new claimant, exposing only that claimant's entitlements.
     */
    val selectedClaimantEntitlement =
        _selectedClaimant.map { claimant -> claimant.entitlements }
    private val _confirmedPreRegisterVisit = MutableLiveData<CreatePreRegisterVisitResponse>()
    val confirmedPreRegisterVisit = _confirmedPreRegisterVisit.map { it!! }
    private val _navigateToEntitlementList = MutableLiveData<Event<Unit>>()
    val navigateToEntitlementList = _navigateToEntitlementList.map { it!! }
    private val _navigateToDoctorsList = MutableLiveData<Event<Unit>>()
    val navigateToDoctorsList = _navigateToDoctorsList.map { it!! }
    private val _navigateToDoctorProfile = MutableLiveData<Event<Unit>>()
    val navigateToDoctorProfile = _navigateToDoctorProfile.map { it!! }
    private val _navigateToConfirmPage = MutableLiveData<Event<Unit>>()
    val navigateToConfirmPage = _navigateToConfirmPage.map { it!! }
    private val _navigateToConfirmationPage = MutableLiveData<Event<Unit>>()
    val navigateToConfirmationPage = _navigateToConfirmationPage.map { it!! }
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack = _navigateBack.map { it!! }

    /**
     * Every navigation method updates this after emitting its event, so onBackPressed can work out
     * which screen is showing.
     */
    var currentStep = PreRegisterStep.ENTITLEMENTS

    init {
        // Hands failures of the deeplink load to the base class's error handling.
        addGenericErrorHandlerFromResource(_dashboardEbFromDeeplink)
    }

    fun onEntitlementHasBeenChosen(entitlement: Entitlement) {
        _chosenEntitlement.value = entitlement

        // With isFromDeeplink true, the doctor is already chosen, so the doctor list is skipped.
        if (isFromDeeplink) {
            _navigateToDoctorProfile.value = Event(Unit)
            currentStep = PreRegisterStep.PANEL_DOCTOR_PROFILE
        } else {
            _navigateToDoctorsList.value = Event(Unit)
            currentStep = PreRegisterStep.PANEL_LIST
        }
    }

    fun onDoctorSelected(doctor: AppointmentDoctor) {
        _chosenDoctor.value = doctor

        _navigateToDoctorProfile.value = Event(Unit)
        currentStep = PreRegisterStep.PANEL_DOCTOR_PROFILE
    }

    fun onDoctorProfileSelected(doctorProfile: AppointmentDoctorProfile) {
        // A null entitlement or a false isActive both count as inactive.
        val isEntitlementActive = _chosenEntitlement.value?.isActive
        if (isEntitlementActive == true) {
            // Emits Event(false) and sets the step to CONFIRM but emits no navigation event;
            // inactive entitlements emit Event(true) and leave the profile and step unchanged.
            _entitlementLimitReached.value = Event(false)
            _chosenDoctorProfile.value = doctorProfile
            currentStep = PreRegisterStep.CONFIRM
        } else
            _entitlementLimitReached.value = Event(true)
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

    fun onUserClickOnPreRegistrationVisit() {
        _navigateToConfirmPage.value = Event(Unit)
        // Also sets CONFIRM, matching onDoctorProfileSelected, so back from either path returns to
        // the doctor profile.
        currentStep = PreRegisterStep.CONFIRM
    }

    fun onPreRegisterConfirmSuccess() {
        _navigateToConfirmationPage.value = Event(Unit)
        currentStep = PreRegisterStep.CONFIRM_SUCCESS
    }

    fun onBackPressed() {
        // Back from the first screen or from the success screen leaves the flow instead of
        // stepping back.
        if (currentStep == PreRegisterStep.ENTITLEMENTS ||
            currentStep == PreRegisterStep.CONFIRM_SUCCESS
        ) {
            _navigateBack.value = Event(Unit)
            return
        }

        // Example: from CONFIRM, the previous step is PANEL_DOCTOR_PROFILE, so
        // navigateToDoctorProfile fires; from PANEL_DOCTOR_PROFILE without a deeplink, it goes to
        // PANEL_LIST. A null result falls back to ENTITLEMENTS.
        val prevState = getPrevStateBasedOnCurrent()
        currentStep = prevState ?: PreRegisterStep.ENTITLEMENTS

        when (currentStep) {
            PreRegisterStep.ENTITLEMENTS -> _navigateToEntitlementList.value = (Event(Unit))
            PreRegisterStep.PANEL_LIST -> _navigateToDoctorsList.value = (Event(Unit))
            PreRegisterStep.PANEL_DOCTOR_PROFILE -> _navigateToDoctorProfile.value =
                (Event(Unit))
            PreRegisterStep.CONFIRM -> _navigateToConfirmPage.value = (Event(Unit))
            PreRegisterStep.CONFIRM_SUCCESS -> _navigateBack.value = Event(Unit)
        }
    }

    private fun getPrevStateBasedOnCurrent(): PreRegisterStep? {
        // Mirrors the forward path, using isFromDeeplink to choose where the doctor profile came
        // from.
        return when (currentStep) {
            PreRegisterStep.ENTITLEMENTS -> null
            PreRegisterStep.PANEL_LIST -> PreRegisterStep.ENTITLEMENTS
            PreRegisterStep.PANEL_DOCTOR_PROFILE -> {
                if (isFromDeeplink) {
                    PreRegisterStep.ENTITLEMENTS
                } else {
                    PreRegisterStep.PANEL_LIST
                }
            }
            PreRegisterStep.CONFIRM -> PreRegisterStep.PANEL_DOCTOR_PROFILE
            PreRegisterStep.CONFIRM_SUCCESS -> null
        }
    }

    fun onFinishPreRegistrationFlow() {
        _navigateBack.value = Event(Unit)
    }

    /**
     * A null id leaves the flow in its normal, non-deeplink mode.
     */
    fun initWithPracticeLocation(id: Int?) {
        id ?: return

        // The repository LiveData's result is copied into the mediator, so the success, failure
        // and loading streams see every state.
        _dashboardEbFromDeeplink.addSource(
            ebContainerRepository.loadEbMetaDataWithPracticeLocation(
                id
            )
        ) { resource ->
            _dashboardEbFromDeeplink.value = resource
            // Only a successful load preselects anything; loading and failure states just pass
            // through.
            if (resource is Resource.Success) {
                val doctor = resource.data?.doctor
                doctor?.let {
                    // Falls back to the doctor's first location when none matches
                    doctor.location = doctor.locations.firstOrNull { location ->
                        location.id == id
                    } ?: doctor.locations.firstOrNull()
                    // isFromDeeplink must be true before onEntitlementHasBeenChosen runs below, so
                    // that an auto-chosen entitlement leads to the doctor profile.
                    _chosenDoctor.value = doctor

                    isFromDeeplink = true
                }
                // The principal's entitlements take precedence; the first dependent's list is used
                // only when the principal or its list is null.
                val entitlement = resource.data?.principal?.entitlements
                    ?: resource.data?.dependents?.firstOrNull()?.entitlements
                // Example: a list of one entitlement is chosen automatically; a null list or a
                // list of two leaves the choice to the user.
                if (entitlement?.size == 1) {
                    onEntitlementHasBeenChosen(entitlement.first())
                }
            }
        }
    }
}
