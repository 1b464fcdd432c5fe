/*
 * Holds the filters for a doctor chat search and turns them into a paged list of doctors. Setter
 * methods only store the category, country, state, name, sponsor, consultation type and location.
 * startFilterAction then pushes them into the shared data source factory and builds a new paged
 * LiveData. doctorsResults follows whichever list was built last, and load errors from the current
 * data source go to the base error handler.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.lantedor.bookdoc.newArch.data.pagingDataSource.doctorSearchResults.DoctorSearchResultsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ConsultationType
import com.lantedor.bookdoc.newArch.models.ChatCategory
import com.lantedor.bookdoc.newArch.models.ChatConfigurations
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.oldArch.common.model.State
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.LazyThreadSafetyMode

private const val TAG = "SearchResults"

class ChatSearchResultsViewModel
@Inject constructor(
    private val chatDoctorResultsDataSourceFactory: DoctorSearchResultsDataSourceFactory,
    private val chatRepository: ChatRepository
) : BaseViewModel(), LifecycleObserver {

    // Search filters are read only when startFilterAction runs, so changing them has no effect
    // until the next search.
    var chatName: String? = null
    var stateId: Int? = null
        private set
    var chatCategoryId: Int? = null
        private set

    var chatCountry: Int? = null
        private set
    private var consultationType: ConsultationType? = null
    private var sponsorId: Int? = null

    // Read once per search in getChatResults; later updates do not restart a running search.
    private val _location = MutableStateFlow<LatLng?>(null)

    private val chatConfig = MediatorLiveData<Resource<ChatConfigurations>>()
    // Holds the LiveData of the latest search; the switchMap below swaps observers over to each
    // new list as it is set.
    private val doctorsList = MediatorLiveData<LiveData<PagedList<Doctor>>>()
    val doctorsResults: LiveData<PagedList<Doctor>> =
            doctorsList.switchMap { it }

    // One pool of 5 threads serves every search and is shut down when the view model is cleared.
    private val fetchExecutor = Executors.newFixedThreadPool(5)

    // Follows the factory's current data source and exposes that source's error stream. It is
    // first read in init, on the thread that builds the view model.
    private val doctorsResultsError: LiveData<NetworkError> by lazy(LazyThreadSafetyMode.NONE) {
        chatDoctorResultsDataSourceFactory.mutableLiveData.switchMap {
            it.errorLiveData
        }
    }

    val stateResults = MediatorLiveData<Resource<List<State>>>()

    val showTypeFilter = MutableLiveData<TypeVisibility>()

    val selectedCategory = MutableLiveData<Int?>()

    init {
        addGenericErrorHandler(doctorsResultsError, true)
    }

    fun setLocation(location: LatLng?) {
        _location.update { location }
    }

    // Runs when the observed lifecycle reaches ON_CREATE. Each call adds another repository source
    // to chatConfig.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getCountries() {
        val result = chatRepository.chatConfig()
        chatConfig.addSource(result) { resource ->
            chatConfig.value = resource
        }
    }

    fun setChatCategoryId(id: Int) {
        Logger.d(TAG, "setChatCategoryId, new id = $id")
        this.chatCategoryId = id
    }

    fun setChatCountryId(chatCountryId: Int) {
        Logger.d(TAG, "setChatCountryId, new id = $chatCountryId")
        // Stores the new country and then always requests its states; each call adds a further
        // source to stateResults.
        if (this.chatCountry == null || chatCountryId != this.chatCountry) {
            this.chatCountry = chatCountryId
        }
        val result = chatRepository.getStatesByCountry(chatCountryId)
        stateResults.addSource(result) { resource ->
            stateResults.value = resource
        }
    }

    // Missing filters fall back to the general health category and country id 2.
    fun startFilterAction() {
        val category = chatCategoryId ?: ChatCategory.GENERAL_HEALTH.id
        getChatResults(
            categoryId = category,
            chatCountryId = chatCountry ?: 2,
            name = chatName,
            stateId = stateId,
            consultationType = consultationType
        )
    }

    fun setChatSponsorQr(sponsorId: Int?) {
        this.sponsorId = sponsorId
    }

    // Acts as a toggle. Picking the current type again clears it and hides all four flags, so
    // TEXT_CHAT twice gives null and (false, false, false, false). Flags are in the order video,
    // text, erx, emc: ERX gives (true, false, true, false). A null or other type is stored without
    // changing visibility.
    fun setChatConsultationType(type: ConsultationType?) {
        if (this.consultationType == type) {
            this.consultationType = null
            showTypeFilter.value = TypeVisibility(false, false, false, false)
        } else {
            when (type) {
                ConsultationType.TEXT_CHAT -> {
                    showTypeFilter.value = TypeVisibility(false, true, false, false)
                }
                ConsultationType.VIDEO_CALL -> {
                    showTypeFilter.value = TypeVisibility(true, false, false, false)
                }
                ConsultationType.ERX -> {
                    showTypeFilter.value = TypeVisibility(true, false, true, false)
                }
                ConsultationType.EMC -> {
                    showTypeFilter.value = TypeVisibility(true, false, false, true)
                }
                else -> {
                    // Other types leave the filter visibility unchanged
                }
            }
            this.consultationType = type
        }
    }

    fun setState(id: Int?) {
        this.stateId = id
    }

    fun setName(name: String?) {
        this.chatName = name
    }

    private fun getChatResults(
        categoryId: Int,
        chatCountryId: Int,
        name: String? = null,
        stateId: Int? = null,
        consultationType: ConsultationType? = null
    ) {
        // The factory is shared, so every parameter is overwritten before the paged list is built
        // below. Null values are passed through as they are.
        chatDoctorResultsDataSourceFactory.setChatCategoryId(categoryId)
        chatDoctorResultsDataSourceFactory.setCountryId(chatCountryId)
        chatDoctorResultsDataSourceFactory.setSponsorId(sponsorId)
        chatDoctorResultsDataSourceFactory.setName(name)
        chatDoctorResultsDataSourceFactory.setStateId(stateId)
        chatDoctorResultsDataSourceFactory.setConsultationType(
            consultationType?.apiKey)
        chatDoctorResultsDataSourceFactory.setLatlng((_location.value))

        // postValue publishes asynchronously, unlike the setValue call at the end, which must run
        // on the main thread.
        selectedCategory.postValue(categoryId)

        // Loads pages of 10, with a first load of 10 and no placeholders for unloaded rows.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .build()

        // Every search reuses the shared pool of 5 threads.
        val executor = fetchExecutor

        val searchResultsList = chatDoctorResultsDataSourceFactory.toLiveData(
            config = config,
            boundaryCallback = null,
            fetchExecutor = executor
        )

        // Replacing the value makes doctorsResults drop the previous search's list.
        doctorsList.setValue(searchResultsList)
    }

    override fun onCleared() {
        // After shutdown the pool takes no new work, so paging cannot load anything once the view
        // model is cleared.
        fetchExecutor.shutdown()
        super.onCleared()
    }
}
