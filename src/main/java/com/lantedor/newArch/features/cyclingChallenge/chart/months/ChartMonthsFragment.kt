/*
 * Shows a selected month of cycling activity as a bar chart of distance per day, a list of the
 * activities and a total in km, above a horizontal strip of selectable months. It shares
 * CyclingViewModel with other screens: a month tap goes to onChartItemDateChosen, each resume
 * requests activities, and three live-data observers redraw the month strip, the chart and the
 * list. Every success emission rebuilds the chart data and the activity adapter from scratch, so
 * nothing from the previous month is kept.
 */
package com.lantedor.newArch.features.cyclingChallenge.chart.months

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.R
import com.lantedor.databinding.FragmentChartMonthsBinding
import com.lantedor.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.ChartDateItem
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.cyclingChallenge.chart.CyclingActivitiesAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.toThreeDecimals
import com.lantedor.oldArch.common.barChartRenderer.CustomBarChartRender
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import org.joda.time.DateTime

import kotlin.LazyThreadSafetyMode

class ChartMonthsFragment() : BaseNavFragmentWithDagger() {
    lateinit var binding: FragmentChartMonthsBinding

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    /**
     * Obtained lazily so that the shared view model is first resolved after the fragment is
     * attached, when viewModels or an observer first reads it.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(CyclingViewModel::class.java) }
    private val onMonthClicked: (item: ChartDateItem) -> Unit = {
        viewModel.onChartItemDateChosen(it, false)
    }
    /**
     * Starts empty with the current year; the months and the year are replaced later by the
     * chartMonthsLiveData and chartYearsLiveData observers.
     */
    private val chartMonthsAdapter = ChartMonthsAdapter(
        mutableListOf(),
        onMonthClicked,
        DateTime.now().year.toString()
    )

    private val loading: Dialog by lazy { createProgressBar() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChartMonthsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so returning to the screen fetches the
        // activities again and triggers a redraw through getCyclingActivitiesSuccess.
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() = binding.apply {
        rvMonths.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvMonths.adapter = chartMonthsAdapter
    }

    private fun setObservers() {
        viewModel.chartMonthsLiveData.observe(viewLifecycleOwner) {
            chartMonthsAdapter.updateList(it)
            binding.rvMonths.scrollToPosition(it.indexOfFirst { it.selected })
        }

        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner) {
            // A null event or null activities falls back to an empty list, which leaves the chart
            // with only the transparent bar and the total at zero.
            val activityList = it?.peekContent()?.activities ?: mutableListOf()
            fillChartData(activityList)
            fillRecyclerViewData(activityList)
        }

        viewModel.chartYearsLiveData.observe(viewLifecycleOwner) {
            val selectedYear = it.firstOrNull { it.selected }
            // With no selected year, null is passed to the adapter.
            chartMonthsAdapter.updateYear(selectedYear?.dateItemName)
        }
    }

    private fun fillRecyclerViewData(activityList: List<CyclingActivity>) = binding.apply {
        rvEntries.layoutManager = LinearLayoutManager(requireContext())
        rvEntries.adapter = CyclingActivitiesAdapter(activityList)
        // Each distance is divided by 1000 before summing, e.g. 1500 and 2500 give 1.5 + 2.5 =
        // 4.0, which is then formatted to three decimals.
        tvKmValue.text = activityList.sumByDouble { (it.distance / 1000).toDouble() }.toThreeDecimals()
    }

    private fun fillChartData(activityList: List<CyclingActivity>) {
        // Chart settings and a new renderer are applied again on every fill, since lastDayOfMonth
        // may differ for the newly chosen month.
        setBarChartProperties()
        val chartDateList: MutableList<BarEntry> = mutableListOf()
        val chartDateListMapper: MutableList<Float> = mutableListOf()
        // Activities on the same day share one bar: chartDateListMapper records the x values
        // already used, and a repeat day adds to that bar's height. For example, rides of 3000 and
        // 2000 on a day whose characters from index 8 are "07" give one BarEntry at x = 7 with y =
        // 5.
        activityList.forEach { activity ->
            // Day of month taken from the date string
            val month = activity.date.substring(8).toFloat()
            if (chartDateListMapper.contains(month)) {
                val listItem = chartDateList.find { it.x == month }
                listItem?.let { it.y += activity.distance / 1000 }
            } else {
                chartDateListMapper.add(month)
                val distance = activity.distance / 1000
                val chartItem = BarEntry(month, distance)
                chartDateList.add(chartItem)
            }
        }

        // Invisible bar that keeps a minimum value range on the chart
        val transparentChartList = mutableListOf(BarEntry(0f, 10f))

        // The visible bars and the transparent bar are separate data sets, so each can take its
        // own colour.
        val dataSets = mutableListOf<IBarDataSet>()

        val set1 = BarDataSet(chartDateList, "")
        set1.color = ContextCompat.getColor(requireContext(), R.color.flamingo)
        set1.setDrawValues(false)
        dataSets.add(set1)

        val transparentSet = BarDataSet(transparentChartList, "")
        transparentSet.color = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        transparentSet.setDrawValues(false)
        dataSets.add(transparentSet)

        val data = BarData(dataSets)
        data.setValueFormatter(object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value > 0) {
                    value.toString()
                } else {
                    ""
                }
            }
        })

        binding.chartView.data = data
        // Forces a redraw so the new data set shows without waiting for another layout pass.
        binding.chartView.invalidate()
    }

    private fun setBarChartProperties() = binding.apply {
        chartView.xAxis.axisMinimum = 0f
        chartView.axisLeft.axisMinimum = 0f
        chartView.axisRight.axisMinimum = 0f
        chartView.setHighlightFullBarEnabled(false)
        chartView.setHighlightPerTapEnabled(false)
        val lastDayOfMonth = viewModel.lastDayOfMonth
        // A 31-day month gets an axis maximum of 32, one past its last day; any other month ends
        // the axis exactly at its last day, e.g. 30 stays 30.
        chartView.xAxis.axisMaximum = if (lastDayOfMonth == 31f) 32f else lastDayOfMonth

        chartView.xAxis.mEntryCount = 5
        chartView.xAxis.setDrawGridLines(false)
        chartView.axisLeft.isEnabled = false
        chartView.isDragEnabled = false
        chartView.setHighlightPerTapEnabled(false)
        chartView.setHighlightPerDragEnabled(false)
        chartView.setHighlightFullBarEnabled(false)
        chartView.axisRight.setDrawAxisLine(false)
        chartView.description.isEnabled = false
        chartView.legend.isEnabled = false
        chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Replaces the chart's default bar renderer with CustomBarChartRender, created from the
        // chart's own animator and viewport handler and given a radius of 20.
        val renderer = CustomBarChartRender(chartView, chartView.animator, chartView.viewPortHandler)
        renderer.setRadius(20)
        chartView.renderer = renderer
    }
}
