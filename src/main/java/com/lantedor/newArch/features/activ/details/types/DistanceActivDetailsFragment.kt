/*
 * Shows distance activity details for a week, month or year: today's distance, the period's total
 * and average, a bar chart, and the first three history rows. onResume calls viewModel.init with
 * measurement type 1 and the date type and challenge id from the arguments. The collectors in
 * onViewCreated then render what the view model emits. The date button asks the view model to open
 * a picker; the picker's choice goes back through setSelectedDate. The history list is filled only
 * once selectedDateStartEnd has been received. After each successful load, a result is posted
 * under requestKey.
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
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DistanceActivDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that window the binding getter
     * throws.
     */
    private var _binding: FragmentActivDetails2Binding? = null
    private val locale: Locale by lazy { getLocale() }
    private val viewModel: ActivDetailsViewModel by viewModels()
    /**
     * Last range received from the view model, with the end clamped for monthly and yearly types.
     * The activDetails collector reads it. While it is still null, the history rows, the view-more
     * link and its click listener are not updated.
     */
    private var selectedDateStartEnd: Pair<LocalDate, LocalDate>? = null
    /**
     * Assigned in onViewCreated before any collector starts, so the collectors can use it without
     * a check.
     */
    private lateinit var historyAdapter: HistoryActivityAdapter

    /**
     * Read from the arguments on every access. Missing arguments fall back to Monthly.
     */
    private val dateType: ActivDetailsDateType get() = arguments?.getParcelable("EXTRA_DATE_TYPE") ?: ActivDetailsDateType.Monthly
    /**
     * Bundle.getInt returns 0 when the key is missing or holds null, as it does when newInstance
     * gets no challenge id.
     */
    private val challengeId: Int get() = arguments?.getInt("EXTRA_CHALLENGE_ID") ?: 0
    private val requestKey: String get() = arguments?.getString("REQUEST_KEY") ?: ""

    /**
     * Always prints exactly two decimals in the locale's format: 3.5 gives "3.50" and 0 gives
     * "0.00" in English. The today count, the overview figures and the chart marker all share it.
     */
    private val distanceFormatter by lazy {
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            minimumIntegerDigits = 1
            maximumIntegerDigits = 10
        }
    }
    private val dateTimeFormatter by lazy {
        getDateTimeFormatter(pattern = "dd MMMM yyyy")
    }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivDetails2Binding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Bottom padding is the system-bar bottom inset plus 20dp converted to pixels; the other
        // sides keep their padding. Ignoring visibility keeps the padding even while the bars are
        // hidden. Returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { contentview, insets ->
            val navBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            contentview.setPadding(
                contentview.paddingLeft,
                contentview.paddingTop,
                contentview.paddingRight,
                navBarInsets.bottom + ViewUtils.convertDpToPx(20),
            )

            insets
        }

        binding.tvDisclaimer.isVisible = false
        binding.tvTodaySectionTitle.text = getString(R.string.label_activ_details_todays, getString(R.string.txt_distance))

        binding.lLDateButton.setOnClickListener {
            viewModel.onCalendarPickerClicked()
        }

        // The year dialog is shown on childFragmentManager, so its result must be listened for
        // there. The millis were built as UTC midnight, and reading them back in UTC returns the
        // same date whatever the device zone.
        childFragmentManager.setFragmentResultListener("YEAR_PICKER_SPINNER_DIALOG_REQUEST", this) { _, bundle ->

            val selectedDateInMillis = bundle.getLong("SELECTED_YEAR_MILLIS")
            viewModel.setSelectedDate(
                Instant.ofEpochMilli(selectedDateInMillis).atOffset(ZoneOffset.UTC).toLocalDate()
            )

        }

        historyAdapter = HistoryActivityAdapter(displayType = ActivDetailsDisplayType.DISTANCE)
        binding.rvEntries.adapter = historyAdapter

        // A divider is drawn only when position + 1 < itemCount, so the last row has none. With 3
        // items, positions 0 and 1 get a divider and position 2 does not. A null adapter counts as
        // size 0, so no dividers are drawn.
        val dividerItemDecoration = FilterDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ) { position, adapter ->
            val adapterSize = (adapter?.itemCount ?: 0)
            adapterSize > position + 1
        }.apply {
            setDividerColor(Color.parseColor("#E2E2E5"))
            setDividerThickness(ViewUtils.convertDpToPx(1))
        }

        binding.rvEntries.addItemDecoration(dividerItemDecoration)

        binding.layoutChart.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setMaxVisibleValueCount(60)
            setPinchZoom(false)

            setDrawGridBackground(false)

            // create a custom MarkerView (extend MarkerView) and specify the layout
            // to use for it
            val marker = ActivMarkerView(requireContext(), R.layout.layout_mp_chart_text_marker)
            // The marker shows the bar value through the two-decimal formatter instead of rounding
            // to an integer. MPPointF() gives a zero offset.
            marker.setRoundedToInt(roundedToInt = false)
            marker.setFormatter(distanceFormatter)
            marker.setOffset(MPPointF())
            marker.setChartView(binding.layoutChart) // For bounds control
            this.setMarker(marker) // Set the marker to the chart

            // With scaling off and the zoom reset by fitScreen, the whole period always fits in
            // view.
            setScaleEnabled(false)
            fitScreen()
            description.isEnabled = false

            invalidate()

            // if more than 60 entries are displayed in the chart, no values will be
            // drawn

            val xAxis = this.xAxis
            xAxis?.apply {
                setDrawAxisLine(true)
                position = XAxis.XAxisPosition.BOTTOM
                // Granularity 1 keeps labels on whole x steps. The label count is 12 for yearly,
                // one per month, and 7 otherwise, so a 30-day month shows only some day numbers.
                granularity = 1f
                labelCount = if (dateType == ActivDetailsDateType.Yearly) 12 else 7

                // Turns a bar's x index into a label. Weekly and yearly take value modulo the
                // string array size, so with 7 day names x = 8 gives index 1. Monthly treats x as
                // a zero-based day and adds 1, so x = 0 shows "1".
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return when(dateType) {
                            ActivDetailsDateType.Weekly -> {
                                val dayOfWeekStringArray = resources.getStringArray(R.array.days_of_week)
                                val index = value % dayOfWeekStringArray.size
                                dayOfWeekStringArray[index.toInt()]
                            }
                            ActivDetailsDateType.Monthly -> {
                                (value.toInt() + 1).toString()
                            }
                            ActivDetailsDateType.Yearly -> {
                                val monthStringArray = resources.getStringArray(R.array.activ_overview_yearly_singular_month_name)
                                val index = value % monthStringArray.size
                                monthStringArray[index.toInt()]
                            }
                        }
                    }
                }

                setAvoidFirstLastClipping(true)
            }
            // The left axis hides its labels and the right axis shows them. Both start at 0 with
            // 15% headroom above the tallest bar, so the scales match.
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
            }

            // Clears any highlighted bar so no marker shows when the chart first appears.
            highlightValue(null)
        }


        viewModel.shownRangeDateLiveData.observe(viewLifecycleOwner) { title ->
            binding.tvDateTitle.text = title
        }

        // Non-yearly types open a Material day picker that only allows today and earlier. It
        // preselects localDate as UTC-midnight millis, the form the picker works in. Yearly opens
        // the year spinner with the same millis, and its choice comes back through the fragment
        // result listener above.
        viewModel.onShowCalendarLiveData.nonNullObserve(viewLifecycleOwner) { localDate ->
            if (
                dateType != ActivDetailsDateType.Yearly
            ) {

                val constraintsBuilderRange = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())

                val builder = MaterialDatePicker.Builder.datePicker().apply {
                    setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    setCalendarConstraints(constraintsBuilderRange.build())
                    setTitleText("Select date of interest")
                    setTheme(R.style.BaseThemeM3_CalendarDialog)
                    setSelection(
                        localDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                    )
                }.build().apply {
                    // The picker returns UTC-midnight millis, so converting at UTC gives the
                    // chosen day without a time-zone shift.
                    addOnPositiveButtonClickListener { getSelectedTime ->
                        viewModel.setSelectedDate(
                            Instant.ofEpochMilli(getSelectedTime)
                                .atOffset(ZoneOffset.UTC).toLocalDate()
                        )
                    }
                }


                builder.show(childFragmentManager, "DatePicker")
            } else {
                YearPickerSpinnerDialog.newInstance(
                    localDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                ).show(childFragmentManager, "DatePicker")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts when
            // it starts again, so a range emitted while stopped is picked up on return.
            viewModel.selectedDateStartEnd.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { input ->
                var selectedDateStartEnd = input
                if (dateType != ActivDetailsDateType.Weekly && selectedDateStartEnd != null) {
                    // For monthly and yearly ranges that end after today the end is clamped to
                    // today, so the filled history list has no rows for days that have not
                    // happened yet. Weekly ranges are left as emitted.
                    if (selectedDateStartEnd.second?.isAfter(LocalDate.now()) == true) {
                        selectedDateStartEnd = selectedDateStartEnd.copy(
                            second = LocalDate.now()
                        )
                    }
                }
                // The local variable shadows the field, so the qualified name is needed to store
                // the result in the fragment.
                this@DistanceActivDetailsFragment.selectedDateStartEnd = selectedDateStartEnd
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null today entry shows "0.00" with today's date, so the section never stays blank.
            viewModel.activDetailsToday.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { input ->

                val count: Number = input?.distanceInKiloMeter ?: 0f
                binding.tvTodaysTotalCount.text = distanceFormatter.format(count)

                val today = input?.localDate ?: LocalDate.now()
                binding.tvTodaysDate.text = dateTimeFormatter.format(today)

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only Resource.Success payloads get through. Other states are dropped, and the screen
            // keeps whatever it showed last.
            viewModel.activDetails.map {
                (it as? Resource.Success)?.data
            }.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { input ->

                input.overview?.let {
                    // When an overview exists, the total and average groups are shown and the bars
                    // come from the overview. Without one, both groups are hidden and the bars are
                    // mapped from the history items with measurement type 1.
                    binding.groupOverviewTotal.isVisible = true
                    binding.groupOverviewAverage.isVisible = true
                    binding.run {
                        // The title inserts the period word (week, month or year) that matches
                        // dateType.
                        tvOverviewTotalTitle.text = getString(
                            R.string.label_activ_overview_total_title,
                            when (dateType) {
                                ActivDetailsDateType.Weekly -> getString(R.string.txt_week)
                                ActivDetailsDateType.Monthly -> getString(R.string.txt_month_name)
                                ActivDetailsDateType.Yearly -> getString(R.string.txt_year_name)
                            }
                        )
                        tvOverviewTotalCount.text = distanceFormatter.format(it.total)
                        tvOverviewTotalUnit.text = getString(R.string.txt_km).lowercase()
                        // The today unit label is set only in this branch, so it stays as the
                        // layout sets it when no overview arrives.
                        tvTodaysTotalUnit.text = getString(R.string.txt_km).lowercase()

                        tvOverviewAverageCount.text = distanceFormatter.format(it.average)
                        tvOverviewAverageUnit.text = getString(R.string.txt_km).lowercase()
                    }

                    val barData = viewModel.mapOverviewDatasToBar(it)

                    refreshBarChart(barData)
                } ?: run {
                    binding.groupOverviewTotal.isVisible = false
                    binding.groupOverviewAverage.isVisible = false

                    val barData = viewModel.mapHistoryItemToBar(1, input)

                    refreshBarChart(barData)
                }

                // The filled list covers the stored range, using the yearly flag. Only the first
                // three rows go to the adapter. With 10 rows, 3 are shown and the view-more link
                // is visible; with 3 or fewer it is hidden.
                selectedDateStartEnd?.let {
                    val historyList = input.getFilledHistoryList(it, dateType == ActivDetailsDateType.Yearly)
                    val firstThreeHistoryList = historyList.take(3)
                    historyAdapter.setDateType(dateType)
                    historyAdapter.submitList(firstThreeHistoryList)

                    if (historyList.size > 3) {
                        binding.tvViewMore.isVisible = true
                    } else {
                        binding.tvViewMore.isVisible = false
                    }

                    // The listener is replaced on every emission. It opens the full history with
                    // the view model's own start and end strings, not with the clamped range held
                    // here.
                    binding.tvViewMore.setOnClickListener {
                        ActivDetailsHistoryActivity.startActivity(
                            requireContext(),
                            displayType = ActivDetailsDisplayType.DISTANCE,
                            dateType = dateType,
                            measurementType = 1,
                            startDate = viewModel.startDateInString,
                            endDate = viewModel.endDateInString,
                            challengeId = challengeId
                        )
                    }
                }

                // Visibility follows the raw historyListItems, not the filled list. If the raw
                // list is empty, the card is hidden even though filled rows were submitted.
                binding.tvRecentEntriesTitle.isVisible = input.historyListItems.isNotEmpty()
                binding.cvRecentEntries.isVisible = input.historyListItems.isNotEmpty()

                // Sent after every successful render so the parent registered for requestKey can
                // refresh its view pager.
                setFragmentResult(requestKey, bundleOf(
                    "RESULT_REFRESH_VIEWPAGER" to true
                ))
            }
        }
    }

    /**
     * init runs on every resume, including the return from the history screen. It runs after
     * onViewCreated, so the collectors are already waiting for its emissions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.init(
            measurementType = 1,
            activDetailsDateType = dateType,
            challengeId = challengeId,
        )
    }

    /**
     * Rebuilds the chart from the given entries. clear() drops the old data before setData. The x
     * axis is padded by half a unit on each side so the edge bars are drawn whole: x values 0 to 6
     * give an axis from -0.5 to 6.5.
     */
    private fun refreshBarChart(
        dataEntries: List<BarEntry>
    ) {
        // The label is empty because the legend is disabled, so it is never drawn.
        val dataSet = BarDataSet(dataEntries, "").apply {
            setDrawValues(false)
            setDrawIcons(false)
            color = ContextCompat.getColor(requireContext(), R.color.medium_dark_green)
        }

        val data = BarData(dataSet).apply {
            setValueTextSize(10f)
        }

        binding.layoutChart.apply {
            clear()

            setData(data)

            val xAxis = xAxis
            xAxis?.apply {
                axisMinimum = (getData() as BarData).xMin - 0.5f
                axisMaximum = (getData() as BarData).xMax + 0.5f
            }
        }
    }

    companion object{

        /**
         * Packs the arguments that the getters above read. A null challengeId reads back as 0, and
         * a null requestKey falls back in the requestKey getter.
         */
        fun newInstance(
            dateType: ActivDetailsDateType,
            challengeId: Int? = null,
            requestKey: String? = null,
        ) = DistanceActivDetailsFragment().apply {
            arguments = bundleOf(
                "EXTRA_DATE_TYPE" to dateType,
                "EXTRA_CHALLENGE_ID" to challengeId,
                "REQUEST_KEY" to requestKey,
            )
        }
    }
}
