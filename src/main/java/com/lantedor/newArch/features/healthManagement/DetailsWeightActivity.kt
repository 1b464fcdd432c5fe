/*
 * Shows a weight and BMI history for a date range picked in an inline calendar. The calendar
 * reports the range through onResult, which stores it in the selection fields and asks the view
 * model for a summary; onStart repeats that request. The observer fills the score labels, then
 * refreshDetails builds one graph point per day into lineGraphList, and addDetailsList inflates
 * one row per entry and picks the bar or line graph from monthBoolean. No request is made until
 * both selection calendars are set. The add button and each row open AddWeightActivity.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsHeightBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

class DetailsWeightActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsHeightBinding

    /**
     * Lazy with PUBLICATION: concurrent first reads may each run the initializer, but only one
     * result is kept; the first read happens when onCreate registers it.
     */
    private val viewModel: DetailsWeightViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, DetailsWeightViewModel::class.java)
    }


    /**
     * Set only by onResult and null until then; refreshData and refreshDetails do nothing while
     * either calendar is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    var monthBoolean: Boolean? = false
    /**
     * Reused across refreshes and cleared at the start of each rebuild, so the graphs get only the
     * current range.
     */
    var lineGraphList = mutableListOf<LineBarGraphData>()
    /**
     * Read from the launching intent and handed on only by the add button; when null, no height
     * extra is sent.
     */
    private var height: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsHeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        height = intent.getStringExtra("EXTRA_HEIGHT")

        setListeners()
        setObservers()

        // Renders the calendar inside calendarContentView in DATE mode, with this activity as the
        // ResultInterface, so selections arrive in onResult.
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
        // Runs on every return to the foreground, such as after AddWeightActivity closes, so new
        // or edited entries are fetched again for the same range.
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) {
            // A null response still updates the screen: score 0.00, empty comment, zero lowest and
            // highest, and an empty graph and list.
            val response = it?.peekContent()
            binding.scoreValue.text = String.format("%.2f", response?.meta?.current ?: 0.0)
            binding.scoreSubTitle.text = response?.meta?.currentComment ?: ""
            binding.lowestLabel.text =
                String.format(getString(R.string.iot_lowest_label), response?.meta?.min ?: 0.0)
            binding.highestLabel.text =
                String.format(getString(R.string.iot_highest_label), response?.meta?.max ?: 0.0)

            refreshDetails(selectStartCalendar, selectEndCalendar, response?.healthDataEntries)
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.addButton.setOnClickListener {
            navigateToAddWeightActivity(height = height)
        }
    }


    /**
     * Copies only year, month and day into fresh Calendars, so start can be moved as the loop
     * cursor without changing the stored selection.
     */
    private fun refreshDetails(
        selectStartCalendar: Calendar?,
        selectEndCalendar: Calendar?, entries: List<HealthDataEntryResponse>?
    ) {
        var start: Calendar?
        var end: Calendar?
        if (selectStartCalendar != null && selectEndCalendar != null) {
            start = Calendar.getInstance()
            end = Calendar.getInstance()
            start.set(Calendar.YEAR, selectStartCalendar.get(Calendar.YEAR))
            start.set(Calendar.MONTH, selectStartCalendar.get(Calendar.MONTH))
            start.set(Calendar.DAY_OF_MONTH, selectStartCalendar.get(Calendar.DAY_OF_MONTH))
            end.set(Calendar.YEAR, selectEndCalendar.get(Calendar.YEAR))
            end.set(Calendar.MONTH, selectEndCalendar.get(Calendar.MONTH))
            end.set(Calendar.DAY_OF_MONTH, selectEndCalendar.get(Calendar.DAY_OF_MONTH))
            lineGraphList.clear()
            // Keyed only by day of month. After sorting, a later entry on the same day number
            // replaces an earlier one, so each day shows the last entry in sort order.
            val map = HashMap<Int, HealthDataEntryResponse>()
            entries?.sortedBy { it.date }?.forEach {
                val calendar = Calendar.getInstance()
                calendar.time = it.date_2
                map[calendar.get(Calendar.DAY_OF_MONTH)] = it
            }
            // One graph point per day of the selected range, at most 31 days
            for (i in 0 until 31) {
                var inRange = true
                // Once start has moved past end, inRange stays false and start is no longer advanced, so
                // the remaining iterations of the 31-step loop add nothing.
                if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) >= end.get(
                        Calendar.MONTH
                    ) && start.get(Calendar.DAY_OF_MONTH) > end.get(Calendar.DAY_OF_MONTH)
                ) {
                    inRange = false
                }
                // Covers a start in a later year, or a later month of the same year. Example: 28
                // Jan to 2 Feb gives points for 28, 29, 30 and 31 Jan and 1 and 2 Feb; at 3 Feb
                // the months match and day 3 > 2, so no more points are added.
                if (start.get(Calendar.YEAR) > end.get(Calendar.YEAR) || (start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) > end.get(Calendar.MONTH))) {
                    inRange = false
                }
                if (inRange) {
                    // A day with no entry still gets a point, with text 0.0 and status LOW.
                    val response = map[start.get(Calendar.DAY_OF_MONTH)]
                    lineGraphList.add(
                        LineBarGraphData(
                            start.time,
                            String.format("%.1f", response?.value ?: 0.0), getGraphStatus(response?.optionalValue)
                        )
                    )
                    start.add(Calendar.DATE, 1)

                }
            }
            // Runs even when entries is null, so the row list is cleared and the graph is still
            // redrawn.
            addDetailsList(entries)
        }
    }

    /**
     * BMI bands: at or below 0 or null gives "", below 18.5 Underweight, up to 24.9 Ideal, up to
     * 29.9 Overweight, above that Obese. For example, 24.95 is Overweight. addDetailsList matches
     * these exact strings to pick a colour.
     */
    fun getStatus(value: Double?): String {
        return when {
            value == null || value <= 0 -> ""
            value < 18.5 -> "Underweight"
            value <= 24.9 -> "Ideal"
            value <= 29.9 -> "Overweight"
            else -> "Obese"
        }
    }

    /**
     * Uses the same thresholds as getStatus, but both Underweight and Overweight map to HIGH, and
     * a missing or non-positive value maps to LOW.
     */
    private fun getGraphStatus(value: Double?): GraphStatus {
        return when {
            value == null || value <= 0 -> GraphStatus.LOW
            value < 18.5 -> GraphStatus.HIGH
            value <= 24.9 -> GraphStatus.NORMAL
            value <= 29.9 -> GraphStatus.HIGH
            else -> GraphStatus.RISK
        }
    }


    /**
     * Rows follow the order of entries as received, not the sorted order used for the graph;
     * entries without optionalValue get no row.
     */
    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        binding.detailList.removeAllViews()
        entries?.forEach {
            if (it.optionalValue != null) {
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.iot_view_details_height, binding.detailList, false)
                // The tapped entry is sent to the edit screen as EXTRA_DATA.
                view.setOnClickListener { _ -> onItemClick(it) }

                val dateValue = view.findViewById<TextView>(R.id.dateValue)
                val kgValue = view.findViewById<TextView>(R.id.kgValue)
                val bmiValue = view.findViewById<TextView>(R.id.bmiValue)
                val statusValue = view.findViewById<TextView>(R.id.statusValue)

                dateValue.text = DateTimeUtilsX.formatDateIntoString(it.date_2, "dd MMM yyyy, HH:mm:ss")

                kgValue.text = getFormattedValue(it.value)

                bmiValue.text = String.format("%.1f", it.optionalValue)
                val status = getStatus(it.optionalValue)
                statusValue.text = status

                // An empty status leaves the colour from the layout unchanged.
                when (status) {
                    "Underweight" -> statusValue.setTextColor(
                        resources.getColor(R.color.iot_orangeColor3)
                    )

                    "Ideal" -> statusValue.setTextColor(resources.getColor(R.color.iot_greenColor))
                    "Overweight" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                    "Obese" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                    else -> {}
                }
                binding.detailList.addView(view)
            }
        }
        // Both graphs get the flag before either gets data; only the one that is shown gets the
        // list.
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        if (monthBoolean == true) {
            binding.barGraph.setData(lineGraphList)
            binding.barGraph.setVisibility(View.VISIBLE)
            binding.lineGraph.setVisibility(View.GONE)
        } else {
            binding.lineGraph.setData(lineGraphList)
            binding.lineGraph.setVisibility(View.VISIBLE)
            binding.barGraph.setVisibility(View.GONE)
        }
    }

    private fun getFormattedValue(value: Double?): String {
        // String.format without a locale uses the device default, so the decimal separator can be
        // a comma.
        return String.format("%.2f", value)
    }

    private fun onItemClick(item: HealthDataEntryResponse) {
        navigateToAddWeightActivity(data = item)
    }

    private fun navigateToAddWeightActivity(
        data: HealthDataEntryResponse? = null,
        height: String? = null
    ) {
        val intent = Intent(this, AddWeightActivity::class.java)
        // With CLEAR_TOP, if AddWeightActivity is already in the task, the activities above it are
        // finished instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The cast throws ClassCastException at runtime unless HealthDataEntryResponse implements
        // Serializable.
        data?.let { intent.putExtra("EXTRA_DATA", it as Serializable) }
        height?.let { intent.putExtra("EXTRA_HEIGHT", it) }
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /**
     * The screen updates later, once the view model posts the new summary to the observer.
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
        if (selectStartCalendar != null && selectEndCalendar != null) {
            // Locale.US keeps the digits ASCII on any device; only the date part of each calendar
            // is sent.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val startDate = format.format(selectStartCalendar!!.time)
            val endDate = format.format(selectEndCalendar!!.time)
            viewModel.getHealthDataEntriesSummary(startDate, endDate)
        }
    }

}
