/*
 * Serves the visits screen: a paged list of visits, a two-step cancellation and per-visit details
 * with sorted operating hours. Each lifecycle resume and each cancel result calls loadVisits,
 * which pushes a new paged LiveData into _visitsList; switchMap keeps visitsList following only
 * the newest one. A swipe only emits a request, and the actual cancel runs when
 * confirmVisitCancelled is called. Errors from the repository, cancellation and details streams
 * are all handed to the base class's generic error handler in init.
 */
package com.lantedor.bookdoc.newArch.features.eb.visits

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
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.Visit
import com.lantedor.bookdoc.newArch.models.VisitDetails
import com.lantedor.bookdoc.newArch.utils.failureEvent
import com.lantedor.bookdoc.newArch.utils.loadingEvent
import com.lantedor.bookdoc.newArch.utils.successEvent
import com.lantedor.bookdoc.oldArch.common.model.OperatingHour
import okhttp3.ResponseBody
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class VisitsViewModel @Inject constructor(
    private val visitsRepository: VisitsRepository,
    private val pagedListConfig: PagedList.Config,
    //An ExecutorService is a special kind of Executor that allows you to submit tasks (Runnable or Callable) to it to be executed.
    private val paginationExecutor: ExecutorService
) : BaseViewModel(), LifecycleObserver {

    private val _visitsList = MutableLiveData<LiveData<PagedList<Visit>>>()
    private val _loadingMediator = MediatorLiveData<Boolean>()
    /**
     * When loadVisits replaces the inner LiveData, switchMap drops the old paged list, so
     * observers only see the latest one.
     */
    val visitsList: LiveData<PagedList<Visit>> = _visitsList.switchMap { it }
    val loadingEvent: LiveData<Boolean> = _loadingMediator.map { it }
    private val _visitDeleted = MediatorLiveData<Resource<ResponseBody>>()
    private val visitDeletedError: LiveData<NetworkError> = _visitDeleted.failureEvent.map { it.contentIfNotHandled }
    val visitDeleted = _visitDeleted.successEvent
    private val _visitCancelled = MutableLiveData<Event<Int>>()
    val visitCancelled: LiveData<Event<Int>> =  _visitCancelled.map { it }
    private val _visitDetailsMediator = MediatorLiveData<Resource<VisitDetails>>()
    private val visitDetailsError: LiveData<NetworkError> = _visitDetailsMediator.failureEvent.map { it.peekContent() }
    val visitDetailsSuccess: LiveData<Event<VisitDetails>> = _visitDetailsMediator.successEvent
    val visitDetailsLoading = _visitDetailsMediator.loadingEvent
    private val _tempLocationData = MutableLiveData<List<OperatingHour>>()
    val practiceLocationsOperatingHours = _tempLocationData

    init {
        // Repository loading flags are copied straight into the mediator that backs loadingEvent.
        _loadingMediator.addSource(visitsRepository.getLoadingLiveData(), _loadingMediator::setValue)
        addGenericErrorHandler(visitsRepository.getErrorLiveData().map { it })
        addGenericErrorHandler(visitDeletedError)
        addGenericErrorHandler(visitDetailsError)

    }

    /**
     * Fires on every ON_RESUME of the lifecycle this observer is added to, so coming back to the
     * screen rebuilds the list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadVisits()
    }

    fun onVisitCancelSwiped(visitId: Int) {
        // Nothing is cancelled here; the id is only wrapped so the UI can ask for confirmation.
        _visitCancelled.value = Event(visitId)
    }

    fun confirmVisitCancelled(visitId: Int) {
        // Each call attaches a new source, and every value it emits is published and triggers a
        // full list reload.
        _visitDeleted.addSource(visitsRepository.cancelVisit(visitId)) {
            _visitDeleted.value = it
            loadVisits()
        }
    }

    fun loadVisitDetails(visitId: Int){
        // Every emitted resource is published first; operating hours are recomputed, or cleared to
        // null, on each emission.
        _visitDetailsMediator.addSource(visitsRepository.getVisitDetails(visitId)){ visitDetails ->
            _visitDetailsMediator.value = visitDetails
            if(visitDetails is Resource.Success){
                if(visitDetails.data?.practiceLocation?.isOperatingHoursAvailable() == true){
                    // Sorted copy, rotated by one, without days that have no operating time
                    val tempList = LinkedList(visitDetails.data.practiceLocation?.operatingHours)
                    // Uses OperatingHour's own ordering, then rotating by -1 moves the first entry
                    // to the end, e.g. [A, B, C, D] becomes [B, C, D, A].
                    tempList.sort()
                    Collections.rotate(tempList, -1)
                    // Removing through the iterator filters the list in place while walking it.
                    val iterator = tempList.iterator()
                    while (iterator.hasNext()) {
                        if(iterator.next().operatingTime == null){
                            iterator.remove()
                        }
                    }
                    _tempLocationData.value = tempList

                }else{
                    // Null clears hours left over from a previously loaded visit.
                    _tempLocationData.value = null
                }
            }
            else{
                _tempLocationData.value = null
            }
        }
    }

    /**
     * Every call builds a new data source factory, so paging restarts from scratch; page loads run
     * on paginationExecutor.
     */
    private fun loadVisits() {
        _visitsList.value = visitsRepository.createVisitsDataSourceFactory()
            .toLiveData(pagedListConfig, fetchExecutor = paginationExecutor)
    }

}
