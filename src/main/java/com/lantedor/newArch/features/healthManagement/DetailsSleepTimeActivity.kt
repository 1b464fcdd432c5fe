/*
 * Shows sleep-time entries for a date range picked in a calendar drawn inside the screen, as a
 * total, min/max labels, a per-day graph and a clickable list of rows. The calendar reports a
 * range through onResult, which stores it in the selection fields, and refreshData sends it to the
 * view model as yyyy-MM-dd strings. The observer of getEntriesSummarySuccess fills the header and
 * calls refreshDetails, which builds lineGraphList, and then addDetailsList draws the rows and the
 * chosen graph. onStart also calls refreshData, so coming back from AddSleepTimeActivity reloads
 * the same range.
 */
package com.lantedor.newArch.features.healthManagement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsSleepBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailsSleepTimeActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    private val viewModel: DetailsSleepTimeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsSleepTimeViewModel::class.java)
    }
    private lateinit var binding: IotActivityDetailsSleepBinding
    /**
     * Filled by refreshDetails and handed to the graph by addDetailsList; it is cleared on each
     * refresh, so points never pile up across ranges.
     */
    var lineGraphList = mutableListOf<LineBarGraphData>()
    /**
     * Only true counts as a month selection; false and null both lead to the line graph.
     */
    var monthBoolean: Boolean? = false

    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsSleepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()

        // The calendar is drawn into mainCalendarView, and this activity is passed as the listener
        // that receives onResult.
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
        refreshData()
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener{ onBackPressedDispatcher.onBackPressed() }

        binding.btnAddSleep.setOnClickListener {
            navigateToAddSleep()
        }
    }

    /**
     * A null item, as from the add button, sends a null extra; a row click passes that row's
     * entry.
     */
    private fun navigateToAddSleep(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddSleepTimeActivity::class.java).apply {
            putExtra("EXTRA_DATA", item)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) { data ->
            val meta = data?.peekContent()?.meta
            val entries = data?.peekContent()?.healthDataEntries

            // Null values count as 0, and the sum is cut to whole minutes only after adding, e.g.
            // 90.7 + 30.6 = 121.3 gives 121. No entries gives 0.
            val total = entries?.sumOf { it.value ?: 0.0 }?.toInt() ?: 0
            binding.scoreValue.text = DateTimeUtilsX.formatMinutesToHourMinutes(total)

            binding.scoreSubTitle.text = meta?.currentComment ?: ""

            // Min and max are rounded to whole numbers by %.0f before being put into the label
            // text, e.g. 415.6 shows as 416.
            binding.lowestLabel.text =
                String.format(getString(R.string.iot_lowest_label), String.format("%.0f", meta?.min ?: 0.0))
            binding.highestLabel.text =
                String.format(getString(R.string.iot_highest_label), String.format("%.0f", meta?.max ?: 0.0))
            refreshDetails(
                startCalendar = selectStartCalendar,
                endCalendar = selectEndCalendar,
                entries
            )
        }
    }

    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        entries: List<HealthDataEntryResponse>?
    ) {
        if (startCalendar != null && endCalendar != null) {
            // Only year, month and day are copied onto the current time, so the loop below can
            // move this copy forward without changing the stored selection.
            val startCalendar1 = Calendar.getInstance().apply {
                set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
                set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
            }

            val endCalendar1 = Calendar.getInstance().apply {
                set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
                set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
                set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))
            }

            lineGraphList.clear()
            // Entries keyed by day of month; later entries of the same day win
            val dataMap = entries?.sortedBy { it.date }?.associateBy {
                // The map key is the day of month taken from date_2, while the sort above orders
                // by date.
                Calendar.getInstance().apply { time = it.date_2 }.get(Calendar.DAY_OF_MONTH)
            } ?: mapOf()

            // At most 31 points are made, one per day starting from the start date. For 1 to 10
            // March, days 1 through 10 are added. At the next pass the copy is on day 11, which is
            // past day 10 of the end, so nothing more is added in the passes that remain.
            for (i in 0..30) {
                // This is false only when both dates share a year, the start month is not before
                // the end month, and the start day is past the end day.
                val canAdd =
                    if (startCalendar1.get(Calendar.YEAR) == endCalendar1.get(Calendar.YEAR) &&
                        startCalendar1.get(Calendar.MONTH) >= endCalendar1.get(Calendar.MONTH) && startCalendar1.get(
                            Calendar.DAY_OF_MONTH
                        ) > endCalendar1.get(
                            Calendar.DAY_OF_MONTH
                        )
                    ) {
                        false
                    } else {
                        true
                    }
                // A start month or year later than the end's stops adding, whatever canAdd says.
                val canAdd1 = if (startCalendar1.get(Calendar.YEAR) > endCalendar1.get(Calendar.YEAR) || (startCalendar1.get(Calendar.YEAR) == endCalendar1.get(Calendar.YEAR) && startCalendar1.get(Calendar.MONTH) > endCalendar1.get(Calendar.MONTH))) {
                    false
                } else {
                    canAdd
                }
                if (canAdd1) {
                    // Get the entry for the current day
                    val entry = dataMap[startCalendar1.get(Calendar.DAY_OF_MONTH)]

                    lineGraphList.add(
                        LineBarGraphData(
                            date = startCalendar1.time,
                            value = entry?.value?.toInt()?.toString() ?: "0"
                        )
                    )
                    // The date moves forward only after a point is added, so once the range is
                    // passed every later pass stays false.
                    startCalendar1.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
            // Runs even when entries is null, so the old rows are cleared and the graph is drawn
            // from lineGraphList alone.
            addDetailsList(entries)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        // Clearing first keeps rows from being added twice across refreshes.
        binding.detailList.removeAllViews()
        // Rows follow the order in which entries arrive, because sortedBy above returns a new list
        // and leaves entries as it was.
        entries?.forEach { item ->
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val row = inflater.inflate(R.layout.iot_view_details_sleep_time, binding.detailList, false)

            val dateText = row.findViewById<TextView>(R.id.dateValue)
            val mmoText = row.findViewById<TextView>(R.id.mmoValue)

            dateText.text = DateTimeUtilsX.formatDateIntoString(item.date_2, "dd MMM yyyy, HH:mm:ss")
            mmoText.text = String.format("%.0f minutes", item.value)

            binding.detailList.addView(row)
            row.setOnClickListener { navigateToAddSleep(item) }
        }

        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        // Both graphs get the same list; the one not used is set to GONE.
        if (monthBoolean == true) {
            binding.barGraph.apply {
                setData(lineGraphList)
                lineDividerHeight = 100f
                visibility = View.VISIBLE
            }
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.apply {
                lineDividerHeight = 100f
                setData(lineGraphList)
                visibility = View.VISIBLE
            }
            binding.barGraph.visibility = View.GONE
        }
    }

    /**
     * Called by CalendarDialog2 with the picked range; storing it first lets onStart reload the
     * same range later.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection

        refreshData()
    }

    private fun refreshData() {
        // Nothing is requested until onResult has set both ends of the range.
        if (selectStartCalendar != null && selectEndCalendar != null) {
            // Locale.US keeps the digits in the date strings ASCII whatever the device locale is.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val startDateString =
                dateFormat.format(selectStartCalendar!!.time)
            val endDateString = dateFormat.format(selectEndCalendar!!.time)

            viewModel.getHealthDataEntriesSummary(startDateString, endDateString)
        }
    }
}
