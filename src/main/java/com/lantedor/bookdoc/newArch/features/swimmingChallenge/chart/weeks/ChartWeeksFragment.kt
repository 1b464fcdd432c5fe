/*
 * Shows one week of swimming data as a horizontal strip of selectable weeks, a line chart of
 * distance per weekday, and a list of the activities with their total distance. The week items
 * come from the shared CyclingViewModel's chartWeeksLiveData, and tapping one reports that choice
 * back to the same view model. Activities are requested on every resume and come back through
 * getCyclingActivitiesSuccess, whose observer redraws the chart and rebuilds the activity list.
 * The binding is set in onCreateView, and it must exist before onViewCreated sets up the lists and
 * observers.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.weeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChartWeeksBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.ChartDateItem
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.SwimmingActivitiesAdapter
import com.lantedor.bookdoc.newArch.features.swimmingChallenge.chart.months.ChartMonthsAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime
import kotlin.LazyThreadSafetyMode

class ChartWeeksFragment : BaseNavFragmentWithDagger() {

    /**
     * The PUBLICATION mode lets the initializer run on more than one thread at once, but only the
     * first value it returns is stored.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    /**
     * Passes the tapped week item with the flag true to the view model.
     */
    private val onWeekClicked =
        { item: ChartDateItem -> viewModel.onChartItemDateChosen(item, true) }

    /**
     * Starts with an empty list; the chartWeeksLiveData observer fills it.
     */
    private val chartWeeksAdapter = ChartMonthsAdapter(mutableListOf(), onWeekClicked, "")


    lateinit var binding: FragmentChartWeeksBinding

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentChartWeeksBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the chart and the list refresh each time the fragment
        // comes back into view.
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() = with(binding) {
        rvWeeks.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvWeeks.adapter = chartWeeksAdapter
    }

    private fun setObservers() {
        viewModel.apply {
            chartWeeksLiveData.observe(viewLifecycleOwner) {
                chartWeeksAdapter.updateList(it)
                // Scrolls to the selected week; if no item is selected, the index passed is -1.
                binding.rvWeeks.scrollToPosition(it.indexOf(it.firstOrNull { it.selected }))
            }
            getCyclingActivitiesSuccess.observe(viewLifecycleOwner) { event ->
                val activities = event?.peekContent()?.activities ?: arrayListOf()
                fillChartData(activities)
                fillRecyclerViewData(activities)
            }
        }
    }

    private fun fillRecyclerViewData(activities: List<CyclingActivity>) = with(binding) {
        rvEntries.layoutManager = LinearLayoutManager(requireContext())
        rvEntries.adapter = SwimmingActivitiesAdapter(activities)
        tvTotalDistance.text = "Total Distance (m)"
        // Sums the distances as doubles and truncates the result, so 1200.5 and 300 give 1500
        // before comma formatting.
        tvKmValue.text = activities.sumOf { it.distance.toDouble() }.toInt().toCommaSeparated()
    }

    private fun fillChartData(activities: List<CyclingActivity>) = with(binding) {
        setBarChartProperties()

        val entries = mutableListOf<Entry>()
        val entriesDays = mutableListOf<Float>()
        activities.forEach {
            // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, which matches the x axis
            // range of 1 to 7.
            val day = DateTime.parse(it.date).dayOfWeek.toFloat()
            // Activities on the same weekday are summed into one point, so swims of 500 and 700 on
            // a Tuesday give Entry(2, 1200).
            if (entriesDays.contains(day)) entries.firstOrNull { entry -> entry.x == day }?.run {
                y += it.distance
            }
            else {
                entriesDays.add(day)
                entries.add(
                    Entry(
                        DateTime.parse(it.date).dayOfWeek.toFloat(), it.distance
                    )
                )
            }
        }
        // Pad missing neighbouring days with zero entries so the curve drops to the axis
        val emptyEntries = mutableListOf<Entry>()
        // If the only entry is on Wednesday (x 3), zero points are added at x 2 and x 4.
        entries.forEach {
            val minus = it.x - 1
            val plus = it.x + 1
            if (entries.none { it.x == minus }) emptyEntries.add(Entry(minus, 0f))
            if (entries.none { it.x == plus }) emptyEntries.add(Entry(plus, 0f))
        }
        entries.addAll(emptyEntries)
        // A second data set holds one point at x 0 and y 10, which lies outside the x range of 1
        // to 7 set below.
        val emptyDataSet = mutableListOf(Entry(0f, 10f))

        val dataSets = arrayListOf<ILineDataSet>()

        val dataSet1 = LineDataSet(entries, "").also {
            it.color = ContextCompat.getColor(requireContext(), R.color.flamingo)
            it.circleColor = ContextCompat.getColor(requireContext(), R.color.flamingo)
            it.lineWidth = 1.5f
            it.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            it.setDrawFilled(true)
            it.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.chart_week_fill_color)
        }
        dataSets.add(dataSet1)

        val emptyDataSet1 = LineDataSet(emptyDataSet, "")
        dataSets.add(emptyDataSet1)

        val data = LineData(dataSets)
        // Hides the zero-value labels on the padding points.
        data.setValueFormatter(PositiveValueFormatter())
        chartView.data = data

        // Sorts the entries by day in place before invalidate redraws the chart.
        if (entries.size > 1) entries.sortBy { it.x }
        chartView.invalidate()
    }

    /**
     * Turns off highlighting, dragging, the left axis, the legend and the description, and sets
     * both y axes to start at 0.
     */
    private fun setBarChartProperties() = with(binding) {
        chartView.apply {
            setHighlightPerTapEnabled(false)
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
                // Fixes the x axis to seven labels from 1 to 7, one for each weekday.
                mEntryCount = 7
                axisMinimum = 1f
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                valueFormatter = com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.weeks.XAxisWeekFormatter()
            }
        }
    }
}
