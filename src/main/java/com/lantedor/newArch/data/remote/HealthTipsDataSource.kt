/*
 * Declares a single suspend call that fetches health tip categories for a type.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import retrofit2.Response

interface HealthTipsDataSource {
    suspend fun getHealthTipsCategories(type: String): Response<HealthTipCategoriesResponse>
}
