/*
 * Holds the parsed reply whose mental_health_reminders JSON array fills the reminders list.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class MentalHealthReminderResponse(
    @SerializedName("mental_health_reminders")
    val mentalHealthReminders: List<MentalHealthReminder>
)
