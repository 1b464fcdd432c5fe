/*
 * Holds the state of a paged quiz screen as StateFlows: the current page, the quiz loaded from the
 * chat repository, the collected answers, the chosen image file, the submit result and a
 * completion flag. The quiz must be loaded before submitting unless a quiz id is passed in,
 * because the quiz id and the image question's id are read from the loaded content. Submission
 * also needs a picked image file, and it sends every stored answer along with that file. A
 * combined loading flag tracks both network calls, and both results are passed to the base class
 * error handler.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizResponse
import com.lantedor.bookdoc.newArch.models.ChatCategoryQuizSubmitResponse
import com.lantedor.bookdoc.newArch.models.QuizQuestionType
import com.lantedor.bookdoc.newArch.utils.DefaultImageUriHandler
import com.lantedor.bookdoc.newArch.utils.ImageUri
import com.lantedor.bookdoc.newArch.utils.ImageUriHandler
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

class PfizerQuizViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
) : BaseViewModel(), ImageUriHandler by DefaultImageUriHandler() {

    /**
     * Zero-based page index; the update methods below apply no bounds, so keeping it in range is
     * up to callers.
     */
    private val _selectedQuizPage = MutableStateFlow(0)
    val selectedQuizPage = _selectedQuizPage.asStateFlow()

    /**
     * Has no replay, so a page emitted while nothing collects is dropped; emitting here does not
     * change selectedQuizPage.
     */
    private val _selectQuizPageEvent = MutableSharedFlow<Int>()
    val selectQuizPageEvent = _selectQuizPageEvent.asSharedFlow()

    fun setSelectedQuizPage(page: Int) {
        _selectedQuizPage.update { page }
    }

    fun incrementQuizPage() {
        _selectedQuizPage.update { it + 1 }
    }

    fun decrementQuizPage() {
        _selectedQuizPage.update { it - 1 }
    }

    /**
     * Launched because emit suspends until every current collector has received the value.
     */
    fun forceSetQuizPage(page: Int) = viewModelScope.launch {
        _selectQuizPageEvent.emit(page)
    }

    private val _quizContent = MutableStateFlow<Resource<ChatCategoryQuizResponse>?>(null)
    val quizContent = _quizContent.asStateFlow()

    fun initQuizContent(chatCategoryId: Int) {
        // Only load when no quiz content has been fetched successfully yet
        if ((_quizContent.value as? Resource.Success)?.data == null) {
            // Only a Success with data skips the load, so after an Error, or while a load is still
            // running, a second call starts another fetch.
            _quizContent.update { Resource.loading() }
            viewModelScope.launch(Dispatchers.IO) {
                val result = chatRepository.getChatCategoryQuizes(chatCategoryId)
                _quizContent.update { result }
            }
        }
    }

    private val _quizAnswers = MutableStateFlow<List<PfizerQuizAnswer>>(listOf())
    val quizAnswers = _quizAnswers.asStateFlow()

    /**
     * Keeps at most one answer per questionId, sorted by it: with [q1, q3], adding q2 gives [q1,
     * q2, q3], and adding a new q3 replaces the old one.
     */
    fun addAnswer(answer: PfizerQuizAnswer) = _quizAnswers.update { answers ->
        val existingAnswer = answers.find { it.questionId == answer.questionId }
        if (existingAnswer != null) {
            answers.minus(existingAnswer).plus(answer).sortedBy { it.questionId }
        } else {
            answers.plus(answer).sortedBy { it.questionId }
        }
    }

    private val _quizImage = MutableStateFlow<File?>(null)
    val quizImage = _quizImage.asStateFlow()

    /**
     * The file is kept separately because submitQuiz sends it as its own argument; the answer
     * entry has a null answerId.
     */
    fun addQuizImage(questionId: Int, file: File) {
        _quizImage.update { file }
        addAnswer(PfizerQuizAnswer.ImageAnswer(questionId, null, file))
    }

    private val _quizSubmit = MutableStateFlow<Resource<ChatCategoryQuizSubmitResponse>?>(null)
    val quizSubmit = _quizSubmit.asStateFlow()

    fun submitQuiz(chatCategoryId: Int? = null, quizId: Int? = null) {

        // An explicit quizId wins over the loaded quiz's id; imageId falls back to 0 when no IMAGE
        // question is loaded.
        val id = quizId ?: (_quizContent.value as? Resource.Success)?.data?.id
        val imageId =
            (_quizContent.value as? Resource.Success)?.data?.questions?.firstOrNull { it.type == QuizQuestionType.IMAGE }?.id
                ?: 0
        val file = _quizImage.value

        // If any of these is missing, nothing happens and quizSubmit keeps its previous value.
        if (chatCategoryId != null && id != null && file != null) {
            _quizSubmit.update { Resource.loading() }
            viewModelScope.launch {
                // Only questionId and answerId are sent per answer; the image goes through the
                // separate file argument.
                val answers = _quizAnswers.value.map { ChatCategoryQuizAnswer(it.questionId, it.answerId) }
                val result = chatRepository.submitChatCategoryQuiz(chatCategoryId, id, imageId, file, ChatCategoryQuestionnaireRequest(answers))
                _quizSubmit.update { result }
            }
        }
    }

    private val _completeFlow = MutableStateFlow(false)
    val completeFlow = _completeFlow.asStateFlow()

    fun setUserFlowComplete() {
        _completeFlow.update { true }
    }

    /**
     * True while either request is Loading; upstream collection stops 5 s after the last
     * subscriber leaves.
     */
    val loadingState = combine(_quizContent, _quizSubmit) { content, submit ->
        content is Resource.Loading || submit is Resource.Loading
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Must come after the two flow properties, since initializers run in declaration order;
     * filterNotNull skips their initial null.
     */
    init {
        addGenericErrorHandlerFromResource(_quizContent.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_quizSubmit.filterNotNull().asLiveData())
    }

}
