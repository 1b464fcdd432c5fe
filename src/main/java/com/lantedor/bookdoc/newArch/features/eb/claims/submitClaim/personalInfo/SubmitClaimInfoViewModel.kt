/*
 * Drives the personal-info step of a claim submission, which covers the claimant, entitlement,
 * category and visit date. Each "ChooseClicked" handler posts a one-shot Event carrying the
 * options for the view's picker. Each "Selected" handler writes the picked value into the base
 * class's shared _submitClaimBody and re-posts that object on _submitClaimBodyLiveData.
 * Entitlements are looked up through the chosen claimant, so a claimant must be selected first.
 * onNextPressed runs validateFields and emits the next-step event only when no required field is
 * missing.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.personalInfo

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.bookdoc.newArch.models.Category
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX

import java.util.Calendar
import java.util.Date

class SubmitClaimInfoViewModel: BaseSubmitClaimViewModel(), LifecycleObserver {

    private val _claimantChooseClicked = MutableLiveData<Event<ArrayList<Claimant>>>()
    /**
     * The identity map exposes the private MutableLiveData as read-only LiveData, so only this
     * class can post events; the other pickers below follow the same pattern.
     */
    val claimantChooseClicked: LiveData<Event<ArrayList<Claimant>>> =
        Transformations.map(_claimantChooseClicked) {
            return@map it
        }

    private val _entitlementChooseClicked = MutableLiveData<Event<List<Entitlement>>>()
    // Emits the entitlements of the claimant currently set in the claim body
    val entitlementChooseClicked: LiveData<Event<List<Entitlement>>> =
        Transformations.map(_entitlementChooseClicked) {
            return@map it
        }

    private val _categoryChooseClicked = MutableLiveData<Event<ArrayList<Category>>>()
    val categoryChooseClicked: LiveData<Event<ArrayList<Category>>> =
        Transformations.map(_categoryChooseClicked) {
            return@map it
        }

    private val _visitDateChooseClicked = MutableLiveData<Event<Calendar>>()
    val visitDateClicked: LiveData<Event<Calendar>> =
        Transformations.map(_visitDateChooseClicked) {
            return@map it
        }

    fun onClaimantChooseClicked(){
        // Sends whatever the base class's claimant LiveData currently holds, so the picker shows
        // the claimants loaded there.
        _claimantChooseClicked.value = Event(_claimantsListLiveData.value)
    }

    fun onCategoryChooseClicked() {
        // Categories are a fixed list of five built on each click; the names shown here come back
        // as strings to onCategorySelected.
        val categoryList: ArrayList<Category> = ArrayList()
        categoryList.add(Category(name = "GP", id = 1))
        categoryList.add(Category(name = "SP", id = 2))
        categoryList.add(Category(name = "Dental", id = 3))
        categoryList.add(Category(name = "Optical", id = 4))
        categoryList.add(Category(name = "EHS", id = 5))

        _categoryChooseClicked.value = Event(categoryList)
    }

    fun onEntitlementChooseClicked() {
        // With no claimant chosen the method returns without posting. A null or empty entitlement
        // list also posts nothing, so the picker simply does not open.
        val entitlementsList: List<Entitlement>? = if (_submitClaimBody?.claimantId != null) {
            _claimantsListLiveData.value?.first {
                it.id == _submitClaimBody?.claimantId
            }?.entitlements
        } else {
            return
        }

        if(entitlementsList != null && entitlementsList.isNotEmpty()){
            _entitlementChooseClicked.value = Event(entitlementsList)
        }
    }

    fun onClaimantSelected(claimantName: String) {
        _submitClaimBody?.claimantId = _claimantsListLiveData.value?.first{
            it.name == claimantName
        }?.id
        _submitClaimBody?.payrollReimbursement = _claimantsListLiveData.value?.first{
            it.name == claimantName
        }?.personalInfo?.payrollReimbursement
        _submitClaimBody?.claimantName = claimantName
        // The entitlement is cleared because it belonged to the previously chosen claimant's list.
        _submitClaimBody?.entitlementId = null
        _submitClaimBody?.chosenEntitlement = null
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    fun onEntitlementSelected(entitlementName: String) {
        // The claimant is found by the name stored in onClaimantSelected, not by claimantId.
        val selectedEntitlement: Entitlement? = _claimantsListLiveData.value?.first{
            it.name == _submitClaimBody?.claimantName
        }?.entitlements?.first {
            it.name == entitlementName
        }
        _submitClaimBody?.entitlementId = selectedEntitlement?.id
        _submitClaimBody?.chosenEntitlement = selectedEntitlement
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    fun onCategorySelected(category: String) {
        // Only "SP" is renamed. For example, "SP" is stored as "specialist" and "Dental" as
        // "dental".
        val selectedCategory: String =
            if(category.toLowerCase() == "sp")
                "specialist"
            else
                category.toLowerCase()

        _submitClaimBody?.category = selectedCategory
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    fun onVisitDateClicked() {
        // The date picker is seeded with the current time.
        _visitDateChooseClicked.value = Event(Calendar.getInstance())
    }

    fun onVisitDateSelected(time: Date?) {
        // The date is stored as a string in "dd MMM yyyy" form. validateFields only checks that it
        // is non-null.
        val visitDate: String? = DateTimeUtilsX.formatDateIntoString(time, destinationDatePattern = "dd MMM yyyy")
        _submitClaimBody?.date = visitDate
        _submitClaimBodyLiveData.value = _submitClaimBody
    }

    override fun validateFields(): Boolean {
        // Errors from a previous attempt are cleared first. Each missing field then adds its error
        // view id to the set.
        clearValidationFieldsForNextStep()

        if(_submitClaimBody?.claimantId == null)
            submitErrorFieldsSet.add(R.id.tvClaimantError)

        if(_submitClaimBody?.entitlementId == null)
            submitErrorFieldsSet.add(R.id.tvEntitlementError)

        if(_submitClaimBody?.date == null)
            submitErrorFieldsSet.add(R.id.tvVisitDateError)

        if(_submitClaimBody?.category == null)
            submitErrorFieldsSet.add(R.id.tvCategoryError)

        // The set is posted even when it is empty, so the view can hide errors that have since
        // been fixed.
        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)

        return submitErrorFieldsSet.isEmpty()
    }

    override fun onNextPressed() {
        if(!validateFields())
            return

        _onNextPressed.value = Event(true)
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        // Observers receive null here before the fresh error set is posted.
        _submitClaimErrorFields.value = null
    }

}
