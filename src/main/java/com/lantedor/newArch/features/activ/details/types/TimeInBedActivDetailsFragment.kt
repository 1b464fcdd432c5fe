/*
 * Shows the time-in-bed detail screen for one period type (weekly, monthly or yearly) taken from
 * the fragment arguments. onResume configures the view model with measurement type 3 and the
 * period, then asks it to refresh. onViewCreated sets up the chart and list, and wires the date
 * button to the view model. The view model then emits a date that opens either a year spinner or a
 * Material date picker, and the chosen date goes back through setSelectedDate. Collected flows
 * fill in today's value, the period totals and average, the bar chart and up to three recent
 * entries, and each successful history response posts a fragment result under the request key.
 */
package com.lantedor.newArch.features.activ.details.types

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.databinding.FragmentActivDetails2Binding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel
import com.lantedor.newArch.features.activ.details.HistoryActivityAdapter
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.YearPickerSpinnerDialog
import com.lantedor.newArch.ui.mpchart.ActivMarkerView
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TimeInBedActivDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! assertion.
     */
    private var _binding: FragmentActivDetails2Binding? = null
    private val binding get() = _binding!!

    /**
     * Re-read from arguments on every access, falling back to Monthly when the fragment was
     * created without a period.
     */
    private val dateType: ActivDetailsDateType
        get() = arguments?.getParcelable(EXTRA_DATE_TYPE) ?: ActivDetailsDateType.Monthly

    /**
     * newInstance stores a null key by default, which reads back here as an empty string, so the
     * result at the end of onViewCreated is then posted under "".
     */
    private val requestKey: String
        get() = arguments?.getString(REQUEST_KEY) ?: ""

    private val locale by lazy { getLocale() }
    private val dateTimeFormatter by lazy { getDateTimeFormatter("dd MMMM yyyy") }

    private lateinit var historyAdapter: HistoryActivityAdapter

    /**
     * Latest range from the view model after capping; it is only checked for null, to decide
     * whether the recent-entries list is filled.
     */
    private var selectedDateStartEnd: Pair<LocalDate, LocalDate?>? = null

    private val viewModel: ActivDetailsViewModel by viewModels()

    /**
     * Hands the single view model to the base class as its list of view models.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentActivDetails2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy referenced while
        // it stays alive on the back stack.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is computed fresh from the insets each time rather than added to the
        // current padding, so repeated inset passes do not stack. Ignoring visibility keeps the
        // space even while the bars are hidden, and returning insets unconsumed lets child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemInsets = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            val bottomPadding = systemInsets.bottom + ViewUtils.convertDpToPx(20)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
            insets
        }

        binding.tvDisclaimer.isVisible = false

        binding.tvTodaySectionTitle.text =
            getString(
                R.string.label_activ_details_todays,
                getString(R.string.txt_time_in_bed)
            )

        binding.lLDateButton.setOnClickListener {
            viewModel.onCalendarPickerClicked()
        }

        // Results from the year spinner arrive on the child fragment manager. The millis are read
        // at UTC, matching the UTC-midnight value passed when the dialog was opened.
        childFragmentManager.setFragmentResultListener(
            "YEAR_PICKER_SPINNER_DIALOG_REQUEST",
            this,
            { _, result ->
                val millis = result.getLong("SELECTED_YEAR_MILLIS")
                val selectedDate = Instant.ofEpochMilli(millis)
                    .atOffset(ZoneOffset.UTC)
                    .toLocalDate()
                viewModel.setSelectedDate(selectedDate)
            }
        )

        historyAdapter = HistoryActivityAdapter(
            displayType = ActivDetailsDisplayType.SLEEP
        )
        binding.rvEntries.adapter = historyAdapter
        binding.rvEntries.addItemDecoration(
            FilterDividerItemDecoration(
                context = requireContext(),
                orientation = DividerItemDecoration.VERTICAL,
                itemDividerFilter = { position, adapter ->
                    position + 1 < (adapter?.itemCount ?: 0)
                }
            ).apply {
                setDividerColor(Color.parseColor("#E2E2E5"))
                setDividerThickness(ViewUtils.convertDpToPx(1))
            }
        )

        binding.layoutChart.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(false)

            // Marker shows unrounded values in time-in-bed form and is attached to this chart.
            ActivMarkerView(
                this@TimeInBedActivDetailsFragment.requireContext(),
                R.layout.layout_mp_chart_text_marker
            ).also {
                it.isRoundedToInt = false
                it.isBedInTime = true
                it.offset = MPPointF()
                it.chartView = binding.layoutChart
            }.let { marker = it }

            setScaleEnabled(false)
            fitScreen()
            description.isEnabled = false
            invalidate()
            xAxis?.apply {
                setDrawAxisLine(true)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                // One label per month for yearly; seven labels otherwise.
                labelCount = when (dateType) {
                    is ActivDetailsDateType.Yearly -> 12
                    else -> 7
                }
                // Weekly and yearly map the x value onto a name array by modulo. For example,
                // value 8 with seven day names gives index 1. Other periods treat x as zero-based,
                // so value 0 is labelled "1".
                valueFormatter = object : ValueFormatter() {
                    @SuppressLint("DefaultLocale")
                    override fun getFormattedValue(value: Float): String {
                        return when (dateType) {
                            ActivDetailsDateType.Weekly -> {
                                resources.getStringArray(R.array.days_of_week)
                                    .let { daysOfWeekList ->
                                        val daysOfWeekIndex = value % daysOfWeekList.size
                                        daysOfWeekList[daysOfWeekIndex.toInt()]
                                    }
                            }

                            ActivDetailsDateType.Yearly -> {
                                resources.getStringArray(R.array.activ_overview_yearly_singular_month_name)
                                    .let { monthOfYearList ->
                                        val monthOfYearIndex = value % monthOfYearList.size
                                        monthOfYearList[monthOfYearIndex.toInt()]
                                    }
                            }

                            else -> (value.toInt() + 1).toString()
                        }
                    }
                }
                setAvoidFirstLastClipping(true)
            }

            // The left axis keeps its range but hides labels, and the right axis shows them. Both
            // start at zero with 15 percent headroom above the tallest bar.
            axisLeft?.apply {
                setSpaceTop(15f)
                axisMinimum = 0f
                setDrawLabels(false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            }

            axisRight?.apply {
                setDrawLabels(true)
                axisMinimum = 0f
                setSpaceTop(15f)
            }

            legend?.apply {
                isEnabled = false
                // Inside the legend block this call resolves to the chart itself, clearing any
                // highlighted bar.
                highlightValue(null)
            }
        }

        viewModel.shownRangeDateLiveData.observe(viewLifecycleOwner) {
            binding.tvDateTitle.text = it
        }

        // Yearly views get the year spinner. Other views get a calendar picker restricted to today
        // and earlier. In both cases the date is passed as UTC midnight in milliseconds (epoch
        // seconds times 1000).
        viewModel.onShowCalendarLiveData.nonNullObserve(viewLifecycleOwner) { date ->
            if (dateType == ActivDetailsDateType.Yearly) {
                YearPickerSpinnerDialog.newInstance(
                    date.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                ).show(
                    childFragmentManager,
                    "DatePicker"
                )
            } else {
                val constraintsBuilder =
                    CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())

                val builder: MaterialDatePicker.Builder<Long> =
                    MaterialDatePicker.Builder.datePicker()
                builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                builder.setCalendarConstraints(constraintsBuilder.build())
                builder.setTitleText("Select date of interest")
                builder.setTheme(R.style.BaseThemeM3_CalendarDialog)
                builder.setSelection(
                    date.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                )
                val picker = builder.build()

                picker.addOnPositiveButtonClickListener {
                    // The picker's selection is a UTC-midnight timestamp, so reading it at UTC
                    // yields the picked calendar day regardless of the device zone.
                    val selectedDate = Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate()
                    viewModel.setSelectedDate(selectedDate)
                }
                picker.show(childFragmentManager, "DatePicker")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the fragment is below STARTED and restarts
            // it afterwards.
            viewModel.selectedDateStartEnd.flowWithLifecycle(
                lifecycle
            ).collect {
                // Outside weekly view, a range ending in the current year is capped at today
                this@TimeInBedActivDetailsFragment.selectedDateStartEnd = it?.let { (start, end) ->
                    if (dateType != ActivDetailsDateType.Weekly && end?.year == LocalDate.now().year) {
                        Pair(start, LocalDate.now())
                    } else {
                        Pair(start, end)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activDetailsToday.flowWithLifecycle(
                lifecycle
            ).collect { activityDailyEntity ->
                val timeInBed = activityDailyEntity?.timeInBed ?: 0.0
                binding.tvTodaysTotalCount.text =
                    DateTimeUtils.convertDurationToHoursMinutes(timeInBed.toInt())
                binding.tvTodaysDate.text = dateTimeFormatter.format(
                    activityDailyEntity?.localDate ?: LocalDate.now()
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Loading, error and null-data resources are dropped, so the screen keeps showing the
            // last successful response until a new one arrives.
            viewModel.activDetails.map { resource ->
                (resource as? Resource.Success<ActivDetailHistoryResponse>)?.data
            }.filterNotNull().flowWithLifecycle(
                lifecycle
            ).collect {
                // An overview hides nothing and charts the overview figures. Without one, the
                // total and average groups are hidden and the chart is built from the history
                // items for measurement type 3.
                if (it.overview != null) {
                    binding.groupOverviewTotal.visibility = View.VISIBLE
                    binding.groupOverviewAverage.visibility = View.VISIBLE
                    binding.tvOverviewTotalTitle.text = getString(
                        R.string.label_activ_overview_total_title,
                        when (dateType) {
                            is ActivDetailsDateType.Weekly -> {
                                getString(R.string.txt_week)
                            }

                            is ActivDetailsDateType.Monthly -> {
                                getString(R.string.txt_month_name)
                            }

                            is ActivDetailsDateType.Yearly -> {
                                getString(R.string.txt_year_name)
                            }
                        }
                    )
                    binding.tvOverviewTotalCount.text =
                        DateTimeUtils.convertDurationToHoursMinutes(it.overview.total.toInt())
                    binding.tvOverviewTotalUnit.text =
                        getString(R.string.txt_unit_hour).lowercase(Locale.ROOT)
                    binding.tvTodaysTotalUnit.text =
                        getString(R.string.txt_unit_hour).lowercase(Locale.ROOT)
                    binding.tvOverviewAverageCount.text = DateTimeUtils.convertDurationToHoursMinutes(
                        it.overview.average.toInt()
                    )
                    binding.tvOverviewAverageUnit.text =
                        getString(R.string.txt_unit_hour).lowercase(Locale.ROOT)
                    refreshBarChart(dataEntries = viewModel.mapOverviewDatasToBar(it.overview))
                } else {
                    binding.groupOverviewTotal.visibility = View.GONE
                    binding.groupOverviewAverage.visibility = View.GONE
                    refreshBarChart(dataEntries = viewModel.mapHistoryItemToBar(3, it))
                }

                // The list stays untouched until a range has arrived. It then shows the first
                // three history items, and "View more" appears only when more than three exist.
                if (selectedDateStartEnd != null) {
                    val latestEntries = it.historyListItems
                        .take(3)
                    historyAdapter.setDateType(dateType)
                    historyAdapter.submitList(latestEntries)
                    if (it.historyListItems.size > 3) {
                        binding.tvViewMore.visibility = View.VISIBLE
                    } else {
                        binding.tvViewMore.visibility = View.GONE
                    }
                    // Re-registered on every emission. The start and end strings are read from the
                    // view model at click time, so the history screen gets the current range.
                    binding.tvViewMore.setOnClickListener {
                        requireContext().let { context ->
                            ActivDetailsHistoryActivity.startActivity(
                                context = context,
                                displayType = ActivDetailsDisplayType.SLEEP,
                                dateType = dateType,
                                measurementType = 3,
                                startDate = viewModel.startDateInString,
                                endDate = viewModel.endDateInString
                            )
                        }
                    }
                }

                // The title and card follow the same rule, so an empty history hides the whole
                // recent-entries section.
                binding.tvRecentEntriesTitle.visibility = if (it.historyListItems.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.cvRecentEntries.visibility = if (it.historyListItems.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Sent after every successful emission, telling the parent to refresh its pager.
                setFragmentResult(requestKey, bundleOf("RESULT_REFRESH_VIEWPAGER" to true))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the data reloads whenever the screen returns to the foreground.
        // init must precede refreshData so the refresh uses this measurement type and period.
        viewModel.init(measurementType = 3, activDetailsDateType = dateType)
        viewModel.refreshData()
    }

    /**
     * Replaces the chart contents with one purple dataset without value labels or icons. clear()
     * runs first so no previous data remains. The x range is padded by half a unit on each side so
     * the edge bars are not cut off: xMin 0 and xMax 6 give an axis from -0.5 to 6.5.
     */
    private fun refreshBarChart(dataEntries: List<BarEntry?>) {
        val set = BarDataSet(dataEntries, "")

        set.setDrawValues(false)
        set.setDrawIcons(false)
        set.color = ContextCompat.getColor(requireContext(), R.color.poison_purple)

        val data = BarData(set)
        data.setValueTextSize(10f)

        binding.layoutChart.clear()
        binding.layoutChart.data = data
        binding.layoutChart.apply {
            xAxis?.setAxisMinimum(data.xMin - 0.5f)
            xAxis?.setAxisMaximum(data.xMax + 0.5f)
        }
    }

    companion object {
        const val EXTRA_DATE_TYPE = "EXTRA_DATE_TYPE"
        const val REQUEST_KEY = "REQUEST_KEY"

        /**
         * Builds the fragment with its period and optional result key in the arguments bundle,
         * where the dateType and requestKey getters read them back.
         */
        fun newInstance(
            dateType: ActivDetailsDateType,
            requestKey: String? = null,
        ): TimeInBedActivDetailsFragment {
            val fragment = TimeInBedActivDetailsFragment()

            fragment.arguments = bundleOf(
                EXTRA_DATE_TYPE to dateType,
                REQUEST_KEY to requestKey
            )
            return fragment
        }
    }
}
