/*
 * Drives a chat list screen that shows either ongoing or past chat sessions. Setting `mode` writes
 * `chatListMode`, and a `switchMap` on that value picks which repository query to observe. `init`
 * splits the query into success, failure and loading streams. The remaining LiveData fields hold
 * string resource ids and a flag that the screen binds to for its empty or error view.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionsResponse
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import javax.inject.Inject

class ChatListViewModel @Inject constructor(private val chatRepository: ChatRepository) :
    BaseViewModel(), LifecycleObserver {

    enum class ChatListMode(val mode: Int) {
        MODE_ONGOING(1),
        MODE_HISTORY(2)
    }

    /**
     * Reads and writes go through `chatListMode`; assigning null stores `MODE_ONGOING`, so a null
     * write still selects the ongoing query and its empty-view texts.
     */
    var mode: ChatListMode?
      get() = chatListMode.value
      set(value) {
          chatListMode.value = value ?: ChatListMode.MODE_ONGOING
          resetEmptyTitleAndDescription()
      }

    private val chatListMode = MutableLiveData<ChatListMode>()
    val emptyViewTitle: LiveData<Int>
      get() = _emptyViewTitle
    private val _emptyViewTitle = MutableLiveData<Int>()

    val emptyViewDescription: LiveData<Int>
      get() = _emptyViewDescription
    private val _emptyViewDescription = MutableLiveData<Int>()

    val btnTitle: LiveData<Int>
      get() = _btnTitle
    private val _btnTitle = MutableLiveData<Int>()
    val showEmptyView: LiveData<Boolean>
      get() = _showEmptyView
    private val _showEmptyView = MutableLiveData<Boolean>()

    val twilioChatDialogsSuccessData: LiveData<ChatSessionsResponse>
    val twilioChatDialogsFailureData: LiveData<NetworkError>
    val twilioChatDialogsLoadingData: LiveData<Boolean>

    private val _forceRefresh = MutableLiveData<Event<Boolean>>()
    val forceRefresh: LiveData<Event<Boolean>>
      get() = _forceRefresh

    /**
     * Each new value in `chatListMode` runs the lambda again, so `MODE_HISTORY` selects the
     * history query and any other value selects the ongoing one.
     */
    private val _twilioChatDialogsLiveData =
        chatListMode.switchMap { mode ->
          if (mode == ChatListMode.MODE_ONGOING) {
            chatRepository.getTwilioOngoingDialogs()
          } else {
            chatRepository.getTwilioHistoryDialogs()
          }
        }

    /**
     * This block must stay below the `_twilioChatDialogsLiveData` declaration, because Kotlin runs
     * initializers in source order and the field would still be null here if it came later.
     */
    init {
        twilioChatDialogsSuccessData = _twilioChatDialogsLiveData.getSuccessState()
        twilioChatDialogsFailureData = _twilioChatDialogsLiveData.getNetworkError()
        twilioChatDialogsLoadingData = _twilioChatDialogsLiveData.getLoadingState()
        addGenericErrorHandler(twilioChatDialogsFailureData, false)
    }

    /**
     * Both texts follow the current mode, and any value other than `MODE_ONGOING`, including no
     * value yet, picks the history strings.
     */
    private fun resetEmptyTitleAndDescription() {
        _emptyViewTitle.value = if (chatListMode.value == ChatListMode.MODE_ONGOING) {
            R.string.txt_no_ongoing_chat_title
        } else {
            R.string.txt_no_history_chat_title
        }
        _emptyViewDescription.value = if (chatListMode.value == ChatListMode.MODE_ONGOING) {
            R.string.txt_no_ongoing_chat_desc
        } else {
            R.string.txt_no_history_chat_desc
        }
    }

    /**
     * With `true`, the empty view shows error texts and a retry button label; with `false`, the
     * mode texts come back, the button label becomes search, and the empty view is hidden.
     */
    fun setHasError(hasError: Boolean) {
        _btnTitle.value = if (hasError) {
            _emptyViewTitle.value = R.string.txt_err_title_retrieve_chat
            _emptyViewDescription.value = R.string.txt_err_desc_retrieve_chat
            _showEmptyView.value = true
            R.string.btn_retry
        } else {
            resetEmptyTitleAndDescription()
            R.string.txt_search
        }
        _showEmptyView.value = hasError
    }

    fun onRetryPressed() {
        refresh()
    }

    /**
     * Posting the same mode makes `switchMap` run its lambda again and ask the repository once
     * more; if no mode was ever set, nothing is queried.
     */
    private fun refresh() {
        if (chatListMode.value != null) {
            chatListMode.postValue(chatListMode.value)
        }
    }

    /**
     * Returns true for any state other than success, including loading and the case where no value
     * has arrived yet.
     */
    fun hasError(): Boolean {
        return _twilioChatDialogsLiveData.value !is Resource.Success
    }

    /**
     * Emits a one-shot `Event` for an observer elsewhere to react to; this class does not observe
     * it.
     */
    fun forceRefresh() {
        _forceRefresh.postValue(Event(true))
    }
}
