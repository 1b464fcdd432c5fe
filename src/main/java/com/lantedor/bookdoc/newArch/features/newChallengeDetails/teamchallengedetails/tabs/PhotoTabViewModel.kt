/*
 * Holds the photo tab's state for a team challenge: the selected photo files, their caption, and
 * the upload limits and count for the current interval. savePhotosFromPicker turns picked URIs
 * into local files on the IO dispatcher, compresses them and appends each through setPhoto.
 * submitPhotos sends the current photo list to the repository and emits loading and then the
 * result on submitPhotos. addUploadCount is then called to move the sent photos into
 * uploadedCount. loadingState is true while either picker processing or a submission is running.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengePhotoSubmission
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeSubmitPhotoResponse
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoTabViewModel
    @Inject
    constructor(private val repository: ChallengeRepository) : BaseViewModel() {
        private val _photoTabUi = MutableStateFlow(PhotoTabUi())
        val photoTabUi = _photoTabUi.asStateFlow()

        // This has no replay, so a Loading or result emitted while nothing collects is lost to
        // later collectors.
        private val _submitPhotos = MutableSharedFlow<Resource<List<TeamChallengeSubmitPhotoResponse>>>()
        val submitPhotos = _submitPhotos.asSharedFlow()

        private val _manualLoadingState = MutableStateFlow(false)

        fun setPhoto(
            it: File?,
            originalName: String = "",
        ) {
            // Appends the file and builds the caption from the new size. For example, a second
            // photo gives "2 photos selected", while a single photo shows originalName. A null
            // file keeps the list but still rewrites the caption.
            _photoTabUi.update { photoTabUi ->
                val newList =
                    if (it != null) {
                        photoTabUi.photos.toMutableList().apply { add(it) }
                    } else {
                        photoTabUi.photos
                    }
                photoTabUi.copy(
                    photos = newList,
                    caption = if (newList.size > 1) "${newList.size} photos selected" else originalName,
                )
            }
        }

        fun clearPhotos() {
            _photoTabUi.update {
                it.copy(
                    photos = emptyList(),
                    caption = "",
                )
            }
        }

        // Missing fields fall back to an empty interval, zero limits and uploads disabled.
        fun setPhotoSubmissionConditions(conditions: TeamChallengePhotoSubmission) {
            _photoTabUi.update {
                it.copy(
                    intervalType = conditions.intervalType.orEmpty(),
                    uploadPerInterval = conditions.uploadPerInterval ?: 0,
                    uploadedCount = conditions.uploadCount ?: 0,
                    enableUpload = conditions.enableUpload ?: false,
                )
            }
        }

        fun addUploadCount() {
            // The snapshot is taken before update so the count uses the photos still selected. For
            // example, 3 uploaded plus 2 selected gives 4. The caption is left as it was.
            val photoTabUi = _photoTabUi.value
            _photoTabUi.update {
                it.copy(
                    photos = emptyList(),
                    uploadedCount = photoTabUi.uploadedCount + photoTabUi.photos.size,
                )
            }
        }

        fun submitPhotos(challengeId: Int) {
            viewModelScope.launch {
                _submitPhotos.emit(Resource.loading())
                // The photos are read when the coroutine runs, after Loading has been emitted.
                _submitPhotos.emit(repository.submitTeamPhoto(challengeId, photoTabUi.value.photos))
            }
        }

        fun savePhotosFromPicker(
            uris: List<Uri>,
        ) {
            viewModelScope.launch {
                _manualLoadingState.value = true
                val photoTabUire = _photoTabUi.value
                // Process up to the allowed number of photos
                val deferredFiles =
                    uris.take(photoTabUire.uploadPerInterval - photoTabUire.uploadedCount).map { uri ->
                        async(Dispatchers.IO) {
                            // Handle file:// scheme URIs directly
                            val filepath =
                                if ("file".equals(uri.scheme, ignoreCase = true)) {
                                    uri.path // Get the path from the file URI
                                } else {
                                    // Other schemes (like content://) are copied to a cached file
                                    ImageUtils.saveUriToFile(uri, FileRequestType.TYPE_IMAGE, copyFileToCache = true)
                                }

                            // A URI that yields no path is logged and skipped rather than failing
                            // the whole batch.
                            if (!filepath.isNullOrEmpty()) {
                                File(filepath)
                            } else {
                                Logger.e("PhotoTabViewModel", "Can't find a filepath for URI $uri")
                                null
                            }
                        }
                    }

                val selectedPhotoFiles = arrayListOf<File>()
                // Awaiting in list order keeps the files in the order they were picked, even
                // though they resolve in parallel.
                for (deferred in deferredFiles) {
                    val file = deferred.await()
                    if (file != null) {
                        selectedPhotoFiles.add(file)
                    }
                }
                // If no file could be resolved, the photos and caption are reset.
                if (selectedPhotoFiles.isEmpty()) {
                    clearPhotos()
                } else {
                    for (file in selectedPhotoFiles) {
                        // Each file goes through setPhoto, so after several files the caption
                        // shows the total count.
                        ImageUtils.getCompressedImage(file, 20).apply {
                            setPhoto(this, file.name)
                        }
                    }
                }
                // Only reached after all files are handled, so the manual flag covers the whole
                // batch.
                _manualLoadingState.value = false
            }
        }

        // onStart emits false so that combine produces a value before any submission. The network
        // side stays true from Loading until the repository result is emitted. Collection stops 5
        // seconds after the last subscriber leaves.
        val loadingState =
            combine(_manualLoadingState, _submitPhotos.map { it is Resource.Loading }.onStart { emit(false) }) { manual, network ->
                manual || network
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false,
            )

        companion object {
            private const val TAG = "PhotoTabViewModel"
        }
    }
