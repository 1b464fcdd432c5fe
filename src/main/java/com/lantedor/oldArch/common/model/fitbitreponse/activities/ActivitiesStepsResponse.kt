/*
 * Wraps the activities-tracker-steps JSON array, which stays null when that key is absent.
 */
package com.lantedor.oldArch.common.model.fitbitreponse.activities

import com.google.gson.annotations.SerializedName

data class ActivitiesStepsResponse(

    @SerializedName("activities-tracker-steps")
    val activitySteps: List<ActivitySteps>? = null,


    )
