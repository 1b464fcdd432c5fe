/*
 * Shows weight history on the shared details screen the same way as the BMI variant. It differs in
 * its texts, kilogram unit, blue colour, the weight field it reads from history and measurement
 * type 5. The caller's chosen period travels as a Parcelable fragment argument.
 */
package com.lantedor.newArch.features.activ.details.types

import android.graphics.Color
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class WeightActivDetailsFragment : ActivDetailsFragment() {

    companion object {
        /**
         * Uses the same argument key as the BMI variant, with the period as the only entry.
         */
        fun newInstance(chosenDateType: ActivDetailsDateType): WeightActivDetailsFragment =
            WeightActivDetailsFragment().apply {
                arguments = bundleOf(
                    "EXTRA_DATE_TYPE" to chosenDateType,
                )
            }
    }

    /**
     * This config is rebuilt on each read, so the label formats the view model's current average
     * weight into the string resource.
     */
    override val activDetailLayoutConfig: ActivDetailLayoutConfig get() {
        return ActivDetailLayoutConfig(
            toolbarTitle = getString(R.string.txt_weight),
            unitAverage = getString(R.string.txt_kg),
            activityType = getString(R.string.txt_weight),
            averageChartBarLabel = getString(
                R.string.txt_average_weight,
                activDetailsViewModel.calculateAverageWeight()
            ),
            activityIcon = R.drawable.ic_activ_weight,
            activityColor = Color.parseColor("#008DE6")
        )
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        // Falls back to 0.0 when no history is given, and 72.36 kg shows as 72.4.
        binding.txtDataAvgNumber.text =
            String.format("%.01f", activDetailHistory?.weight ?: 0.0)
    }

    override fun showNeutralState() {
        // Shows the same 0.0 text as a missing history.
        binding.txtDataAvgNumber.text =
            String.format("%.01f", 0f)
    }

    /**
     * A selected chart point overrides the last-day value until another hook rewrites the text.
     */
    override fun onChartValueSelected(e: Entry?, h: Highlight?) {
        binding.txtDataAvgNumber.text = String.format(
            "%.01f",
            e?.y ?: 0f
        )
    }

    // Measurement type id for weight
    override val measurementType: Int = 5
}
