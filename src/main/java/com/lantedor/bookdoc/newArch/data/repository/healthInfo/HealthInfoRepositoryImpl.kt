/*
 * Implements HealthInfoRepository over the injected HealthInfoDataSource. Three methods forward to
 * the data source and wrap its result with the inherited convertToLiveData. The category query
 * instead converts the result with mapToResource and returns it directly.
 */
package com.lantedor.bookdoc.newArch.data.repository.healthInfo

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.healthInfo.HealthInfoDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorResponse

import javax.inject.Inject

class HealthInfoRepositoryImpl @Inject constructor(
    private val healthInfoDataSource: HealthInfoDataSource
) : RxToLiveDataConverterRepository(), HealthInfoRepository {

    /**
     * Delegates to the data source's getArticleById, passing the id unchanged.
     */
    override fun loadArticle(id: Int): LiveData<Resource<String>> {
        return convertToLiveData(
            healthInfoDataSource.getArticleById(id)
        )
    }

    override fun getMimsArticles(countryCode: String): LiveData<Resource<BookdocDoctorResponse>> {
        return convertToLiveData(
            healthInfoDataSource.getMimsArticles(countryCode)
        )
    }

    override fun getExpertColumnArticles(page: Int): LiveData<Resource<BookdocDoctorResponse>> {
        return convertToLiveData(
            healthInfoDataSource.getExpertColumnArticles(page)
        )
    }

    /**
     * Runs in the caller's coroutine and does not use convertToLiveData. When the caller omits
     * page it arrives as 1, because the default is declared on the interface.
     */
    override suspend fun getExpertColumnArticlesByCategory(
        categoryId: Int,
        page: Int
    ): Resource<BookdocDoctorResponse> {
        return healthInfoDataSource.getExpertColumnArticlesByCategory(categoryId, page).mapToResource()
    }
}
