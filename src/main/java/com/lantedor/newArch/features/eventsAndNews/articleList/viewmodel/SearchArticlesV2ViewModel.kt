/*
 * Exposes paged article search results driven by three replayed inputs: search type, search text
 * and category id. Any change to an input cancels the current pager and builds a new one. That
 * pager's data source also pushes related keywords into a state flow. Nothing pages until all
 * three inputs have a value, so init (or equivalent emissions) must run first. A separate state
 * flow loads the landing page for the current user's employer.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.articles.SearchArticleV2DataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleList.constant.SearchArticleType
import com.lantedor.newArch.features.healthManagement.datadetails.model.ViewDataArticle
import com.lantedor.newArch.models.userinfo.LandingPage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SearchArticlesV2ViewModel @Inject constructor(
    private val remoteServiceV2: RemoteServiceV2,
    userInfoRepository: UserInfoRepository,
    userManager: UserManager
) : BaseViewModel() {

    /**
     * Replay of 1 lets a late collector of pagingData receive the latest input. A shared flow does
     * not drop repeated values, so emitting the same value again still rebuilds the pager.
     */
    private val _searchType = MutableSharedFlow<String>(1)
    private val _searchText = MutableSharedFlow<String?>(1)
    private val _categoryId = MutableSharedFlow<Int?>(1)
    private val _relatedKeywords = MutableStateFlow<List<String>>(emptyList())
    val relatedKeywords: StateFlow<List<String>> = _relatedKeywords

    /**
     * combine waits until each input has emitted once, and flatMapLatest drops the previous pager
     * on every new triple. For example, filterCategory(-1) reaches the data source as a null
     * category, just as filterCategory(null) does.
     */
    val pagingData: Flow<PagingData<ViewDataArticle>> = combine(
        _searchType, _searchText, _categoryId
    ) { searchType, searchText, categoryId ->
        Triple(searchType, searchText, categoryId)
    }.flatMapLatest { (searchType, searchText, categoryId) ->
        Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                SearchArticleV2DataSource(
                    remoteServiceV2 = remoteServiceV2,
                    type = searchType,
                    text = searchText,
                    // A category id of -1 means no category filter
                    categoryId = categoryId?.takeIf { it != -1 },
                    pageSize = 10,
                    onRelatedKeywordsLoaded = { keywords ->
                        _relatedKeywords.value = keywords
                    }
                )
            }
        ).flow.map { pagingData ->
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
    }.cachedIn(viewModelScope)
    /**
     * A user with no employer falls back to id 0, sent as "0". The source is collected only while
     * observed and stops 5 seconds after the last subscriber leaves.
     */
    val landingConfig: StateFlow<Resource<LandingPage>> =
        userInfoRepository.getLatestLandingPage((userManager.currentUser?.employer?.id ?: 0).toString())
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = Resource.loading()
            )

    fun init(
        text: String? = "",
        categoryId: Int,
        keyword: String? = ""
    ) {
        // A non-empty keyword wins over text: text "sleep" with keyword "diet" gives a KEYWORD
        // search for "diet". The category is emitted last, so on the first call the pager is built
        // only once all three values exist.
        viewModelScope.launch(Dispatchers.IO) {
            // Determine search type and text based on what's provided
            when {
                !keyword.isNullOrEmpty() -> {
                    // Search by keyword
                    _searchType.emit(SearchArticleType.KEYWORD.type)
                    _searchText.emit(keyword)
                }
                !text.isNullOrEmpty() -> {
                    // Search by title
                    _searchType.emit(SearchArticleType.TITLE.type)
                    _searchText.emit(text)
                }
                else -> {
                    // No search, just browse by category
                    _searchType.emit(SearchArticleType.TITLE.type)
                    // With neither input given, an empty TITLE search lists articles by category
                    // alone.
                    _searchText.emit("")
                }
            }

            // Always emit category
            _categoryId.emit(categoryId)
        }
    }

    fun searchArticlesByText(
        text: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Two separate emissions can briefly pair the new type with the old text;
            // flatMapLatest cancels that pager once the text arrives.
            _searchType.emit(SearchArticleType.TITLE.type)
            _searchText.emit(text)
        }
    }

    fun searchArticlesByKeyword(
        keyword: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null keyword is passed through as null search text.
            _searchType.emit(SearchArticleType.KEYWORD.type)
            _searchText.emit(keyword)
        }
    }

    fun filterCategory(
        categoryId: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null and -1 both remove the category filter when the next pager is built.
            _categoryId.emit(categoryId)
        }
    }
}
