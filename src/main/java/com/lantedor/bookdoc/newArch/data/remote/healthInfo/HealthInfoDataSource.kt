/*
 * Declares where health articles come from: pages of expert column articles, a category-filtered
 * page through a suspend call, a country's article list, and one article as an HTML string. Page
 * defaults to 1.
 */
package com.lantedor.bookdoc.newArch.data.remote.healthInfo

import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

interface HealthInfoDataSource {

    fun getExpertColumnArticles(page: Int = 1): Observable<Response<BookdocDoctorResponse>>

    suspend fun getExpertColumnArticlesByCategory(
        categoryId: Int,
        page: Int = 1
    ): Response<BookdocDoctorResponse>

    fun getMimsArticles(countryCode: String): Observable<Response<BookdocDoctorResponse>>

    fun getArticleById(id: Int): Observable<Response<String>>
}
