/*
 * Base view model that turns network errors from a screen's LiveData sources into popup events and
 * into login or pending-deletion redirect events. Subclasses register sources through the
 * addGenericErrorHandler methods, and each source is attached to _genericErrorLiveData. Its
 * callback maps each non-null error to a UiAction through getUiAction and posts popups to
 * _popUpEvent. Because _popUpEvent itself observes _genericErrorLiveData, registered sources are
 * only watched while the UI observes popUpEvent.
 */
package com.lantedor.bookdoc.newArch.features.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PendingDeletionErrorResponse
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import java.util.Date

abstract class BaseViewModel : ViewModel() {
    private val TAG = "BaseViewModel"

    protected val _redirectToLoginEvent = MutableLiveData<Event<Boolean>>()
    val redirectToLoginEvent: LiveData<Event<Boolean>> = _redirectToLoginEvent

    protected val _redirectToPendingDeletion = MutableLiveData<Event<Date?>>()
    val redirectToPendingDeletion: LiveData<Event<Date?>> = _redirectToPendingDeletion

    /**
     * Acts as a collector of error sources and never gets a value of its own; its addSource
     * callbacks only post to the other LiveData fields.
     */
    protected val _genericErrorLiveData = MediatorLiveData<NetworkError?>()

    // Keeps the generic error sources active while the popup event is observed
    protected val _popUpEvent = MediatorLiveData<Event<UiAction.ShowPopupAction>>().apply {
        addSource(_genericErrorLiveData){

        }
    }
    val popUpEvent: LiveData<Event<UiAction.ShowPopupAction>> = _popUpEvent

    /**
     * Derives a NetworkError stream from the Resource LiveData with getNetworkError and registers
     * it with the same flags.
     */
    protected fun <T> addGenericErrorHandlerFromResource(
        liveData: LiveData<Resource<T>>,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true,
    ) {
        addGenericErrorHandler(
            liveData.getNetworkError(),
            showPopupForOtherErrors,
            showPopupForUnknownError,
            showPopupForUnauthorized
        )

    }

    fun sendPopup(message: String, onDismiss: (() -> Unit)? = null) {
        sendPopup(UiAction.ShowPopupAction(message, onDismiss = onDismiss))
    }

    /**
     * postValue may be called from any thread. If two popups are posted before the main thread
     * dispatches, observers see only the last one.
     */
    fun sendPopup(popup: UiAction.ShowPopupAction) {
        _popUpEvent.postValue(Event(popup))
    }

    protected fun <T> addGenericErrorHandlerFromEvent(
        liveData: LiveData<Event<Resource<T>>>,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true
    ) {
        // Unwraps each Event with peekContent before deriving the error; showPopupForUnauthorized
        // is not passed, so it stays true.
        addGenericErrorHandler(
            liveData.map { it.peekContent() }.getNetworkError(),
            showPopupForOtherErrors,
            showPopupForUnknownError
        )
    }

    protected fun addGenericErrorHandler(
        liveData: LiveData<NetworkError?>,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true,
    ) {
        // Removing first lets a repeated call with the same LiveData replace its callback and
        // flags, since MediatorLiveData.addSource throws when the same source is added again with
        // a different observer.
        _genericErrorLiveData.removeSource(liveData)
        _genericErrorLiveData.addSource(liveData) {
            // A null value means no error, so nothing is posted.
            val networkError = it ?: return@addSource

            getUiAction(
                networkError,
                showPopupForOtherErrors,
                showPopupForUnknownError,
                showPopupForUnauthorized
            )?.let { uiAction ->
                when (uiAction) {

                    is UiAction.ShowPopupAction -> {
                        _popUpEvent.postValue(Event(uiAction))
                    }
                }
            }
        }
    }

    /**
     * Subclasses may override this to change the mapping; it returns null when no popup should be
     * shown.
     */
    open fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean = false,
        showPopupForUnknownError: Boolean = true,
        showPopupForUnauthorized: Boolean = true,
    ): UiAction? {
        // A null error is handled as UnKnown. Because this when is the return value, it must cover
        // every NetworkErrorType, so a new type needs a branch here.
        return when (networkError?.networkErrorType ?: NetworkErrorType.UnKnown) {
            NetworkErrorType.NoInternet -> UiAction.ShowPopupAction(R.string.err_no_internet_connection)
            NetworkErrorType.UnKnown -> {
                if (showPopupForUnknownError) {
                    // With no message text, it logs the error and its exception, or a placeholder
                    // exception when there is none, and shows the generic popup. For example, a
                    // null networkError with default flags logs "null" and shows err_unknown with
                    // the unexpected-error title.
                    if (networkError?.errorMessageString == null) {
                        Logger.e(TAG, networkError.toString())
                        if (networkError?.exception != null)
                            Logger.logException(networkError.exception)
                        else Logger.logException(Exception("Unknown response"))
                        UiAction.ShowPopupAction(
                            R.string.err_unknown,
                            R.string.title_unexpected_error,
                        )
                    } else {
                        networkError.errorMessageString?.let {
                            UiAction.ShowPopupAction(
                                it,
                                R.string.title_unexpected_error
                            )
                        }
                    }
                } else null
            }

            NetworkErrorType.AccountPendingDeletion -> {
                // Posts the deletion date for the redirect and returns null, so no popup is shown
                // whatever the flags are. The date is null when the error does not yield one.
                _redirectToPendingDeletion.postValue(
                    Event(networkError?.getErrorAs(PendingDeletionErrorResponse::class.java)?.deletionDate)
                )
                null
            }

            // Confirming this popup posts the login redirect event; with the flag false, neither
            // the popup nor the redirect happens.
            NetworkErrorType.UnAuthorized -> if (showPopupForUnauthorized) {
                UiAction.ShowPopupAction(
                    R.string.err_unauthorized,
                    cancelable = false,
                    onConfirm = {
                        _redirectToLoginEvent.postValue(Event(true))
                    })
            } else null

            NetworkErrorType.ServerError -> {
                UiAction.ShowPopupAction(R.string.err_unknown)
            }

            NetworkErrorType.ServerDown -> {
                UiAction.ShowPopupAction(R.string.err_maintenance)
            }

            NetworkErrorType.NoContent -> {
                // Shows the server's message only when the flag is set and a message exists;
                // otherwise it returns null.
                if (showPopupForOtherErrors) {
                    networkError?.errorMessageString?.let { UiAction.ShowPopupAction(it) }
                } else null
            }
        }
    }
}
