/*
 * Drives an active chat screen backed by Twilio: it resolves a ChatSession from the app backend,
 * connects a Twilio ConversationsClient, loads the matching conversation and its messages, and
 * sends text or image messages. Entry goes through initSessionId or initWithSession. These store
 * the session and run getConversationFromTwilio, which fetches Twilio tokens, creates or reuses
 * the client, and fetches the conversation and its history once the client finishes synchronizing.
 * chatClient, activeConversation and _chatSession are shared across these asynchronous callbacks,
 * so sending and fetching only work after that chain has filled them. When no session exists yet,
 * sendMessage first creates one and then starts the same chain, and all results reach the UI as
 * LiveData events and StateFlows.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.chat.TwilioChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.ChatSessionDetailsResponse
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.newArch.models.TwilioToken
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.isFinished
import com.lantedor.oldArch.common.utils.Logger
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.Message
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The repositories split the work: Twilio-specific session and token calls go through
 * twilioChatRepo, and general chat session, review and read-flag calls go through chatRepo.
 */
class TwilioActiveChatViewModel @Inject constructor(
    private val twilioChatRepo: TwilioChatRepository,
    private val chatRepo: ChatRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Result of looking a session up by its Twilio id; getFailureEvent, getSuccessEvent and
     * getLoadingEvent derive separate events from this one Resource stream, so the UI observes
     * each state on its own.
     */
    private val _twilioDialogById: MediatorLiveData<Resource<ChatSessionDetailsResponse>> =
        MediatorLiveData()
    val twilioDialogFailure = _twilioDialogById.getFailureEvent()
    val twilioDialogSuccess = _twilioDialogById.getSuccessEvent()
    val twilioDialogLoading = _twilioDialogById.getLoadingEvent()

    /**
     * Fed both by the lookup by numeric id and by creating a new health coach session in
     * sendMessage, so observers of these events see either flow.
     */
    private val loadChatSession: MediatorLiveData<Resource<ChatSessionDetailsResponse>> =
        MediatorLiveData()
    val loadChatSessionFailure = loadChatSession.getFailureEvent()
    val loadChatSessionSuccess = loadChatSession.getSuccessEvent()
    val loadChatSessionLoading = loadChatSession.getLoadingEvent()

    /**
     * Carries the result of the request started by onSubmitReview.
     */
    private val submitReview: MediatorLiveData<Resource<SubmitChatSessionReviewResponse>> =
        MediatorLiveData()
    val submitReviewFailure = submitReview.getFailureEvent()
    val submitReviewSuccess = submitReview.getSuccessEvent()
    val submitReviewLoading = submitReview.getLoadingEvent()

    /**
     * Receives the result of the first-message call made after the user's first send through
     * Twilio; it is exposed directly rather than through derived events.
     */
    val sendFirstMessage = MediatorLiveData<Resource<ChatSession>>()

    /**
     * Registers the base class's generic error handling on the three request streams;
     * sendFirstMessage is not included.
     */
    init {
        addGenericErrorHandlerFromResource(_twilioDialogById)
        addGenericErrorHandlerFromResource(loadChatSession)
        addGenericErrorHandlerFromResource(submitReview)
    }

    /**
     * Assigned only when a new client reports completed synchronization, and reused later when the
     * token identity matches; activeConversation is assigned when getConversation succeeds, and
     * together they gate sending and fetching history.
     */
    private var chatClient: ConversationsClient? = null
    private var activeConversation: Conversation? = null

    /**
     * Default client properties, built on first use and shared by every client creation.
     */
    private val chatClientProps: ConversationsClient.Properties by lazy {
        ConversationsClient.Properties.newBuilder().createProperties()
    }

    /**
     * Null until initTwilio first runs; then loading, and afterwards either the full token list or
     * a failure.
     */
    private val _twilioTokens: MutableStateFlow<Resource<List<TwilioToken>>?> =
        MutableStateFlow(null)
    val twilioTokens = _twilioTokens.asStateFlow()

    private val _chatDialogHasFinished = MutableLiveData<Event<Boolean>>()
    val chatDialogHasFinished = _chatDialogHasFinished as LiveData<Event<Boolean>>

    /**
     * Pairs the fetched messages with the signed-in Twilio identity so the UI can tell the user's
     * own messages apart; it stays null until the first successful fetch, which
     * onConversationUpdated checks to choose how many messages to fetch.
     */
    private val _messageHistory = MutableLiveData<Pair<List<Message>, String>>()
    val messageHistory get() = _messageHistory as LiveData<Pair<List<Message>, String>>

    val messageHistoryFailure = MutableLiveData<Event<String?>>()
    val loadAttachment = MutableLiveData<Event<String>>()
    val loadInitialMessage = MutableLiveData<Event<String>>()

    val showChatDisclaimer = MutableLiveData<Event<Boolean>>()

    private val _onSendMessage = MutableLiveData<Event<Boolean>>()
    val onSendMessage = _onSendMessage as LiveData<Event<Boolean>>

    /**
     * Passed along when sendMessage creates a new health coach session.
     */
    var challengeId: Int? = null

    /**
     * Null means no session exists yet, which makes sendMessage create one through the backend
     * instead of sending through Twilio.
     */
    private val _chatSession = MutableStateFlow<ChatSession?>(null)
    val chatSession = _chatSession.asStateFlow()

    fun setChatSession(chatSession: ChatSession) =
        _chatSession.update { chatSession }

    /**
     * Without a session it asks the backend to create a health coach session that carries the text
     * or file. On success it stores the returned session, connects to its conversation and posts
     * the send event. With a session it builds a Twilio message on the active conversation, unless
     * that conversation is closed.
     */
    fun sendMessage(
        newMessage: String? = null,
        uploadedFileAttachment: File? = null,
        healthCoachType: HealthCoachChatSessionType? = null
    ) {
        if (chatSession.value == null) {
            loadChatSession.addSource(
                chatRepo.createHealthCoachSession(
                    newMessage,
                    uploadedFileAttachment,
                    challengeId,
                    healthCoachType
                )
            ) { res ->
                loadChatSession.value = res
                // Only a successful result that holds a session starts the Twilio connection;
                // failures and loading only update loadChatSession and its events.
                if (res is Resource.Success) {
                    res.data?.chatSession
                        ?.let { val ch = it; _chatSession.update { ch }; }
                        ?.also {
                            getConversationFromTwilio()
                            _onSendMessage.value = Event(true)
                        }
                }
            }
        } else {
            var messageObservable: CancellationToken? = null

            // A null activeConversation also passes this check; without a fetched conversation
            // nothing can be sent, so no sent event is posted.
            if (activeConversation?.state != Conversation.ConversationState.CLOSED) {
                val messageBuilder = activeConversation?.prepareMessage() ?: return
                // An attachment takes priority: when a file is given the text is ignored, the file
                // is streamed as image media with its absolute path as attributes, and that path
                // is posted at once so the UI can show it.
                if (uploadedFileAttachment != null) {
                    messageBuilder?.addMedia(FileInputStream(uploadedFileAttachment), "image/*", null, null)
                        ?.setAttributes(Attributes(uploadedFileAttachment.absolutePath))
                    loadAttachment.postValue(Event(uploadedFileAttachment.absolutePath))
                } else {
                    messageBuilder?.setBody(newMessage)
                }

                // The message goes out only when the session has a twilioId; once Twilio confirms
                // the send, the callback updates the backend read flags with readByDoctor set to
                // false.
                chatSession.value?.twilioId?.let { twilioId ->
                    messageObservable = messageBuilder?.buildAndSend { message ->
                        chatRepo.setMessageReadByPatient(twilioId, readByDoctor = false)
                    }
                    if (messageObservable == null) Logger.w(TAG, "sendMessage: twilioId is null")
                } ?: Logger.w(TAG, "sendMessage: twilioId is null")

                // Posted right after the send is started, not after the Twilio callback confirms
                // it.
                _onSendMessage.value = Event(true)

                // While the session's userFirstMessage is null, a send triggers one backend call;
                // on success the field becomes non-null, so later sends skip this step.
                chatSession.value?.let { session ->
                    if (session.userFirstMessage == null) {
                        session.twilioId?.let { twilioId ->
                            sendFirstMessage.addSource(
                                chatRepo.sendFirstMessage(twilioId)
                            ) { res ->
                                sendFirstMessage.value = res
                                if (res is Resource.Success) {
                                    _chatSession.update { it?.copy(userFirstMessage = "") }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Looks the session up by its Twilio id through the Twilio repository; the result flows into
     * the twilioDialog events.
     */
    fun initSessionId(twilioSessionId: String) {
        getTwilioSession(twilioSessionId)
    }

    /**
     * Looks the session up by its numeric id through the chat repository; the result flows into
     * the loadChatSession events.
     */
    fun initSessionId(chatId: Int) {
        getTwilioSession(chatId)
    }

    /**
     * Does no network work; it only hands the initial text to the UI.
     */
    fun initWithoutId(initialMessage: String) {
        loadInitialMessage.value = Event(initialMessage)
    }

    /**
     * Shared end point of both lookups: it stores the session, starts the Twilio connection for it
     * and publishes whether the chat has already finished.
     */
    fun initWithSession(session: ChatSession) {
        _chatSession.update { session }

        getConversationFromTwilio()
        checkIfChatDialogIsFinished()
    }

    /**
     * Like the string overload, it calls initWithSession only on success and only when the
     * response holds a session.
     */
    private fun getTwilioSession(chatId: Int) {
        loadChatSession.addSource(chatRepo.getChatSession(chatId)) { res ->
            loadChatSession.value = res
            if (res is Resource.Success) {
                res.data?.chatSession?.let { initWithSession(it) }
            }
        }
    }

    private fun getTwilioSession(twilioSessionId: String) {
        _twilioDialogById.addSource(twilioChatRepo.getSessionDetails(twilioSessionId)) { res ->
            _twilioDialogById.value = res
            if (res is Resource.Success) {
                res.data?.chatSession?.let { initWithSession(it) }
            }
        }
    }

    /**
     * Runs initTwilio and, on success, asks the client for the conversation named by the session's
     * twilioId. A found conversation becomes activeConversation and its history is fetched.
     * Loading reports, which arrive while the client synchronizes, are ignored. Failures from
     * either step reach the UI through messageHistoryFailure.
     */
    private fun getConversationFromTwilio() {
        initTwilio { resource ->
            when (resource) {
                is Resource.Success -> chatClient?.run {
                    getConversation(chatSession.value?.twilioId, object :
                        CallbackListener<Conversation?> {
                        override fun onSuccess(resultConversation: Conversation?) {
                            this@TwilioActiveChatViewModel.activeConversation = resultConversation
                            fetchMessageHistory()
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Logger.e("getConversationFrom", errorInfo?.message.toString())
                            messageHistoryFailure.postValue(Event(errorInfo?.message))
                        }
                    })
                }

                is Resource.Failure -> messageHistoryFailure.postValue(Event(resource.error?.errorMessageString))

                is Resource.Loading -> {}
            }.let { }
        }
    }

    /**
     * Updates the read flags on the backend for the current session. It does nothing once the chat
     * is marked finished or when there is no twilioId. peekContent reads the finished flag without
     * consuming the event.
     */
    fun setConversationReadByPatient(
        readByUser: Boolean? = null,
        readByDoctor: Boolean? = null
    ) {
        if (_chatDialogHasFinished.value?.peekContent() == true) return

        val twilioId = chatSession.value?.twilioId
        twilioId?.let {
            chatRepo.setMessageReadByPatient(
                twilioId,
                readByUser,
                readByDoctor
            )
        }
    }

    /**
     * Fetches tokens on viewModelScope and picks one: the token whose id equals the session's
     * tokenId, or the last token in the list when the session has no tokenId. For example, with
     * token ids 1 and 2 and tokenId 2, the second token is used; with tokenId 3 none matches, and
     * both the token flow and the callback get a NoContent failure. A failed token request only
     * updates _twilioTokens and does not call onInitializationResult.
     */
    private fun initTwilio(onInitializationResult: (Resource<Unit>) -> Unit) {
        _twilioTokens.update { Resource.loading() }

        viewModelScope.launch {
            twilioChatRepo.getTwilioTokens().let { resource ->
                if (resource is Resource.Success) {
                    var twilioToken: TwilioToken? = null

                    // The let block ends in an assignment, so it yields Unit rather than null; the
                    // run branch therefore runs only when tokenId itself is null.
                    chatSession.value?.tokenId?.let { tokenId ->
                        twilioToken = resource.data?.firstOrNull { it.id == chatSession.value?.tokenId}
                    } ?: run {
                        twilioToken = resource.data?.lastOrNull()
                    }
                    if (twilioToken == null) {
                        _twilioTokens.update {
                            Resource.failure(
                                NetworkError(
                                    NetworkErrorType.NoContent
                                )
                            )
                        }
                        onInitializationResult(
                            Resource.failure(
                                NetworkError(
                                    NetworkErrorType.NoContent
                                )
                            )
                        )
                    } else {
                        _twilioTokens.update { resource }
                        initTwilioChatSdk(
                            twilioToken!!.token!!,
                            twilioToken!!.identity,
                            onInitializationResult
                        )
                    }
                } else {
                    _twilioTokens.update { resource }
                }
            }
        }
    }

    /**
     * When a client exists and its user identity equals the requested one, it reports success at
     * once. Otherwise it creates a new client with the token and leaves the outcome to that
     * client's listener, so the callback may get loading reports before success or failure.
     */
    private fun initTwilioChatSdk(
        twilioToken: String,
        identity: String? = null,
        onInitializationResult: (Resource<Unit>) -> Unit
    ) = run {
        Logger.d("TwilioSDK", "initTwilioChatSdk")
        val currentIdentity = chatClient?.myUser?.identity

        if (chatClient != null && currentIdentity == identity) {
            Logger.d("TwilioSDK", "Twilio has already initialized")
            onInitializationResult(Resource.success(Unit))
        } else {
            ConversationsClient.create(
                BookDocApp.getContext(),
                twilioToken,
                chatClientProps,
                object : CallbackListener<ConversationsClient?> {
                    // The new client only gets a listener here; it is stored in chatClient later,
                    // when synchronization completes.
                    override fun onSuccess(resultConversationsClient: ConversationsClient?) {
                        resultConversationsClient?.run {
                            addListener(object : ConversationsClientListener {
                                override fun onConversationAdded(conversation: Conversation?) {
                                    Logger.d("TwilioSDK", "onConversationAdded")
                                }

                                override fun onConversationUpdated(
                                    conversation: Conversation?,
                                    reason: Conversation.UpdateReason?
                                ) {
                                    Logger.d("TwilioSDK", "onConversationUpdated")
                                    // Each conversation update refetches only the last 5 messages
                                    // rather than the full history of MESSAGE_HISTORY_COUNT, once
                                    // that history is loaded; until then the full history is fetched.
                                    fetchMessageHistory(if (_messageHistory.value == null) null else 5)
                                }

                                override fun onConversationDeleted(conversation: Conversation?) {
                                    Logger.d("TwilioSDK", "onConversationDeleted")
                                }

                                override fun onConversationSynchronizationChange(
                                    conversation: Conversation?
                                ) {
                                    Logger.d(
                                        "TwilioSDK",
                                        "onConversationSynchronizationChange"
                                    )
                                }

                                // Client errors are reported as an unknown network failure
                                // carrying the Twilio code, or 0 when none is given, with the full
                                // error details in the exception message.
                                override fun onError(errorInfo: ErrorInfo?) {
                                    Logger.d("TwilioSDK", "onError")

                                    val error = Resource.failure<Unit>(
                                        NetworkError(
                                            NetworkErrorType.UnKnown,
                                            errorInfo?.code ?: 0,
                                            exception = Exception(
                                                "Twilio callback - onError\ncode = ${errorInfo?.code}\nstatus = ${errorInfo?.status}\nreason = ${errorInfo?.reason}\nmessage = ${errorInfo?.message}\n"
                                            )
                                        )
                                    )
                                    onInitializationResult(error)
                                }

                                override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {
                                    Logger.d("TwilioSDK", "onUserUpdated")
                                }

                                override fun onUserSubscribed(user: User?) {
                                    Logger.d("TwilioSDK", "onUserSubscribed")
                                }

                                override fun onUserUnsubscribed(user: User?) {
                                    Logger.d("TwilioSDK", "onUserUnsubscribed")
                                }

                                override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {
                                    Logger.d(
                                        "TwilioSDK",
                                        "onClientSynchronization ${status?.name}"
                                    )
                                    // COMPLETED removes all listeners from any previous client
                                    // before replacing it, so the old client no longer calls back
                                    // here, and then reports success so getConversationFromTwilio
                                    // can fetch the conversation. Intermediate states report
                                    // loading, and disabled or failed synchronization reports a
                                    // failure with no error attached.
                                    when (status) {
                                        ConversationsClient.SynchronizationStatus.COMPLETED -> {
                                            chatClient?.removeAllListeners()
                                            chatClient = resultConversationsClient
                                            onInitializationResult(Resource.success(Unit))
                                        }
                                        ConversationsClient.SynchronizationStatus.CONVERSATIONS_COMPLETED,
                                        ConversationsClient.SynchronizationStatus.STARTED,
                                        null -> {
                                            onInitializationResult(Resource.loading())
                                        }
                                        ConversationsClient.SynchronizationStatus.SYNCHRONIZATION_DISABLED,
                                        ConversationsClient.SynchronizationStatus.FAILED -> {
                                            onInitializationResult(Resource.failure(null))
                                        }
                                    }

                                }

                                override fun onNewMessageNotification(
                                    conversationSid: String?,
                                    messageSid: String?,
                                    messageIndex: Long
                                ) {
                                    Logger.d("TwilioSDK", "onNewMessageNotification")
                                }

                                override fun onAddedToConversationNotification(
                                    conversationSid: String?
                                ) {
                                    Logger.d(
                                        "TwilioSDK",
                                        "onAddedToConversationNotification"
                                    )
                                }

                                override fun onRemovedFromConversationNotification(
                                    conversationSid: String?
                                ) {
                                    Logger.d(
                                        "TwilioSDK",
                                        "onRemovedFromConversationNotification"
                                    )
                                }

                                override fun onNotificationSubscribed() {
                                    Logger.d("TwilioSDK", "onNotificationSubscribed")
                                }

                                override fun onNotificationFailed(errorInfo: ErrorInfo?) {
                                    Logger.d("TwilioSDK", "onNotificationFailed")
                                }

                                override fun onConnectionStateChange(
                                    connectionState: ConversationsClient.ConnectionState?
                                ) {
                                    Logger.d(
                                        "TwilioSDK",
                                        "onConnectionStateChange ${connectionState?.name}"
                                    )
                                }

                                override fun onTokenExpired() {
                                    Logger.d("TwilioSDK", "onTokenExpired")
                                }

                                override fun onTokenAboutToExpire() {
                                    Logger.d("TwilioSDK", "onTokenAboutToExpire")
                                }
                            })
                        }
                    }

                    // A creation failure becomes a server error whose body holds the Twilio
                    // message under the error key.
                    override fun onError(errorInfo: ErrorInfo?) {
                        Logger.d("TwilioSDK", "initTwilioChatSdk Error: " + errorInfo?.message)
                        val error = Resource.failure<Unit>(
                            NetworkError(
                                NetworkErrorType.ServerError,
                                errorBody = JSONObject().put("error", errorInfo?.message)
                            )
                        )
                        onInitializationResult(error)
                    }
                })
        }
    }

    /**
     * Publishes false when no session is set; otherwise the result of isFinished for that session.
     */
    private fun checkIfChatDialogIsFinished() {
        _chatDialogHasFinished.value = Event(chatSession.value?.run {
            isFinished(this)
        } ?: false)
    }

    /**
     * Checks run in order and the first true branch wins. A client that is not connected,
     * including a missing client, only logs, and so does a conversation that is not fully
     * synchronized; such calls fetch and post nothing. Otherwise it requests the last count
     * messages, or MESSAGE_HISTORY_COUNT when count is null.
     */
    internal fun fetchMessageHistory(
        count: Int? = null
    ) = when (true) {
        (chatClient?.connectionState != ConversationsClient.ConnectionState.CONNECTED) -> {
            Logger.d("Twilio", "Client is not connected")
        }
        (activeConversation?.synchronizationStatus != Conversation.SynchronizationStatus.ALL) -> {
            Logger.d("Twilio", "Waiting for synchronization")
        }
        else -> {
            Logger.d("Twilio", "fetchMessageHistory")
            activeConversation?.getLastMessages(
                count ?: MESSAGE_HISTORY_COUNT,
                object : CallbackListener<List<Message>?> {
                    override fun onSuccess(result: List<Message>?) {
                        // An empty history shows the disclaimer only while the chat is not
                        // finished, and any other result hides it. The messages are then published
                        // with the client's identity, or a failure message is posted when that
                        // identity is missing.
                        result?.also {
                            if (it.isEmpty() && _chatDialogHasFinished.value?.peekContent() != true)
                                showChatDisclaimer.postValue(Event(true))
                            else
                                showChatDisclaimer.postValue(Event(false))


                            chatClient?.myIdentity?.let { myIdentity ->
                                _messageHistory.postValue(result to myIdentity)
                            } ?: messageHistoryFailure.postValue(Event("There is problem loading your chat"))
                        } ?: Logger.w("TwilioActivChatViewModel", "fetchMessageHistory: result is null")
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        Logger.e("fetchMessageHistory", errorInfo?.message.toString())
                        messageHistoryFailure.postValue(Event(errorInfo?.message))
                    }
                })
        }
    }

    /**
     * Returns false without a request when the rating is zero or no session is set; otherwise it
     * starts the submission, whose result arrives through the submitReview events, and returns
     * true.
     */
    fun onSubmitReview(rate: Float, comment: String): Boolean {
        val chatSession = chatSession.value

        if (rate == 0F || chatSession == null)
            return false

        submitReview.addSource(
            chatRepo.submitChatSessionReview(
                chatSession.id!!,
                rate,
                comment
            )
        ) {
            submitReview.value = it
        }

        return true
    }

    /**
     * Shuts the Twilio client down together with the ViewModel and drops the reference.
     */
    override fun onCleared() {
        super.onCleared()
        chatClient?.shutdown()
        chatClient = null
    }

    companion object {
        private const val TAG = "TwilioActiveChatViewModel"
        /**
         * Number of messages fetched when fetchMessageHistory gets no count.
         */
        private const val MESSAGE_HISTORY_COUNT = 100
    }
}
