/*
 * Keeps the doctor search filters for the chat search screen and turns them into paged doctor
 * results. Each setter changes one field of a single DoctorSearchFilterState flow, but nothing is
 * fetched until startFilterAction emits on the refresh signal. At that point doctorResults takes a
 * snapshot of the filters and builds a new Pager. The paging source reports a credit allocation
 * back through creditAllocationFlow. State lists reload on their own whenever the country changes,
 * and showTypeFilter mirrors the chosen consultation type for the view.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.pagingDataSource.doctorSearchResults.DoctorSearchResultsDataSource
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ConsultationType
import com.lantedor.newArch.models.DoctorSearchResultAllocation
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.oldArch.common.model.State
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatSearchResultsViewModel @Inject constructor(
    private val chatRepository: ChatRepository, private val remoteService: RemoteService,
    private val remoteServiceV2: RemoteServiceV2
) : BaseViewModel() {

    companion object {

        private const val TAG = "SearchResults"
        /**
         * Used both as the PagingConfig page size and as the size passed to the data source, so
         * the two stay in step.
         */
        private const val SEARCH_RESULT_PAGE_SIZE = 21
    }

    private val _filterState = MutableStateFlow(DoctorSearchFilterState())
    val filterState: StateFlow<DoctorSearchFilterState> = _filterState.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes after a refresh still gets the last signal and
     * builds the pager. Before the first emit, doctorResults yields nothing.
     */
    private val _refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    private val _creditAllocationFlow = MutableStateFlow<DoctorSearchResultAllocation?>(null)
    val creditAllocationFlow = _creditAllocationFlow.asStateFlow()

    /**
     * Because of flatMapLatest, a new signal cancels the previous pager. Because of cachedIn,
     * loaded pages survive recollection within viewModelScope.
     */
    val doctorResults: Flow<PagingData<TeleconsultDoctor>> =
        _refreshSignal.flatMapLatest {
            // The filters are read once per signal, so later setter calls do not affect the
            // running pager until startFilterAction is called again. Sources recreated by the
            // factory reuse this same snapshot.
            val currentState = _filterState.value
            Pager(
                config = PagingConfig(pageSize = SEARCH_RESULT_PAGE_SIZE),
                pagingSourceFactory = {
                    DoctorSearchResultsDataSource(
                        remoteService,
                        SEARCH_RESULT_PAGE_SIZE, currentState.chatCategoryId,
                        currentState.countryId,
                        currentState.sponsorId,
                        currentState.name,
                        currentState.stateId,
                        currentState.consultationType?.encodedValue,
                        currentState.latlng,
                        remoteServiceV2
                    ) { allocation ->
                        _creditAllocationFlow.value = allocation
                    }
                }
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * distinctUntilChanged keeps edits to other filter fields from refetching states, and
     * switchMap drops the previous country's result.
     */
    val stateResults: LiveData<Resource<List<State>>> =
        _filterState.map { it.countryId }.distinctUntilChanged().asLiveData()
            .switchMap { chatRepository.getStatesByCountry(it) }

    // To store DoctorId
    var pendingPainAssessmentDoctorId: Int? = null

    /**
     * All flags start false. ERX and EMC also turn video on, as set in setChatConsultationType.
     */
    val showTypeFilter =
        MutableLiveData(
            TypeVisibility(
                video = false,
                freeChat = false,
                erx = false,
                emc = false
            )
        )

    fun setChatCategoryId(id: Int) {
        Logger.d(TAG, "setChatCategoryId, new id = " + id)
        _filterState.update { it.copy(chatCategoryId = id) }
    }

    fun setChatCountryId(chatCountryId: Int) {
        Logger.d(TAG, "setChatCountryId, new id = $chatCountryId")
        // Skips the update when the country is unchanged.
        if (chatCountryId != _filterState.value.countryId) {
            _filterState.update {
                it.copy(countryId = chatCountryId)
            }
        }
    }

    fun setLocation(location: LatLng?) {
        _filterState.update {
            it.copy(latlng = location)
        }
    }

    fun startFilterAction() {
        viewModelScope.launch { _refreshSignal.emit(Unit) }
    }

    fun setChatSponsorQr(sponsorId: Int?) = _filterState.update { it.copy(sponsorId = sponsorId) }

    fun setChatConsultationType(type: ConsultationType?) {
        // Choosing the type that is already selected toggles it off. For example, calling
        // VIDEO_CALL twice leaves consultationType null and all four flags false.
        if (_filterState.value.consultationType == type) {
            _filterState.update { it.copy(consultationType = null) }
            showTypeFilter.value =
                TypeVisibility(video = false, freeChat = false, erx = false, emc = false)
        } else {

            // For null or any other type, showTypeFilter keeps its previous value, but the type is
            // still stored below.
            when (type) {
                ConsultationType.VIDEO_CALL -> showTypeFilter.value =
                    TypeVisibility(video = true, freeChat = false, erx = false, emc = false)

                ConsultationType.TEXT_CHAT -> showTypeFilter.value =
                    TypeVisibility(video = false, freeChat = true, erx = false, emc = false)

                ConsultationType.ERX -> showTypeFilter.value =
                    TypeVisibility(video = true, freeChat = false, erx = true, emc = false)

                ConsultationType.EMC -> showTypeFilter.value =
                    TypeVisibility(video = true, freeChat = false, erx = false, emc = true)

                else -> {}
            }
            _filterState.update {
                it.copy(consultationType = type)
            }
        }
    }

    fun setState(id: Int?) {
        _filterState.update { it.copy(stateId = id) }
    }

    fun setName(name: String?) {
        _filterState.update { it.copy(name = name) }
    }
}
