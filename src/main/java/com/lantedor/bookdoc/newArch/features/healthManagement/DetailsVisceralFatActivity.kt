/*
 * Shows a visceral fat screen where a date range from an embedded calendar drives a summary
 * request, and the response fills score labels, a graph of up to 31 days and a tappable list of
 * entries. CalendarDialog2 reports a range through onResult, which stores it with the month flag
 * and calls refreshData, and onStart repeats that request with the stored range. The view model's
 * summary event reaches the observer, which writes the average, minimum and maximum and passes the
 * entries to refreshDetails. refreshDetails rebuilds barGraphData day by day, then addDetailsList
 * rebuilds the rows and hands barGraphData to whichever graph the month flag selects.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsVisceralFatBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Random

class DetailsVisceralFatActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsVisceralFatBinding
    /**
     * Range bounds last reported by the calendar. Both stay null until onResult runs, and
     * refreshData and refreshDetails do nothing while either is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null

    /**
     * With PUBLICATION the initializer may run on several threads at once, but only the first
     * value produced is kept.
     */
    private val viewModel: DetailsVisceralFatViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsVisceralFatViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsVisceralFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Attaches the calendar inside calendarContentView with this activity as the result
        // listener, so range picks arrive in onResult.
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
            binding.mainCalendarView.calendarContentView,
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the add screen, so the list and graph
        // reload for the stored range.
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) { event ->
            val response = event?.peekContent()
            val meta = response?.meta
            // Missing meta values fall back to zero and an empty comment. %.0f rounds to a whole
            // number, so an average of 12.6 shows as 13.
            binding.scoreValue.text = String.format("%.0f", meta?.average ?: 0f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text = String.format(
                getString(R.string.iot_lowest_label),
                String.format("%.0f", meta?.min ?: 0.0)
            )

            binding.highestLabel.text = String.format(
                getString(R.string.iot_highest_label),
                String.format("%.0f", meta?.max ?: 0.0)
            )

            // Uses the range stored at the time the response arrives, and refreshDetails draws
            // nothing if either bound is null.
            refreshDetails(selectStartCalendar, selectEndCalendar, event?.peekContent()?.healthDataEntries)
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressed() }
        binding.addButton.setOnClickListener { navigateToAddMuscleMass() }
    }

    /**
     * The add button passes no item, so EXTRA_DATA is null. A tapped row passes its entry.
     * CLEAR_TOP removes any activities above an existing AddVisceralFatActivity in the task.
     */
    private fun navigateToAddMuscleMass(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddVisceralFatActivity::class.java).apply {
            putExtra("EXTRA_DATA", item)
        }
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
     * Only true selects the bar graph. Null and false both select the line graph.
     */
    var monthBoolean: Boolean? = false

    private fun refreshDetails(selectStartCalendar: Calendar?, selectEndCalendar: Calendar?, healthDataEntries: List<HealthDataEntryResponse>?) {

        if (selectStartCalendar != null && selectEndCalendar != null) {
            // Fresh calendars take only year, month and day, so advancing startDate below never
            // changes the caller's calendar. The time of day stays at the current time.
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()

            startDate[Calendar.YEAR] = selectStartCalendar[Calendar.YEAR]
            startDate[Calendar.MONTH] = selectStartCalendar[Calendar.MONTH]
            startDate[Calendar.DAY_OF_MONTH] = selectStartCalendar[Calendar.DAY_OF_MONTH]

            endDate[Calendar.YEAR] = selectEndCalendar[Calendar.YEAR]
            endDate[Calendar.MONTH] = selectEndCalendar[Calendar.MONTH]
            endDate[Calendar.DAY_OF_MONTH] = selectEndCalendar[Calendar.DAY_OF_MONTH]

            barGraphData.clear()

            val dateToVisceralFatMap = HashMap<Int, HealthDataEntryResponse>()
            healthDataEntries?.sortedBy { it.date }?.forEach {
                val calendar = Calendar.getInstance()
                calendar.time = it.date
                // Entries are keyed by calendar date. Two entries on the same day keep the
                // later one because the list is sorted first.
                dateToVisceralFatMap[dayKey(calendar)] = it
            }

            // The loop runs 31 times, but startDate advances only when a point is added. Once it
            // passes the end date, every remaining iteration skips, so a 7-day range yields 7
            // points.
            for (i in 0..30) {
                val isYearInRange = startDate[Calendar.YEAR] == endDate[Calendar.YEAR]

                // Ensure we do not go beyond end date; year, month and day are compared as one date key.
                var completed =
                    dayKey(startDate) <= dayKey(endDate)
                // For bounds in the same year, a start month after the end month also stops the
                // point from being added.
                if (isYearInRange && startDate[Calendar.MONTH] > endDate[Calendar.MONTH]) {
                    completed = false
                }
                if (!completed) continue // Skip once the date is beyond the end date

                Random().nextInt(200)
                // Determine status based on the day's value
                val responseData = dateToVisceralFatMap[dayKey(startDate)]
                // A day with no entry counts as 0.0, so it is LOW with the label "0". A value of
                // 85 is above 80 and at most 100, so it is HIGH. A value of 101 is RISK.
                val status = when {
                    (responseData?.value
                        ?: 0.0) <= 50.0 -> GraphStatus.LOW

                    (responseData?.value ?: 0.0) <= 80.0 -> GraphStatus.NORMAL
                    (responseData?.value
                        ?: 0.0) <= 100.0 -> GraphStatus.HIGH

                    else -> GraphStatus.RISK
                }

                // Add data to graph
                barGraphData.add(
                    LineBarGraphData(
                        startDate.time,
                        responseData?.value?.toInt()?.toString() ?: "0",
                        status
                    )
                )

                // Increment start date by 1 day
                startDate.add(Calendar.DAY_OF_MONTH, 1)
            }

            // Called after barGraphData is filled, because addDetailsList is where the graphs
            // receive it.
            addDetailsList(healthDataEntries)
        }
    }

    /**
     * MONTH is zero-based and both month and day stay below 100, so key order matches date order.
     * Day 15 of March in year Y gives Y*10000 + 2*100 + 15.
     */
    private fun dayKey(calendar: Calendar): Int =
        calendar[Calendar.YEAR] * 10000 + calendar[Calendar.MONTH] * 100 + calendar[Calendar.DAY_OF_MONTH]

    /**
     * Applies only to the list rows. For example, 120 is above 100 and at most 130, so it gives
     * "High", and 0.0 gives "Low".
     */
    private fun getStatus(value: Double): String {
        return when {
            value <= 50.0 -> "Low"
            value <= 100.0 -> "Normal"
            value <= 130.0 -> "High"
            else -> "Risk"
        }
    }

    /**
     * Filled by refreshDetails and read by addDetailsList, which passes it to the graph that is
     * shown.
     */
    var barGraphData = mutableListOf<LineBarGraphData>()

    private fun addDetailsList(healthDataEntries: List<HealthDataEntryResponse>?) {
        // Each summary response rebuilds the list, so clearing first keeps rows from piling up
        // across refreshes.
        binding.detailList.removeAllViews() // Clear existing details
        // Rows follow the order in which the entries were received. The sorted copy is used only
        // to build the day map.
        healthDataEntries?.forEach {data ->
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflatedLayout: View =
                inflater.inflate(R.layout.iot_view_details_visceral_fat, binding.detailList, false)

            // Find views within the inflated layout
            val dateValue: TextView = inflatedLayout.findViewById(R.id.dateValue)
            val mmoValue: TextView = inflatedLayout.findViewById(R.id.mmoValue)
            val statusValue: TextView = inflatedLayout.findViewById(R.id.statusValue)

            // Set data to views


            dateValue.text =
                DateTimeUtilsX.formatDateIntoString(
                    data.date,
                    "dd MMM yyyy, HH:mm:ss"
                )
            mmoValue.text = String.format("%.0f", data.value)
            val status = getStatus(data.value ?: 0.0)
            statusValue.text = status

            // The label text picks the color, and "Low" and "High" share the same orange.
            when (status) {
                "Normal" -> {
                    statusValue.setTextColor(
                        resources.getColor(
                            R.color.iot_greenColor
                        )
                    )
                }

                "Low" -> {
                    statusValue.setTextColor(
                        resources.getColor(
                            R.color.iot_orangeColor3
                        )
                    )
                }

                "High" -> {
                    statusValue.setTextColor(
                        resources.getColor(
                            R.color.iot_orangeColor3
                        )
                    )
                }

                "Risk" -> {
                    statusValue.setTextColor(
                        resources.getColor(
                            R.color.iot_redColor
                        )
                    )
                }
            }
            // Add the inflated layout to the detailList container
            binding.detailList.addView(inflatedLayout)

            // Tapping a row opens the add screen with that row's entry attached.
            inflatedLayout.setOnClickListener {
                navigateToAddMuscleMass(data)
            }
        }

        // Both graphs get the flag, but only the one matching it receives data and is made
        // visible.
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true
        if (monthBoolean == true) {
            binding.barGraph.lineDividerHeight = 100f
            binding.barGraph.setData(barGraphData)
            binding.barGraph.visibility = View.VISIBLE
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.lineDividerHeight = 100f
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }

    }


    /**
     * Stores the new range and month flag before refreshData, because refreshData reads these
     * fields.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        val sc = selectStartCalendar
        val ec = selectEndCalendar
        if (sc != null && ec != null) {
            // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale is.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            viewModel.getHealthDataEntriesSummary(sdf.format(sc.time), sdf.format(ec.time))
        }
    }
}
