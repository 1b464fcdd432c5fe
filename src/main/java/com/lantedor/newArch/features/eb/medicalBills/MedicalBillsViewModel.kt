/*
 * Loads medical bills as a paged list, filtered by query parameters, and fetches single-bill
 * details on request. Filter calls add keys to a shared parameter map. Each load then hands that
 * map to the data source factory and builds a new paged LiveData, and switchMap keeps observers on
 * the newest one. Loading state and errors from the factory are forwarded to the base class and to
 * loadingEvent. Details flow through a mediator that keeps only the latest request as its source.
 */
package com.lantedor.newArch.features.eb.medicalBills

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
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.MedicalBill
import com.lantedor.newArch.models.MedicalBillDetails
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class MedicalBillsViewModel @Inject constructor(
    private val medicalBillsRepository: MedicalBillsRepository,
    private val medicalBillsDataSourceFactory: MedicalBillsDataSourceFactory,
    private val pagedListConfig: PagedList.Config,
    private val paginationExecutor: ExecutorService,
) : BaseViewModel(), LifecycleObserver {
    private val _medicalBillsList = MutableLiveData<LiveData<PagedList<MedicalBill>>>()
    /**
     * switchMap moves observers to each new inner stream and drops the one before it.
     */
    val medicalBillsList: LiveData<PagedList<MedicalBill>> = _medicalBillsList.switchMap { it }

    private val _medicalBillDetails = MediatorLiveData<Resource<MedicalBillDetails>>()
    /**
     * Kept so the next details request can detach this source.
     */
    private var medicalBillDetailsSource: LiveData<*>? = null

    private val _loadingMediator = MediatorLiveData<Boolean>()
    /**
     * The non-null assertion assumes loadingLiveData never emits null.
     */
    val loadingEvent = _loadingMediator.map { it!! }

    /**
     * Keys are never removed. Calling loadBillsForVisit(5) and then loadBillsForEntitlement(3,
     * null) sends visit_id=5, entitlement_id=3 and claimant_id=0.
     */
    private val _params = HashMap<String, String>()

    init {
        _loadingMediator.addSource(medicalBillsDataSourceFactory.loadingLiveData) { _loadingMediator.value = it }
        addGenericErrorHandler(medicalBillsDataSourceFactory.errorLiveData.map { it })

        addGenericErrorHandlerFromResource(_medicalBillDetails, true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs with whatever keys _params holds at that moment, which may be none.
        loadMedicalBills()
    }

    /**
     * Prepare the paged data source factory with the required parameters
     */
    fun loadBillsForVisit(visitId: Int) {
        // For example, visitId 42 is stored as the string "42".
        _params["visit_id"] = "$visitId"
        // Trigger load
        loadMedicalBills()
    }

    /**
     * Prepare the paged data source factory with the required parameters
     */
    fun loadBillsForEntitlement(entitlementId: Int, claimantId: Int?) {
        _params["entitlement_id"] = "$entitlementId"
        // A null claimantId is sent as "0".
        _params["claimant_id"] = claimantId?.toString() ?: "0"
        // Trigger load
        loadMedicalBills()
    }

    /**
     * Trigger the paged data Load
     */
    private fun loadMedicalBills() {
        // The params are set before the LiveData is built, so the data sources it creates can use
        // them.
        medicalBillsDataSourceFactory.setParams(_params)
        // Each load creates a new paged stream, which restarts paging from the beginning.
        _medicalBillsList.value =
            medicalBillsDataSourceFactory.toLiveData(config = pagedListConfig, fetchExecutor = paginationExecutor)
    }

    /**
     * These streams split the details results by status: success, loading and failure.
     */
    val medicalBillDetailsSuccess = _medicalBillDetails.getSuccessEvent()
    val medicalBillDetailsLoading = _medicalBillDetails.getLoadingEvent()
    val medicalBillDetailsError = _medicalBillDetails.getFailureEvent()
    fun getMedicalBillDetails(medicalBillId: Int) {
        // Each call replaces the previous source on the mediator; only the latest request feeds
        // the details stream.
        val source = medicalBillsRepository.getMedicalBillDetails(medicalBillId)
        // Detaching the old source first stops a slower, earlier request from overwriting newer
        // details.
        medicalBillDetailsSource?.let { _medicalBillDetails.removeSource(it) }
        medicalBillDetailsSource = source
        _medicalBillDetails.addSource(source) {
            _medicalBillDetails.value = it
        }
    }
}
