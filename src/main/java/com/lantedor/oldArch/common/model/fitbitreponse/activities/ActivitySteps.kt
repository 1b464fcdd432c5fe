/*
 * One day's step count, where the raw dateTime string stays private and is parsed into a LocalDate
 * on each read.
 */
package com.lantedor.oldArch.common.model.fitbitreponse.activities

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ActivitySteps(
    @SerializedName("dateTime")
    private val _dateTime: String? = null,
    @SerializedName("value")
    val value: Int? = null
) {
    val dateTime: LocalDate?
    get() = DateTimeUtilsX.parseLocalDate(_dateTime);

}
