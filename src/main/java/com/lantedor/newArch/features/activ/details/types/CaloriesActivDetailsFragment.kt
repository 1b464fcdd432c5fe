/*
 * Shows calorie activity for a weekly, monthly or yearly range: a bar chart, today's total, the
 * range's total and average, and up to three recent history rows. Date type and request key come
 * from the arguments, and every resume calls viewModel.init then refreshData. Separate coroutines
 * tied to the view lifecycle collect the ViewModel flows. The range collector stores its value in
 * selectedDateStartEnd, and the activDetails collector reads that field to build the history list.
 * Dates chosen in either picker are turned into a UTC LocalDate and passed to setSelectedDate, and
 * each successful load posts a fragment result under the request key.
 */
package com.lantedor.newArch.features.activ.details.types

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentActivDetails2Binding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel
import com.lantedor.newArch.features.activ.details.HistoryActivityAdapter
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.YearPickerSpinnerDialog
import com.lantedor.newArch.ui.mpchart.ActivMarkerView
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.nonNullObserve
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
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Fragment arguments are its only input; everything else comes from ActivDetailsViewModel, which
 * the fragment holds and lists in viewModels for the base class.
 */
class CaloriesActivDetailsFragment : BaseNavFragmentWithDagger() {
    companion object {
        private const val EXTRA_DATE_TYPE = "EXTRA_DATE_TYPE"
        private const val REQUEST_KEY = "REQUEST_KEY"
        /**
         * Passed unchanged as the first argument to viewModel.init, mapHistoryItemToBar and the
         * history screen launch.
         */
        private const val IS_CALORIES = 2

        /**
         * A null requestKey is stored as null in the bundle, and the requestKey getter turns it
         * back into a fallback string.
         */
        fun newInstance(
            dateType: ActivDetailsDateType,
            requestKey: String? = null
        ) = CaloriesActivDetailsFragment().apply {
            arguments = bundleOf(
                EXTRA_DATE_TYPE to dateType,
                REQUEST_KEY to requestKey,
            )
        }
    }

    /**
     * Read from the arguments on every access, so each use (labels, axis formatter, picker choice)
     * sees the same value; with no arguments it falls back to Monthly.
     */
    private val dateType: ActivDetailsDateType
        get() =
            arguments?.getParcelable(EXTRA_DATE_TYPE)
                ?: ActivDetailsDateType.Monthly



    private val requestKey: String
        get() =
            arguments?.getString(REQUEST_KEY)
                ?: ""

    private val locale by lazy { getLocale() }
    /**
     * Formats with no fractional digits and locale grouping, so 1234.6 becomes "1,235" in an
     * English locale; beyond 10 integer digits NumberFormat drops the high-order digits.
     */
    private val calorieFormatter: NumberFormat by lazy {
        NumberFormat.getIntegerInstance(locale).apply {
            maximumFractionDigits = 0
            maximumIntegerDigits =  10
        }
    }

    /**
     * Day, full month name and four-digit year, used for today's date label.
     */
    private val dateTimeFormatter: DateTimeFormatter by lazy {
        getDateTimeFormatter("dd MMMM yyyy")
    }

    private val viewModel: ActivDetailsViewModel by viewModels()
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var _binding: FragmentActivDetails2Binding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    
    /**
     * Latest range from the ViewModel, possibly clipped to today; while it is null the history
     * list is not updated.
     */
    private var selectedDateStartEnd: Pair<LocalDate,LocalDate>? = null
    
