/*
 * Holds the state for a challenge's region, checkpoint and event screens. Each fetch runs on the
 * IO dispatcher, first emitting a loading Resource and then the repository result into a shared
 * flow. Successful results are sorted by order and kept as state flows. The selected region,
 * checkpoint and event are derived by combining those lists with the stored ids. A challenge id
 * must be set with setChallengeId, or passed in, before any request is made.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.EventsJson
import com.lantedor.newArch.data.remote.models.response.EventsResponse
import com.lantedor.newArch.data.remote.models.response.HomecomingJoinRegionResponse
import com.lantedor.newArch.data.remote.models.response.RegionJson
import com.lantedor.newArch.data.remote.models.response.RegionsResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChallengeRegionViewModel @Inject constructor(
    private val repository: ChallengeRepository
) : BaseViewModel() {
    /**
     * Null until setChallengeId is called; while it is null, fetches made without an explicit id
     * return without doing anything.
     */
    private val _challengeId = MutableStateFlow<Int?>(null)
    val challengeId = _challengeId.asStateFlow()

    /**
     * ---------------------------------------------------------------------------------------------
     *  Get Regions
     * ---------------------------------------------------------------------------------------------
     */

    private val _getRegions = MutableSharedFlow<Resource<RegionsResponse>>()
    /**
     * There is no replay, so a collector that subscribes after an emission misses that loading
     * state or result.
     */
    val getRegions = _getRegions.asSharedFlow()

    /**
     * Only Success resources with a non-null regions list update this value, so loading and error
     * emissions keep the last list. The list is sorted ascending by order, so orders 3, 1, 2
     * become 1, 2, 3. Results emitted while nothing collects are lost, because the upstream stops
     * 5 seconds after the last collector leaves.
     */
    val regionState: StateFlow<List<RegionJson>> = _getRegions
        .filterIsInstance<Resource.Success<RegionsResponse>>()
        .map { it.data?.regions?.regions?.sortedBy { it.order } }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Selected Region
     */
    private val _selectedRegionId = MutableStateFlow<Int?>(null)
    /**
     * Recomputed whenever the list or the id changes. It is null when no id is selected or the id
     * is not in the current list, so a refetch that drops the region clears the selection.
     */
    val selectedRegion = combine(
        regionState,
        _selectedRegionId,
        transform = { regions, id ->
            regions.firstOrNull { it.id == id }
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Selected Checkpoint
     */
    private val _selectedCheckpointId = MutableStateFlow<Int?>(null)
    /**
     * Looks the id up only inside the selected region. Switching regions gives null unless the new
     * region has a checkpoint with the same id.
     */
    val selectedCheckpoint = combine(
        selectedRegion,
        _selectedCheckpointId,
        transform = { json, id ->
            json?.checkpoints?.firstOrNull { it?.id == id }
        }
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    //////// Joining Regions ////////
    private val _isFirstRegionJoin = MutableStateFlow(false)
    val isFirstRegionJoin = _isFirstRegionJoin.asStateFlow()

    private val _postJoinRegion = MutableSharedFlow<Resource<HomecomingJoinRegionResponse>>()
    val postJoinRegion = _postJoinRegion.asSharedFlow()

    /**
     * ---------------------------------------------------------------------------------------------
     *  Get Events
     * ---------------------------------------------------------------------------------------------
     */
    private val _getEvents = MutableSharedFlow<Resource<EventsResponse>>()
    val getEvents = _getEvents.asSharedFlow()

    /**
     * Follows the same filtering, sorting and sharing rules as regionState, applied to the events
     * list.
     */
    val eventState: StateFlow<List<EventsJson>> = _getEvents
        .filterIsInstance<Resource.Success<EventsResponse>>()
        .map { it.data?.regions?.events?.sortedBy { it.order } }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Selected Event
     */
    private val _selectedEventId = MutableStateFlow<Int?>(null)
    /**
     * Returns the stored id directly, even when that id matches no loaded event.
     */
    val selectedEventId : Int? get() = _selectedEventId.value
    private val _selectedEvent = combine(
        _selectedEventId,
        eventState,
        transform = { id, events ->
            events.firstOrNull { it.id == id }
        }
    )
    /**
     * Because it starts Eagerly, .value stays current with no collectors. selectedEventEntries
     * stops 5 seconds after its last collector.
     */
    val selectedEventName = _selectedEvent
        .map { it?.name }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val selectedEventEntries = _selectedEvent
        .map { it?.entries }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Completed Region Dialogs
     */
    private val _completedRegionDialogsShown = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Holds the ids of regions whose completed dialog has already been shown.
     */
    val completedRegionDialogsShown = _completedRegionDialogsShown.asStateFlow()


    companion object {
        private const val TAG = "PetronasHomecomingViewModel"
    }
    init {
        // The three request flows are converted to LiveData and passed to the base class's generic
        // Resource error handler.
        addGenericErrorHandlerFromResource(_getRegions.asLiveData())
        addGenericErrorHandlerFromResource(_postJoinRegion.asLiveData())
        addGenericErrorHandlerFromResource(_getEvents.asLiveData())
    }

    //////// Getters & Setters ////////
    fun setChallengeId(id: Int) = _challengeId.update { id }
    /**
     * Unlike the other setters, this emits from a launched coroutine and returns its Job. The new
     * id can therefore land after this call returns.
     */
    fun setSelectedRegion(id: Int?) = viewModelScope.launch { _selectedRegionId.emit(id) }
    fun setSelectedCheckpoint(id: Int) = _selectedCheckpointId.update { id }

    //////// Get Regions ////////
    fun getRegions(challengeId : Int? = null) {
        // An explicit argument takes precedence over the stored challenge id.
        val id = challengeId ?: this.challengeId.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            // Loading is emitted before the repository call, so observers can show progress while
            // it runs.
            _getRegions.emit(Resource.loading())
            val result = repository.getRegions(id)
            _getRegions.emit(result)
        }
    }
    fun setFirstRegionJoin(isFirst : Boolean = true) = _isFirstRegionJoin.update { isFirst }

    //////// Post Join Region ////////
    fun postJoinRegion(regiondId: Int, challengeId : Int? = null) {
        val id = challengeId ?: this.challengeId.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            _postJoinRegion.emit(Resource.loading())
            // The repository receives the challenge id first and the region id second.
            val result = repository.postJoinRegion(id, regiondId)
            _postJoinRegion.emit(result)
        }
    }

    //////// Get Events ////////
    fun setSelectedEvent(eventId: Int) = _selectedEventId.update { eventId }
    fun getEvents(challengeId: Int? = null) {
        val id = challengeId ?: this.challengeId.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            _getEvents.emit(Resource.loading())
            val result = repository.getEvents(id)
            _getEvents.emit(result)
        }
    }

    /**
     * Completed Region Dialogs
     */
    fun setRegionCompletedDialogShown(regionId: Int) {
        // Copies the list and appends to it, which gives a new value so the StateFlow emits. Ids
        // are not deduplicated.
        _completedRegionDialogsShown.update { it.toMutableList().apply { add(regionId) } }
    }
}
