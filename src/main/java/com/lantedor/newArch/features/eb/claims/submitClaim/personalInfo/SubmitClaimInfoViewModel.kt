/*
 * Drives the personal-info step of claim submission by filling the shared claim body held by the
 * base view model. Each picker request goes out as a one-shot Event through a private
 * MutableLiveData that is exposed read-only. Each selection handler writes into _submitClaimBody
 * and then republishes it through _submitClaimBodyLiveData. A claimant has to be chosen before an
 * entitlement, because entitlement lookups use the claimant id and name stored at that point.
 * onNextPressed emits its event only after validateFields finds no missing fields.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.personalInfo

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.newArch.models.Category
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.models.Event
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class SubmitClaimInfoViewModel @Inject constructor() : BaseSubmitClaimViewModel(), LifecycleObserver {
    private val _claimantChooseClicked = MutableLiveData<Event<ArrayList<Claimant>>>()
    /**
     * The identity map only narrows the mutable source to a read-only LiveData for observers.
     */
    val claimantChooseClicked: LiveData<Event<ArrayList<Claimant>>> = _claimantChooseClicked.map {
        it
    }

    private val _entitlementChooseClicked = MutableLiveData<Event<List<Entitlement>>>()
    val entitlementChooseClicked: LiveData<Event<List<Entitlement>>> =
        _entitlementChooseClicked.map { it }

    private val _categoryChooseClicked = MutableLiveData<Event<ArrayList<Category>>>()
    val categoryChooseClicked = _categoryChooseClicked.map { it }

    private val _visitDateChooseClicked = MutableLiveData<Event<Calendar>>()
    val visitDateClicked = _visitDateChooseClicked.map { it }

    fun onClaimantChooseClicked() {
        // If claimants have not been loaded yet, the picker opens with an empty list instead of
        // null.
        this._claimantChooseClicked.value = Event(_claimantsListLiveData.value ?: arrayListOf())
    }

    fun onCategoryChooseClicked() {
        _categoryChooseClicked.value = Event(ArrayList(currentCategories()))
    }

    /**
     * Uses the container's categories when that list is non-empty, and otherwise five built-in
     * defaults with ids 1 to 5.
     */
    private fun currentCategories(): List<Category> {
        val claimCategories = SubmitClaimContainerFragment.claimCategories
        if (!claimCategories.isNullOrEmpty()){
            return claimCategories
        }
        return listOf(
            Category("GP", 1),
            Category("SP", 2),
            Category("Dental", 3),
            Category("Optical", 4),
            Category("EHS", 5)
        )
    }

    fun onEntitlementChooseClicked() {
        // Nothing is emitted when there is no body or no chosen claimant, or when that claimant
        // has no entitlements.
        _submitClaimBody?.claimantId?.let { claimantId ->
            val entitlements =
                _claimantsListLiveData.value?.first { it.id == claimantId }?.entitlements
            if (!entitlements.isNullOrEmpty()) {
                _entitlementChooseClicked.value = Event(entitlements)
            }
        }
    }

    /**
     * Matches the claimant by display name, so the name passed in must equal a Claimant.name
     * exactly.
     */
    fun onClaimantSelected(claimantName: String) {
        _submitClaimBody?.claimantId = _claimantsListLiveData.value?.first { claimant ->
            claimant.name == claimantName
        }?.id

        _submitClaimBody?.payrollReimbursement = _claimantsListLiveData.value?.first {
            it.name == claimantName
        }?.personalInfo?.payrollReimbursement
        _submitClaimBody?.claimantName = claimantName

        //Clear entitlement
        _submitClaimBody?.entitlementId = null
        _submitClaimBody?.chosenEntitlement = null

        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    fun onEntitlementSelected(entitlementName: String) {
        // Finds the claimant through the claimantName stored by onClaimantSelected, which
        // therefore has to run first.
        val entitlement =
            _claimantsListLiveData.value?.first { claimant ->
                claimant.name == _submitClaimBody?.claimantName
            }?.entitlements?.first { entitlement ->
                entitlement.name == entitlementName
            }

        _submitClaimBody?.entitlementId = entitlement?.id
        _submitClaimBody?.chosenEntitlement = entitlement
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    fun onCategorySelected(category: String) {
        // For example, "Dental" with the default list gives id 3, while an unknown name leaves the
        // id null but still stores the name as given.
        val cat = currentCategories().firstOrNull { it.name == category}
        _submitClaimBody?.category = cat?.id
        _submitClaimBody?.categoryName = cat?.name ?: category
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    fun onVisitDateClicked() {
        // Seeds the date picker with the current moment.
        _visitDateChooseClicked.value = Event(Calendar.getInstance())
    }

    fun onVisitDateSelected(date: Date?) {
        // Stored as text in day, abbreviated month, four-digit year form, and validation only
        // checks that it is non-null.
        _submitClaimBody?.date =
            DateTimeUtilsX.formatDateIntoString(date, "dd MMM yyyy")
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    override fun onNextPressed() {
        if (!validateFields()) {
            return
        }
        _onNextPressed.value = Event(true)
    }

    /**
     * All four fields are checked on every call, so every missing one is flagged together rather
     * than stopping at the first.
     */
    override fun validateFields(): Boolean {
        clearValidationFieldsForNextStep()
        if (_submitClaimBody?.claimantId == null) {
            submitErrorFieldsSet.add(R.id.tvClaimantError)
        }

        if (_submitClaimBody?.entitlementId == null) {
            submitErrorFieldsSet.add(R.id.tvEntitlementError)
        }

        if (_submitClaimBody?.date == null) {
            submitErrorFieldsSet.add(R.id.tvVisitDateError)
        }

        if (_submitClaimBody?.category == null) {
            submitErrorFieldsSet.add(R.id.tvCategoryError)
        }
        // The set is emitted even when empty, so observers can hide error labels left from an
        // earlier attempt.
        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)

        return submitErrorFieldsSet.isEmpty()
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        // Resets the emitted value before the new check, so a previous error set is not left
        // showing.
        _submitClaimErrorFields.value = null
    }
}
