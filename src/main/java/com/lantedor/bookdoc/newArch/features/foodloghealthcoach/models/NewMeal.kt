/*
 * Describes a meal as a set of optional values, each mapped to a snake_case JSON key through
 * SerializedName and defaulting to null so callers set only what applies. Calories and date are
 * kept as strings, while the food, restaurant food and restaurant references are nullable ints.
 * Equality and hashing compare every field.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

data class NewMeal(
    @SerializedName("name")
    val mealName: String? = null,

    @SerializedName("meal_type")
    val mealType: String? = null,

    @SerializedName("serving_size")
    val servingSize: String? = null,

    @SerializedName("date")
    val dateAdded: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("calories")
    val calories: String? = null,

    @SerializedName("food_id")
    val foodId: Int? = null,

    @SerializedName("restaurant_food_id")
    val restaurantFoodId: Int? = null,

    @SerializedName("restaurant_id")
    val restaurantId: Int? = null
){
    /**
     * Compares all nine properties in turn and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewMeal) return false

        if (mealName != other.mealName) return false
        if (mealType != other.mealType) return false
        if (servingSize != other.servingSize) return false
        if (dateAdded != other.dateAdded) return false
        if (notes != other.notes) return false
        if (calories != other.calories) return false
        if (foodId != other.foodId) return false
        if (restaurantFoodId != other.restaurantFoodId) return false
        if (restaurantId != other.restaurantId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mealName?.hashCode() ?: 0
        result = 31 * result + (mealType?.hashCode() ?: 0)
        result = 31 * result + (servingSize?.hashCode() ?: 0)
        result = 31 * result + (dateAdded?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (calories?.hashCode() ?: 0)
        // A null id adds 0, so a null foodId and a foodId of 0 hash the same, though equals still
        // tells them apart.
        result = 31 * result + (foodId ?: 0)
        result = 31 * result + (restaurantFoodId ?: 0)
        result = 31 * result + (restaurantId ?: 0)
        return result
    }
}
