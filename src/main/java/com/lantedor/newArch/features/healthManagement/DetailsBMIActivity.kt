/*
 * Shows a BMI summary and history for a date range picked in a calendar embedded in the screen.
 * Opening the calendar in onCreate leads to onResult, which stores the range and month flag and
 * asks the view model for a summary. The summary observer fills the score labels and calls
 * refreshDetails. refreshDetails builds one graph point per day into lineGraphList, then
 * addDetailsList inflates a row per entry and hands the points to the bar or line graph. The
 * calendars, monthBoolean and lineGraphList are shared state, and onResult must set them before
 * the data arrives.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsBmiBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailsBMIActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    /**
     * The view model is created on first access. PUBLICATION mode lets concurrent first reads each
     * run the initializer, but only one result is kept.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsBMIViewModel::class.java)
    }
    private lateinit var binding: IotActivityDetailsBmiBinding


    /**
     * These are set only in onResult. While either is null, refreshDetails draws nothing, so a
     * summary that arrives before a range is picked leaves the screen empty.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null

    /**
     * Cleared and refilled on each refresh. addDetailsList reads it afterwards to feed the chosen
     * graph.
     */
    var lineGraphList: MutableList<LineBarGraphData> = ArrayList()
    /**
     * Nullable, and always compared with == true, so null behaves like false and selects the line
     * graph.
     */
    var monthBoolean: Boolean? = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsBmiBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)
            supportActionBar?.hide()
            viewModels.add(viewModel)
            // Listeners and observers are attached before the calendar, so the observer is already
            // in place for the load that onResult starts.
            setListeners()
            setObservers()
            CalendarDialog2.openCalendar(
                this@DetailsBMIActivity,
                this@DetailsBMIActivity,
                this@DetailsBMIActivity,
                CalendarDialog2.DATE,
                false,
                JSONArray(),
                JSONArray(),
                0L,
                0L,
                0L,
                0L,
                mainCalendarView.calendarContentView
            )
        }
    }


    private fun IotActivityDetailsBmiBinding.setListeners() {
        leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    private fun IotActivityDetailsBmiBinding.setObservers() {
        viewModel.run {
            // A null event, response or meta field falls back to 0.0 or empty text rather than
            // leaving the labels stale.
            getEntriesSummarySuccess.observe(this@DetailsBMIActivity) { event ->
                val response = event?.peekContent()

                val meta = response?.meta
                // Rounds to one decimal in the default locale, so 22.46 shows as 22.5, and some
                // locales use a decimal comma.
                scoreValue.text = String.format("%.1f", meta?.current ?: 0.0)
                scoreSubTitle.text = meta?.currentComment ?: ""
                lowestLabel.text = String.format(
                    getString(R.string.iot_lowest_label),
                    String.format("%.1f", meta?.min ?: 0.0)
                )
                highestLabel.text = String.format(
                    getString(R.string.iot_highest_label),
                    String.format("%.1f", meta?.max ?: 0.0)
                )
                val listcalender = response?.healthDataEntries

                refreshDetails(
                    selectStartCalendar,
                    selectEndCalendar,
                    listcalender
                )
            }

        }
    }


    private fun IotActivityDetailsBmiBinding.refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        list: List<HealthDataEntryResponse>?
    ) {
        // Only year, month and day are copied onto fresh calendars, so the time of day stays at
        // the current time. Advancing start later never touches the caller's calendars.
        if (startCalendar != null && endCalendar != null) {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            start.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
            start.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
            start.set(Calendar.DATE, startCalendar.get(Calendar.DATE))

            end.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
            end.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
            end.set(Calendar.DATE, endCalendar.get(Calendar.DATE))
            lineGraphList.clear()
            // Keyed by day of month only. Entries are applied in date order, so for two readings
            // on the same day the later one overwrites the earlier. Days with the same number in
            // different months also share one slot.
            val entriesByDay: HashMap<Int, HealthDataEntryResponse> = HashMap<Int, HealthDataEntryResponse>()
            list?.sortedBy {
                it.date
            }?.forEach { entry ->
                val cal = Calendar.getInstance()
                cal.time = entry.date_2
                entriesByDay[cal.get(Calendar.DATE)] = entry
            }

            // One graph point per day of the selected range, at most 31 days
            for (i in 0..30) {
                // Once go turns false, start is no longer advanced, so every later pass also skips
                // and the list stops growing.
                var go = true
                // Stops once start passes the end date within the same year and month. For a 1 to 7
                // March range, the eighth pass finds 8 > 7.
                if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) >= end.get(
                        Calendar.MONTH
                    ) && start.get(Calendar.DATE) > end.get(Calendar.DATE)
                ) {
                    go = false
                }
                // Also stops once start rolls into a later month or year than the end date.
                if (start.get(Calendar.YEAR) > end.get(Calendar.YEAR) || (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) > end.get(Calendar.MONTH))) {
                    go = false
                }
                if (go) {
                    // A day without an entry still gets a point, labelled 0.0, whose status
                    // getGraphStatus maps to LOW.
                    val entry = entriesByDay[start.get(Calendar.DATE)]
                    lineGraphList.add(
                        LineBarGraphData(
                            start.time,
                            String.format("%.1f", entry?.value ?: 0.0), getGraphStatus(entry?.value),
                        )
                    )
                    // Only advanced when a point was added, which keeps start equal to the date of
                    // the next point.
                    start.add(Calendar.DATE, 1)
                }
            }

            // The detail rows use the full unfiltered list, not only the days that got graph
            // points.
            this.addDetailsList(list)
        }
    }

    private fun IotActivityDetailsBmiBinding.addDetailsList(list: List<HealthDataEntryResponse>?) {
        // Removing old rows first means each new summary replaces the list instead of appending to
        // it.
        detailList.removeAllViews()
        list?.forEach { item ->

            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Each row reuses a shared row layout with the arrow hidden and the label fixed, and
            // it is inflated against detailList without being attached until addView.
            val convertView: View = inflater.inflate(R.layout.iot_view_details_heart_rate, detailList, false)
            val dateValue: TextView = convertView.findViewById(R.id.dateValue) as TextView
            val mmoLabel: TextView = convertView.findViewById(R.id.mmoLabel) as TextView
            val mmoValue: TextView = convertView.findViewById(R.id.mmoValue) as TextView
            val statusValue: TextView = convertView.findViewById(R.id.statusValue) as TextView
            val arrowIcon: ImageView = convertView.findViewById(R.id.arrowIcon) as ImageView
            arrowIcon.visibility = View.GONE

            mmoLabel.text = "bmi"
            dateValue.text = DateTimeUtilsX.formatDateIntoString(item.date_2, "dd MMM yyyy, HH:mm:ss")
            // A missing value is shown as 0.0, which getStatus classes as Underweight.
            val value = item.value ?: 0.0
            mmoValue.text = String.format("%.1f", value)
            val status = getStatus(value)
            statusValue.text = status
            statusValue.visibility = View.VISIBLE
            // Any status text other than these four would keep the layout's default color, though
            // getStatus only returns these four.
            when (status) {
                "Underweight" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }
                "Ideal" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_greenColor))
                }
                "Overweight" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                }
                "Obese" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                }

            }

            detailList.addView(convertView)

        }
        // Both graphs get the flag, but only the one matching it receives data and is made
        // visible.
        lineGraph.monthBoolean = monthBoolean == true
        barGraph.monthBoolean = monthBoolean == true
        if (monthBoolean == true) {
            barGraph.setData(lineGraphList)
            barGraph.visibility = View.VISIBLE
            lineGraph.visibility = View.GONE

        } else {
            lineGraph.setData(lineGraphList)
            lineGraph.visibility = View.VISIBLE
            barGraph.visibility = View.GONE
        }
    }

    /**
     * The range and flag are stored before the request is made, so the observer can rebuild the
     * graph with them when the summary returns.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection

        // Locale.US keeps the digits ASCII whatever the device locale, giving query dates such as
        // year-month-day with two-digit month and day.
        val format =SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDateFormat=format.format(startCalendar.time)
        val endDateFormat = format.format(endCalendar.time)
        viewModel.getHealthDataEntriesSummary(startDateFormat, endDateFormat,)
    }

    /**
     * Boundaries trace as follows: 18.4 is Underweight, 18.5 and 24.9 are Ideal, 24.95 and 29.9
     * are Overweight, and 29.95 is Obese. Zero is Underweight.
     */
    fun getStatus(value: Double): String {
        return when {
            value < 18.5 -> "Underweight"
            value <= 24.9 -> "Ideal"
            value <= 29.9 -> "Overweight"
            else -> "Obese"
        }

    }

    /**
     * Unlike getStatus, this maps zero or null to LOW, so empty days in the graph stand apart from
     * real underweight readings.
     */
    private fun getGraphStatus(value: Double?): GraphStatus {
        return when {
            value == null || value <= 0.0                     -> GraphStatus.LOW
            value < 18.5                                      -> GraphStatus.HIGH     // Using HIGH for "Underweight" (warning)
            value <= 24.9                                     -> GraphStatus.NORMAL   // "Ideal"
            value <= 29.9                                     -> GraphStatus.HIGH     // "Overweight" (warning)
            else                                              -> GraphStatus.RISK     // "Obese" (risk)
        }
    }
}
