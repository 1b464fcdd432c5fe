/*
 * Feeds a news list from one of two article sources, picked by the first setMode call: a
 * country-based feed when the mode is MIMS, otherwise a paged expert column feed. Changes to the
 * country or mode LiveData drive switchMap requests, and their non-null results are merged into
 * one mediator that is split into list, error and loading states. Scrolling near the end raises
 * the page count and re-emits the mode to fetch the next page. Call setMode before setCountry,
 * because the country is ignored until the mode is MIMS.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.filter
import com.lantedor.newArch.utils.getLoadingState
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse

import javax.inject.Inject

class NewsListViewModel @Inject constructor(
    private val healthInfoRepository: HealthInfoRepository
) : BaseViewModel() {
    private val countryNameLiveData = MutableLiveData<String>()
    private val newsModeLiveData = MutableLiveData<NewsListFragment.NewsMode>()
    private val _redirectToMimsDetails = MutableLiveData<Event<String>>()
    val redirectToMimsDetailsEvent: LiveData<Event<String>>
        get() = _redirectToMimsDetails
    private val _redirectToBdArticleDetails = MutableLiveData<Event<Pair<Int, Int>>>()
    val redirectToBdArticleDetailsEvent: LiveData<Event<Pair<Int, Int>>>
        get() = _redirectToBdArticleDetails

    fun setCountry(countryName: String) {
        // Country changes are dropped unless the mode is already MIMS, and setting the same
        // country again does not refetch.
        if (newsModeLiveData.value == NewsListFragment.NewsMode.MIMS && countryName != countryNameLiveData.value) {
            countryNameLiveData.value = countryName
        }
    }

    fun setMode(newsMode: NewsListFragment.NewsMode) {
        // Only the first mode is kept, and later calls are ignored, so the screen's source cannot
        // switch this way.
        if (newsModeLiveData.value == null) {
            newsModeLiveData.value = newsMode
        }
    }

    fun reload() {
        // Paging goes back to the first page before the trigger is re-posted, so the expert
        // request reads pageCount 1.
        pageCount = 1
        totalPages = 1
        if (newsModeLiveData.value == NewsListFragment.NewsMode.MIMS) {
            // Posting the current value again still notifies observers, which makes the switchMap
            // issue a fresh request.
            countryNameLiveData.postValue(countryNameLiveData.value)
        } else {
            newsModeLiveData.postValue(newsModeLiveData.value)
        }
    }

    /**
     * Returning null means this source emits nothing into the mediator.
     */
    private val getMimsRequest = countryNameLiveData.switchMap { countryName ->
        if (newsModeLiveData.value == NewsListFragment.NewsMode.MIMS && !countryName.isNullOrEmpty()) {
            healthInfoRepository.getMimsArticles(countryName)
        } else {
            null
        }
    }
    var isLoading = false
    var pageCount = 1
    var totalPages = 1
    /**
     * pageCount is read each time the mode emits rather than captured once, so increments from
     * onScrolledMore apply to the next request.
     */
    private val getExpertColumnRequest = newsModeLiveData.switchMap { mode ->
        if (mode != null && newsModeLiveData.value != NewsListFragment.NewsMode.MIMS) {
            healthInfoRepository.getExpertColumnArticles(pageCount)
        } else {
            null
        }
    }

    private val getArticlesRequestMediator = MediatorLiveData<Resource<BookdocDoctorResponse>>()
    private val getArticlesRequestError = getArticlesRequestMediator.getNetworkError()
    val articlesListState = getArticlesRequestMediator.getSuccessState().map { response -> response?.listArticle ?: emptyList() }
    val articlesErrorEvent = getArticlesRequestError.filter { it != null }.map { Event(true) }
    val articlesLoadingState = getArticlesRequestMediator.getLoadingState()

    init {
        getArticlesRequestMediator.addSource(getMimsRequest) { resource ->
            if (resource != null) {
                getArticlesRequestMediator.value = resource
            }
        }
        getArticlesRequestMediator.addSource(getExpertColumnRequest) { resource ->
            if (resource != null) {
                getArticlesRequestMediator.value = resource
                // Any non-success result sets totalPages to 1, which stops further paging until a
                // success brings a real total.
                this.totalPages = (resource as? Resource.Success)?.data?.metaData?.totalPages ?: 1
                isLoading = false
            }
        }
    }

    fun onArticleClicked(article: BookdocDoctorArticle) {
        val link = article.link
        if (link == null) {
            // Articles without a link open by id, and a missing category is sent as 0.
            _redirectToBdArticleDetails.postValue(Event(article.id to (article.chatCategoryId ?: 0)))
        } else {
            _redirectToMimsDetails.postValue(Event(link))
        }
    }

    // Requests the next expert column page once the list is scrolled to its end.
    fun onScrolledMore(recyclerView: RecyclerView) {
        if (!isLoading && pageCount < totalPages) {
            val visibleItemCount: Int = recyclerView.layoutManager?.childCount ?: 0
            val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: 0
            // The list must use a LinearLayoutManager or a subclass, because any other layout
            // manager fails this cast.
            val pastVisibleItems: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // With 5 visible children, first visible position 15 and 20 items, 5 + 15 >= 20, so
            // the next page loads.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                // This blocks repeat triggers during the scroll until an expert column result
                // resets it in the init observer.
                isLoading = true
                pageCount++
                newsModeLiveData.value = NewsListFragment.NewsMode.ExpertColumn
            }
        }
    }
}
