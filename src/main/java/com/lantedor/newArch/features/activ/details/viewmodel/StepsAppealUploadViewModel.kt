/*
 * Backs a screen for appealing one activity step. It loads the appeal by id, keeps an editable
 * list of local and remote photos plus a remark, works out why submitting is blocked, and uploads
 * the result. The screen first calls init, then seeds the baseline with setRejectStatus,
 * setExistingRemark and addRemotePhotos. Each photo slot is filled by calling queuePhotoUpload(id)
 * and then savePhotoFromPicker(uri). submitStepAppeal turns every photo into a File, downloading
 * remote ones into temp files first, and posts them through the repository.
 */
package com.lantedor.newArch.features.activ.details.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository
import com.lantedor.newArch.features.activ.details.remote.ActivDetailStepsAppeal
import com.lantedor.newArch.features.activ.details.remote.PostStepsAppealResponse
import com.lantedor.newArch.features.activ.details.remote.StepAppealImage
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.oldArch.common.utils.Logger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import jakarta.inject.Inject
import java.io.File
import kotlin.io.copyTo
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * okHttpClient is used only to download remote photos. Image URI handling comes from
 * DefaultImageUriHandler through delegation.
 */
class StepsAppealUploadViewModel @Inject constructor(
    private val repository: ActivDetailsRepository,
    private val okHttpClient: OkHttpClient
) : BaseViewModel(), ImageUriHandler by DefaultImageUriHandler() {

    // State flow to hold step details ID and trigger data fetching

    private var rejectStatus = false

    /**
     * Stays null until init is called, and filterNotNull keeps the details fetch from starting
     * before then.
     */
    private val _stepDetailsId = MutableStateFlow<Int?>(null)

    /**
     * transformLatest cancels an unfinished fetch when a new id arrives. shareIn has no replay, so
     * a collector that subscribes after the result misses it. The upstream keeps running for 5
     * seconds after the last collector leaves.
     */
    val stepAppealDetails: SharedFlow<Resource<ActivDetailStepsAppeal>> =
        merge(_stepDetailsId.filterNotNull().transformLatest { id ->
            emitAll(flow {
                emit(Resource.loading())
                emit(repository.getStepAppeal(id))
            })
        }).shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    private val _allPhotos = MutableStateFlow<List<AppealPhoto>>(emptyList())
    val allPhotos = _allPhotos.asStateFlow()


    // Add new photo or replace by ID if exists
    fun addPhoto(photo: AppealPhoto.Local) =
        _allPhotos.update { current ->
            val index = current.indexOfFirst { it.id == photo.id }
            // Replacing in place keeps the slot's position. For example, [Remote 1, Local 2] plus
            // a new Local 2 gives [Remote 1, new Local 2].
            if (index >= 0) {
                current.toMutableList().also {
                    it[index] = photo
                }
            } else {
                current + photo
            }
        }

    /**
     * Removes every entry with this id, whether it is local or remote.
     */
    fun deletePhoto(id: Int) = _allPhotos.update { current ->
        current.filter { it.id != id }
    }


    private val _remark = MutableStateFlow("")

    val remark = _remark.asStateFlow()

    /**
     * rejectStatus, existingRemark and existingRemotePhotos are read only when the remark or the
     * photos change, so setting them alone emits nothing new. In reject mode, an unchanged remark
     * and an unchanged photo list give NO_CHANGES even if that list is empty. The list comparison
     * is by equality, so order counts. replay = 1 lets late subscribers get the latest reason.
     */
    val disableBtnReason =
        combine(_remark, _allPhotos) { currentRemark, _allPhotos ->
            if (rejectStatus) {
                when {
                    currentRemark == existingRemark && _allPhotos == existingRemotePhotos -> SubmitDisableReason.NO_CHANGES
                    _allPhotos.isEmpty() -> SubmitDisableReason.EMPTY_PHOTO
                    else -> null
                }
            } else {
                when {
                    _allPhotos.isEmpty() -> SubmitDisableReason.EMPTY_PHOTO
                    else -> null
                }
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * Baseline values for the NO_CHANGES check. They are set by setExistingRemark and
     * addRemotePhotos.
     */
    private var existingRemark = ""
    private var existingRemotePhotos = emptyList<AppealPhoto>()

    // State flow to trigger the launching for capturing photos
    private val _photoUploadFlow = MutableStateFlow<Event<Int>?>(null)
    /**
     * Holds the slot id waiting for a picked image. savePhotoFromPicker reads it with peekContent
     * and resets it to null when done.
     */
    val photoUploadFlow = _photoUploadFlow.asStateFlow()

    private val _submitStepAppeal = MutableStateFlow<Resource<PostStepsAppealResponse>?>(null)

    val submitStepAppeal = _submitStepAppeal.asStateFlow()

    private val _manualLoadingState = MutableStateFlow(false)

    fun init(stepDetailsId: Int) {
        _stepDetailsId.value = stepDetailsId
    }

    /**
     * Appends the photos rather than replacing the list. An image without an id gets a random
     * unused one, and a missing URL becomes empty.
     */
    fun addRemotePhotos(photos: List<StepAppealImage>) {
        _allPhotos.update { current ->
            current + photos.map {
                AppealPhoto.Remote(
                    id = it.id ?: generateUniqueId(),
                    url = it.image_url.orEmpty()
                )
            }
        }
        // The whole list after appending, including any local photos already present, becomes the
        // "unchanged" baseline.
        existingRemotePhotos = _allPhotos.value
    }

    fun setRejectStatus(status: Boolean) {
        rejectStatus = status
    }

    fun setExistingRemark(remark: String) {
        existingRemark = remark
    }

    fun setCurrentRemark(remark: String) {
        // On a MutableStateFlow, tryEmit works the same as setting value.
        _remark.tryEmit(remark)
    }

    /**
     * Must be called before the picker returns, or savePhotoFromPicker has no slot id and adds
     * nothing.
     */
    fun queuePhotoUpload(id: Int) {
        _photoUploadFlow.value = Event(id)
    }

    fun submitStepAppeal(
        stepAppealId: Int,
        remarks: String? = null
    ) {
        // Set before launching, so observers see loading at once.
        _submitStepAppeal.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            val files = mutableListOf<File>()
            // Works on the list as it is now. Local photos use their file. Remote photos reuse a
            // cached file that still exists, or else are downloaded and the file is stored on the
            // entry. A failed download yields null, and that photo is left out of the upload.
            allPhotos.value.forEach { photo ->
                val file = when (photo) {
                    is AppealPhoto.Local -> photo.photo
                    is AppealPhoto.Remote -> {
                        if (photo.cachedFile?.exists() == true) {
                            photo.cachedFile
                        } else {
                            // Download the remote image and cache it on the photo entry
                            downloadRemoteImage(photo.url)?.also { file ->
                                _allPhotos.update { current ->
                                    current.map {
                                        if (it is AppealPhoto.Remote && it.id == photo.id) {
                                            it.copy(cachedFile = file)
                                        } else it
                                    }
                                }
                            }
                        }
                    }
                    else -> null
                }
                file?.let { files.add(it) }
            }
            val resource =
                repository.submitStepAppeal(stepAppealId, files, remarks)

            // A failure is also passed to handleGenericError, but the resource is published in
            // every case.
            when (resource) {
                is Resource.Failure -> {
                    handleGenericError(resource.error)
                }

                else -> {}
            }

            _submitStepAppeal.value = resource
        }
    }


    /**
     * Interceptors are cleared on a new builder, so the injected client keeps its own. The call
     * runs synchronously through the Firebase Performance wrapper. A non-success response, or any
     * exception (which is logged), returns null. A missing body leaves an empty temp file.
     */
    private suspend fun downloadRemoteImage(url: String): File? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(url).build()
            val modifiedClient = okHttpClient.newBuilder()
            modifiedClient.interceptors().clear()
            FirebasePerfOkHttpClient.execute(
                modifiedClient.build().newCall(request)
            ).use { response ->
                if (!response.isSuccessful) return@withContext null

                val file = File.createTempFile("remote_img_", ".jpg")
                file.outputStream().use { output ->
                    response.body?.byteStream()?.copyTo(output)
                }
                file
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Failed to download image from $url", e)
            null
        }
    }

    fun savePhotoFromPicker(uri: Uri) {
        val id = photoUploadFlow.value?.peekContent()
        viewModelScope.launch {
            _manualLoadingState.value = true
            val uploadedImageFile = withContext(Dispatchers.IO) {
                val filePath =
                    if ("file".equals(uri.scheme, ignoreCase = true)) {
                        uri.path
                    } else if (uri.pathSegments.any { it.contains("cache") }) {
                        uri.path
                    } else {
                        ImageUtils.saveUriToFile(uri, FileRequestType.ImageType(".jpg"))
                    }

                if (!filePath.isNullOrEmpty()) {
                    File(filePath)
                } else {
                    Logger.e(TAG, "Can't find a filepath for URI $uri")
                    null
                }
            }
            // The slot's previous local file is deleted before it is replaced. For example, if
            // slot 7 held a.jpg and a new image is picked, a.jpg is removed and slot 7 points to
            // the new file.
            withContext(Dispatchers.IO) {
                (allPhotos.value.find { it.id == id } as? AppealPhoto.Local)?.photo?.delete()
            }
            when {
                // If no file could be resolved, the slot is removed instead of being left with a
                // deleted file.
                uploadedImageFile == null -> id?.let { deletePhoto(it) }
                else -> id?.let {
                    addPhoto(
                        AppealPhoto.Local(
                            id = it,
                            photo = uploadedImageFile
                        )
                    )
                }
            }
            _manualLoadingState.value = false
            // Clears the queued slot so that the next pick needs a new queuePhotoUpload.
            _photoUploadFlow.tryEmit(null)
        }
    }

    /**
     * Draws random ids from 0 to 100 inclusive until it finds one that no current photo uses.
     */
    fun generateUniqueId() =
        allPhotos.value.map { it.id }.toSet().let { existingIds ->
            generateSequence { Random.nextInt(0, 101) }
                .first { it !in existingIds }
        }

    companion object {
        private const val TAG = "StepsAppealUploadViewModel"
    }
}
