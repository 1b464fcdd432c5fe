/*
 * Copies today's record from a set-BMI response into a details response, field by field, so a
 * missing today record yields all-null fields.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse

object ExistingBmiRecordMapper {
    operator fun invoke(it: SetBmiResponse): BmiDetailsResponse = BmiDetailsResponse(
        it.todayRecord?._date,
        it.todayRecord?.bmi,
        it.todayRecord?.weight,
        it.todayRecord?.height,
        it.todayRecord?.bmiPhotos
    )
}
