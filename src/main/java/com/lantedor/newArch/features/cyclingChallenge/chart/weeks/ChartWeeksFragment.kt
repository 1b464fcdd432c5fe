/*
 * Shows one week of cycling activities as a line chart of distance per weekday, a horizontal list
 * of selectable weeks, a list of the activities and their summed distance. It shares
 * CyclingViewModel with its host. onResume asks the view model for activities, and the
 * getCyclingActivitiesSuccess observer feeds the same list to both the chart and the activity
 * list. Tapping a week passes the item to the view model with true, and chartWeeksLiveData pushes
 * the updated week list back into the adapter.
 */
package com.lantedor.newArch.features.cyclingChallenge.chart.weeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentChartWeeksBinding
import com.lantedor.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.ChartDateItem
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.cyclingChallenge.chart.CyclingActivitiesAdapter
import com.lantedor.newArch.features.cyclingChallenge.chart.months.ChartMonthsAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.toThreeDecimals
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime

class ChartWeeksFragment: BaseNavFragmentWithDagger() {

    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    lateinit var binding: FragmentChartWeeksBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChartWeeksBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getCyclingActivities()
    }

    /**
     * Declared before chartWeeksAdapter on purpose: Kotlin runs property initializers in
     * declaration order, so moving the adapter above this would hand it a null callback.
     */
    private val onWeekClicked = { chartDateItem: ChartDateItem ->
        viewModel.onChartItemDateChosen(chartDateItem, true)
    }

    /**
     * Reuses the months adapter for weeks; it starts empty and is filled through updateList from
     * chartWeeksLiveData.
     */
    private val chartWeeksAdapter = ChartMonthsAdapter(months = mutableListOf(), onMonthClicked = onWeekClicked, year = "")

    private fun setupRecyclerViews() = binding.apply {
        rvWeeks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeeks.adapter = chartWeeksAdapter
    }

    private fun setObservers() {
        viewModel.chartWeeksLiveData.observe(viewLifecycleOwner, { chartWeeks ->
            chartWeeksAdapter.updateList(chartWeeks)
            // Brings the week flagged as selected into view after each list update.
            binding.rvWeeks.scrollToPosition(chartWeeks.indexOfFirst {
                it.selected
            })
        })
        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner, { data ->
            val activities = data?.peekContent()?.activities ?: mutableListOf()
            fillChartData(activities)
            fillRecyclerViewData(activities)
        })
    }

    private fun fillRecyclerViewData(activities: List<CyclingActivity>) = binding.apply {
        rvEntries.layoutManager = LinearLayoutManager(requireContext())
        rvEntries.adapter = CyclingActivitiesAdapter(activities)
        // Each distance is divided by 1000 before summing, e.g. 12500 and 7250 give 12.5 + 7.25 =
        // 19.750 after formatting to three decimals.
        tvKmValue.text = activities.sumOf { (it.distance / 1000).toDouble() }.toThreeDecimals()
    }

    private fun fillChartData(activities: List<CyclingActivity>) {
        setBarChartProperties()
        val entries: MutableList<Entry> = mutableListOf()
        val entityDates: MutableList<Float> = mutableListOf()
        // Activities are merged per Joda weekday (1 = Monday … 7 = Sunday), e.g. two Tuesday rides
        // of 5000 and 3000 give a single point at x = 2 with y = 8.
        activities.forEach { activity ->
            val dayOfWeek = DateTime.parse(activity.date).dayOfWeek.toFloat()
            // entityDates mirrors the x values already in entries, so a repeated weekday adds to
            // the existing point instead of creating a second one.
            if(entityDates.contains(dayOfWeek)) {
                entries.firstOrNull { it.x == dayOfWeek }?.let {
                    it.y += activity.distance / 1000
                }
            } else {
                entityDates.add(dayOfWeek)
                entries.add(Entry(DateTime.parse(activity.date).dayOfWeek.toFloat(), activity.distance / 1000))
            }
        }
        // Zero points on the days next to each entry so the curve drops back to the axis
        val emptyEntries: MutableList<Entry> = mutableListOf()
        // Example: a single point at x = 3 adds zeros at 2 and 4; a point at x = 1 adds a zero at
        // 0, and one at x = 7 adds a zero at 8, both outside the 1–7 axis range.
        entries.forEach {
            val before = it.x - 1f
            val after = it.x + 1f
            if(entries.none { entryX -> entryX.x == before }) {
                emptyEntries.add(Entry(before, 0f))
            }
            if(entries.none { entryX -> entryX.x == after }) {
                emptyEntries.add(Entry(after, 0f))
            }
        }
        entries.addAll(emptyEntries)
        // Extra point so the y range reaches at least 10
        val dataSetGrid: MutableList<Entry> = mutableListOf(
            Entry(0f, 10f)
        )
        // The second data set only carries the (0, 10) point and keeps default styling.
        val dataSets = mutableListOf<ILineDataSet>(
            LineDataSet(entries, "").apply {
                color = ContextCompat.getColor(requireContext(), R.color.flamingo)
                setCircleColor(ContextCompat.getColor(requireContext(), R.color.flamingo))
                lineWidth = 1.5f
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                isDrawFilled = true
                fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.chart_week_fill_color)
            },
            LineDataSet(dataSetGrid, "")
        )
        val data = LineData(dataSets).apply {
            // Zero and negative values get no label, so the padding points added above show no
            // number on the chart.
            setValueFormatter(object: IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if(value > 0f) {
                        value.toString()
                    } else {
                        ""
                    }
                }
            })
        }
        binding.chartView.data = data
        if(entries.size > 1) {
            entries.sortBy { it.x }
        }
        binding.chartView.invalidate()
    }

    /**
     * Turns off tapping, dragging, highlighting, the left axis, description and legend, and pins
     * the x axis to 1–7 so each weekday has a fixed slot whatever data is present.
     */
    private fun setBarChartProperties() = binding.chartView.apply {
        isHighlightPerTapEnabled = false
        isDragEnabled = false
        setHighlightPerTapEnabled(false)
        setHighlightPerDragEnabled(false)
        axisLeft.isEnabled = false
        axisLeft.axisMinimum = 0f
        axisRight.axisMinimum = 0f
        axisRight.setDrawAxisLine(false)
        description.isEnabled = false
        legend.isEnabled = false
        xAxis.apply {
            axisMaximum = 7f
            // Requests seven x-axis labels, one per weekday.
            mEntryCount = 7
            axisMinimum = 1f
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = XAxisWeekFormatter()
        }
    }
}
