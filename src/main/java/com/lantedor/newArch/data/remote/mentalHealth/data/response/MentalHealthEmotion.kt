/*
 * One selectable emotion with icon and image URLs and follow-up questions; each property has a
 * default, so keys missing from the JSON stay null, and isSelected stays false.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQuestion
import com.google.gson.annotations.SerializedName

data class MentalHealthEmotion(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("icon")
    val iconUrl: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("questionnaires")
    val questionnaires: List<MentalHealthMoodQuestion>? = null,
    val isSelected:Boolean=false,
)
