/*
 * Shows calorie readings for a chosen date range: a summary header, a daily line or bar graph, and
 * a tappable list of entries. The calendar view built in onCreate reports the chosen range through
 * onResult. onResult stores the range and calls refreshData, which asks the view model for a
 * summary. The observer fills the header and then calls refreshDetails. refreshDetails builds the
 * graph points into barGraphData, and addDetailsList draws the rows and hands those points to
 * whichever graph fits the selection mode.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsCaloriesBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import kotlin.LazyThreadSafetyMode
import org.json.JSONArray

class DetailsCaloriesActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsCaloriesBinding

    /**
     * Both stay null until onResult runs, and every refresh path does nothing while either one is
     * null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsCaloriesViewModel::class.java)
    }

    /**
     * A null value counts as false wherever it is checked with == true.
     */
    var monthBoolean :Boolean? = false
    /**
     * Shared between refreshDetails, which fills it, and addDetailsList, which passes it to a
     * graph, so it must be filled first.
     */
    var barGraphData : MutableList<LineBarGraphData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsCaloriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        CalendarDialog2.openCalendar(
            this@DetailsCaloriesActivity,
            this@DetailsCaloriesActivity,
            this@DetailsCaloriesActivity,
            CalendarDialog2.DATE, false,JSONArray(), JSONArray(),
            0L,0L,0L,0L, binding.mainCalendarView.calendarContentView
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the summary reloads after returning from AddCaloriesActivity; on
        // the first start no range is chosen yet, so nothing is requested.
        refreshData()
    }

    private fun setObservers() {
        // Missing meta falls back to zero and an empty comment. "%.0f" rounds half up, so an
        // average of 72.6 shows as "73".
        viewModel.getEntriesSummarySuccess.observe(this) {
            val meta = it?.peekContent()?.meta
            binding.scoreValue.text = String.format("%.0f", meta?.average ?: 0.00f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text =
                String.format(getString(R.string.iot_lowest_label), String.format("%.0f", meta?.min?:0.0))
            binding.highestLabel.text =
                String.format(getString(R.string.iot_highest_label), String.format("%.0f", meta?.max ?:0.0))
            refreshDetails(
                selectStartCalendar,
                selectEndCalendar,
                it?.peekContent()?.healthDataEntries
            )
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddCalories()
        }
    }

    /**
     * A null item, as from the add button, opens the editor empty; a list row passes its own entry
     * under "EXTRA_DATA".
     */
    private fun navigateToAddCalories(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this@DetailsCaloriesActivity, AddCaloriesActivity::class.java)
        intent.putExtra("EXTRA_DATA", item as Serializable?)
        // If AddCaloriesActivity is already in the task, the activities above it are finished
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        result: List<HealthDataEntryResponse>?
    ) {
        // The copies take only year, month and day onto current-time instances, so stepping
        // tempCalendar2 forward never changes the caller's calendars.
        if (startCalendar != null && endCalendar != null) {
            val tempCalendar1 = Calendar.getInstance()
            val tempCalendar2 = Calendar.getInstance()
            tempCalendar2.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
            tempCalendar2.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
            tempCalendar2.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
            tempCalendar1.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
            tempCalendar1.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
            tempCalendar1.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))
            barGraphData.clear()

            // Keyed only by day of month, and filled in date order, so when two entries share a
            // day number the later one wins.
            val hashMap = HashMap<Int, HealthDataEntryResponse>()
            result?.sortedBy { it.date }?.forEach {
                val cal = Calendar.getInstance()
                cal.time = it.date
                hashMap[cal.get(Calendar.DAY_OF_MONTH)] = it
            }

            // One graph point per day, walking from the start date until the end date is passed
            for (i in 0 until 31) {
                // condition1 turns false once the walking date passes the end date, either later
                // in the same month or in a later month or year.
                var condition1 = true
                if (tempCalendar2.get(Calendar.YEAR) == tempCalendar1.get(Calendar.YEAR) && tempCalendar2.get(
                        Calendar.MONTH
                    ) >= tempCalendar1.get(Calendar.MONTH) && tempCalendar2.get(Calendar.DAY_OF_MONTH) > tempCalendar1.get(
                        Calendar.DAY_OF_MONTH
                    )
                ) {
                    condition1 = false
                }

                if (tempCalendar2.get(Calendar.YEAR) > tempCalendar1.get(Calendar.YEAR) ||
                    (tempCalendar2.get(Calendar.YEAR) == tempCalendar1.get(Calendar.YEAR) &&
                        tempCalendar2.get(Calendar.MONTH) > tempCalendar1.get(Calendar.MONTH))
                ) {
                    condition1 = false
                }

                // The date only advances inside this branch, so once the end is passed every
                // remaining pass of the 31 adds nothing.
                if (condition1) {

                    val value = hashMap[tempCalendar2.get(Calendar.DAY_OF_MONTH)]
                    val entry = Random().nextInt(200)
                    val dipValue = value?.value ?: 0.0

                    // Bounds are inclusive: 50 is LOW, 100 is NORMAL, 130 is HIGH, and 131 is
                    // RISK; a day with no entry counts as 0.0, so it is LOW.
                    val status = when {
                        dipValue <= 50 -> GraphStatus.LOW
                        dipValue <= 100 -> GraphStatus.NORMAL
                        dipValue <= 130 -> GraphStatus.HIGH
                        else -> GraphStatus.RISK
                    }

                    barGraphData.add(
                        LineBarGraphData(
                            tempCalendar2.time,
                            value?.value?.toInt()?.toString() ?:"0",
                            status
                        )
                    )
                    tempCalendar2.add(Calendar.DAY_OF_MONTH, 1)
                }

            }
            addDetailsList(result)
        }
    }

    /**
     * Uses the same bounds as the graph status, but returns the label text that addDetailsList
     * matches to pick a colour.
     */
    private fun getStatus(calories: Double): String {
        return when {
            calories <= 50 -> "Low"
            calories <= 100 -> "Normal"
            calories <= 130 -> "High"
            else -> "Risk"
        }
    }
    /**
     * Rows follow the order of result as received, not the sorted order used for the graph.
     */
    private fun addDetailsList(result: List<HealthDataEntryResponse>?) {
        binding.detailList.removeAllViews()
        result?.forEach {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View =
                inflater.inflate(R.layout.iot_view_details_calories, binding.detailList, false)
            view.findViewById<TextView>(R.id.dateValue).apply {
                text = DateTimeUtilsX.formatDateIntoString(it.date,"dd MMM yyyy, HH:mm:ss")

            }
            view.findViewById<TextView>(R.id.mmoValue).apply {
                text = String.format("%.0f", it.value)
            }
            view.findViewById<TextView>(R.id.statusValue).apply {
                val status = getStatus(it.value ?: 0.0)
                text = status
                // Low and High share the same orange, so only the label text tells them apart.
                when (status) {
                    "Normal" -> setTextColor(
                        resources.getColor(R.color.iot_greenColor)
                    )
                    "Low" -> setTextColor(
                        resources.getColor(R.color.iot_orangeColor3)
                    )
                    "High" -> setTextColor(
                        resources.getColor(R.color.iot_orangeColor3)
                    )
                    "Risk" -> setTextColor(
                        resources.getColor(R.color.iot_redColor)
                    )
                }
            }
            binding.detailList.addView(view)
            // it here is the entry from the enclosing forEach, since the click parameter is
            // ignored, so each row opens the editor with its own entry.
            view.setOnClickListener { _->
                navigateToAddCalories(it)
            }
        }

        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.barGraph.setMonthBoolean(monthBoolean == true)
        // A month selection shows the bar graph; any other selection, including null, shows the
        // line graph, and only one graph is visible at a time.
        if (monthBoolean == true) {
            binding.barGraph.setLineDividerHeight(100f)
            binding.barGraph.setData(barGraphData)
            binding.barGraph.visibility = View.VISIBLE
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.setLineDividerHeight(100f)
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }
    }
    /**
     * Called with the range chosen in the calendar view; a null monthSelection is stored as is and
     * later treated as false.
     */
    override fun onResult(
        startCalendar: Calendar,
        endCalendar: Calendar,
        monthSelection: Boolean?
    ) {
        this.selectStartCalendar = startCalendar
        this.selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar != null && selectEndCalendar != null) {
            // The "yyyy-MM-dd" pattern is always zero-padded, and Locale.US keeps the digits ASCII
            // whatever the device locale is. Both ends are sent as day strings, so the time of day
            // is dropped.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            viewModel.getHealthDataEntriesSummary(
                sdf.format(selectStartCalendar?.time!!),
                sdf.format(selectEndCalendar?.time!!)
            )
        }
    }
}
