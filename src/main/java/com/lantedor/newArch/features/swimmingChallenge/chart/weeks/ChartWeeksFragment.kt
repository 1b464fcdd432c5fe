/*
 * Shows a week's activities from the shared cycling view model as three views: a horizontal list
 * of week items, a line chart of distance per weekday, and a list of the activities with their
 * total distance. Every resume asks the view model to reload activities. The week observer refills
 * the week adapter and scrolls to the selected item. The activities observer rebuilds both the
 * chart and the entry list from the same data, so the two always show the same activities.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart.weeks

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
import com.lantedor.newArch.features.swimmingChallenge.chart.SwimmingActivitiesAdapter
import com.lantedor.newArch.features.swimmingChallenge.chart.months.ChartMonthsAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.toCommaSeparated
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime

class ChartWeeksFragment : BaseNavFragmentWithDagger() {

    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }
    private val onWeekClicked: (ChartDateItem) -> (Unit) = { chartDate ->
        viewModel.onChartItemDateChosen(chartDate, true)
    }
    /**
     * Reuses the months adapter for week items. It starts empty and is refilled by the
     * chartWeeksLiveData observer; a tap passes the chosen item to the view model with the flag
     * set to true.
     */
    private val chartWeeksAdapter = ChartMonthsAdapter(ArrayList(), onWeekClicked,"")

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    lateinit var binding: FragmentChartWeeksBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // Runs on every resume, so returning to the screen reloads the chart and the entry list.
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() = binding.apply {
        rvWeeks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeeks.adapter = chartWeeksAdapter
    }

    private fun setObservers() {
        viewModel.chartWeeksLiveData.observe(viewLifecycleOwner) { weeks ->
            chartWeeksAdapter.updateList(weeks)
            // Scrolls the horizontal list to the item flagged as selected.
            binding.rvWeeks.scrollToPosition(weeks.indexOf(weeks.find { it.selected }))
        }
        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner) { event ->
            val entries = event?.peekContent()?.activities ?: ArrayList()
            fillChartData(entries)
            fillRecyclerViewData(entries)
        }
    }

    private fun fillRecyclerViewData(entries: List<CyclingActivity>) = binding.apply {
        rvEntries.layoutManager = LinearLayoutManager(requireContext())
        rvEntries.adapter = SwimmingActivitiesAdapter(entries)
        tvTotalDistance.text = "Total Distance (m)"
        // Distances are summed as Double and truncated to Int before comma formatting; for
        // example, 1200.7 and 300.5 sum to 1501.2 and are shown as "1,501".
        tvKmValue.text = entries.sumOf { it.distance.toDouble() }.toInt().toCommaSeparated()
    }

    private fun fillChartData(entries: List<CyclingActivity>) {
        // Resets the chart's axis and interaction settings before each rebuild.
        setBarChartProperties()
        val stepsEntries: ArrayList<Entry> = ArrayList()
        val existingDatesList: MutableList<Float> = ArrayList()
        entries.forEach {
            // Joda's dayOfWeek is ISO-numbered, 1 for Monday through 7 for Sunday, which matches
            // the x-axis range of 1 to 7.
            val day = DateTime.parse(it.date).dayOfWeek.toFloat()
            // Activities on the same weekday are merged into one point; for example, Tuesday swims
            // of 400 and 600 become Entry(2, 1000).
            if (existingDatesList.contains(day)) {
                stepsEntries.find { entry -> entry.x == day }?.apply {
                    y += it.distance
                }
            } else {
                existingDatesList.add(day)
                stepsEntries.add(Entry(DateTime.parse(it.date).dayOfWeek.toFloat(), it.distance))
            }
        }
        // Add zero-value points on days adjacent to each recorded day
        val emptyEntries: ArrayList<Entry> = ArrayList()
        // This lets the filled curve drop to zero beside a recorded day; for example, a lone
        // Wednesday at x=3 gains the points (2, 0) and (4, 0).
        stepsEntries.forEach {
            val previous = it.x - 1f
            val next = it.x + 1f
            if (stepsEntries.none { previousItem -> previousItem.x == previous }) emptyEntries.add(Entry(previous, 0f))
            if (stepsEntries.none { nextItem -> nextItem.x == next }) emptyEntries.add(Entry(next, 0f))
        }
        stepsEntries.addAll(emptyEntries)
        // A single point at x=0, y=10, placed left of the x-axis minimum of 1, goes into a second,
        // unstyled data set.
        val emptyEntry = mutableListOf(Entry(0f, 10f))

        val dataSets = ArrayList<ILineDataSet>()

        val lineDataSet = LineDataSet(stepsEntries, "")
        lineDataSet.color = ContextCompat.getColor(requireContext(), R.color.flamingo)
        lineDataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.flamingo))
        lineDataSet.lineWidth = 1.5f
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.chart_week_fill_color)
        dataSets.add(lineDataSet)

        dataSets.add(LineDataSet(emptyEntry, ""))

        val data = LineData(dataSets)
        // Only positive values get a label, so the zero padding points show no number above them.
        data.setValueFormatter(object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value > 0f) value.toString()
                else ""
            }
        })
        binding.chartView.data = data
        if (stepsEntries.size > 1) {
            // Orders the entry list by weekday before the redraw. A single point needs no
            // ordering.
            stepsEntries.sortWith { o1, o2 -> compareValues(o1?.x, o2?.x) }
        }
        binding.chartView.invalidate()
    }

    private fun setBarChartProperties() = binding.chartView.apply {
        isHighlightPerTapEnabled = false
        isDragEnabled = false
        isHighlightPerTapEnabled = false
        isHighlightPerDragEnabled = false
        axisLeft.isEnabled = false
        axisLeft.axisMinimum = 0f
        axisRight.axisMinimum = 0f
        axisRight.setDrawAxisLine(false)
        description.isEnabled = false
        legend.isEnabled = false

        xAxis.run {
            // A range of 1 to 7 with seven entries gives one slot for each Joda weekday number.
            axisMaximum = 7f
            mEntryCount = 7
            axisMinimum = 1f
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            // The fully qualified name selects the cyclingChallenge formatter, not the class of
            // the same name in this package.
            valueFormatter = com.lantedor.newArch.features.cyclingChallenge.chart.weeks.XAxisWeekFormatter()
        }
    }
}
