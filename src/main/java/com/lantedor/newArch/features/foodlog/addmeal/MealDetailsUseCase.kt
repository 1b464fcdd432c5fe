package com.lantedor.newArch.features.foodlog.addmeal

import android.os.Parcelable
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * The mode of the meal details screen: adding a new meal, editing a logged one, or viewing it.
 * Parcelable so it can travel in the launch intent.
 */
sealed class MealDetailsUseCase : Parcelable {

    /**
     * Adding a meal for date, prefilled from foodRecognition when a photo was recognised.
     */
    @Parcelize
    data class Insert(
        val date: LocalDate? = null,
        val foodRecognition: FoodRecognitionResponse? = null
    ) : MealDetailsUseCase()

    @Parcelize
    class Update : MealDetailsUseCase()

    /**
     * Viewing the meal with id, when known.
     */
    @Parcelize
    data class View(val id: Int? = null) : MealDetailsUseCase()
}
