/*
 * Shows a date-range summary of muscle-mass readings, with a calendar picker embedded in the
 * layout. When the picker reports a range through onResult, the activity stores the range and
 * month flag, then asks the view model for a summary between two yyyy-MM-dd strings. The summary
 * observer fills the score labels, then refreshDetails turns the stored range into one graph point
 * per day. After that, addDetailsList rebuilds the entry rows and shows either the bar graph or
 * the line graph. Tapping a row or the add button opens AddMuscleMassActivity, and onStart fetches
 * again for the stored range, so the screen refreshes on return.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isGone
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsMuscleMassBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class DetailsMuscleMassActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    /**
     * Built on first access; PUBLICATION mode lets concurrent first accesses each run the
     * initializer, but only the first result is kept.
     */
    private val viewModel : DetailsMuscleMassViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(DetailsMuscleMassViewModel::class.java) }

    private lateinit var binding: IotActivityDetailsMuscleMassBinding
    /**
     * These are set only by onResult; while either is null, refreshData and refreshDetails return
     * without doing anything.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * This comes from the calendar as a nullable flag; it is compared with true, so null behaves
     * like false and selects the line graph.
     */
    var monthBoolean: Boolean? = false

    /**
     * Cleared and refilled by refreshDetails on every summary, then handed by addDetailsList to
     * whichever graph is visible.
     */
    var barGraphData = mutableListOf<LineBarGraphData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsMuscleMassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)

        setListeners()
        setObservers()

        val selectedDates = JSONArray()
        val selectedDatesIntervals = JSONArray()
        // This activity receives the calendar's results, and the calendar draws into
        // calendarContentView; the two empty arrays preselect no dates.
        CalendarDialog2.openCalendar(this, this, this,
            CalendarDialog2.DATE, false, selectedDates, selectedDatesIntervals,
            0, 0, 0, 0, binding.mainCalendarView.calendarContentView)

    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreate and again on every return to this screen, so a range picked
        // earlier is fetched again; before the first onResult it does nothing.
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) {
            // Missing meta falls back to 0 for the numbers and to an empty comment.
            val meta = it?.peekContent()?.meta

            binding.apply {
                scoreValue.text = "%.0f".format(meta?.average ?: 0f)

                scoreSubTitle.text = meta?.averageComment?:""

                // The value is rounded to a whole number before it goes into the localized label,
                // so a minimum of 42.6 shows as 43.
                lowestLabel.text = getString(R.string.iot_lowest_label).format("%.0f".format(meta?.min ?: 0.0))

                highestLabel.text = getString(R.string.iot_highest_label).format("%.0f".format(meta?.max ?: 0.0))
            }

            val details = it?.peekContent()?.healthDataEntries
            // The range comes from the last onResult, not from the response.
            refreshDetails(selectStartCalendar, selectEndCalendar, details)
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.addButton.setOnClickListener {
            navigateToAddMuscleMass()
        }
    }

    private fun navigateToAddMuscleMass(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddMuscleMassActivity::class.java)
        // The extra is null when launched from the add button and holds the tapped entry when
        // launched from a row.
        intent.putExtra("EXTRA_DATA", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /**
     * Walks a cursor from the start day to the end day and appends one point per day, at most 31
     * points.
     */
    private fun refreshDetails(startCalendar: Calendar?, endCalendar: Calendar?, entries: List<HealthDataEntryResponse>?) {
        if (startCalendar == null || endCalendar == null) {
            return
        }

        // Only year, month and day are copied; the time of day stays at the current time from
        // getInstance, for both the cursor and the end.
        val w1StartCal = Calendar.getInstance().apply {
            set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
            set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
        }

        val w1EndCal = Calendar.getInstance().apply {
            set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
            set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))
        }

        val barGraphRandom = Random()
        barGraphData.clear()

        // Entries are keyed by day of month only, and sorting by date means a later reading
        // overwrites an earlier one. For example, with readings at 08:00 and 20:00 on the same
        // day, the 20:00 value is plotted.
        val detailsMap = mutableMapOf<Int, HealthDataEntryResponse>()

        entries?.sortedBy { it.date }?.forEach {
            val cal = Calendar.getInstance().apply {
                time = it.date
            }
            detailsMap[cal.get(Calendar.DAY_OF_MONTH)] = it
        }

        // The fixed 31 passes cap the points, so a longer range is cut off after its 31st day.
        for (i in 0..30) {
            // The cursor stops advancing once it passes the end date
            val isInWeek: Boolean = !((w1StartCal.get(Calendar.YEAR) == w1EndCal.get(Calendar.YEAR))
                    && w1StartCal.get(Calendar.MONTH) >= w1EndCal.get(Calendar.MONTH)
                    && w1StartCal.get(Calendar.DAY_OF_MONTH) > w1EndCal.get(Calendar.DAY_OF_MONTH))

            // Compares the year first, then the month, so a range that crosses a year boundary
            // (for example December to January) continues into the next year.
            val isNotGreaterThanInterval: Boolean = w1StartCal.get(Calendar.YEAR) < w1EndCal.get(Calendar.YEAR)
                    || (w1StartCal.get(Calendar.YEAR) == w1EndCal.get(Calendar.YEAR)
                    && w1StartCal.get(Calendar.MONTH) <= w1EndCal.get(Calendar.MONTH))
            val isInInterval = isInWeek && isNotGreaterThanInterval

            if (isInInterval) {
                barGraphRandom.nextInt(200)
                // A day with no entry gets value 0.0, which becomes status LOW and the label "0".
                val entry = detailsMap[w1StartCal.get(Calendar.DAY_OF_MONTH)]
                val value = entry?.value ?: 0.0
                var status: GraphStatus? = null
                // The graph buckets are: up to 50 is LOW, up to 80 is NORMAL, up to 100 is HIGH,
                // and anything above is RISK. For example, 85 becomes HIGH.
                if (value <= 50) {
                    status = GraphStatus.LOW
                } else if (value <= 80) {
                    status = GraphStatus.NORMAL
                } else if (value <= 100) {
                    status = GraphStatus.HIGH
                } else {
                    status = GraphStatus.RISK
                }

                val item = LineBarGraphData(
                    date = w1StartCal.time,
                    value = entry?.value?.toInt()?.toString() ?: "0",
                    status = status
                )
                barGraphData.add(item)
                w1StartCal.add(Calendar.DATE, 1)
            }
        }
        // barGraphData must be filled before this call, because addDetailsList passes it to a
        // graph.
        addDetailsList(entries)
    }

    /**
     * The list-row labels are: up to 50 is Low, up to 100 is Normal, up to 130 is High, and
     * anything above is Risk. For example, 120 gives High.
     */
    private fun getStatus(calories: Double): String {
        return when {
            calories <= 50.0 -> {
                "Low"
            }

            calories <= 100.0 -> {
                "Normal"
            }

            calories <= 130.0 -> {
                "High"
            }

            else -> {
                "Risk"
            }
        }
    }


    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        // Clears the old rows first, so repeated summaries do not stack rows; the new rows keep
        // the order of the response list, without sorting.
        binding.detailList.removeAllViews()
        entries?.forEach {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val detailsItemView = inflater.inflate(R.layout.iot_view_details_muscle_mass, binding.detailList, false)

            val dateValueTextView = detailsItemView.findViewById<TextView>(R.id.dateValue)
            val mmoValueTextView = detailsItemView.findViewById<TextView>(R.id.mmoValue)
            val statusTextView = detailsItemView.findViewById<TextView>(R.id.statusValue)

            dateValueTextView.text = DateTimeUtilsX.formatDateIntoString(
                inputDate = it.date,
                format = "dd MMM yyyy, HH:mm:ss"
            )
            mmoValueTextView.text = "%.0f".format(it.value)

            // A null value is rated as 0.0, which gives "Low".
            val status = getStatus(it.value ?: 0.0)
            statusTextView.text = status

            // The cases must match the strings returned by getStatus exactly; a status with no
            // case keeps the layout's default colour.
            when(status) {
                "Low" -> {
                    statusTextView.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }
                "Normal" -> {
                    statusTextView.setTextColor(resources.getColor(R.color.iot_greenColor))
                }
                "High" -> {
                    statusTextView.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }
                "Risk" -> {
                    statusTextView.setTextColor(resources.getColor(R.color.iot_redColor))
                }
            }
            binding.detailList.addView(detailsItemView)
            // Inside this listener, it is still the entry from forEach, because the click
            // parameter is ignored; the tap opens the add screen for that entry.
            detailsItemView.setOnClickListener { _ ->
                navigateToAddMuscleMass(it)
            }
        }
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        // Exactly one graph is visible at a time: bar for a month selection, line otherwise.
        if (monthBoolean == true) {
            binding.barGraph.setLineDividerHeight(100f)
            binding.barGraph.setData(barGraphData)
            binding.barGraph.isGone = false
            binding.lineGraph.isGone = true
        } else {
            binding.lineGraph.setLineDividerHeight(100f)
            binding.lineGraph.setData(data = barGraphData)
            binding.lineGraph.isGone = false
            binding.barGraph.isGone = true
        }
    }

    /**
     * Called by CalendarDialog2 when a range is picked; the stored range is then fetched
     * immediately.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        val selectStart = selectStartCalendar
        val selectEnd = selectEndCalendar
        if (selectStart == null || selectEnd == null) {
            return
        }
        // Locale.US keeps the digits in Western form whatever the device locale; the pattern
        // zero-pads month and day.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = formatter.format(selectStart.time)
        val endDate = formatter.format(selectEnd.time)

        viewModel.getHealthDataEntriesSummary(startDate, endDate)
    }
}
