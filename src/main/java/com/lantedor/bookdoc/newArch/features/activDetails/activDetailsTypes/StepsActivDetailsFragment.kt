/*
 * Supplies the steps variant of the activity details screen. It gives the base fragment a layout
 * config with labels, icon, accent colour and an average-steps subtitle, and fills the headline
 * number for a selected chart point, the last day, or the neutral state. Once the view model
 * reports loaded history, it also shows the stats block with average steps, distance and calories.
 * newInstance sets the date type on a fresh instance, so it is in place before the fragment is
 * attached.
 */
package com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes

import android.graphics.Color
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailHistory
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailLayoutConfig
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsDateType
import com.lantedor.bookdoc.newArch.features.activDetails.ActivDetailsFragment
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.roundToInt

class StepsActivDetailsFragment : ActivDetailsFragment() {

    override fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig {
        // The subtitle average is read from the view model each time this config is built, and
        // toInt truncates it, so an average of 1234.9 is passed to Utils.formatNumber as 1234.
        return ActivDetailLayoutConfig(
            getString(R.string.txt_steps),
            getString(R.string.steps),
            getString(R.string.txt_steps_capital),
            R.drawable.ic_activ_steps,
            getString(
                R.string.txt_average_steps, Utils.formatNumber(
                    getActivDetailsViewModel().calculateAverageSteps().toInt()
                )
            ),
            Color.parseColor("#FF725E")
        )
    }

    override fun initObservers() {
        // Super runs first so the base observers stay registered; the added observer is tied to
        // viewLifecycleOwner rather than to the fragment itself.
        super.initObservers()

        getActivDetailsViewModel().getActivDetailsHistoryLiveDataSuccess().nonNullObserve(
            viewLifecycleOwner
        ) {
            // The emitted history is not used directly; the stats are recomputed from the view
            // model's averages each time.
            showStatsForSteps()
        }
    }

    private fun showStatsForSteps() {
        binding.layoutStepsStats.visibility = View.VISIBLE
        binding.tvDisclaimer.visibility = View.VISIBLE

        // The averages are rounded differently: steps use toInt (2499.7 gives 2499), while
        // calories use roundToInt (2499.7 gives 2500).
        binding.tvAvgNumberSteps.text =
            Utils.formatNumber(getActivDetailsViewModel().calculateAverageSteps().toInt())

        // String.format uses the default locale, so 3.456 shows as 3.46 or 3,46 depending on the
        // device.
        binding.txtAvgNumberDistance.text =
            String.format("%.02f", getActivDetailsViewModel().calculateAverageDistance())
        binding.txtAvgNumberCalories.text =
            Utils.formatNumber(getActivDetailsViewModel().calculateAverageCalories().roundToInt())
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        super.onValueSelected(e, h)
        // A null entry shows 0, and y is truncated, so 812.6 shows as 812.
        binding.txtDataAvgNumber.text = Utils.formatNumber(e?.y?.toInt() ?: 0)
    }

    override fun showLastDayValue(activDetailHistory: ActivDetailHistory?) {
        // A null history or a null steps value falls back to 0.
        binding.txtDataAvgNumber.text =
            Utils.formatNumber(activDetailHistory?.getSteps()?.toInt() ?: 0)
    }

    override fun showNeutralState() {
        binding.txtDataAvgNumber.text = Utils.formatNumber(0)
    }

    companion object {
        fun newInstance(chosenDateType: ActivDetailsDateType): StepsActivDetailsFragment {
            return StepsActivDetailsFragment().apply {
                setActivDetailsDateType(chosenDateType)
            }
        }
    }
}
