/*
 * Holds one assessment result as parsed by Gson, and it is Parcelable so it can be passed between
 * Android components. The raw date and level strings stay as they came from the server. Computed
 * properties turn them into dates and an AssessmentStressLevel each time they are read.
 * getMappedStressType uses type to choose which enum to search, then matches stressType within it.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.features.mentalHealth.assessment.Cbi
import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import com.lantedor.newArch.features.mentalHealth.assessment.Phq
import com.lantedor.newArch.features.mentalHealth.assessment.StressType
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Locale

/**
 * AssessmentResults response data
 */
@Parcelize
data class AssessmentResult(
    val id: Int? = null,
    @SerializedName("stress_type") val stressType: String? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("date") private val _date: String? = null,
    @SerializedName("created_at") private val _createdAt: String? = null,
    val score: Int? = null,
    @SerializedName("level")
    val _level: String? = null,
    val result: String? = null,
    val type: String? = null
) : Parcelable {
    /**
     * Parsed again on every read, and the result is not cached.
     */
    val date: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)
    val createdAt: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(_createdAt)

    /**
     * The raw level is lowercased with Locale.ROOT and matched by substring, so "Moderate_Risk"
     * becomes MODERATE. A null level or one with none of the keywords gives null.
     */
    val level: AssessmentStressLevel?
        get() {
            val levelString = _level?.lowercase(Locale.ROOT) ?: return null
            // "extremely_severe" must be checked before "severe", which it contains
            return when {
                levelString.contains("extremely_severe") -> AssessmentStressLevel.EXTREMELY_SEVERE
                levelString.contains("severe") -> AssessmentStressLevel.SEVERE
                levelString.contains("moderate") -> AssessmentStressLevel.MODERATE
                levelString.contains("mild") -> AssessmentStressLevel.MILD
                levelString.contains("normal") -> AssessmentStressLevel.NORMAL
                else -> null
            }

        }

    /**
     * Any type other than the three encoded values gives null.
     */
    fun getMappedStressType(): StressType? =
        when (type) {
            Dass21.encodedValue -> Dass21.DassStressType.entries.firstOrNull { it.encodedValue == stressType }
            Cbi.encodedValue -> Cbi.CbiStressType.entries.firstOrNull { it.encodedValue == stressType }
            // Only Phq has a fallback: when stressType matches no PhqStressType, the result is
            // PHQ. Dass21 and Cbi give null instead.
            Phq.encodedValue -> Phq.PhqStressType.entries.firstOrNull { it.encodedValue == stressType }
                ?: Phq.PhqStressType.PHQ
            else -> null
        }
}
