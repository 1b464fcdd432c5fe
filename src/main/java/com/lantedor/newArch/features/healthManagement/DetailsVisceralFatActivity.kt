package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsVisceralFatBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class DetailsVisceralFatActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    // Declare the binding variable for view binding
    private lateinit var binding: IotActivityDetailsVisceralFatBinding

    // Calendar objects to store selected start and end dates
    var selectEndCalendar: Calendar? = null
    var selectStartCalendar: Calendar? = null

    // ViewModel associated with this activity
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, DetailsVisceralFatViewModel::class.java)
    }

    // Boolean to track if the data is for a month
    var monthBoolean: Boolean? = false

    // List to hold data for the bar graph
    var barGraphData = mutableListOf<LineBarGraphData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the binding layout
        binding = IotActivityDetailsVisceralFatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide the action bar
        supportActionBar?.hide()

        // Add the ViewModel to the list of view models
        viewModels.add(viewModel)

        // Set up listeners and observers
        setListeners()
        setObservers()

        // Open the calendar dialog with the appropriate context and configuration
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
        // Refresh the data when the activity starts
        refreshData()
    }

    private fun setObservers() {
        // Observe the success state of fetching health data entries summary
        viewModel.getEntriesSummarySuccess.observe(this) {
            val response = it?.peekContent()
            val meta = if (it != null && response != null) {
                response.meta
            } else null

            // With no meta, every label shows 0 and the comment text is blank.
            binding.scoreValue.text = String.format("%.0f", meta?.average ?: 0.0f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text = String.format(getString(R.string.iot_lowest_label), String.format("%.0f", meta?.min ?: 0.0))
            binding.highestLabel.text = String.format(getString(R.string.iot_highest_label), String.format("%.0f", meta?.max ?: 0.0))

            // Draws only once onResult has stored both calendars; before that refreshDetails
            // returns without touching the list or graphs.
            refreshDetails(selectStartCalendar, selectEndCalendar, it?.peekContent()?.healthDataEntries)
        }
    }

    private fun setListeners() {
        // Set listeners for UI interactions
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddMuscleMass()
        }
    }

    private fun navigateToAddMuscleMass(item: HealthDataEntryResponse? = null) {
        // Navigate to the AddVisceralFatActivity with the provided item data
        val intent = Intent(this, AddVisceralFatActivity::class.java)
        // A null item means a new entry; a row tap passes that row's entry for editing.
        intent.putExtra("EXTRA_DATA", item)
        // Clears any activities above an existing AddVisceralFatActivity in the task, so repeated
        // taps do not stack them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun refreshDetails(startCalendar: Calendar?, endCalendar: Calendar?, healthDataEntries: List<HealthDataEntryResponse>?) {
        // Update the details and graph based on the provided start and end dates
        if (startCalendar == null || endCalendar == null) {
            return
        }

        // Fresh instances keep the current time of day and only copy the date, so start.time on
        // each bar carries today's clock time, not midnight.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        start.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
        start.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
        start.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
        end.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
        end.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
        end.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))


        // Cleared before every rebuild because the same list object is handed to both graphs.
        barGraphData.clear()
        // Group the entries by day of month, later entries overriding earlier ones
        val groupedData = mutableMapOf<Int, HealthDataEntryResponse?>()
        // Entries with equal dates keep their list order, so the last of them in the response is
        // the one kept.
        healthDataEntries?.sortedBy { it.date_2 }?.forEach { entry ->
            val entryCalendar = Calendar.getInstance().apply {
                time = entry.date_2
            }
            // Keyed by day of month alone, so entries from different months with the same day
            // share one slot; sorting by date first means the latest entry for a day wins.
            groupedData[entryCalendar.get(Calendar.DAY_OF_MONTH)] = entry
        }

        for (i in 0..30) {
            // Stops filling once start passes end within the same year; start moves forward one
            // day per filled slot, so the loop fills at most 31 days of the range.
            val pastEnd = start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) >= end.get(Calendar.MONTH) && start.get(Calendar.DAY_OF_MONTH) > end.get(Calendar.DAY_OF_MONTH)
            var inRange = true
            if (pastEnd) {
                inRange = false
            }

            // A later month of the end's year, or a later year, also stops filling.
            if (start.get(Calendar.YEAR) > end.get(Calendar.YEAR) || (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) > end.get(Calendar.MONTH))) {
                inRange = false
            }
            // When no day is filled, start is never advanced, so the remaining iterations all take
            // this branch and change nothing.
            if (inRange) {
                // Missing days get 0.0, which counts as LOW. Example: no entry for the 3rd gives a
                // bar labelled "0" with LOW status.
                val value = groupedData[start.get(Calendar.DAY_OF_MONTH)]?.value ?: 0.0
                val status = when {
                    value <= 50.0 -> {
                        GraphStatus.LOW
                    }

                    value <= 80.0 -> {
                        GraphStatus.NORMAL
                    }

                    value <= 100.0 -> {
                        GraphStatus.HIGH
                    }

                    else -> {
                        GraphStatus.RISK
                    }
                }
                barGraphData.add(
                    LineBarGraphData(
                        start.time,
                        groupedData[start.get(Calendar.DAY_OF_MONTH)]?.value?.toInt()?.toString() ?: "0",
                        status
                    )
                )
                start.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // Add the details list to the layout
        addDetailsList(healthDataEntries)
    }

    /**
     * Determines the status label for the given value.
     * Parameters:
     * - value (Double): The value to determine the status for.
     * Returns:
     * - String: The status label for the value.
     */
    private fun getStatus(value: Double): String {
        // Determine the status based on the value

        if (value <= 50.0) {
            // If the value is less than or equal to 50, return "Low"
            return "Low"
        }

        // These bands differ from the graph's: a value of 90 is "Normal" here but HIGH on the
        // graph, which uses 50/80/100.
        if (value <= 100.0) {
            // If the value is less than or equal to 100, return "Normal"
            return "Normal"
        }

        if (value <= 130.0) {
            // If the value is less than or equal to 130, return "High"
            return "High"
        }

        // If the value is greater than 130, return "Risk"
        return "Risk"
    }

    private fun addDetailsList(healthDataEntries: List<HealthDataEntryResponse>?) {
        // Add the health data entries to the layout
        binding.detailList.removeAllViews()
        healthDataEntries?.forEach { entry ->
            val itemView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.iot_view_details_visceral_fat,
                binding.detailList,
                false)
            val date = itemView.findViewById<TextView>(R.id.dateValue)
            val kg = itemView.findViewById<TextView>(R.id.mmoValue)
            val status = itemView.findViewById<TextView>(R.id.statusValue)

            date.text = DateTimeUtilsX.formatDateIntoString(entry.date_2, "dd MMM yyyy, HH:mm:ss")
            kg.text = String.format("%.0f", entry.value)

            // A null value is treated as 0.0 and shown as "Low".
            val statusValue = getStatus(entry.value ?: 0.0)
            status.text = statusValue

            // The branches must match the strings returned by getStatus; any other string leaves
            // the default text colour.
            when (statusValue) {
                "Normal" -> {
                    status.setTextColor(resources.getColor(R.color.iot_greenColor))
                }
                "Low" -> {
                    status.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }
                "High" -> {
                    status.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }
                "Risk" -> {
                    status.setTextColor(resources.getColor(R.color.iot_redColor))
                }
            }

            binding.detailList.addView(itemView)

            itemView.setOnClickListener {
                navigateToAddMuscleMass(entry)
            }
        }
        // A null monthBoolean is treated as false, so the line graph is shown.
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        // Only one graph is visible at a time; both receive the same barGraphData list.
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
     * The stored calendars are later read by both refreshData and refreshDetails, so they must be
     * set before the fetch is started.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        // Handle the result from the CalendarDialog2, update the selected dates, and refresh the data
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        // Fetch health data entries within the selected date range
        if(selectStartCalendar == null || selectEndCalendar == null) {
            return
        }
        // Define the date format and convert the dates to strings
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val start = dateFormat.format(selectStartCalendar!!.time)
        val end = dateFormat.format(selectEndCalendar!!.time)
        viewModel.getHealthDataEntriesSummary(start, end)
    }
}
