/*
 * Backs a BMI details screen: on the lifecycle's ON_CREATE it fetches BMI metadata from the
 * repository and splits that one source into summary, loading and error streams. It also builds a
 * paged history list whose kind, BMI or weight, is set by the listed data type, and it saves new
 * weight and height readings, exposing their success and error events. setListedDataType stores
 * the type before reloading the list, because loadHistoryList reads it to configure the data
 * source factory. appId and appSecret must be set before a save, or the save is skipped.
 */
package com.lantedor.bookdoc.newArch.features.bmi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.pagingDataSource.bmiHistory.BmiHistoryDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.SetBmiResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils

import java.util.concurrent.Executors

import javax.inject.Inject

/**
 * Also a LifecycleObserver, so onCreate runs only if this instance is added as an observer of a
 * lifecycle.
 */
class BmiDetailsViewModel : BaseViewModel(), LifecycleObserver {
    @Inject
    lateinit var bmiRepo: BmiRepository


    @Inject
    lateinit var bmiHistoryDataSourceFactory: BmiHistoryDataSourceFactory

    @Inject
    lateinit var chatRepository: ChatRepository

    var appId: String? = null
    var appSecret: String? = null
    var uuid: String? = null
    /**
     * Holds a LiveData, not a value; each load replaces it, and the three switchMaps below follow
     * only the latest one.
     */
    var bmiSummaryResource: MediatorLiveData<LiveData<Resource<BmiSummary.BmiMetadata>>> =
        MediatorLiveData()
    private val summaryListLiveData = MutableLiveData<LiveData<PagedList<BmiSummary.Summary>>>()
    private val listedDataType = MutableLiveData<Int>()
    private val historyFetchExecutor = Executors.newFixedThreadPool(5)

    /**
     * Unwraps the inner paged list, so observers move to the newest list each time loadHistoryList
     * builds one.
     */
    val summaryList: LiveData<PagedList<BmiSummary.Summary>> =
        Transformations.switchMap(summaryListLiveData) { it }

    val summary = Transformations.switchMap(bmiSummaryResource) { getSuccessEvent(it) }
    val loading = Transformations.switchMap(bmiSummaryResource) { getLoadingEvent(it) }
    val error = Transformations.switchMap(bmiSummaryResource) { getNetworkError(it) }

    /**
     * Each call wraps updateWeightAndHeightMediator in a new LiveData, so callers should keep the
     * returned instance.
     */
    fun getUpdateBMISuccess() = getSuccessEvent(updateWeightAndHeightMediator)
    fun getUpdateBMIError() = getNetworkError(updateWeightAndHeightMediator)

    private var updateWeightAndHeightMediator: MediatorLiveData<Resource<SetBmiResponse>> =
        MediatorLiveData()

    private val _dataListingTitle = MutableLiveData<Event<Int>>()
    val dataListingTitle: MutableLiveData<Event<Int>>
        get() = _dataListingTitle

    private val _dataListingIcon = MutableLiveData<Event<Int>>()
    val dataListingIcon: MutableLiveData<Event<Int>>
        get() = _dataListingIcon

    private val _dataListingTitleColor = MutableLiveData<Event<Int>>()
    val dataListingTitleColor: MutableLiveData<Event<Int>>
        get() = _dataListingTitleColor

    init {
        // Fills the @Inject fields; they stay uninitialised until this runs, so nothing may use
        // them before construction finishes.
        BookDocApp.appComponent.inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadBMIDetails()
        // Error handling is attached only to the metadata error stream here; save errors get their
        // own handler in saveWeightAndHeight.
        addGenericErrorHandler(error, true)
    }


    fun loadBMIDetails() {
        bmiSummaryResource.value = bmiRepo.getBMIMetaData()
    }

    fun loadHistoryList() {
        // Passes true unless the type is exactly 5. For example, null or 3 gives true (BMI
        // history) and 5 gives false (weight history).
        bmiHistoryDataSourceFactory.setBmi(
            listedDataType.value == null || (listedDataType.value ?: 0) != 5
        )
        // Pages of 10 with an initial load of 10; with placeholders off, the list grows only as
        // pages arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .build()

        // One pool of five threads is shared by every reload.
        val threadExecutor = historyFetchExecutor

        // Builds a fresh LiveData from the factory, so the list restarts from its first page with
        // the current type.
        summaryListLiveData.value =
            bmiHistoryDataSourceFactory.toLiveData(config, fetchExecutor = threadExecutor)
    }

    fun onSubmitNewWeightAndHeight(weight: Float, height: Float) {
        saveWeightAndHeight(weight, height)
    }

    private fun saveWeightAndHeight(weight: Float, heightInCm: Float) {
        // Returns with no event when credentials are missing, so observers of the update streams
        // see nothing.
        if (appId.isNullOrEmpty() || appSecret.isNullOrEmpty()) return

        // Each save adds another repository source to the same mediator, and postValue forwards
        // every Resource it emits.
        updateWeightAndHeightMediator.addSource(
            bmiRepo.saveWeightAndHeight(
                SaveHeightAndWeightRequestBody(
                    DateTimeUtils.getToday("yyyy-MM-dd"),
                    appId!!,
                    appSecret!!,
                    profileUUID = uuid,
                    weight = weight,
                    height = (heightInCm / 100)
                )
            )
        ) {
            updateWeightAndHeightMediator.postValue(it)
        }

        // Runs on every save, so repeated saves register the handler again on a new error
        // LiveData.
        addGenericErrorHandler(getUpdateBMIError(), true)
    }

    fun setListedDataType(dataType: Int?) {
        listedDataType.value = dataType
        // Called after the type is stored, so the factory's setBmi reads the new value.
        loadHistoryList()

        // Type 5 lists weight history; any other type lists BMI history
        if (listedDataType.value == null || (listedDataType.value ?: 0) != 5) {
            _dataListingTitle.value = Event(R.string.bmi)
            _dataListingTitleColor.value = Event(R.color.color_bmi)
            _dataListingIcon.value = Event(R.drawable.ic_activ_bmi)
        } else {
            _dataListingTitle.value = Event(R.string.txt_weight)
            _dataListingTitleColor.value = Event(R.color.color_weight)
            _dataListingIcon.value = Event(R.drawable.ic_activ_weight)
        }


    }
}
