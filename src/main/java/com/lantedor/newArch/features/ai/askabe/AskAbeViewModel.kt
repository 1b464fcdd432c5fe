/*
 * Drives a chat with an assistant: it loads an opening message, sends each user message to the
 * repository with the history the server last returned, and rebuilds the displayed list from each
 * successful reply. Request results pass through two StateFlows, exposed as LiveData and also
 * registered with the base error handler. The display list is one shared mutable list, posted as
 * an Event paired with a creator id. initMessage should run before replies arrive, otherwise each
 * rebuilt list starts with an empty initial message.
 */
package com.lantedor.newArch.features.ai.askabe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.AskAbeRepository
import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachMessageRequest
import com.lantedor.newArch.data.repository.CoachResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.twilio.conversations.Message
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskAbeViewModel @Inject constructor(
    private val askAbeRepository: AskAbeRepository,
    val userManager: UserManager,
    userInfoRepository: UserInfoRepository,
) : BaseViewModel() {

    companion object {
        private const val TAG = "AskAbeViewModel"
        /**
         * Used both as CustomMessage creators and as the second value of each messageHistory pair.
         */
        const val USER_ID = "user"
        const val COACH_ID = "assistant"
    }

    /**
     * Starts as null and is filtered out, so observers receive only real Resource states.
     */
    private val _submitMessage = MutableStateFlow<Resource<CoachResponse>?>(null)
    val submitMessage = _submitMessage.filterNotNull().asLiveData()

    private val _askAbe = MutableStateFlow<Resource<AskAbeResponse>?>(null)
    val askAbe = _askAbe.filterNotNull().asLiveData()

    /**
     * Each Pair holds the same messages list object, not a copy, so later changes to the list show
     * through in earlier events.
     */
    private val _messageHistory = MutableLiveData<Event<Pair<List<Message>, String>>>()
    val messageHistory: LiveData<Event<Pair<List<Message>, String>>> get() = _messageHistory

    private val _isSuggestionsVisible = MutableLiveData(true)
    val isSuggestionsVisible: LiveData<Boolean> get() = _isSuggestionsVisible

    private val messages: MutableList<Message> = mutableListOf()
    private var _initialMessage = ""

    /**
     * Replaced on every successful reply and sent along with the next message.
     */
    private var historyMessages: List<CoachMessageRequest> = listOf()

    val featureEnabledUsecase =
        CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) {
            // Counts as enabled only when askAbeEnabled is exactly true; null info means disabled.
            it?.askAbeEnabled == true
        }

    init {
        addGenericErrorHandlerFromResource(_submitMessage.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_askAbe.filterNotNull().asLiveData())
    }

    fun initMessage() {
        // Loading is set before the coroutine starts, so observers see it at once.
        _askAbe.update { Resource.loading() }
        viewModelScope.launch {
            val response = askAbeRepository.getAskAbe()
            _askAbe.update { response }
            if (response is Resource.Success) {
                // A success without initialMessage posts nothing and leaves _initialMessage empty.
                response.data?.initialMessage?.let {
                    _initialMessage = it
                    messages.add(getInitialMessage())
                    _messageHistory.postValue(Event(Pair(messages, USER_ID)))
                }
            }
        }
    }

    /**
     * Every call creates a new random id and the current date, so each rebuild holds a fresh
     * initial message object.
     */
    private fun getInitialMessage() = CustomMessage(
        id = UUID.randomUUID().toString(),
        message = _initialMessage,
        messageDate = Date(),
        creator = COACH_ID
    )

    fun sendMessage(message: String) {
        // Ignores sends while a request is in flight; submitMessage sets Loading synchronously, so
        // a second quick tap returns here.
        if (_submitMessage.value is Resource.Loading) return
        _isSuggestionsVisible.postValue(false)
        // The reply is handled later in a coroutine, so the user message appended below shows
        // until the list is rebuilt.
        submitMessage(message)
        messages.add(
            CustomMessage(
                id = UUID.randomUUID().toString(),
                message = message,
                messageDate = Date(),
                creator = USER_ID
            )
        )
        _messageHistory.postValue(Event(Pair(messages, COACH_ID)))
    }

    private fun submitMessage(message: String) {
        _submitMessage.update { Resource.loading() }
        // The request runs on IO; LiveData updates use postValue.
        viewModelScope.launch {
            // Sends the history from before this message, with the new text passed separately.
            val response = withContext(Dispatchers.IO) { askAbeRepository.sendMessage(message, historyMessages) }
            _submitMessage.update { response }
            if (response is Resource.Success) {
                val data = response.data
                // Null data resets the history to empty.
                historyMessages = data?.messages ?: listOf()
                // Rebuild order: the initial message first, then the returned messages in order.
                // For example, two returned messages give a list of three, and the locally added
                // user message is replaced.
                messages.clear()
                messages.add(getInitialMessage())
                messages.addAll(data?.messages?.map {
                    // creator is the role's string form; null content becomes an empty string.
                    CustomMessage(
                        id = UUID.randomUUID().toString(),
                        message = it.content ?: "",
                        messageDate = Date(),
                        creator = it.role.toString()
                    )
                } ?: emptyList())
                _messageHistory.postValue(Event(Pair(messages, USER_ID)))
            }
        }
    }
}
