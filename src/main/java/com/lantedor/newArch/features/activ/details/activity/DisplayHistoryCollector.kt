/*
 * Writes the day's total and its unit into the activity's today header. The formatter and unit are
 * chosen by the display type the activity holds when the value arrives. A null entry shows zero
 * and today's date.
 */
package com.lantedor.newArch.features.activ.details.activity

import com.lantedor.R
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.oldArch.common.utils.DateTimeUtils
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DisplayHistoryCollector(private val activity: ActivDetailsV2Activity) :
    FlowCollector<ActivDetailHistory?> {
    override suspend fun emit(value: ActivDetailHistory?) {
        // Steps, distance and calories each use their own formatter, and a missing field is shown
        // as 0.0, not left blank.
        when (activity.displayType) {
            ActivDetailsDisplayType.STEPS -> {
                activity.binding.tvTodayTotalCount.text =
                    activity.stepsFormatter.format(value?.steps ?: 0.0)
                activity.binding.tvTodayTotalUnit.text =
                    activity.getString(R.string.txt_steps).lowercase()
            }

            ActivDetailsDisplayType.DISTANCE -> {
                activity.binding.tvTodayTotalCount.text =
                    activity.distanceFormatter.format(value?.distanceInKiloMeter ?: 0.0)
                activity.binding.tvTodayTotalUnit.text =
                    activity.getString(R.string.txt_km).lowercase()
            }

            ActivDetailsDisplayType.CALORIES -> {
                activity.binding.tvTodayTotalCount.text =
                    activity.calorieFormatter.format(value?.calories ?: 0.0)
                activity.binding.tvTodayTotalUnit.text =
                    activity.getString(R.string.txt_unit_calories).lowercase()

            }

            ActivDetailsDisplayType.SLEEP -> {
                // timeInBed goes through toInt before DateTimeUtils builds the text, and a missing
                // value passes 0.
                activity.binding.tvTodayTotalCount.text =
                    DateTimeUtils.convertDurationToHoursMinutes(value?.timeInBed?.toInt() ?: 0)
                activity.binding.tvTodayTotalUnit.text =
                    activity.getString(R.string.txt_unit_hour).lowercase()

            }

            // Weight and BMI details open in their own screens, never here.
            else -> {}
        }
        // This runs for every display type, including unmatched ones, so the date updates even
        // when the count and unit keep their old text.
        activity.binding.tvTodayDate.text =
            activity.dateTimeFormatter.format(value?.localDate ?: LocalDate.now())
    }
}
