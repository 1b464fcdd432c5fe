/*
 * Runs one patient chat over Twilio Conversations. It loads a chat session from the backend in one
 * of three ways: by numeric id, by Twilio session id, or by creating the session on the first
 * send. It then picks a matching Twilio token, creates a ConversationsClient, fetches that
 * session's conversation and publishes its latest messages. Backend calls feed MediatorLiveData
 * holders, which are exposed as failure, success and loading event streams. SDK callbacks post to
 * plain MutableLiveData events. The shared state must be filled in order: chatSession, which
 * supplies twilioId and tokenId, then chatClient, then activeConversation. Sending and history
 * fetching do nothing until all three are set.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.TwilioChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.ChatSessionDetailsResponse
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.SubmitChatSessionReviewResponse
import com.lantedor.bookdoc.newArch.models.TwilioToken
import com.lantedor.bookdoc.newArch.utils.isFinished
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.Message
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import org.json.JSONObject

class TwilioActiveChatViewModel @Inject constructor(
    private val twilioChatRepo: TwilioChatRepository,
    private val chatRepo: ChatRepository,
) :
    BaseViewModel(), LifecycleObserver {

    /**
     * Each private mediator holds the raw Resource of one backend call, and the three public
     * streams below are derived from it with the shared helpers; init registers the base class's
     * generic error handler on all three mediators.
     */
    private val _twilioDialogById = MediatorLiveData<Resource<ChatSessionDetailsResponse>>()
    val twilioDialogFailure: LiveData<Event<NetworkError?>> = getFailureEvent(_twilioDialogById)
    val twilioDialogSuccess: LiveData<Event<ChatSessionDetailsResponse>> =
        getSuccessEvent(_twilioDialogById)
    val twilioDialogLoading: LiveData<Event<Boolean>> = getLoadingEvent(_twilioDialogById)

    /**
     * Two flows write here: session creation in sendMessage and getChatSession in
     * getTwilioSession(Int), so its observers see results from both.
     */
    private val loadChatSession = MediatorLiveData<Resource<ChatSessionDetailsResponse>>()
    val loadChatSessionFailure: LiveData<Event<NetworkError?>> = getFailureEvent(loadChatSession)
    val loadChatSessionSuccess: LiveData<Event<ChatSessionDetailsResponse>> =
        getSuccessEvent(loadChatSession)
    val loadChatSessionLoading: LiveData<Event<Boolean>> = getLoadingEvent(loadChatSession)

    private val submitReview = MediatorLiveData<Resource<SubmitChatSessionReviewResponse>>()
    val submitReviewFailure: LiveData<Event<NetworkError?>> = getFailureEvent(submitReview)
    val submitReviewSuccess: LiveData<Event<SubmitChatSessionReviewResponse>> =
        getSuccessEvent(submitReview)
    val submitReviewLoading: LiveData<Event<Boolean>> = getLoadingEvent(submitReview)

    /**
     * Public and not wrapped in Event, so observers receive every Resource of the first-message
     * call directly.
     */
    val sendFirstMessage = MediatorLiveData<Resource<ChatSession>>()

    /**
     * Null means no session yet, which makes sendMessage create one on the backend instead of
     * sending through the SDK.
     */
    internal var chatSession: ChatSession? = null
    internal var chatClient: ConversationsClient? = null
    internal var activeConversation: Conversation? = null

    /**
     * Built once with default properties and reused for every client creation.
     */
    private val chatClientProps by lazy { ConversationsClient.Properties.newBuilder().createProperties() }

    /**
     * Set by checkIfChatDialogIsFinished and read through peekContent in
     * setConversationReadByPatient and fetchMessageHistory to suppress read updates and the
     * disclaimer for finished chats.
     */
    private var chatDialogHasFinished = MutableLiveData<Event<Boolean>>()
    /**
     * The second element is the client's myIdentity at fetch time; the value stays null until the
     * first successful fetch, which onConversationUpdated uses to choose the fetch size.
     */
    private val _messageHistory = MutableLiveData<Event<Pair<List<Message>, String>>>()

    /**
     * Identity map that exposes the holder as read-only LiveData.
     */
    val messageHistory: LiveData<Event<Pair<List<Message>, String>>> =
        _messageHistory.map { it }

    val messageHistoryFailure = MutableLiveData<Event<String?>>()
    val loadAttachment = MutableLiveData<Event<String>>()
    val loadInitialMessage = MutableLiveData<Event<String>>()
    val showChatDisclaimer = MutableLiveData<Event<Boolean>>()

    var onSendMessage = MutableLiveData<Event<Boolean>>()

    /**
     * Fetch size used when fetchMessageHistory gets no explicit count.
     */
    private var messageHistoryCount = 100
    /**
     * Passed to createHealthCoachSession only when sending without a session; stays null unless a
     * caller sets it.
     */
    var challengeId : Int? = null
    init {

        addGenericErrorHandlerFromResource(_twilioDialogById)
        addGenericErrorHandlerFromResource(loadChatSession)
        addGenericErrorHandlerFromResource(submitReview)

    }

    fun setChatSession(chatSession: ChatSession) {
        this.chatSession = chatSession
    }

    /**
     * With no session, the text or file travels with the session-creation request, and a
     * successful response then starts the Twilio connection; with a session, the message goes
     * straight through the active conversation.
     */
    fun sendMessage(newMessage:String?=null, uploadedFileAttachment: File? = null) {
        if(chatSession==null){
            // Each call without a session attaches a new repository LiveData as a source, so
            // repeated calls before the first response each create a session request.
            loadChatSession.addSource(chatRepo.createHealthCoachSession(newMessage,uploadedFileAttachment, challengeId)){
                loadChatSession.value = it

                if(it is Resource.Success && it.data!=null){
                    chatSession = it.data.chatSession
                    getConversationFromTwilio()
                    onSendMessage.value = Event(true)
                }
            }
        }else{
            // A closed conversation drops the message silently, and no sent event is posted.
            if(activeConversation?.state == Conversation.ConversationState.CLOSED) return

            // Without a fetched conversation nothing can be sent, so no sent event is posted.
            val messageBuilder: Conversation.MessageBuilder? = activeConversation?.prepareMessage() ?: return

            // A file takes precedence, so newMessage is ignored whenever an attachment is given;
            // the file's absolute path is stored as the message attributes.
            if (uploadedFileAttachment != null) {
                messageBuilder?.addMedia(
                    FileInputStream(uploadedFileAttachment),
                    "image/*",
                    null,
                    null
                )?.setAttributes(Attributes(uploadedFileAttachment.absolutePath))

                // The local path is posted before the upload completes, so the UI can show the
                // attachment at once.
                loadAttachment.postValue(Event(uploadedFileAttachment.absolutePath))
            } else {
                messageBuilder?.setBody(newMessage)
            }

            // The send-completion callback marks the conversation as not read by the doctor, using
            // the session's twilioId.
            messageBuilder?.buildAndSend {
                this@TwilioActiveChatViewModel.chatRepo.setMessageReadByPatient(
                    this@TwilioActiveChatViewModel.chatSession?.twilioId!!,
                    readByDoctor = false
                )
            }

            // Posted right after buildAndSend is called, not when the SDK confirms delivery.
            onSendMessage.value = Event(true)

            // Local copy so the mutable property can be smart-cast in the checks below.
            val chatSession = chatSession
            // Registers the first message only while userFirstMessage is null; on success any
            // non-null value stops later sends from repeating the call, but sends made before the
            // response arrives each trigger it again.
            if (chatSession != null && chatSession.userFirstMessage == null && chatSession.twilioId != null) {
                sendFirstMessage.addSource(chatRepo.sendFirstMessage(chatSession.twilioId!!)) {
                    sendFirstMessage.value = it

                    if (it is Resource.Success) {

                        this.chatSession?.userFirstMessage = ""

                    }
                }
            }
        }

    }

    /**
     * The string overload goes through twilioChatRepo and _twilioDialogById, while the Int
     * overload goes through chatRepo and loadChatSession.
     */
    fun initSessionId(twilioSessionId: String) {
        getTwilioSession(twilioSessionId)
    }

    fun initSessionId(chatId: Int) {
        getTwilioSession(chatId)
    }

    /**
     * No session is loaded here; the text is only shown, and the session is created later by the
     * first sendMessage.
     */
    fun initWithoutId(initialMessage: String) {
        loadInitialMessage.value = Event(initialMessage)
    }

    fun getChatDialogHasFinishedEventLiveData(): LiveData<Event<Boolean>> = chatDialogHasFinished

    /**
     * On success the session is stored before getConversationFromTwilio runs, because the Twilio
     * step reads chatSession for tokenId and twilioId.
     */
    private fun getTwilioSession(chatId: Int) {

        loadChatSession.addSource(chatRepo.getChatSession(chatId)) {
            loadChatSession.value = it

            if (it is Resource.Success && it.data != null) {
                chatSession = it.data.chatSession
                getConversationFromTwilio()
                checkIfChatDialogIsFinished()
            }
        }
    }

    /**
     * Same flow as the Int overload but through the Twilio repository; here the finished flag is
     * set before the Twilio connection starts.
     */
    private fun getTwilioSession(twilioSessionId: String) {
        _twilioDialogById.addSource(twilioChatRepo.getSessionDetails(twilioSessionId)) {
            _twilioDialogById.value = it

            if (it is Resource.Success && it.data != null) {
                chatSession = it.data.chatSession
                checkIfChatDialogIsFinished()
                getConversationFromTwilio()
            }
        }
    }

    /**
     * Loading results from initTwilio are ignored; only Success moves on to fetching the
     * conversation, and Failure is reported as a history failure.
     */
    private fun getConversationFromTwilio() {
        initTwilio {

            if (it is Resource.Success) {
                // The conversation is looked up by the session's twilioId, passed as is even if
                // null.
                chatClient?.getConversation(chatSession?.twilioId, object : CallbackListener<Conversation> {
                    override fun onSuccess(conversation: Conversation?) {
                        activeConversation = conversation
                        //Have conversation ready, now starting syncing of messages

                        fetchMessageHistory()
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        super.onError(errorInfo)
                        Logger.e("getConversationFrom",errorInfo?.message.toString())

                        messageHistoryFailure.postValue(Event(errorInfo?.message))
                    }
                })
            } else if (it is Resource.Failure) {
                messageHistoryFailure.postValue(Event(it.error?.errorMessageString))
            }
        }
    }

    /**
     * Skipped for finished chats, and the elvis return in the argument list skips the call when
     * there is no session or twilioId.
     */
    fun setConversationReadByPatient(readByUser: Boolean? = null, readByDoctor: Boolean? = null) {
        if (chatDialogHasFinished.value?.peekContent() == true) {
            return
        }
        chatRepo.setMessageReadByPatient(
            chatSession?.twilioId ?: return,
            readByUser,
            readByDoctor,
        )
    }

    private fun checkIfChatDialogIsFinished() {
        // Evaluates to false when there is no session.
        chatDialogHasFinished.value = Event(chatSession?.let { isFinished(it) } == true)
    }

    /**
     * Both guards return silently, and a skipped fetch is not queued; it only happens on a later
     * call, such as the one from onConversationUpdated.
     */
    internal fun fetchMessageHistory(count: Int? = null) {

        if(chatClient?.connectionState!= ConversationsClient.ConnectionState.CONNECTED){
            Logger.d("Twilio","Client is not connected")
            return
        }

        if(activeConversation?.synchronizationStatus != Conversation.SynchronizationStatus.ALL) {
            Logger.d("Twilio","Waiting for synchronization")
            return
        }
        Logger.d("Twilio","fetchMessageHistory")
        activeConversation?.apply {
            getLastMessages(count ?: messageHistoryCount, object : CallbackListener<List<Message>> {
                override fun onSuccess(messages: List<Message>?) {
                    if (messages != null) {
                        // The disclaimer shows only for an empty history in an unfinished chat: an
                        // empty list gives true, but an empty list with the finished flag set
                        // gives false.
                        val showDisclaimer =
                            messages.isEmpty() && chatDialogHasFinished.value?.peekContent() != true
                        showChatDisclaimer.postValue(Event(showDisclaimer))
                        // Without a client identity the history is not published, and a fixed
                        // failure message is posted instead.
                        if(chatClient?.myIdentity == null) {
                            messageHistoryFailure.postValue(Event("There is problem loading your chat"))
                        }else{
                            _messageHistory.postValue(Event(Pair(messages, chatClient?.myIdentity!!)))
                        }

                    }
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    super.onError(errorInfo)
                    Logger.e("fetchMessageHistory",errorInfo?.message.toString())

                    messageHistoryFailure.postValue(Event(errorInfo?.message))
                }
            })
        }
    }

    /**
     * Returns false without a request when rate is 0 or no session exists; true only means the
     * request was started, for example rate 4.5 with a loaded session.
     */
    fun onSubmitReview(rate: Float, comment: String): Boolean {
        if (rate == 0f) {
            return false
        }
        val session = chatSession ?: return false

        submitReview.addSource(
            chatRepo.submitChatSessionReview(
                session.id!!,
                rate,
                comment
            )
        ) {
            submitReview.value = it
        }
        return true
    }

    /**
     * Twilio Chat Logic
     */
    fun initTwilio(listener: (Resource<Unit>) -> Unit) {
        // Each call fetches tokens afresh and observes forever, and the observer removes itself
        // after a Success or Failure so it does not outlive the request.
        val twilioTokensLiveData = twilioChatRepo.getTwilioTokens()
        twilioTokensLiveData.observeForever(object : Observer<Resource<List<TwilioToken>>> {
            override fun onChanged(t: Resource<List<TwilioToken>>) {
                when (t) {
                    is Resource.Loading -> {
                        listener(Resource.loading())
                    }
                    is Resource.Success -> {
                        twilioTokensLiveData.removeObserver(this)

                        // The token defaults to the last one in the list, but a session tokenId
                        // selects by id instead; for ids [1,2,3], tokenId 2 picks 2, a null
                        // tokenId picks 3, and tokenId 7 fails even though the list is not empty.
                        var token: TwilioToken? = t.data?.lastOrNull()
                        if (chatSession?.tokenId != null) {
                            token = t.data?.firstOrNull { it.id == chatSession?.tokenId }
                        }
                        if (token == null) {
                            listener(Resource.failure(null))
                            return
                        }
                        initTwilioChatSdk(
                            twilioToken = token.token!!,
                            identity = token.identity,
                            listener
                        )
                    }
                    is Resource.Failure -> {
                        twilioTokensLiveData.removeObserver(this)
                    }
                }
            }
        })
    }

    /**
     * Reuses the current client when its user identity equals the requested one, which includes
     * both being null; otherwise it creates a new client, and the listener may then receive
     * several loading results before success or failure.
     */
    internal fun initTwilioChatSdk(
        twilioToken: String,
        identity: String? = null,
        listener: (Resource<Unit>) -> Unit,
    ) {

        Logger.d("TwilioSDK","initTwilioChatSdk")

        if(chatClient != null && chatClient?.myUser?.identity== identity){
            Logger.d("TwilioSDK","Twilio has already initialized")
            listener(Resource.success(Unit))
            return
        }

        // Uses the application context, so the client does not hold onto any screen.
        ConversationsClient.create(BookDocApp.getContext(),
            twilioToken,
            chatClientProps,
            object : CallbackListener<ConversationsClient> {
                override fun onError(errorInfo: ErrorInfo?) {
                    super.onError(errorInfo)
                    Logger.d("TwilioSDK","initTwilioChatSdk Error: ${errorInfo?.message}")
                    // The SDK error message is wrapped as a ServerError whose JSON has a single
                    // "error" field.
                    listener(Resource.failure(NetworkError(errorType = NetworkErrorType.ServerError, errorJsonObject = JSONObject().put("error", errorInfo?.message))))
                }

                override fun onSuccess(client: ConversationsClient?) {
                    if (client != null) {
                        client.addListener(object : ConversationsClientListener {
                            override fun onConversationAdded(conversation: Conversation?) {
                                Logger.d("TwilioSDK","onConversationAdded")
                            }

                            override fun onConversationUpdated(conversation: Conversation?, reason: Conversation.UpdateReason?) {
                                Logger.d("TwilioSDK","onConversationUpdated")

                                // Each conversation update fetches only the last 5 messages
                                // instead of the default 100, keeping refreshes small once the
                                // full history is loaded; until then the full history is fetched.
                                fetchMessageHistory(if (_messageHistory.value == null) null else 5)
                            }

                            override fun onConversationDeleted(conversation: Conversation?) {
                                Logger.d("TwilioSDK","onConversationDeleted")
                            }

                            override fun onConversationSynchronizationChange(conversation: Conversation?) {
                                Logger.d("TwilioSDK","onConversationSynchronizationChange")
                            }

                            override fun onError(errorInfo: ErrorInfo?) {
                                Logger.d("TwilioSDK","onError")
                                // Client-level errors reach the same listener as creation results,
                                // so it can receive a failure even after an earlier success.
                                listener(Resource.failure(null))
                            }

                            override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {
                                Logger.d("TwilioSDK","onUserUpdated")
                            }

                            override fun onUserSubscribed(user: User?) {
                                Logger.d("TwilioSDK","onUserSubscribed")
                            }

                            override fun onUserUnsubscribed(user: User?) {
                                Logger.d("TwilioSDK","onUserUnsubscribed")
                            }

                            override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {
                                Logger.d("TwilioSDK","onClientSynchronization ${status?.name}")

                                // The new client becomes chatClient only once synchronization
                                // completes, so fetchMessageHistory cannot use a half-synced
                                // client.
                                if (status == ConversationsClient.SynchronizationStatus.COMPLETED) {
                                    // At this point chatClient still holds the previous client,
                                    // and removing its listeners stops its callbacks from
                                    // triggering fetches here.
                                    chatClient?.removeAllListeners()

                                    chatClient = client
                                    listener(Resource.success(Unit))

                                } else if (status == ConversationsClient.SynchronizationStatus.FAILED) {
                                    // Every status other than COMPLETED or FAILED is reported as
                                    // loading.
                                    listener(Resource.failure(null))
                                } else {
                                    listener(Resource.loading())
                                }
                            }

                            override fun onNewMessageNotification(
                                conversationSid: String?,
                                messageSid: String?,
                                messageIndex: Long,
                            ) {
                                Logger.d("TwilioSDK","onNewMessageNotification")
                            }

                            override fun onAddedToConversationNotification(conversationSid: String?) {
                                Logger.d("TwilioSDK","onAddedToConversationNotification")
                            }

                            override fun onRemovedFromConversationNotification(conversationSid: String?) {
                                Logger.d("TwilioSDK","onRemovedFromConversationNotification")
                            }

                            override fun onNotificationSubscribed() {
                                Logger.d("TwilioSDK","onNotificationSubscribed")
                            }

                            override fun onNotificationFailed(errorInfo: ErrorInfo?) {
                                Logger.d("TwilioSDK","onNotificationFailed")
                            }

                            // Only logged; fetchMessageHistory reads the client's connectionState
                            // directly rather than tracking it here.
                            override fun onConnectionStateChange(state: ConversationsClient.ConnectionState?) {
                                Logger.d("TwilioSDK","onConnectionStateChange ${state?.name}")

                            }

                            override fun onTokenExpired() {
                                Logger.d("TwilioSDK","onTokenExpired")
                            }

                            override fun onTokenAboutToExpire() {
                                Logger.d("TwilioSDK","onTokenAboutToExpire")
                            }
                        })
                    }
                }

            })
    }

    /**
     * Shuts down the SDK client and drops the reference, so no further client callbacks reach this
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        chatClient?.shutdown()
        chatClient = null
    }


}
