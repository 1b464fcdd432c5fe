/*
 * Runs the claim's document upload step: files the user picks are checked for size and type,
 * uploaded through the claims repository with progress reported per item, and added to or removed
 * from the shared claim body's attachment list. Every change to that list is republished through
 * _submitClaimBodyLiveData, then notifyMaximumFilesIfChanged recomputes whether the file limit is
 * reached. Validation errors collect in submitErrorFieldsSet and are published as an event; each
 * user action clears them first. Until initUploadClaimConstraints supplies non-null limits, the
 * companion defaults apply.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.ImageUploadUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class SubmitClaimUploadViewModel @Inject constructor(private val claimsRepository: ClaimsRepository) :
    BaseSubmitClaimViewModel() {

    companion object {
        /**
         * Progress value written onto the attachment when the upload stream completes, whatever
         * the last emitted progress was.
         */
        const val UPLOAD_COMPLETE = 100.0
        /**
         * Fallbacks used whenever the configured minimum or maximum is null.
         */
        const val MAX_FILE_COUNT = 10
        const val MIN_FILE_COUNT = 2
    }

    /**
     * Pairs the caller's itemId with the upload progress so the UI can tell which slot is being
     * updated.
     */
    private val _claimAttachmentProgress = MutableLiveData<Event<Pair<Int, Double>>>()
    val claimAttachmentProgress: LiveData<Event<Pair<Int, Double>>> = _claimAttachmentProgress.map { it }

    private val _claimAttachmentFailure = MutableLiveData<Event<NetworkError>>()
    val claimAttachmentFailure: LiveData<Event<NetworkError>> = _claimAttachmentFailure.map { it }

    private val _claimAttachmentComplete = MutableLiveData<AttachmentDocument>()
    val claimAttachmentSuccess: LiveData<AttachmentDocument> = _claimAttachmentComplete.map { it }

    private val _claimDocumentDeleted = MediatorLiveData<Event<Int>>()
    val claimDocumentDeletedSuccess = _claimDocumentDeleted.map { it }

    private var _attachmentDocument = AttachmentDocument()

    /**
     * Emits true once the attachment count has reached the maximum, false otherwise.
     */
    private val _claimMaxFileCount = MutableLiveData<Event<Boolean>>()
    val claimMaxFileCount: LiveData<Event<Boolean>> = _claimMaxFileCount.map { it }

    private val _maxFileCount = MutableLiveData<Int>()
    private val _minFileCount = MutableLiveData<Int>()

    private val _documentStatement = MutableLiveData<List<String>>()
    val documentStatement: LiveData<List<String>> = _documentStatement.map { it }

    /**
     * Blocks the next step and shows the minimum-documents error when validateDocumentsList fails.
     */
    override fun onNextPressed() {
        clearValidationFieldsForNextStep()

        if (!validateDocumentsList()) {
            return
        }

        _onNextPressed.value = Event(true)
    }

    override fun validateFields(): Boolean {
        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)

        return submitErrorFieldsSet.isEmpty()
    }

    /**
     * Sets the error event to null rather than an empty set, so observers see a cleared state.
     */
    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        _submitClaimErrorFields.value = null
    }

    /**
     * Nothing happens for a null file or a claim without an id. The type check runs only if the
     * size check passes, and the upload starts only when no error was recorded.
     */
    fun onDocumentPicked(itemId: Int, claimDocument: File?) {
        clearValidationFieldsForNextStep()

        claimDocument?.let { file ->
            if (_submitClaimBody?.claimId != null) {
                if (checkDocumentSize(file) && checkDocumentType(file)) {
                    if (validateFields()) {
                        uploadDocument(itemId, file, _submitClaimBody?.claimId)
                    }
                }
            }
        }
    }

    fun onDocumentDeleted(claimDocumentId: Int) {
        val documentsList = _submitClaimBodyLiveData.value?.attachmentDocuments
        val index = documentsList?.indexOfFirst { item ->
            item.id == claimDocumentId
        } ?: 0

        // An id missing from the list means nothing is removed and no delete request is sent.
        if (index == -1) {
            return
        }

        _submitClaimBody?.attachmentDocuments?.removeAt(index)
        _submitClaimBodyLiveData.value = _submitClaimBody

        notifyMaximumFilesIfChanged()

        // The document is removed locally before the server delete. Any value from the
        // repository's LiveData then fires the deleted event, and each call adds another source.
        _claimDocumentDeleted.addSource(
            claimsRepository.deleteDocument(
                claimDocumentId,
                _submitClaimBody?.claimId
            )
        ) {
            _claimDocumentDeleted.value = Event(claimDocumentId)
        }
    }

    fun initUploadClaimConstraints(
        minDocumentCount: Int?,
        maxDocumentCount: Int?,
        documentStatement: List<String>
    ) {
        _minFileCount.value = minDocumentCount
        _maxFileCount.value = maxDocumentCount
        _documentStatement.value = documentStatement
    }

    private fun checkDocumentSize(file: File): Boolean {
        return ImageUploadUtils.checkDocumentSize(file) {
            submitErrorFieldsSet.add(R.id.tvFileSizeExceededError)
            validateFields()
        }
    }

    private fun checkDocumentType(file: File): Boolean {
        return ImageUploadUtils.checkDocumentType(file) {
            submitErrorFieldsSet.add(R.id.tvFileTypeInvalid)
            validateFields()
        }
    }

    /**
     * Each emitted item replaces the local document, with fileSize and referenceId stamped again,
     * so the last emission is what gets stored on completion.
     */
    private fun uploadDocument(itemId: Int, claimDocument: File, claimId: Int?) {
        var attachmentDocument = AttachmentDocument()

        claimsRepository.uploadDocument(
            claimId, claimDocument
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).doOnNext {
                _claimAttachmentProgress.value = Event(Pair(itemId, it.progress))
                attachmentDocument = it
                attachmentDocument.fileSize =
                    ImageUploadUtils.getFileSize(claimDocument.length())
                attachmentDocument.referenceId = itemId
            }
            .doOnComplete {
                attachmentDocument.progress = UPLOAD_COMPLETE
                _claimAttachmentComplete.value = attachmentDocument

                // The attachment joins the claim body only after a successful completion. A failed
                // upload adds nothing and only emits the failure event.
                _submitClaimBody?.attachmentDocuments?.add(attachmentDocument)
                _submitClaimBodyLiveData.value = _submitClaimBody
                notifyMaximumFilesIfChanged()
            }
            .subscribe({}, { error ->
                _claimAttachmentFailure.value = Event(NetworkError(NetworkErrorType.UnKnown, exception = error))
            })
    }

    private fun notifyMaximumFilesIfChanged() {
        // Example: with no configured maximum and 10 attachments, 10 >= 10 emits true.
        _claimMaxFileCount.value = Event(
            (_submitClaimBody?.attachmentDocuments?.size ?: 0) >= _maxFileCount.value ?: MAX_FILE_COUNT
        )
    }

    private fun validateDocumentsList(): Boolean {
        // A null list passes the first clause but then counts as 0. Example: no configured minimum
        // and one attachment gives 1 >= 2, which fails and adds the error.
        val areDocumentsValid = (_submitClaimBody?.attachmentDocuments == null
                || _submitClaimBody?.attachmentDocuments?.isNotEmpty() == true)
                && (_submitClaimBody?.attachmentDocuments?.size
            ?: 0) >= _minFileCount.value ?: MIN_FILE_COUNT
        if (!areDocumentsValid) {
            submitErrorFieldsSet.add(R.id.tvMustAttachAtLeastTwoDocumentErr)

            _submitClaimErrorFields.value = Event(submitErrorFieldsSet)
            return false
        }
        return true
    }

}
