/*
 * Shows a weight history screen. A calendar embedded in the layout picks a date range, the view
 * model loads a summary of health-data entries for that range, and the result fills score labels,
 * a day-by-day graph and a tappable entry list. Control runs from onResult or onStart through
 * refreshData to the view model. The observer then calls refreshDetails, which rebuilds
 * lineGraphList and only afterwards calls addDetailsList, which feeds that list to the bar or line
 * graph depending on monthBoolean. Nothing loads until a range is chosen, and rows or the add
 * button open AddWeightActivity, whose changes reload on return.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsHeightBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray

class DetailsWeightActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsHeightBinding
    /**
     * Read from the launching intent and passed on only when adding a new entry, never when
     * editing one.
     */
    private var height: String? = null
    /**
     * Last range reported by the calendar; while either is null, refreshData and refreshDetails
     * return without doing anything.
     */
    var selectEndCalendar: Calendar? = null
    var selectStartCalendar: Calendar? = null
    /**
     * A null value is treated like false by every check, which compares it with true.
     */
    var monthBoolean: Boolean? = false

    /**
     * Graph points rebuilt by refreshDetails for each summary and read by addDetailsList, at most
     * 31 per range.
     */
    var lineGraphList: MutableList<LineBarGraphData> = mutableListOf()

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but only the first
     * result is kept.
     */
    private val viewModel: DetailsWeightViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsWeightViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsHeightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        viewModels.add(viewModel)

        height = intent.getStringExtra("EXTRA_HEIGHT")

        setListeners()
        setObservers()


        // Embeds the calendar in single-date mode with no holidays or limits; selections come back
        // through onResult because this activity is the listener.
        CalendarDialog2.openCalendar(
            context = this,
            activity = this,
            listener = this,
            selectionMode = CalendarDialog2.DATE,
            endToStartDate = false,
            holidays = JSONArray(),
            workingDays = JSONArray(),
            minSelectionTime = 0,
            pulsatingDate = 0,
            startDate = 0,
            endDate = 0,
            binding.mainCalendarView.calendarContentView
        )


    }

    /**
     * Runs again whenever the screen returns from AddWeightActivity, so added or edited entries
     * reload for the same range.
     */
    override fun onStart() {
        super.onStart()
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) { event ->
            val it = event?.peekContent()
            binding.scoreValue.text =
                String.format("%.2f", it?.meta?.current ?: 0.0)
            binding.scoreSubTitle.text = it?.meta?.currentComment ?: ""
            binding.lowestLabel.text =
                String.format(getString(R.string.iot_lowest_label), it?.meta?.min ?: 0.0)
            binding.highestLabel.text =
                String.format(getString(R.string.iot_highest_label), it?.meta?.max ?: 0.0)
            // Uses the stored range rather than anything in the response, so the graph spans the
            // days the user picked.
            refreshDetails(selectStartCalendar, selectEndCalendar, it?.healthDataEntries)
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddWeightActivity(null, height)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun refreshDetails(
        start: Calendar?,
        end: Calendar?,
        entries: List<HealthDataEntryResponse>?
    ) {
        if (start == null || end == null) return
        // Works on copies because the loop advances startCalendar day by day; stepping the stored
        // calendars would shift the selected range. Only the date is copied, and the time of day
        // stays at now.
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar[Calendar.YEAR] = start[Calendar.YEAR]
        startCalendar[Calendar.MONTH] = start[Calendar.MONTH]
        startCalendar[Calendar.DAY_OF_MONTH] = start[Calendar.DAY_OF_MONTH]
        endCalendar[Calendar.YEAR] = end[Calendar.YEAR]
        endCalendar[Calendar.MONTH] = end[Calendar.MONTH]
        endCalendar[Calendar.DAY_OF_MONTH] = end[Calendar.DAY_OF_MONTH]
        lineGraphList.clear()


        // Entries keyed by day of month; later entries of the same day win
        val map = HashMap<Int, HealthDataEntryResponse>()

        entries?.sortedBy { it.date }?.forEach {
            val calendar = Calendar.getInstance()
            calendar.time = it.date
            map[calendar[Calendar.DAY_OF_MONTH]] = it
        }

        // Emits one point per day from start to end inclusive, capped at 31. Example: day 28 of
        // one month to day 3 of the next passes the month check through the first month, then adds
        // days 1 to 3; on day 4 year and month match and 4 > 3 fails, so later iterations add
        // nothing.
        for (i in 0 until 31) {
            if (startCalendar[Calendar.YEAR] != endCalendar[Calendar.YEAR] || startCalendar[Calendar.MONTH] < endCalendar[Calendar.MONTH] || startCalendar[Calendar.DAY_OF_MONTH] <= endCalendar[Calendar.DAY_OF_MONTH]) {

                if (startCalendar[Calendar.YEAR] < endCalendar[Calendar.YEAR] || startCalendar[Calendar.MONTH] <= endCalendar[Calendar.MONTH]) {
                    // Days without an entry still get a point, valued 0.0 with LOW status from
                    // getGraphStatus(null).
                    val response = map[startCalendar[Calendar.DAY_OF_MONTH]]

                    lineGraphList.add(
                        LineBarGraphData(
                            startCalendar.time,
                            String.format(
                                "%.1f",
                                response?.value ?: 0.0
                            ),
                            getGraphStatus(response?.optionalValue)
                        )
                    )
                    // Adding one DATE rolls into the next month or year, which the month and year
                    // checks above rely on.
                    startCalendar.add(Calendar.DATE, 1)
                }

            }
        }

        // Must follow the loop, because addDetailsList hands lineGraphList to the graphs.
        addDetailsList(entries)
    }

    /**
     * Buckets a value by BMI cutoffs; null or non-positive gives an empty string. Upper bounds are
     * inclusive, so 24.95 fails the 24.9 test and becomes Overweight.
     */
    fun getStatus(value: Double?): String {
        return if (value == null || value <= 0.0)
            ""
        else {
            if (value < 18.5)
                "Underweight"
            else if (value <= 24.9)
                "Ideal"
            else if (value <= 29.9)
                "Overweight"
            else
                "Obese"
        }
    }

    /**
     * Same cutoffs as getStatus mapped to graph states: underweight and overweight both give HIGH,
     * e.g. 17.0 and 27.0, while missing or non-positive values give LOW.
     */
    private fun getGraphStatus(value: Double?): GraphStatus {
        return if (value == null || value <= 0.0)
            GraphStatus.LOW
        else {
            if (value < 18.5)
                GraphStatus.HIGH
            else if (value <= 24.9)
                GraphStatus.NORMAL
            else if (value <= 29.9)
                GraphStatus.HIGH
            else
                GraphStatus.RISK
        }
    }

    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        // Clears earlier rows so a new summary replaces the list. Entries without optionalValue
        // get no row but still appear in the graph through value.
        binding.detailList.removeAllViews()
        entries?.forEach {
            if (it.optionalValue != null) {
                val inflater: LayoutInflater =
                    this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflating against detailList with attachToRoot false applies its layout params
                // while leaving the add to addView below.
                val view = inflater.inflate(
                    R.layout.iot_view_details_height,
                    binding.detailList, false
                )
                view.setOnClickListener { _ -> onItemClick(it) }

                val dateValue: TextView = view.findViewById(R.id.dateValue)
                val kgValue: TextView = view.findViewById(R.id.kgValue)
                val bmiValue: TextView = view.findViewById(R.id.bmiValue)
                val statusValue: TextView = view.findViewById(R.id.statusValue)

                dateValue.text = DateTimeUtilsX.formatDateIntoString(
                    it.date, "dd MMM yyyy, HH:mm:ss"
                )
                kgValue.text = getFormattedValue(it.value)
                bmiValue.text = String.format("%.1f", it.optionalValue)


                val status = getStatus(it.optionalValue)
                statusValue.text = status

                // An empty status matches no branch, so the text keeps the layout's colour.
                when (status) {
                    "Ideal" -> statusValue.setTextColor(resources.getColor(R.color.iot_greenColor))
                    "Underweight" -> statusValue.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                    "Overweight" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                    "Obese" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                }
                binding.detailList.addView(view)
            }
        }
        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.barGraph.setMonthBoolean(monthBoolean == true)

        // Month selections show the bar graph, others the line graph; both take the same points
        // and the other is hidden.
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

    private fun getFormattedValue(it: Double?): String {
        return String.format("%.2f", it)
    }

    private fun onItemClick(it: HealthDataEntryResponse) {
        navigateToAddWeightActivity(it, null)

    }


    /**
     * A row click passes the entry to edit and no height; the add button passes only the height.
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing AddWeightActivity in the task
     * instead of stacking another.
     */
    private fun navigateToAddWeightActivity(item: HealthDataEntryResponse?, height: String?) {
        val intent = Intent(this, AddWeightActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (item != null) {

            // The cast picks the Serializable overload of putExtra.
            intent.putExtra("EXTRA_DATA", item as Serializable)
        }
        if (height != null) {
            intent.putExtra("EXTRA_HEIGHT", height)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }


    /**
     * Called by CalendarDialog2 with the chosen range; storing it first lets refreshData and the
     * later observer use the same dates.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar == null || selectEndCalendar == null) return

        // Locale.US keeps the digits ASCII whatever the device locale, in the yyyy-MM-dd form sent
        // to the view model.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = format.format(selectStartCalendar!!.time)
        val endDate = format.format(selectEndCalendar!!.time)

        viewModel.getHealthDataEntriesSummary(
            start_date = startDate,
            end_date = endDate
        )
    }
}
