/*
 * Carries one recipe as Gson reads it from JSON; only the three snake_case keys need
 * @SerializedName.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The other properties use their names as JSON keys, so descriptin matches only a key spelled
 * exactly that way.
 */
@Parcelize
data class RecipeResponse(
    val id: Int?,
    val title: String?,
    val descriptin: String?,
    @SerializedName("prep_time")
    val prepTime: String?,
    val category: String?,
    val tool: String?,
    @SerializedName("primary_content")
    val primaryContent: String?,
    @SerializedName("secondary_content")
    val secondaryContent: String?,
    val image: String?,
    val level: String?,
    val serving: String?
) : Parcelable
