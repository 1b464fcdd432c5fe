package com.lantedor.newArch.data.remote.healthInfo

import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface HealthInfoDataSource {
    fun getArticleById(id: Int): Single<Response<BookdocDoctorArticle>>
    /**
     * Returns an Observable, unlike the other calls; the implementation delivers it on the main
     * thread.
     */
    fun getMimsArticles(countryCode: String): Observable<Response<BookdocDoctorResponse>>

    /**
     * Fetch a paginated list of expert column articles.
     */
    fun getExpertColumnArticles(page: Int = 1): Single<Response<BookdocDoctorResponse>>

    /**
     * Fetch a paginated list of expert column articles by category.
     * @param categoryId The category ID to filter by
     * @param page The page number for pagination
     */
    suspend fun getExpertColumnArticlesByCategory(categoryId: Int, page: Int = 1): Response<BookdocDoctorResponse>

    /**
     * Fetch the featured articles.
     */
    suspend fun getFeaturedArticles(): Response<BookdocDoctorResponse>
}
