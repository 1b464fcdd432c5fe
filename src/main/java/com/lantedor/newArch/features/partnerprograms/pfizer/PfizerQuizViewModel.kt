/*
 * Holds the state of a paged quiz shared by its screens: the current page, the quiz loaded from
 * ChatRepository, one answer per question, the picked image, the submit result and a completion
 * flag, each exposed as a read-only flow. initQuizContent must succeed before addQuizImage and
 * submitQuiz can use question data, and submitQuiz does nothing until an image is stored.
 * savePhotoFromPicker turns a picked URI into a compressed file and records it as an answer.
 * localLoadingState merges content loading, submit loading and that picker work into one spinner
 * flag.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.net.Uri
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.QuizQuestionType
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.ChatCategoryQuizResponse
import com.lantedor.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.oldArch.common.utils.Logger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "PfizerQuizViewModel"

class PfizerQuizViewModel

@Inject constructor(
    private val chatRepository: ChatRepository,
) : BaseViewModel(), ImageUriHandler by DefaultImageUriHandler() {

    // No bounds are kept, so incrementing or decrementing can move it below zero or past the last
    // page.
    private val _selectedQuizPage = MutableStateFlow<Int>(0)
    val selectedQuizPage = _selectedQuizPage.asStateFlow()

    // Has no replay and no buffer, so a page emitted while nobody collects is dropped.
    private val _selectQuizPageEvent = MutableSharedFlow<Int>()
    val selectQuizPageEvent = _selectQuizPageEvent.asSharedFlow()

    private val _quizContent = MutableStateFlow<Resource<ChatCategoryQuizResponse>?>(null)
    val quizContent = _quizContent.asStateFlow()

    private val _quizAnswers = MutableStateFlow<List<PfizerQuizAnswer>>(listOf())
    val quizAnswers = _quizAnswers.asStateFlow()

    private val _quizImage = MutableStateFlow<File?>(null)
    val quizImage = _quizImage.asStateFlow()

    private val _quizSubmit = MutableStateFlow<Resource<ChatCategoryQuizSubmitResponse>?>(null)
    val quizSubmit = _quizSubmit.asStateFlow()

    private val _completeFlow = MutableStateFlow(false)
    val completeFlow = _completeFlow.asStateFlow()

    internal val _manualLoadingState = MutableStateFlow(false)
    // True if either request is Loading or a picker save is running. For example, content Success,
    // submit Loading and manual false gives true. The upstream stays active for five seconds after
    // the last subscriber leaves.
    val localLoadingState = combine(
        _quizContent, _quizSubmit, _manualLoadingState,
    ) { quizResource, quizSubmitResource, manualLoadingState ->
        quizResource is Resource.Loading || quizSubmitResource is Resource.Loading || manualLoadingState
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val _showImageSnackbarEvent = MutableSharedFlow<Boolean>()
    val showImageSnackbarEvent = _showImageSnackbarEvent.asSharedFlow()

    init {
        // The null initial values are filtered out, so the base error handling only sees real
        // resources from loading and submitting.
        _quizContent.filterNotNull().asLiveData().let { liveData ->
            addGenericErrorHandlerFromResource(
                liveData = liveData
            )
        }
        _quizSubmit.filterNotNull().asLiveData().let { liveData ->
            addGenericErrorHandlerFromResource(
                liveData = liveData
            )
        }
    }

    fun setSelectedQuizPage(page: Int) {
        _selectedQuizPage.value = page
    }

    fun incrementQuizPage() {
        _selectedQuizPage.update { it + 1 }
    }

    fun decrementQuizPage() {
        _selectedQuizPage.update { it - 1 }
    }

    fun forceSetQuizPage(page: Int) = viewModelScope.launch {
        _selectQuizPageEvent.emit(page)
    }

    fun initQuizContent(chatCategoryId: Int) {
        // Only loaded data short-circuits; a Loading or Error state, or Success with null data,
        // starts a new request.
        if ((_quizContent.value as? Resource.Success)?.data != null) {
            return
        }

        _quizContent.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            val resourceUpdate = chatRepository.getChatCategoryQuizes(chatCategoryId)
            // The result replaces the Loading value whatever its outcome, so errors reach the
            // handler registered in init.
            _quizContent.update { resourceUpdate }
        }
    }

    fun addAnswer(answer: PfizerQuizAnswer) {
        _quizAnswers.update { answers ->
            val existingAnswerItem = answers.firstOrNull { it.questionId == answer.questionId }
            if (existingAnswerItem != null) {
                answers.minus(existingAnswerItem).plus(answer).sortedBy { it.questionId }
            } else {
                answers.plus(answer).sortedBy { it.questionId }
            }
        }
    }

    /**
     * [questionId] the ID of the question this quiz corresponds to
     * [file] a compressed file counterpart
     */
    fun addQuizImage(questionId: Int, file: File) {
        _quizImage.value = file
        // The stored answer id is the first answer marked correct on that question, or null when
        // content is not loaded or no answer is marked correct.
        val correctResponse = (_quizContent.value as? Resource.Success)?.data?.questions?.firstOrNull {
            it.id == questionId
        }?.answers?.firstOrNull { it.correct }?.id
        val quizAnswer = PfizerQuizAnswer.ImageAnswer(
            questionId = questionId,
            answerId = correctResponse,
            image = file
        )
        addAnswer(quizAnswer)
    }

    fun submitQuiz(chatCategoryId: Int? = null, quizId: Int? = null) {
        val quizData = (_quizContent.value as? Resource.Success)?.data
        val mappedId = quizId ?: quizData?.id
        // Falls back to 0 when no IMAGE question exists or content is not loaded.
        val imageQuestionId = quizData?.questions?.firstOrNull { it.type == QuizQuestionType.IMAGE }?.id?:0
        val quizImage = _quizImage.value

        // If the category id, a quiz id (from the argument or the loaded data) or the image is
        // missing, the call returns without changing quizSubmit.
        val canSubmit = (chatCategoryId != null) && (mappedId != null) && (quizImage != null)

        if (canSubmit) {
            _quizSubmit.value = Resource.loading()
            viewModelScope.launch {
                // Answers are read when the coroutine runs. Only question and answer ids go into
                // the request; the image file is passed separately.
                val quizAnswers = _quizAnswers.value.map { ChatCategoryQuizAnswer(it.questionId, it.answerId) }
                val savedQuizRequest = ChatCategoryQuestionnaireRequest(quizAnswers)
                val resource = chatRepository.submitChatCategoryQuiz(
                    chatCategoryId, mappedId,
                    imageQuestionId,
                    quizImage, savedQuizRequest
                )
                _quizSubmit.value = resource
            }
        }
    }

    fun setUserFlowComplete() {
        // One-way: nothing here sets it back to false, so every later collector sees completion.
        _completeFlow.value = true
    }

    fun triggerImageSnackbar() = viewModelScope.launch {
        // Like page events, this is dropped if no collector is active.
        _showImageSnackbarEvent.emit(true)
    }

    fun savePhotoFromPicker(uri: Uri, questionId: Int) {
        viewModelScope.launch {
            // Set before the IO work starts so the spinner appears at once.
            _manualLoadingState.value = true
            launch(Dispatchers.IO) {
                // URIs with the file scheme are read in place; other schemes are first copied by
                // ImageUtils to a new .jpg file.
                val sourceFilePath: String? = if ("file".equals(uri.scheme, ignoreCase = true)) {
                    uri.path
                } else {
                    ImageUtils.saveUriToFile(
                        uri,
                        FileRequestType.ImageType(".jpg"),
                        true
                    )
                }
                val sourceFile: File? = if (!sourceFilePath.isNullOrEmpty()) {
                    File(sourceFilePath)
                } else {
                    Logger.e("PfizerQuizViewModel", "Can't find a filepath for URI $uri")
                    null
                }

                sourceFile?.let {
                    val compressedFile = ImageUtils.getCompressedImage(it, 20)
                    // A null compressed file leaves both the answers and quizImage unchanged.
                    compressedFile?.let { compressedFile ->
                        addQuizImage(questionId, compressedFile)
                    }
                }
                // Reached after a stored image, a missing path or a failed compression, so the
                // spinner stops in each of those cases.
                _manualLoadingState.value = false
            }
        }
    }

}
