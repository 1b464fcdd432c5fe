/*
 * Models the Gson-mapped assessments payload: a page of stress assessments with pagination
 * metadata, the latest DASS assessment and an unlock flag. It is parcelable, and its companion
 * builds fake pages for previews that leave every field but the assessments null.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class AssessmentsResponse(
    @SerializedName("latest_dass_assessment")
    val latestDassAssessment: Assessment? = null,
    @SerializedName("unlock_assessments")
    val unlockAssessments: Boolean? = null,
    @SerializedName("stress_assessments")
    val assessments: List<Assessment>? = null,
    @SerializedName("metadata")
    override val metaData: AssessmentsPaginationMetadata? = null
) : PaginatedModel<Assessment>, Parcelable {

    /**
     * A null or absent assessment list becomes an empty list, so paging code never sees null.
     */
    override val listOfData: List<Assessment>
        get() = assessments.orEmpty()

    companion object {

        fun generatePreviewData(entryCount: Int): AssessmentsResponse {
            val currentDate = LocalDate.now()
            val listOfAssessment =
                generatePreviewAssessments(entryCount, currentDate)
            return AssessmentsResponse(assessments = listOfAssessment)
        }
    }
}
