/*
 * Holds the state for a blood pressure details screen: the latest reading summary, a reference
 * link taken from the landing page, a paged reading history, and articles for one tip category.
 * getLatestDetails joins the latest summary with the reference link and maps them through
 * toViewData into UiState.data. getLatestArticlesCategories finds a category id by its title, then
 * loads that category's articles into UiState.articles. Each writer changes only its own fields
 * through copy inside update, so the two loads can finish in any order without overwriting each
 * other. detailHistory pages the history separately and never touches UiState.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.healthdata.HealthDataPaginationDataSource
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.repository.HealthTipsRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.newArch.features.healthManagement.datadetails.model.toViewDataArticles
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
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
class BloodPressureDetailsViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val healthTipsRepository: HealthTipsRepository,
    private val remoteService: HealthDataRemoteApiV2,
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
) :
    BaseViewModel() {
    /**
     * Starts with loading set to true, so the screen shows progress before getLatestDetails is
     * first called.
     */
    private val _uiState = MutableStateFlow(UiState(loading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * A cold flow, so each new collection runs the landing page call again, emitting loading
     * before the result. With no current user or employer, the employer id falls back to 0.
     */
    private val landingPage = flow {
        emit(Resource.loading())
        emit(
            userInfoRepository.coGetLandingPage(userManager.currentUser?.employer?.id ?: 0, false)
        )
    }
    /**
     * Only Success results pass the filter, so loading and failed results never reach this value.
     * It stays null until a fetch succeeds. WhileSubscribed(5_000) keeps the upstream running for
     * 5 seconds after the last collector leaves.
     */
    val bloodPressureReference = landingPage.filterIsInstance<Resource.Success<LandingPage>>()
        .map { landingPage ->
            landingPage.data?.healthManagementReferenceLinks?.bloodPressure
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Pages hold 10 items, and the same size is passed to the data source. cachedIn keeps loaded
     * pages for the life of viewModelScope, so a collector that comes back does not reload them.
     */
    val detailHistory = Pager(PagingConfig(pageSize = 10)) {
        HealthDataPaginationDataSource(
            remoteService, "blood_pressure_systolic", "", "", 10
        )
    }.flow.cachedIn(viewModelScope)

    fun getLatestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            // Wraps the single summary call in a flow, so it can be combined with the reference
            // link below.
            val bloodPressureSystolicLatest = (flow {
                emit(healthDataRepository.getEntriesSummaryV2Flow("blood_pressure_systolic", "", ""))
            }.flowOn(Dispatchers.IO)).addGenericErrorHandler()
            _uiState.update { it.copy(loading = true) }

            // bloodPressureReference is a StateFlow starting at null, so combine emits as soon as
            // the summary arrives, even with no reference yet. If the link arrives later, combine
            // emits again and the overview is rebuilt with the link as the fallback.
            combine(
                bloodPressureSystolicLatest,
                bloodPressureReference
            ) { bloodPressureSystolicLatest, reference -> bloodPressureSystolicLatest to reference }
                .collect { (resource, reference) ->
                    _uiState.update { it.copy(loading = false) }
                    if (resource is Resource.Success) {
                        val data = resource.data
                        _uiState.update {
                            it.copy(loading = false, data = data?.let { toViewData(it, reference) })
                        }
                    }
                }
        }
    }

    fun getLatestArticlesCategories(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val categoriesFlow =
                (flow { emit(healthTipsRepository.getHealthTipsCategories("health_management")) }.flowOn(
                    Dispatchers.IO
                )).addGenericErrorHandler()
            categoriesFlow.collect {
                if (it is Resource.Success) {
                    val healthTips = it.data
                    // The first category whose name exactly equals title is chosen; if none
                    // matches, id is null.
                    val id = healthTips?.healthTipCategories?.firstOrNull { it.name == title }?.id
                    // An id of zero or below counts as no category, and the articles are cleared.
                    if (id != null && id > 0) {
                        (flow { emit(healthDataRepository.getHealthManagementArticlesByCategory(id)) }.flowOn(
                            Dispatchers.IO
                        )).addGenericErrorHandler().collect {
                            // Any emission that is not a Success clears the articles instead of
                            // keeping old ones.
                            if (it is Resource.Success) {
                                val articlesData = it.data
                                _uiState.update {
                                    it.copy(
                                        articles = articlesData?.toViewDataArticles())
                                }
                            } else {
                                _uiState.update {
                                    it.copy(
                                        articles = null
                                    )
                                }
                            }
                        }
                    } else {
                        _uiState.update {
                            it.copy(articles = null)
                        }
                    }
                } else {
                    _uiState.update {
                        it.copy(articles = null)
                    }
                }
            }
        }
    }

    private fun toViewData(response: HealthDataResponseV2, reference: HealthManagementReferenceLink?): ViewData {
        val historyList: ArrayList<ViewDataHistory> = ArrayList()
        // Lazy, so the formatter is only created once a date actually has to be formatted.
        val formater by lazy { getDateTimeFormatter("dd MMM yyyy") }
        // With no latest entry the overview is null, and ViewData carries a null overview.
        val overview = response.latestDataEntry?.let {
            // toInt truncates, so value 120.7 and value2 80.2 show as "120/80". The link title and
            // URL use the entry's own values first, then the landing page reference, then an empty
            // string.
            val viewData = ViewDataOverview(
                date = formater.format(DateTimeUtilsX.Companion.parseZonedDateTime(it.date)),
                value = "${it.value?.toInt()}/${it.value2?.toInt()}",
                level = it.level ?: "",
                levelBackgroundColor = it.levelBackgroundColor ?: "",
                levelTextColor = it.levelTextColor ?: "",
                commentTitle = it.commentTitle ?: "",
                commentDesc = it.commentDesc ?: "",
                commentLinkTitle = it.commentLinkTitle ?: reference?.title ?: "",
                commentLink = it.commentLink ?: reference?.url ?: ""
            )
            viewData
        }
        response.healthDataEntries?.let {
            for (item in it) {
                val viewDataHistory = ViewDataHistory(
                    date = formater.format(DateTimeUtilsX.Companion.parseZonedDateTime(item.createdAt)),
                    value = "${item.value?.toInt()}/${item.value2?.toInt()}",
                    level = item.level ?: "",
                    levelTextColor = item.levelTextColor ?: ""
                )
                historyList.add(viewDataHistory)
            }
        }
        return ViewData(
            overview,
        )
    }

    /**
     * loading and data are set by getLatestDetails, and articles by getLatestArticlesCategories; a
     * null articles value means none could be resolved or loaded.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: ViewData? = null,
        val articles: ArrayList<ViewDataArticle>? = null,
    )

    data class ViewData(
        val overview: ViewDataOverview?,
    )

    /**
     * Every field is non-null; toViewData turns missing response fields into empty strings.
     */
    data class ViewDataOverview(
        val date: String,
        val value: String,
        val level: String,
        val levelBackgroundColor: String,
        val levelTextColor: String,
        val commentTitle: String,
        val commentDesc: String,
        val commentLinkTitle: String,
        val commentLink: String,
    )

    data class ViewDataHistory(
        val date: String,
        val value: String,
        val level: String,
        val levelTextColor: String,
    )
}
