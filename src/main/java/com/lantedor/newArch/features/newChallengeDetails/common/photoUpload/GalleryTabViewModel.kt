/*
 * Runs a challenge's gallery tab: once a challenge id is set, it exposes paged private and public
 * photo lists. It also keeps a single GalleryTabUi state that holds the upload limits, the
 * visibility flags and the staged photo file. A photo picked by the user is turned into a local
 * file off the main thread and staged. submitPhoto or updatePhoto then sends that file through the
 * repository, clears it on success, and emits a loading value followed by the result on
 * submitPhotos. isPublicGalleryEnabled and photoGridUi are derived from the same UI state, so
 * every update to it reaches them.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.ChallengeGallery
import com.lantedor.newArch.data.remote.models.response.ChallengePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePrivatePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengePublicPhotoResponse
import com.lantedor.newArch.data.remote.models.response.UploadInterval
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.data.PrivatePhotoDataSource
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.data.PublicPhotoDataSource
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.oldArch.common.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class GalleryTabViewModel @Inject constructor(
    private val repository: ChallengeRepository,
    private val remoteApi: ChallengeRemoteApi
) : BaseViewModel(), ImageUriHandler by DefaultImageUriHandler() {

    companion object {
        private const val TAG = "GalleryTabViewModel"
    }

    private val _challengeId = MutableStateFlow<Int?>(null)
    val challengeId = _challengeId.asStateFlow()

    /**
     * Nothing is paged until setChallengeId supplies an id. A new id cancels the previous pager
     * through flatMapLatest and starts a fresh one, with page size 21 given to both the config and
     * the data source. cachedIn keeps the loaded pages for as long as viewModelScope lives.
     */
    val privatePhotoFlow: Flow<PagingData<ChallengePrivatePhotoResponse>> =
        _challengeId.filterNotNull().flatMapLatest { challengeId ->
            Pager(PagingConfig(pageSize = 21)) { PrivatePhotoDataSource(remoteApi, 21, challengeId) }
                .flow.cachedIn(viewModelScope)
        }

    val publicPhotoFlow: Flow<PagingData<ChallengePublicPhotoResponse>> =
        _challengeId.filterNotNull().flatMapLatest { challengeId ->
            Pager(PagingConfig(pageSize = 21)) { PublicPhotoDataSource(remoteApi, 21, challengeId) }
                .flow.cachedIn(viewModelScope)
        }

    private val _galleryTabUi = MutableStateFlow<GalleryTabUi?>(null)
    val galleryTabUi = _galleryTabUi.asStateFlow()

    /**
     * Stays null until the UI state exists. WhileSubscribed(5000) keeps the upstream running for
     * five seconds after the last collector leaves.
     */
    val isPublicGalleryEnabled: StateFlow<Boolean?> = _galleryTabUi
        .map { it?.enablePublicGallery }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Holds (upload visible, limit reached, interval). For example, uploadedCount 3 with
     * uploadPerInterval 3 gives a limit-reached value of true. A null state maps to (false, true,
     * MONTHLY), because both counts default to 0 and 0 >= 0; the initial value only applies before
     * the first emission.
     */
    val photoGridUi: StateFlow<Triple<Boolean, Boolean, UploadInterval>> = _galleryTabUi
        .map {
            Triple(
                it?.isUploadVisible == true,
                (it?.uploadedCount ?: 0) >= (it?.uploadPerInterval ?: 0),
                it?.intervalType ?: UploadInterval.MONTHLY,
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            Triple(true, false, UploadInterval.MONTHLY),
        )

    /**
     * This shared flow has no replay, so only collectors active at emit time receive the event.
     */
    private val _showSnackbarEvent = MutableSharedFlow<Event<UploadInterval>>()
    val showSnackbarEvent = _showSnackbarEvent.asSharedFlow()

    private val _submitPhotos = MutableSharedFlow<Resource<List<ChallengePhotoResponse>>>()
    val submitPhotos = _submitPhotos.asSharedFlow().withLoadingIndicator()

    init {
        // Hands the submission results to the base class's resource error handler as LiveData.
        addGenericErrorHandlerFromResource(_submitPhotos.asLiveData())
    }

    fun setChallengeId(inputId: Int) {
        this._challengeId.value = inputId
    }

    fun setPhotoSubmissionConditions(conditions: ChallengeGallery) {

        // Fills each missing condition with a default: MONTHLY, 0, or false.
        _galleryTabUi.update {

            val uploadInterval = conditions.intervalType ?: UploadInterval.MONTHLY
            val uploadCountPerInterval = conditions.uploadPerInterval ?: 0
            val uploadedCount = conditions.uploadCount ?: 0
            val isUploadEnabled = conditions.isUploadEnabled == true
            // Phone gallery upload is allowed unless isUploadCameraOnly is exactly true, so a null
            // value counts as allowed.
            val isUploadCameraOnly = conditions.isUploadCameraOnly != true
            val enablePublicGallery = conditions.isPublicGalleryEnabled == true

            (it ?: GalleryTabUi()).copy(
                intervalType = uploadInterval,
                uploadPerInterval = uploadCountPerInterval,
                uploadedCount =  uploadedCount,
                enableUpload = isUploadEnabled,
                isPhoneGalleryUploadEnabled = isUploadCameraOnly,
                enablePublicGallery = enablePublicGallery,
            )
        }
    }

    private fun setPhoto(file: File?) {
        _galleryTabUi.update { (it ?: GalleryTabUi()).copy(stagedPhoto = file) }
    }

    fun clearPhoto() = setPhoto(null)

    fun addUploadCount() {
        // The count comes from this snapshot, not from the lambda's argument. If the state is
        // still null, the update leaves it null.
        val value = _galleryTabUi.value
        _galleryTabUi.update { it?.copy(stagedPhoto = null, uploadedCount = ((value?.uploadedCount ?: 0) + 1)) }
    }

    fun setUploadVisible(isUploadVisible: Boolean) {
        _galleryTabUi.update {
            (it ?: GalleryTabUi()).copy(isUploadVisible = isUploadVisible)
        }
    }

    fun sendSnackbarEvent(input: UploadInterval) {
        viewModelScope.launch { _showSnackbarEvent.emit(Event(input)) }
    }

    /**
     * Returns without emitting anything when no photo is staged. On success the staged file is
     * cleared before the result is emitted.
     */
    fun submitPhoto(challengeId: Int, remarks: String? = null) {
        val photo = galleryTabUi.value?.stagedPhoto ?: return

        viewModelScope.launch {
            _submitPhotos.emit(Resource.loading())
            val res = repository.submitChallengePhoto(challengeId, photo, remarks)
            if (res is Resource.Success) clearPhoto()
            _submitPhotos.emit(res.map { it })
        }
    }

    /**
     * Wraps the single updated photo in a one-element list, so updates and new submissions share
     * the submitPhotos stream.
     */
    fun updatePhoto(photoPosition: Int, challengeId: Int, photoId: Int, remarks: String? = null) {
        val photo = galleryTabUi.value?.stagedPhoto ?: return

        viewModelScope.launch {
            _submitPhotos.emit(Resource.loading())
            val res = repository.updateChallengePhoto(challengeId, photoId, photo, remarks)
            if (res is Resource.Success) clearPhoto()

            _submitPhotos.emit(
                when (res) {
                    is Resource.Success -> Resource.success(listOf(res.data as ChallengePhotoResponse))
                    is Resource.Failure -> Resource.failure(res.error)
                    is Resource.Loading -> Resource.loading()
                }
            )
        }
    }

    /**
     * The loading counter goes up here and back down at the end. A file-scheme URI, or one with a
     * path segment containing "cache", is used directly. Any other URI is copied to a new .jpg
     * file through ImageUtils.
     */
    fun savePhotoFromPicker(uri: Uri) {
        viewModelScope.launch {
            // Show the loading indicator while the picked image is being resolved to a file.
            _loadingState.update { it + 1 }
            val file = withContext(Dispatchers.IO) {
                val filepath = if (uri.scheme.equals(ContentResolver.SCHEME_FILE, true)) uri.path
                else if (uri.pathSegments.any { it.contains("cache") }) uri.path
                else ImageUtils.saveUriToFile(uri, FileRequestType.ImageType(".jpg"))

                // A null or empty path is logged and yields no file.
                if (!filepath.isNullOrEmpty()) File(filepath)
                else {
                    Logger.e(TAG, "Can't find a filepath for URI $uri")
                    null
                }
            }
            // Remove any old files we have saved temporarily for the purpose of uploading image
            withContext(Dispatchers.IO) { _galleryTabUi.value?.stagedPhoto?.delete() }

            // A failed lookup clears the staged photo instead of keeping the deleted file's
            // reference.
            if (file == null) clearPhoto() else setPhoto(file)
            _loadingState.update { it - 1 }
        }
    }
}
