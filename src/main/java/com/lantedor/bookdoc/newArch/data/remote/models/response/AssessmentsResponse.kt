/*
 * Holds the list of assessments Gson reads from the stress_assessments JSON array.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName


data class AssessmentsResponse(
    @SerializedName("stress_assessments")
    val assessments: List<Assessment>
)
