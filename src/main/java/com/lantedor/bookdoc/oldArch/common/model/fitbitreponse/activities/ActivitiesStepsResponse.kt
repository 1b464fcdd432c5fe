/*
 * Gson target for a step-count response whose list sits under a hyphenated JSON key.
 */
package com.lantedor.bookdoc.oldArch.common.model.fitbitreponse.activities

import com.google.gson.annotations.SerializedName

data class ActivitiesStepsResponse(

    @SerializedName("activities-steps")
    val activitySteps: List<ActivitySteps>? = null

)
