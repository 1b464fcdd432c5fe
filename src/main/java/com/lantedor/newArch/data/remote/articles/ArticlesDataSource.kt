/*
 * Pages expert column articles through BasePagingSource, with the page size injected. Each page
 * request is an Rx Single converted into a suspend call.
 */
package com.lantedor.newArch.data.remote.articles

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.await
import retrofit2.Response

class ArticlesDataSource @Inject constructor(
    private val remoteApi: RemoteService,
    override val pageSize: Int
) : BasePagingSource<BookdocDoctorArticle, BookdocDoctorResponse>(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * IO scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override suspend fun fireRequest(nextPage: Int): Response<BookdocDoctorResponse> {
        // await suspends until the Single emits and rethrows its error if it fails.
        return remoteApi.getExpertColumnArticles(nextPage).await()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
