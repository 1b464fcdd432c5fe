/*
 * Shows a chosen date range of body fat readings as a summary, a graph and a tappable list, and
 * opens the add screen for new or existing entries. The embedded calendar reports each chosen
 * range to onResult. onResult stores the range and calls refreshData, which asks the view model
 * for that range's summary. When the summary LiveData emits, the observer fills the average,
 * lowest and highest labels and calls refreshDetails. refreshDetails builds one graph point per
 * day, then addDetailsList draws the rows and the graph. Nothing loads until onResult has set both
 * calendars.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsBodyFatBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailsBodyFatActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    /**
     * This is the range last chosen in the calendar. Both fields stay null until the first
     * onResult, and refreshData and refreshDetails return early while either is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    private val viewModel: DetailsBodyFatViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, DetailsBodyFatViewModel::class.java)
    }
    /**
     * This is true when the calendar reports a month selection. It makes addDetailsList show the
     * bar graph instead of the line graph, and a null value counts as false.
     */
    var monthBoolean: Boolean? = false
    private lateinit var binding: IotActivityDetailsBodyFatBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsBodyFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Draws the calendar inside calendarContentView with this activity as its ResultInterface,
        // so each range pick comes back through onResult and starts the first load.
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
        // Fetches again on every start, so returning from AddBodyFatActivity shows saved changes.
        // On the first start the range is still null, so this does nothing.
        refreshData()

    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) {
            val meta = it?.peekContent()?.meta
            // %.0f rounds to a whole number, so an average of 23.6 shows as 24. A missing meta
            // shows 0.
            binding.scoreValue.text = String.format("%.0f", meta?.average ?: 0f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text = String.format(getString(R.string.iot_lowest_label), String.format("%.0f", meta?.min ?: 0.0))
            binding.highestLabel.text = String.format(getString(R.string.iot_highest_label), String.format("%.0f", meta?.max ?: 0.0))
            refreshDetails(selectStartCalendar, selectEndCalendar, it?.peekContent()?.healthDataEntries)
        }

    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddScreen()
        }
    }

    private fun navigateToAddScreen(data: HealthDataEntryResponse? = null) {
        startActivity(
            Intent(this, AddBodyFatActivity::class.java).apply {
                // The add button passes null, which means a new entry. A row tap passes its own
                // entry.
                putExtra("EXTRA_DATA", data as Serializable?)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /**
     * refreshDetails rebuilds this list each time, and addDetailsList hands the same points to
     * whichever graph is shown.
     */
    var barGraphData: MutableList<LineBarGraphData> = mutableListOf()
    private fun refreshDetails(
        selectStartCalendar: Calendar?,
        selectEndCalendar: Calendar?,
        healthDataEntries: List<HealthDataEntryResponse>?
    ) {
        if (selectStartCalendar == null || selectEndCalendar == null) return
        // Fresh instances keep the current clock time. Only the date fields are copied from the
        // range, so each bar's time carries the current time of day.
        val calendar: Calendar = Calendar.getInstance()
        val maxCalendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, selectStartCalendar.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, selectStartCalendar.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, selectStartCalendar.get(Calendar.DAY_OF_MONTH))
        maxCalendar.set(Calendar.YEAR, selectEndCalendar.get(Calendar.YEAR))
        maxCalendar.set(Calendar.MONTH, selectEndCalendar.get(Calendar.MONTH))
        maxCalendar.set(Calendar.DAY_OF_MONTH, selectEndCalendar.get(Calendar.DAY_OF_MONTH))

        barGraphData.clear()

        // Entries keyed by day of month; later entries of the same day win
        val dateMap: MutableMap<Int, HealthDataEntryResponse> =
            hashMapOf()

        // The keys are day numbers alone. In a range spanning two months, the 5th of each month
        // fills the same slot.
        healthDataEntries?.sortedBy { it.date }?.forEach {
            val singleCalendar = Calendar.getInstance()
            singleCalendar.time = it.date_2
            dateMap[singleCalendar.get(Calendar.DAY_OF_MONTH)] = it
        }
        // One bar per day from the start date until the end date is passed
        for (i: Int in 0 until 31) {
            var inRange = true

            // The calendar moves only while in range. Once it is past the end, each remaining pass
            // of the 31 fails the same check and adds nothing. For example, Jan 28 to Feb 2 gives
            // six bars, and Feb 3 then fails here.
            if (calendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR) && calendar.get(
                    Calendar.MONTH
                ) >= maxCalendar.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH)
                > maxCalendar.get(Calendar.DAY_OF_MONTH)
            ) {
                inRange = false
            }

            // A later month of the end's year, or a later year, is past the end too.
            if (calendar.get(Calendar.YEAR) > maxCalendar.get(Calendar.YEAR) || (calendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) > maxCalendar.get(Calendar.MONTH))) {
                inRange = false
            }

            if (inRange) {
                val entry = dateMap[calendar.get(Calendar.DAY_OF_MONTH)]

                // A day with no entry becomes a 0 bar, which falls into LOW.
                val value = entry?.value ?: 0.0

                // For example, 65.4 is NORMAL and is labelled 65, because toInt drops the
                // fraction.
                val num = when {
                    value <= 50.0 -> GraphStatus.LOW
                    value <= 80.0 -> GraphStatus.NORMAL
                    value <= 100.0 -> GraphStatus.HIGH
                    else -> GraphStatus.RISK
                }

                barGraphData.add(
                    LineBarGraphData(
                        calendar.time,
                        (entry?.value?.toInt() ?: 0).toString(),
                        num
                    )
                )
                calendar.add(Calendar.DATE, 1)
            }
        }
        // Passes the entries as received, since the sort above only ordered the map fill.
        addDetailsList(healthDataEntries)
    }

    /**
     * The list uses different bands from the graph. For example, 90 is HIGH on the graph but
     * Normal here.
     */
    private fun getStatus(value: Double): String {
        return when {
            value <= 50.0 -> "Low"
            value <= 100.0 -> "Normal"
            value <= 130.0 -> "High"
            else -> "Risk"
        }
    }

    private fun addDetailsList(healthDataEntries: List<HealthDataEntryResponse>?) {
        // Clears the old rows so each summary replaces the list instead of adding to it.
        binding.detailList.removeAllViews()
        healthDataEntries?.forEach {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater.inflate(R.layout.iot_view_details_muscle_mass, binding.detailList, false)
            val dateValue = view.findViewById<TextView>(R.id.dateValue)
            val mmoValue = view.findViewById<TextView>(R.id.mmoValue)
            val statusValue = view.findViewById<TextView>(R.id.statusValue)
            dateValue.text =
                DateTimeUtilsX.formatDateIntoString(it.date_2, "dd MMM yyyy, HH:mm:ss")
            mmoValue.text = String.format("%.0f", it.value)


            // Low and High share the orange colour, Normal is green and Risk is red. A null value
            // counts as 0 and so as Low.
            when (getStatus(it.value ?: 0.0)) {
                "Low" -> {
                    statusValue.setTextColor(
                        resources.getColor(R.color.iot_orangeColor3)
                    )
                    statusValue.text = "Low"
                }

                "Normal" -> {
                    statusValue.setTextColor(
                        resources.getColor(R.color.iot_greenColor)
                    )
                    statusValue.text = "Normal"
                }

                "High" -> {
                    statusValue.setTextColor(
                        resources.getColor(R.color.iot_orangeColor3)
                    )
                    statusValue.text = "High"
                }

                "Risk" -> {
                    statusValue.setTextColor(
                        resources.getColor(R.color.iot_redColor)
                    )
                    statusValue.text = "Risk"
                }
            }
            binding.detailList.addView(view)
            // Tapping a row opens the add screen with that entry.
            view.setOnClickListener { _ ->
                navigateToAddScreen(it)
            }
        }


        // Both graphs get the flag, but only one stays visible. Month selections show the bar
        // graph and other selections show the line graph, both fed the same points.
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        if (monthBoolean == true) {
            binding.barGraph.lineDividerHeight = 100f
            binding.barGraph.setData(barGraphData)
            binding.barGraph.visibility =
                View.VISIBLE
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.lineDividerHeight = 100f
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility =
                View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }
    }

    override fun onResult(
        startCalendar: Calendar,
        endCalendar: Calendar,
        monthSelection: Boolean?
    ) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        // These are stored before refreshData, so refreshDetails and addDetailsList use this range
        // and graph mode when the summary arrives.
        monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar == null || selectEndCalendar == null) return
        // Locale.US keeps the dates in ASCII digits whatever the device locale is.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.getHealthDataEntriesSummary(
            sdf.format(selectStartCalendar!!.time),
            sdf.format(selectEndCalendar!!.time)
        )
    }
}
