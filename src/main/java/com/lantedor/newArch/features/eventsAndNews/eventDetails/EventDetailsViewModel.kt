/*
 * Loads one event's details by id and lets the user join that event, then exposes the result and
 * one-shot UI events to the screen as LiveData. setId feeds an id trigger whose switchMap asks the
 * repository for details, and a join writes the event id to a second trigger. Both requests set
 * one shared loading flag, and both success responses replace eventDetailsLiveData after setting
 * hasUserJoined from the response's user status. Errors go through the base handler, and any popup
 * it produces is given closeView as its action.
 */
package com.lantedor.newArch.features.eventsAndNews.eventDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.EventDetail
import com.lantedor.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.newArch.data.repository.events.EventsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.NavigateDialogListener
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.getLoadingState
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessState
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class EventDetailsViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val userManager: UserManager,
) : BaseViewModel(), NavigateDialogListener {

    private val _idLiveData = MutableLiveData<Int?>()
    private val _joinEventIdLiveData = MutableLiveData<Int?>()

    /**
     * An invalid id returns a null source, so switchMap drops the previous request and emits
     * nothing new. The !! is reached only after isInvalidID has ruled out null.
     */
    private val getEventDetailsLiveData = _idLiveData.switchMap {
        if (isInvalidID(it))
            return@switchMap null
        return@switchMap eventsRepository.getEventDetails(it!!)
    }

    /**
     * A non-null id starts a join request, and a null id drops the previous request source.
     */
    val joinEventLiveData = _joinEventIdLiveData.switchMap {
        if (it != null)
            return@switchMap eventsRepository.joinEvent(it)
        else
            return@switchMap null
    }
    private val _shareEvent = MutableLiveData<Event<EventDetail>>()
    private val _addToCalendarEvent = MutableLiveData<Event<EventDetail>>()
    private val _showGoDialogEvent = MutableLiveData<Event<Pair<LatLng, String>>>()
    private val _closeViewEvent = MutableLiveData<Event<Boolean>>()
    private val _notLoggedInPopupEvent = MutableLiveData<Event<Boolean>>()

    val shareEvent: LiveData<Event<EventDetail>> get() = _shareEvent

    val addToCalendarEvent: MediatorLiveData<Event<EventDetail>> = MediatorLiveData()

    private val _loadingLiveData = MediatorLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    val showGoDialogEvent: LiveData<Event<Pair<LatLng, String>>> get() = _showGoDialogEvent
    val closeViewEvent: LiveData<Event<Boolean>> get() = _closeViewEvent
    val notLoggedInPopupEvent: LiveData<Event<Boolean>> get() = _notLoggedInPopupEvent

    fun isUserLoggedIn() = userManager.isUserLoggedIn()

    val eventDetailsLiveData = MediatorLiveData<EventDetail>()

    val eventDetailsLoadingError = getEventDetailsLiveData.getNetworkError()

    init {
        addGenericErrorHandler(eventDetailsLoadingError, true)

        addGenericErrorHandlerFromResource(joinEventLiveData)

        // Both requests write this one flag, so its value follows whichever request changed its
        // loading state most recently.
        _loadingLiveData.addSource(joinEventLiveData.getLoadingState()) {
            _loadingLiveData.value = it
        }

        _loadingLiveData.addSource(getEventDetailsLiveData.getLoadingState()) {
            _loadingLiveData.value = it
        }

        // A join response carries the updated event, so it replaces the details on screen.
        // Responses that lack the event or its detail are ignored.
        eventDetailsLiveData.addSource(
            joinEventLiveData.getSuccessState()
        ) { onSuccess ->
            if (onSuccess?.event != null && onSuccess.event?.eventDetail != null) {
                // hasUserJoined is true only when userStatus equals "joined". Missing metadata
                // gives false.
                onSuccess.event?.eventDetail?.hasUserJoined = onSuccess.metadata?.userStatus == "joined"
                eventDetailsLiveData.value = onSuccess.event!!.eventDetail
            }
        }

        eventDetailsLiveData.addSource(
            getEventDetailsLiveData.getSuccessState()
        ) { onSuccess ->
            if (onSuccess?.event != null && onSuccess.event?.eventDetail != null) {
                onSuccess.event?.eventDetail?.hasUserJoined = onSuccess.metadata?.userStatus == "joined"
                eventDetailsLiveData.value = onSuccess.event!!.eventDetail
            }
        }

        // Without an observer on this mediator the source is never active, so this source observer
        // forwards each post once the mediator is observed.
        addToCalendarEvent.addSource(_addToCalendarEvent) {
            addToCalendarEvent.value = it
        }

    }

    /**
     * A 422 error that has a message becomes a popup with that message, and every other case goes
     * to the base class. For example, 422 with the message "Event full" gives
     * ShowPopupAction("Event full"), while 422 with no message falls through to super.
     */
    override fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean,
        showPopupForUnknownError: Boolean,
        showPopupForUnauthorized: Boolean,
    ): UiAction? {
        val message = networkError?.errorMessageString
        val uiAction = if (networkError != null && networkError.responseCode == 422 && message != null) {
            UiAction.ShowPopupAction(message)
        } else {
            super.getUiAction(
                networkError,
                showPopupForOtherErrors,
                showPopupForUnknownError,
                showPopupForUnauthorized
            )
        }
        // A popup from either branch is copied with closeView as its action.
        return when (uiAction) {
            is UiAction.ShowPopupAction -> uiAction.copy { closeView() }
            else -> uiAction
        }
    }

    /**
     * postValue allows this to be called off the main thread.
     */
    private fun closeView() = _closeViewEvent.postValue(Event(true))


    fun onShareClicked() {
        eventDetailsLiveData.value?.let {
            _shareEvent.postValue(Event(it))
        }
    }

    fun onNavigateClicked() {
        eventDetailsLiveData.value?.let {
            val currentClientLatLng = LatLng(
                it.lat ?: 0.0,
                it.lng ?: 0.0
            )
            // A missing latitude or longitude becomes 0.0, and a missing location name becomes an
            // empty string. This happens only when details are loaded.
            _showGoDialogEvent.postValue(Event(Pair(currentClientLatLng, it.locationName.orEmpty())))
        }
    }

    /**
     * A logged-out user gets a popup, and a user who has already joined adds the event straight
     * away. Otherwise a join request is started, and its result updates eventDetailsLiveData with
     * the new hasUserJoined.
     */
    fun onAddToCalendarClicked() {
        if (!userManager.isUserLoggedIn()) {
            _notLoggedInPopupEvent.postValue(Event(true))
        } else {
            if (eventDetailsLiveData.value?.hasUserJoined == true)
                addToCalendar()
            else {
                eventDetailsLiveData.value?.let {
                    _joinEventIdLiveData.postValue(it.id)
                }
            }
        }
    }

    /**
     * An explicit detail takes precedence over the loaded one. With neither, nothing is posted.
     */
    fun addToCalendar(eventDetail: EventDetail? = null) {
        (eventDetail ?: eventDetailsLiveData.value)?.let {
            _addToCalendarEvent.postValue(Event(it))
        }
    }

    /**
     * A null id or an id below 1 closes the screen instead of loading. For example, 0 closes the
     * screen and 5 starts a details request. Setting value directly means this must be called on
     * the main thread.
     */
    fun setId(id: Int?) {
        if (isInvalidID(id)) {
            closeView()
            return
        }
        _idLiveData.value = id
    }

    override fun onGoogleMapsClicked(installed: Boolean) {
    }

    override fun onWazeClicked(installed: Boolean) {
    }

    override fun onGrabClicked(installed: Boolean) {
    }

    override fun onCancelClicked() {
        super.onCancelClicked()
    }

    /**
     * Only ids of 1 and above count as valid.
     */
    private fun isInvalidID(id: Int?) = (id == null || id < 1)
}
