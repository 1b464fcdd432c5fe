/*
 * Shows heart-rate readings for a date range picked in an embedded calendar. The calendar's
 * callback stores the range, refreshData asks the view model for a summary, and the summary
 * observer fills the average, lowest and highest labels and passes the entries to refreshDetails.
 * refreshDetails walks the range one day at a time and sorts each day's value into four
 * GraphStatus bands. It then feeds the line or bar graph and sets four stacked progress charts
 * with percentage labels. The selected calendars, the month flag, the band counters and
 * barGraphData are shared fields rewritten on each refresh, and onStart reloads the range whenever
 * the screen returns.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityDetailsHeartRateBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.features.healthManagement.adapters.DetailListAdapter
import com.lantedor.bookdoc.newArch.models.GraphStatus
import com.lantedor.bookdoc.newArch.models.LineBarGraphData
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.calendar2.CalendarDialog2
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registered with CalendarDialog2 as its ResultInterface, so date selections arrive through
 * onResult.
 */
class DetailsHeartRateActivity : IotBaseActivity(), CalendarDialog2.ResultInterface {
    private lateinit var binding: IotActivityDetailsHeartRateBinding

    /**
     * Resolved on first access; PUBLICATION mode lets concurrent first reads each compute a value,
     * but all of them see the first value stored.
     */
    private val viewModel: DetailsHeartRateViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(DetailsHeartRateViewModel::class.java)
    }

    private lateinit var detailListAdapter: DetailListAdapter
    /**
     * Created in onCreate before setObservers, because every observer shows or dismisses it.
     */
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityDetailsHeartRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        viewModels.add(viewModel)

        progressBar = createProgressBar()

        // The adapter must exist before the observers run, since the success observer ends in
        // addDetailsList, which updates detailListAdapter.
        initRvDetailsList()
        setObservers()
        setListeners()
        // The calendar receives the layout's calendarContentView. No range is set until it reports
        // one through onResult, so the first onStart refresh requests nothing.
        val calendarDialogView = binding.mainCalendarView.calendarContentView
        CalendarDialog2.openCalendar(
            this,
            this,
            this,
            CalendarDialog2.DATE,
            false,
            JSONArray(),
            JSONArray(),
            0,
            0,
            0,
            0,
            calendarDialogView
        )
    }

    private fun initRvDetailsList() {
        detailListAdapter = DetailListAdapter()
        // A row tap sends its entry to the add screen as EXTRA_DATA, while the footer's add action
        // sends none.
        detailListAdapter.setListener(object : DetailListAdapter.DetailListListener {
            override fun onItemClick(entry: HealthDataEntryResponse) {
                navigateToAddHeartRate(entry)
            }
        })
        detailListAdapter.setFooterListener(object : DetailListAdapter.FooterListener {
            override fun onAddItemClicked() {
                navigateToAddHeartRate()
            }

            override fun onHealthCoachClicked() {
                NavigationUtils.navigateToHealthCoach(this@DetailsHeartRateActivity)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
        })
        binding.rvDetailList.isNestedScrollingEnabled = true
        binding.rvDetailList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDetailList.adapter = detailListAdapter
    }

    /**
     * Runs on first show and again on return from AddHeartRateActivity or the health coach screen,
     * so saved changes reload for the current range. It does nothing until a range has been
     * chosen.
     */
    override fun onStart() {
        super.onStart()
        refreshData()
    }

    private fun setObservers() {
        viewModel.getEntriesSummarySuccess.observe(this) {
            progressBar.dismiss()
            val response: HealthDataEntrySummaryResponse? = it?.peekContent()
            // A missing response or meta shows 0 and an empty comment instead of failing.
            binding.scoreValue.text = (response?.meta?.average ?: 0.0).getFormattedValue()
            binding.scoreSubTitle.text = response?.meta?.averageComment ?: ""

            val lowestText = getString(R.string.iot_lowest_label)
            // The label strings are format patterns that take the rounded minimum or maximum as
            // their argument.
            binding.lowestLabel.text = lowestText.format((response?.meta?.min ?: 0.0).getFormattedValue())
            val highestText = getString(R.string.iot_highest_label)
            binding.highestLabel.text = highestText.format((response?.meta?.max ?: 0.0).getFormattedValue())
            val entries = response?.healthDataEntries
            // Uses the range selected now rather than the one sent with the request, so a newer
            // selection decides which days are drawn.
            refreshDetails(selectStartCalendar, selectEndCalendar, entries)

        }

        // A failure only hides the progress dialog, and the labels, graphs and list keep their
        // previous values.
        viewModel.getEntriesSummaryFailure.observe(this) {
            progressBar.dismiss()
        }

        viewModel.getEntriesSummaryLoading.observe(this) {
            if (it.peekContent()) progressBar.show()
            else progressBar.dismiss()
        }
    }

    /**
     * Rounds to a whole number with no decimals; for example, 72.6 becomes "73" and 72.4 becomes
     * "72".
     */
    private fun Double.getFormattedValue(): String {
        return String.format("%.0f", this)
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the fade applies to the closing transition.
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    /**
     * Both stay null until the calendar reports a range, and refreshData and refreshDetails do
     * nothing while either one is null.
     */
    var selectStartCalendar: Calendar? = null
    var selectEndCalendar: Calendar? = null
    /**
     * True selects the bar graph in addDetailsList; false or null selects the line graph.
     */
    var monthBoolean: Boolean? = false

    override fun onResult(startCalendar: Calendar, endCalendar: Calendar, monthSelection: Boolean?) {
        selectStartCalendar = startCalendar
        selectEndCalendar = endCalendar
        monthBoolean = monthSelection

        refreshData()
    }

    private fun refreshData() {
        val selectedStartCalendar = selectStartCalendar
        val selectedEndCalendar = selectEndCalendar
        if (selectedStartCalendar != null && selectedEndCalendar != null) {
            // Locale.US keeps the request dates in ASCII digits whatever the device locale is.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val startDate = dateFormat.format(selectedStartCalendar.time)
            val endDate = dateFormat.format(selectedEndCalendar.time)
            viewModel.getHealthDataEntriesSummary(startDate, endDate)
        }
    }

    private fun refreshDetails(
        startCalendar: Calendar?, endCalendar: Calendar?,
        entries: List<HealthDataEntryResponse>?
    ) {
        if (startCalendar != null && endCalendar != null) {
            // These fresh calendars copy only year, month and day, so the day-by-day add below
            // never moves the selected calendars. Their time of day is the current clock time.
            val startnew = Calendar.getInstance()
            val endnew = Calendar.getInstance()
            startnew.set(Calendar.YEAR, startCalendar[Calendar.YEAR])
            startnew.set(Calendar.MONTH, startCalendar[Calendar.MONTH])
            startnew.set(Calendar.DAY_OF_MONTH, startCalendar[Calendar.DAY_OF_MONTH])
            endnew.set(Calendar.YEAR, endCalendar[Calendar.YEAR])
            endnew.set(Calendar.MONTH, endCalendar[Calendar.MONTH])
            endnew.set(Calendar.DAY_OF_MONTH, endCalendar[Calendar.DAY_OF_MONTH])


            // The counters restart on each refresh, so the percentages below describe only this
            // range.
            totalChart_1 = 0
            totalChart_2 = 0
            totalChart_3 = 0
            totalChart_4 = 0

            // Clear existing data
            barGraphData.clear()

            // Lookup map by day of month
            val entryMap = HashMap<Int, HealthDataEntryResponse>()
            // Entries are keyed by day of month only. They are sorted by date_2 first, so when two
            // entries share a day number, the later date wins.
            val tempCal = Calendar.getInstance()
            entries?.sortedBy { it.date_2 }?.forEach { entry ->
                entry.date_2?.let { tempCal.time = it }
                entryMap[tempCal[Calendar.DAY_OF_MONTH]] = entry
            }

            // Loop through days (up to 31 days max)
            for (i in 0..30) {
                // The loop runs 31 times, but startnew only advances while the day is in range, so
                // once startnew passes endnew every later pass is skipped. For a range from the
                // 28th of a 31-day month to the 3rd of the next month, days 28 to 31 and 1 to 3
                // are drawn. The 4th then fails the first check, and the rest of the passes are
                // skipped.
                var bol = true
                if (startnew[Calendar.YEAR] == endnew[Calendar.YEAR] && startnew[Calendar.MONTH] >= endnew[Calendar.MONTH] && startnew[Calendar.DAY_OF_MONTH] > endnew[Calendar.DAY_OF_MONTH]) {
                    bol = false
                }
                // A day is also skipped once start has moved into a later month or year than end.
                if (startnew[Calendar.YEAR] > endnew[Calendar.YEAR] || (startnew[Calendar.YEAR] == endnew[Calendar.YEAR] && startnew[Calendar.MONTH] > endnew[Calendar.MONTH])) {
                    bol = false
                }
                if (bol) {
                    val day = startnew[Calendar.DAY_OF_MONTH]

                    // Find entry for this day
                    val matchingEntry = entryMap[day]
                    // A day with no entry counts as 0, which lands in LOW. The bands are up to 50
                    // for LOW, 51 to 100 for NORMAL, 101 to 130 for HIGH and above 130 for RISK,
                    // so a reading of 120 is HIGH.
                    val value = matchingEntry?.value?.toInt() ?: 0

                    // Determine chart category
                    val bary = when {
                        value <= 50 -> GraphStatus.LOW
                        value <= 100 -> GraphStatus.NORMAL
                        value <= 130 -> GraphStatus.HIGH
                        else -> GraphStatus.RISK
                    }

                    // Add to graph data
                    barGraphData.add(
                        LineBarGraphData(
                            startnew.time,
                            value.toString(),
                            bary
                        )
                    )

                    // Chart section counts come from the recorded values
                    when {
                        value <= 50 -> totalChart_1++
                        value <= 100 -> totalChart_2++
                        value <= 130 -> totalChart_3++
                        else -> totalChart_4++
                    }

                    // startnew advances only inside the in-range branch, which is what makes all
                    // later passes skip once the end date is passed.
                    startnew.add(Calendar.DATE, 1)
                }
            }


            // The list receives the raw entries, while the graphs receive one point per drawn day
            // from barGraphData.
            addDetailsList(entries)
            val total =
                totalChart_1 + totalChart_2 + totalChart_3 + totalChart_4
            // All four charts share the same maximum and their progress values are cumulative, so
            // the rings stack. Counts of 2, 3, 1 and 1 give a total of 7 and progress values of 2,
            // 5, 6 and 7 for chart1 to chart4.
            binding.chart4.setMax(total)
            binding.chart3.setMax(total)
            binding.chart2.setMax(total)
            binding.chart1.setMax(total)

            binding.chart4.setProgress(total)
            binding.chart3.setProgress(totalChart_1 + totalChart_2 + totalChart_3)
            binding.chart2.setProgress(totalChart_1 + totalChart_2)
            binding.chart1.setProgress(totalChart_1)



            // Each share is truncated, so those counts give 28%, 42%, 14% and 14%, which sum to
            // 98. With a total of zero, the division yields NaN, which toInt turns into 0%.
            var chart_1 = ((totalChart_1 / total.toDouble()) * 100).toInt()
            var chart_2 = ((totalChart_2 / total.toDouble()) * 100).toInt()
            var chart_3 = ((totalChart_3 / total.toDouble()) * 100).toInt()
            var chart_4 = ((totalChart_4 / total.toDouble()) * 100).toInt()

            binding.chartLabel1.text = "$chart_1%"
            binding.chartLabel2.text = "$chart_2%"
            binding.chartLabel3.text = "$chart_3%"
            binding.chartLabel4.text = "$chart_4%"

        }
    }

    /**
     * Counts for the LOW, NORMAL, HIGH and RISK bands, in that order, rebuilt by each
     * refreshDetails call.
     */
    var totalChart_1 = 0
    var totalChart_2 = 0
    var totalChart_3 = 0
    var totalChart_4 = 0

    /**
     * Holds one point per drawn day and is cleared and refilled on every refresh.
     */
    var barGraphData: MutableList<LineBarGraphData> = mutableListOf()
    /**
     * A null entries list leaves the adapter's previous rows in place, while the graphs still
     * switch to the new data.
     */
    private fun addDetailsList(entries: List<HealthDataEntryResponse>?) {
        entries?.let {
            detailListAdapter.updateData(it)
        }
        binding.lineGraph.setMonthBoolean(monthBoolean == true)
        binding.barGraph.setMonthBoolean(monthBoolean == true)
        if (monthBoolean == true) {
            binding.barGraph.data = barGraphData
            binding.barGraph.visibility = View.VISIBLE
            binding.lineGraph.visibility = View.GONE
        } else {
            binding.lineGraph.setData(barGraphData)
            binding.lineGraph.visibility = View.VISIBLE
            binding.barGraph.visibility = View.GONE
        }
    }

    private fun navigateToAddHeartRate(item: HealthDataEntryResponse? = null) {
        val intent = Intent(this, AddHeartRateActivity::class.java)
        intent.putExtra("EXTRA_DATA", item)
        // If AddHeartRateActivity is already in the back stack, FLAG_ACTIVITY_CLEAR_TOP clears the
        // activities above it instead of stacking them under a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }
}
