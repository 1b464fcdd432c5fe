/*
 * Describes one logged meal read from JSON, where Gson maps the snake_case keys onto the
 * properties, and @Parcelize lets it be passed between Android components. Macronutrients are kept
 * as private strings and exposed as nullable floats.
 */
package com.lantedor.newArch.features.foodlog.models

import android.os.Parcelable
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only primary-constructor properties are parceled, so the three Float getters store nothing and
 * recompute from the raw strings on each read.
 */
@Parcelize
data class Meal(
    val id: Int?,
    val name: String,
    val image: String,

    @SerializedName("image_thumb")
    val imageThumb: String? = null,

    val date: Date? = null,

    val calories: Int? = null,

    @SerializedName("carbohydrates")
    private val _carbohydrates: String? = null,

    @SerializedName("proteins")
    private val _proteins: String? = null,

    @SerializedName("fats")
    private val _fats: String? = null,

    @SerializedName("meal_type")
    val mealType: MealType?,

    @SerializedName("serving_size")
    val servingSize: String?,

    @SerializedName("serving_type")
    val servingType: String?,

    val notes: String?,

    @SerializedName("comment_count")
    val commentCount: Int? = null,

    @SerializedName("traffic_light_status")
    val trafficLightStatus: TrafficLightStatus?,

    @SerializedName("is_ai_rated")
    val isAiRated: Boolean? = null,

    val tags: List<String>? = null
) : Parcelable {
    // Macronutrients arrive as strings; they are parsed on access
    val carbohydrates: Float?
        get() = _carbohydrates?.toFloatOrNull()

    /**
     * A value such as "12.5" becomes 12.5f, while a missing or non-numeric string such as "n/a"
     * gives null instead of throwing.
     */
    val proteins: Float?
        get() = _proteins?.toFloatOrNull()

    val fats: Float?
        get() = _fats?.toFloatOrNull()
}
