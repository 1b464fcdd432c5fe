/*
 * Turns network failures into pop-up events and redirect events for screens, and tracks how many
 * requests are still loading. Errors arrive either as LiveData sources registered on
 * _genericErrorLiveData or through the Flow extensions. Both paths go through handleGenericError,
 * which asks getUiAction for an action and posts any pop-up to _popUpEvent. _genericErrorLiveData
 * is itself a source of _popUpEvent, so the registered error sources only deliver while popUpEvent
 * has an active observer. The loading counter is raised and lowered by withLoadingIndicator and
 * exposed as a Boolean through loadingState.
 */
package com.lantedor.newArch.features.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.R
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PendingDeletionErrorResponse
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.oldArch.common.utils.Logger
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

abstract class BaseViewModel : ViewModel() {
    private val TAG = "BaseViewModel"
    /**
     * Posted with true only from the dismiss listener of the unauthorized pop-up built in
     * getUiAction.
     */
    protected val _redirectToLoginEvent = MutableLiveData<Event<Boolean>>()
    val redirectToLoginEvent: LiveData<Event<Boolean>> = _redirectToLoginEvent

    /**
     * Posted by getUiAction for AccountPendingDeletion; it carries null when the error body cannot
     * be read as PendingDeletionErrorResponse.
     */
    protected val _redirectToPendingDeletion = MutableLiveData<Event<Date?>>()
    val redirectToPendingDeletion: LiveData<Event<Date?>> = _redirectToPendingDeletion

    /**
     * No code here sets a value on it; it only hosts the error sources added by
     * addGenericErrorHandler, whose callbacks run while it is active.
     */
    protected val _genericErrorLiveData = MediatorLiveData<NetworkError>()

    protected val _popUpEvent = MediatorLiveData<Event<UiAction.ShowPopupAction>>().apply {
        // Empty observer: keeps the error sources active while the pop-up event is observed
        addSource(_genericErrorLiveData) { }
    }

    val popUpEvent: LiveData<Event<UiAction.ShowPopupAction>> = _popUpEvent

    /**
     * Counts the requests that are currently loading; the loader is shown while the count is above zero.
     * */
    protected val _loadingState = MutableStateFlow(0)

    /**
     * For example, two requests emit Loading, so the count is 2 and this is true; one finishes,
     * leaving 1 and still true; the second finishes, leaving 0 and false. It reads false before
     * the first collection and stops mapping 5 s after the last collector leaves.
     */
    val loadingState: StateFlow<Boolean> = _loadingState.map { it > 0 }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * Every Loading emission adds one and every other emission subtracts one. The count therefore
     * returns to its earlier value only when each Loading is followed by exactly one non-Loading
     * value.
     */
    protected fun <T> Flow<Resource<T>>.withLoadingIndicator(): Flow<Resource<T>> {
        return onEach { resource ->
            if (resource is Resource.Loading) {
                _loadingState.update { it + 1 }
            } else {
                _loadingState.update { it - 1 }
            }
        }
    }

    /**
     * Builds a plain-message pop-up whose optional onDismiss is attached as its dismiss listener.
     */
    fun sendPopup(message: String, onDismiss: (() -> Unit)? = null) {
        val popup = UiAction.ShowPopupAction(message = message, onDismissListener = onDismiss)
        sendPopup(popup)
    }

    fun sendPopup(popup: UiAction.ShowPopupAction) {
        // postValue allows calls from any thread. Under LiveData rules, several posts made before
        // delivery on the main thread keep only the last value.
        _popUpEvent.postValue(Event(popup))
    }

    /**
     * The Resource stream is reduced to its errors through getNetworkError before it is
     * registered.
     */
    protected fun <T> addGenericErrorHandlerFromResource(
        liveData: LiveData<Resource<T>>,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true
    ) {
        addGenericErrorHandler(
            liveData.getNetworkError(),
            showPopupForOtherErrors,
            showPopupForUnknownError,
            showPopupForUnauthorized
        )
    }

    /**
     * The content is read with peekContent. This overload has no unauthorized flag, so
     * unauthorized pop-ups always use the default, true.
     */
    protected fun <T> addGenericErrorHandlerFromEvent(
        liveData: LiveData<Event<Resource<T>>>,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
    ) {
        addGenericErrorHandler(
            liveData.map { it.peekContent() }.getNetworkError(),
            showPopupForOtherErrors,
            showPopupForUnknownError
        )
    }

