/*
 * Wraps a one-shot fetch of a meal's comments in a cold flow that emits a loading state before the
 * repository result.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommentListFlow(
    private val viewModel: MealDetailsViewModel,
    private val mealId: Int
) {
    operator fun invoke(): Flow<Resource<MealCommentListResponse>> = flow {
        emit(Resource.loading())
        // Each new collection runs the block again and so repeats the request.
        emit(viewModel.foodLogRepository.getMealComments(mealId))
    }
}
