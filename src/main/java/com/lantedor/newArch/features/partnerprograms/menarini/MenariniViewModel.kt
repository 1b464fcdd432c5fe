/*
 * Loads expert-column articles for the Menarini chat category page by page and exposes them as one
 * growing list. requestArticles pushes each repository result into a replayed shared flow, and
 * articles merges successful pages into the accumulated list. onScrolledMore advances the page and
 * marks loading before calling requestArticles, which then corrects the page from the response
 * metadata.
 */
package com.lantedor.newArch.features.partnerprograms.menarini

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.config.Config
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenariniViewModel @Inject constructor(
    private val healthInfoRepository: HealthInfoRepository,
) : BaseViewModel() {

    val chatCategoryId = Config.MENARINI_CHAT_CATEGORY

    /**
     * Replay of one lets combine see the latest result; articles emits nothing until the first
     * request returns.
     */
    private val _articlesRequest = MutableSharedFlow<Resource<BookdocDoctorResponse>>(replay = 1)
    private val _existingArticles = MutableStateFlow<List<BookdocDoctorArticle>>(emptyList())
    /**
     * A result is appended only if it is successful, non-empty and not already all contained; e.g.
     * existing [A,B] plus page [C,D] gives [A,B,C,D], while page [A,B] again is ignored.
     */
    val articles: Flow<List<BookdocDoctorArticle>> = combine(_existingArticles, _articlesRequest) { existing, articlesResource ->
        var existingChanged = existing
        (articlesResource as? Resource.Success)?.data?.listArticle?.takeIf { it.isNotEmpty() && !existing.containsAll(it) }?.let { newArticles ->
            val updatedList = ArrayList<BookdocDoctorArticle>().apply {
                addAll(existing)
                addAll(newArticles)
            }
            // This update re-runs combine with the same replayed result, but containsAll is then
            // true, so the page is not appended a second time.
            _existingArticles.update { updatedList }
            // Loading is also cleared here when new articles were appended; requestArticles
            // clears it after every result, including empty, failed or repeated pages.
            _articlesPagingState.update { it.copy(isLoading = false) }
            existingChanged = updatedList
        }
        existingChanged
    }
    private val _articlesPagingState = MutableStateFlow(Pagination())

    fun requestArticles() {
        viewModelScope.launch {
            val page = _articlesPagingState.value.currentPage
            val result = healthInfoRepository.getExpertColumnArticlesByCategory(chatCategoryId, page)
            _articlesRequest.emit(result)
            if (result !is Resource.Success) {
                // A failure steps back the page onScrolledMore advanced, never below 1; e.g. a
                // failed page 3 leaves 2, so the next scroll asks for page 3 again.
                _articlesPagingState.update { it.copy(currentPage = (page - 1).coerceAtLeast(1)) }
            }
            (result as? Resource.Success)?.data?.metaData?.let { metaData ->
                _articlesPagingState.update {
                    // Missing metadata defaults to page 1 of 1, which stops further scroll
                    // loading.
                    it.copy(currentPage = metaData.currentPage ?: 1, totalPages = metaData.totalPages ?: 1)
                }
            }
            _articlesPagingState.update { it.copy(isLoading = false) }
        }
    }

    fun onScrolledMore(recyclerView: RecyclerView) {
        with(_articlesPagingState.value) {
            if (isLoading || currentPage >= totalPages) return

            val childCount = recyclerView.layoutManager?.childCount ?: 0
            val itemCount = recyclerView.layoutManager?.itemCount ?: 0
            // The cast requires the list to use a LinearLayoutManager.
            val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // Loads more once the visible window reaches the end, e.g. 5 children from position 15
            // with 20 items.
            if (childCount + firstVisibleItem >= itemCount) {

                _articlesPagingState.update {
                    it.copy(currentPage = it.currentPage + 1, isLoading = true)
                }

                requestArticles()
            }
        }
    }

    private data class Pagination(
        val currentPage: Int = 1,
        val totalPages: Int = 1,
        val isLoading: Boolean = false,
    )
}
