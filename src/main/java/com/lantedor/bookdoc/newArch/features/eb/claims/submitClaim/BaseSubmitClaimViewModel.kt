/*
 * Holds the claim-submission state shared by the step view models of the wizard. That state is a
 * working SubmitClaimBody, a claimants list, a set of validation error fields and a next-pressed
 * event. Callers seed it with initSubmitClaimBody and initClaimants. Subclasses then change the
 * working copy and republish it through updateSubmitClaimDetails.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody

abstract class BaseSubmitClaimViewModel : BaseViewModel() {

    protected val _claimantsListLiveData: MutableLiveData<ArrayList<Claimant>> = MutableLiveData()

    /*
    Submit Claim Claims Fields Data
     */
    protected val _submitClaimBodyLiveData: MutableLiveData<SubmitClaimBody> = MutableLiveData()
    /**
     * Each public stream is a map { it } view of its private MutableLiveData, so observers get the
     * same values but only as read-only LiveData.
     */
    val submitClaimBodyLiveData: LiveData<SubmitClaimBody> = _submitClaimBodyLiveData.map { it }
    /**
     * Subclasses change this working copy, and observers see the changes only after
     * updateSubmitClaimDetails pushes it into the LiveData.
     */
    protected var _submitClaimBody = SubmitClaimBody()

    /*
    Start of Validation Session
     */
    protected val _submitClaimErrorFields: MutableLiveData<Event<HashSet<Int>>> = MutableLiveData()
    val submitClaimErrorFields: LiveData<Event<HashSet<Int>>> = _submitClaimErrorFields.map { it }
    /**
     * This class never clears the set, so an id stays in it until a subclass removes it.
     */
    protected val submitErrorFieldsSet: HashSet<Int> = HashSet()
    /*
    End of Validation Session
     */

    protected val _onNextPressed: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onNextPressed: LiveData<Event<Boolean>> = _onNextPressed.map { it }

    fun initSubmitClaimBody(submitClaimBody: SubmitClaimBody) {
        _submitClaimBody = submitClaimBody
        _submitClaimBodyLiveData.value = submitClaimBody
    }

    fun initClaimants(claimantsList: ArrayList<Claimant>) {
        _claimantsListLiveData.value = claimantsList
    }

    protected fun updateSubmitClaimDetails() {
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    abstract fun onNextPressed()
    abstract fun validateFields(): Boolean
    abstract fun clearValidationFieldsForNextStep()
}
