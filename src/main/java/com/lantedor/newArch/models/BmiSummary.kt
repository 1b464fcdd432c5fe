/*
 * Models a paginated BMI history response and turns its BMI bands into chart segment bounds and
 * legend entries. BmiSummary exposes its metadata as pagination data and its summary rows as the
 * page's list, so paging code reads it through PaginatedModel. Date fields are stored as raw
 * strings and parsed through DateTimeUtilsX on each read. Both extension functions sort bands by
 * min in the same way, so the nth segment and the nth legend describe the same band.
 */
package com.lantedor.newArch.models

import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Forces the first start to 0.0 and the last end to 100.0 so the segments span the whole bar. For
 * example, bands 18.5–25 and 25–30 give (0.0, 25.0) and (25.0, 100.0), and a single band gives
 * (0.0, 100.0).
 */
fun List<BmiRange>.toSegmentRanges(): List<Pair<Double, Double>> {
    if (isEmpty()) {
        return emptyList()
    }

    // A band with no min sorts as 0.0, so it comes first; ties keep their input order.
    val sortedRanges = sortedBy { it.min ?: 0.0 }

    return sortedRanges.mapIndexed { index, bmiRange ->
        val minValue = if (index == 0) {
            0.0
        } else {
            bmiRange.min ?: 0.0
        }

        val maxValue = if (index == sortedRanges.lastIndex) {
            100.0
        } else {
            // An inner band with no max ends at 0.0.
            bmiRange.max ?: 0.0
        }

        minValue to maxValue
    }
}

/**
 * Returns (name, colour) pairs in the same order as toSegmentRanges; a null name or colour becomes
 * an empty string.
 */
fun List<BmiRange>.toSegmentLegends(): List<Pair<String, String>> {
    val sortedRanges = sortedBy { it.min ?: 0.0 }
    return sortedRanges.map { range ->
        val label = range.name.orEmpty()
        val colorCode = range.rangeColorCode.orEmpty()
        label to colorCode
    }
}

data class BmiSummary(
    @SerializedName("metadata")
    val metadata: BmiMetadata,
    @SerializedName("summary")
    val summary: List<Summary>,
    @SerializedName("bmi_range")
    val bmiRange: List<BmiRange>,
    @SerializedName("bmi_range_who")
    val bmiRangeWho: List<BmiRange>,
) : PaginatedModel<BmiSummary.Summary> {
    /**
     * One dated history row; bmi and weight may be null for a given date.
     */
    data class Summary(
        @SerializedName("bmi")
        val bmi: Double?,

        @SerializedName("weight")
        val weight: Double?,

        @SerializedName("date")
        val _date: String,
    ) {
        /**
         * Recomputed on every read; nothing is cached.
         */
        val date get() = DateTimeUtilsX.parseLocalDate(_date)
    }

    /**
     * Carries both the BMI values and the paging fields, so one object serves as the data and as
     * PaginationMetaData.
     */
    @Parcelize
    data class BmiMetadata(
        @SerializedName("height")
        val height: Double?,

        @SerializedName("weight")
        val weight: Double?,

        @SerializedName("bmi")
        val bmi: Double?,

        @SerializedName("bmi_level")
        val bmiLevel: BmiLevel?,

        @SerializedName("ideal_weight")
        val idealWeight: Double,

        @SerializedName("weight_change_value")
        val weightChangeValue: Double,

        @SerializedName("weight_change_percentage")
        val weightChangePercentage: String,

        @SerializedName("total_calories")
        val totalCalories: Int?,

        @SerializedName("target_calories")
        val targetCalories: Int,

        @SerializedName("min_weight_loss_calories")
        val minWeightLossCalories: Int?,

        @SerializedName("max_weight_loss_calories")
        val maxWeightLossCalories: Int?,

        @SerializedName("max_target_calories")
        val maxTargetCalories: Double?,

        @SerializedName("first_recorded_at")
        private val _firstRecordedAt: String? = null,

        @SerializedName("total_pages")
        override val totalPages: Int,

        @SerializedName("current_page")
        override val currentPage: Int,

        @SerializedName("updated_at")
        private val _updatedAt: String,

        @SerializedName("default_bmi_range")
        val defaultBmiRange: String? = null,

        //who

        @SerializedName("bmi_level_who")
        val bmiLevelWho: BmiLevel?,

        @SerializedName("ideal_weight_who")
        val idealWeightWho: Double,

        @SerializedName("weight_change_value_who")
        val weightChangeValueWho: Double,

        @SerializedName("weight_change_percentage_who")
        val weightChangePercentageWho: String,

        ) : PaginationMetaData, Parcelable {

        // The response carries no page size, so perPage is always null.
        override val perPage: Int?
            get() = null

        // Parsed on each access; firstRecordedAt may start out null when the key is absent.
        val updatedAt: LocalDate? get() = DateTimeUtilsX.parseLocalDate(_updatedAt)
        val firstRecordedAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_firstRecordedAt)
    }

    /**
     * PaginatedModel reaches the metadata and the summary rows through these two overrides.
     */
    override val metaData: PaginationMetaData
        get() = metadata
    override val listOfData: List<Summary>
        get() = summary
}
