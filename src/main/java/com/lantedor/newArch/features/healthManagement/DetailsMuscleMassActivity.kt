/*
 * Shows a muscle-mass history screen. An embedded calendar picks a date range, the activity asks
 * its view model for a summary of that range, and the observed result fills the average, lowest
 * and highest labels, a per-day graph and a tappable list of entries. Control runs onResult →
 * refreshData → view model, then the observer → refreshDetails → addDetailsList. The selected
 * range and month flag are kept in fields so onStart can repeat the query, and refreshDetails must
 * fill barGraphData before addDetailsList hands it to the visible graph.
 */
package com.lantedor.newArch.features.healthManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsMuscleMassBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailsMuscleMassActivity : IotBaseActivity(),CalendarDialog2.ResultInterface {

    /**
     * Both stay null until the calendar reports a range through onResult; while either is null,
     * refreshData sends no request and refreshDetails draws nothing.
     */
    var selectStartCalendar:Calendar?=null
    var selectEndCalendar:Calendar?=null



    private lateinit var binding: IotActivityDetailsMuscleMassBinding
    /**
     * With PUBLICATION mode several threads may run the initializer, but every caller gets the
     * first value stored.
     */
    private val viewModel: DetailsMuscleMassViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(viewModelType = DetailsMuscleMassViewModel::class.java)
    }


    /**
     * Nullable because onResult copies the calendar's flag as it comes; readers compare with ==
     * true, so null acts like false and selects the line graph.
     */
    var monthBoolean:Boolean?=false
    /**
     * Shared state: refreshDetails rebuilds it and addDetailsList passes it to the graphs, so that
     * order of calls matters.
     */
    var barGraphData = mutableListOf<LineBarGraphData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsMuscleMassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)


        setListeners()
        setObservers()

        // The calendar is drawn inside calendarContentView, and this activity receives each chosen
        // range through onResult.
        CalendarDialog2.openCalendar(
            this,
            this,
            this,
            CalendarDialog2.DATE,
            false, JSONArray(), JSONArray(),
            0L, 0L, 0L, 0L,
            binding.mainCalendarView.calendarContentView
        )

    }
    override fun onStart() {
        super.onStart()
        // Also runs when the user comes back from the add screen, so the current range is queried
        // again; on first start no range is set and nothing is requested.
        refreshData()
    }
    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) {

            // Missing meta values fall back to zero, and "%.0f" rounds half up, so an average of
            // 42.6 shows as 43.
            val average = it?.peekContent()?.meta?.average?:0f
            binding.scoreValue.text = String.format("%.0f", average)
            binding.scoreSubTitle.text =  it?.peekContent()?.meta?.averageComment?:""

            val lowest = it?.peekContent()?.meta?.min?:0.0
            binding.lowestLabel.text = String.format(getString(R.string.iot_lowest_label), String.format("%.0f", lowest))

            val highest = it?.peekContent()?.meta?.max?:0.0
            binding.highestLabel.text = String.format(getString(R.string.iot_highest_label), String.format("%.0f", highest))

            refreshDetails(selectStartCalendar,selectEndCalendar,it?.peekContent()?.healthDataEntries)



        }


    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addButton.setOnClickListener {
            navigateToAddMuscleMass()
        }
    }

    private fun navigateToAddMuscleMass(item: HealthDataEntryResponse? = null) {

        val intent = Intent(this, AddMuscleMassActivity::class.java)
        // A null item is sent for the add button; a row tap sends that row's entry.
        intent.putExtra("EXTRA_DATA",  item)
        // If AddMuscleMassActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)


    }

    /**
     * Returns without touching the graph or the list if either bound is null.
     */
    private fun refreshDetails(startSelectCal: Calendar?, endSelectCal: Calendar?, healthDataEntries: List<HealthDataEntryResponse>?) {


            if (startSelectCal == null || endSelectCal == null){
                        return
                    }



                    // Fresh calendars copy only year, month and day, so the loop never moves the
                    // selected calendars; the time of day stays the current one and the range
                    // checks ignore it.
                    val startCal =  Calendar.getInstance()
                    val endCal =  Calendar.getInstance()
                    startCal.set(Calendar.YEAR,startSelectCal.get(Calendar.YEAR))
                    startCal.set(Calendar.MONTH,startSelectCal.get(Calendar.MONTH))
                    startCal.set(Calendar.DAY_OF_MONTH,startSelectCal.get(Calendar.DAY_OF_MONTH))


                    endCal.set(Calendar.YEAR,endSelectCal.get(Calendar.YEAR))
                    endCal.set(Calendar.MONTH,endSelectCal.get(Calendar.MONTH))
                    endCal.set(Calendar.DAY_OF_MONTH,endSelectCal.get(Calendar.DAY_OF_MONTH))


                    barGraphData.clear()

                    // Entries keyed by day of month; later entries of the same day win
                    val healthDataEntriesMap = HashMap<Int,HealthDataEntryResponse>()

            // Sorting only orders the map writes; the list below keeps the order received. Keys
            // carry no month or year, so in a range that crosses a month end, day 3 of both months
            // reads the same entry.
            healthDataEntries?.sortedBy{it.date}?.forEach {
                val date = Calendar.getInstance()

                date.time = it.date_2
                healthDataEntriesMap[date.get(Calendar.DAY_OF_MONTH)] = it
            }
                    // One graph point per day from the start date up to the end date
                    for (i in 0..30){
                        // At most 31 points are made. Once startCal passes endCal, each later pass
                        // hits continue without advancing, so a range from day 1 to day 7 of one
                        // month gives 7 points and 24 skipped passes.
                        var inRange = true
                        // When the end is day 31, the next date is day 1 of the following month;
                        // this test fails because 1 > 31 is false, and the month test below
                        // excludes that date instead.
                        if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)
                            && startCal.get(Calendar.MONTH) >= endCal.get(Calendar.MONTH)
                            && startCal.get(Calendar.DAY_OF_MONTH) > endCal.get(Calendar.DAY_OF_MONTH)
                        ){
                            inRange = false
                        }
                        if (startCal.get(Calendar.YEAR) > endCal.get(Calendar.YEAR) || (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) && startCal.get(Calendar.MONTH) > endCal.get(Calendar.MONTH))){
                            inRange = false
                        }
                        if (!inRange){
                            continue
                        }


                           // Days with no entry get value 0.0, hence status LOW and label "0".
                           val healthData = healthDataEntriesMap[startCal.get(Calendar.DAY_OF_MONTH)]
                        val value = healthData?.value?:0.0


                        // Bands here are up to 50 LOW, up to 80 NORMAL, up to 100 HIGH, above that
                        // RISK; getStatus uses other bands, so 90 is HIGH on the graph but
                        // "Normal" in the list.
                        val status = if (value <=  50.0){
                            GraphStatus.LOW
                        }else if (value <= 80){
                            GraphStatus.NORMAL
                        }else if (value <= 100){
                            GraphStatus.HIGH
                        }else {
                            GraphStatus.RISK
                        }
                        // toInt truncates, so 72.9 is labelled "72" here while the list rounds the
                        // same value to "73".
                        barGraphData.add(LineBarGraphData(startCal.time, healthData?.value?.toInt()?.toString() ?: "0",status))
                        startCal.add(Calendar.DATE,1)

                    }

        addDetailsList(healthDataEntries)

    }
    /**
     * The returned string also selects the text colour in addDetailsList, so a changed label must
     * be changed in that when as well.
     */
    private fun getStatus(value: Double): String {
        val status = if (value <= 50.0) {
            "Low"
        } else if (value <= 100) {
            "Normal"
        } else if (value <= 130) {
            "High"
        } else {
            "Risk"
        }
        return status
    }
    private fun addDetailsList(healthDataEntries: List<HealthDataEntryResponse>?) {
        // Rows are rebuilt from scratch on each summary, so rows from an earlier range never
        // remain.
        binding.detailList.removeAllViews()

        healthDataEntries?.forEach {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.iot_view_details_muscle_mass, binding.detailList, false)
            val dateValueView = view.findViewById<TextView>(R.id.dateValue)
            val mmoValueView = view.findViewById<TextView>(R.id.mmoValue)
            val statusValueView = view.findViewById<TextView>(R.id.statusValue)
            dateValueView.text = DateTimeUtilsX.formatDateIntoString(it.date_2 ,"dd MMM yyyy, HH:mm:ss")
            mmoValueView.text = String.format("%.0f",it.value)

            val value= it.value
            val status =  getStatus(value?:0.0)
            statusValueView.text = status
            when(status) {
                "Normal" -> statusValueView.setTextColor(resources.getColor(R.color.iot_greenColor))
                "Low" -> statusValueView.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                "High" -> statusValueView.setTextColor(resources.getColor(R.color.iot_orangeColor3))
                "Risk" -> statusValueView.setTextColor(resources.getColor(R.color.iot_redColor))
            }
            binding.detailList.addView(view)

            // The lambda's it is this row's entry, so each row opens the add screen with its own
            // entry.
            view.setOnClickListener { _ ->
                navigateToAddMuscleMass(it)
            }
        }
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean == true

        // A month selection shows barGraph, otherwise lineGraph; both take the same points and
        // only one stays visible.
        if (monthBoolean == true) {
            binding.barGraph.lineDividerHeight = 100f

            binding.barGraph.setData(barGraphData)
            binding.barGraph.visibility= View.VISIBLE
            binding.lineGraph.visibility= View.GONE
        }else {
            binding.lineGraph.lineDividerHeight = 100f

            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility= View.VISIBLE
            binding.barGraph.visibility= View.GONE
        }
    }

    /**
     * Stores the range before querying, so the observer's later refreshDetails draws against the
     * range that was requested.
     */
    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean= monthSelection
        refreshData()
    }
    private fun refreshData() {
        if (selectStartCalendar != null && selectEndCalendar!= null){
            // Locale.US keeps the digits ASCII whatever the device language, and only the date
            // part of each bound is sent.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val start = formatter.format(selectStartCalendar!!.time)
            val end = formatter.format(selectEndCalendar!!.time)
            viewModel.getHealthDataEntriesSummary(start, end)

        }
    }

}
