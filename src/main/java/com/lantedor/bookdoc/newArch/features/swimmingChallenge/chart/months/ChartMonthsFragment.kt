/*
 * Shows one month of activities as a month picker row, a bar chart of distance per day, and a list
 * with a total distance. All data comes from a CyclingViewModel shared with other screens. Month
 * and year LiveData feed the picker adapter, and the activities result feeds both the chart and
 * the list. Activities are requested again on every resume. Picker clicks go back to the view
 * model through onChartItemDateChosen.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.months

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChartMonthsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.ChartDateItem
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.SwimmingActivitiesAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.barChartRenderer.CustomBarChartRender
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlin.LazyThreadSafetyMode
import org.joda.time.DateTime

class ChartMonthsFragment : BaseNavFragmentWithDagger() {

    lateinit var binding: FragmentChartMonthsBinding
    /**
     * PUBLICATION mode lets concurrent first accesses each build a value, but only one is kept and
     * returned.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams<CyclingViewModel>() }
    private val onMonthClicked = { selectedDate: ChartDateItem -> viewModel.onChartItemDateChosen(selectedDate, false) }
    /**
     * Built when the fragment is created, with the current year, so labels carry a year before
     * chartYearsLiveData reports one. The click lambda only touches viewModel when a month is
     * actually clicked.
     */
    private val chartMonthsAdapter: ChartMonthsAdapter = ChartMonthsAdapter(
        mutableListOf(),
        onMonthClicked,
        DateTime.now().year.toString()
    )
    override fun getViewModels(): List<BaseViewModel?>? = listOf(viewModel)

    private val loading by lazy {
        createProgressBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChartMonthsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observers are registered, so every update lands on a
        // list that is already bound.
        setupRecyclerViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the activities.
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() {
        with(binding) {
            rvMonths.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvMonths.adapter = chartMonthsAdapter
        }
    }

    private fun setObservers() {
        viewModel.chartMonthsLiveData.observe(viewLifecycleOwner) {
            chartMonthsAdapter.updateList(it)
            // If no month is selected, find gives null and indexOf passes -1 to scrollToPosition.
            binding.rvMonths.scrollToPosition(it.indexOf(it.find { month -> month.selected }))
        }
        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner) {
            // A missing event or activity list becomes an empty list, so the chart and list are
            // cleared.
            val activities = it?.peekContent()?.activities?: arrayListOf()
            fillChartData(activities)
            fillRecyclerViewData(activities)
        }
        viewModel.chartYearsLiveData.observe(viewLifecycleOwner) {
            // Only the first selected year is used. With none selected, null reaches updateYear
            // and the current year stays.
            val selectedYear = it.find { year -> year.selected }
            chartMonthsAdapter.updateYear(selectedYear?.dateItemName)
        }
    }

    private fun fillRecyclerViewData(swimmingActivities: List<CyclingActivity>) {
        with(binding) {
            rvEntries.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is created for each result instead of updating the old one.
            rvEntries.adapter = SwimmingActivitiesAdapter(swimmingActivities)
            tvTotalDistance.text = "Total Distance (m)"
            // Distances are summed as Double and then truncated. For example, 1200.7 and 300.6
            // give 1501.3, which is shown as 1501 with comma separators.
            tvKmValue.text = swimmingActivities.sumOf { it.distance.toDouble() }.toInt().toCommaSeparated()
        }
    }

    /**
     * Builds one bar per day of month from the activities, adds a transparent helper data set, and
     * replaces the chart's data.
     */
    private fun fillChartData(activities: List<CyclingActivity>) {
        setBarChartProperties()
        val barEntriesList = mutableListOf<BarEntry>()
        val selectedXValues = mutableListOf<Float>()
        activities.forEach {
            // Everything from index 8 of the date string is taken as the day, so with a yyyy-MM-dd
            // string "07" becomes 7f. Any extra trailing text makes toFloat throw.
            val dayOfMonth = it.date.substring(8).toFloat()
            // Activities on the same day are merged. Two on day 7 with 500 and 300 give one bar of
            // 800 at x=7.
            if (selectedXValues.contains(dayOfMonth)) {
                barEntriesList.find { chartItem -> chartItem.x == dayOfMonth }?.apply {
                    y += it.distance
                }
            } else {
                selectedXValues.add(dayOfMonth)
                barEntriesList.add(
                    BarEntry(
                        dayOfMonth,
                        it.distance
                    )
                )
            }
        }
        // A bar of height 10 at x=0 in a second, transparent data set. It makes the value-axis
        // range reach at least 10 even when there are no activities or only short ones.
        val dummyValues = mutableListOf(BarEntry(0f , 10f))

        val barDataSets: ArrayList<IBarDataSet> = ArrayList()
        val barDataSetObject = BarDataSet(barEntriesList, "")
        barDataSetObject.color = ContextCompat.getColor(requireContext(), R.color.flamingo)
        barDataSetObject.setDrawValues(false)
        barDataSets.add(barDataSetObject)

        val dummyDataSetObject = BarDataSet(dummyValues, "")
        dummyDataSetObject.color = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        dummyDataSetObject.setDrawValues(false)
        barDataSets.add(dummyDataSetObject)

        val data = BarData(barDataSets)
        // Returns an empty label for values at or below zero, and otherwise defers to
        // IndexAxisValueFormatter.
        data.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value > 0f) super.getFormattedValue(value) else ""
            }
        }

        binding.chartView.data = data
        binding.chartView.invalidate()
    }

    /**
     * Runs on every data fill, so the axes are reset and a new renderer is installed each time.
     */
    private fun setBarChartProperties() {
        with(binding) {
            chartView.xAxis.axisMinimum = 0f
            chartView.axisLeft.axisMinimum = 0f
            chartView.axisRight.axisMinimum = 0f
            chartView.setHighlightFullBarEnabled(false)
            chartView.setHighlightPerTapEnabled(false)
            val maxX : Float = viewModel.getLastDayOfMonth()
            // Only a 31-day month is widened to 32. Shorter months use their last day as the
            // maximum, so 30 stays 30.
            chartView.xAxis.axisMaximum = if(maxX == 31f) 32F else maxX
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
            // CustomBarChartRender with radius 20 replaces the chart's default bar renderer.
            val customRenderer = CustomBarChartRender(chartView, chartView.animator, chartView.viewPortHandler)
            customRenderer.setRadius(20)
            chartView.renderer = customRenderer
        }
    }


}
