/*
 * Supplies a chat list screen with chat sessions in either ongoing or history mode. Setting mode
 * pushes a value into chatListMode, and its switchMap picks the matching repository call. The
 * resulting stream is split into success, failure and loading streams, and failures go to the base
 * error handler with no popup for unknown errors. The empty-view title, description and button
 * text are string resource ids: they reset when the mode changes and setHasError swaps in error
 * texts. mode must be set before any query runs.
 */
package com.lantedor.newArch.features.teleconsult.chat.chatList

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.lantedor.R
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel.ChatListMode.MODE_ONGOING
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getLoadingState
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessState
import javax.inject.Inject

class ChatListViewModel @Inject constructor(private val chatRepository: ChatRepository) : BaseViewModel(),
    LifecycleObserver {

    private var chatListMode = MutableLiveData<ChatListMode>()

    private val _emptyViewTitle = MutableLiveData<Int>()
    private val _emptyViewDescription = MutableLiveData<Int>()
    private val _btnTitle = MutableLiveData<Int>()
    private val _showEmptyView = MutableLiveData<Boolean>()

    private val _forceRefresh = MutableLiveData<Event<Boolean>>()
    val forceRefresh: LiveData<Event<Boolean>>
        get() = _forceRefresh

    /**
     * The repository is called again on every value chatListMode receives, even a repeat of the
     * same mode, which is what refresh relies on to re-query.
     */
    private val _twilioChatSessionsLiveData = chatListMode.switchMap {
        if (it == MODE_ONGOING)
            chatRepository.getTwilioOngoingChatSessions()
        else
            chatRepository.getTwilioHistoryChatSessions()
    }

    val emptyViewTitle = _emptyViewTitle as LiveData<Int>
    val emptyViewDescription = _emptyViewDescription as LiveData<Int>
    val btnTitle = _btnTitle as LiveData<Int>
    val showEmptyView = _showEmptyView as LiveData<Boolean>

    val twilioChatDialogsSuccessData: LiveData<ChatSessionsResponse> =
        _twilioChatSessionsLiveData.getSuccessState()

    val twilioChatDialogsFailureData: LiveData<NetworkError> =
        _twilioChatSessionsLiveData.getNetworkError()

    val twilioChatDialogsLoadingData: LiveData<Boolean> =
        _twilioChatSessionsLiveData.getLoadingState()

    init {
        // Registered in init so failures are handled even if the screen only observes the success
        // stream.
        addGenericErrorHandler(
            twilioChatDialogsFailureData,
            showPopupForUnknownError = false
        )
    }

    var mode: ChatListMode?
        get() = chatListMode.value
        set(mode) {
            // A null mode falls back to MODE_ONGOING, so the getter returns null only before the
            // first assignment.
            this.chatListMode.value = mode ?: MODE_ONGOING

            resetEmptyTitleAndDescription()
        }

    private fun resetEmptyTitleAndDescription() {
        // Any mode other than MODE_ONGOING, including an unset one, gets the history texts.
        _emptyViewTitle.value =
            if (chatListMode.value == MODE_ONGOING) R.string.txt_no_ongoing_chat_title else R.string.txt_no_history_chat_title
        _emptyViewDescription.value =
            if (chatListMode.value == MODE_ONGOING) R.string.txt_no_ongoing_chat_desc else R.string.txt_no_history_chat_desc
    }

    fun setHasError(hasError: Boolean) {
        // On error, the button reads retry and error texts replace the mode texts. Without an
        // error, the mode-specific texts come back and the button reads search.
        _btnTitle.value = if (hasError) {
            _emptyViewTitle.value = R.string.txt_err_title_retrieve_chat
            _emptyViewDescription.value = R.string.txt_err_desc_retrieve_chat
            _showEmptyView.value = hasError
            R.string.btn_retry
        } else {
            resetEmptyTitleAndDescription()
            R.string.txt_search
        }
        _showEmptyView.value = hasError
    }

    /**
     *
     * **********************************************************************************************************
     *
     *                                              user interactions
     *
     * ***********************************************************************************************************
     *
     */

    fun onRetryPressed() {
        refresh()
    }

    private fun refresh() {
        // Nothing happens before mode is set. postValue delivers the same mode later on the main
        // thread, triggering switchMap again.
        chatListMode.value?.let {
            chatListMode.postValue(it)
        }
    }

    fun hasError(): Boolean {
        // Also returns true while loading or before any result arrives, since only
        // Resource.Success counts as no error.
        return _twilioChatSessionsLiveData.value !is Resource.Success
    }

    fun forceRefresh() {
        _forceRefresh.postValue(Event(true))
    }

    enum class ChatListMode(val mode: Int) {
        MODE_ONGOING(1),
        MODE_HISTORY(2);
    }
}
