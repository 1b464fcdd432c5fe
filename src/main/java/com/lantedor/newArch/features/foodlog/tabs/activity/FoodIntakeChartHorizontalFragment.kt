/*
 * Draws a stacked bar chart whose bars each split into green, yellow and red segments, inside a
 * fragment that shares its FoodIntakeChartViewModel with the parent fragment. onViewCreated
 * configures the chart once through initChart, then collects mealsActivity while the view is
 * active; each successful list is sorted by date, turned into indexed stacked entries and passed
 * to refreshBarChart. The date type set by newInstance, Weekly when absent, picks the x labels and
 * the right axis range. The binding is valid only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity

import android.graphics.Color
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentFoodIntakeChartHorizontalBinding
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
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class FoodIntakeChartHorizontalFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentFoodIntakeChartHorizontalBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is touched before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The ViewModel is scoped to the parent fragment, so sibling chart fragments share one
     * instance; requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: FoodIntakeChartViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private val locale: Locale by lazy { getLocale() }

    private val percentFormatter: NumberFormat by lazy {
        // Percent labels have no decimals, so 0.4 becomes "40%" in an English locale.
        NumberFormat.getPercentInstance(locale).apply { maximumFractionDigits = 0 }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFoodIntakeChartHorizontalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChart()

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection when the view drops below STARTED and restarts
            // it after; the first component of each emission is ignored.
            viewModel.mealsActivity.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { (_, resource) ->
                when (resource) {
                    is Resource.Failure -> hideProgress()
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()
                        // A success with null data hides the spinner but leaves the previous bars
                        // in place.
                        resource.data?.let { data ->
                            Logger.d(TAG, "mealsActivity = $data")
                            refreshBarChart(mapToBarEntry(data.filterNotNull()))
                        }
                    }
                }
            }
        }
    }

    private fun getDateType(): FoodIntakeChartDateType {
        // With no argument or no stored value, the chart falls back to Weekly.
        val dateType: FoodIntakeChartDateType? = arguments?.getParcelable(EXTRA_DATE_TYPE)
        return dateType ?: FoodIntakeChartDateType.Weekly
    }

    @VisibleForTesting
    fun mapToBarEntry(data: List<MealsActivityData>): List<BarEntry> {
        // The x value is the position after sorting, not the date: records dated 3rd, 1st and 2nd
        // become x 0, 1 and 2 in date order. A null colour value becomes 0, so every bar keeps
        // three stack segments.
        return data.sortedBy { it.date }.mapIndexed { index, mealsActivityData ->
            BarEntry(
                index.toFloat(), floatArrayOf(
                    mealsActivityData.green?.toFloat() ?: 0f,
                    mealsActivityData.yellow?.toFloat() ?: 0f,
                    mealsActivityData.red?.toFloat() ?: 0f
                )
            )
        }
    }

    @VisibleForTesting
    fun refreshBarChart(barEntries: List<BarEntry>) {
        val dataSet = BarDataSet(barEntries, "").apply {
            setDrawValues(false)
            setDrawIcons(false)
            // Colours apply per stack segment in order, so green, yellow and red match the three
            // values built in mapToBarEntry.
            setColors(Color.parseColor("#339900"), Color.parseColor("#F39200"), Color.parseColor("#E1251B"))
        }
        val data = BarData(dataSet)
        data.setValueTextSize(10f)
        data.barWidth = 0.5f

        binding.layoutChart.apply {
            // Clearing first drops the old data set before the new one is attached.
            clear()
            setData(data)

            xAxis?.apply {
                // Half a unit of padding on each side keeps the outer 0.5-wide bars from being cut
                // off; seven entries at x 0..6 give an axis from -0.5 to 6.5.
                axisMinimum = (getData() as BarData).xMin - 0.5f
                axisMaximum = (getData() as BarData).xMax + 0.5f
            }
            axisRight?.apply {
                // Weekly keeps a ceiling of at least 12, so a top value of 5 still shows against
                // 12 while 20 raises it to 20; Monthly is fixed at 1 to match its percent labels.
                axisMaximum = when (getDateType()) {
                    FoodIntakeChartDateType.Weekly -> max(12f, (getData() as BarData).yMax)
                    FoodIntakeChartDateType.Monthly -> 1f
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
                when (getDateType()) {
                    FoodIntakeChartDateType.Weekly -> {
                        labelCount = 7
                        valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                val days = resources.getStringArray(R.array.days_of_week)
                                // The label is chosen by bar position wrapped over the array
                                // length, so with seven names x 9 maps to index 2.
                                return days[(value % days.size).toInt()]
                            }
                        }
                    }

                    FoodIntakeChartDateType.Monthly -> {
                        labelCount = 12
                        valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                Logger.d(TAG, "getFormattedValue, value = $value")
                                // x values are zero-based month indices
                                val month = (value + 1).coerceIn(1f, 12f).roundToInt()
                                // The clamp keeps Month.of in its valid 1..12 range, where it
                                // would otherwise throw; x 0 becomes 1, January.
                                return Month.of(month).getDisplayName(TextStyle.SHORT_STANDALONE, locale)
                            }
                        }
                    }
                }
                setAvoidFirstLastClipping(true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            axisLeft?.apply {
                setDrawLabels(false)
                spaceTop = 15f
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            axisRight?.apply {
                setDrawLabels(true)
                when (getDateType()) {
                    FoodIntakeChartDateType.Monthly -> {
                        // Six labels spread from 0 to the fixed maximum of 1, shown as
                        // percentages.
                        labelCount = 6
                        axisMaximum = 1f
                        valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                return percentFormatter.format(value)
                            }
                        }
                    }

                    else -> granularity = 1f
                }

                // Monthly adds no headroom because its top is fixed; other types reserve 15
                // percent space above the tallest bar.
                val top = when (getDateType()) {
                    FoodIntakeChartDateType.Monthly -> 0f
                    else -> 3 * 5.toFloat()
                }
                spaceTop = top
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            legend?.apply {
                isEnabled = false
                // This call runs on the chart, not the legend, and clears any highlighted bar.
                highlightValue(null)
            }
        }
    }

    companion object {
        private const val TAG = "FoodIntakeChartHorizontalFragment"
        private const val EXTRA_DATE_TYPE = "EXTRA_DATE_TYPE"

        /**
         * The date type goes into arguments so it survives when the system recreates the fragment.
         */
        fun newInstance(dateType: FoodIntakeChartDateType): FoodIntakeChartHorizontalFragment {
            return FoodIntakeChartHorizontalFragment().apply {
                arguments = bundleOf(EXTRA_DATE_TYPE to dateType)
            }
        }
    }
}
