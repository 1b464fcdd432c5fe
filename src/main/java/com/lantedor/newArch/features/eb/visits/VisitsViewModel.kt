/*
 * Backs the visits screen: a paged visit list, the cancel flow and loading of one visit's details.
 * Every loadVisits call pushes a fresh paged LiveData into _visitsList, and switchMap makes
 * visitsList follow only the newest one. A cancel request starts with onVisitCancelSwiped, which
 * emits an Event with the id; confirmVisitCancelled then subscribes to the repository result and
 * reloads the list. Failures from paging, deletion and details are all routed into
 * addGenericErrorHandler during init.
 */
package com.lantedor.newArch.features.eb.visits

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.lantedor.newArch.data.pagingDataSource.ebVisits.VisitsDataSourceFactory
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.eb.VisitsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.Visit
import com.lantedor.newArch.models.VisitDetails
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.OperatingHour
import okhttp3.ResponseBody
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class VisitsViewModel @Inject constructor(
        private val visitsRepository: VisitsRepository,
        private val visitsDataSourceFactory: VisitsDataSourceFactory,
        private val pagedListConfig: PagedList.Config,
        private val paginationExecutor: ExecutorService
) : BaseViewModel(), LifecycleObserver {

    /**
     * Holds a LiveData of LiveData so that each reload can swap the whole paged source.
     */
    private val _visitsList = MutableLiveData<LiveData<PagedList<Visit>>>()
    private val _loadingMediator = MediatorLiveData<Boolean>()

    val visitsList: LiveData<PagedList<Visit>> = _visitsList.switchMap { it }
    /**
     * The !! throws if a null loading value is ever set on the mediator.
     */
    val loadingEvent: LiveData<Boolean> = _loadingMediator.map { it!! }

    private val _visitDeleted = MediatorLiveData<Resource<ResponseBody>>()

    /**
     * Content is taken with getContentIfNotHandled, so each failure reaches the handler once and
     * later repeats map to null.
     */
    private val visitDeletedError = _visitDeleted.getFailureEvent().map { it.getContentIfNotHandled() }
    val visitDeleted = _visitDeleted.getSuccessEvent()

    private val _visitCancelled = MutableLiveData<Event<Int>>()
    val visitCancelled = _visitCancelled.map { it!! }

    private val _visitDetailsMediator = MediatorLiveData<Resource<VisitDetails>>()

    /**
     * The cast throws ClassCastException if a failure carries something other than a NetworkError.
     */
    private val visitDetailsError = _visitDetailsMediator.getFailureEvent()
            .map { it.peekContent() as NetworkError }
    val visitDetailsSuccess = _visitDetailsMediator.getSuccessEvent()
    val visitDetailsLoading = _visitDetailsMediator.getLoadingEvent()

    val practiceLocationsOperatingHours = MutableLiveData<List<OperatingHour>?>()


    init {
        _loadingMediator.addSource(visitsDataSourceFactory.loadingLiveData) {
            _loadingMediator.value = it
        }
        addGenericErrorHandler(visitsDataSourceFactory.errorLiveData.map { it })
        addGenericErrorHandler(visitDeletedError)
        addGenericErrorHandler(visitDetailsError as LiveData<NetworkError?>)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadVisits()
    }

    fun onVisitCancelSwiped(visitId: Int) {
        _visitCancelled.value = Event(visitId)
    }

    fun confirmVisitCancelled(visitId: Int) {
        // Every emission of the cancel result, not just success, is stored and triggers a full
        // list reload.
        _visitDeleted.addSource(visitsRepository.cancelVisit(visitId)) {
            _visitDeleted.value = it
            loadVisits()
        }

    }

    fun loadVisitDetails(visitId: Int) {
        _visitDetailsMediator.addSource(visitsRepository.getVisitDetails(visitId)) {
            _visitDetailsMediator.value = it
            (it as? Resource.Success)?.data.let { visitDetails ->
                if (visitDetails?.practiceLocation?.isOperatingHoursAvailable() == true) {
                    // Sorted copy, rotated by one day, without days that have no operating time
                    val weekHours = LinkedList(visitDetails.practiceLocation?.operatingHours)
                    // Uses the natural ordering of OperatingHour; rotate by -1 then moves the
                    // first entry to the end, e.g. [A,B,C] becomes [B,C,A].
                    weekHours.sort()
                    Collections.rotate(weekHours, -1)
                    val iterator = weekHours.iterator()
                    while (iterator.hasNext()) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // during the pass.
                        if (iterator.next().operatingTime == null) iterator.remove()
                    }
                    practiceLocationsOperatingHours.value = weekHours
                } else {
                    practiceLocationsOperatingHours.value = null
                }

            }

        }


    }

    /**
     * Builds a new paged LiveData from the factory, fetching pages on paginationExecutor;
     * switchMap drops the previous one.
     */
    private fun loadVisits() {
        _visitsList.value = visitsDataSourceFactory.toLiveData(
                pagedListConfig,
                fetchExecutor = paginationExecutor
        )
    }


}
