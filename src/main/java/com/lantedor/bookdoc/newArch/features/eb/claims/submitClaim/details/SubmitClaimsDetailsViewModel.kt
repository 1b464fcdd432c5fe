/*
 * Backs the details step of a claim submission form, where each field callback writes user input
 * into the shared claim body and then calls updateSubmitClaimDetails. The chosen entitlement
 * yields a limit, which is the claim limit capped by the balance or else the balance alone. From
 * that limit the remaining allowance and an exceeded flag are derived whenever the amount or the
 * limit changes. onNextPressed runs validateFields first, which rebuilds and publishes the set of
 * error view ids. Only a valid, within-limit claim emits the next event directly; an over-limit
 * claim first shows a disclaimer, and accepting it emits the same event.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.ClaimLocation

class SubmitClaimsDetailsViewModel : BaseSubmitClaimViewModel() {

    private val _onBankNameClicked = MutableLiveData<Event<Int>>()
    val onBankNameClicked: LiveData<Event<Int>> =
        Transformations.map(_onBankNameClicked) { it }

    private val _claimAmountAllowed = MediatorLiveData<Double?>()
    val claimAmountAllowed = Transformations.map(_claimAmountAllowed) {
        it
    }

    private val _chosenEntitlement = MutableLiveData<Entitlement>()
    /**
     * A positive claim limit is capped by the balance, so claimLimit 500 with balance 300 gives
     * 300. A claim limit of 0 or less falls back to the balance alone.
     */
    val chosenEntitlementLimit: LiveData<Double> = Transformations.map(_chosenEntitlement) {
        val value = if (it != null && it.claimLimit > 0f) it.claimLimit.coerceAtMost(it.balance) else it.balance

        value.toDouble()
    }

    private val _chosenCategory = MutableLiveData<String>()

    private val _claimAmountExceeded = MediatorLiveData<Double>()
    /**
     * Compares the last amount pushed into _claimAmountExceeded with the current limit, using 0.0
     * when no limit is set. Until an entitlement is chosen, any positive amount therefore counts
     * as exceeded.
     */
    val claimAmountExceeded: LiveData<Boolean> = Transformations.map(_claimAmountExceeded){
        val totalValue = it!!
        val limit = chosenEntitlementLimit.value ?: 0.0
        totalValue > limit
    }

    private val _showClaimAmountDisclaimerDialog = MutableLiveData<Event<Boolean>>()
    val showClaimAmountDisclaimerDialog: LiveData<Event<Boolean>> =
        Transformations.map(_showClaimAmountDisclaimerDialog) { it }

    /**
     * When the limit changes, both sources recompute from the amount already stored in the body.
     * For example, limit 300 and a stored amount of 120 give an allowed value of 180.
     */
    init {
        _claimAmountAllowed.addSource(chosenEntitlementLimit){ entitlementLimit ->
            _claimAmountAllowed.value = entitlementLimit - (_submitClaimBody?.totalAmount ?: 0.0)
        }

        _claimAmountExceeded.addSource(chosenEntitlementLimit){
            _claimAmountExceeded.value = _submitClaimBody?.totalAmount ?: 0.0
        }
    }

    fun initChosenEntitlement(entitlement: Entitlement) {
        _chosenEntitlement.value = entitlement
    }

    fun initChosenCategory(category: String) {
        _chosenCategory.value = category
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

        val claimAmountStringAsDouble = claimAmount.toSafeDouble()

        _submitClaimBody?.totalAmount = claimAmountStringAsDouble
        // The allowed value can go negative: limit 300 and amount 350 give -50. It is null while
        // no entitlement has been chosen.
        _claimAmountAllowed.value = chosenEntitlementLimit.value?.minus(claimAmountStringAsDouble)
        _claimAmountExceeded.value = claimAmountStringAsDouble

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

    /**
     * Empty input stores 0.0, and unparsable text also ends up as 0.0 through toSafeDouble.
     */
    fun onMedicalCertUpdated(mcDays: CharSequence?) {
        if (mcDays.isNullOrEmpty()) {
            _submitClaimBody?.medicalCertificateDays = 0.0
        } else {

            val medicalCerts = mcDays?.toSafeDouble()
            _submitClaimBody?.medicalCertificateDays = medicalCerts ?: 0.0
        }
        updateSubmitClaimDetails()
    }

    override fun onNextPressed() {
        if (!validateFields()) {
            return
        }

        // Validation runs before the limit check, so the disclaimer dialog only appears once every
        // field is otherwise acceptable.
        if (claimAmountExceeded.value == true ) {
            _showClaimAmountDisclaimerDialog.value = Event(true)
            return
        }

        _onNextPressed.value = Event(true)
    }

    override fun validateFields(): Boolean {
        // Clearing first keeps errors from an earlier attempt from lingering after the user has
        // corrected them.
        clearValidationFieldsForNextStep()

        /**
         * verify that location ID or Provider Name is provided
         */
        if (_submitClaimBody?.serviceProvider.isNullOrEmpty() && _submitClaimBody?.locationId == null){
            submitErrorFieldsSet.add(R.id.tvServiceProviderErr)
        }

        /**
         *  verify that the claim amount exists and is not zero
         */
        if (_submitClaimBody?.totalAmount != null && _submitClaimBody?.totalAmount != 0.0){

        }
        else {
            // A null amount and 0.0 both count as missing here, while a negative amount passes
            // this check.
            submitErrorFieldsSet.add(R.id.tvClaimAmountErr)
        }

        /**
         *  verify that the diagnosis exists
         */
        if (_submitClaimBody?.diagnosis.isNullOrEmpty()){
            submitErrorFieldsSet.add(R.id.tvDiagnosisErr)
        }

        /**
         * verify that the bank name is provided when the payroll Reimbursement option is off
         */
        if (_submitClaimBody?.bankName.isNullOrEmpty() && _submitClaimBody?.payrollReimbursement == false){
            // The bank checks apply only when payrollReimbursement is exactly false, so a null
            // value skips them just as true does.
            submitErrorFieldsSet.add(R.id.tvBankNameErr)
        }

        /**
         * verify that the bank account number is provided when the payroll Reimbursement option is off
         */
        if (_submitClaimBody?.bankAccountNo.isNullOrEmpty() && _submitClaimBody?.payrollReimbursement == false) {
            submitErrorFieldsSet.add(R.id.tvBankAccountErr)
        }

        /**
         * verify that the email exists AND is valid when the payroll Reimbursement option is off
         */
        if ((_submitClaimBody?.email == null || _submitClaimBody?.email?.let { isValidEmail(it) } != true) && _submitClaimBody?.payrollReimbursement == false){
            // The error is added when the email is null or fails the platform EMAIL_ADDRESS
            // pattern.
            submitErrorFieldsSet.add(R.id.tvClaimantEmailErr)
        }

        /**
         * verify that the Medical Certificate Days amount is between zero and sixty
         */
        if ((_submitClaimBody?.medicalCertificateDays ?: 0.0) < 0.0) {
            submitErrorFieldsSet.add(R.id.tvMcErr)
        }

        // Both bounds are inclusive: 0 and 60 pass, while 60.5 adds tvMcErrMaxDays. A null day
        // count is treated as 0.0.
        if ((_submitClaimBody?.medicalCertificateDays ?: 0.0) > 60.0){
            submitErrorFieldsSet.add(R.id.tvMcErrMaxDays)
        }

        // The set is published even when it is empty, so observers can clear their error markers.
        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)

        return submitErrorFieldsSet.isEmpty()
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        // Publishing null first resets observers before the new Event arrives.
        _submitClaimErrorFields.value = null
    }

    private fun isValidEmail(target: CharSequence): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }
}
