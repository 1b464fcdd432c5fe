/*
 * Wraps a single nullable integer calorie count that has no default value.
 */
package com.lantedor.newArch.data.remote.models.response

data class MealsCalorieResponse(
    val calorie: Int?
)
