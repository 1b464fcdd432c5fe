/*
 * Declares health article lookups. A single article and the country-specific and expert column
 * lists come back as LiveData of Resource, while the category and featured lists are suspend
 * functions that return a Resource directly.
 */
package com.lantedor.newArch.data.repository.healthInfo

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse

interface HealthInfoRepository {
    fun loadArticle(id: Int): LiveData<Resource<BookdocDoctorArticle>>
    fun getMimsArticles(countryCode: String): LiveData<Resource<BookdocDoctorResponse>>
    fun getExpertColumnArticles(page: Int): LiveData<Resource<BookdocDoctorResponse>>

    /**
     * page defaults to 1, so a call that gives only categoryId passes page 1 on.
     */
    suspend fun getExpertColumnArticlesByCategory(
        categoryId: Int,
        page: Int = 1
    ): Resource<BookdocDoctorResponse>

    suspend fun getFeaturedArticles(): Resource<BookdocDoctorResponse>
}
