/*
 * Declares a suspending lookup of health-tip categories by type that returns a Resource directly
 * instead of LiveData.
 */
package com.lantedor.newArch.data.repository

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse

interface HealthTipsRepository {
    suspend fun getHealthTipsCategories(type: String) : Resource<HealthTipCategoriesResponse>
}
