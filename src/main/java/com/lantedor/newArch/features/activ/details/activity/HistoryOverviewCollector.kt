/*
 * Fills the detail screen from a history response: a summary header, a bar chart, and a short
 * history list that links to the full history screen. Every value is read from the activity when
 * the response is emitted, so dateType, displayType, measurementType and selectedDateStartEnd must
 * be set before it arrives. When the response has an overview, it drives the header and chart.
 * Without one, the header is hidden and the raw history items are charted.
 */
package com.lantedor.newArch.features.activ.details.activity

import android.view.View
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HistoryOverviewCollector(private val scope:CoroutineScope,private val activity: ActivDetailsV2Activity) :
    FlowCollector<ActivDetailHistoryResponse> {

    override suspend fun emit(value: ActivDetailHistoryResponse) {
        if (value.overview != null) {
            activity.binding.cvHeader.visibility = View.VISIBLE
            activity.binding.tvTotalYear.text = activity.getString(
                R.string.label_activ_overview_total_title,
                when (activity.dateType) {
                    ActivDetailsDateType.Weekly -> activity.getString(R.string.txt_week)
                    ActivDetailsDateType.Monthly -> activity.getString(R.string.txt_month_name)
                    ActivDetailsDateType.Yearly -> activity.getString(R.string.txt_year_name)
                }
            )
            // The unit suffix follows the display type, and unmatched types get an empty suffix,
            // so the counts show the bare number.
            val unit = when (activity.displayType) {
                ActivDetailsDisplayType.STEPS -> activity.getString(R.string.txt_steps)
                    .lowercase()

                ActivDetailsDisplayType.DISTANCE -> activity.getString(R.string.txt_km)
                    .lowercase()

                ActivDetailsDisplayType.CALORIES ->
                    activity.getString(R.string.txt_unit_calories).lowercase()

                ActivDetailsDisplayType.SLEEP ->
                    activity.getString(R.string.txt_unit_hour).lowercase()

                // Weight and BMI details open in their own screens, never here.
                else -> ""
            }
            // spanCounts receives both the joined number-plus-unit text and the unit on its own.
            activity.binding.tvTotalYearCount.text = spanCounts(
                activity,
                "${activity.stepsFormatter.format(value.overview.total)}${
                    unit
                }",
                unit
            )

            activity.binding.tvDailyAverageCount.text = spanCounts(
                activity,
                "${activity.stepsFormatter.format(value.overview.average)}${
                    unit
                }",
                unit
            )
            // measurementType is only used in the branch without an overview.
            activity.refreshBarChart(activity.viewModel.mapOverviewDatasToBar(value.overview))

        } else {
            activity.binding.cvHeader.visibility = View.GONE
            activity.refreshBarChart(
                activity.viewModel.mapHistoryItemToBar(activity.measurementType, value)
            )
        }

        // The list and the link are rebuilt only when a range is selected; with no range, the
        // adapter keeps its previous rows.
        activity.selectedDateStartEnd?.let {
            val list = value.getFilledHistoryList(
                it,activity.dateType == ActivDetailsDateType.Yearly
            )
            // Only the first three filled rows are shown: five rows show three and reveal the
            // link, while three rows show all of them and hide it.
            val takeList = list.take(3)
            activity.historyAdapter.setDateType(activity.dateType)
            activity.historyAdapter.submitList(takeList)
            if (list.size > 3) {
                activity.binding.tvViewMore.visibility = View.VISIBLE
            } else {
                activity.binding.tvViewMore.visibility = View.GONE
            }
            // The lambda reads dateType, the date strings and challengeId at tap time, so it opens
            // whatever the activity holds then.
            activity.binding.tvViewMore.setOnClickListener {
                ActivDetailsHistoryActivity.startActivity(
                    activity,
                    activity.displayType,
                    activity.dateType,
                    activity.measurementType,
                    activity.viewModel.startDateInString,
                    activity.viewModel.endDateInString,
                    activity.challengeId
                )
            }
        }
        // These three views follow whether the response has any history items; an empty list hides
        // them after the steps above.
        activity.binding.tvHistoricalData.isVisible =
            value.historyListItems.isEmpty().not()
        activity.binding.tvViewMore.isVisible =
            value.historyListItems.isEmpty().not()
        activity.binding.cVHistoricalData.isVisible =
            value.historyListItems.isEmpty().not()
    }
}
