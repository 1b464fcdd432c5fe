/*
 * Shows blood pressure readings for a chosen date range. The embedded calendar reports the range
 * through onResult, and refreshData then asks the view model for systolic and diastolic entries.
 * Two observers store each set both as a list and as a map keyed by day of month. Each observer
 * then rebuilds the graph points and detail rows and recomputes the comment from both averages, so
 * whichever response arrives second sees the other's data. Tapping a row or the add button opens
 * the entry screen, with the tapped pair or with no data.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsBloodPressureBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.details.toSafeDouble
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.io.Serializable
import java.util.Calendar

class DetailsBloodPressureActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsBloodPressureBinding
    private var selectStartCalendar: Calendar? = null
    private var selectEndCalendar: Calendar? = null
    /**
     * Created on first use, which happens in onCreate when it is added to viewModels before the
     * observers attach.
     */
    private val viewModel: DetailsBloodPressureViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsBloodPressureViewModel::class.java)
    }

    /**
     * Keyed by day of month only, so entries on 3 March and 3 April share key 3. Because entries
     * are inserted in date_2 order, the later one wins.
     */
    var systolicMap: MutableMap<Int,HealthDataEntryResponse?> = mutableMapOf()
    var diastolicMap: MutableMap<Int,HealthDataEntryResponse?> = mutableMapOf()
    /**
     * Unsorted copies of the latest response, used to build the detail rows rather than the graph.
     */
    var systolicArray: MutableList<HealthDataEntryResponse?> = mutableListOf()
    var diastolicArray: MutableList<HealthDataEntryResponse?> = mutableListOf()
    /**
     * Month flag from the calendar, passed both to the request and to the graph.
     */
    var monthBoolean: Boolean? = false
    var lineGraphSystolicList: MutableList<LineBarGraphData> = mutableListOf()
    var lineGraphDiastolicList: MutableList<LineBarGraphData> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsBloodPressureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()

        // Embeds the calendar in this page's own container with empty selections and zero limits.
        // The chosen range comes back through onResult.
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
        // Runs on every return to the screen, so entries saved in the entry screen show up. It
        // does nothing until a range has been chosen.
        refreshData()
    }
    private fun setObservers(){
        viewModel.getSystolicEntriesSuccess.observe(this@DetailsBloodPressureActivity) {
            val model = it?.peekContent()
            // Shown with two decimals, so 118.333 becomes 118.33. refreshComment later parses this
            // text back into a number.
            binding.scoreValue.text = "${String.format("%.2f", model?.meta?.average?:0.0)}"
            // This server comment stays only until refreshComment replaces it at the end of this
            // block.
            binding.scoreSubTitle.text = model?.meta?.averageComment?:""
            systolicArray.clear()
            systolicMap.clear()
            // Sorting first means that when two entries share a day of month, the later one is
            // written last and kept.
            model?.healthDataEntries?.sortedBy { entry -> entry.date_2 }?.forEach { healthData ->
                val calendar = Calendar.getInstance()
                calendar.time = healthData.date_2
                systolicMap[calendar.get(Calendar.DATE)] = healthData
            }
            systolicArray.addAll(model?.healthDataEntries?: listOf())
            // Both refreshes read both sets, so the first response to arrive is drawn against the
            // other set's previous contents.
            refreshDetails()
            refreshComment()
        }
        viewModel.getDiastolicEntriesSuccess.observe(this@DetailsBloodPressureActivity) {
            val model = it?.peekContent()
            binding.scoreValue2.text = "${String.format("%.2f", model?.meta?.average?:0.0)}"
            diastolicArray.clear()
            diastolicMap.clear()
            model?.healthDataEntries?.sortedBy { entry -> entry.date_2 }?.forEach { healthData ->
                val calendar = Calendar.getInstance()
                calendar.time = healthData.date_2
                diastolicMap[calendar.get(Calendar.DATE)] = healthData
            }
            diastolicArray.addAll(model?.healthDataEntries?: listOf())
            refreshDetails()
            refreshComment()
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The fade runs after super, so it applies to the closing transition.
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    override fun onResult(
        startCalendar: Calendar,
        endCalendar: Calendar,
        monthSelection: Boolean?
    ) {
        this.monthBoolean = monthSelection
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        // A new range always triggers a fresh request, and the observers redraw when the results
        // arrive.
        refreshData()
    }

    private fun refreshData(){
        if (selectStartCalendar != null && selectEndCalendar != null){
            // The request only carries the day. Any time of day on the selected calendars is
            // dropped by the pattern.
            val startDate = DateTimeUtilsX.formatDateIntoString(selectStartCalendar!!.time, "yyyy-MM-dd")
            val endDate = DateTimeUtilsX.formatDateIntoString(selectEndCalendar!!.time, "yyyy-MM-dd")
            viewModel.getEntries(startDate, endDate, monthBoolean)
        }
    }
    private fun refreshComment(){
        // A response with no average shows 0.00, which reads back as zero and leaves the comment
        // blank.
        val systolicValue = binding.scoreValue.text.toSafeDouble()
        val diastolicValue = binding.scoreValue2.text.toSafeDouble()
        binding.scoreSubTitle.text = if (systolicValue > 0.0 && diastolicValue > 0.0){
            // Checks run top to bottom and the first match wins. For example, 125/78 fails the
            // first test and takes comment 2, while 150/70 passes none of the first three and
            // takes comment 4.
            if (systolicValue < 120.0 && diastolicValue < 80.0) {
                getString(R.string.iot_blood_pressure_comment_1)
            } else if (systolicValue <= 129.0 && diastolicValue < 80.0) {
                getString(R.string.iot_blood_pressure_comment_2)
            } else if (systolicValue > 180 || diastolicValue > 120) {
                getString(R.string.iot_blood_pressure_comment_3)
            } else if (systolicValue >= 140 || diastolicValue >= 90) {
                getString(R.string.iot_blood_pressure_comment_4)
            } else if (systolicValue >= 130 || diastolicValue >= 80) {
                getString(R.string.iot_blood_pressure_comment_5)
            } else {
                getString(R.string.iot_blood_pressure_comment_3)
            }
        }else{
            ""
        }
    }
    private fun setListeners(){
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddBloodPressure()
        }
    }

    /**
     * Both default to null, which is how the add button opens an empty form.
     */
    private fun navigateToAddBloodPressure(systolic: HealthDataEntryResponse? = null, diastolic: HealthDataEntryResponse? = null){
        val intent = Intent(this@DetailsBloodPressureActivity, AddBloodPressureActivity::class.java)
        intent.putExtra("EXTRA_DATA_SYSTOLIC", systolic as Serializable?)
        intent.putExtra("EXTRA_DATA_DIASTOLIC", diastolic as Serializable?)
        // If the entry screen is already in the back stack, the activities above it are cleared
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this@DetailsBloodPressureActivity.startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }
    private fun refreshDetails(){
        if (selectStartCalendar != null && selectEndCalendar != null){
            // Only year, month and day are copied, so both calendars keep the current time of day.
            val day = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            day.set(Calendar.YEAR,selectStartCalendar!!.get(Calendar.YEAR))
            day.set(Calendar.MONTH,selectStartCalendar!!.get(Calendar.MONTH))
            day.set(Calendar.DATE,selectStartCalendar!!.get(Calendar.DATE))

            endDate.set(Calendar.YEAR,selectEndCalendar!!.get(Calendar.YEAR))
            endDate.set(Calendar.MONTH,selectEndCalendar!!.get(Calendar.MONTH))
            endDate.set(Calendar.DATE,selectEndCalendar!!.get(Calendar.DATE))

            lineGraphDiastolicList.clear()
            lineGraphSystolicList.clear()

            // At most 31 points are made. The day only advances for included days, so after the
            // first day past the end every remaining pass skips. With a range of 1 to 10 March,
            // exactly ten points are made.
            for (x in 0..30) {
                // A day counts as past the end when it shares the end's year, its month is the
                // same or later, and its day of month is larger. For example, with an end of
                // 15 March, 16 March is excluded.
                var isFilter = !(day.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                        && day.get(Calendar.MONTH) >= endDate.get(Calendar.MONTH)
                        && day.get(Calendar.DATE) > endDate.get(Calendar.DATE))
                // Any later month of the end's year, or any later year, is also treated as past
                // the end, even when the day of month is smaller.
                if (day.get(Calendar.YEAR) > endDate.get(Calendar.YEAR)
                        || (day.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                        && day.get(Calendar.MONTH) > endDate.get(Calendar.MONTH))){
                    isFilter = false
                }
                if (!isFilter) continue
                // Looked up by day of month only, so the point for 5 April reads whatever entry
                // the map holds under key 5.
                val systolicEntry  = systolicMap[day.get(Calendar.DATE)]
                val diastolicEntry  = diastolicMap[day.get(Calendar.DATE)]
                // A day without a reading is plotted as 0. toInt truncates, so 118.7 is plotted as
                // 118.
                val systolicValue = systolicEntry?.value ?: 0.0
                val diastolicValue = diastolicEntry?.value ?: 0.0
                lineGraphSystolicList.add(LineBarGraphData(day.time, systolicValue.toInt().toString()))
                lineGraphDiastolicList.add(LineBarGraphData(day.time, diastolicValue.toInt().toString()))
                day.add(Calendar.DATE, 1)
            }
            // The rows and the graph are redrawn together, after both point lists are complete.
            addDetailsList()
        }
    }
    private fun addDetailsList(){
        binding.detailList.removeAllViews()
        // Diastolic entries are indexed by their date field, and each systolic entry is paired
        // with the one sharing that exact value. If several share it, the last in the list is
        // used.
        val diastolicValuesById = diastolicArray.mapNotNull { it!!.date to it }.toMap()
        systolicArray.forEach { systolic ->
            val systolicValue = systolic?.value?: 0.0
            val diastolic = diastolicValuesById[systolic?.date]
            val diastolicValue = diastolic?.value?: 0.0
            // A row is shown only when both readings of the pair are positive. An unpaired
            // systolic entry is skipped.
            if (systolicValue <= 0.0 || diastolicValue <= 0.0){
                return@forEach
            }
            val litView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.iot_view_details_blood_pressure, binding.detailList, false)
            val dateValue: TextView = litView.findViewById(R.id.dateValue)
            val mmHgValue: TextView = litView.findViewById(R.id.mmHgValue)
            val statusValue: TextView = litView.findViewById(R.id.statusValue)
            // The row shows the full timestamp from date_2, while pairing used the separate date
            // field.
            dateValue.text = DateTimeUtilsX.formatDateIntoString(systolic?.date_2, "dd MMM yyyy, HH:mm:ss")
            // Raw doubles are shown, so a reading of 120 appears as 120.0/80.0.
            mmHgValue.text = "$systolicValue/$diastolicValue"
            val status = getStatus(systolicValue,diastolicValue)
            statusValue.text = status
            // Any status not listed here, including the empty one, keeps the text color from the
            // layout.
            when (status) {
                "Normal" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_greenColor))
                }
                "High", "Very High" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_redColor))
                }
                "Slightly High" -> {
                    statusValue.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                }
            }
            // The tapped pair is passed on so the entry screen can open with both values.
            litView?.setOnClickListener {
                navigateToAddBloodPressure(systolic = systolic, diastolic = diastolic)
            }
            binding.detailList.addView(litView)
        }
        // Drawn from the lists that refreshDetails filled just before this call.
        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.lineGraph.setData(lineGraphSystolicList, lineGraphDiastolicList)
    }
    /**
     * Uses the same first three thresholds as refreshComment, but returns labels instead of
     * comment strings. For example, 185/70 gives Very High and 145/85 gives High.
     */
    fun getStatus(systolic:Double, diastolic:Double): String {
        return if (systolic < 120.0 && diastolic < 80.0) {
            "Normal"
        } else if (systolic <= 129.0 && diastolic < 80.0) {
            "Slightly High"
        } else if (systolic > 180 || diastolic > 120) {
            "Very High"
        } else if (systolic >= 130 || diastolic >= 80) {
            "High"
        }else{
            ""
        }
    }
}
