/*
 * Requests total calories for a day and meal type from the food log repository. The result is
 * exposed as one resource stream plus success, failure and loading event streams. The init block
 * registers the resource stream with the base class's generic error handler.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import java.time.LocalDate
import javax.inject.Inject

class MyDiaryTabItemViewModel @Inject constructor(val foodLogRepository: FoodLogRepository) : BaseViewModel() {
    val getTotalCalories = MediatorLiveData<Resource<MealsCalorieResponse>>()
    /**
     * All three event streams are built from the same mediator, so they only change when
     * getTotalCalories(date, mealType) posts a result.
     */
    val getTotalCaloriesSuccess: LiveData<Event<MealsCalorieResponse>> = getSuccessEvent(getTotalCalories)
    val getTotalCaloriesFailure: LiveData<Event<NetworkError>> = getFailureEvent(getTotalCalories)
    val getTotalCaloriesLoading: LiveData<Event<Boolean>> = getLoadingEvent(getTotalCalories)

    init {
        addGenericErrorHandlerFromResource(getTotalCalories)
    }

    fun getTotalCalories(date: LocalDate, mealType: MealType) {
        val callback = foodLogRepository.getTotalCaloriesByDay(date, mealType)
        // Each call attaches the new repository LiveData as another source. Earlier sources stay
        // attached, so their later emissions still overwrite the mediator's value.
        getTotalCalories.addSource(callback) {
            getTotalCalories.value = it
        }
    }
}
