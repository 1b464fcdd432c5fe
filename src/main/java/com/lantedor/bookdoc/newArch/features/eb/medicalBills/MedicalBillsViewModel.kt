/*
 * Builds a paged LiveData of medical bills from a data source factory, filtered by a parameter map
 * that the visit and entitlement loaders fill in. Each load replaces the inner LiveData, and
 * switchMap makes observers follow only the newest paged list. Loading state comes from the
 * repository through a mediator. Bill details are exposed as separate success, loading and failure
 * streams derived from one resource mediator.
 */
package com.lantedor.bookdoc.newArch.features.eb.medicalBills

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
import com.lantedor.bookdoc.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.eb.MedicalBillsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class MedicalBillsViewModel @Inject constructor(
    var medicalBillsRepository: MedicalBillsRepository,
    var medicalBillsDataSourceFactory: MedicalBillsDataSourceFactory,
    var pagedListConfig: PagedList.Config,
    var paginationExecutor: ExecutorService
) : BaseViewModel(), LifecycleObserver {

    private val _medicalBillsList = MutableLiveData<LiveData<PagedList<MedicalBill>>>()
    /**
     * Each load posts a fresh LiveData into _medicalBillsList; switchMap detaches from the
     * previous one, so old lists stop reaching the fragment.
     */
    val medicalBillsList: LiveData<PagedList<MedicalBill>> = _medicalBillsList.switchMap { it }

    private val _loadingMediator = MediatorLiveData<Boolean>()
    val loadingEvent = _loadingMediator.map { it!! }

    private val _medicalBillDetails = MediatorLiveData<Resource<MedicalBillDetails>>()
    val medicalBillDetailsSuccess = _medicalBillDetails.getSuccessEvent()
    val medicalBillDetailsLoading = _medicalBillDetails.getLoadingEvent()
    val medicalBillDetailsError: LiveData<Event<NetworkError>> = _medicalBillDetails.getFailureEvent()

    /**
     * Entries persist across calls, so after loadBillsForVisit and then loadBillsForEntitlement,
     * the factory receives visit_id, entitlement_id and claimant_id together.
     */
    private val _params = hashMapOf<String, String>()

    init {
        _loadingMediator.addSource(medicalBillsRepository.loadingLiveData){
            _loadingMediator.value = it
        }

        addGenericErrorHandler(medicalBillsRepository.errorLiveData.map { it })
        addGenericErrorHandlerFromResource(_medicalBillDetails,true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs with whatever _params holds at that moment, which is empty unless a loader set
        // values first.
        loadMedicalBills()
    }


    fun loadBillsForVisit(visitId : Int){
        _params["visit_id"] = visitId.toString()
        loadMedicalBills()
    }

    fun getMedicalBillDetails(medicalBillId : Int){
        // Each call adds the repository's LiveData for that id as another source; sources from
        // earlier calls stay attached.
        _medicalBillDetails.addSource(medicalBillsRepository.getMedicalBillDetails(medicalBillId)){
            _medicalBillDetails.value = it
        }
    }

    fun loadBillsForEntitlement(entitlementId: Int, claimantId: Int?) {
        _params["entitlement_id"] = entitlementId.toString()
        // A null claimantId is sent as "0", so claimantId = null stores claimant_id = "0".
        _params["claimant_id"] = claimantId?.toString() ?: "0"
        loadMedicalBills()
    }

    private fun loadMedicalBills(){
        // The params are set before toLiveData builds the list, so data sources the factory
        // creates for this load see the current map.
        medicalBillsDataSourceFactory.setParams(_params)
        // fetchExecutor runs the data source's page loads on paginationExecutor rather than the
        // main thread, with page sizes taken from pagedListConfig.
        _medicalBillsList.value = medicalBillsDataSourceFactory.toLiveData(
            pagedListConfig,fetchExecutor = paginationExecutor)
    }
}
