/*
 * Review step of the claim submission flow. It keeps whether the user agreed to the documents and
 * to the terms, and it relays taps on an attached document as one-shot events. When Next is
 * pressed, validation clears the shared error set and adds the terms error view id unless both
 * agreements are on. It then publishes the set, and the next-step event fires only if the set
 * ended up empty.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.Event

class SubmitClaimReviewViewModel : BaseSubmitClaimViewModel() {
    private val _onAttachmentDocumentClicked = MutableLiveData<Event<AttachmentDocument>>()
    /**
     * Exposes the private mutable source as read-only LiveData, so only this class can emit
     * document clicks.
     */
    val onClaimDocumentClicked: LiveData<Event<AttachmentDocument>> =
        _onAttachmentDocumentClicked.map { it }

    /**
     * Both flags start false, so validation fails until the user has turned each one on.
     */
    private var _agreeOnDocuments = false
    private var _agreeOnTerms = false


    override fun onNextPressed() {
        if (!validateFields()) return
        _onNextPressed.value = Event(true)
    }

    override fun validateFields(): Boolean {
        // Clears errors from an earlier attempt so a set that is now valid is not blocked by stale
        // ids.
        clearValidationFieldsForNextStep()

        // For example, documents on and terms off adds the single error id, so validateFields
        // returns false and no next event is emitted.
        if (!(_agreeOnDocuments && _agreeOnTerms))
            submitErrorFieldsSet.add(R.id.tvAgreeToTermsErr)


        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)

        return submitErrorFieldsSet.isEmpty()
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        _submitClaimErrorFields.value = null
    }


    fun onClaimDocumentClicked(attachmentDocument: AttachmentDocument) {
        _onAttachmentDocumentClicked.value = Event(attachmentDocument)
    }

    fun agreeToDocumentsToggled(checked: Boolean) {
        _agreeOnDocuments = checked
    }

     fun agreeToTermsToggled(checked: Boolean) {
        _agreeOnTerms = checked
    }
}
