/*
 * Shows blood glucose readings for a date range picked in an embedded calendar, as summary
 * numbers, a chart and a tappable list of entries. The calendar reports its range through
 * onResult, which stores it and calls refreshData to ask the view model for a summary; the summary
 * observer fills the header and calls refreshDetails, which builds per-day graph points and then
 * hands off to addDetailsList for the list, pie counts and chart visibility. The stored calendars,
 * monthBoolean and isSwitchToPieChart are shared state read on every refresh, and the companion's
 * glucoseType picks fasting or non-fasting thresholds throughout.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsBloodGlucoseBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

class DetailsBloodGlucoseActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {

    private lateinit var binding: IotActivityDetailsBloodGlucoseBinding
    /**
     * Created on first access, and the view model is looked up in the Android ViewModel store, so
     * a second creation in a race still resolves to the same instance.
     */
    private val viewModel: DetailsBloodGlucoseViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams(this@DetailsBloodGlucoseActivity, DetailsBloodGlucoseViewModel::class.java) }
    /**
     * Both stay null until onResult runs, and refreshData and refreshDetails do nothing while
     * either is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    var isSwitchToPieChart = false
    var pieData: PieData? = null
    var monthBoolean: Boolean? = false
    /**
     * This one list is cleared and refilled on each refresh and passed directly to the line or bar
     * graph.
     */
    var barGraphData: MutableList<LineBarGraphData> = arrayListOf()

    companion object {
        // Kept in the companion, so it is shared by every instance. Only the exact value "fasting"
        // selects the fasting metric, fasting thresholds and the fasting flag for the add screen;
        // any other value, including null, uses the non-fasting path.
        var glucoseType: String? = null

        const val HEALTH_STATUS_HIGHER = "Higher"
        const val HEALTH_STATUS_NORMAL = "Normal"
        const val HEALTH_STATUS_BORDERLINE = "Borderline"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = IotActivityDetailsBloodGlucoseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)

        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true  // Dark icons for light background
        }
        supportActionBar?.hide()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        // Embeds the calendar in calendarContentView with this activity as its result listener, so
        // range choices arrive in onResult.
        CalendarDialog2.openCalendar(this@DetailsBloodGlucoseActivity, this@DetailsBloodGlucoseActivity,this@DetailsBloodGlucoseActivity, CalendarDialog2.DATE, false, JSONArray(), JSONArray(), 0, 0, 0, 0, binding.mainCalendarView.calendarContentView) }

    override fun onStart() {
        super.onStart()
        // Re-fetches whenever the screen returns to the foreground, for example after adding or
        // editing an entry. It returns early if no range has been chosen yet.
        refreshData()
    }

    private fun setObservers() {
        // peekContent reads the payload without consuming it, so the header and list are rebuilt
        // on every emission. A null payload shows 0.00 and blank text.
        viewModel.getEntriesSummarySuccess.observe(this) {
            // UPDATE VIEWS WITH DATA
            val meta = it?.peekContent()?.meta

            binding.scoreValue.text = "%.2f".format(meta?.average ?: 0f)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text = getString(R.string.iot_lowest_label).format("%.2f".format(meta?.min ?: 0.0))
            binding.highestLabel.text = getString(R.string.iot_highest_label).format("%.2f".format(meta?.max ?: 0.0))

            // NOW SHOW DETAIL LIST
            refreshDetails(selectStartCalendar, selectEndCalendar, it?.peekContent()?.healthDataEntries)
        }
    }
    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.addButton.setOnClickListener {
            MainMonitorActivity.fromMain = false
            navigateToAddBloodGlucose()
        }

        binding.switchBtn.setOnClickListener {
            // The summary is fetched again instead of re-rendering, and addDetailsList reads this
            // flag when the result comes back.
            isSwitchToPieChart = !isSwitchToPieChart
            refreshData()
        }
    }

    /**
     * Walks day by day from the start date, producing at most 31 points. Days with no entry are
     * plotted as 0.0, which both threshold functions classify as Normal.
     */
    private fun refreshDetails(selectStartCalendar: Calendar?, selectEndCalendar: Calendar?, entries: List<HealthDataEntryResponse>?) {
        // FIRST POPULATE THE GRAPH DATA
        if (selectStartCalendar == null || selectEndCalendar == null) return

        // start calendar to end calendar
        val startCal: Calendar = Calendar.getInstance().apply { }
        // Only the date fields are copied, so both calendars keep the current time of day.
        val endCal: Calendar = Calendar.getInstance().apply { }
        startCal.set(Calendar.YEAR, selectStartCalendar.get(Calendar.YEAR))
        startCal.set(Calendar.MONTH, selectStartCalendar.get(Calendar.MONTH))
        startCal.set(Calendar.DAY_OF_MONTH, selectStartCalendar.get(Calendar.DAY_OF_MONTH))

        endCal.set(Calendar.YEAR, selectEndCalendar.get(Calendar.YEAR))
        endCal.set(Calendar.MONTH, selectEndCalendar.get(Calendar.MONTH))
        endCal.set(Calendar.DAY_OF_MONTH, selectEndCalendar.get(Calendar.DAY_OF_MONTH))

        barGraphData.clear()

        // BRING THE HEALTH DATA WITH RESPONSE TO MONTH BEING SHOWED IN GRAPH/CHARTS
        val daysDataHashMap = HashMap<Int, HealthDataEntryResponse>()
        // The map is keyed only by day of month. Entries are sorted first so that, for a repeated
        // day number, the latest entry overwrites earlier ones.
        entries?.sortedBy { it.date }?.forEach{
            Calendar.getInstance().apply {
                this.time = it.date_2
                daysDataHashMap[this.get(Calendar.DAY_OF_MONTH)] = it
            }
        }

        // The start calendar advances only when a point is added. Once readToAdd turns false it
        // stays false for the remaining iterations. For 5 to 11 Feb, seven points are added; on
        // the 12th the day is greater than 11 in the same month, so adding stops.
        repeat(31) {
            // Across a year boundary the years differ, so this is true. For 28 Dec to 3 Jan,
            // points run through the 31st and then 1 to 3 Jan.
            var readToAdd = !(startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) && startCal.get(Calendar.MONTH) >= endCal.get(Calendar.MONTH) && startCal.get(Calendar.DAY_OF_MONTH) > endCal.get(Calendar.DAY_OF_MONTH))
            // This also stops adding points once the start month or year is later than the end's.
            if (startCal.get(Calendar.YEAR) > endCal.get(Calendar.YEAR) || (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) && startCal.get(Calendar.MONTH) > endCal.get(Calendar.MONTH))) readToAdd = false

            if (readToAdd) {
                val dayData = daysDataHashMap[startCal.get(Calendar.DAY_OF_MONTH)]
                val healthStatusValue = if (glucoseType == "fasting") getStatusFasting(dayData?.value ?: 0.0) else getStatusNonFasting(dayData?.value ?: 0.0)
                val status = when (healthStatusValue) {
                    // Borderline is drawn as GraphStatus.HIGH and Higher as RISK, which is not the
                    // order used for the list colors.
                    HEALTH_STATUS_BORDERLINE -> GraphStatus.HIGH
                    HEALTH_STATUS_NORMAL -> GraphStatus.NORMAL
                    HEALTH_STATUS_HIGHER -> GraphStatus.RISK
                    else -> GraphStatus.RISK
                }
                barGraphData.add(LineBarGraphData(startCal.time, dayData?.value?.toString() ?: "0.0", status))
                startCal.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // ADD DETAILS LIST
        addDetailsList(entries)
    }

    /**
     * Rebuilds the list from scratch and tallies entries per status for the pie. The same counts
     * serve the pie whether or not it is shown.
     */
    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        // FIRST REMOVE PREVIOUS VIEWS
        binding.detailList.removeAllViews()

        //PUT COUNTS FOR EACH TYPE
        var normal = 0f
        var risk = 0f
        var hihg = 0f

        entries?.forEach { res ->
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.iot_view_details_blood_glucose, binding.detailList, false)
            val dateForm = view.findViewById<TextView>(R.id.dateValue)
            val mmoForm = view.findViewById<TextView>(R.id.mmoValue)
            val status = view.findViewById<TextView>(R.id.statusValue)
            val fastingLabel = view.findViewById<TextView>(R.id.fastingLabel)

            val colorNormal = resources.getColor(R.color.iot_greenColor)
            val colorRisk = resources.getColor(R.color.iot_orangeColor3)
            val colorHigher = resources.getColor(R.color.iot_redColor)

            dateForm.text = DateTimeUtilsX.formatDateIntoString(res.date_2, "dd MMM yyyy, HH:mm:ss")
            mmoForm.text = res.value.toString()
            val healthStatusValue = if (glucoseType == "fasting") getStatusFasting(res.value ?: 0.0) else getStatusNonFasting(res.value ?: 0.0)

            status.text = healthStatusValue
            // capitalize upper-cases only the first letter. A null glucoseType leaves the label
            // empty.
            fastingLabel.text = glucoseType?.capitalize()

            when (healthStatusValue) {
                HEALTH_STATUS_BORDERLINE -> status.setTextColor(colorRisk)
                HEALTH_STATUS_NORMAL -> status.setTextColor(colorNormal)
                HEALTH_STATUS_HIGHER -> status.setTextColor(colorHigher)
            }

            when (healthStatusValue) {
                HEALTH_STATUS_BORDERLINE -> risk++
                HEALTH_STATUS_NORMAL -> normal++
                HEALTH_STATUS_HIGHER -> hihg++
            }

            binding.detailList.addView(view)

            // Tapping a row opens the add screen with that entry, for editing.
            view.setOnClickListener { navigateToAddBloodGlucose(res) }
        }

        val entriesPie = listOf(
            PieEntry(normal, HEALTH_STATUS_NORMAL),
            PieEntry(risk, HEALTH_STATUS_BORDERLINE),
            PieEntry(hihg, HEALTH_STATUS_HIGHER)
        )

        // The zero text size hides the slice values. The pie gets three entries, in the order
        // normal, borderline, higher, and slices take colors from the list in that order.
        val dataSet = PieDataSet(entriesPie, "")
        dataSet.apply {
            valueTextSize = 0F
            colors = listOf(Color.parseColor("#ffe8e7"),Color.parseColor("#ee8486"), Color.parseColor("#f25c54"), Color.RED)
        }

        binding.pieChart.apply {
            setUsePercentValues(false)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)

            // Friction applied when a drag gesture decelerates
            dragDecelerationFrictionCoef = 0.95f

            // Changing color for entry labels
            setEntryLabelColor(Color.GREEN)

            // Removing item labels from middle
            setDrawEntryLabels(false)

            // Set a hole in chart
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 58f
            transparentCircleRadius = 61f

            // Hiding center text
            setDrawCenterText(false)

            // Disabling rotation and highlighting by touch
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            animateY(1400, Easing.EaseInOutQuad)

            // Legend placement
            val l = legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            l.orientation = Legend.LegendOrientation.VERTICAL
            l.setDrawInside(false)
            l.xEntrySpace = 7f
            l.yEntrySpace = 0f
            l.yOffset = 0f

            // Entry label style
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(12f)
        }
        pieData = PieData(dataSet)

        // NOW SHOW ITEM FOR DIFFERENT TYPES OF GRAPH
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        // IN CASE OF MONTH, YOU CAN SHOW BAR GRAPH AND PIE CHART
        if (monthBoolean == true) {
            // Month mode offers the bar graph or the pie, and the switch button is shown to toggle
            // between them. Any other range returns to the line graph and hides the switch.
            if (isSwitchToPieChart) {
                binding.pieChart.data = pieData
                binding.barGraph.visibility = View.GONE
                binding.pieChart.visibility = View.VISIBLE
            } else {
                binding.barGraph.setData(barGraphData)
                binding.barGraph.visibility = View.VISIBLE
                binding.pieChart.visibility = View.GONE
            }

            // SET VISIBILITIES FOR LINEGRAPH AND SWITCH
            binding.lineGraph.visibility = View.GONE
            binding.switchBtn.visibility = View.VISIBLE
            return
        }

        binding.lineGraph.setData(barGraphData)
        binding.lineGraph.visibility = View.VISIBLE
        binding.barGraph.visibility = View.GONE
        binding.pieChart.visibility = View.GONE
        binding.switchBtn.visibility = View.GONE
    }

    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        this.selectStartCalendar = startCalendar
        this.selectEndCalendar = endCalendar
        this.monthBoolean = monthSelection

        // Each new range starts a fetch, and the views update only when the summary observer
        // fires.
        refreshData()
    }

    private fun refreshData() {
        if (selectStartCalendar == null || selectEndCalendar == null) return

        // Locale.US keeps the digits ASCII whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = dateFormat.format(selectStartCalendar!!.time)
        val endDate = dateFormat.format(selectEndCalendar!!.time)

        if (glucoseType == "fasting") viewModel.getHealthDataEntriesSummary("blood_glucose_fasting", startDate, endDate)
        else viewModel.getHealthDataEntriesSummary("blood_glucose", startDate, endDate)
    }

    /**
     * Bands: up to 5.0 is Normal; above 5.0 up to 6.9 is Borderline; anything else is Higher.
     * Because the else branch also gives Higher, 6.95 is classed Higher even though it is below 7,
     * and so is NaN.
     */
    private fun getStatusFasting(value: Double): String {
        val status  = when {
            // Normal fasting: below or equal to 5 mmol/L
            value <= 5.0 -> HEALTH_STATUS_NORMAL
            // Pre-diabetes fasting: above 5 mmol/L to 6.9 mmol/L
            value <= 6.9 -> HEALTH_STATUS_BORDERLINE
            // Diabetes fasting: above 6.9 mmol/L
            value >= 7 -> HEALTH_STATUS_HIGHER
            else -> HEALTH_STATUS_HIGHER
        }
        return status
    }

    /**
     * Bands: below 7.8 is Normal; 7.8 to 11.0 inclusive is Borderline; above 11.0 is Higher. NaN
     * fails every test and falls to the else branch, which gives Higher.
     */
    private fun getStatusNonFasting(value: Double): String {
        val status  = when {
            // Normal non-fasting: below 7.8 mmol/L
            value < 7.8 -> HEALTH_STATUS_NORMAL
            // Borderline non-fasting: 7.8 mmol/L to 11.0 mmol/L
            value in 7.8..11.0 -> HEALTH_STATUS_BORDERLINE
            // Higher non-fasting: above 11.0 mmol/L
            value > 11.0 -> HEALTH_STATUS_HIGHER
            else -> HEALTH_STATUS_HIGHER
        }
        return status
    }

    // NAVIGATION
    private fun navigateToAddBloodGlucose(bloodGlucose: HealthDataEntryResponse? = null) {
        Intent(this, AddBloodGlucoseActivity::class.java).apply {
            putExtra("EXTRA_IS_FASTING", glucoseType == "fasting")
            putExtra("EXTRA_DATA", bloodGlucose as Serializable?)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }
}
