/*
 * Shows a cholesterol history for a date range picked in an embedded calendar. The calendar calls
 * onResult, which stores the range and month flag; refreshData then asks the view model for a
 * summary of that range. The summary observer fills in the average, lowest and highest labels, and
 * refreshDetails and addDetailsList then rebuild the per-day graph data, the entry list, the pie
 * counts and the choice of chart. The stored range is shared state: until onResult has set both
 * ends, refreshData and refreshDetails return without doing anything. onStart and the chart switch
 * button both go through refreshData, so each of them requests a fresh summary.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsCholesterolBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

class DetailsCholesterolActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    private lateinit var binding: IotActivityDetailsCholesterolBinding
    /**
     * Built on first access, which happens in onCreate when the view model is added to the
     * inherited viewModels list.
     */
    private val viewModel: DetailsCholesterolViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(
            this,
            DetailsCholesterolViewModel::class.java
        )
    }
    /**
     * Both ends stay null until onResult runs, and both must be set before any fetch or graph
     * rebuild happens.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * Only ever compared with == true, so a null from the calendar behaves like false, which
     * selects the line graph.
     */
    var monthBoolean : Boolean? = false
    /**
     * Flipped by switchBtn. It only matters in month mode, where it chooses between the pie chart
     * and the bar graph.
     */
    var isSwitchToPieChart: Boolean = false
    var pieData: PieData? = null
    /**
     * Cleared and refilled by refreshDetails on each summary, then handed to either the bar graph
     * or the line graph.
     */
    var barGraphData = mutableListOf<LineBarGraphData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsCholesterolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Opens the calendar in DATE mode inside mainCalendarView and passes this activity as the
        // ResultInterface, so a picked range comes back through onResult.
        CalendarDialog2.openCalendar(
            this,
            this,
            this,
            CalendarDialog2.DATE,
            false,
            JSONArray(),
            JSONArray(),
            0L,
            0L,
            0L,
            0L,
            binding.mainCalendarView.calendarContentView
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs again each time the screen becomes visible, but requests nothing while either end
        // of the range is still null.
        refreshData()
    }

    private fun setObservers() {
        // peekContent reads the wrapped value without consuming it. Missing meta values fall back
        // to 0.0 or an empty string, and "%.1f" rounds to one decimal, so 212.46 shows as "212.5".
        viewModel.getEntriesSummarySuccess.observe(this) { summary ->
            binding.scoreValue.text =
                String.format(
                    "%.1f",
                    summary?.peekContent()?.meta?.average ?: 0.0
                )
            binding.scoreSubTitle.text = summary?.peekContent()?.meta?.averageComment ?: ""
            // The lowest and highest label resources are format strings that take the already
            // rounded one-decimal text.
            binding.lowestLabel.text =
                String.format(
                    getString(R.string.iot_lowest_label),
                    String.format("%.1f", summary?.peekContent()?.meta?.min ?: 0.0)
                )
            binding.highestLabel.text =
                String.format(
                    getString(R.string.iot_highest_label),
                    String.format("%.1f", summary?.peekContent()?.meta?.max ?: 0.0)
                )
            // The graph and list are rebuilt using whatever range is stored when this summary
            // arrives.
            refreshDetails(
                selectStartCalendar,
                selectEndCalendar,
                summary?.peekContent()?.healthDataEntries
            )
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addButton.setOnClickListener {
            MainMonitorActivity.fromMain = false
            navigateToAddCholesterol()
        }
        binding.switchBtn.setOnClickListener {
            // Only the flag changes here. The chart visibility is set again when the new summary
            // reaches addDetailsList.
            this.isSwitchToPieChart = !this.isSwitchToPieChart
            refreshData()
        }
    }

    /**
     * Called with no item from the add button, and with the tapped entry from a list row.
     */
    private fun navigateToAddCholesterol(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddCholesterolActivity::class.java)
        intent.putExtra("EXTRA_DATA", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        list: List<HealthDataEntryResponse>?
    ) {
        if (startCalendar == null || endCalendar == null) return
        // Copies only year, month and day into new Calendars, so advancing start below never
        // changes the stored selection.
        val start = Calendar.getInstance().apply {
            set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
            set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
        }
        val end = Calendar.getInstance().apply {
            set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
            set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))
        }

        barGraphData.clear()
        // Keyed by day of month and filled in ascending date order, so when two entries share a
        // day the later one overwrites the earlier. For example, readings at 09:00 and 18:00 on
        // the 5th plot the 18:00 value.
        val itemMap = HashMap<Int, HealthDataEntryResponse>()
        list?.sortedBy { it.date }?.forEach { item ->
            val date = Calendar.getInstance().apply {
                time = item.date_2
            }
            itemMap[date.get(Calendar.DAY_OF_MONTH)] = item
        }
        // One graph point per day from start up to end, at most 31 days
        for (i in 0..30) {
            // Once start has passed end, start is no longer advanced, so every remaining iteration
            // adds nothing. A range from the 1st to the 7th gives 7 points, and iterations 8 to 31
            // are skipped.
            var isGetData = true
            // Same year, month at or after end's month, and a day past end's day.
            if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) >= end.get(
                    Calendar.MONTH
                )
                && start.get(Calendar.DAY_OF_MONTH) > end.get(Calendar.DAY_OF_MONTH)
            ) {
                isGetData = false
            }
            // A later month of the end's year, or a later year, is past the end too.
            if (start.get(Calendar.YEAR) > end.get(Calendar.YEAR) || (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) > end.get(Calendar.MONTH))) {
                isGetData = false
            }
            if (isGetData) {
                // A day without an entry plots a value of 0.0. getStatus rates that as Desirable,
                // so the point is NORMAL with the label "0".
                val item = itemMap[start.get(Calendar.DAY_OF_MONTH)]
                val graphStatus = when (getStatus(item?.value ?: 0.0)) {
                    STATUS_DESIRABLE -> {
                        GraphStatus.NORMAL
                    }

                    STATUS_BORDERLINE -> {
                        GraphStatus.HIGH
                    }

                    STATUS_HIGH -> {
                        GraphStatus.RISK
                    }

                    else -> {
                        GraphStatus.RISK
                    }
                }
                barGraphData.add(
                    LineBarGraphData(
                        start.time,
                        item?.value?.toInt()?.toString() ?: "0", graphStatus
                    )
                )
                start.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        // The list rows use the original input order, not the sorted order used for the graph.
        addDetailsList(list)
    }

    private fun addDetailsList(list: List<HealthDataEntryResponse>?) {
        // Old rows are removed first because this method runs on every summary emission.
        binding.detailList.removeAllViews()
        val pieEntries = mutableListOf<PieEntry>()
        var desirableCount = 0
        var borderlineCount = 0
        var highCount = 0
        list?.forEach { entry ->
            val inflater = getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Inflated with attachToRoot false and added explicitly further down, after its fields
            // and colour are set.
            val item =
                inflater.inflate(R.layout.iot_view_details_cholesterol, binding.detailList, false)
            val date = item.findViewById<TextView>(R.id.dateValue)
            val mmo = item.findViewById<TextView>(R.id.mmoValue)
            val status = item.findViewById<TextView>(R.id.statusValue)
            val value = entry.value ?: 0.0
            date.text = DateTimeUtilsX.formatDateIntoString(
                entry.date_2,
                "dd MMM yyyy, HH:mm:ss"
            )
            // Shows the raw double, for example 212.5, unlike the graph label, which truncates it.
            mmo.text = value.toString()
            val statusText = getStatus(value)
            status.text = statusText
            when (statusText) {
                STATUS_DESIRABLE -> {
                    status.setTextColor(resources.getColor(R.color.iot_greenColor))
                }

                STATUS_BORDERLINE -> {
                    status.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }

                STATUS_HIGH -> {
                    status.setTextColor(resources.getColor(R.color.iot_redColor))
                }
            }
            binding.detailList.addView(item)
            // Same thresholds as getStatus. For example, 199.9 counts as desirable, 239.9 as
            // borderline and 240.0 as high.
            when {
                value >= 200.0 && value < 240.0 -> borderlineCount++
                value >= 240.0 -> highCount++
                else -> desirableCount++
            }
            item.setOnClickListener {
                navigateToAddCholesterol(entry)
            }
        }
        // Three slices in the fixed order desirable, borderline, high, with colours taken from the
        // list below in that same order.
        pieEntries.add(PieEntry(desirableCount.toFloat(), STATUS_DESIRABLE))
        pieEntries.add(PieEntry(borderlineCount.toFloat(), "Borderline high"))
        pieEntries.add(PieEntry(highCount.toFloat(), STATUS_HIGH))
        val dataSet = PieDataSet(pieEntries, "")
        // A text size of 0 keeps the slice values from being drawn.
        dataSet.valueTextSize = 0f
        dataSet.colors = listOf(
            Color.parseColor("#ffe8e7"),
            Color.parseColor("#ee8486"),
            Color.parseColor("#f25c54"),
            Color.RED
        )
        // The chart styling is applied again on every rebuild, and the Y animation replays each
        // time.
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        binding.pieChart.dragDecelerationFrictionCoef = 0.95f
        binding.pieChart.setEntryLabelColor(Color.GREEN)
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(110)
        binding.pieChart.holeRadius = 58f
        binding.pieChart.transparentCircleRadius = 61f
        binding.pieChart.setDrawCenterText(false)
        binding.pieChart.rotationAngle = 0f
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.isHighlightPerTapEnabled = false
        binding.pieChart.animateY(1400, Easing.EaseInOutQuad)
        val legend = binding.pieChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 0f
        legend.yOffset = 0f
        binding.pieChart.setEntryLabelColor(Color.WHITE)
        binding.pieChart.setEntryLabelTextSize(12f)
        pieData = null
        // Rebuilt from this call's counts. It is attached to the chart only when the pie chart is
        // the one shown.
        pieData = PieData(dataSet)
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true
        // In month mode the switch is visible and the pie chart or the bar graph is shown.
        // Otherwise the line graph shows the same barGraphData and the switch is hidden.
        if (monthBoolean == true) {
            if (isSwitchToPieChart) {
                binding.pieChart.data = pieData
                binding.barGraph.visibility = View.GONE
                binding.pieChart.visibility = View.VISIBLE
            } else {
                binding.barGraph.setData(barGraphData)
                binding.barGraph.visibility = View.VISIBLE
                binding.pieChart.visibility = View.GONE
            }
            binding.lineGraph.visibility = View.GONE
            binding.switchBtn.visibility = View.VISIBLE
        } else {
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
            binding.pieChart.visibility = View.GONE
            binding.switchBtn.visibility = View.GONE

        }
    }

    /**
     * Receives the range picked in CalendarDialog2, stores it along with the month flag, and
     * requests a new summary.
     */
    override fun onResult(
        startCalendar: Calendar,
        endCalendar: Calendar,
        monthSelection: Boolean?
    ) {
        this@DetailsCholesterolActivity.selectStartCalendar = startCalendar
        this@DetailsCholesterolActivity.selectEndCalendar = endCalendar
        this@DetailsCholesterolActivity.monthBoolean = monthSelection
        refreshData()

    }

    private fun refreshData() {
        this.selectStartCalendar?.let {
            this.selectEndCalendar?.let { end ->
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val startDate = simpleDateFormat.format(it.time)
                val endDate = simpleDateFormat.format(end.time)
                viewModel.getHealthDataEntriesSummary(startDate, endDate)
            }
        }
    }

    /**
     * Below 200 is Desirable, from 200 up to but not including 240 is Borderline, and 240 or more
     * is High. For example, 200.0 gives Borderline High.
     */
    private fun getStatus(value: Double): String {
        return when {
            value < 200 -> {
                STATUS_DESIRABLE
            }

            value < 240.0 -> {
                STATUS_BORDERLINE
            }

            else -> {
                STATUS_HIGH
            }
        }
    }

    /**
     * These strings are shown as row text and also matched in the when branches that pick colours
     * and graph statuses.
     */
    companion object {

        const val STATUS_DESIRABLE = "Desirable"
        const val STATUS_BORDERLINE = "Borderline High"
        const val STATUS_HIGH = "High"
    }
}
