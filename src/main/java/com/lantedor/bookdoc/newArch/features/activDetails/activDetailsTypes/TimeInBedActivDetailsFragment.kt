/*
 * Supplies the time-in-bed variant of the activity details screen. Its layout config has no
 * average subtitle, and the headline value is formatted as a duration by DateTimeUtils. A chart
 * selection reads the HistoryItem attached to the entry, while the last-day value comes from
 * ActivDetailHistory without scaling. The neutral state writes a bare "0" instead of a formatted
 * duration.
 */
package com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes

import android.graphics.Color
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailHistory
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailLayoutConfig
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsDateType
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsFragment
import com.lantedor.bookdoc.oldArch.common.model.HistoryItem
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class TimeInBedActivDetailsFragment : ActivDetailsFragment() {

    override fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig {
        // The fifth argument, which the steps and weight variants fill with an average text, is
        // null here.
        return ActivDetailLayoutConfig(
            getString(R.string.txt_time_in_bed),
            getString(R.string.txt_unit_hour),
            getString(R.string.txt_time_in_bed),
            R.drawable.ic_activ_sleep,
            null,
            Color.parseColor("#AD00FF"),
        )
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        super.onValueSelected(e, h)
        // Chart values are stored in hours; convert to seconds for formatting
        binding.txtDataAvgNumber.text = DateTimeUtils.convertTimeToTimeByFormat(
            ((e?.data as HistoryItem).data * 3600).toInt()
        )
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        // Unlike onValueSelected, no multiplication is applied here; a null history or value gives
        // 0.
        binding.txtDataAvgNumber.text = DateTimeUtils.convertTimeToTimeByFormat(
            activDetailHistory?.getTimeInBed()?.toInt() ?: 0
        )
    }

    override fun showNeutralState() {
        // Sets a plain "0" rather than passing 0 through the duration formatter.
        binding.txtDataAvgNumber.text = "0"
    }

    companion object {
        fun newInstance(chosenDateType: ActivDetailsDateType): TimeInBedActivDetailsFragment {
            return TimeInBedActivDetailsFragment().apply {
                setActivDetailsDateType(chosenDateType)
            }
        }
    }

}
