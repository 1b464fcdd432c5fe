package com.lantedor.newArch.features.activ.details

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.details.remote.ActivDetailStepsAppeal
import com.lantedor.newArch.features.activ.details.remote.PostStepsAppealResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.oldArch.common.utils.Logger
import jakarta.inject.Inject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class StepsAppealViewModel @Inject constructor(
    private val repository: ActivDetailsRepository
) : BaseViewModel(), ImageUriHandler by DefaultImageUriHandler() {

    companion object {
        private const val TAG = "StepsAppealViewModel"
    }

    private val _stepDetailsId = MutableStateFlow<Int?>(null)
    private val _stepsAppeal = MutableStateFlow<ActivDetailStepsAppeal?>(null)

    /**
     * Both sources feed one state: an id triggers a loading emission then the repository result,
     * while a response object is shown directly as success; whichever updates last wins.
     */
    val stepAppealDetails = merge(
        _stepDetailsId
            .filterNotNull()
            .flatMapLatest { stepId ->
                flow {
                    emit(Resource.loading())
                    emit(repository.getStepAppeal(stepId))
                }
            },
        _stepsAppeal
            .filterNotNull()
            .map { Resource.success(it) } // Enable init via response object, instead of id
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        Resource.loading()
    )

    private val _stagedPhotos = MutableStateFlow<List<BmiPhoto.Staged>>(listOf())
    val stagedPhotos = _stagedPhotos.asStateFlow()

    // Active sequence of photo to upload
    private val _photoUploadFlow = MutableStateFlow<Event<Int>?>(null)
    val photoUploadFlow = _photoUploadFlow.asStateFlow()

    private val _submitStepAppeal = MutableStateFlow<Resource<PostStepsAppealResponse>?>(null)
    val submitStepAppeal = _submitStepAppeal.asStateFlow()
    private val _manualLoadingState = MutableStateFlow(false)

    fun init(stepDetailsId: Int) {
        _stepDetailsId.update { stepDetailsId }
    }

    fun init(response: ActivDetailStepsAppeal) {
        _stepsAppeal.update { response }
    }

    /**
     * Add or override a staged photo with the same sequence.
     * @param photo the new staged photo
     */
    fun addPhoto(photo: BmiPhoto.Staged) {
        // At most one staged photo exists per sequence; a match is replaced in place, keeping list
        // order, otherwise the photo is appended.
        _stagedPhotos.update { photos ->
            photos.indexOfFirst { it.sequence == photo.sequence }
                .let { index ->
                    if (index >= 0) { // replace
                        val mutable = photos.toMutableList()
                        mutable[index] = photo
                        mutable
                    } else {
                        photos + photo
                    }
                }
        }
    }

    fun deletePhoto(sequence: Int) {
        _stagedPhotos.update { list ->
            list.filter { it.sequence != sequence }
        }
    }

    /**
     * Marks the photo sequence that the next picked photo is saved to.
     */
    fun queuePhotoUpload(photoSequence: Int) {
        // A fresh Event wraps the sequence each time, even when the same sequence is queued again.
        _photoUploadFlow.update { Event(photoSequence) }
    }

    /**
     * Submit the given step appeal together with the captured photos.
     *
     * @param stepAppealId The step appeal to be submitted
     * @param remarks Remarks for the step appeal
     */
    fun submitStepAppeal(stepAppealId: Int, remarks: String? = null) {
        // Loading is set synchronously before the coroutine starts, so observers see it
        // immediately.
        _submitStepAppeal.update { Resource.loading() }

        viewModelScope.launch(Dispatchers.IO) {
            // Photos are read when the coroutine runs, not at the call, so changes in between are
            // included.
            val photos = stagedPhotos.value.map { it.photo }

            val result = repository.submitStepAppeal(
                stepDetailsId = stepAppealId,
                photos = photos,
                remarks = remarks
            )

            // Failures are also passed to the generic error handler, but the result is still
            // published either way.
            if (result is Resource.Failure) {
                handleGenericError(result.error)
            }

            _submitStepAppeal.update {
                result
            }
        }
    }

    /**
     * Helper method that saves a given photo URI into a file and starts an update for
     * the position indicated by [photoUploadFlow].
     * Also toggles the manual loading state while saving.
     *
     * In case that the File can't be saved, the staged photo at that position is removed.
     *
     * @param uri the photo picked by the user
     */
    fun savePhotoFromPicker(uri: Uri) {
        // The target sequence is read before launching, so a later queuePhotoUpload cannot
        // redirect this save; a null here means the file is still written but nothing is staged or
        // removed.
        val position = _photoUploadFlow.value?.peekContent()
        viewModelScope.launch {
            _manualLoadingState.update { true }
            val file = withContext(Dispatchers.IO) {
                val path = when {
                    uri.scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true) -> {
                        uri.path
                    }
                    // A non-content URI with a "cache" path segment is used by its path directly
                    // instead of being copied again through ImageUtils.
                    !uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true) &&
                        uri.pathSegments.any { it.contains("cache") } -> {
                        uri.path
                    }
                    else -> {
                        ImageUtils.saveUriToFile(
                            uri, FileRequestType.ImageType(extension = ".jpg")
                        )
                    }
                }

                // A null or empty path yields no file, which later removes any staged photo at
                // this sequence instead of keeping a stale entry.
                if (!path.isNullOrEmpty()) {
                    File(path)
                } else {
                    Logger.e(TAG, "Can't find a filepath for URI $uri")
                    null
                }
            }

            // Cleanup previous photo (if existing)
            withContext(Dispatchers.IO) {
                // The old file for this sequence is deleted before staging the new one (unless it
                // is the same file), even when the new save failed, so the staged entry is then
                // dropped by deletePhoto.
                _stagedPhotos.value.find { photo ->
                    photo.sequence == position
                }?.photo?.takeIf { it != file }?.delete()
            }

            if (file != null) {
                position?.also {
                    addPhoto(
                        BmiPhoto.Staged(
                            it, file
                        )
                    )
                }
            } else {
                position?.run(::deletePhoto)
            }
            _manualLoadingState.update { false }
            // Clearing the queued sequence means a later pick without queuePhotoUpload finds a
            // null position and stages nothing.
            _photoUploadFlow.update { null }
        }
    }
}
