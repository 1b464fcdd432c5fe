/*
 * Shows sleep records for a date range chosen in an embedded calendar: a total, lowest and highest
 * labels, a per-day graph and a list of entries that can be tapped. onCreate opens the calendar
 * inline. Its onResult callback stores the range and month flag, then calls refreshData, which
 * asks the view model for a summary using yyyy-MM-dd bounds. The observer fills the header and
 * passes the entries to refreshDetails, which builds the graph points. addDetailsList then draws
 * the rows and picks the bar or line graph. No request is made until the calendar has reported a
 * range.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsSleepBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

class DetailsSleepTimeActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    private lateinit var binding: IotActivityDetailsSleepBinding
    /**
     * Created on first use, then added to the base activity's viewModels list in onCreate.
     */
    private val viewModel: DetailsSleepTimeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        this@DetailsSleepTimeActivity.getViewModelWithParams(DetailsSleepTimeViewModel::class.java)
    }
    /**
     * Both stay null until onResult runs; refreshData and refreshDetails return early while either
     * one is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * Rebuilt on each refreshDetails call and then handed to whichever graph addDetailsList shows.
     */
    var lineGraphList: MutableList<LineBarGraphData> = mutableListOf()
    /**
     * Holds the calendar's monthSelection; the == true checks treat null the same as false.
     */
    var monthBoolean: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsSleepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)
        setListeners()
        setObservers()

        // This activity is passed as the ResultInterface, so every range picked in the inline
        // calendar comes back through onResult.
        CalendarDialog2.openCalendar(
            this, this, this, CalendarDialog2.DATE, false, JSONArray(), JSONArray(), 0, 0, 0, 0, binding.mainCalendarView.calendarContentView
        )
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the screen returns, for example after AddSleepTimeActivity closes; on
        // the first start the range is still null, so nothing is sent.
        refreshData()
    }


    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressed() }
        binding.btnAddSleep.setOnClickListener { navigateToAddSleep() }
    }

    private fun navigateToAddSleep(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddSleepTimeActivity::class.java)
        // The button passes null; a tapped row passes its own entry.
        intent.putExtra("EXTRA_DATA", item as Serializable?)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }


    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this, Observer { event ->
            val item = event?.peekContent()

            // Missing values count as 0. For example, 420 and 60 sum to 480, which toInt truncates
            // before it is formatted as hours and minutes.
            val value = item?.healthDataEntries?.sumOf { it.value ?: 0.0 } ?: 0.0
            binding.scoreValue.text = DateTimeUtilsX.formatMinutesToHourMinutes(value.toInt())
            binding.scoreSubTitle.text = item?.meta?.currentComment ?: ""

            //Labels
            val lowestValue = (item?.meta?.min ?: 0.0)
            // "%.0f" rounds to a whole number, so 7.6 shows as "8"; a missing min shows as "0".
            val lowestLabel = String.format(getString(R.string.iot_lowest_label), String.format("%.0f", lowestValue))
            binding.lowestLabel.text = lowestLabel

            val highestValue = (item?.meta?.max ?: 0.0)
            val highestLabel = String.format(getString(R.string.iot_highest_label), String.format("%.0f", highestValue))
            binding.highestLabel.text = highestLabel


            refreshDetails(selectStartCalendar, selectEndCalendar, item?.healthDataEntries)
        })

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }


    private fun refreshDetails(
        selectStartCalendar: Calendar?,
        selectEndCalendar: Calendar?,
        healthDataEntries: List<HealthDataEntryResponse>?,
    ) {
        if (selectStartCalendar == null || selectEndCalendar == null) return

        // Only the date fields are copied onto fresh calendars, so stepping startDateCal never
        // moves the stored selection; the time of day has no effect because dayKey ignores it.
        val startDateCal = Calendar.getInstance()
        val endDateCal = Calendar.getInstance()
        startDateCal[Calendar.YEAR] = selectStartCalendar[Calendar.YEAR]
        startDateCal[Calendar.MONTH] = selectStartCalendar[Calendar.MONTH]
        startDateCal[Calendar.DAY_OF_MONTH] = selectStartCalendar[Calendar.DAY_OF_MONTH]
        endDateCal[Calendar.YEAR] = selectEndCalendar[Calendar.YEAR]
        endDateCal[Calendar.MONTH] = selectEndCalendar[Calendar.MONTH]
        endDateCal[Calendar.DAY_OF_MONTH] = selectEndCalendar[Calendar.DAY_OF_MONTH]

        lineGraphList.clear()
        // Entries keyed by calendar date; later entries of the same day replace earlier ones
        val healthDataEntryResponse = mutableMapOf<Int, HealthDataEntryResponse>()
        // Entries are sorted by date first, so for a shared date the latest entry is the
        // one kept.
        healthDataEntries?.sortedBy { it.date }?.forEach { item ->
            val cal = Calendar.getInstance()
            cal.time = item.date
            // Several entries on one day share a key, so the graph gets one value per date.
            healthDataEntryResponse[dayKey(cal)] = item
        }


        // Makes at most 31 points. A range from 28 Feb to 2 Mar in a non-leap year makes 3, and a
        // longer range stops after 31 days.
        for (i in 0..<31) {
            var show = true
            if (startDateCal[Calendar.YEAR] == endDateCal[Calendar.YEAR] && (startDateCal[Calendar.MONTH] >= endDateCal[Calendar.MONTH]) && startDateCal[Calendar.DAY_OF_MONTH] > endDateCal[Calendar.DAY_OF_MONTH]
            ) {
                show = false
            }
            // After the start passes the end, each remaining pass skips both the point and the
            // increment, so the loop adds nothing more.
            if (dayKey(startDateCal) > dayKey(endDateCal)) {
                show = false
            }
            if (!show) continue


            // Days with no entry are plotted as "0". The lookup uses year, month and day, so a
            // range crossing a month boundary keeps each date in its own slot.
            val item = healthDataEntryResponse[dayKey(startDateCal)]
            // The value is truncated to an Int and stored as text, so 450.9 becomes "450"; a day
            // with no entry gets "0".
            val stepsTemp = LineBarGraphData(startDateCal.time, (item?.value?.toInt() ?: 0).toString())
            lineGraphList.add(stepsTemp)

            startDateCal.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The list gets the unsorted, unmerged entries, so it shows every entry in response order,
        // even when several fall on the same day.
        addDetailsList(healthDataEntries)
    }

    /**
     * Gives an ordered number because month (0 to 11) and day each fit in two digits. For example,
     * 5 March 2024 gives 2024*10000 + 2*100 + 5 = 20240205.
     */
    private fun dayKey(cal: Calendar): Int =
        cal[Calendar.YEAR] * 10000 + cal[Calendar.MONTH] * 100 + cal[Calendar.DAY_OF_MONTH]

    private fun addDetailsList(item: List<HealthDataEntryResponse>?) {
        // Cleared first so that a repeated response does not add the rows twice.
        binding.detailList.removeAllViews()
        item?.forEach { item ->
            val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.iot_view_details_sleep_time, binding.detailList, false)

            val dateValue = view.findViewById<TextView>(R.id.dateValue)
            val mmoValue = view.findViewById<TextView>(R.id.mmoValue)

            dateValue.text = DateTimeUtilsX.formatDateIntoString(item.date, "dd MMM yyyy, HH:mm:ss")
            mmoValue.text = String.format("%.0f minutes", item.value)

            binding.detailList.addView(view)

            view.setOnClickListener { navigateToAddSleep(item) }
        }


        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.barGraph.setMonthBoolean(monthBoolean == true)

        // A month selection shows the bar graph and hides the line graph; any other selection does
        // the opposite.
        if (monthBoolean == true) {
            binding.barGraph.setData(lineGraphList)
            binding.barGraph.setLineDividerHeight(100.0f)
            binding.barGraph.visibility = View.VISIBLE
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.setLineDividerHeight(100.0f)
            binding.lineGraph.setData(lineGraphList)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }
    }

    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        this.selectStartCalendar = startCalendar
        this.selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar == null || selectEndCalendar == null) return
        // Locale.US keeps the digits ASCII whatever the device locale; dates use the default time
        // zone.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.getHealthDataEntriesSummary(format.format(selectStartCalendar!!.time), format.format(selectEndCalendar!!.time))
    }
}
