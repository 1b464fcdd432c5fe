/*
 * Builds the state for a screen showing a user's "muscle_percentage" health data: the latest
 * reading, a paged history, the user's age and sex, and articles for a matching tips category.
 * Each loader runs in its own coroutine on viewModelScope and writes into one shared
 * MutableStateFlow through update, which applies each copy atomically, so concurrent loaders never
 * overwrite each other's fields. The latest reading is combined with a reference link from the
 * landing page; that link fills the comment title and URL when the reading itself has none.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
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
class MuscleMassDetailsViewModel @Inject constructor(
    internal val healthDataRepository: HealthDataRepository,
    internal val healthTipsRepository: HealthTipsRepository,
    private val remoteService: HealthDataRemoteApiV2,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel() {

    /**
     * Holds only the mapped overview, which is null when the response has no latest entry.
     */
    data class ViewData(
        val overview: ViewDataOverview?
    )

    /**
     * Sex and age are read from the current user when the response is mapped, not taken from
     * UiState.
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
        val sex: String,
        val age: Int
    )

    data class ViewDataHistory(
        val date: String,
        val value: String,
        val level: String,
        val levelTextColor: String
    )

    /**
     * A fresh UiState defaults to age 0 and sex "male", the same fallbacks used when no current
     * user is present.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: ViewData? = null,
        val articles: ArrayList<ViewDataArticle>? = null,
        val age: Int = 0,
        val sex: String = "male"
    )

    /**
     * Starts with loading set to true, so the screen shows a loading state before any loader has
     * been called.
     */
    internal val _uiState = MutableStateFlow((UiState(loading = true)))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * This is a cold flow, so every new collection re-runs coGetLandingPage. An employer id of 0
     * is sent when there is no current user or employer.
     */
    private val landingPage: Flow<Resource<LandingPage>> = flow {
        emit(Resource.loading())
        val currentUserEmployeeId = userManager.currentUser?.employer?.id ?: 0
        emit(userInfoRepository.coGetLandingPage(currentUserEmployeeId, false))
    }

    /**
     * Only Success emissions pass the filter, so a loading or failed landing page leaves the value
     * at null. WhileSubscribed(5000) shares one upstream while collectors exist and stops it five
     * seconds after the last one leaves. A later subscriber then restarts the landing-page
     * request.
     */
    val muscleMassReference: StateFlow<HealthManagementReferenceLink?> = landingPage
        .filterIsInstance<Resource.Success<LandingPage>>().map { it.data?.healthManagementReferenceLinks?.muscleMass }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Sets loading, then pairs every summary emission with the current reference link. Loading is
     * cleared on every emission, but data is replaced only on Success, so a failed result keeps
     * the previous data.
     */
    fun getLatestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val latestDetailsResponse = flow {
                emit(healthDataRepository.getEntriesSummaryV2Flow("muscle_percentage", "", ""))
            }
                .flowOn(Dispatchers.IO)
                .addGenericErrorHandler()
            _uiState.update { state ->
                state.copy(loading = true)
            }
            // combine waits until both sources have a value, and the StateFlow's initial null
            // counts as one. A summary can therefore be mapped first with no reference and mapped
            // again once the link arrives. Because a StateFlow never completes, this collection
            // stays active until viewModelScope is cancelled, and each call adds another
            // collector.
            combine(
                latestDetailsResponse,
                muscleMassReference,
                ::Pair
            ).collect { (resource, reference) ->
                _uiState.update { state ->
                    state.copy(loading = false)
                }
                if (resource is Resource.Success) {
                    _uiState.update { state ->
                        state.copy(data = resource.data?.let { toViewData(it, reference) })
                    }
                }
            }
        }

    }

    /**
     * Requests pages of 10 "muscle_percentage" entries. The factory builds a new data source
     * whenever paging is invalidated. cachedIn keeps loaded pages in viewModelScope, so collectors
     * that resubscribe reuse them instead of reloading.
     */
    val detailHistory: Flow<PagingData<LandingPageHealthData>> = Pager(
        PagingConfig(pageSize = 10)
    ) {
        HealthDataPaginationDataSource(remoteService, "muscle_percentage", "", "", 10)
    }.flow.cachedIn(viewModelScope)

    /**
     * Copies the current user's age and sex into the state, falling back to 0 and "male" when
     * there is no user.
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {

            val age = userManager.currentUser?.age ?: 0
            val sex = userManager.currentUser?.sex ?: "male"

            _uiState.update { state ->
                state.copy(age = age, sex = sex)
            }
        }
    }

    /**
     * Loads the "health_management" categories, picks the first one whose name equals title
     * exactly, then loads that category's articles. Every non-success path sets articles to null,
     * so stale articles never stay on screen. For example, with categories [("Body", 5)], the
     * title "Body" gives id 5 and loads its articles; "body" gives 0 and clears them.
     */
    fun getLatestArticlesCategories(title: String) {

        viewModelScope.launch(Dispatchers.IO) {
            val healthTipsCategoriesResponse = flow {
                emit(healthTipsRepository.getHealthTipsCategories("health_management"))
            }
                .flowOn(Dispatchers.IO)
                .addGenericErrorHandler()
            healthTipsCategoriesResponse.collect {
                if (it is Resource.Success) {
                    var categoryId =
                        it.data?.healthTipCategories?.firstOrNull { healthTipsCategory ->
                            healthTipsCategory.name == title
                        }?.id ?: 0

                    // A missing match or a null id becomes 0, and any id that is not positive
                    // skips the article request.
                    if (categoryId > 0) {
                        val articlesResponse = flow {

                            emit(
                                healthDataRepository.getHealthManagementArticlesByCategory(
                                    categoryId
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()
                        articlesResponse.collect {
                            if (it is Resource.Success) {
                                _uiState.update { state ->
                                    state.copy(articles = it.data?.toViewDataArticles())
                                }
                            } else {
                                _uiState.update { state ->
                                    state.copy(articles = null)
                                }
                            }
                        }
                    } else {
                        _uiState.update { state ->
                            state.copy(articles = null)
                        }
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(articles = null)
                    }
                }
            }
        }
    }

    private fun toViewData(
        healthDataResponse: HealthDataResponseV2,
        reference: HealthManagementReferenceLink?
    ): ViewData {

        val entries = arrayListOf<ViewDataHistory>()
        // The lazy delegate builds the formatter only on first use. If there is no latest entry
        // and no history entry, it is never created.
        val dateTimeFormatter: DateTimeFormatter by lazy {
            getDateTimeFormatter(
                "dd MMM yyyy"
            )
        }


        // Each text field falls back to an empty string. The comment link title and URL first fall
        // back to the reference link, then to an empty string. For example, a null commentLink
        // with a reference URL keeps that URL; with no reference, the result is "".
        val overview =
            healthDataResponse.latestDataEntry?.let { latestDataEntry ->
                ViewDataOverview(
                    dateTimeFormatter.format(DateTimeUtilsX.parseZonedDateTime(latestDataEntry.date)),
                    latestDataEntry.value ?: 0.0,
                    latestDataEntry.level ?: "",
                    latestDataEntry.levelBackgroundColor ?: "",
                    latestDataEntry.levelTextColor ?: "",
                    latestDataEntry.commentTitle ?: "",
                    latestDataEntry.commentDesc ?: "",
                    latestDataEntry.commentLinkTitle ?: reference?.title ?: "",
                    latestDataEntry.commentLink ?: reference?.url ?: "",
                    userManager.currentUser?.sex ?: "male",
                    userManager.currentUser?.age ?: 0
                )
            }

        healthDataResponse.healthDataEntries?.let {
            for (viewData in it) {

                // Both values are cut toward zero before joining, so 12.7 and 3.2 give "12/3". A
                // null value appears as the text "null".
                entries.add(
                    ViewDataHistory(
                        date = dateTimeFormatter.format(
                            DateTimeUtilsX.parseZonedDateTime(
                                viewData.createdAt
                            )
                        ),
                        value = "${viewData.value?.toInt()}/${viewData.value2?.toInt()}",
                        level = viewData.level ?: "",
                        levelTextColor = viewData.levelTextColor ?: ""
                    )
                )
            }
        }


        return ViewData(overview)
    }
}
