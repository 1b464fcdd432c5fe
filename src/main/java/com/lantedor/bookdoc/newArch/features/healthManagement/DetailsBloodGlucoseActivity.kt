/*
 * Shows blood glucose readings for a date range chosen in an embedded calendar, fetched through a
 * view model as a summary of average, min, max and per-entry data. A calendar result (onResult)
 * stores the range and month flag and calls refreshData, which requests the summary; the observer
 * on the view model then fills the labels and calls refreshDetails. refreshDetails builds one
 * graph point per day into barGraphData, then addDetailsList inflates one row per reading, counts
 * statuses for a pie chart and picks which chart to show. Until the calendar has reported a range,
 * refreshData does nothing. Status bands depend on the shared glucoseType, where "fasting" selects
 * the fasting thresholds and any other value, including null, selects the non-fasting ones.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsBloodGlucoseBinding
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
import org.json.JSONArray
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class DetailsBloodGlucoseActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    private lateinit var binding: IotActivityDetailsBloodGlucoseBinding
    /**
     * Flipped by the switch button and read only in the month layout, where true shows the pie
     * chart instead of the bar graph.
     */
    var isSwitchToPieChart: Boolean = false
    var pieData:PieData?=null
    /**
     * PUBLICATION lets racing threads each run the initializer while all of them see the same
     * published instance.
     */
    private val viewModel: DetailsBloodGlucoseViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, DetailsBloodGlucoseViewModel::class.java)
    }
    /**
     * Both bounds stay null until onResult, and refreshData and refreshDetails return early while
     * either is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null

    /**
     * Nullable flag from the calendar; only an exact true selects the month layout, so null and
     * false both show the line graph.
     */
    var monthBoolean: Boolean? = false

    /**
     * Rebuilt from empty on every refreshDetails call and handed by reference to whichever graph
     * is shown.
     */
    var barGraphData: MutableList<LineBarGraphData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsBloodGlucoseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()

        viewModels.add(viewModel)
        setListeners()
        setObservers()

        // The calendar reports its chosen range back through onResult on this activity, which is
        // also passed as the result interface.
        CalendarDialog2.openCalendar(
            this,
            this,
            this,
            CalendarDialog2.DATE,
            noElse = false,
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
        // Refetches when the activity returns to the foreground, such as after
        // AddBloodGlucoseActivity closes, and is a no-op before the first calendar result.
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this){ event ->
            val averageComment = event?.peekContent()?.meta?.averageComment
            val average = event?.peekContent()?.meta?.average ?: 0.0f
            // Formatting uses the default locale, so 5.456 becomes "5.46" but may show a comma as
            // the decimal separator.
            binding.scoreValue.text = String.format("%.2f", average)
            val subTitle = averageComment ?: ""
            binding.scoreSubTitle.text = subTitle

            // A missing min or max is shown as 0.00 inside the localized label template.
            val lowest = getString(R.string.iot_lowest_label).format(String.format("%.2f", event?.peekContent()?.meta?.min  ?: 0.00))
            binding.lowestLabel.text = lowest
            val highest = getString(R.string.iot_highest_label).format(String.format("%.2f", event?.peekContent()?.meta?.max ?: 0.00))
            binding.highestLabel.text = highest

            val list = event?.peekContent()?.healthDataEntries

            // Passes the stored range rather than values from the event, so the range that was
            // last selected is used.
            refreshDetails(selectStartCalendar, selectEndCalendar, list)

        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.addButton.setOnClickListener {
            MainMonitorActivity.setFromMain(false)
            navigateToAddBloodGlucose()
        }
        binding.switchBtn.setOnClickListener {
            // Only the flag changes here; the chart swap happens once the refetched summary
            // reaches the observer and addDetailsList runs.
            isSwitchToPieChart = !isSwitchToPieChart
            refreshData()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /**
     * Produces the daily graph points from the range start up to the end date, at most 31, then
     * hands the raw entries to addDetailsList.
     */
    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        entries: List<HealthDataEntryResponse>?
    ) {

        if (startCalendar == null || endCalendar == null) return

        // select the 31 days from the startCalendar
        val inspect = Calendar.getInstance()
        // Copies only year, month and day into fresh calendars, so the time of day from
        // Calendar.getInstance is kept and inspect.time carries the current clock time.
        val inspectEnd = Calendar.getInstance()
        inspect.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
        inspect.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
        inspect.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
        inspectEnd.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
        inspectEnd.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
        inspectEnd.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))

        barGraphData.clear()
        // Keyed by day of month only; since entries are sorted by date first, a later reading on
        // the same day overwrites an earlier one, so readings at 08:00 and 20:00 on the 3rd leave
        // the 20:00 one.
        val entriesMap = mutableMapOf<Int, HealthDataEntryResponse?>()
        entries?.sortedBy {
            it.date
        }?.forEach {
            val cal = Calendar.getInstance()
            cal.time = it.date
            entriesMap[cal.get(Calendar.DAY_OF_MONTH)] = it
        }

        // one entry per day up to the end date, days without data get 0.0
        for (i in 0 until 31) {
            // With start 28 Jan and end 2 Feb, inspect runs through 28 Jan to 2 Feb (six points);
            // on 3 Feb the first check blocks it.
            var allow = true
            if (inspect.get(Calendar.YEAR) == inspectEnd.get(Calendar.YEAR) &&
                inspect.get(Calendar.MONTH) >= inspectEnd.get(Calendar.MONTH) &&
                inspect.get(Calendar.DAY_OF_MONTH) > inspectEnd.get(Calendar.DAY_OF_MONTH)
            ) allow = false

            // Also blocks a later month in the same year regardless of day; the checks compare
            // within one year only.
            if (inspect.get(Calendar.YEAR) == inspectEnd.get(Calendar.YEAR) &&
                inspect.get(Calendar.MONTH) > inspectEnd.get(Calendar.MONTH)
            ) allow = false
            if (allow) {
                // Days with no reading get value 0.0, which falls in the Normal band for both
                // fasting and non-fasting.
                val entry = entriesMap[inspect.get(Calendar.DAY_OF_MONTH)]
                val value = entry?.value ?: 0.0
                // Example: a fasting 6.2 is Borderline, drawn as GraphStatus.HIGH; a non-fasting
                // 11.1 is Higher, drawn as GraphStatus.RISK.
                val status = if (glucoseType == "fasting") {
                    getStatusFasting(value)
                } else {
                    getStatusNonFasting(value)
                }

                barGraphData.add(
                    LineBarGraphData(
                        inspect.time,
                        entry?.value?.toString() ?: "0.0",
                        when (status) {
                            HEALTH_STATUS_NORMAL -> GraphStatus.NORMAL
                            HEALTH_STATUS_BORDERLINE -> GraphStatus.HIGH
                            else -> GraphStatus.RISK
                        }
                    )
                )

                // The date advances only on allowed passes, so once a blocked day is reached every
                // remaining pass is skipped as well.
                inspect.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        addDetailsList(entries)
    }

    /**
     * Rebuilds the reading rows from scratch, tallies statuses for the pie chart and then selects
     * which chart and switch button are visible.
     */
    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        binding.detailList.removeAllViews()
        var highestStatusCount = 0
        var higherStatusCount = 0
        var normalStatusCount = 0
        val entries_1 = ArrayList<PieEntry>()


        entries?.forEach { healthDataEntryResponse ->

            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val convertView: View =
                inflater.inflate(R.layout.iot_view_details_blood_glucose, binding.detailList, false)

            val date = convertView.findViewById<TextView>(R.id.dateValue)
            val value = convertView.findViewById<TextView>(R.id.mmoValue)
            val statusValue = convertView.findViewById<TextView>(R.id.statusValue)
            val fastingLabel = convertView.findViewById<TextView>(R.id.fastingLabel)

            val greenColor = resources.getColor(R.color.iot_greenColor)
            val orangeColor = resources.getColor(R.color.iot_orangeColor3)
            val redColor = resources.getColor(R.color.iot_redColor)

            date.text = DateTimeUtilsX.formatDateIntoString(healthDataEntryResponse.date, "dd MMM yyyy, HH:mm:ss")
            value.text = healthDataEntryResponse.value.toString()
            // Uses the same thresholds as refreshDetails; a null value counts as 0.0 for status
            // while its text still shows "null".
            val status = if (glucoseType == "fasting") {
                getStatusFasting(healthDataEntryResponse.value ?: 0.0)
            } else {
                getStatusNonFasting(healthDataEntryResponse.value ?: 0.0)
            }
            statusValue.text = status
            // get capitalize first letter
            fastingLabel.text = glucoseType?.capitalize()
            when (status) {
                HEALTH_STATUS_NORMAL -> statusValue.setTextColor(greenColor)
                HEALTH_STATUS_BORDERLINE -> statusValue.setTextColor(orangeColor)
                HEALTH_STATUS_HIGHER -> statusValue.setTextColor(redColor)
            }

            // Each reading adds one to the counter that is later passed to the pie slice labelled
            // with its status.
            when (status) {
                HEALTH_STATUS_NORMAL -> highestStatusCount++
                HEALTH_STATUS_BORDERLINE -> normalStatusCount++
                HEALTH_STATUS_HIGHER -> higherStatusCount++
            }

            binding.detailList.addView(convertView)
            convertView.setOnClickListener {
                navigateToAddBloodGlucose(healthDataEntryResponse)
            }
        }

        // Slices follow the order Normal, Borderline, Higher; with no entries all three are zero.
        entries_1.add(PieEntry(highestStatusCount.toFloat(), HEALTH_STATUS_NORMAL))
        entries_1.add(PieEntry(normalStatusCount.toFloat(), HEALTH_STATUS_BORDERLINE))
        entries_1.add(PieEntry(higherStatusCount.toFloat(), HEALTH_STATUS_HIGHER))

        val dataSet =  PieDataSet(entries_1, "")
        // Zero text size hides the numbers drawn on the slices.
        dataSet.setValueTextSize(0f)
        dataSet.colors = listOf(
            Color.parseColor("#ffe8e7"),
            Color.parseColor("#ee8486"),
            Color.parseColor("#f25c54"),
            Color.RED
        )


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

        val l: Legend = binding.pieChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f


        binding.pieChart.setEntryLabelColor(Color.WHITE)
        binding.pieChart.setEntryLabelTextSize(12f)

        // A new PieData is built on every call, so the chart never keeps values from an earlier
        // range.
        pieData=null
        pieData = PieData(dataSet)

        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.barGraph.setMonthBoolean(monthBoolean == true)
        // Month view offers the bar/pie switch; otherwise the line graph is shown alone and the
        // switch is hidden.
        if (monthBoolean == true) {
            if (isSwitchToPieChart) {
                binding.pieChart.data=pieData
                binding.barGraph.visibility = View.GONE
                binding.pieChart.visibility = View.VISIBLE
            } else {
                binding.barGraph.data = barGraphData
                binding.barGraph.visibility = View.VISIBLE
                binding.pieChart.visibility = View.GONE
            }
            binding.lineGraph.visibility = View.GONE
            binding.switchBtn.visibility = View.VISIBLE
        } else {
            binding.lineGraph.data = barGraphData
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
            binding.pieChart.visibility = View.GONE
            binding.switchBtn.visibility = View.GONE
        }
    }


    companion object {

        /**
         * Shared by every instance and set outside this class; compared against the exact string
         * "fasting" in status, fetch and navigation code.
         */
        var glucoseType: String? = null
        const val HEALTH_STATUS_NORMAL = "Normal"
        const val HEALTH_STATUS_BORDERLINE = "Borderline"
        const val HEALTH_STATUS_HIGHER = "Higher"

    }

    /**
     * Called by CalendarDialog2 with the chosen range; storing both bounds before refreshData is
     * what lets the fetch run.
     */
    override fun onResult(
        startCalendar: Calendar,
        endCalendar: Calendar,
        monthSelection: Boolean?
    ) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar == null || selectEndCalendar == null) return
        // Locale.US keeps the dates in ASCII digits such as "2024-03-05" whatever the device
        // locale.
        val startDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectStartCalendar!!.time)
        val endDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectEndCalendar!!.time)
        // The chosen key selects which series the summary returns; the first check is redundant
        // next to the equality test.
        if (glucoseType != null && glucoseType == "fasting") {
            viewModel.getHealthDataEntriesSummary(
                "blood_glucose_fasting",
                startDateString,
                endDateString
            )
        } else {
            viewModel.getHealthDataEntriesSummary("blood_glucose", startDateString, endDateString)
        }
    }

    /**
     * Fasting bands: up to 5.0 Normal, above 5.0 through 6.9 Borderline, above 6.9 Higher, so 6.95
     * counts as Higher.
     */
    private fun getStatusFasting(value: Double): String {
        return if (value <= 5.0) {
            HEALTH_STATUS_NORMAL
        } else if (value <= 6.9) {
            HEALTH_STATUS_BORDERLINE
        } else {
            HEALTH_STATUS_HIGHER
        }
    }

    /**
     * Non-fasting bands: below 7.8 Normal, 7.8 through 11.0 Borderline, above 11.0 Higher, so
     * exactly 7.8 is already Borderline.
     */
    private fun getStatusNonFasting(value: Double): String {
        return if (value < 7.8) {
            HEALTH_STATUS_NORMAL
        } else if (value <= 11.0) {
            HEALTH_STATUS_BORDERLINE
        } else {
            HEALTH_STATUS_HIGHER
        }
    }

    /**
     * Opens the add screen with no item for a new reading, or with the tapped row's entry so it
     * can be edited.
     */
    private fun navigateToAddBloodGlucose(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddBloodGlucoseActivity::class.java)
        intent.putExtra(
            "EXTRA_IS_FASTING",
            glucoseType == "fasting"
        )
        intent.putExtra("EXTRA_DATA", item as Serializable?)
        // CLEAR_TOP removes any activities above an existing AddBloodGlucoseActivity in the task
        // instead of stacking another copy on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }
}
