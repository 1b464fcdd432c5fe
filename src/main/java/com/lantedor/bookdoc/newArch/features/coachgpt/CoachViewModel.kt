/*
 * Runs a coach chat: it loads an opening message, sends the user's text along with the earlier
 * exchange, and republishes the whole conversation as a list of Message objects. Each request's
 * Resource goes into a MediatorLiveData, and separate failure, success and loading event streams
 * are derived from it. After each change, the shared list `messages` is emitted through
 * messageHistory. A successful reply rebuilds that list as the opening message followed by the
 * server's returned history. historyMessages carries that history into the next send, so each send
 * depends on the previous reply.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.AskAbeRepository
import com.lantedor.newArch.data.repository.AskAbeResponse
import com.lantedor.newArch.data.repository.CoachMessageRequest
import com.lantedor.newArch.data.repository.CoachResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.twilio.conversations.Message
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import com.lantedor.newArch.features.ai.askabe.CustomMessage

class CoachViewModel @Inject constructor(
        val coachRepository: AskAbeRepository,
        val userManager: UserManager
) : BaseViewModel() {

    private val submitMessage: MediatorLiveData<Resource<CoachResponse>> = MediatorLiveData()
    val submitMessageFailure: LiveData<Event<NetworkError?>> = submitMessage.getFailureEvent()
    val submitMessageSuccess: LiveData<Event<CoachResponse>> = submitMessage.getSuccessEvent()
    val submitMessageLoading: LiveData<Event<Boolean>> = submitMessage.getLoadingEvent()

    private val askAbe: MediatorLiveData<Resource<AskAbeResponse>> = MediatorLiveData()
    val askAbeFailure: LiveData<Event<NetworkError?>> = askAbe.getFailureEvent()
    val askAbeSuccess: LiveData<Event<AskAbeResponse>> = askAbe.getSuccessEvent()
    val askAbeLoading: LiveData<Event<Boolean>> = askAbe.getLoadingEvent()

    // All chat messages, sent and received.
    val messageHistory: MutableLiveData<Event<Pair<MutableList<Message>, String>>> = MutableLiveData()

    /**
     * Every messageHistory event holds this same list instance, so an observer keeping an earlier
     * event also sees later additions and clears.
     */
    private val messages: MutableList<Message> = mutableListOf()

    // Identifier for the current user's messages.
    val userId: String = "user"
    // Identifier for the coach's messages.
    val coachId: String = "assistant"

    // Initial message displayed from the coach.
    private var _initialMessage: String = ""

    // History of message sent to the Coach API
    private var historyMessages: List<CoachMessageRequest> = emptyList()

    // True from a send until its result arrives.
    private var isSubmitting: Boolean = false

    init {
        addGenericErrorHandlerFromResource(submitMessage)
        addGenericErrorHandlerFromResource(askAbe)
    }

    fun initMessage() {
        // The liveData builder turns the suspend repository call into a single emitted Resource.
        // The opening message is appended only on Success with a non-null initialMessage.
        askAbe.addSource(liveData { emit(coachRepository.getAskAbe()) }) {
            askAbe.value = it
            if (it is Resource.Success) {
                val askAbeMessage = it.data?.initialMessage
                if (askAbeMessage != null) {
                    _initialMessage = askAbeMessage
                    messages.add(getInitialMessage())
                    messageHistory.postValue(Event(Pair(messages, userId)))
                }
            }
        }
    }


    private fun getInitialMessage(): CustomMessage {
        return CustomMessage(UUID.randomUUID().toString(), _initialMessage, Date(), coachId)
    }

    fun sendMessage(message: String) {
        // isSubmitting is set synchronously in submitMessage, so it blocks a second send before
        // the first Resource arrives. The Loading check covers a Loading value already stored.
        if (submitMessage.value is Resource.Loading || isSubmitting) {
            return
        }

        // The user's text is appended locally after the request starts. On success the list is
        // rebuilt from the server's messages, so this local copy stays only if the server returns
        // it.
        submitMessage(message)

        messages.add(CustomMessage(UUID.randomUUID().toString(), message, Date(), userId))
        messageHistory.postValue(Event(Pair(messages, userId)))
    }

    private fun submitMessage(message: String) {
        isSubmitting = true
        submitMessage.addSource(liveData { emit(coachRepository.sendMessage(message, historyMessages)) }) {
            // Cleared on the first value the source emits, whatever its kind. The builder emits
            // only once, so that value is the result.
            isSubmitting = false
            submitMessage.value = it
            // On Success the returned messages become both the history for the next send and the
            // displayed thread. Null content becomes an empty string, and a null list leaves only
            // the opening message.
            if (it is Resource.Success) {
                historyMessages = it.data?.messages ?: emptyList()
                messages.clear()
                messages.add(getInitialMessage())
                // Each entry gets a fresh random id and the current time, so ids and dates change
                // on every reply.
                messages += it.data?.messages?.map { customMessage ->
                    CustomMessage(
                            UUID.randomUUID().toString(),
                            customMessage.content ?: "",
                            Date(),
                            customMessage.role.toString()
                    )
                } ?: emptyList()
                messageHistory.postValue(Event(Pair(messages, userId)))
            }
        }
    }
}
