/*
 * Loads and shapes the data for a total cholesterol details screen. getLatestDetails fetches the
 * latest cholesterol summary, pairs it with the reference link read from the landing page, and
 * turns it into an overview. getLatestArticlesCategories resolves a tip category by its title and
 * loads that category's articles. Both functions write into the single _uiState flow, each
 * replacing only its own fields, so they can run in either order. Paged history is exposed
 * separately through detailHistory, and no loading starts until a caller invokes these functions
 * or collects the flows.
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
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.repository.HealthTipsRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.newArch.features.healthManagement.datadetails.model.toViewDataArticles
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

@HiltViewModel
class TotalCholesterolDetailsViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val healthTipsRepository: HealthTipsRepository,
    private val remoteService: HealthDataRemoteApiV2,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel() {
    /**
     * Screen state shared by both loaders; articles is null both before loading and after any
     * failed or unmatched lookup.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: ViewData? = null,
        val articles: ArrayList<ViewDataArticle>? = null,
    )
    data class ViewData(
        val overview: ViewDataOverview?,
    )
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
     * One history row whose value is shown as two whole numbers joined by a slash.
     */
    data class ViewDataHistory(
        val date: String,
        val value: String,
        val level: String,
        val levelTextColor: String,
    )

    /**
     * Starts with loading set to true, so the screen shows progress before getLatestDetails is
     * first called.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(loading = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Cold flow that reruns the repository call for each new collector. It emits a loading
     * resource first and uses employer id 0 when there is no current user or employer.
     */
    private val landingPage: Flow<Resource<LandingPage>> = flow {
        emit(Resource.loading())
        emit(userInfoRepository.coGetLandingPage(userManager.currentUser?.employer?.id ?: 0, false))
    }

    /**
     * Only Success results pass through. The initial null lets combine in getLatestDetails emit
     * before the landing page arrives. WhileSubscribed(5_000) keeps the upstream alive for five
     * seconds after the last collector leaves.
     */
    val totalCholesterolReference: StateFlow<HealthManagementReferenceLink?> = landingPage.filterIsInstance<Resource.Success<LandingPage>>()
        .map {
            it.data?.healthManagementReferenceLinks?.totalCholesterol
        }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = null)

    /**
     * Pages of 10 cholesterol entries, queried with two empty strings for the source's remaining
     * filters. cachedIn keeps the loaded pages for the lifetime of viewModelScope, so new
     * collectors reuse them.
     */
    val detailHistory: Flow<PagingData<LandingPageHealthData>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            HealthDataPaginationDataSource(
                remoteService,
                "cholesterol",
                "",
                "",
                10,
            )
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Each call launches a new collector, and it never finishes on its own because the combined
     * StateFlow never completes. It stops only when viewModelScope is cancelled.
     */
    fun getLatestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val systolicFlow: Flow<Resource<HealthDataResponseV2>> =
                (flow { emit(healthDataRepository.getEntriesSummaryV2Flow("cholesterol", "", "")) }.flowOn(
                        Dispatchers.IO
                    )).addGenericErrorHandler()
            _uiState.update {
                it.copy(loading = true)
            }
            // combine re-emits whenever either side changes. The overview may first be built with
            // a null link and then rebuilt once the landing page reference arrives.
            systolicFlow.combine(
                totalCholesterolReference
            ) { t1, t2 ->
                t1 to t2
            }.collect { (resource, link) ->
                _uiState.update {
                    // Loading is cleared on every emission, errors included; a failed resource
                    // leaves the previous data in place.
                    it.copy(loading = false)
                }
                if (resource is Resource.Success<*>) {
                    _uiState.update {
                        // The cast is needed because the check above matches Success<*> and so
                        // loses the type argument.
                        val data = resource.data as HealthDataResponseV2?
                        it.copy(data = data?.toViewData(link))
                    }
                }
            }
        }
    }

    /**
     * Requires an exact, case-sensitive match between title and a category name. Every path that
     * does not end in loaded articles sets articles to null.
     */
    fun getLatestArticlesCategories(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val categoriesFlow =
                (flow { emit(healthTipsRepository.getHealthTipsCategories("health_management")) }.flowOn(
                        Dispatchers.IO
                    )).addGenericErrorHandler()
            categoriesFlow.collect {
                var toAdd: Flow<Resource<BookdocDoctorResponse>>
                if (it is Resource.Success<HealthTipCategoriesResponse>) {
                    // find takes the first category with that name. For example, a category named
                    // "Cholesterol" with id 7 leads to a fetch of the articles for id 7.
                    val id = it.data?.healthTipCategories?.find { item -> item.name == title }?.id
                    // A missing id or one of 0 or less counts as no category, so no article
                    // request is made.
                    if (id != null && id > 0) {
                        toAdd =
                            (flow { emit(healthDataRepository.getHealthManagementArticlesByCategory(id)) }.flowOn(
                                    Dispatchers.IO
                                )).addGenericErrorHandler()
                        toAdd.collect { r ->
                            if (r is Resource.Success<BookdocDoctorResponse>) {
                                _uiState.update {
                                    it.copy(articles = r.data?.toViewDataArticles())
                                }
                            } else {
                                _uiState.update {
                                    it.copy(articles = null)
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

    /**
     * Missing fields fall back to 0.0 or an empty string. The link title and URL fall back to the
     * landing page reference, and only then to an empty string. For example, a null commentLink
     * with a reference url of "u" gives "u".
     */
    private fun HealthDataResponseV2.toViewData(reference: HealthManagementReferenceLink?): ViewData {
        val details = arrayListOf<ViewDataHistory>()
        // The formatter is lazy, so it is created only when at least one entry needs a date
        // formatted.
        val formatter by lazy {
            getDateTimeFormatter("dd MMM yyyy")
        }
        val currentEntry: ViewDataOverview? = latestDataEntry?.let {
            val date = DateTimeUtilsX.parseZonedDateTime(it.date)
            ViewDataOverview(
                formatter.format(date),
                it.value ?: 0.0,
                it.level ?: "",
                it.levelBackgroundColor ?: "",
                it.levelTextColor ?: "",
                it.commentTitle ?: "",
                it.commentDesc ?: "",
                it.commentLinkTitle ?: (reference?.title ?: ""),
                it.commentLink ?: (reference?.url ?: ""),
            )
        }
        healthDataEntries?.forEach {
            val date = DateTimeUtilsX.parseZonedDateTime(it.createdAt)
            details.add(
                ViewDataHistory(
                    formatter.format(date),
                    "${it.value?.toInt()}/${it.value2?.toInt()}",
                    it.level ?: "",
                    it.levelTextColor ?: "",
                )
            )
        }
        return ViewData(currentEntry)
    }
}
