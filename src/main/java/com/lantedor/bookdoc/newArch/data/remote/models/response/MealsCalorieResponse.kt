/*
 * Wraps one nullable calorie count as its own response body.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class MealsCalorieResponse(
    val calorie: Int?
)
