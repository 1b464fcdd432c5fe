/*
 * Shows heart-rate entries for a chosen date range. The embedded calendar reports a range through
 * onResult, refreshData turns it into yyyy-MM-dd strings for the view model, and a successful
 * summary fills the score labels, a per-day graph, four stacked progress bars with percentages,
 * and the entry list. onStart repeats the request with the stored range, so coming back from the
 * add screen reloads the data. No request is made while either stored calendar is null. The four
 * counters and barGraphData are rebuilt on each summary and shared by refreshDetails and
 * addDetailsList.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.IotActivityDetailsHeartRateBinding
import com.lantedor.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.newArch.features.healthManagement.adapters.DetailListAdapter
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity
import com.lantedor.newArch.models.GraphStatus
import com.lantedor.newArch.models.LineBarGraphData
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.newArch.utils.getViewModelWithParams
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailsHeartRateActivity : IotBaseActivity(),  CalendarDialog2.ResultInterface {

    /**
     * With PUBLICATION the initializer may run more than once under concurrent first access, but
     * only the first result is kept.
     */
    private val viewModel: DetailsHeartRateViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsHeartRateViewModel::class.java)
    }
    private lateinit var binding: IotActivityDetailsHeartRateBinding
    private lateinit var progressBar: Dialog
    private lateinit var detailListAdapter: DetailListAdapter

    /**
     * Day counts per band: 1 is at most 50, 2 is 51 to 100, 3 is 101 to 130, 4 is above 130. They
     * are reset on every refreshDetails.
     */
    var totalChart_1: Int = 0
    var totalChart_2: Int = 0
    var totalChart_3: Int = 0
    var totalChart_4: Int = 0
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * True shows the bar graph and anything else, including null, shows the line graph.
     */
    var monthBoolean: Boolean? = false
    var barGraphData: MutableList<LineBarGraphData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsHeartRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        viewModels.add(viewModel)
        // The dialog must exist before setObservers, because every observer shows or dismisses it.
        progressBar = createProgressBar()
        initRvDetailsList()
        setObservers()
        setListeners()

        // This activity implements ResultInterface, so the range picked in the calendar embedded
        // in calendarContentView arrives through onResult.
        CalendarDialog2.openCalendar(
            this, this, this, CalendarDialog2.DATE,
            false,
            JSONArray(),
            JSONArray(),
            0,
            0,
            0,
            0,
            binding.mainCalendarView.calendarContentView,
        )

    }

    private fun initRvDetailsList() {
        detailListAdapter = DetailListAdapter()
        detailListAdapter.listener = object : DetailListAdapter.DetailListListener {
            // Tapping an entry opens the add screen with that entry, while the footer's add button
            // opens it with no entry.
            override fun onItemClick(entry: HealthDataEntryResponse) {
                navigateToAddHeartRate(entry)
            }
        }
        
        detailListAdapter.footerListener = object : DetailListAdapter.FooterListener {
            override fun onAddItemClicked() {
                navigateToAddHeartRate()
            }

            override fun onHealthCoachClicked() {
                NavigationUtils.navigateToHealthCoach(this@DetailsHeartRateActivity, HealthCoachActivity.HealthCoachLaunch.NUTRITION)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
        }
        
        binding.rvDetailList.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this@DetailsHeartRateActivity, RecyclerView.VERTICAL, false)
            adapter = detailListAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but it does nothing until onResult has stored a range.
        refreshData()
    }

    private fun setObservers() {
        // A missing meta shows 0 and an empty comment. "%.0f" rounds half up, so an average of
        // 72.5 shows as 73.
        viewModel.getEntriesSummarySuccess.observe(this) {
            progressBar.dismiss()
            val entriesSummary = it?.peekContent()
            val meta = entriesSummary?.meta
            val avgScore = meta?.average ?: 0.0
            binding.scoreValue.text = getFormattedValue(avgScore)
            binding.scoreSubTitle.text = meta?.averageComment ?: ""
            binding.lowestLabel.text = String.format(getString(R.string.iot_lowest_label), String.format("%.0f", meta?.min ?: 0.0))
            binding.highestLabel.text = String.format(getString(R.string.iot_highest_label), String.format("%.0f", meta?.max ?: 0.0))
            // The graph uses the range stored now, not the range the request was made with.
            refreshDetails(selectStartCalendar, selectEndCalendar, it?.peekContent()?.healthDataEntries)
        }
        viewModel.getEntriesSummaryFailure.observe(this) {
            progressBar.dismiss()
        }
        viewModel.getEntriesSummaryLoading.observe(this) {
            // True shows the dialog and returns early, and false dismisses it.
            if (it.peekContent()) {
                progressBar.show()
                return@observe
            }
            progressBar.dismiss()
        }
    }

    private fun getFormattedValue(avgScore: Double): String {
        return String.format("%.0f", avgScore)
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection
        refreshData()
    }

    private fun refreshData() {
        val startCal = selectStartCalendar
        val endCal = selectEndCalendar
        if (startCal == null || endCal == null) return
        // Locale.US keeps the digits ASCII whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = dateFormat.format(startCal.time)
        val endDate = dateFormat.format(endCal.time)
        viewModel.getHealthDataEntriesSummary(startDate, endDate)
    }

    private fun refreshDetails(
        startCalendar: Calendar?,
        endCalendar: Calendar?,
        entries: List<HealthDataEntryResponse>?,
    ) {
        if (startCalendar != null && endCalendar != null) {

            // Only year, month and day are copied onto the current time. The loop then advances
            // iniCal, and the caller's calendars are not changed.
            val iniCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            iniCal[Calendar.YEAR] = startCalendar[Calendar.YEAR]
            iniCal[Calendar.MONTH] = startCalendar[Calendar.MONTH]
            iniCal[Calendar.DAY_OF_MONTH] = startCalendar[Calendar.DAY_OF_MONTH]
            endCal[Calendar.YEAR] = endCalendar[Calendar.YEAR]
            endCal[Calendar.MONTH] = endCalendar[Calendar.MONTH]
            endCal[Calendar.DAY_OF_MONTH] = endCalendar[Calendar.DAY_OF_MONTH]

            totalChart_1 = 0
            totalChart_2 = 0
            totalChart_3 = 0
            totalChart_4 = 0
            barGraphData.clear()

            // Entries keyed by day of month; later entries on the same day win
            val dataByDay = hashMapOf<Int, HealthDataEntryResponse>()
            val cal = Calendar.getInstance()
            // cal moves only when entry.date is non-null. Otherwise the entry is stored under the
            // day that cal last held.
            entries?.sortedBy { it.date }?.forEach { entry ->
                entry.date?.let {
                    cal.time = entry.date_2
                }
                dataByDay[cal[Calendar.DAY_OF_MONTH]] = entry
            }

            // Walks day by day from the start date, at most 31 days, until past the end date
            for (i in 0..30) {
                var comparisonResult = true
                // Example: for a range of Mar 28 to Apr 2, days are added until iniCal reaches Apr
                // 3. On Apr 3 the year matches, the month is not earlier, and 3 > 2, so the day is
                // past the end.
                if ((iniCal[Calendar.YEAR] == endCal[Calendar.YEAR]) && (iniCal[Calendar.MONTH] >= endCal[Calendar.MONTH]) &&
                    (iniCal[Calendar.DAY_OF_MONTH] > endCal[Calendar.DAY_OF_MONTH])
                ) {
                    comparisonResult = false
                }
                // A later month of the end's year, or a later year, is past the end too.
                if (iniCal[Calendar.YEAR] > endCal[Calendar.YEAR] || (iniCal[Calendar.YEAR] == endCal[Calendar.YEAR] && iniCal[Calendar.MONTH] > endCal[Calendar.MONTH])) {
                    comparisonResult = false
                }
                // Once a day is past the end, iniCal is no longer advanced, so every remaining
                // pass of the loop is skipped.
                if (comparisonResult) {
                    // A day with no entry counts as 0 and so as LOW. toInt truncates, so 100.9
                    // becomes 100 and is NORMAL.
                    val value: Int = dataByDay.get(iniCal[Calendar.DAY_OF_MONTH])?.value?.toInt() ?: 0
                    val state = when {
                        value <= 50 -> GraphStatus.LOW
                        value <= 100 -> GraphStatus.NORMAL
                        value <= 130 -> GraphStatus.HIGH
                        else -> GraphStatus.RISK
                    }
                    LineBarGraphData(iniCal.time, value.toString(), state).let {
                        barGraphData.add(it)
                    }

                    // These bands match the thresholds of the state above, because value is an
                    // integer: 130 counts toward chart 3 and 131 toward chart 4.
                    if (value <= 50) {
                        totalChart_1 += 1
                    } else if (value in 51..100) {
                        totalChart_2 += 1
                    } else if (value in 101..130) {
                        totalChart_3 += 1
                    } else {
                        totalChart_4 += 1
                    }
                    iniCal.add(Calendar.DATE, 1)
                }
            }

            addDetailsList(entries)
            val totalCount = totalChart_1 + totalChart_2 + totalChart_3 + totalChart_4
            // Every bar shares the total as its max and gets a cumulative progress. Example: 2
            // low, 3 normal and 1 high give a total of 6, and progress values of 2, 5, 6 and 6 for
            // charts 1 to 4.
            binding.chart4.max = totalCount
            binding.chart3.max = totalCount
            binding.chart2.max = totalCount
            binding.chart1.max = totalCount
            binding.chart4.progress = totalCount
            binding.chart3.progress = totalChart_1 + totalChart_2 + totalChart_3
            binding.chart2.progress = totalChart_1 + totalChart_2
            binding.chart1.progress = totalChart_1
            // Percentages are truncated, so they may sum below 100, e.g. 1 of 3 gives 33. With no
            // days in range totalCount is 0, the division gives NaN and toInt turns it into 0.
            val percent1 = ((totalChart_1.toDouble() / totalCount.toDouble()) * 100.0).toInt()
            val percent2 = ((totalChart_2.toDouble() / totalCount.toDouble()) * 100.0).toInt()
            val percent3 = ((totalChart_3.toDouble() / totalCount.toDouble()) * 100.0).toInt()
            val percent4 = ((totalChart_4.toDouble() / totalCount.toDouble()) * 100.0).toInt()
            binding.chartLabel1.text = percent1.toString() + "%"
            binding.chartLabel2.text = percent2.toString() + "%"
            binding.chartLabel3.text = percent3.toString() + "%"
            binding.chartLabel4.text = percent4.toString() + "%"
        }
    }

    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        // Null entries leave the adapter's previous list in place.
        entries?.let {
            detailListAdapter.updateData(it)
        }
        binding.lineGraph.monthBoolean = monthBoolean == true
        binding.barGraph.monthBoolean = monthBoolean  == true

        // Only the graph that will be visible gets the new data.
        if (monthBoolean == true) {
            binding.barGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.GONE
            binding.barGraph.visibility = View.VISIBLE
        } else {
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }
    }

    private fun navigateToAddHeartRate(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddHeartRateActivity::class.java)
        // The extra is null when adding a new entry. FLAG_ACTIVITY_CLEAR_TOP clears the activities
        // above an existing AddHeartRateActivity in the task instead of stacking a second one.
        intent.putExtra("EXTRA_DATA", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

}
