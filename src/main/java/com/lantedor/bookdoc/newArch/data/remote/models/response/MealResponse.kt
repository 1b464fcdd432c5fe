/*
 * Response wrapper holding one optional Meal from the body's meal field.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal

data class MealResponse(
    val meal: Meal?
)
