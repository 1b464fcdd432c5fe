/*
 * Shows a blood pressure screen. A calendar is opened into the layout with this activity as its
 * ResultInterface, and the chosen range reaches onResult, where refreshData sends it to the view
 * model. Two observers receive the systolic and diastolic responses separately. Each stores its
 * entries in a day-of-month map and a plain list, then calls refreshDetails and refreshComment, so
 * whichever response arrives last completes the view. refreshDetails turns the maps into one graph
 * point per day, and addDetailsList turns the lists into tappable rows that pair readings by their
 * exact date.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsBloodPressureBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Calendar
import org.json.JSONArray

/**
 * Implements CalendarDialog2.ResultInterface so the embedded calendar can report its selection
 * back through onResult.
 */
class DetailsBloodPressureActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    private lateinit var binding: IotActivityDetailsBloodPressureBinding

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(DetailsBloodPressureViewModel::class.java) }

    /**
     * Both stay null until the first onResult, and refreshData and refreshDetails do nothing while
     * either is null.
     */
    private var selectStartCalendar: Calendar? = null
    private var selectEndCalendar: Calendar? = null

    /**
     * Keyed by day of month (1 to 31) and read by refreshDetails to find each graph point's value.
     */
    var systolicMap = mutableMapOf<Int, HealthDataEntryResponse>()
    var diastolicMap = mutableMapOf<Int, HealthDataEntryResponse>()

    /**
     * Hold the entries in the order the response gave them; addDetailsList builds its rows from
     * these.
     */
    var systolicArray = mutableListOf<HealthDataEntryResponse>()
    var diastolicArray = mutableListOf<HealthDataEntryResponse>()

    /**
     * Nullable; refreshData passes it to the view model unchanged, and addDetailsList treats null
     * the same as false when configuring the graph.
     */
    var monthBoolean: Boolean? = false

    /**
     * Rebuilt from scratch on every refreshDetails call and handed to the line graph in
     * addDetailsList.
     */
    var lineGraphSystolicList = mutableListOf<LineBarGraphData>()
    var lineGraphDiastolicList = mutableListOf<LineBarGraphData>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IotActivityDetailsBloodPressureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        viewModels.add(viewModel)

        setListeners()
        setObservers()

        // Passes this activity as the result listener and embeds the calendar in
        // calendarContentView instead of showing a separate dialog.
        CalendarDialog2.openCalendar(this, this, this, CalendarDialog2.DATE, false, JSONArray(), JSONArray(), 0L, 0L, 0L, 0L, binding.mainCalendarView.calendarContentView)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every return to the screen, for example after AddBloodPressureActivity closes,
        // so edits are fetched again; before a range is picked it does nothing.
        refreshData()
    }

    private fun setObservers() {
        viewModel.apply {
            getSystolicEntriesSuccess.observe(this@DetailsBloodPressureActivity) { event ->
                val apiResponse = event?.peekContent()

                // Two-decimal text, or 0.00 when there is no average; refreshComment parses this
                // text back, so the format affects the comment chosen.
                binding.scoreValue.text = String.format("%.2f", apiResponse?.meta?.average ?: 0.0)
                binding.scoreSubTitle.text = apiResponse?.meta?.averageComment ?: ""

                systolicArray.clear()
                systolicMap.clear()
                // Sorting by date before filling the map means that when two entries share a day
                // of month, the later one overwrites the earlier.
                apiResponse?.healthDataEntries?.sortedBy {
                    it.date
                }?.forEach {
                    systolicMap[Calendar.getInstance().apply {
                        time = it.date_2
                    }.get(Calendar.DATE)] = it
                }

                systolicArray.addAll(apiResponse?.healthDataEntries ?: emptyList())

                // Both maps are read here, so calling it from each observer lets the graph fill
                // correctly in whichever order the two responses arrive.
                refreshDetails()
                refreshComment()
            }

            getDiastolicEntriesSuccess.observe(this@DetailsBloodPressureActivity) { event ->
                val apiResponse = event?.peekContent()

                // Diastolic average shown beside the systolic one; refreshComment reads both
                // fields.
                binding.scoreValue2.text = String.format("%.2f", apiResponse?.meta?.average ?: 0.0)

                diastolicArray.clear()
                diastolicMap.clear()
                apiResponse?.healthDataEntries?.sortedBy {
                    it.date
                }?.forEach {
                    diastolicMap[Calendar.getInstance().apply {
                        time = it.date_2
                    }.get(Calendar.DATE)] = it
                }

                diastolicArray.addAll(apiResponse?.healthDataEntries ?: emptyList())

                refreshDetails()
                refreshComment()
            }
        }
    }

    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        monthBoolean = monthSelection
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar

        refreshData()
    }

    private fun refreshData() {
        // Dates go out as yyyy-MM-dd strings; both ends must be set or no request is made.
        selectStartCalendar?.let { startDate ->
            selectEndCalendar?.let { endDate ->
                viewModel.getEntries(DateTimeUtilsX.formatDateIntoString(startDate.time, "yyyy-MM-dd"), DateTimeUtilsX.formatDateIntoString(endDate.time, "yyyy-MM-dd"), monthBoolean)
            }
        }
    }

    private fun refreshComment() {
        // Reads the averages back from the text views rather than from the responses, so it uses
        // the last value shown for each side.
        val scoreValue = binding.scoreValue.text.toSafeDouble()
        val scoreValue2 = binding.scoreValue2.text.toSafeDouble()

        // Either average at zero yields an empty comment. With both positive: 118/78 gives
        // comment_1, 125/78 comment_2, 185/70 comment_3, 145/85 comment_4, and 132/82 comment_5
        // (it fails the first four tests and passes the 130 check).
        binding.scoreSubTitle.text = if (scoreValue > 0.0 && scoreValue2 > 0.0) {
            if ((scoreValue < 120.0) && (scoreValue2 < 80.0)) {
                getString(R.string.iot_blood_pressure_comment_1)
            } else if ((scoreValue < 130.0) && (scoreValue2  < 80.0)) {
                getString(R.string.iot_blood_pressure_comment_2)
            } else if ((scoreValue > 180.0) || (scoreValue2 > 120.0)) {
                getString(R.string.iot_blood_pressure_comment_3)
            } else if ((scoreValue >= 140.0) || (scoreValue2 >= 90.0)) {
                getString(R.string.iot_blood_pressure_comment_4)
            } else if ((scoreValue >= 130.0) || (scoreValue2  >= 80.0)) {
                getString(R.string.iot_blood_pressure_comment_5)
            } else {
                getString(R.string.iot_blood_pressure_comment_3)
            }
        } else {
            ""
        }
    }

    private fun setListeners() {
        binding.apply {
            leftIcon.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            addButton.setOnClickListener {
                navigateToAddBloodPressure()
            }
        }
    }

    /**
     * Both entries default to null, so the add button opens an empty form while a tapped row
     * passes its saved pair for editing.
     */
    private fun navigateToAddBloodPressure(systolicEntry: HealthDataEntryResponse? = null, diastolicEntry: HealthDataEntryResponse? = null) {
        val intent = Intent(this@DetailsBloodPressureActivity, AddBloodPressureActivity::class.java)

        intent.putExtra("EXTRA_DATA_SYSTOLIC", systolicEntry)
        intent.putExtra("EXTRA_DATA_DIASTOLIC", diastolicEntry)

        // If AddBloodPressureActivity is already in the back stack, the activities above it are
        // cleared instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun refreshDetails() {
        selectStartCalendar?.let { selectStartCalendar ->
            selectEndCalendar?.let { selectEndCalendar ->
                val currentCalendar = Calendar.getInstance()
                val nextCalendar = Calendar.getInstance()

                // Only year, month and day are copied into fresh calendars, so the time of day
                // stays the current time, and the selected calendars are never modified by the
                // loop below.
                currentCalendar.set(Calendar.YEAR, selectStartCalendar.get(Calendar.YEAR))
                currentCalendar.set(Calendar.MONTH, selectStartCalendar.get(Calendar.MONTH))
                currentCalendar.set(Calendar.DATE, selectStartCalendar.get(Calendar.DATE))

                nextCalendar.set(Calendar.YEAR, selectEndCalendar.get(Calendar.YEAR))
                nextCalendar.set(Calendar.MONTH, selectEndCalendar.get(Calendar.MONTH))
                nextCalendar.set(Calendar.DATE, selectEndCalendar.get(Calendar.DATE))

                lineGraphDiastolicList.clear()
                lineGraphSystolicList.clear()

                // One graph point per day from the start date until the end date is passed
                for (i in 0..30) {
                    var conditionResult = true

                    // Same year, not before the end's month, and a later day means the date is
                    // past the end.
                    if (currentCalendar.get(Calendar.YEAR) == nextCalendar.get(Calendar.YEAR)) {
                        if (currentCalendar.get(Calendar.MONTH) >= nextCalendar.get(Calendar.MONTH)) {
                            if (currentCalendar.get(Calendar.DATE) > nextCalendar.get(Calendar.DATE)) {
                                conditionResult = false
                            }
                        }
                    }

                    // A later month of the end's year, or a later year, is past the end too.
                    if (currentCalendar.get(Calendar.YEAR) > nextCalendar.get(Calendar.YEAR) || (currentCalendar.get(Calendar.YEAR) == nextCalendar.get(Calendar.YEAR) && currentCalendar.get(Calendar.MONTH) > nextCalendar.get(Calendar.MONTH))) {
                        conditionResult = false
                    }

                    // Once the end is passed, the date stops advancing and the remaining
                    // iterations add nothing. For example, 28 Jan to 2 Feb gives six points (28 to
                    // 31 Jan, 1 and 2 Feb), and the loop caps any range at 31 points.
                    if (conditionResult) {
                        // Looked up by day of month only, and a day without an entry becomes 0.0.
                        val systolicValue = systolicMap[currentCalendar.get(Calendar.DATE)]?.value ?: 0.0
                        val diastolicValue = diastolicMap[currentCalendar.get(Calendar.DATE)]?.value ?: 0.0

                        // toInt drops the fraction, so 121.7 is plotted as 121.
                        lineGraphSystolicList.add(LineBarGraphData(currentCalendar.time, systolicValue.toInt().toString()))
                        lineGraphDiastolicList.add(LineBarGraphData(currentCalendar.time, diastolicValue.toInt().toString()))

                        currentCalendar.add(Calendar.DATE, 1)
                    }
                }

                addDetailsList()
            }
        }
    }

    private fun addDetailsList() {
        binding.detailList.removeAllViews()

        // A local map keyed by the full date value, which shadows the day-of-month field, so a
        // systolic entry pairs only with a diastolic entry recorded at exactly the same date.
        val diastolicMap = diastolicArray.associateBy { it.date }

        systolicArray.forEach { systolicEntry ->
            val systolicValue = systolicEntry.value ?: 0.0

            val diastolicEntry = diastolicMap[systolicEntry.date]
            val diastolicValue = diastolicEntry?.value ?: 0.0

            // Rows appear only when both readings are above zero, so an unpaired systolic entry is
            // left out.
            if (!(systolicValue <= 0.0) && !(diastolicValue <= 0.0)) {
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val detailsBloodPressureRowView = inflater.inflate(R.layout.iot_view_details_blood_pressure, binding.detailList, false)

                val dateValue = detailsBloodPressureRowView.findViewById<TextView>(R.id.dateValue)
                val mmHgValue = detailsBloodPressureRowView.findViewById<TextView>(R.id.mmHgValue)
                val statusValue = detailsBloodPressureRowView.findViewById<TextView>(R.id.statusValue)

                dateValue.text = DateTimeUtilsX.formatDateIntoString(systolicEntry.date_2, "dd MMM yyyy, HH:mm:ss")
                // Prints the raw doubles, for example 120.0/80.0.
                mmHgValue.text = "$systolicValue/$diastolicValue"

                val status = getStatus(systolicValue, diastolicValue)
                statusValue.text = status

                // Matches the exact strings getStatus returns; any other value, including an empty
                // one, keeps the layout's default color.
                when (status) {
                    "Normal" -> statusValue.setTextColor(resources.getColor(R.color.iot_greenColor))
                    "High" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                    "Very High" -> statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                    "Slightly High" -> statusValue.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }

                detailsBloodPressureRowView.setOnClickListener {
                    navigateToAddBloodPressure(systolicEntry, diastolicEntry)
                }

                binding.detailList.addView(detailsBloodPressureRowView)
            }
        }

        binding.lineGraph.apply {
            // The flag is set before setData so the graph has its mode when it receives the
            // points.
            monthBoolean = this@DetailsBloodPressureActivity.monthBoolean == true
            setData(lineGraphSystolicList, lineGraphDiastolicList)
        }
    }

    /**
     * The checks run in order, so "Slightly High" wins over "High" for systolic 120 up to 130 with
     * diastolic under 80.
     */
    fun getStatus(systolicValue: Double, diastolicValue: Double): String {
        // For example, 125/78 returns Slightly High, 185/70 returns Very High and 135/75 returns
        // High. The strings are compared literally in addDetailsList, so renaming one changes its
        // row color there.
        return if ((systolicValue < 120.0) && (diastolicValue < 80.0)) {
            "Normal"
        } else if ((systolicValue < 130.0) && (diastolicValue  < 80.0)) {
            "Slightly High"
        } else if ((systolicValue > 180.0) || (diastolicValue > 120.0)) {
            "Very High"
        } else if ((systolicValue >= 130.0) || (diastolicValue  >= 80.0)) {
            "High"
        } else {
            ""
        }
    }

}
