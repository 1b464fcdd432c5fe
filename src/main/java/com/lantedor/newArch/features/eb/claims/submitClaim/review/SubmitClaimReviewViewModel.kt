/*
 * Keeps the review step's two agreement flags, validates them when Next is pressed, and turns
 * document clicks into one-shot events. validateFields clears the old errors and adds a single
 * error id when either flag is false. It then publishes the error set, and onNextPressed emits a
 * true event only when that set is empty.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.R
import com.lantedor.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.Event
import javax.inject.Inject

class SubmitClaimReviewViewModel @Inject constructor() : BaseSubmitClaimViewModel() {

    private val _onAttachmentDocumentClicked = MutableLiveData<Event<AttachmentDocument>>()
    /**
     * map { it } exposes the mutable source as a read-only LiveData.
     */
    val onClaimDocumentClicked: LiveData<Event<AttachmentDocument>> = _onAttachmentDocumentClicked.map { it }

    /**
     * Both flags start false, so Next fails until both boxes have been checked.
     */
    private var _agreeOnDocuments: Boolean = false
    private var _agreeOnTerms: Boolean = false

    override fun onNextPressed() {
        if (!validateFields()) return
        _onNextPressed.value = Event(true)
    }

    override fun validateFields(): Boolean {
        clearValidationFieldsForNextStep()
        // One error id covers both checkboxes. For example, documents checked but terms unchecked
        // gives the set {tvAgreeToTermsErr}, and validation returns false.
        if (!_agreeOnDocuments || !_agreeOnTerms) submitErrorFieldsSet.add(R.id.tvAgreeToTermsErr)
        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)
        return submitErrorFieldsSet.isEmpty()
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        // Errors are reset to null here, and validateFields publishes them again right after.
        _submitClaimErrorFields.value = null
    }

    fun onClaimDocumentClicked(attachmentDocument: AttachmentDocument) {
        _onAttachmentDocumentClicked.value =  Event(attachmentDocument)
    }

    fun agreeToDocumentsToggled(isChecked: Boolean) {
        _agreeOnDocuments = isChecked
    }

    fun agreeToTermsToggled(isChecked: Boolean) {
        _agreeOnTerms = isChecked
    }
}
