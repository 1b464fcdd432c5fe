/*
 * Holds one mood entry that Gson maps to and from the mood API, and that is Serializable.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.Serializable

/**
 * Defaults give a new entry level 3, an empty description and today's date as yyyy-MM-dd, computed
 * per instance; calendarDate lacks SerializedName, so Gson uses its field name.
 */
data class MentalHealthMood(var id: String? = null,
                       @SerializedName("mood_type") var mood: String? = null,
                       var description: String? = "",
                       @SerializedName("source_of_mood") var source: String? = null,
                       var level: Int? = 3,
                       var date: String = DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd"),
                       var calendarDate: CalendarDay? = null) : Serializable
