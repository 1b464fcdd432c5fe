/*
 * Shows a BMI history for a date range chosen in an embedded calendar. The calendar reports the
 * range to onResult, which stores it and asks the view model for a summary. The observer then
 * fills the current, lowest and highest labels. refreshDetails builds one graph point per day from
 * the stored range, and addDetailsList renders the entry rows and then the bar or line graph. The
 * range fields must be set before a summary arrives, because refreshDetails does nothing while
 * either is null.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsBmiBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

class DetailsBMIActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsBmiBinding
    /**
     * Created on first access. onCreate registers it with the base activity's viewModels list.
     */
    private val viewModel: DetailsBMIViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsBMIViewModel::class.java)
    }

    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * Cleared and refilled by each refreshDetails call, then handed to whichever graph
     * addDetailsList shows.
     */
    var lineGraphList: MutableList<LineBarGraphData> = mutableListOf()
    /**
     * Set from the calendar's month selection. Only true chooses the bar graph, so null and false
     * both give the line graph.
     */
    var monthBoolean: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Draws the calendar inside mainCalendarView's content view with this activity as the
        // result listener, so every range selection arrives through onResult.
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

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) { summaryResponseEvent ->
            val summaryResponse = summaryResponseEvent?.peekContent()
            val meta = summaryResponse?.meta
            // A missing meta or value shows as 0.0. Numbers are formatted to one decimal with the
            // default locale.
            binding.scoreValue.text = String.format("%.1f", meta?.current ?: 0.0)
            binding.scoreSubTitle.text = meta?.currentComment ?: ""
            binding.lowestLabel.text =
                String.format(getString(R.string.iot_lowest_label), String.format("%.1f", meta?.min ?: 0.0))
            binding.highestLabel.text =
                String.format(getString(R.string.iot_highest_label), String.format("%.1f", meta?.max ?: 0.0))
            val details = summaryResponse?.healthDataEntries
            // Uses the range saved by onResult, not anything in the response.
            refreshDetails(selectStartCalendar, selectEndCalendar, details)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        details: List<HealthDataEntryResponse>?
    ) {
        if (startCalendar == null || endCalendar == null) return
        // Only year, month and day are copied. The time of day stays at the moment of the call, so
        // graph point timestamps carry that time.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = startCalendar[Calendar.YEAR]
        startDate[Calendar.MONTH] = startCalendar[Calendar.MONTH]
        startDate[Calendar.DAY_OF_MONTH] = startCalendar[Calendar.DAY_OF_MONTH]

        endDate[Calendar.YEAR] = endCalendar[Calendar.YEAR]
        endDate[Calendar.MONTH] = endCalendar[Calendar.MONTH]
        endDate[Calendar.DAY_OF_MONTH] = endCalendar[Calendar.DAY_OF_MONTH]

        lineGraphList.clear()
        // Keyed only by day of month. After sorting by date, a later entry overwrites an earlier
        // one with the same day number, even from another month.
        val detailMap = hashMapOf<Int, HealthDataEntryResponse>()
        details?.sortedBy { it.date }?.forEach { item ->
            val currentCal = Calendar.getInstance()
            currentCal.time = item.date
            detailMap[currentCal.get(Calendar.DAY_OF_MONTH)] = item
        }

        var index = 0
        var itsFetchedDate = true
        // Runs exactly 31 times. startDate advances only while it is not past the end, so later
        // iterations add nothing. For example, 1–7 March gives 7 points. When the two years
        // differ, neither end check applies and all 31 days are added.
        while (index < 31) {
            // Only days up to the selected end date are added to the graph
            itsFetchedDate =
                !(startDate[Calendar.YEAR] == endDate[Calendar.YEAR] && startDate[Calendar.MONTH] >= endDate[Calendar.MONTH]
                        && startDate[Calendar.DAY_OF_MONTH] > endDate[Calendar.DAY_OF_MONTH])
            // A start month later than the end month in the same year also counts as past the
            // range, whatever the day.
            if (startDate[Calendar.YEAR] == endDate[Calendar.YEAR] && startDate[Calendar.MONTH] > endDate[Calendar.MONTH]) {
                itsFetchedDate = false
            }
            if (itsFetchedDate) {
                // A day with no entry is plotted as "0.0", and getGraphStatus(null) gives LOW.
                val detail = detailMap[startDate[Calendar.DAY_OF_MONTH]]
                val linBar = LineBarGraphData(
                    startDate.time,
                    String.format("%.1f", detail?.value ?: 0.0),
                    getGraphStatus(detail?.value)
                )
                lineGraphList.add(linBar)

                startDate.add(Calendar.DAY_OF_MONTH, 1)
            }
            index++
        }
        addDetailsList(details)

    }

    private fun addDetailsList(details: List<HealthDataEntryResponse>?) {
        // Removes the previous rows so each new summary replaces the list instead of adding to it.
        binding.detailList.removeAllViews()
        details?.forEach { item ->
            val view =
                (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.iot_view_details_heart_rate,
                    binding.detailList,
                    false
                )
            val dateValue = view.findViewById<TextView>(R.id.dateValue)
            val labelValue = view.findViewById<TextView>(R.id.mmoLabel)
            // The label is fixed text, not a localized string.
            labelValue.text = "bmi"
            val mmoValue = view.findViewById<TextView>(R.id.mmoValue)
            val statusValue = view.findViewById<TextView>(R.id.statusValue)
            val arrowIconView = view.findViewById<ImageView>(R.id.arrowIcon)
            arrowIconView.visibility = View.GONE
            dateValue.text = DateTimeUtilsX.formatDateIntoString(item.date, "dd MMM yyyy, HH:mm:ss")
            val valueDouble = item.value ?: 0.0
            mmoValue.text = String.format("%.1f", valueDouble)
            // The returned text picks the colour. Overweight and Obese share red. A status outside
            // these four cases keeps the layout's default colour.
            val status = getStatus(valueDouble)
            statusValue.text = status
            statusValue.visibility = View.VISIBLE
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
            binding.detailList.addView(view)
        }
        // Both graphs receive the flag, but only one is filled and made visible below.
        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.barGraph.setMonthBoolean(monthBoolean == true)
        if (monthBoolean == true) {
            binding.barGraph.setData(lineGraphList)
            binding.barGraph.visibility = View.VISIBLE
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.setData(lineGraphList)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }
    }

    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection
        // Locale.US keeps the request dates as ASCII yyyy-MM-dd whatever the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val from = sdf.format(startCalendar.time)
        val to = sdf.format(endCalendar.time)
        // The result comes back through getEntriesSummarySuccess. By then the selected range and
        // month flag are already stored.
        viewModel.getHealthDataEntriesSummary(
            from,
            to
        )
    }

    /**
     * Bands are checked in order. 18.4 gives Underweight and 22.0 gives Ideal. 24.95 fails the
     * Ideal upper bound and is at most 29.9, so it gives Overweight. 30.0 gives Obese.
     */
    fun getStatus(value: Double): String {
        return when {
            (value < 18.5) -> "Underweight"
            (value >= 18.5 && value <= 24.9) -> "Ideal"
            (value <= 29.9) -> "Overweight"
            else -> "Obese"
        }

    }

    private fun getGraphStatus(value: Double?): GraphStatus {
        // A missing or non-positive value (a day with no data) is LOW. In the bands below, both
        // underweight and overweight map to HIGH, 18.5–24.9 is NORMAL, and anything above 29.9 is
        // RISK.
        if (value == null || value <= 0) return GraphStatus.LOW
        return when {
            (value < 18.5) -> GraphStatus.HIGH
            (value >= 18.5 && value <= 24.9) -> GraphStatus.NORMAL
            (value <= 29.9) -> GraphStatus.HIGH
            else -> GraphStatus.RISK
        }
    }
}
