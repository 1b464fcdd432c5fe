/*
 * Suspends on the injected health-tips data source for the categories of the given type and wraps
 * its result with toResource, so callers receive a Resource without observing LiveData.
 */
package com.lantedor.newArch.data.repository

import com.lantedor.newArch.data.remote.HealthTipsDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject

class HealthTipsRepositoryImpl @Inject constructor(private val healthTipsDataSource: HealthTipsDataSource)
    : HealthTipsRepository {
    override suspend fun getHealthTipsCategories(type: String): Resource<HealthTipCategoriesResponse> {
            return healthTipsDataSource.getHealthTipsCategories(type).toResource()
    }
}
