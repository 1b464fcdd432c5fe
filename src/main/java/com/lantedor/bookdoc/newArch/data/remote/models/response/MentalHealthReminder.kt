/*
 * Describes one reminder by id, read flag and type, with optional mood score, stress score and
 * stress assessment parts that default to null and may be absent.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class MentalHealthReminder(
    val id:String,
    val read:Boolean,
    @SerializedName("reminder_type")
    val reminderType:String,
    @SerializedName("mood_score")
    val moodScore: MoodScore?=null,
    @SerializedName("stress_score")
    val stressScore:Int?=null,
    @SerializedName("stress_assessment")
    val stressAssessment: MentalHealthReminderAssessment?=null
)
