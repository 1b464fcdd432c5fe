/*
 * Fetches the user's Premium Plus status as a cold flow that emits loading, then the repository
 * result; each collection repeats the request.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PremiumPlusFlow(
    private val viewModel: MealDetailsViewModel
) {
    operator fun invoke(): Flow<Resource<PremiumPlus>> = flow {
        emit(Resource.loading())
        emit(viewModel.userInfoRepository.getPremiumPlus())
    }
}
