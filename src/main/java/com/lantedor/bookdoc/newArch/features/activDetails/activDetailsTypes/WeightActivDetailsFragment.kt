/*
 * Supplies the weight variant of the activity details screen. Its layout config embeds the view
 * model's average weight in the subtitle. Selected chart points, the last day and the neutral
 * state all go through the same "%.01f" format, so the headline always shows one decimal place.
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

class WeightActivDetailsFragment : ActivDetailsFragment() {

    override fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig {
        return ActivDetailLayoutConfig(
            getString(R.string.txt_weight),
            getString(R.string.txt_kg),
            getString(R.string.txt_weight),
            R.drawable.ic_activ_weight,
            getString(R.string.txt_average_weight, getActivDetailsViewModel().calculateAverageWeight()),
            Color.parseColor("#008DE6"),
        )
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        // A null history or null weight falls back to 0f, which prints as 0.0; the default locale
        // decides the separator, so 72.46 shows as 72.5 or 72,5.
        binding.txtDataAvgNumber.text = String.format("%.01f", activDetailHistory?.getWeight() ?: 0f)
    }

    override fun showNeutralState() {
        binding.txtDataAvgNumber.text = String.format("%.01f", 0f)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        super.onValueSelected(e, h)
        // Unlike the steps variant, y is not truncated; it is rounded to one decimal, and a null
        // entry shows 0.0.
        binding.txtDataAvgNumber.text = String.format("%.01f", e?.y ?: 0f)
    }

    companion object {
        fun newInstance(chosenDateType: ActivDetailsDateType): WeightActivDetailsFragment {
            return WeightActivDetailsFragment().apply {
                setActivDetailsDateType(chosenDateType)
            }
        }
    }

}
