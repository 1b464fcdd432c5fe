/*
 * Loads one meal by id as a cold flow that emits loading, then the repository result.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MealByIdFlow(
    private val viewModel: MealDetailsViewModel,
    private val id: Int
) {
    operator fun invoke(): Flow<Resource<MealResponse>> = flow {
        emit(Resource.loading())
        // The repository takes the id as a string, so 42 is sent as "42".
        emit(viewModel.foodLogRepository.getMealById(id.toString()))
    }
}
