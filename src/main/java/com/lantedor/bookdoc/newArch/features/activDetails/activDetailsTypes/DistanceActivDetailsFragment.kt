/*
 * Shows distance history on the shared ActivDetailsFragment screen with values to two decimals.
 * Besides the layout config, it rewrites both the header number and its unit label. Selection and
 * last-day display use the distance unit, while the neutral state shows 0 with the txt_unit_m
 * unit, so each path sets the unit again.
 */
package com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes

import android.graphics.Color
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailHistory
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailLayoutConfig
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsDateType
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsFragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class DistanceActivDetailsFragment : ActivDetailsFragment() {

    companion object {
        fun newInstance(chosenDateType: ActivDetailsDateType): DistanceActivDetailsFragment {
            return DistanceActivDetailsFragment().apply {
                activDetailsDateType = chosenDateType
            }
        }
    }

    /**
     * The average is passed as a float, and the txt_average_distance string decides how it is
     * formatted.
     */
    override fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig {
        return ActivDetailLayoutConfig(
            titleTxt = getString(R.string.txt_distance),
            unit = getString(R.string.txt_unit_distance),
            labelTxt = getString(R.string.txt_distance),
            titleTxtImgRes = R.drawable.ic_activ_distance,
            avgNumSubTxt = getString(R.string.txt_average_distance, activDetailsViewModel.calculateAverageDistance()),
            chartColor = Color.parseColor("#168638")
        )
    }

    override fun onValueSelected(dataPoint: Entry?, highlight: Highlight?) {
        super.onValueSelected(dataPoint, highlight)
        // Uses two decimals in the default locale, so 3.456 shows as 3.46 and a null selection
        // shows 0.00.
        binding.txtDataAvgNumber.text = String.format("%.02f", dataPoint?.y ?: 0f)
        binding.txtUnitAvg.text = getString(R.string.txt_unit_distance)
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        binding.txtDataAvgNumber.text =
            String.format("%.02f", activDetailHistory?.distanceInKiloMeter ?: 0f)
        // Set again here because showNeutralState may have switched the label to txt_unit_m.
        binding.txtUnitAvg.text = getString(R.string.txt_unit_distance)
    }

    override fun showNeutralState() {
        binding.txtDataAvgNumber.text = "0"
        binding.txtUnitAvg.text = getString(R.string.txt_unit_m)
    }

}
