/*
 * Pages the full article list through BasePagingSource, asking RemoteServiceV2 for each page
 * number with a suspending call, and the page size is injected.
 */
package com.lantedor.newArch.data.remote.articles

import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import javax.inject.Inject
import retrofit2.Response

class ArticlesV2DataSource @Inject constructor(
    private val remoteServiceV2: RemoteServiceV2,
    override val pageSize: Int
) : BasePagingSource<BookdocDoctorArticle, BookdocDoctorResponse>() {
    /**
     * Passes nextPage straight to getAllArticles and returns the Response unchecked.
     */
    override suspend fun fireRequest(nextPage: Int): Response<BookdocDoctorResponse> {
        return remoteServiceV2.getAllArticles(nextPage)
    }
}
