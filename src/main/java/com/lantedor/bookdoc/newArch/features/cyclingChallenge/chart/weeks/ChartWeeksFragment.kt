/*
 * Shows a week of cycling activities from the shared CyclingViewModel as a line chart of distance
 * per weekday, a horizontal strip of selectable weeks, a list of activities and a distance total.
 * Activities are requested on every resume, and each emission of the success LiveData rebuilds the
 * chart and the list from the same activity list. A separate LiveData supplies the week items, and
 * tapping one passes it back to the view model. The binding is set in onCreateView and must exist
 * before onViewCreated wires the recycler views and observers.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.weeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChartWeeksBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.ChartDateItem
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.CyclingActivitiesAdapter
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.months.ChartMonthsAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toThreeDecimals
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime
import kotlin.LazyThreadSafetyMode

class ChartWeeksFragment : BaseNavFragmentWithDagger() {

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    lateinit var binding: FragmentChartWeeksBinding
    /**
     * Passes true as the second argument of onChartItemDateChosen for every week tap.
     */
    private val onWeekClicked: (ChartDateItem) -> Unit = { chartDateItem ->
        viewModel.onChartItemDateChosen(chartDateItem, true)
    }
    /**
     * Starts with an empty list; its items come only from chartWeeksLiveData through updateList.
     */
    private val chartWeeksAdapter = ChartMonthsAdapter(arrayListOf(), onWeekClicked, "")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // Runs on each resume, so returning to the screen fetches the activities again.
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() = with(binding) {
        rvWeeks.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeeks.adapter = chartWeeksAdapter
    }

    private fun setObservers() {
        viewModel.chartWeeksLiveData.observe(viewLifecycleOwner) { chartMonthList ->
            chartWeeksAdapter.updateList(chartMonthList)
            // Keeps the selected week in view after each list update.
            binding.rvWeeks.scrollToPosition(chartMonthList.indexOfFirst { it.selected })
        }
        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner) { event ->
            val activities = event?.peekContent()?.activities ?: arrayListOf()
            fillChartData(activities)
            fillRecyclerViewData(activities)
        }
    }

    private fun fillRecyclerViewData(activities: List<CyclingActivity>) = with(binding) {
        rvEntries.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is created on every emission instead of updating the old one.
        rvEntries.adapter = CyclingActivitiesAdapter(activities)
        // Each distance is divided by 1000 before summing, so 2500 and 1500 give a displayed total
        // built from 2.5 and 1.5, or from 2 and 1 if distance is an integer type.
        binding.tvKmValue.text = activities.sumOf { activity -> (activity.distance / 1000).toDouble() }.toThreeDecimals()
    }


    private fun fillChartData(activities: List<CyclingActivity>) {
        val chartView = setBarChartProperties()
        val entries = arrayListOf<Entry>()
        val datesList = mutableListOf<Float>()

        activities.forEach { activity ->
            val day = DateTime.parse(activity.date).dayOfWeek.toFloat()
            // Merges activities on the same weekday into one entry: Tuesday rides of 3000 and 2000
            // give a single point at x 2 with y 5.
            if (datesList.contains(day)) {
                entries.firstOrNull { entry -> entry.x == day }?.let {
                    it.y += (activity.distance / 1000).toFloat()
                }
            } else {
                datesList.add(day)
                entries.add(
                    Entry(
                        DateTime.parse(activity.date).dayOfWeek.toFloat(),
                        (activity.distance / 1000).toFloat()
                    )
                )
            }
        }

        //since we dont have enough entries we add padding from left and right side
        val extraEntries = arrayListOf<Entry>()
        entries.forEach { entry ->
            val previousDay = entry.x - 1f
            val nextDay = entry.x + 1f
            // A lone Wednesday point at x 3 gets zero points at x 2 and x 4, giving the filled
            // curve width; Monday and Sunday points add x 0 and x 8, outside the axis range.
            if (entries.none { it.x == previousDay }) extraEntries.add(Entry(previousDay, 0f))
            if (entries.none { it.x == nextDay }) extraEntries.add(Entry(nextDay, 0f))
        }

        entries.addAll(extraEntries)

        // second data set with a single point at x = 0, left of the visible axis range
        val dummyEntries = mutableListOf(Entry(0f, 10f))

        val fillDataSets = arrayListOf<ILineDataSet>()
        val lineDataSet = LineDataSet(entries, "")

        with(lineDataSet) {
            color = ContextCompat.getColor(requireContext(), R.color.flamingo)
            setCircleColor(ContextCompat.getColor(requireContext(), R.color.flamingo))
            lineWidth = 1.5f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.chart_week_fill_color
            )
        }

        fillDataSets.add(lineDataSet)
        val dummyDataSet = LineDataSet(dummyEntries, "")
        fillDataSets.add(dummyDataSet)
        val data = LineData(fillDataSets)
        data.setValueFormatter(object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values of zero or less, such as the padding points, get no value label.
                return if (value > 0f) super.getFormattedValue(value) else ""
            }
        })
        chartView.data = data
        // The padding entries were appended after the real ones, so the list is out of x order
        // until this sort.
        if (entries.size > 1) entries.sortBy { it.x }
        chartView.invalidate()
    }

    /**
     * Fixes the x axis to 1 through 7 with weekday labels and pins both y axes at 0.
     */
    private fun setBarChartProperties(): LineChart {
        val chartView = binding.chartView
        chartView.setHighlightPerTapEnabled(false)
        chartView.setDragEnabled(false)
        chartView.setHighlightPerTapEnabled(false)
        chartView.setHighlightPerDragEnabled(false)
        chartView.axisLeft.isEnabled = false
        chartView.axisLeft.axisMinimum = 0f
        chartView.axisRight.axisMinimum = 0f
        chartView.axisRight.setDrawAxisLine(false)
        chartView.description.isEnabled = false
        chartView.legend.isEnabled = false
        chartView.xAxis.let {
            it.axisMaximum = 7f
            it.mEntryCount = 7
            it.axisMinimum = 1f
            it.setDrawGridLines(false)
            it.position = XAxis.XAxisPosition.BOTTOM
            it.valueFormatter = XAxisWeekFormatter()
        }
        return chartView
    }
}
