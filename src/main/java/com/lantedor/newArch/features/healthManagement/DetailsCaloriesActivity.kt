/*
 * Shows calorie entries for a date range chosen in an embedded calendar. The calendar reports the
 * range to onResult, refreshData sends it to the view model as yyyy-MM-dd strings, and the summary
 * observer fills the score labels. refreshDetails then builds one graph point per day, and
 * addDetailsList adds one tappable row per entry. The range and month flag are kept in fields so
 * onStart, the observer and the graph code read the same selection, and nothing is fetched or
 * drawn until a range exists.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsCaloriesBinding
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
import java.util.HashMap
import java.util.Locale

class DetailsCaloriesActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsCaloriesBinding
    var selectEndCalendar: Calendar? = null
    var selectStartCalendar: Calendar? = null
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsCaloriesViewModel::class.java)
    }
    /**
     * Set from the calendar's month selection; only true picks the bar graph, while false or null
     * picks the line graph.
     */
    var monthBoolean: Boolean? = false
    /**
     * Rebuilt by refreshDetails on every summary and handed to whichever graph addDetailsList
     * shows.
     */
    var barGraphData: MutableList<LineBarGraphData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsCaloriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)

        setListeners()
        setObservers()


        val calendarDialogType = CalendarDialog2.DATE
        val eventArray = JSONArray()
        val plannedLocationsArray = JSONArray()

        // Hosts the calendar inside mainCalendarView.calendarContentView with this activity as the
        // ResultInterface, so each pick arrives in onResult; it starts with empty JSON arrays and
        // zero longs.
        CalendarDialog2.openCalendar(
            this,
            this,
            this,
            calendarDialogType,
            false,
            eventArray,
            plannedLocationsArray,
            0L,
            0L,
            0L,
            0L,
            binding.mainCalendarView.calendarContentView,
        )
    }

    /**
     * Runs again whenever the screen comes back into view, for example after AddCaloriesActivity,
     * so the summary is refetched for the stored range; before any range is picked this does
     * nothing.
     */
    override fun onStart() {
        super.onStart()
        refreshData()
    }

    /** To set the observer and observe the response from the View Model*/
    private fun setObservers() {

        // The score shows the rounded average, or 0 with an empty comment when the response or its
        // meta is missing.
        viewModel.getEntriesSummarySuccess.observe(this) { event ->
            val resp = event?.peekContent()
            val meta =
                resp?.meta
            binding.scoreValue.text = "%.0f".format(meta?.average ?: 0f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""

            // The string resource's placeholder receives the already rounded min or max, so a min
            // of 42.6 is inserted as "43".
            binding.lowestLabel.text =
                getString(R.string.iot_lowest_label).format("%.0f".format(meta?.min ?: 0.0))
            binding.highestLabel.text =
                getString(R.string.iot_highest_label).format("%.0f".format(meta?.max ?: 0.0))

            //Get data for graph
            val data = event?.peekContent()?.healthDataEntries

            refreshDetails(selectStartCalendar, selectEndCalendar, data)
        }
    }

    /** To set the click listeners*/
    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddCalories()
        }
    }

    /**
     * The add button passes null, and a tapped row passes its own entry under "EXTRA_DATA";
     * CLEAR_TOP drops any activities stacked above an existing AddCaloriesActivity.
     */
    private fun navigateToAddCalories(healthData: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddCaloriesActivity::class.java)
        intent.putExtra("EXTRA_DATA", healthData as Serializable?)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /** This function is used to refresh details form the resposne*/
    private fun refreshDetails(
        selectStartCalendar: Calendar?,
        selectEndCalendar: Calendar?,
        healthDataEntries: List<HealthDataEntryResponse>?
    ) {
        if (selectStartCalendar != null && selectEndCalendar != null) {

            // Only year, month and day are copied into fresh calendars, so the stored selections
            // are never mutated by the day stepping below.
            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()

            startCal.set(Calendar.YEAR, selectStartCalendar.get(Calendar.YEAR))
            startCal.set(Calendar.MONTH, selectStartCalendar.get(Calendar.MONTH))
            startCal.set(Calendar.DAY_OF_MONTH, selectStartCalendar.get(Calendar.DAY_OF_MONTH))

            endCal.set(Calendar.YEAR, selectEndCalendar.get(Calendar.YEAR))
            endCal.set(Calendar.MONTH, selectEndCalendar.get(Calendar.MONTH))
            endCal.set(Calendar.DAY_OF_MONTH, selectEndCalendar.get(Calendar.DAY_OF_MONTH))

            // Cleared first so repeated summaries do not append to the previous range's points.
            barGraphData.clear()

            //Load data into map... for getting correct date wise entry
            val dataEntryMap = HashMap<Int, HealthDataEntryResponse>()
            // Keyed by day of month only; when two entries share a day, the one sorting last by
            // date overwrites the other.
            healthDataEntries?.sortedBy { it.date }?.forEach {
                val cal = Calendar.getInstance()
                cal.time = it.date_2
                dataEntryMap[cal.get(Calendar.DAY_OF_MONTH)] = it
            }

            //Valid for one month
            for (i in 0..30) {
                var isAllowed = true

                // The loop makes at most 31 points. For example, start 28 Jan and end 2 Feb give
                // 28–31 Jan and 1–2 Feb, six points; at 3 Feb the month is equal and 3 > 2, so the
                // rest are skipped.
                if ((startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) && (startCal.get(
                        Calendar.MONTH
                    ) >= endCal.get(Calendar.MONTH)) && (startCal.get(Calendar.DAY_OF_MONTH) > endCal.get(
                        Calendar.DAY_OF_MONTH
                    ))
                ) {
                    isAllowed = false
                }

                // A later month of the end's year, or a later year, is past the end too.
                if (startCal.get(Calendar.YEAR) > endCal.get(Calendar.YEAR) || (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) && startCal.get(Calendar.MONTH) > endCal.get(Calendar.MONTH))) {
                    isAllowed = false
                }

                // Once a day is rejected startCal stops advancing, so every remaining iteration is
                // rejected too.
                if (isAllowed) {
                    val healthDataEntry = dataEntryMap[startCal.get(Calendar.DAY_OF_MONTH)]

                    val healthDataValue = healthDataEntry?.value ?: 0.0
                    // Days with no entry count as 0.0 and so get LOW; the cutoffs are inclusive,
                    // so 100 is NORMAL and 130 is HIGH.
                    val graphStatus: GraphStatus = if (healthDataValue <= 50) {
                        GraphStatus.LOW
                    } else if (healthDataValue <= 100) {
                        GraphStatus.NORMAL
                    } else if (healthDataValue <= 130) {
                        GraphStatus.HIGH
                    } else {
                        GraphStatus.RISK
                    }


                    // Calendar.getTime returns a new Date, so the point keeps its day after
                    // startCal advances. The label truncates, so 99.6 shows "99" here but "100" in
                    // the list.
                    barGraphData.add(
                        LineBarGraphData(
                            date = startCal.time,
                            status = graphStatus,
                            value = healthDataEntry?.value?.toInt()?.toString() ?: "0"
                        )
                    )
                    startCal.add(Calendar.DAY_OF_MONTH, 1)
                }
            }

            // The list uses the response's own order, not the date-sorted order used for the map.
            addDetailsList(healthDataEntries)
        }

    }

    /**
     * Uses the same inclusive cutoffs as the graph status, as text; addDetailsList matches these
     * exact strings to pick colours.
     */
    private fun getStatus(value: Double): String {
        return when {
            value <= 50 -> {
                "Low"
            }

            value <= 100 -> {
                "Normal"
            }

            value <= 130 -> {
                "High"
            }

            else -> {
                "Risk"
            }
        }
    }

    private fun addDetailsList(healthDataEntries: List<HealthDataEntryResponse>?) {
        binding.detailList.removeAllViews()

        healthDataEntries?.forEach {
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater.inflate(R.layout.iot_view_details_calories, binding.detailList, false)
            val dateValue = itemView.findViewById<TextView>(R.id.dateValue)
            val mmoValue = itemView.findViewById<TextView>(R.id.mmoValue)
            val statusValue = itemView.findViewById<TextView>(R.id.statusValue)

            dateValue.text = DateTimeUtilsX.formatDateIntoString(it.date_2, "dd MMM yyyy, HH:mm:ss")
            // "%.0f" rounds half up, so 72.5 is shown as "73".
            mmoValue.text = "%.0f".format(it.value)
            // A missing value is treated as 0.0, so its status is "Low".
            val value = getStatus(it.value ?: 0.0)

            statusValue.text = value
            // Low and High share one orange colour, so only the text tells them apart.
            when (value) {
                "Normal" -> statusValue.setTextColor(resources.getColor(R.color.iot_greenColor))
                "Low" -> statusValue.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                "High" -> statusValue.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                "Risk" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
            }

            binding.detailList.addView(itemView)

            itemView.setOnClickListener { _ ->
                navigateToAddCalories(it)
            }
        }

        // Both graphs get the flag even though only one is made visible below.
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

    override fun onResult(
        startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?
    ) {
        // Stored before fetching, because the observer reads these fields when the response
        // arrives.
        this.selectStartCalendar = startCalendar
        this.selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        val selectStartCalendar = selectStartCalendar
        val selectEndCalendar = selectEndCalendar

        if (selectStartCalendar != null && selectEndCalendar != null) {
            // Locale.US keeps the digits ASCII regardless of the device locale.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val startDate = format.format(selectStartCalendar.time)
            val endDate = format.format(selectEndCalendar.time)
            viewModel.getHealthDataEntriesSummary(startDate, endDate)
        }
    }
}
