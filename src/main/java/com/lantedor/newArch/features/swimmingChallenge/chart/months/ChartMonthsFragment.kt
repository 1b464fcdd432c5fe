/*
 * Shows one month of activity data: a horizontal month picker, a bar chart of distance per day,
 * and a list of entries with their total distance. A CyclingViewModel obtained through
 * getSharedViewModelWithParams holds the state. Each onResume asks it for activities, and its
 * LiveData observers pass the results to the chart, the list and the month adapter. Tapping a
 * month goes to onChartItemDateChosen. The binding must be inflated in onCreateView before
 * onViewCreated sets up the recycler views and observers.
 */
package com.lantedor.newArch.features.swimmingChallenge.chart.months

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentChartMonthsBinding
import com.lantedor.newArch.data.remote.models.response.CyclingActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.ChartDateItem
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.swimmingChallenge.chart.SwimmingActivitiesAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.barChartRenderer.CustomBarChartRender
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import org.joda.time.DateTime

class ChartMonthsFragment : BaseNavFragmentWithDagger() {

    /**
     * The view model is only resolved on first use, so the click lambda and the viewModels getter
     * can be declared before the fragment is attached.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    lateinit var binding: FragmentChartMonthsBinding

    private val onMonthClicked: (chosenMonth: ChartDateItem) -> Unit = { chosenMonth ->
        viewModel.onChartItemDateChosen(chosenMonth, false)
    }

    /**
     * The adapter starts with an empty list and the current year. The selected year from
     * chartYearsLiveData replaces that year later.
     */
    private val chartMonthsAdapter =
        ChartMonthsAdapter(
            ArrayList(),
            onMonthClicked,
            DateTime.now().year.toString()
        )

    private val loading: Dialog by lazy { createProgressBar() }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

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
        setupRecyclerViews()
        setObservers()
    }

    /**
     * Fetches again on every resume, so the data is refreshed when the screen comes back into
     * view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() = binding.apply {
        rvMonths.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvMonths.adapter = chartMonthsAdapter
    }

    private fun setObservers() {

        viewModel.chartMonthsLiveData.observe(viewLifecycleOwner) {
            chartMonthsAdapter.updateList(it)
            // If no month is selected, find returns null and indexOf gives -1.
            binding.rvMonths.scrollToPosition(it.indexOf(it.find { it.selected }))
        }

        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner) {
            // A null event or null activities becomes an empty list, so the chart and list are
            // cleared instead of keeping old data.
            val activities = it?.peekContent()?.activities ?: ArrayList()
            fillChartData(activities)
            fillRecyclerViewData(activities)
        }

        viewModel.chartYearsLiveData.observe(viewLifecycleOwner) {
            // This is null when no year is selected, and updateYear then keeps the year it already
            // has.
            chartMonthsAdapter.updateYear(it.find { it.selected }?.dateItemName)
        }
    }

    private fun fillRecyclerViewData(activities: List<CyclingActivity>) = binding.apply {

        // A new layout manager and adapter are set each time data arrives.
        rvEntries.layoutManager = LinearLayoutManager(requireContext())
        rvEntries.adapter = SwimmingActivitiesAdapter(activities)

        tvTotalDistance.text = "Total Distance (m)"
        // Distances are summed as Double and then cut toward zero before formatting. For example,
        // 1200.6 + 800.7 = 2001.3, which becomes 2001.
        tvKmValue.text =
            activities.sumOf { it.distance.toDouble() }
                .toInt().toCommaSeparated()
    }

    private fun fillChartData(activities: List<CyclingActivity>) {
        setBarChartProperties()

        val entries = mutableListOf<BarEntry>()
        val dates = mutableListOf<Float>()

        activities.forEach {
            // The characters from index 8 to the end become the x value, so a tail of "07" gives
            // 7f. toFloat throws if that tail is not numeric.
            val parsedDate = it.date.substring(8).toFloat()
            // Activities on the same x are merged into one bar by adding their distance. dates
            // records which x values already have an entry.
            if (dates.contains(parsedDate)) {
                entries.find { entry -> entry.x == parsedDate }?.apply {
                    this.y = this.y.plus(it.distance)
                }
            } else {
                dates.add(parsedDate)
                entries.add(
                    BarEntry(
                        parsedDate,
                        it.distance
                    )
                )
            }
        }

        // A transparent bar at x 0 with height 10 keeps the y range at 10 or more, even when the
        // distances are small or there are none.
        val maxEntry = mutableListOf(BarEntry(0f, 10f))

        val dataSets = ArrayList<IBarDataSet>()

        val set1 = BarDataSet(entries, "")
        set1.color = ContextCompat.getColor(requireContext(), R.color.flamingo)
        set1.setDrawValues(false)
        dataSets.add(set1)

        val set2 = BarDataSet(maxEntry, "")
        set2.color = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        set2.setDrawValues(false)
        dataSets.add(set2)

        val data = BarData(dataSets)
        data.setValueFormatter(object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                return if (value > 0f) {
                    value.toString()
                } else ""
            }
        })

        // invalidate redraws the chart with the new data.
        binding.chartView.data = data
        binding.chartView.invalidate()
    }


    private fun setBarChartProperties() = binding.apply {

        // The x axis and both y axes start at zero, so bars grow from the baseline.
        chartView.xAxis.axisMinimum = 0f
        chartView.axisLeft.axisMinimum = 0f
        chartView.axisRight.axisMinimum = 0f

        chartView.isHighlightFullBarEnabled = false
        chartView.setHighlightPerTapEnabled(false)

        val max = viewModel.lastDayOfMonth

        // A 31-day month gets an axis maximum of 32 (31f becomes 32f). Months of 28, 29 or 30 days
        // keep their last day as the maximum.
        chartView.xAxis.axisMaximum = if (max == 31f) max + 1 else max
        chartView.xAxis.mEntryCount = 5
        chartView.xAxis.setDrawGridLines(false)

        chartView.axisLeft.isEnabled = false
        chartView.isDragEnabled = false
        chartView.setHighlightPerTapEnabled(false)
        chartView.setHighlightPerDragEnabled(false)
        chartView.isHighlightFullBarEnabled = false
        chartView.axisRight.setDrawAxisLine(false)
        chartView.description.isEnabled = false
        chartView.legend.isEnabled = false
        chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // A new rounded-corner renderer with radius 20 replaces the chart's renderer each time
        // fillChartData runs.
        val customBarChartRender = CustomBarChartRender(
            chartView,
            chartView.animator,
            chartView.viewPortHandler
        )
        customBarChartRender.setRadius(20)

        chartView.renderer = customBarChartRender

    }
}
