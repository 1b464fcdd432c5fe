/*
 * Backs the article list screen with two data sources: a paged flow of all articles, and a UiState
 * holding featured articles, article categories and search keywords. A replayed trigger starts two
 * parallel requests, one for featured articles and one for categories. The init block combines
 * their results and writes UiState only once both have succeeded. getDetails sets loading again
 * and re-fires the trigger, so both requests run anew.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.articles.ArticlesV2DataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import com.lantedor.newArch.data.remote.models.response.HealthTipCategory
import com.lantedor.newArch.data.repository.HealthTipsRepository
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArticleV2ViewModel @Inject constructor(
    private val healthInfoRepository: HealthInfoRepository,
    private val healthTipsRepository: HealthTipsRepository,
    private val remoteServiceV2: RemoteServiceV2,
) : BaseViewModel() {

    /**
     * Its list fields stay null until the first combined success fills them.
     */
    data class UiState(
        val loading: Boolean = false,
        val articleCategories: ArrayList<HealthTipCategory>? = null,
        val featuredArticles: ArrayList<ViewDataArticle>? = null,
        val searchKeywords: ArrayList<String>? = null,
    )

    /**
     * Starts in the loading state so the screen can show progress before any request finishes.
     */
    private val _uiState = MutableStateFlow(UiState(loading = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Paginated list of all articles
    val allArticlesPagingData: Flow<PagingData<ViewDataArticle>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { ArticlesV2DataSource(remoteServiceV2, 10) }
    ).flow
        .map { pagingData ->
            pagingData.map { article ->
                ViewDataArticle(
                    id = article.id,
                    imageUrl = article.image?.cover ?: "",
                    title = article.title ?: "",
                    author = article.author ?: "",
                    readingTime = article.readingTime ?: 0,
                    publishDate = article.formattedPublishDate
                )
            }
        }
        .cachedIn(viewModelScope)

    /**
     * With replay = 1, tryEmit succeeds at construction and stores Unit. The collector started in
     * init therefore receives it at once and makes the first fetch without any call to getDetails.
     */
    private val _callApiTrigger = MutableSharedFlow<Unit>(replay = 1).also { it.tryEmit(Unit) }

    /**
     * transformLatest cancels a request still in flight when the trigger fires again, so only the
     * newest response is emitted. Each run emits a loading Resource first, then the response.
     */
    private val featuredArticles = _callApiTrigger.transformLatest {
        emitAll(
            flow<Resource<BookdocDoctorResponse>> {
                emit(Resource.loading())
                // Runs on Dispatchers.IO because of the flowOn below.
                val response = healthInfoRepository.getFeaturedArticles() //listFeaturedArticle
                emit(response)
            }.flowOn(Dispatchers.IO).addGenericErrorHandler()
        )
    }

    private val articleCategories = _callApiTrigger.transformLatest {
        emitAll(
            flow<Resource<HealthTipCategoriesResponse>> {
                emit(Resource.loading())
                val response = healthTipsRepository.getHealthTipsCategories("article")
                emit(response)
            }.flowOn(Dispatchers.IO).addGenericErrorHandler()
        )
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // combine emits nothing until both flows have emitted once, then emits again on every
            // new value from either, including the loading emissions.
            featuredArticles.combine(articleCategories) { featured, categories ->
                featured to categories
            }.collect() { pair ->
                if (pair.first is Resource.Success && pair.second is Resource.Success) {
                    // Only a pair in which both values are Success reaches this update. Any other
                    // pair leaves the state, including its loading flag, unchanged. A null
                    // categories payload becomes an empty list, while null featured data leaves
                    // featuredArticles null.
                    _uiState.update { state ->
                        state.copy(
                            loading = false,
                            articleCategories = ArrayList(
                                (pair.second as Resource.Success<HealthTipCategoriesResponse>).data?.healthTipCategories ?: arrayListOf()
                            ),
                            featuredArticles = (pair.first as Resource.Success<BookdocDoctorResponse>).data?.toViewDataFeaturedArticles(),
                            searchKeywords = ArrayList((pair.first as Resource.Success<BookdocDoctorResponse>).data?.searchKeywords ?: arrayListOf())
                        )
                    }
                }
            }
        }
    }

    fun getDetails() {
        // Loading is set synchronously so the UI reflects it before the coroutine re-emits the
        // trigger.
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            _callApiTrigger.emit(Unit)
        }
    }


    /**
     * Applies the same field defaults as the paging mapping: an empty string for a missing cover,
     * title or author, and 0 for a missing reading time. A null listFeaturedArticle yields an
     * empty list.
     */
    fun BookdocDoctorResponse.toViewDataFeaturedArticles(): ArrayList<ViewDataArticle> {
        return ArrayList<ViewDataArticle>().apply {
            listFeaturedArticle?.forEach {
                add(
                    ViewDataArticle(
                        id = it.id,
                        imageUrl = it.image?.cover ?: "",
                        title = it.title ?: "",
                        author = it.author ?: "",
                        readingTime = it.readingTime ?: 0,
                        publishDate = it.formattedPublishDate
                    )
                )
            }
        }
    }

}