    /**
     * Assigned in onViewCreated before any collector starts, so the activDetails collector can
     * always use it.
     */
    private lateinit var historyAdapter: HistoryActivityAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentActivDetails2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding is the system bar inset plus 20dp, e.g. a 48px bar at density 2 gives 48
        // + 40 = 88px; ignoring visibility keeps the padding when bars are hidden, and the insets
        // are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val bars = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            val bottomMargin = bars.bottom + ViewUtils.convertDpToPx(20)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomMargin)
            insets
        }

        val fragment = this

        binding.tvDisclaimer.visibility = View.GONE

        binding.tvTodaySectionTitle.text = getString(R.string.label_activ_details_todays, getString(R.string.txt_calories))

        binding.lLDateButton.setOnClickListener { viewModel.onCalendarPickerClicked() }

        // The year dialog is shown on childFragmentManager, so its result listener must live there
        // too; the millis are read as UTC, matching the UTC encoding used when the dialog is
        // opened, so the date makes the round trip without a time-zone shift.
        childFragmentManager.setFragmentResultListener(
            "YEAR_PICKER_SPINNER_DIALOG_REQUEST", fragment) { _: String, bundle: Bundle ->
            val selectedMillis = bundle.getLong("SELECTED_YEAR_MILLIS")
            val selectedDate = Instant
                .ofEpochMilli(selectedMillis)
                .atOffset(ZoneOffset.UTC)
                .toLocalDate()
            viewModel.setSelectedDate(selectedDate)
        }

        historyAdapter = HistoryActivityAdapter(ActivDetailsDisplayType.CALORIES)
        binding.rvEntries.adapter = historyAdapter

        // The predicate draws a divider under every row except the last: with 3 items, positions 0
        // and 1 return true and position 2 gives 3 < 3, false; a null adapter counts as 0 items,
        // so no dividers.
        binding.rvEntries.addItemDecoration(
            FilterDividerItemDecoration(
                context = requireContext(),
                orientation = RecyclerView.VERTICAL
            ) { currentPosition, adapter ->
                currentPosition + 1 < (adapter?.itemCount ?: 0)
            }.apply {
                setDividerColor(Color.parseColor("#E2E2E5"))
                setDividerThickness(ViewUtils.convertDpToPx(1))
            }
        )


        val chart = binding.layoutChart
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setMaxVisibleValueCount(60)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // The marker is bound to the chart and shares calorieFormatter, so a highlighted bar reads
        // the same way as the text totals.
        ActivMarkerView(requireContext(), R.layout.layout_mp_chart_text_marker).apply {
            setRoundedToInt(false)
            setFormatter(calorieFormatter)
            offset = MPPointF()
            chartView = binding.layoutChart
            binding.layoutChart.marker = this
        }
        binding.layoutChart.apply {
            // Zoom is switched off and fitScreen resets any scale, so every bar of the range stays
            // visible.
            setScaleEnabled(false)
            fitScreen()
        }

        chart.description.isEnabled = false

        chart.invalidate()

        chart.xAxis?.apply {
            setDrawAxisLine(true)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            // Twelve labels for yearly, one per month; weekly and monthly ask for 7, and in
            // monthly view the chart picks spaced day numbers.
            labelCount = if (dateType == ActivDetailsDateType.Yearly) 12 else 7
            // Weekly and yearly x values index the name arrays modulo their length, e.g. x = 8
            // with 7 day names gives index 1; in monthly view x is a zero-based day, so x = 0 is
            // shown as "1".
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when (dateType) {
                        ActivDetailsDateType.Weekly -> {
                            val values = chart.resources.getStringArray(R.array.days_of_week)
                            values[(value%values.size).toInt()]
                        }
                        ActivDetailsDateType.Yearly -> {
                            val values = chart.resources.getStringArray(R.array.activ_overview_yearly_singular_month_name)
                            values[(value%values.size).toInt()]
                        }
                        else -> {
                            (value.toInt() + 1).toString()
                        }
                    }
                }
            }
            // ensures that first and last label entries don't overlap the axis
            setAvoidFirstLastClipping(true)
        }

        // Both axes start at 0 so bars rise from zero, with 15% headroom above the tallest bar;
        // only the right axis shows labels.
        chart.axisLeft?.apply {
            setSpaceTop(15f)
            axisMinimum = 0f
            setDrawLabels(false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }
        chart.axisRight?.apply {
            setDrawLabels(true)
            axisMinimum = 0f
            setSpaceTop(15f)
        }

        chart.legend?.apply {
            isEnabled = false
            // Clears any highlighted bar and its marker.
            chart.highlightValue(null)
        }

        viewModel.shownRangeDateLiveData.observe(viewLifecycleOwner) { rangeDateTitle ->
            binding.tvDateTitle.text = rangeDateTitle
        }

        // Yearly ranges open the year spinner; other ranges open a Material date picker limited to
        // today and earlier by DateValidatorPointBackward.now().
        viewModel.onShowCalendarLiveData.nonNullObserve(viewLifecycleOwner) { selectedDate ->
            if (dateType == ActivDetailsDateType.Yearly) {

                val picker = YearPickerSpinnerDialog.newInstance(
                    selectedDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                )
                picker.show(childFragmentManager, "DatePicker")
                // Leaves only this observer lambda, so the Material picker is not also shown.
                return@nonNullObserve
            }
            val constraintsBuilder =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())


            val dateBuilder = MaterialDatePicker.Builder.datePicker()
                .apply {
                    setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    setCalendarConstraints(constraintsBuilder.build())
                    setTitleText("Select date of interest")
                    setTheme(R.style.BaseThemeM3_CalendarDialog)
                    // MaterialDatePicker selections are UTC epoch millis, so the LocalDate is
                    // encoded as UTC midnight, in seconds times 1000.
                    setSelection(selectedDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000)
                }
            val datePicker = dateBuilder.build()

            // Decoded with the same UTC offset so the chosen day does not shift by the device's
            // time zone.
            datePicker.addOnPositiveButtonClickListener { selectedDateMillis ->
                val selectedDate = Instant
                    .ofEpochMilli(selectedDateMillis)
                    .atOffset(ZoneOffset.UTC)
                    .toLocalDate()
                viewModel.setSelectedDate(selectedDate)
            }
            datePicker.show(childFragmentManager, "DatePicker")
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDateStartEnd
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { sel ->
                    var newSel = sel
                    // Outside weekly view, a range ending after today is cut off at today
                    if (dateType != ActivDetailsDateType.Weekly && newSel != null &&
                        newSel.second?.isAfter(LocalDate.now()) == true) {
                        newSel = newSel.copy(
                            second = LocalDate.now()
                        )
                    }
                    // The two flows are collected independently; if activDetails emits before the
                    // range, its history section waits for the next activDetails emission.
                    selectedDateStartEnd = newSel
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activDetailsToday
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { activDetailsToday ->
                    val value = activDetailsToday?.calories ?: 0.0

                    binding.tvTodaysTotalCount.text = calorieFormatter.format(value)
                    val date = (activDetailsToday?.localDate ?: LocalDate.now())
                    binding.tvTodaysDate.text = dateTimeFormatter.format(date)
                }
        }

        // Only Success payloads pass; loading and error states are dropped, so the screen keeps
        // its previous content.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activDetails
                .map { (it as? Resource.Success)?.data  }
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { data ->
                    data.overview?.let { overviewData ->
                        binding.groupOverviewTotal.visibility = View.VISIBLE
                        binding.groupOverviewAverage.visibility = View.VISIBLE

                        // The title placeholder is filled with week, month or year to match the
                        // range type.
                        binding.tvOverviewTotalTitle.text = getString(R.string.label_activ_overview_total_title, when(dateType) {
                            ActivDetailsDateType.Weekly -> getString(R.string.txt_week)
                            ActivDetailsDateType.Monthly -> getString(R.string.txt_month_name)
                            ActivDetailsDateType.Yearly -> getString(R.string.txt_year_name)
                        })
                        binding.tvOverviewTotalCount.text = calorieFormatter.format(overviewData.total)
                        binding.tvOverviewTotalUnit.text = getString(R.string.txt_unit_calories).lowercase()
                        binding.tvTodaysTotalUnit.text = getString(R.string.txt_unit_calories).lowercase()

                        binding.tvOverviewAverageCount.text = calorieFormatter.format(overviewData.average)
                        binding.tvOverviewAverageUnit.text = getString(R.string.txt_unit_calories).lowercase()


                        val bars = viewModel.mapOverviewDatasToBar(overviewData)
                        refreshBarChart(bars)
                    } ?: run {
                        binding.groupOverviewTotal.visibility = View.GONE
                        binding.groupOverviewAverage.visibility = View.GONE

                        val bars = viewModel.mapHistoryItemToBar(IS_CALORIES, data)
                        refreshBarChart(bars)
                    }
                    selectedDateStartEnd?.let { startEnd ->
                        val filledHistoryList = data.getFilledHistoryList(startEnd, dateType == ActivDetailsDateType.Yearly)
                        // Only the first three rows of the list built for the stored range are
                        // shown; "view more" appears when there are more than three.
                        val recent = filledHistoryList.take(3)
                        historyAdapter.setDateType(dateType)
                        historyAdapter.submitList(recent)

                        if (filledHistoryList.size > 3) {
                            binding.tvViewMore.visibility = View.VISIBLE
                        } else {
                            binding.tvViewMore.visibility = View.GONE

                        }
                        // Replaced on each load; the start and end strings are read from the
                        // ViewModel at click time, not at load time.
                        binding.tvViewMore.setOnClickListener {
                            ActivDetailsHistoryActivity.startActivity(
                                requireContext(),
                                ActivDetailsDisplayType.CALORIES,
                                dateType,
                                IS_CALORIES,
                                viewModel.startDateInString,
                                viewModel.endDateInString
                            )
                        }
                    }

                    val bars = data.overview?.let { viewModel.mapOverviewDatasToBar(it) }
                    if (bars != null) {
                        refreshBarChart(bars)
                    }



                    // Section visibility depends on the raw history items, not on the list built
                    // for the range.
                    val hasHistory = data.historyListItems.isNotEmpty()
                    binding.tvRecentEntriesTitle.visibility = if (hasHistory) View.VISIBLE else View.GONE
                    binding.cvRecentEntries.visibility = if (hasHistory) View.VISIBLE else View.GONE

                    // Posted after every successful load, so the listener registered under
                    // requestKey gets a refresh signal each time data arrives.
                    setFragmentResult(requestKey, bundleOf("RESULT_REFRESH_VIEWPAGER" to true))
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the history screen reloads; init is called first
        // so refreshData uses this fragment's type and range kind.
        viewModel.init(IS_CALORIES, dateType)
        viewModel.refreshData()
    }

    /**
     * Builds a single dataset without value labels or icons in the theme bar color; clear() drops
     * the old data and highlight before the new data is set.
     */
    private fun refreshBarChart(barData: List<BarEntry>) {
        val data = BarDataSet(
            barData,
            ""
        )
        data.apply {
            setDrawValues(false)
            setDrawIcons(false)
            color = ContextCompat.getColor(requireContext(), R.color.vivid_gamboge)
        }
        val barData = BarData(data)
        barData.setValueTextSize(10f)
        binding.layoutChart.apply {
            clear()
            this.data = barData
        }
        binding.layoutChart.xAxis?.apply {
            // Pads the x range by half a unit on each side, e.g. entries at 0..6 give an axis from
            // -0.5 to 6.5, so the first and last bars are drawn whole.
            axisMinimum = binding.layoutChart.data.xMin -0.5f
            axisMaximum = binding.layoutChart.data.xMax + 0.5f
        }
    }
}
