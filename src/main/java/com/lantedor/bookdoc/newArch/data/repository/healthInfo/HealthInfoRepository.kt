/*
 * Declares article lookups: one article by id as a String, and article listings by country code,
 * by page or by category.
 */
package com.lantedor.bookdoc.newArch.data.repository.healthInfo

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorResponse

interface HealthInfoRepository {

    fun loadArticle(id: Int): LiveData<Resource<String>>

    fun getMimsArticles(countryCode: String): LiveData<Resource<BookdocDoctorResponse>>

    fun getExpertColumnArticles(page: Int): LiveData<Resource<BookdocDoctorResponse>>

    /**
     * Suspends and returns a single Resource rather than LiveData; page defaults to 1.
     */
    suspend fun getExpertColumnArticlesByCategory(
        categoryId: Int,
        page: Int = 1
    ): Resource<BookdocDoctorResponse>
}
