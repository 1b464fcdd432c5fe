/*
 * Meal slots a logged meal can belong to, mapped by Gson from lowercase JSON strings.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import com.google.gson.annotations.SerializedName

enum class NewMealType(val value: String) {
    @SerializedName("lunch")
    LUNCH("lunch"),
    @SerializedName("dinner")
    DINNER("dinner")
}
