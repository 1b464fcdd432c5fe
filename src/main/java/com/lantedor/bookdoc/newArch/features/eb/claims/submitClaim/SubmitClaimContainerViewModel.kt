/*
 * Runs a multi-step claim submission flow: it tracks the current step, turns next, back and cancel
 * presses into navigation events, and holds the claim body being built. When the observed
 * lifecycle reaches ON_CREATE it asks the repository to create a claim, and each result replaces
 * the working body. initClaimId then stamps the claim id on that body and publishes it, and
 * completeClaimSubmission sends the held body to the repository. Failures of both repository calls
 * go to the generic error handler, while their success and loading states are exposed for the
 * view.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.bookdoc.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.ArrayList
import javax.inject.Inject

class SubmitClaimContainerViewModel @Inject constructor(
    var claimsRepository: ClaimsRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Receives each Resource emitted by the repository's createClaim call, which is attached in
     * onSubmitClaimFragmentLunched.
     */
    private val _createClaimLiveData = MediatorLiveData<Resource<CreateClaimResponse>>()

    /**
     * Unwraps the failure event with getContentIfNotHandled; init registers the result with the
     * generic error handler, so it is not exposed.
     */
    private val createClaimFailure =
        Transformations.map(_createClaimLiveData.getFailureEvent()) { it.getContentIfNotHandled() }
    val createClaimSuccess: LiveData<Event<CreateClaimResponse>> =
        _createClaimLiveData.getSuccessEvent()
    val createClaimLoading: LiveData<Event<Boolean>> = _createClaimLiveData.getLoadingEvent()

    private val _claimantsListLiveData = MutableLiveData<ArrayList<Claimant>>()
    /**
     * The identity map gives observers a read-only LiveData, while only this class can write the
     * mutable source; the other exposed fields below follow the same pattern.
     */
    val claimantsListLiveData: LiveData<ArrayList<Claimant>> =
        Transformations.map(_claimantsListLiveData) { data -> data }

    private val _submitClaimBodyLiveData = MutableLiveData<SubmitClaimBody>()
    /**
     * Working body that is sent on submission. resetClaimBody sets it to null, and initClaimId
     * does nothing until a createClaim emission replaces it with a fresh body.
     */
    private var _submitClaimBody: SubmitClaimBody? = SubmitClaimBody()
    val submitClaimBodyLiveData: LiveData<SubmitClaimBody> =
        Transformations.map(_submitClaimBodyLiveData) { data -> data }

    private val _chosenEntitlement = MutableLiveData<Entitlement>()
    val chosenEntitlement: LiveData<Entitlement> =
        Transformations.map(_chosenEntitlement) { data -> data }

    private val _chosenCategory = MutableLiveData<String>()
    val chosenCategory: LiveData<String> =
        Transformations.map(_chosenCategory) { data -> data }

    private val _navigateToNextStep = MutableLiveData<Event<Boolean>>()
    val navigateToNextStep: LiveData<Event<Boolean>> =
        Transformations.map(_navigateToNextStep) { data -> data }

    /**
     * Carries the ordinal of the target step, e.g. 1 for DETAILS, and is used for back presses and
     * for direct jumps from navigateToStep.
     */
    private val _navigateBack = MutableLiveData<Event<Int>>()
    val navigateBack: LiveData<Event<Int>> =
        Transformations.map(_navigateBack) { data -> data }

    private val _showCancelDialog = MutableLiveData<Event<Boolean>>()
    val showCancelDialog: LiveData<Event<Boolean>> =
        Transformations.map(_showCancelDialog) { data -> data }

    private val _cancelSubmit = MutableLiveData<Event<Boolean>>()
    val cancelSubmit: LiveData<Event<Boolean>> =
        Transformations.map(_cancelSubmit) { data -> data }

    private val _dismissSubmitClaimProgress = MutableLiveData<Event<Boolean>>()
    val dismissSubmitClaimProgress: LiveData<Event<Boolean>> =
        Transformations.map(_dismissSubmitClaimProgress) { data -> data }

    /**
     * Holds the completeSubmission results; its failures go to the generic error handler in the
     * same way as createClaimFailure.
     */
    private val _submitClaimMediator = MediatorLiveData<Resource<SubmitClaimCompleteBody>>()
    private val _submitClaimFailure =
        Transformations.map(_submitClaimMediator.getFailureEvent()) { it.getContentIfNotHandled() }
    val submitClaimSuccess: LiveData<Event<SubmitClaimCompleteBody>> =
        _submitClaimMediator.getSuccessEvent()
    val submitClaimLoading: LiveData<Event<Boolean>> = _submitClaimMediator.getLoadingEvent()

    private val _onOkClicked = MutableLiveData<Event<Boolean>>()
    val onOkClicked: LiveData<Event<Boolean>> =
        Transformations.map(_onOkClicked) { data -> data }

    private val _navigateToClaimDetails = MutableLiveData<Event<Int>>()
    val navigateToClaimDetails: LiveData<Event<Int>> =
        Transformations.map(_navigateToClaimDetails) { data -> data }

    //keep tack of the progress through steps.
    private var currentStep: SubmitSteps = SubmitSteps.INFO

    //initialization of handlers
    init {
        addGenericErrorHandler(createClaimFailure)
        addGenericErrorHandler(_submitClaimFailure)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onSubmitClaimFragmentLunched() {
        // Every emission, including loading and failure states, is forwarded and also replaces the
        // working body.
        _createClaimLiveData.addSource(claimsRepository.createClaim()) {
            _createClaimLiveData.value = it
            _submitClaimBody = SubmitClaimBody()
        }
    }

    //init step one with claimants list
    fun initViewModel(claimantsList: ArrayList<Claimant>) {
        _claimantsListLiveData.value = claimantsList
        // Restarts the step tracker so that the next onStepComplete moves to DETAILS.
        currentStep = SubmitSteps.INFO
    }

    fun onEntitlementSelected(entitlement: Entitlement?) {
        if (entitlement != null)
            _chosenEntitlement.value = entitlement
    }

    fun onCategorySelected(s: String?) {
        if (s != null)
            _chosenCategory.value = s!!
    }

    fun onStepComplete(submitClaimBodyLiveData: LiveData<SubmitClaimBody>) {
        // Advances one step, e.g. UPLOAD to REVIEW; from REVIEW, SHOW_CANCEL_DIALOG or
        // SUBMISSION_COMPLETE the step becomes SUBMISSION_COMPLETE.
        currentStep = (getNextStepBasedOnCurrent() ?: SubmitSteps.SUBMISSION_COMPLETE)
        _navigateToNextStep.value = Event(true)
        // Only the exposed copy is updated from the caller's LiveData; _submitClaimBody is left
        // unchanged.
        _submitClaimBodyLiveData.value = submitClaimBodyLiveData.value
    }

    fun onBackPressed() {
        currentStep = getPrevStepBasedOnCurrent()
        // The step has already been moved back, so the branch is chosen by the new step: from INFO
        // it shows the cancel dialog, and from SUBMISSION_COMPLETE it dismisses the progress.
        when (currentStep) {
            SubmitSteps.SUBMISSION_COMPLETE -> _dismissSubmitClaimProgress.value = Event(true)
            SubmitSteps.SHOW_CANCEL_DIALOG -> _showCancelDialog.value = Event(true)
            else -> {
                // For example, a back press on REVIEW moves to UPLOAD and emits its ordinal 2.
                _navigateBack.value = Event(currentStep.ordinal)
            }
        }
    }

    fun onCancelPressed() {
        _cancelSubmit.value = Event(true)
        // Clears the body after the cancel event has been emitted, so the view starts from an
        // empty body.
        resetClaimBody()
    }

    fun initClaimId(claimId: Int?) {
        // The id is set only while a working body exists and is then published to observers.
        _submitClaimBody?.let {
            it.claimId = claimId
        }
        _submitClaimBody?.let {
            _submitClaimBodyLiveData.value = it
        }
    }

    fun navigateToStep(toBeNavigatedStep: SubmitSteps) {
        currentStep = toBeNavigatedStep
        // The jump is sent through the back channel, so observers handle it like a back navigation
        // to that ordinal.
        _navigateBack.value = Event(currentStep.ordinal)
    }

    fun completeClaimSubmission(submitClaimBodyLiveData: LiveData<SubmitClaimBody>) {
        _submitClaimBodyLiveData.value = submitClaimBodyLiveData.value
        // Sends the held _submitClaimBody rather than the argument's value; each call attaches a
        // new source to the mediator.
        _submitClaimMediator.addSource(claimsRepository.completeSubmission(_submitClaimBody)) {
            _submitClaimMediator.value = it
        }
    }

    fun onOkClicked() {
        _onOkClicked.value = Event(true)
        resetClaimBody()
    }

    fun navigateToClaimDetails() {
        // Navigates only when the published body has a claim id, and clears the body once the
        // event has been emitted.
        _submitClaimBodyLiveData.value?.claimId?.let {
            _navigateToClaimDetails.value = Event(it.toInt())
            resetClaimBody()
        }
    }

    fun onNoPressed() {
        // Returns from the cancel-dialog step to INFO, so the next back press shows the dialog
        // again.
        currentStep = SubmitSteps.INFO
    }

    private fun resetClaimBody() {
        _submitClaimBody = null
        // Observers receive a fresh empty body, while the held body stays null until createClaim
        // emits again.
        _submitClaimBodyLiveData.value = SubmitClaimBody()
    }

    //define which step to navigate back to based on current step.
    private fun getPrevStepBasedOnCurrent(): SubmitSteps = when (currentStep) {
        // A back press on the first step leads to the cancel dialog instead of an earlier screen.
        SubmitSteps.INFO -> SubmitSteps.SHOW_CANCEL_DIALOG
        SubmitSteps.DETAILS -> SubmitSteps.INFO
        SubmitSteps.UPLOAD -> SubmitSteps.DETAILS
        SubmitSteps.REVIEW -> SubmitSteps.UPLOAD
        SubmitSteps.SHOW_CANCEL_DIALOG -> SubmitSteps.SHOW_CANCEL_DIALOG
        SubmitSteps.SUBMISSION_COMPLETE -> SubmitSteps.SUBMISSION_COMPLETE
    }

    //define which step to navigate to next based on the current step.
    private fun getNextStepBasedOnCurrent(): SubmitSteps? = when (currentStep) {
        SubmitSteps.INFO -> SubmitSteps.DETAILS
        SubmitSteps.DETAILS -> SubmitSteps.UPLOAD
        SubmitSteps.UPLOAD -> SubmitSteps.REVIEW
        // Only these four steps have a successor; the caller treats null as SUBMISSION_COMPLETE.
        SubmitSteps.REVIEW -> SubmitSteps.SUBMISSION_COMPLETE
        else -> null
    }

    //steps of the claim submission process.
    enum class SubmitSteps {
        /**
         * The declaration order sets the ordinals sent through navigateBack, from INFO=0 to
         * REVIEW=3, so reordering these values changes what observers receive.
         */
        INFO,
        DETAILS,
        UPLOAD,
        REVIEW,
        SHOW_CANCEL_DIALOG,
        SUBMISSION_COMPLETE
    }
}
