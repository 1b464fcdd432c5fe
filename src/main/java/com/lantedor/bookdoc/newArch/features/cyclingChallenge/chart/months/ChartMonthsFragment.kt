/*
 * Shows one month of cycling activities for the year and month chosen in a shared
 * CyclingViewModel, as a horizontal month picker, a daily bar chart, an activity list and a
 * distance total. Activities are requested on every resume, and their success LiveData feeds the
 * chart and the list. The month and year LiveData keep the picker's selection and year label in
 * sync. Tapping a month goes back to the view model, which is expected to publish new data through
 * the same observers.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.months

import android.app.Dialog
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
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.chart.CyclingActivitiesAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toThreeDecimals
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
     * Resolved on first access, through getSharedViewModelWithParams, so this fragment shares its
     * CyclingViewModel rather than owning one.
     */
    private val viewModel: CyclingViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(CyclingViewModel::class.java) }
    private val onMonthClicked = { item: ChartDateItem ->
        viewModel.onChartItemDateChosen(item, false)
    }

    /**
     * Built before any view exists, with the current calendar year as its starting label. The
     * chartYearsLiveData observer replaces that label once a year is selected.
     */
    private val chartMonthsAdapter = ChartMonthsAdapter(arrayListOf(), onMonthClicked, DateTime.now().year.toString())

    private val loading: Dialog by lazy { createProgressBar() }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        // Runs on every resume, not only the first one, so the chart and list are reloaded each
        // time the fragment returns to the foreground.
        viewModel.getCyclingActivities()
    }

    private fun setupRecyclerViews() {
        binding.rvMonths.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvMonths.adapter = chartMonthsAdapter
    }

    private fun setObservers() {
        viewModel.chartMonthsLiveData.observe(viewLifecycleOwner) {
            chartMonthsAdapter.updateList(it)
            // Keeps the highlighted month in view by scrolling to the first item flagged as
            // selected.
            binding.rvMonths.scrollToPosition(it.indexOfFirst { date -> date.selected })
        }

        viewModel.getCyclingActivitiesSuccess.observe(viewLifecycleOwner) { result ->
            val list = result?.peekContent()?.activities ?: arrayListOf()
            fillChartData(list)
            fillRecyclerViewData(list)
        }

        viewModel.chartYearsLiveData.observe(viewLifecycleOwner) { years ->
            val year = years.firstOrNull { it.selected }
            // Passes null when no year is flagged as selected.
            chartMonthsAdapter.updateYear(year?.dateItemName)
        }
    }

    private fun fillRecyclerViewData(activities: List<CyclingActivity>) {
        binding.rvEntries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEntries.adapter = CyclingActivitiesAdapter(activities)
        // Sums each activity's distance divided by 1000 and shows the result formatted by
        // toThreeDecimals.
        binding.tvKmValue.text = activities.sumOf { (it.distance / 1000).toDouble() }.toThreeDecimals()
    }

    private fun fillChartData(activities: List<CyclingActivity>) {
        setBarChartProperties()
        val list = arrayListOf<BarEntry>()
        val addedDayValues = mutableListOf<Float>()

        // Transparent bar that keeps headroom above the real bars
        val invisible = BarEntry(0f, 10f)
        // Goes into its own data set, so it is never merged with the real daily bars.
        val listTop = mutableListOf(invisible)

        activities.forEach {
            // Takes the characters of the date from index 8 onward as the day number, which
            // becomes the bar's x position.
            val d = it.date.substring(8).toFloat()
            // Activities on the same day are stacked into one bar. For example, two day-7
            // activities with distances 5000 and 3000 give a single bar at x=7 with y=8.
            if (addedDayValues.contains(d)) {
                val entry = list.firstOrNull { it.x == d }
                entry?.y = (entry?.y ?: 0f) + (it.distance / 1000)
            } else {
                addedDayValues.add(d)
                list.add(BarEntry(d, it.distance / 1000))
            }
        }

        val whiteDataSet = BarDataSet(listTop, "")

        val dataSets = ArrayList<IBarDataSet>()

        val dataSet = BarDataSet(list, "")
        dataSet.color = ContextCompat.getColor(requireContext(), R.color.flamingo)
        dataSet.setDrawValues(false)
        dataSets.add(dataSet)

        // A transparent colour makes this bar invisible while it still raises the y range to at
        // least 10.
        whiteDataSet.color = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        whiteDataSet.setDrawValues(false)
        dataSets.add(whiteDataSet)

        val barData = BarData(dataSets)
        // Shows an empty label for values of zero or less. Value drawing is also turned off on
        // both data sets.
        barData.setValueFormatter(object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value > 0f) {
                    super.getFormattedValue(value)
                } else ""
            }
        })

        binding.chartView.data = barData
        // Forces a redraw, so the new data appears without waiting for another layout pass.
        binding.chartView.invalidate()
    }

    private fun setBarChartProperties() {
        binding.chartView.xAxis.axisMinimum = 0f
        binding.chartView.axisLeft.axisMinimum = 0f
        binding.chartView.axisRight.axisMinimum = 0f
        binding.chartView.setHighlightFullBarEnabled(false)
        binding.chartView.setHighlightPerTapEnabled(false)

        val lastDay = viewModel.getLastDayOfMonth()
        // A 31-day month gets an axis maximum of 32, which leaves room past the last bar. Other
        // months end exactly at their last day, so a 30-day month ends at 30.
        binding.chartView.xAxis.axisMaximum = if (lastDay == 31f) 32f else lastDay
        // Writes the library's label count field directly rather than going through a setter.
        binding.chartView.xAxis.mEntryCount = 5
        binding.chartView.xAxis.setDrawGridLines(false)

        binding.chartView.axisLeft.isEnabled = false

        binding.chartView.setDragEnabled(false)
        binding.chartView.setHighlightPerTapEnabled(false)
        binding.chartView.setHighlightPerDragEnabled(false)
        binding.chartView.setHighlightFullBarEnabled(false)

        binding.chartView.axisRight.setDrawAxisLine(false)
        binding.chartView.description.isEnabled = false
        binding.chartView.legend.isEnabled = false

        binding.chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A new rounded-corner renderer, with radius 20, replaces the previous one every time
        // chart data is filled.
        val renderer =
            CustomBarChartRender(binding.chartView, binding.chartView.getAnimator(), binding.chartView.getViewPortHandler())
        renderer.setRadius(20)
        binding.chartView.renderer = renderer
    }


}
