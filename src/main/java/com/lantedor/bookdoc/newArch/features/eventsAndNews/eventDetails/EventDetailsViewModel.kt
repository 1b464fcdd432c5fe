/*
 * Loads one event's details by id, lets a logged-in user join the event, and turns button clicks
 * into one-shot events for the screen to observe. Calling setId feeds a switchMap that fetches the
 * details, and a join request feeds a second switchMap. Successful responses from both requests
 * update one shared EventDetail, and their loading states share one flag. Errors from loading go
 * to the base class handler, and errors from joining raise a popup flag. Handlers that read the
 * detail do nothing until a detail has loaded.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.EventDetail
import com.lantedor.bookdoc.newArch.data.remote.models.response.GetEventDetailsResponse
import com.lantedor.bookdoc.newArch.data.repository.events.EventsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.NavigateDialogListener
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

class EventDetailsViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val userManager: UserManager
) : BaseViewModel(), NavigateDialogListener {
    private val _idLiveData = MutableLiveData<Int>()
    private val _joinEventIdLiveData = MutableLiveData<Int>()
    private val _shareEvent = MutableLiveData<Event<EventDetail>>()
    private val _addToCalendarEvent = MutableLiveData<Event<EventDetail>>()
    private val _showGoDialogEvent = MutableLiveData<Event<Pair<LatLng?, String?>>>()
    private val _closeViewEvent = MutableLiveData<Event<Boolean>>()
    private val _notLoggedInPopupEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Each new id replaces the previous request. An invalid id yields a null source, so nothing is
     * emitted for it.
     */
    private val getEventDetailsLiveData: LiveData<Resource<GetEventDetailsResponse>> = Transformations.switchMap(_idLiveData) { id: Int? ->
        if (isInvalidID(id)) null else eventsRepository.getEventDetails(id!!)
    }

    /**
     * Unlike the details request, this checks only for null before joining.
     */
    private val joinEventLiveData: LiveData<Resource<GetEventDetailsResponse>> = Transformations.switchMap(_joinEventIdLiveData) { id: Int? ->
        if (id == null) null else eventsRepository.joinEvent(id.toInt())
    }

    /**
     * The lambda runs only after construction, so reading eventDetailsLiveData, which is declared
     * below, is fine. It emits the detail held at that moment, not the one in the response.
     */
    val addToCalendarEvent: LiveData<Event<EventDetail?>?> = Transformations.map(getSuccessState(joinEventLiveData)) { response: GetEventDetailsResponse? ->
        if (response?.event?.eventDetail == null) null else Event(eventDetailsLiveData.value)
    }

    /**
     * Filled only by the update callback in init, from either successful response.
     */
    val eventDetailsLiveData = MediatorLiveData<EventDetail?>()

    /**
     * Shows a dialog if there was a network error trying to join the event. Is `null` if any other case.
     */
    val unableToJoinEventPopup: LiveData<Event<Boolean>?>

    /**
     * Both loading sources write to this flag, so whichever source emitted last decides its value.
     */
    private val _loadingLiveData = MediatorLiveData<Boolean>()

    /**
     * Holds a [NetworkError] if an error occurs while loading the event detail object.
     * Use [getUiAction] instead to inform UI of any error.
     */
    val eventDetailsLoadingError: LiveData<NetworkError?>

    /**
     * A 422 error shows the server's message; any popup closes the view once dismissed.
     */
    override fun getUiAction(
        networkError: NetworkError?,
        showPopupForOtherErrors: Boolean,
        showPopupForUnknownError: Boolean,
        showPopupForUnauthorized: Boolean
    ): UiAction? {
        val input = networkError?.errorMessageString
        // For example, a 422 with the message "Full" shows "Full". A 422 without a message falls
        // through to the base handling.
        val action = if (networkError?.responseCode == 422 && input != null) {
            UiAction.ShowPopupAction(input)
        } else super.getUiAction(networkError, showPopupForOtherErrors, showPopupForUnknownError, showPopupForUnauthorized)
        // Popups from the base handler also get this listener, so dismissing any popup closes the
        // screen.
        if (action is UiAction.ShowPopupAction) {
            action.onDismissListener = { closeView() }
        }
        return action
    }

    private fun closeView() {
        _closeViewEvent.postValue(Event(true))
    }

    fun onShareClicked() {
        eventDetailsLiveData.value?.let { _shareEvent.postValue(Event(it)) }
    }

    fun onNavigateClicked() {
        val eventDetail = eventDetailsLiveData.value ?: return
        // Missing coordinates become 0.0. For example, lat null and lng 101.7 give LatLng(0.0,
        // 101.7).
        val latLng: LatLng? = LatLng(eventDetail.lat ?: 0.0, eventDetail.lng ?: 0.0)
        val locationName = eventDetail.locationName ?: ""
        _showGoDialogEvent.postValue(Event(Pair(latLng, locationName)))
    }

    fun onAddToCalendarClicked() {
        // The login check comes first, so a guest gets the popup and no join request is sent.
        if (!userManager.isUserLoggedIn) {
            _notLoggedInPopupEvent.postValue(Event(true))
            return
        }
        // The join request and the calendar event are posted separately, each from the detail held
        // at the time of the call.
        eventDetailsLiveData.value?.let { _joinEventIdLiveData.postValue(it.id) }
        eventDetailsLiveData.value?.let { _addToCalendarEvent.postValue(Event(it)) }
    }

    /**
     * @param id ID of the event, `null` or &lt; 1 indicates invalid ID.
     */
    fun setId(id: Int?) {
        // For example, null or 0 closes the screen, while 5 starts a load.
        if (isInvalidID(id)) {
            closeView()
            return
        }
        // setValue must be called on the main thread.
        _idLiveData.value = id!!
    }

    private fun isInvalidID(id: Int?): Boolean {
        return id == null || id < 1
    }

    /**
     * These navigation dialog callbacks are left empty here.
     */
    override fun onWazeClicked(installed: Boolean) {}

    override fun onGoogleMapsClicked(installed: Boolean) {}

    override fun onGrabClicked(installed: Boolean) {}

    val isUserLoggedIn: Boolean
        get() = userManager.isUserLoggedIn
    val notLoggedInPopupEvent: LiveData<Event<Boolean>>
        get() = _notLoggedInPopupEvent
    val shareEvent: LiveData<Event<EventDetail>>
        get() = _shareEvent
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val showGoDialogEvent: LiveData<Event<Pair<LatLng?, String?>>>
        get() = _showGoDialogEvent
    val closeViewEvent: LiveData<Event<Boolean>>
        get() = _closeViewEvent

    init {
        // Emits null when there is no error, so observers must skip null values.
        unableToJoinEventPopup = Transformations.map(getNetworkError(joinEventLiveData)) { networkError: NetworkError? ->
            if (networkError != null) Event(true) else null
        }
        eventDetailsLoadingError = getNetworkError(getEventDetailsLiveData)
        addGenericErrorHandler(eventDetailsLoadingError, true)

        _loadingLiveData.addSource(getLoadingState(joinEventLiveData)) { isLoading: Boolean? -> _loadingLiveData.setValue(isLoading) }
        _loadingLiveData.addSource(getLoadingState(getEventDetailsLiveData)) { isLoading: Boolean? -> _loadingLiveData.setValue(isLoading) }
        // Both responses share this callback, so a successful join refreshes the displayed detail.
        val updateCallback = { response: GetEventDetailsResponse? ->
            val eventDetail = response?.event?.eventDetail
            if (eventDetail != null) {
                // Only the exact status "joined" sets this to true. Missing metadata or any other
                // status sets it to false.
                eventDetail.hasUserJoined = response?.metadata?.userStatus == "joined"
                eventDetailsLiveData.value = eventDetail
            }
        }
        eventDetailsLiveData.addSource(getSuccessState(joinEventLiveData), updateCallback)
        eventDetailsLiveData.addSource(getSuccessState(getEventDetailsLiveData), updateCallback)
    }
}
