/*
 * Shows BMI history on the shared ActivDetailsFragment screen, supplying its texts, icon, chart
 * colour and average, and formatting every value it shows with one decimal. newInstance sets the
 * date type on the new fragment before it is attached.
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

class BmiActivDetailsFragment : ActivDetailsFragment() {

    companion object {
        fun newInstance(chosenDateType: ActivDetailsDateType): BmiActivDetailsFragment {
            return BmiActivDetailsFragment().apply {
                activDetailsDateType = chosenDateType
            }
        }
    }

    /**
     * The average is computed when the config is built, from whatever success value the view model
     * holds at that moment.
     */
    override fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig {
        return ActivDetailLayoutConfig(
            titleTxt = getString(R.string.bmi),
            unit = getString(R.string.bmi_unit),
            labelTxt = getString(R.string.bmi),
            titleTxtImgRes = R.drawable.ic_activ_bmi,
            avgNumSubTxt = getString(R.string.txt_average_bmi, activDetailsViewModel.calculateAverageBmi()),
            chartColor = Color.parseColor("#FB0F0C")
        )
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        val bmi = activDetailHistory?.bmi ?: 0f
        // Uses one decimal in the default locale, so 23.46f shows as 23.5; missing history shows
        // 0.0.
        binding.txtDataAvgNumber.text = String.format("%.01f", bmi)
    }

    override fun showNeutralState() {
        binding.txtDataAvgNumber.text = String.format("%.01f", 0f)
    }

    override fun onValueSelected(dataPoint: Entry?, highlight: Highlight?) {
        // super runs first, and then the header shows the selected bar's y in its place, with 0.0
        // for a null selection.
        super.onValueSelected(dataPoint, highlight)
        binding.txtDataAvgNumber.text = String.format("%.01f", dataPoint?.y ?: 0f)
    }

}
