/*
 * Holds the state for the claim-details step of a submit-claim flow: each input handler writes
 * into the claim body inherited from the base view model and then calls updateSubmitClaimDetails.
 * The chosen entitlement yields a claim limit, and two mediators combine that limit with the
 * entered amount to publish the remaining allowance and an over-limit flag. initAvailableBalance
 * should run before initChosenEntitlement, because the limit reads the balance only when an
 * entitlement is set. onNextPressed validates first, then either raises the disclaimer dialog or
 * emits the next-step event.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.details

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.empoyeeBenefits.ClaimLocation
import javax.inject.Inject

class SubmitClaimsDetailsViewModel @Inject constructor() : BaseSubmitClaimViewModel() {

    private val _onBankNameClicked = MutableLiveData<Event<Int>>()
    val onBankNameClicked: LiveData<Event<Int>> = _onBankNameClicked.map {
        it
    }

    private val _claimAmountAllowed = MediatorLiveData<Double>()
    val claimAmountAllowed = _claimAmountAllowed.map { it ?: return@map null; it }

    private var _availableBalance: Double? = null

    private val _chosenEntitlement = MutableLiveData<Entitlement>()
    /**
     * The balance comes from the injected available balance when present, otherwise from the
     * entitlement itself; a positive claimLimit is capped at that balance. Example: claimLimit 500
     * and balance 300 give 300, while a claimLimit of 0 also gives 300.
     */
    val chosenEntitlementLimit: LiveData<Double> = _chosenEntitlement.map { ent ->
        val balance: Double = _availableBalance ?: ent.balance.toDouble()
        if (ent?.claimLimit != null && ent.claimLimit > 0) {
            ent.claimLimit.toDouble().coerceAtMost(balance)
        } else {
            balance
        }
    }

    private val _chosenCategory = MutableLiveData<String>()

    private val _claimAmountExceeded = MediatorLiveData<Double>()
    /**
     * A missing limit counts as 0.0, so any positive amount reads as exceeded until a limit
     * exists. Example: limit 300 and amount 350 give true.
     */
    val claimAmountExceeded: LiveData<Boolean> = _claimAmountExceeded.map {
        it > (chosenEntitlementLimit.value ?: 0.0)
    }

    private val _showClaimAmountDisclaimerDialog = MutableLiveData<Event<Boolean>>()
    val showClaimAmountDisclaimerDialog =
        _showClaimAmountDisclaimerDialog.map { it ?: return@map null; it }

    init {
        // Recomputes the remaining allowance when the limit changes, using any amount already
        // entered. Example: 300 − 120 = 180; the result goes negative once the amount is over the
        // limit.
        _claimAmountAllowed.addSource(chosenEntitlementLimit) {
            _claimAmountAllowed.value =
                it - (_submitClaimBody?.totalAmount ?: 0.0)
        }
        // Re-pushes the current amount so the exceeded comparison reruns against the new limit.
        _claimAmountExceeded.addSource(chosenEntitlementLimit) {
            _claimAmountExceeded.value = _submitClaimBody?.totalAmount ?: 0.0
        }
    }


    fun initChosenEntitlement(entitlement: Entitlement) {
        this._chosenEntitlement.value = entitlement
    }

    fun initAvailableBalance(availableBalance: Double?) {
        _availableBalance = availableBalance
    }

    fun initChosenCategory(category: String) {
        this._chosenCategory.value = category
    }

    fun onBankNameClicked() {
        _onBankNameClicked.value = Event(R.array.malaysia_banks)
    }

    fun onBankSelected(bankName: String) {
        _submitClaimBody?.bankName = bankName
        updateSubmitClaimDetails()
    }

    fun onProviderNameUpdated(claimLocation: ClaimLocation) {
        _submitClaimBody?.locationId = claimLocation.id
        _submitClaimBody?.serviceProvider = claimLocation.name
        updateSubmitClaimDetails()
    }

    fun onClaimAmountUpdated(claimAmount: CharSequence?) {
        val newAmount = claimAmount.toSafeDouble()
        _submitClaimBody?.totalAmount = newAmount
        // This stays null while no limit has been computed.
        _claimAmountAllowed.value = chosenEntitlementLimit.value?.minus(newAmount)
        _claimAmountExceeded.value = newAmount
        updateSubmitClaimDetails()
    }

    fun onDiagnosisUpdated(diagnosis: CharSequence?) {
        _submitClaimBody?.diagnosis = diagnosis.toString()
        updateSubmitClaimDetails()
    }

    fun onBankAccountUpdated(bankAccount: CharSequence?) {
        _submitClaimBody?.bankAccountNo = bankAccount.toString()
        updateSubmitClaimDetails()
    }

    fun onClaimantEmailUpdated(email: CharSequence?) {
        _submitClaimBody?.email = email.toString()
        updateSubmitClaimDetails()
    }

    fun onClaimDisclaimerAccepted() {
        _onNextPressed.value = Event(true)
    }

    fun onMedicalCertUpdated(mcDays: CharSequence?) {

        if (mcDays?.toString()?.isEmpty() == true) {
            _submitClaimBody?.medicalCertificateDays = 0.0
        } else {
            // Text that is not a number also becomes 0.0 through toSafeDouble.
            val mcDaysDouble: Double? = mcDays?.toSafeDouble()
            _submitClaimBody?.medicalCertificateDays = mcDaysDouble ?: 0.0
        }
        updateSubmitClaimDetails()
    }

    /**
     * The exceeded check runs only once every field is valid. Accepting the disclaimer then emits
     * the next-step event directly, without validating again.
     */
    override fun onNextPressed() {
        if (!validateFields()) {
            return
        }
        if (claimAmountExceeded.value == true) {
            //if claim amount exceed the limit, show disclaimer dialog
            _showClaimAmountDisclaimerDialog.value = Event(true)
            return
        }
        _onNextPressed.value = Event(true)
    }

    /**
     * Collects error view ids into the set, publishes the set, and returns true only when it is
     * empty. The bank and email checks apply only when payrollReimbursement is exactly false, so a
     * null flag or a null body skips them.
     */
    override fun validateFields(): Boolean {
        clearValidationFieldsForNextStep()

        // Validate Service Provider
        if (_submitClaimBody?.serviceProvider.isNullOrEmpty() && _submitClaimBody?.locationId == null) {
            submitErrorFieldsSet.add(R.id.tvServiceProviderErr)
        }

        // Validate Claim Amount
        if (_submitClaimBody?.totalAmount == null || _submitClaimBody?.totalAmount == 0.0) {
            submitErrorFieldsSet.add(R.id.tvClaimAmountErr)
        }

        // Validate Claim Diagnosis
        if (_submitClaimBody?.diagnosis.isNullOrEmpty()) {
            submitErrorFieldsSet.add(R.id.tvDiagnosisErr)
        }

        // Validate Bank Name
        if (_submitClaimBody?.bankName.isNullOrEmpty() && _submitClaimBody?.payrollReimbursement == false) {
            submitErrorFieldsSet.add(R.id.tvBankNameErr)
        }

        // Validate Bank Account Number
        if (_submitClaimBody?.bankAccountNo.isNullOrEmpty() && _submitClaimBody?.payrollReimbursement == false) {
            submitErrorFieldsSet.add(R.id.tvBankAccountErr)
        }

        // Validate Claimant Email
        if (_submitClaimBody?.email.isNullOrEmpty() || isValidEmail(_submitClaimBody?.email) == false) {
            if(_submitClaimBody?.payrollReimbursement == false){
                submitErrorFieldsSet.add(R.id.tvClaimantEmailErr)
            }
        }

        // Validate MC Days
        val mcDays = _submitClaimBody?.medicalCertificateDays ?: 0.0
        if (mcDays < 0.0) {
            submitErrorFieldsSet.add(R.id.tvMcErr)
        }

        // Validate MC Days
        val maxMcDays = _submitClaimBody?.medicalCertificateDays ?: 0.0
        if (maxMcDays > 60.0) {
            submitErrorFieldsSet.add(R.id.tvMcErrMaxDays)
        }

        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)

        return submitErrorFieldsSet.isEmpty()
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        // Resets the published errors to null before validation publishes the new set.
        _submitClaimErrorFields.value = null
    }

    private fun isValidEmail(email: String?): Boolean {
        if (email.isNullOrEmpty()) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}

/**
 * Null, empty or unparsable text gives 0.0, so "" and "abc" both give 0.0, while "12.5" gives
 * 12.5. The inner return exits the whole function.
 */
fun CharSequence?.toSafeDouble(): Double {
    return try {
        if (this.isNullOrEmpty()) {
            return 0.0
        }

        this.toString().toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}
