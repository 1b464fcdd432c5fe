/*
 * Checks, uploads and deletes claim attachments, and tracks document-count limits for the claim
 * body held by the base class. A picked file must pass the size and type checks before the
 * repository upload stream runs. Each upload emission reports progress, and completion appends the
 * attachment to the shared claim body and republishes it. Deletion updates the local list first
 * and then calls the repository. Both paths recompute the maximum-count flag, and moving to the
 * next step requires the minimum count.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.upload

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.R
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.newArch.features.eb.claims.submitClaim.BaseSubmitClaimViewModel
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.ImageUploadUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class SubmitClaimUploadViewModel @Inject constructor(
    private val claimsRepository: ClaimsRepository
) : BaseSubmitClaimViewModel() {


    /**
     * Each value pairs the caller's itemId with the progress of the latest upload emission.
     */
    private val _claimAttachmentProgress = MutableLiveData<Event<Pair<Int, Double>>>()
    /**
     * The identity map exposes the mutable source as read-only LiveData; the other public fields
     * follow the same pattern.
     */
    val claimAttachmentProgress = _claimAttachmentProgress.map { it }

    private val _claimAttachmentFailure = MutableLiveData<Event<NetworkError>>()
    val claimAttachmentFailure = _claimAttachmentFailure.map { it }

    private val _claimAttachmentComplete = MutableLiveData<AttachmentDocument>()
    val claimAttachmentSuccess = _claimAttachmentComplete.map { it }

    private val _claimDocumentDeleted = MediatorLiveData<Event<Int>>()
    val claimDocumentDeletedSuccess = _claimDocumentDeleted.map { it }

    private val _claimMaxFileCount = MutableLiveData<Event<Boolean>>()
    val claimMaxFileCount = _claimMaxFileCount.map { it }
    /**
     * These stay null until initUploadClaimConstraints sets them, and readers then fall back to
     * the companion constants.
     */
    private val _maxFileCount = MutableLiveData<Int>()
    private val _minFileCount = MutableLiveData<Int>()

    private val _documentStatement = MutableLiveData<List<String>>()
    val documentStatement = _documentStatement.map { it }

    override fun onNextPressed() {
        clearValidationFieldsForNextStep()
        // Errors are cleared first, so only a failed count check stops the next-step event.
        if (validateDocumentsList()) {
            _onNextPressed.value = Event(true)
        }
    }

    companion object {
        const val UPLOAD_COMPLETE = 100.0
        const val MAX_FILE_COUNT = 10
        const val MIN_FILE_COUNT = 2
    }

    /**
     * Publishes the error set even when it is empty, and returns true only when no check has added
     * an id.
     */
    override fun validateFields(): Boolean {
        _submitClaimErrorFields.value = Event(submitErrorFieldsSet)
        return submitErrorFieldsSet.isEmpty()
    }

    override fun clearValidationFieldsForNextStep() {
        submitErrorFieldsSet.clear()
        // Observers receive null here rather than an empty set.
        _submitClaimErrorFields.value = null
    }

    fun onDocumentPicked(itemId: Int, claimDocument: File?) {
        clearValidationFieldsForNextStep()

        claimDocument?.let { file ->
            _submitClaimBody?.claimId
                ?.takeIf {
                    // The checks short-circuit in order. A size failure skips the type check. The
                    // final validateFields passes only if neither check added an error, because
                    // the set was cleared at the start.
                    checkDocumentSize(claimDocument)
                            && checkDocumentType(claimDocument)
                            && validateFields()
                }?.let { claimId ->
                    uploadDocument(itemId, claimDocument, _submitClaimBody?.claimId)
                }
        }
    }

    fun onDocumentDeleted(claimDocumentId: Int) {
        // Without a document list the first position is used
        val idx = _submitClaimBodyLiveData.value?.attachmentDocuments
            ?.indexOfFirst { it.id == claimDocumentId } ?: 0

        // The id is not in the list, so nothing is removed locally or remotely.
        if (idx == -1) return

        _submitClaimBody?.attachmentDocuments?.removeAt(idx)
        _submitClaimBodyLiveData.value = _submitClaimBody
        notifyMaximumFilesIfChanged()

        // Each call adds a new source, and every value that source emits republishes the deleted
        // id.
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

    private fun uploadDocument(itemId: Int, claimDocument: File, claimId: Int?) {
        var attachmentDocument = AttachmentDocument()
        // Upload work runs on the io scheduler, while the callbacks run on the main thread, where
        // LiveData.value may be set.
        claimsRepository.uploadDocument(claimId, claimDocument)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                _claimAttachmentProgress.value = Event(Pair(itemId, it.progress))
                // Only the last emitted document is kept. It is tagged with the local file size
                // and the itemId so the UI can match it to its slot.
                attachmentDocument = it
                attachmentDocument.fileSize =
                    ImageUploadUtils.getFileSize(claimDocument.length())
                attachmentDocument.referenceId = itemId
            }
            .doOnComplete {
                // Progress is forced to 100.0 on completion, whatever the last emission reported.
                attachmentDocument.progress = UPLOAD_COMPLETE
                _claimAttachmentComplete.value = attachmentDocument
                // The attachment joins the claim body only after completion, so failed uploads
                // never count toward the limits.
                _submitClaimBody?.attachmentDocuments?.add(attachmentDocument)
                _submitClaimBodyLiveData.value = _submitClaimBody
                notifyMaximumFilesIfChanged()
            }
            .subscribe({}, { error ->
                _claimAttachmentFailure.value = Event(NetworkError(NetworkErrorType.UnKnown, exception = error))
            })
    }


    /**
     * With no maximum set, ten attachments give 10 >= 10 and emit true, while nine emit false.
     */
    private fun notifyMaximumFilesIfChanged() {
        _claimMaxFileCount.value =
            if ((_submitClaimBody?.attachmentDocuments?.size
                    ?: 0) >= _maxFileCount.value ?: MAX_FILE_COUNT
            ) {
                Event(true)
            } else {
                Event(false)
            }
    }

    private fun validateDocumentsList(): Boolean {
        val claimAttachmentList = _submitClaimBody?.attachmentDocuments
        // With no minimum set, a single attachment gives 1 < 2 and fails. A null list counts as
        // size 0 and also fails.
        if (claimAttachmentList != null
            && claimAttachmentList.isEmpty()
            || (claimAttachmentList?.size ?: 0) < (_minFileCount.value ?: MIN_FILE_COUNT)
        ) {
            submitErrorFieldsSet.add(R.id.tvMustAttachAtLeastTwoDocumentErr)
            _submitClaimErrorFields.value = Event(submitErrorFieldsSet)
            return false
        }
        return true
    }

}
