/*
 * Backs a BMI details screen by turning repository and remote calls into flows and LiveData that
 * the screen observes. The landing page reloads each time a counter changes, and its successful
 * results feed the reference links, photo settings and a general landing page state. A toggle
 * position, where 1 means the WHO variant and any other value means the default, chooses between
 * reference links and between metadata fields in the formatted details. A data type value chooses
 * between weight and BMI paged history, and each page response also stores metadata that is shown
 * while the summary is still loading. Toast messages and height and weight updates go out through
 * their own shared flow and LiveData.
 */
package com.lantedor.newArch.features.activ.bmi

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.lantedor.R
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.bmiHistory.BmiHistoryDataSource
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLinkHolder
import com.lantedor.newArch.data.repository.HealthTipsRepository
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.toSegmentLegends
import com.lantedor.newArch.models.toSegmentRanges
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.locale
import com.lantedor.oldArch.common.model.User

import java.math.RoundingMode
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class BmiDetailsViewModel @Inject constructor(
    private val bmiRepo: BmiRepository,
    private val remoteService: RemoteService,
    private val remoteServiceV2: RemoteServiceV2,
    internal val userManager: UserManager,
    internal val userInfoRepository: UserInfoRepository,
    internal val healthDataRepository: HealthDataRepository,
    internal val healthTipsRepository: HealthTipsRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "BmiDetailsViewModel"
    }

    var appId: String? = null

    var appSecret: String? = null

    var uuid: String? = null

    // Holds the data type set by setListedDataType. Because it has no initial value,
    // dataListingTitle and bmiHistory emit nothing until the first call.
    private val _listedDataType = MutableLiveData<Int>()

    // Starts at 0, which selects the default variants; only 1 selects the WHO ones.
    private val _toggleSelectedPosFlow = MutableStateFlow(0)

    // A StateFlow drops a value equal to its current one, so each refresh increments this counter
    // to force a new emission.
    private val _landingPageRefreshTrigger = MutableStateFlow(0)

    // Reloads the landing page every time the refresh trigger changes
    @OptIn(ExperimentalCoroutinesApi::class)
    private val landingPage: Flow<Resource<LandingPage>> = _landingPageRefreshTrigger.flatMapLatest {
        // flatMapLatest cancels a load still running when the trigger changes. This flow is cold,
        // so each collector calls getLandingPage on its own.
        userInfoRepository.getLandingPage().asFlow()
    }

    // Loading and Failure results are filtered out, so the value stays at the last success, or
    // null before the first one. Collection upstream stops 5 seconds after the last subscriber
    // leaves.
    val landingPageFlow: StateFlow<LandingPage?> = landingPage
        .filterIsInstance<Resource.Success<LandingPage>>()
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val bmiReference: StateFlow<HealthManagementReferenceLinkHolder?> = landingPage
        .filterIsInstance<Resource.Success<LandingPage>>()
        .map { it.data?.healthManagementReferenceLinks }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // Emits nothing until a non-null reference holder arrives, then again on every toggle change.
    val bmiReferenceToggleFlow: Flow<HealthManagementReferenceLink> = combine(
        _toggleSelectedPosFlow,
        bmiReference.filterNotNull()
    ) { position, healthManagementReferenceLinkHolder ->
        val bmi = healthManagementReferenceLinkHolder?.bmi
        // Position 1 picks the WHO link only when hasWHO is true; otherwise it falls back to
        // default. If the chosen link is null, the exception ends the flow for that collector.
        if (position == 1 && bmi?.hasWHO() == true){
            bmi?.who ?: throw IllegalStateException("Fail to get 'Who'")
        }else{
            bmi?.default ?: throw IllegalStateException("Fail to get 'default'")
        }
    }

    // Has no replay, so a message emitted while nothing collects is lost.
    private val _toastMessage = MutableSharedFlow<Int>()
    val toastMessage = _toastMessage.asSharedFlow()

    // Filled with postValue, so it can be set from any thread; if several posts arrive before the
    // main thread runs, only the last is delivered.
    private val updateWeightAndHeightMediator = MutableLiveData<Pair<Double, Double>>()
    val updateBMISuccess: LiveData<Pair<Double, Double>>
        get() = updateWeightAndHeightMediator

    fun setListedDataType(dataType: Int) {
        _listedDataType.apply {
            value = dataType
        }
    }

    fun setToggleSelectedPos(pos: Int) {
        _toggleSelectedPosFlow.apply {
            value = pos
        }
    }

    fun refreshLandingPage() = _landingPageRefreshTrigger.update {
        it + 1
    }

    fun sendToastMessage(@StringRes string: Int) {
        viewModelScope.launch {
            _toastMessage.emit(string)
        }
    }

    // The pair holds height first and weight second.
    fun setHeightAndWeight(height: Double, weight: Double) =
        updateWeightAndHeightMediator.postValue(height to weight)

    // Data type 5 lists weight entries, anything else lists BMI entries
    val dataListingTitle: LiveData<Int> = _listedDataType.map {
        when (it) {
            5 -> R.string.txt_weight
            else -> R.string.bmi
        }
    }

    // Copies userManager.currentUser once, when the ViewModel is built; no later change in the
    // manager reaches this flow.
    private val _currentUser = MutableStateFlow(userManager.currentUser)
    val currentUser: StateFlow<User?> = _currentUser.asStateFlow()

    // Overwritten by each successful history page and shown by bmiMetadata while the summary is
    // still loading.
    private val _pagerBmiMetadata = MutableStateFlow<BmiSummary.BmiMetadata?>(null)

    // Cold flow, so bmiMetadata and _bmiDetailsUiState each run the summary call separately.
    private val getBmiMetaDataFlow =
        flow {
            emit(bmiRepo.getBMIHistorySummaryV2Flow(1, 1))
        }.addGenericErrorHandler()

    private val getTodayBmiMetaDataFlow = flow {
        emit(bmiRepo.getBMIMetaDataV2())
    }.addGenericErrorHandler()

    // Re-emits whenever the pager metadata changes. While the latest summary resource is Loading,
    // the pager value is shown; after Success, the summary metadata is emitted again each time.
    val bmiMetadata = combine(
        getBmiMetaDataFlow,
        _pagerBmiMetadata.asStateFlow()
    ){ bmiResource, pagerMetadata ->
        when(bmiResource){
            is Resource.Success -> bmiResource.data?.metadata
            is Resource.Failure -> null
            is Resource.Loading -> pagerMetadata
        }
    }

    // distinctUntilChanged keeps the same type from rebuilding the pager. A new type builds a
    // fresh Pager, and cachedIn shares the loaded pages across collectors for the ViewModel's
    // lifetime.
    val bmiHistory: Flow<PagingData<BmiSummary.Summary>> = _listedDataType.distinctUntilChanged()
        .switchMap { dataType ->
            val showBmi = dataType == null || dataType != 5
            // A type of 5 requests weight history (isBmi false); null or any other type requests
            // BMI history. Both requests use pages of 10.
            Pager(
                PagingConfig(pageSize = 10),
            ) {
                BmiHistoryDataSource(
                    remoteService,
                    remoteServiceV2,
                    isBmi = showBmi,
                    pageSize = 10,
                    onSuccessResponse = { resp ->
                        _pagerBmiMetadata.update {
                            resp.metadata
                        }
                    }
                )
            }.liveData
        }.asFlow().cachedIn(viewModelScope)

    // For example, if the landing page is still Loading, or the metadata call fails, the value is
    // null. It becomes Triple(enabled, settings, metadata) only once both resources succeed with
    // non-null data.
    val bmiPhotoConfigWithMeta: StateFlow<Triple<Boolean, BmiPhotoSettings, BmiSummary.BmiMetadata>?> = combine(
        landingPage,
        getTodayBmiMetaDataFlow.filterNotNull()
    ) { landingPageResource, metadataResource ->
        val photoSettings = if (landingPageResource is Resource.Success) landingPageResource.data?.bmiPhotoSettings else null
        val metadata = if (metadataResource is Resource.Success) metadataResource.data else null
        if (photoSettings != null && metadata != null) {
            Triple(photoSettings.enabled, photoSettings, metadata)
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // Null until articles arrive, or again when no category matches the title.
    internal val _articleUiState = MutableStateFlow<ArrayList<ViewDataArticle>?>(null)
    val articleUiState = _articleUiState.asStateFlow()

    // Each call starts a separate collection on the IO dispatcher.
    fun getLatestArticlesCategories(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The health tip category named as the title gives the articles shown; with no such
            // category the articles become null.
            flow { HealthTipCategoriesFlow(this@BmiDetailsViewModel)(this) }
                .flowOn(Dispatchers.IO)
                .addGenericErrorHandler()
                .collect(HealthTipCategoryCollector(this@BmiDetailsViewModel, title))
        }
    }

    // Gives the generic error handling used by this ViewModel's own flows to a flow that another
    // caller passes in.
    internal fun <T> withGenericErrorHandler(flow: Flow<Resource<T>>): Flow<Resource<T>> =
        flow.addGenericErrorHandler()

    // Position 1 reads the WHO fields for level, ranges, ideal weight and weight change. Any other
    // position reads the default fields.
    private fun toViewData(data: BmiSummary, position: Int): BmiDetailsViewData {
        // Always shows exactly one decimal and truncates, so 23.47 and 23.49 both become "23.4" in
        // an English locale.
        val decoFormat = NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 1
            minimumFractionDigits = 1
            roundingMode = RoundingMode.DOWN
        }
        // Shows no decimals with the default half-even rounding, so 72.6 becomes "73" and 70.5
        // becomes "70".
        val decoWeightFormat by lazy {
            NumberFormat.getNumberInstance(locale).apply {
                maximumFractionDigits = 0
            }
        }
        val bmiLevel = data.metadata.run {
            if (position == 1) this.bmiLevelWho else this.bmiLevel
        }
        val segmentRanges = data.run {
            if (position == 1) this.bmiRangeWho else data.bmiRange
        }
        val idealWeight = data.metadata.run {
            if (position == 1) this.idealWeightWho else this.idealWeight
        }
        val weightDiff = data.metadata.run {
            if (position == 1) this.weightChangeValueWho else this.weightChangeValue
        }
        // Uses the locale's medium date style. When updatedAt is null, the fixed text "No entry
        // found" is used instead.
        val lastUpdated = data.metadata.updatedAt?.let { date ->
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(date)
        } ?: "No entry found"
        // Despite its name, this holds the formatted BMI value.
        val currentHeight = decoFormat.format(data.metadata.bmi)
        val currentWeight = decoWeightFormat.format(data.metadata.weight)
        // Height uses the whole-number format, so 175.4 becomes "175".
        val height = decoWeightFormat.format(data.metadata.height)
        val category = bmiLevel?.title
        val categoryColor: String? = bmiLevel?.colorCode
        val categoryHeadline = bmiLevel?.headline
        val categoryDescription = bmiLevel?.description
        val segmentRange = segmentRanges.toSegmentRanges()
        val segmentLegends = segmentRanges.toSegmentLegends()
        // The ideal weight keeps one truncated decimal, unlike the current weight.
        val bodyWeight = decoFormat.format(idealWeight)
        // The weight difference is passed through as a raw Double, while the other numbers arrive
        // already formatted as strings.
        return BmiDetailsViewData(
            date = lastUpdated,
            bmi = currentHeight,
            weight = currentWeight,
            height = height,
            title = category,
            colorCode = categoryColor,
            headline = categoryHeadline,
            description = categoryDescription,
            segmentRange = segmentRange,
            segmentLegends = segmentLegends,
            idealWeight = bodyWeight,
            weightDifference = weightDiff
        )
    }

    data class BmiDetailsViewData(
        val date: String,
        val bmi: String,
        val weight: String,
        val height: String,
        val title: String?,
        val colorCode: String?,
        val headline: String?,
        val description: String?,
        val segmentRange: List<Pair<Double, Double>>?,
        val segmentLegends: List<Pair<String, String>>?,
        val idealWeight: String,
        val weightDifference: Double
    )

    // The summary is collected once per subscription, so changing the toggle reformats the latest
    // resource without fetching again. Any resource other than Success gives null.
    private val _bmiDetailsUiState = combine(
        _toggleSelectedPosFlow,
        getBmiMetaDataFlow
    ) { position, resource ->
        if (resource is Resource.Success) {
            resource.data?.let {
                toViewData(it, position)
            }
        } else {
            null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        null
    )

    val bmiDetailsUiState: StateFlow<BmiDetailsViewData?> = _bmiDetailsUiState
}
