/*
 * Returns true only when inserting a new meal without a recognition result, for a Premium Plus
 * user, while recognition is not loading.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.models.Event

class FoodUnrecognizedCheck {
    operator fun invoke(isUserPremiumPlus: Boolean, food: Event<Resource<FoodRecognitionResponse>>?, mealDetailsUseCase: MealDetailsUseCase): Boolean {
        // A null event counts as not loading, so it does not block a true result.
        return mealDetailsUseCase is MealDetailsUseCase.Insert && mealDetailsUseCase.foodRecognition == null && isUserPremiumPlus && food?.peekContent() !is Resource.Loading
    }
}
