/*
 * Drives a visceral fat detail screen through one state flow that holds a loading flag, the latest
 * reading mapped into display fields, and a list of articles. getLatestDetails fetches the summary
 * and pairs it with the reference link taken from the landing page, so the overview can fall back
 * to that link's title and URL. getLatestArticlesCategories finds a category id by title and then
 * fetches that category's articles, setting the list to null when either step gives no usable
 * result. The paged history is a separate flow with its own cache and never touches uiState.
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
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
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

/**
 * remoteService feeds only the pager, while the repositories serve the summary, the landing page,
 * the categories and the articles.
 */
class VisceralFatDetailsViewModel @Inject constructor(private val healthDataRepository: HealthDataRepository, private val healthTipsRepository: HealthTipsRepository,private val remoteService: HealthDataRemoteApiV2, private val userManager: UserManager, private val userInfoRepository: UserInfoRepository) : BaseViewModel() {


    /**
     * A null articles value covers both "no matching category" and "fetch did not succeed", so the
     * screen cannot tell these apart.
     */
    data class UiState(val loading: Boolean = false, val data: ViewData? = null, val articles: ArrayList<ViewDataArticle>? = null
    )


    data class ViewData(val overview: ViewDataOverview?)

    data class ViewDataOverview(
        val date: String, val value: Double, val level: String, val levelBackgroundColor: String, val levelTextColor: String, val commentTitle: String, val commentDesc: String, val commentLinkTitle: String, val commentLink: String
    )

    data class ViewDataHistory(val date: String, val value: String, val level: String, val levelTextColor: String)

    /**
     * Starts with loading set, so the screen shows progress before getLatestDetails has run.
     */
    private val _uiState = MutableStateFlow(UiState(loading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * Cold flow, so each new upstream collection repeats the landing page request; the employer id
     * falls back to 0 when there is no current user or employer.
     */
    private val landingPage: Flow<Resource<LandingPage>> = flow {
        emit(Resource.loading())
        emit(
            userInfoRepository.coGetLandingPage(
                userManager.currentUser?.employer?.id ?: 0, false
            )
        )
    }

    /**
     * Loading and error results are filtered out, so this holds null until a Success arrives;
     * after five seconds with no subscribers the upstream stops and will re-request on the next
     * subscription.
     */
    val visceralFatReference: StateFlow<HealthManagementReferenceLink?> = landingPage.filterIsInstance<Resource.Success<LandingPage>>().map {
        it.data?.healthManagementReferenceLinks?.visceralFat
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * The page size of 10 is given to both the config and the data source, and cachedIn keeps
     * loaded pages for later collectors within the view model's lifetime.
     */
    val detailHistory: Flow<PagingData<LandingPageHealthData>> = Pager(config = PagingConfig(pageSize = 10)) {
        HealthDataPaginationDataSource(
            remoteService = remoteService, type = "visceral_fat", startDate = "", endDate = "", pageSize = 10
        )
    }.flow.cachedIn(viewModelScope)

    fun getLatestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val details = (flow {
                emit(healthDataRepository.getEntriesSummaryV2Flow("visceral_fat", "", ""))
            }.flowOn(Dispatchers.IO)).addGenericErrorHandler()
            // The flag is set before collecting and cleared on every combined emission, whatever
            // the result.
            _uiState.update { it.copy(loading = true) }
            // Because visceralFatReference starts at null, combine emits once the summary arrives
            // and again when the landing page succeeds, so the overview may be built twice: first
            // without the reference fallback, then with it.
            combine(details, visceralFatReference) { data, reference -> data to reference }.collect { (resource, reference) ->
                _uiState.update { current -> current.copy(loading = false) }
                // Only a Success replaces data; other results leave the previous overview in
                // place.
                if (resource is Resource.Success) {
                    _uiState.update { data -> data.copy(data = resource.data?.toViewData(reference)) }
                }
            }
        }
    }

    fun getLatestArticlesCategories(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val categories = (flow {
                emit(healthTipsRepository.getHealthTipsCategories("health_management"))
            }.flowOn(Dispatchers.IO)).addGenericErrorHandler()
            categories.collect { categoriesResource ->
                val categoriesId = if (categoriesResource is Resource.Success) categoriesResource.data?.healthTipCategories?.firstOrNull { category -> category.name == title }?.id else null

                // The id is null unless categories loaded and one name equals title exactly; with
                // duplicate names the first match wins, and ids of zero or below count as no
                // match.
                if (categoriesId != null && categoriesId > 0) {
                    (flow {
                        // Collected inside the categories collection, so each category emission
                        // triggers its own article request.
                        emit(healthDataRepository.getHealthManagementArticlesByCategory(categoriesId))
                    }.flowOn(Dispatchers.IO)).addGenericErrorHandler().collect { articles ->
                        if (articles is Resource.Success) {
                            _uiState.update { data ->
                                data.copy(
                                    articles = articles.data?.toViewDataArticles(
                                    )
                                )
                            }
                        } else {
                            _uiState.update { data -> data.copy(articles = null) }
                        }
                    }
                } else {
                    // Clears articles when no category matched, so stale articles from an earlier
                    // title do not remain.
                    _uiState.update { data -> data.copy(articles = null) }
                }
            }
        }
    }

    private fun HealthDataResponseV2.toViewData(reference: HealthManagementReferenceLink?): ViewData {
        val history = ArrayList<ViewDataHistory>()
        // Lazy, so the formatter is only built if a date is actually formatted.
        val formatter by lazy {
            "dd MMM yyyy".getDateTimeFormatter()
        }
        // Overview is null when there is no latest entry; missing fields become empty text or 0.0,
        // and the link title and URL prefer the entry's own values, e.g. a null commentLink with a
        // reference URL present yields that URL.
        val overview = latestDataEntry?.let {
            ViewDataOverview(
                date = formatter.format(DateTimeUtilsX.parseZonedDateTime(it.date)),
                value = it.value ?: 0.0,
                level = it.level ?: "",
                levelBackgroundColor = it.levelBackgroundColor ?: "",
                levelTextColor = it.levelTextColor ?: "",
                commentTitle = it.commentTitle ?: "",
                commentDesc = it.commentDesc ?: "",
                commentLinkTitle = it.commentLinkTitle ?: reference?.title ?: "",
                commentLink = it.commentLink ?: reference?.url ?: ""
            )
        }
        // The history entries are built but not yet part of the returned ViewData
        healthDataEntries?.forEach {
            // Each value is shown as two truncated integers, e.g. value 12.7 and value2 3.2 become
            // "12/3".
            history.add(
                ViewDataHistory(
                    date = formatter.format(DateTimeUtilsX.parseZonedDateTime(it.createdAt)),
                    value = "${it.value?.toInt()}/${it.value2?.toInt()}",
                    level = it.level ?: "",
                    levelTextColor = it.levelTextColor ?: ""
                )
            )
        }

        return ViewData(overview)
    }
}
