/*
 * Pages article search results through BasePagingSource, sending the type, optional text and
 * optional category with each page number. It reports related keywords from responses to an
 * optional callback.
 */
package com.lantedor.newArch.data.remote.articles

import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.article.response.SearchArticleResponse
import javax.inject.Inject
import retrofit2.Response

class SearchArticleV2DataSource @Inject constructor(
    private val remoteServiceV2: RemoteServiceV2,
    private val type: String,
    private val text: String?,
    private val categoryId: Int?,
    override val pageSize: Int,
    private val onRelatedKeywordsLoaded: ((List<String>) -> Unit)? = null,
) : BasePagingSource<BookdocDoctorArticle, SearchArticleResponse>() {

    override suspend fun fireRequest(nextPage: Int): Response<SearchArticleResponse> {
        // Null text or categoryId are passed as-is to searchArticles.
        return remoteServiceV2.searchArticles(nextPage, type, text, categoryId)
    }

    override fun onResponseReceived(resp: SearchArticleResponse) {
        // The callback fires only when keywords are non-null and non-empty and a callback was
        // supplied, otherwise the response is ignored here.
        resp.relatedKeywords?.takeIf { it.isNotEmpty() }?.let { onRelatedKeywordsLoaded?.invoke(it) }
    }
}
