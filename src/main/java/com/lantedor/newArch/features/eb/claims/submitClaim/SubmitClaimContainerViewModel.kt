/*
 * Runs a multi-step claim submission flow. It tracks the current step, turns next and back actions
 * into one-shot navigation events, and carries the claim body between steps through LiveData. When
 * the observed lifecycle is created, it asks the repository to create a claim, and initClaimId
 * then stamps an id onto the working body. completeClaimSubmission sends the collected body to the
 * repository. Failures from both repository calls go to the base class's generic error handler,
 * while success and loading are exposed to the views. Cancel, OK and opening claim details each
 * clear the body.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.SubmitClaimBody
import com.lantedor.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class SubmitClaimContainerViewModel @Inject constructor(
    private val claimsRepository: ClaimsRepository
) : BaseViewModel(), LifecycleObserver {

    private val _createClaimLiveData = MediatorLiveData<Resource<CreateClaimResponse>>()
    /**
     * Registered with addGenericErrorHandler in init, so a create-claim failure is handled by the
     * base class rather than by a view observing this class.
     */
    private val createClaimFailure = _createClaimLiveData.getFailureEvent().map { it.contentIfNotHandled }
    val createClaimSuccess = _createClaimLiveData.getSuccessEvent()
    val createClaimLoading = _createClaimLiveData.getLoadingEvent()

    private val _claimantsListLiveData = MutableLiveData<ArrayList<Claimant>>()
    val claimantsListLiveData = _claimantsListLiveData.map { it }

    private val _submitClaimBodyLiveData = MutableLiveData<SubmitClaimBody>()
    /**
     * Working copy of the body. Each createClaim emission replaces it with a fresh one, and
     * resetClaimBody sets it to null. While it is null, initClaimId changes nothing.
     */
    private var _submitClaimBody: SubmitClaimBody? = SubmitClaimBody()
    val submitClaimBodyLiveData = _submitClaimBodyLiveData.map { it }

    private val _chosenEntitlement = MutableLiveData<Entitlement>()
    val chosenEntitlement = _chosenEntitlement.map { it }

    private val _chosenCategory = MutableLiveData<String>()
    val chosenCategory = _chosenCategory.map { it }

    private val _navigateToNextStep = MutableLiveData<Event<Boolean>>()
    val navigateToNextStep = _navigateToNextStep.map { it }

    private val _navigateBack = MutableLiveData<Event<Int>>()
    val navigateBack = _navigateBack.map { it }

    private val _showCancelDialog = MutableLiveData<Event<Boolean>>()
    val showCancelDialog = _showCancelDialog.map { it }

    private val _cancelSubmit = MutableLiveData<Event<Boolean>>()
    val cancelSubmit = _cancelSubmit.map { it }

    private val _dismissSubmitClaimProgress = MutableLiveData<Event<Boolean>>()
    val dismissSubmitClaimProgress = _dismissSubmitClaimProgress.map { it }

    private val _submitClaimMediator = MediatorLiveData<Resource<SubmitClaimCompleteBody>>()
    private val _submitClaimFailure = _submitClaimMediator.getFailureEvent().map { it.contentIfNotHandled }
    val submitClaimSuccess = _submitClaimMediator.getSuccessEvent()
    val submitClaimLoading = _submitClaimMediator.getLoadingEvent()

    private val _onOkClicked = MutableLiveData<Event<Boolean>>()
    val onOkClicked = _onOkClicked.map { it }

    private  val _navigateToClaimDetails = MutableLiveData<Event<Int>>()
    val navigateToClaimDetails = _navigateToClaimDetails.map { it }

    enum class SubmitSteps {
        INFO,
        DETAILS,
        UPLOAD,
        REVIEW,
        SHOW_CANCEL_DIALOG,
        SUBMISSION_COMPLETE
    }

    /**
     * For INFO through REVIEW, the ordinal is what navigateBack emits, from 0 to 3, so reordering
     * the enum changes which page the views open.
     */
    private var currentStep = SubmitSteps.INFO

    init {
        addGenericErrorHandler(createClaimFailure)
        addGenericErrorHandler(_submitClaimFailure)
    }

    /**
     * Returns null only for SHOW_CANCEL_DIALOG and SUBMISSION_COMPLETE. For example, REVIEW
     * advances to SUBMISSION_COMPLETE.
     */
    private fun getNextStepBasedOnCurrent(): SubmitSteps? {
        return when (currentStep) {
            SubmitSteps.INFO -> SubmitSteps.DETAILS
            SubmitSteps.DETAILS -> SubmitSteps.UPLOAD
            SubmitSteps.UPLOAD -> SubmitSteps.REVIEW
            SubmitSteps.REVIEW -> SubmitSteps.SUBMISSION_COMPLETE
            else -> null
        }
    }

    /**
     * The two non-page states map to themselves. Back from INFO gives SHOW_CANCEL_DIALOG, and it
     * stays there until onNoPressed resets the step to INFO.
     */
    private fun getPrevStepBasedOnCurrent(): SubmitSteps {
        return when (currentStep) {
            SubmitSteps.INFO -> SubmitSteps.SHOW_CANCEL_DIALOG
            SubmitSteps.DETAILS -> SubmitSteps.INFO
            SubmitSteps.UPLOAD -> SubmitSteps.DETAILS
            SubmitSteps.REVIEW -> SubmitSteps.UPLOAD
            SubmitSteps.SHOW_CANCEL_DIALOG -> SubmitSteps.SHOW_CANCEL_DIALOG
            SubmitSteps.SUBMISSION_COMPLETE -> SubmitSteps.SUBMISSION_COMPLETE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onSubmitClaimFragmentLunched(){
        // Every emission from the repository is forwarded to the observers and also replaces the
        // working body with an empty one.
        _createClaimLiveData.addSource(claimsRepository.createClaim()){
            _createClaimLiveData.value = it
            _submitClaimBody = SubmitClaimBody()
        }
    }

    fun initViewModel(claimantsList: ArrayList<Claimant>){
        _claimantsListLiveData.value = claimantsList
        // Resets the step, so a reused instance starts again at the first page.
        currentStep = SubmitSteps.INFO
    }

    fun onEntitlementSelected(chosenEntitlement: Entitlement?) {
        if (chosenEntitlement != null){
            _chosenEntitlement.value = chosenEntitlement
        }
    }

    fun onCategorySelected(chosenCategory: String?) {
        if (chosenCategory != null){
            _chosenCategory.value = chosenCategory
        }
    }

    fun onStepComplete(submitClaimBodyLiveData: LiveData<SubmitClaimBody>) {
        // Once the flow is in either non-page state, advancing leaves it at SUBMISSION_COMPLETE.
        currentStep = getNextStepBasedOnCurrent() ?: SubmitSteps.SUBMISSION_COMPLETE
        _navigateToNextStep.value = Event(true)
        // Copies the caller's current value once and does not observe it, so later edits there are
        // not picked up until the next step completes.
        _submitClaimBodyLiveData.value = submitClaimBodyLiveData.value
    }

    fun onBackPressed() {
        currentStep = getPrevStepBasedOnCurrent()
        // For example, at UPLOAD, back sets the step to DETAILS and emits navigateBack with
        // ordinal 1. Back in SUBMISSION_COMPLETE emits a dismiss event instead.
        when(currentStep){
            SubmitSteps.SHOW_CANCEL_DIALOG -> _showCancelDialog.value = Event(true)
            SubmitSteps.SUBMISSION_COMPLETE -> _dismissSubmitClaimProgress.value = Event(true)
            else -> _navigateBack.value = Event(currentStep.ordinal)
        }
    }

    fun onCancelPressed() {
        _cancelSubmit.value = Event(true)
        resetClaimBody()
    }

    fun initClaimId(claimId: Int?) {
        // Only takes effect while a working body exists, which means after a createClaim emission
        // and before any reset.
        _submitClaimBody?.claimId = claimId
        _submitClaimBody?.let {
            _submitClaimBodyLiveData.value = it
        }
    }

    fun navigateToStep(toBeNavigatedStep: SubmitSteps) {
        currentStep = toBeNavigatedStep
        // Emits on navigateBack whatever the direction, and sets the step without the checks that
        // onBackPressed applies.
        _navigateBack.value = Event(currentStep.ordinal)
    }

    /**
     * The repository result flows into _submitClaimMediator, which feeds submitClaimSuccess and
     * submitClaimLoading and sends failures to the generic handler.
     */
    fun completeClaimSubmission(submitClaimBodyLiveData: LiveData<SubmitClaimBody>) {
        _submitClaimBodyLiveData.value = submitClaimBodyLiveData.value
        // Sends the value set on the line above, which holds the details entered in every step.
        _submitClaimMediator.addSource(claimsRepository.completeSubmission(_submitClaimBodyLiveData.value)){
            _submitClaimMediator.value = it
        }
    }

    fun onOkClicked() {
        _onOkClicked.value = Event(true)
        resetClaimBody()
    }

    fun navigateToClaimDetails() {
        // Does nothing when the body has no claimId. When an id is present, the body is cleared
        // only after the event carrying that id has been sent.
        val claimId = _submitClaimBodyLiveData.value?.claimId
        claimId?.let {
            _navigateToClaimDetails.value = Event(it)
            resetClaimBody()
        }
    }

    fun onNoPressed() {
        // Leaves the cancel-dialog state, so the next back press shows the dialog again.
        currentStep = SubmitSteps.INFO
    }

    private fun resetClaimBody() {
        // Observers get a new empty body rather than null, but the working copy stays null until
        // createClaim emits again.
        _submitClaimBody = null
        _submitClaimBodyLiveData.value = SubmitClaimBody()
    }

}
