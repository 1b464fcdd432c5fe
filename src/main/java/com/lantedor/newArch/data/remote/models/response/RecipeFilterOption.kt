/*
 * Pairs a label with an integer value and a selection state that defaults to false.
 */
package com.lantedor.newArch.data.remote.models.response

data class RecipeFilterOption(
    val label: String,
    val encodedValue: Int,
    val isSelected: Boolean = false
)
