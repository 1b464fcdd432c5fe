/*
 * Backs the blood glucose details screen by loading a summary for one reading type, a reference
 * link, related articles and a paged history. getLatestDetails joins the summary with the
 * reference link from the landing page and folds both into a single overview in uiState.
 * getLatestArticlesCategories resolves a category title to an id, then fetches that category's
 * articles into the same state. The reading type set by init decides which data type string the
 * summary request and the history pager use, so init must run before either is started.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.healthdata.HealthDataPaginationDataSource
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.data.remote.models.request.LandingPageHealthData
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.repository.HealthTipsRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.newArch.features.healthManagement.datadetails.model.toViewDataArticles
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodGlucoseDetailsType
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BloodGlucoseDetailsViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val healthTipsRepository: HealthTipsRepository,
    private val remoteService: HealthDataRemoteApiV2,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel() {
    /**
     * Starts with loading set, so the screen shows progress before any request has been made.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(loading = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Read when getLatestDetails runs and each time the pager builds a new paging source, so
     * changing it affects only requests made afterwards.
     */
    private var bloodGlucoseDetailsType = BloodGlucoseDetailsType.FASTING

    /**
     * Cold flow, so each new collection repeats the request. When there is no current user or
     * employer, the id sent is 0.
     */
    private val landingPage: Flow<Resource<LandingPage>> = flow {
        emit(Resource.loading())
        emit(userInfoRepository.coGetLandingPage(userManager.currentUser?.employer?.id ?: 0, false))
    }

    /**
     * Only successful landing page results get through. Loading and error results are dropped, so
     * the value stays null until a success arrives. The upstream stays active for 5 seconds after
     * the last subscriber leaves.
     */
    val bloodGlucoseReference = landingPage.filterIsInstance<Resource.Success<LandingPage>>().map {
        it.data?.healthManagementReferenceLinks?.bloodGlucose
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = null,
    )

    /**
     * Only stores the type and starts no request; call it before getLatestDetails and before
     * detailHistory is first collected.
     */
    fun init(bloodGlucoseDetailsType: BloodGlucoseDetailsType) {
        this.bloodGlucoseDetailsType = bloodGlucoseDetailsType
    }

    /**
     * Loads the summary for the current type and keeps it merged with the reference link. Because
     * bloodGlucoseReference is a StateFlow that never completes, this collection runs until
     * viewModelScope is cancelled.
     */
    fun getLatestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val digits = (flow {
                    // Maps each reading type to the data type string the backend expects; the
                    // pager below uses the same mapping.
                    val healtManagementDataType = when (bloodGlucoseDetailsType) {
                        BloodGlucoseDetailsType.FASTING -> {
                            "blood_glucose_fasting"
                        }
                        BloodGlucoseDetailsType.NON_FASTING -> {
                            "blood_glucose"
                        }
                        BloodGlucoseDetailsType.HBA1C -> {
                            "blood_glucose_hba1c"
                        }
                    }
                    emit(healthDataRepository.getEntriesSummaryV2Flow(healtManagementDataType, "", ""))
                }.flowOn(Dispatchers.IO)).addGenericErrorHandler()
            // Loading is set before collecting, so it covers the time until the first combined
            // emission.
            _uiState.update { it.copy(loading = true) }
            // combine emits as soon as both sides have a value, and the StateFlow starts with
            // null. The overview may first be built without a reference, then rebuilt when the
            // link arrives.
            digits.combine(bloodGlucoseReference) { resource, reference ->
                resource to reference
            }.collect {
                val resource = it.first
                val reference = it.second
                // Loading is cleared on every emission, even a failed one. Data is replaced only
                // on success, so after a failure the previous data stays.
                _uiState.update { it.copy(loading = false) }
                if (resource is Resource.Success) {
                    _uiState.update {
                        it.copy(data = resource.data?.let { healthData -> toViewData(healthData, reference) })
                    }
                }
            }
        }
    }

    /**
     * Two chained requests. The first finds the category whose name equals title exactly, taking
     * the first match. The second loads its articles. No match, a non-positive id or any
     * non-success result sets articles to null.
     */
    fun getLatestArticlesCategories(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            (flow {
                    emit(healthTipsRepository.getHealthTipsCategories("health_management"))
                }.flowOn(Dispatchers.IO)).addGenericErrorHandler().collect {
                if (it is Resource.Success) {
                    val categoryId = it.data?.healthTipCategories?.firstOrNull { it.name == title }?.id
                    if (categoryId != null && categoryId > 0) {
                        (flow {
                                emit(healthDataRepository.getHealthManagementArticlesByCategory(categoryId))
                            }.flowOn(Dispatchers.IO)).addGenericErrorHandler().collect { articlesResource ->
                            if (articlesResource is Resource.Success) {
                                _uiState.update {
                                    it.copy(articles = articlesResource.data?.toViewDataArticles())
                                }
                            } else {
                                _uiState.update { it.copy(articles = null) }
                            }
                        }
                    } else {
                        _uiState.update { it.copy(articles = null) }
                    }
                } else {
                    _uiState.update { it.copy(articles = null) }
                }
            }
        }
    }

    /**
     * Builds the overview from the latest entry only; without a latest entry, overview is null.
     * Missing text fields become empty strings and a missing value becomes 0.0.
     */
    private fun toViewData(healthData: HealthDataResponseV2, reference: HealthManagementReferenceLink?): ViewData {
        val listDetailsUI = ArrayList<ViewDataHistory>()

        // Lazy, so the formatter is created only when there is a date to format. It renders day,
        // abbreviated month and four-digit year.
        val monthDayYear by lazy { getDateTimeFormatter("dd MMM yyyy") }

        val overview = healthData.latestDataEntry?.let {
            val date = monthDayYear.format(DateTimeUtilsX.parseZonedDateTime(it.date))
            val value = it.value ?: 0.0
            val level = it.level ?: ""
            val levelBackgroundColor = it.levelBackgroundColor ?: ""
            val levelTextColor = it.levelTextColor ?: ""
            val commentTitle = it.commentTitle ?: ""
            val commentDesc = it.commentDesc ?: ""
            // The entry's own link wins. For example, if commentLinkTitle is null and the
            // reference title is set, the reference title is used. If neither is set, the result
            // is an empty string.
            val commentLinkTitle = it.commentLinkTitle ?: reference?.title ?: ""
            val commentLink = it.commentLink ?: reference?.url ?: ""
            ViewDataOverview(
                date = date,
                value = value,
                level = level,
                levelBackgroundColor = levelBackgroundColor,
                levelTextColor = levelTextColor,
                commentTitle = commentTitle,
                commentDesc = commentDesc,
                commentLinkTitle = commentLinkTitle,
                commentLink = commentLink,
            )
        }

        healthData.healthDataEntries.orEmpty().forEach {
            val date = monthDayYear.format(DateTimeUtilsX.parseZonedDateTime(it.createdAt))
            val value = "${it.value?.toInt()}/${it.value2?.toInt()}"
            val level = it.level ?: ""
            val levelTextColor = it.levelTextColor ?: ""

            val item = ViewDataHistory(
                date = date,
                value = value,
                level = level,
                levelTextColor = levelTextColor,
            )
            listDetailsUI.add(item)
        }

        return ViewData(
            overview = overview,
        )
    }

    /**
     * Each new paging source asks for pages of 10 items for the current type. cachedIn keeps pages
     * already loaded while viewModelScope lives, so collecting again does not refetch them.
     */
    val detailHistory: Flow<PagingData<LandingPageHealthData>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                HealthDataPaginationDataSource(
                    remoteService,
                    when (bloodGlucoseDetailsType) {
                        BloodGlucoseDetailsType.FASTING -> {
                            "blood_glucose_fasting"
                        }
                        BloodGlucoseDetailsType.NON_FASTING -> {
                            "blood_glucose"
                        }
                        BloodGlucoseDetailsType.HBA1C -> {
                            "blood_glucose_hba1c"
                        }
                    },
                    "",
                    "",
                    10,
                )
            },
        ).flow.cachedIn(viewModelScope)

    /**
     * Single state object for the screen. A null articles value means none were found or loading
     * them failed.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: ViewData? = null,
        val articles: ArrayList<ViewDataArticle>? = null,
    )

    /**
     * Holds only the overview; the history list is supplied separately by detailHistory.
     */
    data class ViewData(
        val overview: ViewDataOverview?,
    )

    /**
     * Color fields are passed through as received strings; the view must interpret them.
     */
    data class ViewDataOverview(
        val date: String,
        val value: Double,
        val level: String,
        val levelBackgroundColor: String,
        val levelTextColor: String,
        val commentTitle: String,
        val commentDesc: String,
        val commentLinkTitle: String,
        val commentLink: String,
    )

    /**
     * value holds two readings joined by a slash, each shown as a whole number.
     */
    data class ViewDataHistory(
        val date: String,
        val value: String,
        val level: String,
        val levelTextColor: String,
    )
}
