/*
 * Shows calorie history on the shared ActivDetailsFragment screen and rounds every value to a
 * whole number before Utils.formatNumber turns it into text. It supplies the layout config with an
 * average taken from the view model, updates the header value when a bar is selected or the last
 * day is shown, and shows 0 in the neutral state. newInstance sets the date type before the
 * fragment is used.
 */
package com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes

import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailHistory
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailLayoutConfig
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsDateType
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsFragment
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.roundToInt

class CaloriesActivDetailsFragment : ActivDetailsFragment() {

    companion object {
        fun newInstance(chosenDateType: ActivDetailsDateType): CaloriesActivDetailsFragment {
            return CaloriesActivDetailsFragment().apply {
                activDetailsDateType = chosenDateType
            }
        }
    }

    /**
     * The view model's average is rounded with roundToInt before formatting, so ties go up: 1234.5
     * becomes 1235, and 1234.4 becomes 1234.
     */
    override fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig {
        return ActivDetailLayoutConfig(
            titleTxt = getString(R.string.txt_calories),
            unit = getString(R.string.txt_unit_calories),
            labelTxt = getString(R.string.txt_calories),
            titleTxtImgRes = R.drawable.ic_activ_calories,
            avgNumSubTxt = getString(R.string.txt_average_calories, Utils.formatNumber(activDetailsViewModel.calculateAverageCalories().roundToInt())),
            chartColor = ContextCompat.getColor(requireContext(), R.color.color_calories)
        )
    }

    override fun onValueSelected(dataPoint: Entry?, highlight: Highlight?) {
        super.onValueSelected(dataPoint, highlight)
        // A null selection shows 0 instead of leaving the previous value in place.
        binding.txtDataAvgNumber.text = Utils.formatNumber(dataPoint?.y?.roundToInt() ?: 0)
    }


    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        // Null history and null calories both fall back to 0; 99.6 shows as formatNumber(100).
        binding.txtDataAvgNumber.text =
            Utils.formatNumber(activDetailHistory?.calories?.roundToInt() ?: 0)
    }

    override fun showNeutralState() {
        binding.txtDataAvgNumber.text = "0"
    }
}