    protected fun addGenericErrorHandler(
        liveData: LiveData<out NetworkError?>,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true
    ) {
        // MediatorLiveData.addSource throws if the same source is added again with a different
        // observer. Removing it first lets a repeat call replace the flags instead.
        _genericErrorLiveData.removeSource(liveData)
        // Null errors are ignored, so a source emitting null after a failure does not clear or
        // re-show anything.
        _genericErrorLiveData.addSource(liveData) { error ->
            error?.let { nonNullError ->
                handleGenericError(
                    nonNullError,
                    showPopupForOtherErrors,
                    showPopupForUnknownError,
                    showPopupForUnauthorized
                )
            }
        }
    }

    protected fun handleGenericError(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true
    ) {
        // A null action means the error was suppressed by the flags or handled as a redirect.
        val action = getUiAction(networkError, showPopupForOtherErrors, showPopupForUnknownError, showPopupForUnauthorized) ?: return
        // Only ShowPopupAction is dispatched; any other UiAction returned by an override of
        // getUiAction is dropped here.
        when (action) {
            is UiAction.ShowPopupAction -> {
                _popUpEvent.postValue(Event(action))
            }
        }
    }

    protected fun <T> Flow<Resource<T>>.addGenericErrorHandler(
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true
    ): Flow<Resource<T>> {
        // Every resource passes through unchanged; a Failure also triggers the pop-up as a side
        // effect.
        return onEach { resource ->
            if (resource is Resource.Failure) {
                handleGenericError(
                    resource.error,
                    showPopupForOtherErrors,
                    showPopupForUnknownError,
                    showPopupForUnauthorized
                )
            }
        }.filterNotNull()
    }

    protected fun <T> Flow<Event<Resource<T>>>.addGenericEventErrorHandler(
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true
    ): Flow<Event<Resource<T>>> {
        // Null events are dropped, the content is handled, and each result is wrapped in a new
        // Event, so downstream collectors receive fresh Event objects.
        return filterNotNull().map { it.peekContent() }
            .addGenericErrorHandler(
                showPopupForOtherErrors,
                showPopupForUnknownError,
                showPopupForUnauthorized
            ).map { Event(it) }
    }

    /**
     * A null networkError falls into the UnKnown branch, and a null return tells the caller to
     * show nothing.
     */
    open fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true
    ): UiAction? {
        return when (networkError?.networkErrorType) {
            NetworkErrorType.UnKnown, null -> {
                if (showPopupForUnknownError) {
                    // Without a server message, the error and its exception are logged and a
                    // generic unexpected-error pop-up is returned. When there is no exception, a
                    // placeholder exception is logged instead. With a server message, that message
                    // is shown as is.
                    if (networkError?.errorMessageString == null) {
                        val e = networkError?.exception
                        Logger.e(TAG, networkError.toString())
                        if (e != null) {
                            Logger.logException(e)
                        } else {
                            Logger.logException(
                                Exception(
                                    "Unknown response"
                                )
                            )
                        }
                        UiAction.ShowPopupAction(
                            messageRes = R.string.err_unknown,
                            titleRes = R.string.title_unexpected_error
                        )
                    } else {
                        networkError.errorMessageString?.let {
                            UiAction.ShowPopupAction(
                                message = it
                            )
                        }
                    }
                } else null
            }
            NetworkErrorType.NoContent -> {
                // Here showPopupForOtherErrors only affects NoContent: a pop-up appears when that
                // flag is set and a message exists, and nothing is shown otherwise.
                if (showPopupForOtherErrors && networkError.errorMessageString != null)
                    UiAction.ShowPopupAction(
                        message = networkError.errorMessageString!!
                    )
                else null
            }
            NetworkErrorType.UnAuthorized -> {
                if (showPopupForUnauthorized)
                    // The pop-up cannot be cancelled, so the user must dismiss it, and dismissing
                    // it posts the login redirect.
                    UiAction.ShowPopupAction(
                        messageRes = R.string.err_unauthorized,
                        cancellable = false,
                        onDismissListener = { _redirectToLoginEvent.postValue(Event(true)) }
                    )
                else null
            }
            // ServerDown, NoInternet and ServerError return a pop-up whatever the flags say.
            NetworkErrorType.ServerDown -> {
                UiAction.ShowPopupAction(
                    messageRes = R.string.err_maintenance
                )
            }
            NetworkErrorType.NoInternet -> {
                UiAction.ShowPopupAction(
                    messageRes = R.string.err_no_internet_connection
                )
            }
            NetworkErrorType.ServerError -> {
                UiAction.ShowPopupAction(
                    messageRes = R.string.err_unknown
                )
            }
            NetworkErrorType.AccountPendingDeletion -> {
                // No pop-up is returned here; the redirect event alone carries this case, with the
                // deletion date read from the error body.
                val errorData =
                    networkError.getErrorAs(PendingDeletionErrorResponse::class.java)
                _redirectToPendingDeletion.postValue(Event(errorData?.deletionDate))
                null
            }
        }
    }
}
