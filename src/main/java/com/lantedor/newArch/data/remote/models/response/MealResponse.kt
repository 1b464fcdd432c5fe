/*
 * Wraps a single meal returned by the server, which may be absent.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.foodlog.models.Meal

data class MealResponse(
    val meal: Meal?
)
