/*
 * Shows body-fat readings for a date range picked in an embedded calendar, as a line or bar graph
 * plus a tappable list of entries. The calendar hands its selection to onResult, which stores the
 * range and month flag and calls refreshData to ask the view model for a summary; onStart calls
 * refreshData too once a range exists. The summary observer fills the average, lowest and highest
 * labels and passes the entries to refreshDetails. refreshDetails builds one graph point per day
 * into barGraphData, then addDetailsList rebuilds the list and shows one of the two graphs.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsBodyFatBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class DetailsBodyFatActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsBodyFatBinding
    /**
     * Both range calendars stay null until the first onResult, and refreshData does nothing while
     * either is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    private val viewModel: DetailsBodyFatViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, DetailsBodyFatViewModel::class.java)
    }
    /**
     * Only true selects the bar graph; null and false both select the line graph.
     */
    var monthBoolean : Boolean?= false
    /**
     * Cleared and refilled on every refreshDetails call that has a range, then handed to the
     * visible graph in addDetailsList.
     */
    var barGraphData: MutableList<LineBarGraphData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsBodyFatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)

        setListeners()
        setObservers()

        val array = JSONArray()
        val array1 = JSONArray()


        // This activity is passed as the ResultInterface, so the selection made in the calendar
        // drawn into calendarContentView comes back through onResult.
        CalendarDialog2.openCalendar(
            this, this, this, CalendarDialog2.DATE,
            false, array,array1 , 0, 0, 0, 0, binding.mainCalendarView.calendarContentView
        )


    }

    override fun onStart() {
        super.onStart()
        // Re-queries whenever the screen becomes visible again, so entries saved on the add screen
        // appear; on first start the range is still null and nothing is requested.
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this){
            val meta = it?.peekContent()?.meta
            // A missing meta or average shows as 0, rounded to no decimals.
            binding.scoreValue.text = String.format("%.0f", meta?.average ?: 0f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text =
                String.format(getString(R.string.iot_lowest_label), String.format("%.0f", meta?.min ?: 0.0))
            binding.highestLabel.text =
                String.format(getString(R.string.iot_highest_label), String.format("%.0f", meta?.max ?: 0.0))
            val list = it?.peekContent()?.healthDataEntries
            // Uses the range stored when the response arrives, which refreshDetails needs before
            // it does anything.
            refreshDetails(selectStartCalendar, selectEndCalendar, list)
        }

    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            this.onBackPressed()
        }

        binding.addButton.setOnClickListener {
            navigateToAddScreen()
        }

    }

    private fun navigateToAddScreen(item: HealthDataEntryResponse? = null) {
        val startIntent = Intent(this, AddBodyFatActivity::class.java)
        // The add button passes null; list rows pass their own entry.
        startIntent.putExtra("EXTRA_DATA", item as Serializable?)
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(startIntent)
        this.overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }


    /**
     * Packs a calendar day into one sortable number, ignoring the time of day. MONTH is
     * zero-based, so 15 March 2024 gives 2024*10000 + 2*100 + 15 = 20240215; month*100 stays at
     * most 1100 and the day at most 31, so no two days share a key.
     */
    private fun dayKey(calendar: Calendar): Int =
        calendar[Calendar.YEAR] * 10000 + calendar[Calendar.MONTH] * 100 + calendar[Calendar.DAY_OF_MONTH]

    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        entries: List<HealthDataEntryResponse>?
    ) {
        // Set date range
        if (startCalendar != null && endCalendar != null) {
            // Only year, month and day are copied, so the time of day is the current time; dayKey
            // ignores it.
            val iteratorDate = Calendar.getInstance()
            val lastDate = Calendar.getInstance()
            iteratorDate[Calendar.YEAR] = startCalendar[Calendar.YEAR]
            iteratorDate[Calendar.MONTH] = startCalendar[Calendar.MONTH]
            iteratorDate[Calendar.DAY_OF_MONTH] = startCalendar[Calendar.DAY_OF_MONTH]
            lastDate[Calendar.YEAR] = endCalendar[Calendar.YEAR]
            lastDate[Calendar.MONTH] = endCalendar[Calendar.MONTH]
            lastDate[Calendar.DAY_OF_MONTH] = endCalendar[Calendar.DAY_OF_MONTH]
            barGraphData.clear()

            // Entries keyed by calendar day; later entries of the same day win
            val entriesMap = HashMap<Int, HealthDataEntryResponse>()
            // Sorting ascending by date_2 makes the last write for a day the latest entry.
            entries?.sortedBy { it.date_2 }?.forEach {
                val oldDate = Calendar.getInstance().apply {
                    time = it.date_2
                }
                // Entries are keyed by year, month and day, so only entries of the same calendar
                // day collide, and the latest by date_2 wins.
                entriesMap[dayKey(oldDate)] = it
            }
            // At most 31 points are produced, so a longer range is cut at 31 days from the start.
            // The date only advances while in range, so once it passes the end the remaining
            // iterations add nothing.
            repeat(31)
            {

                // The date stays in range until its year, month and day pass the end date.
                var flag = dayKey(iteratorDate) <= dayKey(lastDate)
                if (iteratorDate[Calendar.YEAR] > lastDate[Calendar.YEAR] ||
                    (iteratorDate[Calendar.YEAR] == lastDate[Calendar.YEAR] && iteratorDate[Calendar.MONTH] > lastDate[Calendar.MONTH])) {
                    flag = false
                }
                if (flag) {
                    Random().nextInt(200)

                    val data = entriesMap[dayKey(iteratorDate)]
                    // A day without an entry plots 0 with label "0", which falls into LOW.
                    val graphValue = data?.value ?: 0.0
                    this.barGraphData.add(
                        LineBarGraphData(
                            iteratorDate.time,

                            data?.value?.toInt()?.toString() ?: "0",
                    when {
                        // Worked values: 45 gives LOW, 65 gives NORMAL, 90 gives HIGH and 120
                        // gives RISK. getStatus uses other limits, so 90 shows HIGH here but
                        // "Normal" in the list.
                        graphValue <= 50.0 -> {
                            GraphStatus.LOW
                        }

                        graphValue <= 80.0 -> {
                            GraphStatus.NORMAL
                        }

                        graphValue <= 100.0 -> {
                            GraphStatus.HIGH
                        }

                        else -> {
                            GraphStatus.RISK
                        }
                    })
                    )
                    // Calendar.add rolls over month and year ends, so 31 January is followed by 1
                    // February.
                    iteratorDate.add(Calendar.DATE, 1)
                }
            }

            // The list gets every entry, including several from the same day, not just the one per
            // day kept for the graph.
            addDetailsList(entries)

        }
    }

    /**
     * Returns one of four labels that addDetailsList also matches to pick a colour. For example,
     * 45 gives "Low", 100 gives "Normal", 120 gives "High" and 131 gives "Risk".
     */
    private fun getStatus(calories: Double): String {
        var status = ""
        when {
            calories <= 50.0 -> {
                status = "Low"
            }

            calories <= 100.0 -> {
                status = "Normal"
            }

            calories <= 130.0 -> {
                status = "High"
            }

            else -> {
                status = "Risk"
            }
        }
        return status
    }

    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        // Rows are removed first so repeated refreshes do not stack duplicates.
        binding.detailList.removeAllViews()

        entries?.forEach {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The parent is given for layout params but not attached here; addView below attaches
            // the row.
            val childLayout =
                inflater.inflate(R.layout.iot_view_details_muscle_mass, binding.detailList, false)

            childLayout.findViewById<TextView>(R.id.dateValue).text =
                DateTimeUtilsX.formatDateIntoString(it.date_2, "dd MMM yyyy, HH:mm:ss")
            childLayout.findViewById<TextView>(R.id.mmoValue).text =
                String.format("%.0f", it.value)
            // A null value is treated as 0, which reads as "Low", while the value column is
            // formatted from the raw value.
            val status = getStatus(it.value ?: 0.0)
            childLayout.findViewById<TextView>(R.id.statusValue).text = status
            // "Low" and "High" share the same orange colour.
            when (status) {
                "Normal" -> {
                    childLayout.findViewById<TextView>(R.id.statusValue)
                        .setTextColor(resources.getColor(R.color.iot_greenColor))
                }

                "Low" -> {
                    childLayout.findViewById<TextView>(R.id.statusValue)
                        .setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }

                "High" -> {
                    childLayout.findViewById<TextView>(R.id.statusValue)
                        .setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }

                "Risk" -> {
                    childLayout.findViewById<TextView>(R.id.statusValue)
                        .setTextColor(resources.getColor(R.color.iot_redColor))
                }
            }

            binding.detailList.addView(childLayout)
            // Each row captures its own entry, so tapping it opens the add screen with that entry.
            childLayout.setOnClickListener { _ ->
                navigateToAddScreen(it)
            }
        }
        // Both graphs get the same flag, though only one is shown below.
        binding.lineGraph.setMonthBoolean(if (monthBoolean == true) true else false)
        binding.barGraph.setMonthBoolean(if (monthBoolean == true) true else false)


        // Only one graph receives the data and is visible; the other is set to GONE.
        if (monthBoolean == true){
            binding.barGraph.setLineDividerHeight(100f)
            binding.barGraph.setData(barGraphData)
            binding.barGraph.visibility = View.VISIBLE
            binding.lineGraph.visibility = View.GONE
         }
        else{
            binding.lineGraph.setLineDividerHeight(100f)
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }

    }

    /**
     * Stores the new range and flag before refreshData, which reads them.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        val start = selectStartCalendar
        val end = selectEndCalendar
        if (start == null || end == null) return
        // Locale.US keeps the digits ASCII; MM is one-based here, so 15 March 2024 is sent as
        // 2024-03-15.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.getHealthDataEntriesSummary(
            simpleDateFormat.format(start.time),
            simpleDateFormat.format(end.time)
        )
    }

}
