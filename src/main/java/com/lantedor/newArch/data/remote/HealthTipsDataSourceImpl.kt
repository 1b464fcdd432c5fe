/*
 * Fulfils the health tips contract by passing the type straight to the second remote service and
 * returning its response unchanged, with no error handling.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import javax.inject.Inject
import retrofit2.Response

class HealthTipsDataSourceImpl @Inject constructor(
    private val apiServiceV2: RemoteServiceV2
): HealthTipsDataSource {
    override suspend fun getHealthTipsCategories(type: String): Response<HealthTipCategoriesResponse> {
        return apiServiceV2.getHealthTipsCategories(type)
    }
}
