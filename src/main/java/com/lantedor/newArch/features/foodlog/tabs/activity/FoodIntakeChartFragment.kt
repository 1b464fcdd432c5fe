/*
 * Shows meal records as stacked three-colour bars, one bar per record, for a weekly or monthly
 * range chosen by the fragment arguments. The view model is shared with the parent fragment, and
 * onViewCreated configures the chart for the date type before collecting the view model's
 * mealsActivity flow. Loading shows progress and Failure only hides it. Success sorts the records
 * by date, maps each one to a stacked entry at its sorted index, and rebuilds the chart data with
 * a y-range that depends on the date type. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity

import android.graphics.Color
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentFoodIntakeChartBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.Logger
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.Month
import java.time.format.TextStyle
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class FoodIntakeChartFragment : BaseNavFragmentWithDagger() {

    /**
     * The owner is requireParentFragment(), so this fragment gets the parent's view model
     * instance, and creating it throws if there is no parent fragment.
     */
    private val viewModel: FoodIntakeChartViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val locale by lazy { getLocale() }

    /**
     * Used only by the monthly left axis, where 1 is shown as 100%; with no fraction digits 0.333
     * becomes about "33%", depending on locale.
     */
    private val percentFormatter by lazy {
        NumberFormat.getPercentInstance(locale).apply {
            maximumFractionDigits = 0
        }
    }

    /**
     * Read from the arguments on every access; falls back to Weekly when the arguments are missing
     * or hold no value for the key.
     */
    @Suppress("DEPRECATION")
    private val dateType: FoodIntakeChartDateType
        get() = arguments?.getParcelable(EXTRA_DATE_TYPE)
            ?: FoodIntakeChartDateType.Weekly

    private var _binding: FragmentFoodIntakeChartBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFoodIntakeChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment holds no destroyed views while it sits on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Axis formatters and ranges must be in place before the first Success value arrives, so
        // the chart is set up before collection starts.
        initChart()
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
            // restarts collection when it returns.
            viewModel.mealsActivity
                .flowWithLifecycle(lifecycle)
                .collect { (type, value) ->
                    when (value) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            // A null payload leaves the chart unchanged, and null records are
                            // dropped before mapping.
                            value.data?.let { mealsActivity ->
                                Logger.d(TAG, "mealsActivity = $mealsActivity")
                                refreshBarChart(
                                    barEntries = mapToBarEntry(
                                        dateType = dateType,
                                        data = mealsActivity.filterNotNull()
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Both branches do the same thing. A bar's x is its position after sorting, not the date
     * itself; for example, records dated the 3rd, 1st and 2nd get x 0, 1, 2 in date order. Null
     * counts become 0, so every entry keeps three stack segments in the order green, yellow, red,
     * which matches the colour order in refreshBarChart.
     */
    private fun mapToBarEntry(
        dateType: FoodIntakeChartDateType,
        data: List<MealsActivityData>
    ): List<BarEntry> {
        return when (dateType) {
            FoodIntakeChartDateType.Weekly -> {
                data.sortedBy { it.date }
                    .mapIndexed { index, it ->
                        BarEntry(
                            /* x = */ index.toFloat(),
                            /* vals = */ floatArrayOf(
                                it.green?.toFloat() ?: 0f,
                                it.yellow?.toFloat() ?: 0f,
                                it.red?.toFloat() ?: 0f
                            )
                        )
                    }
            }
            FoodIntakeChartDateType.Monthly -> {
                data.sortedBy { it.date }
                    .mapIndexed { index, it ->
                        BarEntry(
                            /* x = */ index.toFloat(),
                            /* vals = */ floatArrayOf(
                                it.green?.toFloat() ?: 0f,
                                it.yellow?.toFloat() ?: 0f,
                                it.red?.toFloat() ?: 0f
                            )

                        )
                    }
            }
        }
    }

    private fun refreshBarChart(
        barEntries: List<BarEntry>
    ) {
        // The label is left empty because the legend is disabled in initChart; colours are applied
        // to the stack segments in order.
        val barDataSet = BarDataSet(barEntries, "").apply {
            setDrawValues(false)
            setDrawIcons(false)
            setColors(
                Color.parseColor("#339900"),
                Color.parseColor("#F39200"),
                Color.parseColor("#E1251B"),
            )
        }
        val barData = BarData(barDataSet).apply {
            setValueTextSize(10f)
            // Bars sit at integer x values, so a width of 0.5 leaves a half-unit gap between
            // neighbouring bars.
            barWidth = 0.5f
        }
        binding.layoutChart.apply {
            clear()
            data = barData
            xAxis?.apply {
                // Padding by half a unit keeps the outer bars from being cut off; for example,
                // seven entries at x 0..6 give an axis from -0.5 to 6.5.
                axisMinimum = (data as BarData).xMin - 0.5f
                axisMaximum = (data as BarData).xMax + 0.5f
            }
            axisLeft?.apply {
                // yMax is the tallest stack total. Weekly uses at least 12, so a total of 5 still
                // scales to 12 while 20 scales to 20. Monthly is fixed at 1 to match the percent
                // labels.
                axisMaximum = when (dateType) {
                    FoodIntakeChartDateType.Weekly ->
                        max(12f, (data as BarData).yMax)
                    FoodIntakeChartDateType.Monthly ->
                        1f
                }
            }
            invalidate()
        }

    }

    private fun initChart() {
        binding.layoutChart.apply {
            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            fitScreen()
            description.isEnabled = false
            invalidate()
            xAxis?.apply {
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                when (dateType) {
                    FoodIntakeChartDateType.Weekly -> {
                        // weekly
                        labelCount = 7
                        // The x index picks a name from days_of_week and wraps with modulo; with
                        // seven names, value 8 gives index 1. The first label is always the
                        // array's first entry, whatever day the first record falls on.
                        valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                return resources.getStringArray(R.array.days_of_week)
                                    .run { get((value % size).toInt()) }
                            }
                        }
                    }
                    FoodIntakeChartDateType.Monthly -> {
                        // monthly: x index 0..11 maps to January..December
                        labelCount = 12
                        valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                Logger.d(TAG, "getFormattedValue, value = $value")
                                // Maps x 0..11 to months 1..12; the clamp handles padding values,
                                // so -0.5 becomes 0.5, which is clamped to 1 (January).
                                return Month.of(
                                    /* month = */ (value + 1).coerceIn(1f, 12f).roundToInt()
                                ).getDisplayName(/* style = */ TextStyle.SHORT_STANDALONE,
                                    /* locale = */ getLocale()
                                )
                            }
                        }
                    }
                }
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }
            axisLeft?.apply {
                setDrawLabels(true)
                // Monthly shows about six percent labels across 0..1; weekly uses granularity 1 so
                // counts are labelled as whole numbers.
                if (dateType == FoodIntakeChartDateType.Monthly) {
                    labelCount = 6
                    axisMaximum = 1f
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return percentFormatter.format(value)
                        }
                    }
                } else {
                    granularity = 1f
                }
                spaceTop = 15f
                // Bars start from a zero baseline.
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }
            axisRight?.apply {
                setDrawLabels(false)
                spaceTop = if (dateType == FoodIntakeChartDateType.Monthly) 0f else 15f
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }
            legend?.apply {
                isEnabled = false
                // This resolves to the chart's own method, not the legend's, and clears any
                // highlighted bar.
                highlightValue(null)
            }
        }
    }

    companion object {

        private const val TAG = "FoodIntakeChartFragment"

        private const val EXTRA_DATE_TYPE = "EXTRA_DATE_TYPE"

        /**
         * The date type goes into the arguments bundle, so it survives fragment recreation and is
         * read back by dateType.
         */
        fun newInstance(
            dateType: FoodIntakeChartDateType
        ) = FoodIntakeChartFragment().apply {
            arguments = bundleOf(
                EXTRA_DATE_TYPE to dateType
            )
        }
    }
}
