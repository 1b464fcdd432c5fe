/*
 * Keeps the state of a chat with the assistant and runs its three actions: loading the open
 * conversation, posting a message and finalizing the chat. Each action sets a loading Resource at
 * once, then stores the repository's result from the IO dispatcher. messageList merges successful
 * load and post responses with optimistic lists emitted by postNewMessage, and always holds the
 * latest one. uiState pairs that list with the landing page. Each derived flow runs its upstream
 * only while collected, and stops it five seconds after the last collector leaves.
 */
package com.lantedor.newArch.features.ai.aini

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.ai.aini.remote.AiniConversationMessage
import com.lantedor.newArch.features.ai.aini.remote.AiniMessageResponse
import com.lantedor.newArch.features.ai.aini.remote.AiniRole
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.userinfo.LandingPage
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AiniViewModel @Inject constructor(
    private val repo: AiniRepository,
    private val userManager: UserManager,
    private val userInfoRepo: UserInfoRepository,
) : BaseViewModel() {


    // ==========================================
    // FLOW DECLARATIONS
    // Declared at the top so they are strictly initialized before the init{} block runs.
    // ==========================================

    // Backing fields
    private val _getOpenConversation = MutableStateFlow<Resource<AiniMessageResponse>?>(null)
    /**
     * Null until the first post; after that it holds Loading and then the repository result.
     */
    private val _postMessage = MutableStateFlow<Resource<AiniMessageResponse>?>(null)
    private val _finalizeChat = MutableStateFlow<Resource<SuccessResponse>?>(null)

    // Public Exposed Flows
    val landingConfig: StateFlow<Resource<LandingPage>>
    val postMessage = _postMessage.asStateFlow()
    val finalizeChat = _finalizeChat.asStateFlow()

    /**
     * It has no replay or buffer, so an emit while messageList is not collected is dropped and
     * never shown.
     */
    private val _manualUpdateMessageList = MutableSharedFlow<AiniMessageResponse>()

    val messageList: StateFlow<AiniMessageResponse?>
    val landingPage: StateFlow<Resource<LandingPage>>

    val uiState: StateFlow<Pair<AiniMessageResponse?, Resource<LandingPage>>>


    init {

        // A missing user or employer falls back to id 0, which the repository receives as the
        // string "0".
        val empId = userManager.currentUser?.employer?.id ?: 0
        landingConfig = userInfoRepo.getLatestLandingPage(empId.toString())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

        // Only Success results from loading and posting reach the list. An error leaves the last
        // list, including any optimistic message, in place.
        messageList = merge(
            _getOpenConversation.filterIsInstance<Resource.Success<AiniMessageResponse>>()
                .map { it.data },

            _postMessage.filterIsInstance<Resource.Success<AiniMessageResponse>>()
                .map { it.data },

            _manualUpdateMessageList
        ).map { data ->
            data?.let { msg ->
                msg.copy(isFlagged = msg.isFlagged)
            }
        }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


        // The same employer lookup feeds a second landing-page flow, and uiState uses that one.
        val empId1 = userManager.currentUser?.employer?.id ?: 0

        landingPage = userInfoRepo.getLatestLandingPage(empId1.toString())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())


        // Both inputs are StateFlows with initial values, so the first pair is emitted at once as
        // null and Loading.
        uiState = combine(messageList, landingPage) { message, page -> message to page }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                null to Resource.loading(),
            )


    }


    // ==========================================
    // ACTIONS
    // ==========================================

    fun getLatestOpenConversation() {
        // Loading is set before the launch, so a send made right after this call sees the load as
        // pending and waits for it.
        _getOpenConversation.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            val res = repo.getLatestOpenConversation()
            _getOpenConversation.update { res }
        }
    }

    fun postNewMessage(message: String) {
        _postMessage.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            // A send waits for the open conversation still loading: answered after the reply, it
            // would replace the message and the reply with the greeting alone.
            _getOpenConversation.first { it !is Resource.Loading }
            // Logic: Create optimistic message copy and emit it
            messageList.value?.let {
                // Without a message history, the initial greeting becomes the first assistant
                // entry. For example, with messages null and initialMessage "Hi", the list becomes
                // ASSISTANT "Hi" followed by USER message. If both are null, the list holds only
                // the user's message.
                val currentMessages = it.messages ?: it.initialMessage
                    ?.let { msg -> listOf(AiniConversationMessage(AiniRole.ASSISTANT, msg)) }
                val newList = currentMessages.orEmpty().plus(
                    AiniConversationMessage(
                        role = AiniRole.USER,
                        content = message,
                        _createdAt = DateTimeFormatter.ISO_ZONED_DATE_TIME.format(ZonedDateTime.now())
                    )
                )
                // If no list has arrived yet, nothing optimistic is shown and only the server
                // reply fills the list.
                _manualUpdateMessageList.emit(it.copy(messages = newList))
            }

            // Actual API call
            val res = repo.postChat(message)

            // On success, the server's response replaces the optimistic list through the merge
            // above.
            _postMessage.update { res }
        }
    }

    /**
     * Finalizing reports only through finalizeChat and leaves messageList unchanged.
     */
    fun finalizeChat() {
        _finalizeChat.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            val res = repo.finalizeChat()
            _finalizeChat.update { res }
        }
    }



}
