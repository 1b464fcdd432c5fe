/*
 * Loads a body-fat summary, a body-fat reference link, matching articles and the user's age and
 * sex, and merges them into one `UiState` stream that the screen observes. Each loader launches
 * its own coroutine and changes only its own fields of `_uiState` through `copy`, so the loaders
 * can run in any order. `getLatestDetails` merges the summary with `bodyFatReference`.
 * `toViewData` turns the response into the overview shown on screen. Body-fat history comes
 * separately as a paged stream from `detailHistory`.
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

class BodyFatDetailsViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository,
    private val healthTipsRepository: HealthTipsRepository,
    private val remoteService: HealthDataRemoteApiV2,
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    /**
     * All screen state in one immutable snapshot. When no user is known, age defaults to 0 and sex
     * to "male", the same defaults `getUserInfo` and `toViewData` use.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: ViewData? = null,
        val articles: ArrayList<ViewDataArticle>? = null,
        val age: Int = 0,
        val sex: String = "male"
    )

    data class ViewData(
        val overview: ViewDataOverview?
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
     * Starts with loading set to true, so the screen shows progress before `getLatestDetails`
     * first reports back.
     */
    private val _uiState = MutableStateFlow(UiState(loading = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Page size 10 is set both in `PagingConfig` and in the data source, and the start and end
     * dates are empty. The factory builds a new source each time paging is invalidated. `cachedIn`
     * keeps loaded pages for the life of this ViewModel, so new collectors reuse them.
     */
    val detailHistory: Flow<PagingData<LandingPageHealthData>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                HealthDataPaginationDataSource(
                    remoteService = remoteService,
                    type = "body_fat_percentage",
                    startDate = "", endDate = "",
                    pageSize = 10,
                )
            }, initialKey = null
        ).flow.cachedIn(viewModelScope)

    /**
     * Turns loading on, then pairs the summary result with the reference link. Loading is turned
     * off on every paired emission, even on failure. `data` is replaced only on
     * `Resource.Success`, so an error keeps the data shown before.
     */
    fun getLatestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val details = flow {
                emit(healthDataRepository.getEntriesSummaryV2Flow("body_fat_percentage", "", ""))
            }.flowOn(Dispatchers.IO).addGenericErrorHandler()

            _uiState.update { it.copy(loading = true) }
            // `combine` waits until both flows have emitted. `bodyFatReference` starts at null, so
            // the first pair can have no link. When the landing page arrives, the pair is emitted
            // again and the view data is rebuilt with the link.
            combine(details, bodyFatReference) { detailsFlow, linkFlow ->
                detailsFlow to linkFlow
            }.collect { (detailsFlow, linkFlow) ->
                _uiState.update { it.copy(loading = false) }
                if (detailsFlow is Resource.Success) {
                    _uiState.update {
                        it.copy(data = detailsFlow.data?.toViewData(linkFlow))
                    }
                }
            }
        }
    }

    /**
     * Looks up the category whose name equals `title`, then loads that category's articles. A
     * failed request, no matching name or a non-positive id each set `articles` to null, so old
     * articles are never left on screen.
     */
    fun getLatestArticlesCategories(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                emit(healthTipsRepository.getHealthTipsCategories("health_management"))
            }.flowOn(Dispatchers.IO).addGenericErrorHandler().collect {
                val categoriesFlow = it
                if (categoriesFlow !is Resource.Success) {
                    _uiState.update { uiState ->
                        uiState.copy(articles = null)
                    }
                    return@collect
                }

                // Takes the first category whose name is exactly equal to `title`. With categories
                // [{name "Body Fat", id 3}], the title "Body Fat" gives 3, while "body fat" gives
                // null because the match is case-sensitive.
                val categoryId = categoriesFlow.data?.healthTipCategories?.firstOrNull { cat ->
                    cat.name == title
                }?.id

                if (categoryId == null || categoryId <= 0) {
                    _uiState.update { uiState ->
                        uiState.copy(articles = null)
                    }
                    return@collect
                }

                // This runs inside the outer collect, so articles are requested only after a
                // category id has been found.
                flow {
                    emit(healthDataRepository.getHealthManagementArticlesByCategory(categoryId))
                }.flowOn(Dispatchers.IO).addGenericErrorHandler().collect { articlesFlow ->

                    if (articlesFlow is Resource.Success) {
                        _uiState.update { uiState ->
                            uiState.copy(
                                articles = articlesFlow.data?.toViewDataArticles()
                            )
                        }
                    } else {
                        _uiState.update { it.copy(articles = null) }
                    }
                }
            }
        }
    }

    /**
     * Reads the current user once. If there is no user, age becomes 0 and sex becomes "male".
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val age = userManager.currentUser?.age ?: 0
            val sex = userManager.currentUser?.sex ?: "male"
            _uiState.update { it.copy(age = age, sex = sex) }
        }
    }

    /**
     * The loading value and any non-success result are dropped by `filterIsInstance`, so on
     * failure the value stays null. A missing employer id is sent as 0. With
     * `WhileSubscribed(5000)`, the request stays active for 5 seconds after the last subscriber
     * leaves, and it is made again if collection starts after that.
     */
    val bodyFatReference: StateFlow<HealthManagementReferenceLink?> = flow {
        emit(Resource.loading())
        emit(
            userInfoRepository.coGetLandingPage(
                userManager.currentUser?.employer?.id ?: 0,
                false
            )
        )
    }
        .filterIsInstance<Resource.Success<LandingPage>>()
        .map {
            it.data?.healthManagementReferenceLinks?.bodyFat
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Builds the overview from `latestDataEntry`, or a null overview when there is none. When an
     * entry has no comment link title or URL, the reference link's title and URL are used instead.
     */
    private fun HealthDataResponseV2.toViewData(
        reference: HealthManagementReferenceLink?
    ): ViewData {
        val history = ArrayList<ViewDataHistory>()
        // With `lazy`, the formatter is created only the first time a date is formatted.
        val dateFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }

        val overview = latestDataEntry?.let {
            // Missing fields become empty strings or 0.0. Sex and age are read from the current
            // user at this point, not from `UiState`.
            ViewDataOverview(
                dateFormatter.format(DateTimeUtilsX.parseZonedDateTime(it.date)),
                it.value ?: 0.0,
                it.level ?: "",
                it.levelBackgroundColor ?: "",
                it.levelTextColor ?: "",
                it.commentTitle ?: "",
                it.commentDesc ?: "",
                it.commentLinkTitle ?: reference?.title ?: "",
                it.commentLink ?: reference?.url ?: "",
                userManager.currentUser?.sex ?: "male",
                userManager.currentUser?.age ?: 0
            )
        }

        healthDataEntries?.forEach {
            val data = ViewDataHistory(
                dateFormatter.format(DateTimeUtilsX.parseZonedDateTime(it.createdAt)),
                "${it.value?.toInt()}/${it.value2?.toInt()}",
                it.level ?: "",
                it.levelTextColor ?: ""
            )

            history.add(data)
        }

        return ViewData(overview)
    }
}
