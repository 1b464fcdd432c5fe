/*
 * Supplies an article list screen with paged data, infinite-scroll requests and click redirects.
 * Two loading paths sit side by side. articlesFlow pages articles through ArticlesDataSource.
 * articleModeLiveData drives a switchMap that asks the repository for expert-column articles at
 * the current pageCount. onScrolledMore advances pageCount and reassigns the mode to fetch the
 * next page. Clicks are turned into one-shot Event values that the screen observes for navigation.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.articles.ArticlesDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.oldArch.common.model.ArticleListUi
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.oldArch.common.model.LandingEventOrArticle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ArticleListViewModel @Inject constructor(
    private val healthInfoRepository: HealthInfoRepository,
    private val remoteApi: RemoteService
) :
    BaseViewModel() {

    /**
     * Each assignment reruns the switchMap below while it is observed, and the lambda reads
     * pageCount at that moment.
     */
    private val articleModeLiveData: MutableLiveData<ArticleMode> = MutableLiveData()
    private val _redirectToMimsDetails = MutableLiveData<Event<String>>()
    val redirectToMimsDetailsEvent: LiveData<Event<String>>
        get() = _redirectToMimsDetails
    private val _redirectToBdArticleDetails = MutableLiveData<Event<Pair<Int, Int>>>()
    val redirectToBdArticleDetailsEvent: LiveData<Event<Pair<Int, Int>>>
        get() = _redirectToBdArticleDetails

    var isLoading: Boolean = false
    /**
     * Both counters start at 1, so onScrolledMore requests nothing until totalPages is greater
     * than pageCount.
     */
    var pageCount = 1
    var totalPages = 1

    /**
     * A null or MIMS mode maps to null, so no request is made. Any other mode fetches the page
     * numbered pageCount.
     */
    private val getExpertColumnRequest = articleModeLiveData.switchMap { articleMode ->
        if (articleMode != null && articleModeLiveData.value != ArticleMode.MIMS)
            healthInfoRepository.getExpertColumnArticles(pageCount)
        else null
    }

    // Paged articles, exposed through the common list item type
    val articlesFlow: Flow<PagingData<ArticleListUi>> =
        Pager(PagingConfig(pageSize = 7, initialLoadSize = 10),
            pagingSourceFactory = {
                ArticlesDataSource(remoteApi, 7)
            }
        ).flow
            .map { pagingData ->
                pagingData.map {
                    // The unchecked cast throws if the data source emits an item that is not an
                    // ArticleListUi.
                    it as ArticleListUi
                }
            }
            .cachedIn(viewModelScope)

    private val getArticlesRequestMediator =
        MediatorLiveData<Resource<BookdocDoctorResponse>>()

    private val getArticlesRequestError: LiveData<NetworkError> = getArticlesRequestMediator.getNetworkError()


    fun setMode(articleMode: ArticleMode) {
        // Only the first mode sticks. For example, setMode(MIMS) after setMode(ExpertColumn)
        // leaves ExpertColumn.
        if (articleModeLiveData.value == null) articleModeLiveData.value = articleMode
    }

    fun onArticleClicked(article: ArticleListUi) {
        when (article) {
            is BookdocDoctorArticle -> {
                // An article without a link opens in-app details with its id and chatCategoryId,
                // which defaults to 0. An article with a link opens the MIMS details page for that
                // URL.
                if (article.link == null)
                    _redirectToBdArticleDetails.postValue(
                        Event(
                            Pair(
                                article.id, article.chatCategoryId ?: 0
                            )
                        )
                    )
                else
                    _redirectToMimsDetails.postValue(Event(article.link))
            }

            is LandingEventOrArticle -> Unit
        }
    }


    fun onScrolledMore(recyclerView: RecyclerView) {
        if (!isLoading && pageCount < totalPages) {
            // Loads when visible children plus the first visible position reach the item count.
            // For example, 5 + 15 >= 20 triggers a load. Any layout manager other than
            // LinearLayoutManager fails the cast.
            if ((recyclerView.layoutManager?.childCount ?: 0)
                + (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                >= (recyclerView.layoutManager?.itemCount ?: 0)
            ) {
                // Set before requesting so repeated scroll callbacks don't fetch the same page
                // twice.
                isLoading = true
                pageCount = pageCount.plus(1)
                // Uses setValue, so this must run on the main thread.
                articleModeLiveData.value = ArticleMode.ExpertColumn
            }
        }
    }
}
