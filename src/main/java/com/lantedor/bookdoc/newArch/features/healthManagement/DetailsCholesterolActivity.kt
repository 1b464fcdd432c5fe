/*
 * Shows a cholesterol history for a date range picked in an embedded calendar: the average, lowest
 * and highest reading, a chart, and a list of readings that can be tapped. The calendar reports a
 * range through onResult, which stores it and calls refreshData to ask the view model for a
 * summary. The observer then fills the score labels and calls refreshDetails, which builds one
 * chart point per day and then calls addDetailsList to fill the list, count the pie slices and
 * pick which chart to show. The selected range, monthBoolean and isSwitchToPieChart are shared
 * state read on every redraw, and nothing is fetched until a range has been chosen.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsCholesterolBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

/**
 * Implements CalendarDialog2.ResultInterface so the embedded calendar can hand its chosen range to
 * onResult.
 */
class DetailsCholesterolActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    /**
     * Toggled by switchBtn and read only when monthBoolean is true, where it swaps the bar graph
     * for the pie chart.
     */
    var isSwitchToPieChart = false
    /**
     * Created on first access, which happens in onCreate when it is added to the base class's
     * viewModels list.
     */
    private val viewModel: DetailsCholesterolViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsCholesterolViewModel::class.java)
    }
    private lateinit var binding: IotActivityDetailsCholesterolBinding
    /**
     * Rebuilt on every addDetailsList call, even while the pie chart is hidden.
     */
    var pieData: PieData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsCholesterolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide() // hide the title bar
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Draws the calendar inside calendarContentView and passes this activity as its result
        // listener, so every selection arrives in onResult.
        CalendarDialog2.openCalendar(
            this,
            this,
            this,
            CalendarDialog2.DATE,
            false,
            JSONArray(),
            JSONArray(),
            0,
            0,
            0,
            0,
            binding.mainCalendarView.calendarContentView
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, such as after returning from
        // AddCholesterolActivity, so the current range is refetched; it does nothing before a
        // range exists.
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) { event ->
            val response = event?.peekContent()
            val meta = response?.meta
            // Missing meta or missing figures show as 0.0. "%.1f" rounds to one decimal, so 187.46
            // shows as 187.5, and it uses the device locale's decimal separator.
            binding.scoreValue.text = String.format("%.1f", meta?.average ?: 0.0)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text = String.format(
                getString(R.string.iot_lowest_label),
                String.format("%.1f", meta?.min ?: 0.0)
            )
            binding.highestLabel.text = String.format(
                getString(R.string.iot_highest_label),
                String.format("%.1f", meta?.max ?: 0.0)
            )

            // Uses the range currently stored by onResult to lay out the chart days.
            refreshDetails(selectStartCalendar, selectEndCalendar, response?.healthDataEntries)
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.addButton.setOnClickListener {
            // Clears this flag on MainMonitorActivity before opening the add screen with no entry.
            MainMonitorActivity.fromMain = false
            navigateToAddCholesterol()
        }
        binding.switchBtn.setOnClickListener {
            isSwitchToPieChart = !isSwitchToPieChart
            refreshData()
        }
    }

    /**
     * Row taps pass the tapped entry as EXTRA_DATA; the add button passes the default null.
     */
    private fun navigateToAddCholesterol(item: HealthDataEntryResponse? = null) {
        val intent = Intent(
            this,
            AddCholesterolActivity::class.java
        )
        intent.putExtra(
            "EXTRA_DATA",
            item
        )
        // If an AddCholesterolActivity is already in the task, the activities above it are cleared
        // and it is reused instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(
            R.anim.iot_fade_in,
            R.anim.iot_fade_out
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed so the closing screen uses the fade animations.
        overridePendingTransition(
            R.anim.iot_fade_in,
            R.anim.iot_fade_out
        )
    }

    /**
     * Set from the calendar's monthSelection. true selects the bar or pie chart; false or null
     * selects the line graph.
     */
    var monthBoolean: Boolean? = false

    /**
     * Builds barGraphData as one point per calendar day from the start of the range, then calls
     * addDetailsList. It returns early with nothing redrawn if either end of the range is null.
     */
    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        entries: List<HealthDataEntryResponse>?
    ) {

        if (startCalendar == null || endCalendar == null) {
            return
        }

        // Only year, month and day are copied, so the time of day stays at now; the loop compares
        // only those fields.
        val calendarFirstLooping = Calendar.getInstance()
        val calendarFirstLoopingEndRange = Calendar.getInstance()

        calendarFirstLooping.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
        calendarFirstLooping.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
        calendarFirstLooping.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))

        calendarFirstLoopingEndRange.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
        calendarFirstLoopingEndRange.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
        calendarFirstLoopingEndRange.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))


        // Cleared first because addDetailsList reads this list for the bar and line graphs.
        barGraphData.clear()
        // Keyed by year, month and day of month, and for several entries on one day the latest by
        // date wins because the list is sorted ascending first.
        val entriesH = mutableMapOf<Int, HealthDataEntryResponse>()
        entries?.sortedBy { it.date }?.forEach { hde ->
            val tmpCal = Calendar.getInstance()
            tmpCal.time = hde.date
            // MONTH is zero-based, so 15 March 2024 gives 2024*10000 + 2*100 + 15 = 20240215.
            // Because month*100+day stays below 10000, two different days never share a key.
            entriesH[tmpCal.get(Calendar.YEAR) * 10000 + tmpCal.get(Calendar.MONTH) * 100 + tmpCal.get(Calendar.DAY_OF_MONTH)] = hde
        }

        // Runs at most 31 times. A range of 1 to 10 January gives 10 points. A range of 1 January
        // to 31 March stops after 31 January.
        for (i in 0..<31) {
            var boolean = true
            // Marks the cursor as past the end when it is in the end year, at or after the end
            // month, and on a later day of month.
            if (calendarFirstLooping.get(Calendar.YEAR) == calendarFirstLoopingEndRange.get(
                    Calendar.YEAR
                )
                && calendarFirstLooping.get(Calendar.MONTH) >= calendarFirstLoopingEndRange.get(
                    Calendar.MONTH
                )
                && calendarFirstLooping.get(Calendar.DAY_OF_MONTH) > calendarFirstLoopingEndRange.get(
                    Calendar.DAY_OF_MONTH
                )
            ) {
                boolean = false
            }

            // Compares year first, then month, so a range that crosses into a new year
            // (start in December, end in January) is handled.
            if (calendarFirstLooping.get(Calendar.YEAR) > calendarFirstLoopingEndRange.get(Calendar.YEAR)
                || (calendarFirstLooping.get(Calendar.YEAR) == calendarFirstLoopingEndRange.get(Calendar.YEAR)
                    && calendarFirstLooping.get(Calendar.MONTH) > calendarFirstLoopingEndRange.get(
                    Calendar.MONTH
                ))
            ) {
                boolean = false
            }

            // The cursor advances only inside this branch, so once it passes the end every later
            // iteration skips.
            if (boolean) {

                // Days with no reading get null here. They are scored as 0.0, so they plot as "0"
                // with NORMAL status.
                val dp = entriesH[calendarFirstLooping.get(Calendar.YEAR) * 10000 + calendarFirstLooping.get(Calendar.MONTH) * 100 + calendarFirstLooping.get(Calendar.DAY_OF_MONTH)]
                val value: Double? = dp?.value
                val status = getStatus(value ?: 0.0)
                // Turns the status string into the graph's colour category.
                val statusTerm = when (status) {
                    STATUS_DESIRABLE -> GraphStatus.NORMAL
                    STATUS_BORDERLINE -> GraphStatus.HIGH
                    else -> GraphStatus.RISK
                }
                barGraphData.add(
                    LineBarGraphData(
                        calendarFirstLooping.time,
                        dp?.value?.toInt()?.let { "" + it } ?: "0",
                        statusTerm
                    )
                )
                calendarFirstLooping.add(
                    Calendar.DATE,
                    1
                )
            }
        }

        // Passes the entries in response order, not sorted, so the list follows the server's
        // order.
        addDetailsList(entries)
    }

    // Monthly  Case => Bar Graph
    // Daily Case => Line Graph
    var barGraphData = mutableListOf<LineBarGraphData>()
    /**
     * Rebuilds the reading rows, counts readings per band for the pie chart, and then shows the
     * chart that monthBoolean and isSwitchToPieChart select.
     */
    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        binding.detailList.removeAllViews()

        var desirableH = 0
        var borderlineH = 0
        var highH = 0

        entries?.forEach { dp ->
            val layoutInflater =
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(
                R.layout.iot_view_details_cholesterol, binding.detailList, false
            )
            val dateValue = view.findViewById<TextView>(R.id.dateValue)
            val mmoValue = view.findViewById<TextView>(R.id.mmoValue)
            val statusValue = view.findViewById<TextView>(R.id.statusValue)
            val value: Double? = dp.value
            // Formats the date as day, short month name, year and time, for example "05 Mar 2024,
            // 14:30:00".
            dateValue.text = DateTimeUtilsX.formatDateIntoString(
                dp.date, "dd MMM yyyy, HH:mm:ss"
            )
            // Shows the raw value, or "0.0" when it is null.
            mmoValue.text = "${value ?: 0.0}"
            val status = getStatus(value ?: 0.0)
            statusValue.text = status
            // getStatus only returns one of these three constants, so every row gets a colour.
            when (status) {
                STATUS_DESIRABLE -> statusValue.setTextColor(
                    resources.getColor(R.color.iot_greenColor)
                )

                STATUS_BORDERLINE -> statusValue.setTextColor(
                    resources.getColor(R.color.iot_orangeColor3)
                )

                STATUS_HIGH -> statusValue.setTextColor(
                    resources.getColor(R.color.iot_redColor)
                )
            }
            binding.detailList.addView(
                view
            )
            // Readings below 200 count as desirable, 200 up to but not including 240 as
            // borderline, and 240 or more as high. A null reading counts as 0 and so as desirable.
            if ((value ?: 0.0) >= 200.0 && (value ?: 0.0) < 240.0) {
                borderlineH++
            } else if ((value ?: 0.0) >= 240.0) {
                highH++
            } else {
                desirableH++
            }
            view.setOnClickListener {
                navigateToAddCholesterol(dp)
            }
        }

        //Pie Chart Entries
        val entriesH = ArrayList<PieEntry>()
        // All three slices are added even when a count is zero, and this order decides which
        // colour each slice gets.
        desirableH.let { entriesH.add(PieEntry(it.toFloat(), "Desirable")) }
        borderlineH.let { entriesH.add(PieEntry(it.toFloat(), "Borderline high")) }
        highH.let { entriesH.add(PieEntry(it.toFloat(), "High")) }

        //Pie Chart Data Set
        val pieDataSet = PieDataSet(entriesH, "")
        // A text size of 0 hides the numbers drawn on the slices.
        pieDataSet.valueTextSize = 0f
        // Colours are assigned by slice index, so Desirable, Borderline high and High take the
        // first three in that order.
        pieDataSet.setColors(
            listOf(
                Color.parseColor("#ffe8e7"),
                Color.parseColor("#ee8486"),
                Color.parseColor("#f25c54"),
                Color.RED
            )
        )

        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.getDescription().setEnabled(false)
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)
        // The later setEntryLabelColor call below replaces this colour.
        binding.pieChart.setEntryLabelColor(Color.GREEN)
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setDrawHoleEnabled(true)

        binding.pieChart.setHoleColor(Color.WHITE)

        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(110)

        binding.pieChart.setHoleRadius(58f)
        binding.pieChart.setTransparentCircleRadius(61f)

        binding.pieChart.setDrawCenterText(false)

        binding.pieChart.setRotationAngle(0f)
        binding.pieChart.setRotationEnabled(false)
        binding.pieChart.setHighlightPerTapEnabled(false)

        // The animation restarts on every redraw, including when the pie chart is hidden.
        binding.pieChart.animateY(1400, Easing.EaseInOutQuad)

        val l = binding.pieChart.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f

        binding.pieChart.setEntryLabelColor(Color.WHITE)
        binding.pieChart.setEntryLabelTextSize(12f)

        pieData = null
        pieData = PieData(pieDataSet)

        // Both graphs get the mode so they can format their axes, whichever one is shown.
        binding.lineGraph.setMonthBoolean(monthBoolean ?: false)
        binding.barGraph.setMonthBoolean(monthBoolean ?: false)
        if (monthBoolean == true) {
            if (isSwitchToPieChart) {
                // The pie chart gets its data only when it is the chart being shown.
                binding.pieChart.setData(pieData)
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
            // The line graph uses the same daily points as the bar graph.
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
            binding.pieChart.visibility = View.GONE
            binding.switchBtn.visibility = View.GONE
        }
    }

    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * Stores the chosen range and mode, then refetches. The chart is redrawn only when the view
     * model's result arrives in the observer.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar == null || selectEndCalendar == null) {
            return
        }

        val simpleDateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd", Locale.US
            )
        // Locale.US keeps the digits ASCII whatever the device language, so 5 March 2024 is sent
        // as "2024-03-05".
        val start = simpleDateFormat.format(selectStartCalendar?.time)
        val end = simpleDateFormat.format(selectEndCalendar?.time)
        viewModel.getHealthDataEntriesSummary(
            start, end
        )
    }

    /**
     * Values below 200 are Desirable. Values from 200 up to and including 239 are Borderline High,
     * so 239.0 is borderline and 239.5 is High.
     */
    private fun getStatus(cholesterol: Double): String {
        return when {
            cholesterol < 200 -> STATUS_DESIRABLE
            cholesterol <= 239 -> STATUS_BORDERLINE
            else -> STATUS_HIGH
        }
    }

    /**
     * These strings are both the text shown in each row and the values the when blocks compare
     * against, so renaming one changes both.
     */
    companion object {
        const val STATUS_BORDERLINE = "Borderline High"
        const val STATUS_DESIRABLE = "Desirable"
        const val STATUS_HIGH = "High"
    }
}
