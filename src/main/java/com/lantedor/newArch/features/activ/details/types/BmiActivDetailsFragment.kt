/*
 * Shows BMI history on the shared details screen by filling in the base fragment's hooks.
 * newInstance stores the chosen period in the arguments. The config supplies the BMI texts, icon
 * and red colour. The three display hooks each write a one-decimal value into the same text view.
 */
package com.lantedor.newArch.features.activ.details.types

import android.graphics.Color
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class BmiActivDetailsFragment : ActivDetailsFragment() {
    companion object {
        /**
         * Stores the period as a Parcelable under the key "EXTRA_DATE_TYPE"; nothing else goes
         * into the arguments.
         */
        fun newInstance(chosenDateType: ActivDetailsDateType) = BmiActivDetailsFragment().apply {
            arguments = bundleOf(
                "EXTRA_DATE_TYPE" to chosenDateType
            )
        }
    }

    /**
     * This is a getter, so each read builds a fresh config and the average label reflects whatever
     * the view model holds at that moment.
     */
    override val activDetailLayoutConfig: ActivDetailLayoutConfig get() {
        return ActivDetailLayoutConfig(
            toolbarTitle = getString(R.string.bmi),
            unitAverage = getString(R.string.bmi_unit),
            activityType = getString(R.string.bmi),
            averageChartBarLabel = getString(R.string.txt_average_bmi, activDetailsViewModel.calculateAverageBmi()),
            activityIcon = R.drawable.ic_activ_bmi,
            activityColor = Color.parseColor("#FB0F0C")
        )
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        // A missing history shows 0.0, and a BMI of 24.36 shows as 24.4.
        binding.txtDataAvgNumber.text =
            String.format("%.01f", activDetailHistory?.bmi ?: 0.0)
    }

    override fun showNeutralState() {
        binding.txtDataAvgNumber.text =
            String.format("%.01f", 0f)
    }

    /**
     * Replaces the shown value with the tapped entry's y, so a bar at 22.47 shows 22.5; a null
     * entry shows 0.0.
     */
    override fun onChartValueSelected(e: Entry?, h: Highlight?) {
        binding.txtDataAvgNumber.text = String.format(
            "%.01f",
            e?.y ?: 0f
        )
    }

    // Measurement type id for BMI
    override val measurementType: Int = 6
}
