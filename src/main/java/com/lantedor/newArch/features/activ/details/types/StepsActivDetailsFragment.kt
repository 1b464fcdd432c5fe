/*
 * Shows step-count details for one range type (weekly, monthly or yearly): a bar chart, today's
 * total, overview total and average, and up to three recent history rows. onViewCreated sets up
 * listeners, the list and the chart, then starts collectors on the view model's flows, and only
 * then calls viewModel.init. Because of that order, data from init lands on views that are already
 * set up. The selectedDateStartEnd field is written by one collector and read by the details
 * collector to build the history list. Child dialogs return results that either patch the shown
 * list or set the view model's selected date.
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
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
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
import com.lantedor.newArch.features.activ.details.StepsAppealViewModel
import com.lantedor.newArch.features.activ.details.activity.ActivDetailsHistoryActivity
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.remote.ActivDetailStepsAppeal
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.YearPickerSpinnerDialog
import com.lantedor.newArch.ui.mpchart.ActivMarkerView
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.NavigationUtils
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
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class StepsActivDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Read from the arguments on every access and falls back to Monthly when no type was stored.
     */
    private val dateType: ActivDetailsDateType
        get() = arguments?.getParcelable("EXTRA_DATE_TYPE") ?: ActivDetailsDateType.Monthly

    /**
     * Bundle.getInt yields 0 both when the key is absent and when newInstance stored a null
     * challenge id.
     */
    private val challengeId: Int
        get() = arguments?.getInt("EXTRA_CHALLENGE_ID") ?: 0

    /**
     * Read on each access. It is used as the key of the refresh result posted to the parent.
     */
    private val requestKey: String
        get() = arguments?.getString("REQUEST_KEY") ?: ""

    private val locale: Locale by lazy { getLocale() }

    /**
     * Formats step counts as whole numbers with locale grouping. For example, 12345.6 becomes
     * "12,346" in an English locale, since the fraction is rounded away.
     */
    private val stepsFormatter: NumberFormat by lazy {
        NumberFormat.getIntegerInstance(locale).apply {
            maximumFractionDigits = 0
            maximumIntegerDigits = 10
        }
    }
    private val distanceFormatter: NumberFormat by lazy {
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            minimumIntegerDigits = 1
            maximumIntegerDigits = 10
        }
    }

    private val dateTimeFormatter by lazy { getDateTimeFormatter("dd MMMM yyyy") }

    /**
     * Builds a new list on each access that holds only the details view model.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    private val viewModel: ActivDetailsViewModel by viewModels()
    private val stepsAppealViewModel: StepsAppealViewModel by viewModels()

    private var _binding: FragmentActivDetails2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FragmentActivDetails2Binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivDetails2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping destroyed views. Any later
        // binding access throws.
        _binding = null
    }

    /**
     * Assigned in onViewCreated before any result listener or collector that submits lists to it
     * can run.
     */
    private lateinit var historyAdapter: HistoryActivityAdapter

    /**
     * Holds the range used to fill the history list. It stays null until the selectedDateStartEnd
     * flow first emits, and until then the details collector skips the list update.
     */
    private var selectedDateStartEnd: Pair<LocalDate, LocalDate>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom padding is the system-bar inset plus 20dp. It is recomputed on each inset
        // dispatch, and the insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { view, insets ->
            val navBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = navBarInsets.bottom + ViewUtils.convertDpToPx(20))
            insets
        }

        binding.tvTodaySectionTitle.text =
            getString(R.string.label_activ_details_todays, getString(R.string.txt_step))
        binding.lLDateButton.setOnClickListener {
            viewModel.onCalendarPickerClicked()
        }

        // Updates the appealed entry in the shown list with the upload result
        childFragmentManager.setFragmentResultListener(
            APPEAL_REQUEST_KEY,
            this
        ) { _, bundle ->
            val activDetailStepsAppeal = bundle.getParcelable<ActivDetailStepsAppeal>("upload_result")
            // A missing id reads as 0, so the check below drops results that carry no entry id.
            val entryId = bundle.getInt("entry_id")

            if (entryId > 0 && activDetailStepsAppeal != null) {
                // The patch only applies when the latest details value is a Success. Results
                // arriving during loading or after an error are discarded.
                val steps = (viewModel.activDetails.value as? Resource.Success)?.data

                if (steps != null) {
                    // Only the row whose id matches receives the appeal's creation time, note and
                    // reject reason. Every other row is passed through unchanged.
                    val newItemList = steps.historyListItems.map {
                        if (it.id == entryId) {
                            it.copy(
                                stepAppealSubmittedOn = activDetailStepsAppeal.created_at,
                                remarks = activDetailStepsAppeal.note,
                                rejectReason = activDetailStepsAppeal.reject_reason
                            )
                        } else {
                            it
                        }
                    }

                    if (newItemList.isNotEmpty()) {
                        // Replaces the adapter contents with the mapped historyListItems. Nothing
                        // is submitted when that list is empty.
                        historyAdapter.submitList(newItemList)
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "YEAR_PICKER_SPINNER_DIALOG_REQUEST",
            this
        ) { _, bundle ->
            val selectedYearMillis = bundle.getLong("SELECTED_YEAR_MILLIS")
            // UTC is used here and when building the picker's millis. A date sent as UTC midnight
            // therefore comes back as the same calendar date, whatever the device time zone.
            val localDate = Instant.ofEpochMilli(selectedYearMillis).atOffset(ZoneOffset.UTC).toLocalDate()
            viewModel.setSelectedDate(localDate)
        }

        // The STEPS display type selects step formatting in the adapter. The historical-data
        // callback navigates from this fragment's context.
        historyAdapter = HistoryActivityAdapter(
            displayType = ActivDetailsDisplayType.STEPS,
            showHistoricalData = {
                NavigationUtils.navigateToHistoricalData(requireContext())
            }
        )

        binding.rvEntries.adapter = historyAdapter

        // Draws a divider under every row except the last. With 3 items, positions 0 and 1 pass (1
        // < 3, 2 < 3) and position 2 fails (3 < 3 is false). A null adapter counts as 0 items, so
        // no dividers are drawn.
        binding.rvEntries.addItemDecoration(
            FilterDividerItemDecoration(
                orientation = DividerItemDecoration.VERTICAL,
                context = requireContext(),
                itemDividerFilter = { adapterPosition, adapter ->
                    adapterPosition + 1 < (adapter?.itemCount ?: 0)
                }
            ).apply {
                setDividerColor(Color.parseColor("#E2E2E5"))
                setDividerThickness(ViewUtils.convertDpToPx(1))
                setDividerInsetStart(ViewUtils.convertDpToPx(8))
                setDividerInsetEnd(ViewUtils.convertDpToPx(8))
            }
        )

        val chart = binding.layoutChart
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        // MPAndroidChart stops drawing value labels once more than 60 entries are visible.
        chart.setMaxVisibleValueCount(60)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        // The marker appears when a bar is highlighted. It rounds the value to an integer and uses
        // a zero offset.
        val mv = ActivMarkerView(requireContext(), R.layout.layout_mp_chart_text_marker)
        mv.setRoundedToInt(true)
        mv.offset = MPPointF()
        mv.chartView = binding.layoutChart

        chart.marker = mv

        // Scaling is turned off, and fitScreen resets any existing zoom so the whole range stays
        // in view.
        chart.setScaleEnabled(false)
        chart.fitScreen()

        chart.description.isEnabled = false
        chart.invalidate()

        val xAxis = chart.xAxis
        if (xAxis != null) {
            xAxis.setDrawAxisLine(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            // Sets 12 labels for months in yearly mode and 7 for the other types.
            xAxis.labelCount = if (dateType == ActivDetailsDateType.Yearly) 12 else 7
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {

                    // Weekly and yearly modes index a string array modulo its size. For example, x
                    // = 8 with 7 day names gives index 1. Any other type shows a 1-based number,
                    // so x = 0 displays "1".
                    return when (dateType) {

                        ActivDetailsDateType.Weekly -> {
                            val weeklyLabels =
                                chart.resources.getStringArray(R.array.days_of_week)
                            weeklyLabels[value.toInt() % weeklyLabels.size]
                        }
                        ActivDetailsDateType.Yearly -> {
                            val yearLabels = chart.resources.getStringArray(
                                R.array.activ_overview_yearly_singular_month_name
                            )
                            yearLabels[value.toInt() % yearLabels.size]
                        }
                        else -> {
                            (value.toInt() + 1).toString()
                        }
                    }
                }
            }

            // prevents chart elements from being cut off onstart
            xAxis.setAvoidFirstLastClipping(true)
        }

        // disables left axis labels and sets space top
        val leftAxis = chart.axisLeft
        if (leftAxis != null) {
            leftAxis.spaceTop = 15f
            // A zero minimum anchors bars at the baseline. The spaceTop of 15 percent leaves
            // headroom above the tallest bar.
            leftAxis.axisMinimum = 0f
            leftAxis.setDrawLabels(false)
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }

        val rightAxis = chart.axisRight
        if (rightAxis != null) {
            // The right axis carries the visible labels. It uses the same minimum and top space as
            // the left axis so both scale alike.
            rightAxis.setDrawLabels(true)
            rightAxis.axisMinimum = 0f
            rightAxis.spaceTop = 15f
        }

        val legend = chart.legend
        if (legend != null) {
            legend.isEnabled = false
            // Clears any current highlight. It only runs when the chart reports a legend.
            chart.highlightValue(null)
        }

        // range date title in textView
        viewModel.shownRangeDateLiveData.observe(viewLifecycleOwner) { dateContent ->
            binding.tvDateTitle.text = dateContent
        }

        // The emitted date is turned into epoch millis at UTC midnight, as seconds × 1000. In
        // yearly mode it goes to the year spinner; otherwise it becomes the calendar's preselected
        // day.
        viewModel.onShowCalendarLiveData.nonNullObserve(viewLifecycleOwner) { minDate ->

            // Yearly type picks a year from the spinner, the others a date from the calendar
            if (dateType == ActivDetailsDateType.Yearly) {
                val yearSpinnerPickerDialog = YearPickerSpinnerDialog.newInstance(
                    minDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                )
                yearSpinnerPickerDialog.show(childFragmentManager, "DatePicker")
            } else {
                val datePickerBuilder = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                val materialDateBuilder: MaterialDatePicker.Builder<Long> =
                    MaterialDatePicker.Builder.datePicker()
                materialDateBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                materialDateBuilder.setCalendarConstraints(datePickerBuilder.build())
                materialDateBuilder.setTitleText("Select date of interest")
                materialDateBuilder.setTheme(R.style.BaseThemeM3_CalendarDialog)
                materialDateBuilder.setSelection(
                    minDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                )
                val pickerDialog: MaterialDatePicker<Long> = materialDateBuilder.build()
                // MaterialDatePicker returns the chosen day as UTC-midnight millis. Converting at
                // UTC therefore keeps the same calendar date.
                pickerDialog.addOnPositiveButtonClickListener { selection ->
                    val localDate = Instant.ofEpochMilli(
                        selection as Long
                    ).atOffset(ZoneOffset.UTC).toLocalDate()
                    viewModel.setSelectedDate(localDate)
                }
                pickerDialog.show(childFragmentManager, "DatePicker")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null value shows 0 steps and today's date. The collector runs only while the view
            // lifecycle is at least STARTED.
            viewModel.activDetailsToday.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { activToday ->
                val todayStepsValue: Double = activToday?.steps ?: 0.0
                // The double is rounded to a whole count by stepsFormatter.
                binding.tvTodaysTotalCount.text = stepsFormatter.format(todayStepsValue)
                binding.tvTodaysDate.text =
                    dateTimeFormatter.format(activToday?.localDate ?: LocalDate.now())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDateStartEnd.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // For monthly and yearly ranges ending after today, the end is cut back to
                // today so the filled history list does not include future dates. Weekly ranges
                // are kept as emitted.
                if (dateType != ActivDetailsDateType.Weekly && it != null && it.second.isAfter(LocalDate.now())) {
                    selectedDateStartEnd = it.copy(second = LocalDate.now())
                } else {
                    selectedDateStartEnd = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Loading and error states map to null and are filtered out, so they leave the screen
            // unchanged.
            viewModel.activDetails
                .map { (it as? Resource.Success)?.data }
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { steps ->
                    if (steps.overview != null) {
                        binding.groupOverviewTotal.isVisible = true
                        binding.groupOverviewAverage.isVisible = true
                        binding.tvOverviewTotalTitle.text =
                            getString(
                                R.string.label_activ_overview_total_title,
                                when (dateType) {
                                    ActivDetailsDateType.Weekly -> getString(R.string.txt_week)
                                    ActivDetailsDateType.Monthly -> getString(R.string.txt_month_name)
                                    ActivDetailsDateType.Yearly -> getString(R.string.txt_year_name)
                                }
                            )
                        binding.tvOverviewTotalCount.text =
                            stepsFormatter.format(steps.overview.total)
                        binding.tvOverviewTotalUnit.text =
                            getString(R.string.txt_steps).lowercase()
                        binding.tvTodaysTotalUnit.text =
                            getString(R.string.txt_steps).lowercase()
                        binding.tvOverviewAverageCount.text =
                            stepsFormatter.format(steps.overview.average)
                        binding.tvOverviewAverageUnit.text =
                            getString(R.string.txt_steps).lowercase()
                        // The chart is rebuilt on every Success emission through refreshBarChart.
                        refreshBarChart(viewModel.mapOverviewDatasToBar(steps.overview))
                    } else {
                        binding.groupOverviewTotal.isVisible = false
                        binding.groupOverviewAverage.isVisible = false
                        refreshBarChart(
                            viewModel.mapHistoryItemToBar(
                                4,
                                steps
                            )
                        )
                    }

                    // When no range has been emitted yet, this block is skipped. The adapter then
                    // keeps whatever it showed before.
                    selectedDateStartEnd?.let { dateStartEnd ->
                        val newItemList = steps.getFilledHistoryList(
                            dateRange = dateStartEnd,
                            fillByMonth = dateType == ActivDetailsDateType.Yearly
                        )
                        val listSize = newItemList.size
                        historyAdapter.setDateType(dateType)
                        // Only the first three filled rows are shown on this screen. The full set
                        // is opened through tvViewMore.
                        historyAdapter.submitList(newItemList.take(3))
                        if (listSize > 3) {
                            binding.tvViewMore.isVisible = true
                        } else {
                            binding.tvViewMore.isVisible = false
                        }
                        // The listener is replaced on every emission. It reads the start and end
                        // strings from the view model at click time, so it uses the current range.
                        binding.tvViewMore.setOnClickListener {
                            ActivDetailsHistoryActivity.startActivity(
                                context = requireContext(),
                                displayType = ActivDetailsDisplayType.STEPS,
                                dateType = dateType,
                                measurementType = 4,
                                startDate = viewModel.startDateInString,
                                endDate = viewModel.endDateInString,
                                challengeId = challengeId,
                            )
                        }
                    }

                    // These lines run after the block above. They set the final visibility of
                    // tvViewMore, which ends up visible whenever historyListItems is not empty.
                    binding.tvRecentEntriesTitle.isVisible =
                        steps.historyListItems.isNotEmpty()
                    binding.tvViewMore.isVisible =
                        steps.historyListItems.isNotEmpty()
                    binding.cvRecentEntries.isVisible =
                        steps.historyListItems.isNotEmpty()

                    // trigger refresh of the view pager data
                    setFragmentResult(requestKey, bundleOf("RESULT_REFRESH_VIEWPAGER" to true))
                }
        }

        // Called after all collectors are registered. Measurement type 4 matches the value used
        // for the history bars and the history activity.
        viewModel.init(
            measurementType = 4,
            activDetailsDateType = dateType,
            challengeId = challengeId,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one straight after init, so data is reloaded
        // whenever the screen returns to the foreground.
        viewModel.refreshData()
    }

    /**
     * Builds a fresh single data set each time and clears the chart before assigning it. Values
     * and icons stay hidden, so bar values appear only through the marker.
     */
    private fun refreshBarChart(dataEntries: List<BarEntry>) {
        val dataSet: BarDataSet

        dataSet = BarDataSet(dataEntries, "")
        dataSet.setDrawValues(false)
        dataSet.setDrawIcons(false)

        dataSet.color = ContextCompat.getColor(requireContext(), R.color.peachy_pink)

        val data = BarData(dataSet)
        data.setValueTextSize(10f)

        binding.layoutChart.clear()
        binding.layoutChart.data = data
        val chart = binding.layoutChart
        val xAxis = chart.xAxis
        if (xAxis != null) {
            // Pads the x range by half a unit on each side so the edge bars are not cut. For
            // example, entries at x 0 to 6 give an axis from −0.5 to 6.5.
            xAxis.axisMinimum = (chart.data as BarData).xMin - 0.5f
            xAxis.axisMaximum = (chart.data as BarData).xMax + 0.5f
        }
    }


    companion object {

        /**
         * Key for the results the appeal flow sends through childFragmentManager.
         */
        const val APPEAL_REQUEST_KEY = "appeal_key"

        /**
         * Null challengeId and requestKey are still stored in the bundle. The getters then fall
         * back to 0 and an empty key.
         */
        fun newInstance(
            dateType: ActivDetailsDateType,
            challengeId: Int? = null,
            requestKey: String? = null,
        ): StepsActivDetailsFragment = StepsActivDetailsFragment().apply {
            arguments = bundleOf(
                "EXTRA_DATE_TYPE" to dateType,
                "EXTRA_CHALLENGE_ID" to challengeId,
                "REQUEST_KEY" to requestKey
            )
        }
    }
}
