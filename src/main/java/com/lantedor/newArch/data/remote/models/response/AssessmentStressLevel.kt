/*
 * Lists five risk levels, each with its server string, a background color and a label string
 * resource. SerializedName lets Gson map the exact response strings, and encodedValue holds the
 * same text. AssessmentResult.level does not use these names and finds its level by keyword
 * instead. Color.parseColor runs once, when the enum is first loaded.
 */
package com.lantedor.newArch.data.remote.models.response

import android.graphics.Color
import com.lantedor.R
import com.google.gson.annotations.SerializedName

enum class AssessmentStressLevel(val encodedValue: String, val colorCode: Int, val textResCode: Int) {
    @SerializedName("normal") NORMAL(
        "normal",
        Color.parseColor("#DCEADD"),
        R.string.label_mental_health_insights_normal_risk
    ),
    @SerializedName("mild_risk") MILD(
        "mild_risk",
        Color.parseColor("#FFFCE8"),
        R.string.label_mental_health_insights_mild_risk
    ),
    @SerializedName("moderate_risk") MODERATE(
        "moderate_risk",
        Color.parseColor("#FCE7D8"),
        R.string.label_mental_health_insights_moderate_risk
    ),
    @SerializedName("severe_risk") SEVERE(
        "severe_risk",
        Color.parseColor("#F9CCCC"),
        R.string.label_mental_health_insights_severe_risk
    ),
    @SerializedName("extremely_severe_risk") EXTREMELY_SEVERE(
        "extremely_severe_risk",
        Color.parseColor("#E7C2C2"),
        R.string.label_mental_health_insights_extremely_severe_risk
    );
}
