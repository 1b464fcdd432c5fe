package com.lantedor.newArch.features.foodlog.addmeal

/**
 * A food tag chip; isSelected marks the tags chosen for the meal.
 */
data class DefaultTagItem(
    override val tag: String,
    val isSelected: Boolean = false
) : FoodTagItem
