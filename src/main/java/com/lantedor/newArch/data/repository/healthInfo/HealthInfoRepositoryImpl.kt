/*
 * Implements the health article lookups on top of the injected HealthInfoDataSource. The three
 * LiveData methods hand the data source's result to the inherited convertToLiveData. The two
 * suspend methods call the data source and convert its result into a Resource with the
 * mapToResource extension, so coroutine callers get a value rather than an observable. No state is
 * kept between calls.
 */
package com.lantedor.newArch.data.repository.healthInfo

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import javax.inject.Inject

class HealthInfoRepositoryImpl @Inject constructor(
    private val healthInfoDataSource: HealthInfoDataSource
) : RxToLiveDataConverterRepository(), HealthInfoRepository {
    /**
     * loadArticle is backed by the data source's getArticleById, so the names differ across the
     * two layers.
     */
    override fun loadArticle(id: Int): LiveData<Resource<BookdocDoctorArticle>> {
        return convertToLiveData(healthInfoDataSource.getArticleById(id))
    }

    override fun getMimsArticles(countryCode: String): LiveData<Resource<BookdocDoctorResponse>> {
        return convertToLiveData(healthInfoDataSource.getMimsArticles(countryCode))
    }

    override fun getExpertColumnArticles(page: Int): LiveData<Resource<BookdocDoctorResponse>> {
        return convertToLiveData(healthInfoDataSource.getExpertColumnArticles(page))
    }

    /**
     * page always arrives resolved here: its default of 1 comes from HealthInfoRepository, since
     * an override cannot declare its own default.
     */
    override suspend fun getExpertColumnArticlesByCategory(
        categoryId: Int,
        page: Int
    ): Resource<BookdocDoctorResponse> {
        return healthInfoDataSource.getExpertColumnArticlesByCategory(categoryId, page).mapToResource()
    }

    override suspend fun getFeaturedArticles(): Resource<BookdocDoctorResponse> {
        return healthInfoDataSource.getFeaturedArticles().mapToResource()
    }
}
