/*
 * Holds the claim being built and the claimant list for the submit-claim step screens, and
 * republishes them through LiveData. Subclasses edit _submitClaimBody in place and then call
 * updateSubmitClaimDetails so that observers see the change. Each step supplies its own next,
 * validate and clear behaviour, and reports field errors through the Event-wrapped set.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.SubmitClaimBody

abstract class BaseSubmitClaimViewModel : BaseViewModel() {

    protected val _claimantsListLiveData = MutableLiveData<ArrayList<Claimant>>()

    protected val _submitClaimBodyLiveData = MutableLiveData<SubmitClaimBody>()
    /**
     * Working copy that subclasses edit directly. Edits stay invisible to observers until
     * updateSubmitClaimDetails pushes this object again.
     */
    protected var _submitClaimBody = SubmitClaimBody()
    val submitClaimBodyLiveData: LiveData<SubmitClaimBody> = _submitClaimBodyLiveData.map { it }

    /**
     * Wrapped in Event so each error set is handled once and not replayed when an observer
     * re-subscribes. Cleared with null between steps, which the observers (nonNullObserve) skip.
     */
    protected val _submitClaimErrorFields = MutableLiveData<Event<HashSet<Int>>>()
    /**
     * A plain mutable set that subclasses fill with error field ids, kept apart from the LiveData
     * copy.
     */
    protected val submitErrorFieldsSet = hashSetOf<Int>()
    val submitClaimErrorFields: LiveData<Event<HashSet<Int>>> = _submitClaimErrorFields

    protected val _onNextPressed = MutableLiveData<Event<Boolean>>()
    val onNextPressed: LiveData<Event<Boolean>> = _onNextPressed.map { it }


    fun initSubmitClaimBody(submitClaimBody: SubmitClaimBody) {
        // The passed instance becomes the working copy, so later edits and
        // updateSubmitClaimDetails calls act on this same object.
        _submitClaimBody = submitClaimBody
        _submitClaimBodyLiveData.value = submitClaimBody
    }

    fun initClaimants(claimantsList: ArrayList<Claimant>) {
        _claimantsListLiveData.value = claimantsList
    }


    protected fun updateSubmitClaimDetails() {
        // Assigning the same instance again still notifies observers, which is how in-place edits
        // become visible.
        _submitClaimBodyLiveData.value = _submitClaimBody
    }


    abstract fun onNextPressed()

    abstract fun validateFields(): Boolean

    abstract fun clearValidationFieldsForNextStep()

}
