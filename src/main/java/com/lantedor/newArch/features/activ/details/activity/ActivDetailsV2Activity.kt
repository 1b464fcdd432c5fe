/*
 * Shows one activity measurement, chosen by an intent extra, over a weekly, monthly or yearly
 * range, with a bar chart, a date title and a short history list. onCreate sets up the views,
 * chips, chart and observers before initViewModel passes the measurement flag, range type and
 * optional challenge id to the view model and refreshes it. The view model's flows are collected
 * while the screen is at least STARTED, by collector objects that are handed the activity itself.
 * dateType is shared by the chip listener, the axis formatter and the choice of picker, and picked
 * dates go back through setSelectedDate.
 */
package com.lantedor.newArch.features.activ.details.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.databinding.ActivityActivDetailsV2Binding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel
import com.lantedor.newArch.features.activ.details.HistoryActivityAdapter
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.ui.YearPickerSpinnerDialog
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
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Makes the unit at the end of a count smaller and grey, e.g. "12,345steps" with "steps".
 */
fun spanCounts(context: Context, text: String, unit: String): SpannableString {
    val spannable = SpannableString(text)
    // lastIndexOf finds the final occurrence, so a unit that also appears earlier is styled only
    // at the end; for "12,345steps" with "steps", start is 6.
    val start = text.lastIndexOf(unit)
    // A missing unit gives -1, and an empty unit would match at text.length, so in both cases the
    // text comes back without spans.
    if (start >= 0 && unit.isNotEmpty()) {
        // end is exclusive: in the example 6 + 5 = 11, which is the text length.
        val end = start + unit.length
        // AbsoluteSizeSpan's int constructor takes pixels, so the 12 dp size is converted first.
        spannable.setSpan(
            AbsoluteSizeSpan(ViewUtils.convertDpToPx(12)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A second span on the same range greys the unit with the secondary text colour from
        // resources.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_secondary)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Steps and distance details: today's total, the overview of the chosen week, month or year with
 * its bar chart, and the three latest history entries.
 */
class ActivDetailsV2Activity : BaseNavActivityWithDagger() {

    /**
     * Scoped to this activity by viewModels(), so the instance survives configuration changes;
     * onCreate still calls initViewModel on each creation.
     */
    val viewModel: ActivDetailsViewModel by viewModels()
    /**
     * Set first thing in onCreate and used by every setup method and by refreshBarChart, so none
     * of them may run earlier.
     */
    lateinit var binding: ActivityActivDetailsV2Binding
    /**
     * Set in setupRecyclerView, which runs before setupObservers starts any collection.
     */
    lateinit var historyAdapter: HistoryActivityAdapter

    var selectedDateStartEnd: Pair<LocalDate, LocalDate>? = null

    /**
     * Read from the intent on every access rather than cached; a missing extra or a null intent
     * falls back to STEPS.
     */
    val displayType: ActivDetailsDisplayType
        get() = intent?.getParcelableExtra(EXTRA_DISPLAY_TYPE) ?: ActivDetailsDisplayType.STEPS

    /**
     * The flag that viewModel.init receives, derived from the display type on each access.
     */
    val measurementType: Int
        get() = displayType.legacyFlag

    /**
     * False when the extra is missing, which leaves the range filter visible.
     */
    private val isMonthOnly: Boolean
        get() = intent?.getBooleanExtra(EXTRA_IS_MONTH_ONLY, false) ?: false

    /**
     * 0 when the extra is missing; initViewModel turns 0 or any negative id into no challenge.
     */
    val challengeId: Int
        get() = intent?.getIntExtra(EXTRA_CHALLENGE_ID, 0) ?: 0

    /**
     * Starts as Monthly to match the month chip that setupDateTypeFilter checks; only the chip
     * listener changes it.
     */
    var dateType: ActivDetailsDateType = ActivDetailsDateType.Monthly
        private set

    /**
     * Lazy, so getLocale runs on the first formatter use and not while the activity is being
     * constructed.
     */
    private val locale: Locale by lazy { getLocale() }

    /**
     * Whole numbers with the locale's grouping, e.g. 12345 gives 12,345 in an English locale;
     * fractions are rounded, and digits above the tenth integer digit are dropped.
     */
    val stepsFormatter: NumberFormat by lazy {
        NumberFormat.getIntegerInstance(locale).apply {
            maximumFractionDigits = 0
            maximumIntegerDigits = 10
        }
    }
    /**
     * Always two decimals and at least one integer digit: 0.5 gives 0.50 and 3 gives 3.00, with
     * the locale's decimal separator.
     */
    val distanceFormatter: NumberFormat by lazy {
        NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            minimumIntegerDigits = 1
            maximumIntegerDigits = 10
        }
    }
    /**
     * Same settings as stepsFormatter, held as a separate instance.
     */
    val calorieFormatter: NumberFormat by lazy {
        NumberFormat.getIntegerInstance(locale).apply {
            maximumFractionDigits = 0
            maximumIntegerDigits = 10
        }
    }
    /**
     * Two-digit day, full month name and four-digit year, built by the shared getDateTimeFormatter
     * helper.
     */
    val dateTimeFormatter: DateTimeFormatter by lazy { getDateTimeFormatter("dd MMMM yyyy") }

    companion object {
        /**
         * Extra keys; startActivity writes them and the getters above read them, so both sides
         * must use the same names.
         */
        private const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"
        private const val EXTRA_IS_MONTH_ONLY = "EXTRA_IS_MONTH_ONLY"
        private const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

        /**
         * With the defaults the range filter is shown and challengeId is 0, which initViewModel
         * treats as no challenge.
         */
        fun startActivity(
            context: Context,
            displayType: ActivDetailsDisplayType,
            isMonthOnly: Boolean = false,
            challengeId: Int = 0,
        ) {
            val intent = Intent(context, ActivDetailsV2Activity::class.java).apply {
                // The cast selects putExtra's Parcelable overload so that getParcelableExtra in
                // displayType can read the value back.
                putExtra(EXTRA_DISPLAY_TYPE, displayType as Parcelable)
                putExtra(EXTRA_IS_MONTH_ONLY, isMonthOnly)
                putExtra(EXTRA_CHALLENGE_ID, challengeId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Order matters here: binding must exist before any view setup, and initViewModel runs last so
     * the filter, chart and observers are ready when data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivDetailsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onSupportNavigateUp() }
        // The when has a branch for each display type and no else, so a new type must get a title
        // choice here.
        binding.toolbar.title = getString(
            when (displayType) {
                ActivDetailsDisplayType.DISTANCE -> R.string.txt_distance
                ActivDetailsDisplayType.CALORIES -> R.string.txt_calories
                ActivDetailsDisplayType.SLEEP -> R.string.txt_time_in_bed
                ActivDetailsDisplayType.STEPS -> R.string.steps
                ActivDetailsDisplayType.WEIGHT -> R.string.txt_weight
                ActivDetailsDisplayType.BMI -> R.string.bmi
            }
        )
        applyViewInsets()
        setupDateTypeFilter()
        setupRecyclerView()
        setupChart()
        setupObservers()
        // The view model decides whether the picker opens and with which date, through
        // onShowCalendarLiveData.
        binding.lLDateButton.setOnClickListener { viewModel.onCalendarPickerClicked() }

        // The year picker returns its choice as a fragment result and not through a callback;
        // registering again in each onCreate with this lifecycle owner lets a recreated activity
        // receive it. A missing SELECTED_YEAR_MILLIS reads as 0, the epoch start.
        supportFragmentManager.setFragmentResultListener(
            "YEAR_PICKER_SPINNER_DIALOG_REQUEST",
            this
        ) { _, bundle ->
            val selectedYearMillis = bundle.getLong("SELECTED_YEAR_MILLIS")
            // Millis are read at UTC, the same offset used to build them from the date, so the day
            // does not shift with the device's time zone.
            viewModel.setSelectedDate(
                Instant.ofEpochMilli(selectedYearMillis).atOffset(ZoneOffset.UTC).toLocalDate()
            )
        }

        initViewModel()
    }

    private fun applyViewInsets() {
        // The app bar takes the top system-bar inset as padding and the scroll view takes the
        // bottom one. Padding is set rather than added, so repeated dispatches do not stack, and
        // the insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
    }

    private fun setupDateTypeFilter() {
        // Month-only mode hides the filter and keeps the monthly range.
        binding.sVDateType.isVisible = !isMonthOnly
        // Checked before the listener is attached, so this does not start a second init.
        binding.chipFilterMonth.isChecked = true
        binding.cgFilter.setOnCheckedStateChangeListener { _, checkedIds ->
            val newType = when (checkedIds.firstOrNull()) {
                binding.chipFilterWeek.id -> ActivDetailsDateType.Weekly
                binding.chipFilterYear.id -> ActivDetailsDateType.Yearly
                binding.chipFilterMonth.id -> ActivDetailsDateType.Monthly
                else -> return@setOnCheckedStateChangeListener
            }
            // Does nothing when the reported chip already matches dateType.
            if (newType != dateType) {
                dateType = newType
                // Axis labels are updated before the reload, so the label count fits the new range
                // when its data is drawn.
                setupXAxisLabels()
                initViewModel()
            }
        }
    }

    private fun initViewModel() {
        // A challengeId of 0 or below becomes null. This runs from onCreate and on each range
        // change, refreshData follows each init, and onResume refreshes again.
        viewModel.init(measurementType, dateType, challengeId.takeIf { it > 0 })
        viewModel.refreshData()
    }

    private fun setupRecyclerView() {
        // The adapter's click callback opens the historical data screen.
        historyAdapter = HistoryActivityAdapter(displayType) {
            NavigationUtils.navigateToHistoricalData(this)
        }
        binding.rVHistoricalData.adapter = historyAdapter
        binding.rVHistoricalData.addItemDecoration(
            FilterDividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL,
                itemDividerFilter = { position, adapter ->
                    position + 1 < (adapter?.itemCount ?: 0)
                }
            ).apply {
                setDividerColor(Color.parseColor("#E2E2E5"))
                // Thickness and insets are dp values converted to pixels.
                setDividerThickness(ViewUtils.convertDpToPx(1))
                setDividerInsetStart(ViewUtils.convertDpToPx(8))
                setDividerInsetEnd(ViewUtils.convertDpToPx(8))
            }
        )
    }

    private fun setupChart() {
        val chart = binding.layoutChart
        // Fixed-size chart: zoom and scaling are off, and fitScreen resets any viewport scaling.
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setMaxVisibleValueCount(60)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.fitScreen()
        chart.description.isEnabled = false

        chart.xAxis?.apply {
            setDrawAxisLine(true)
            position = XAxis.XAxisPosition.BOTTOM
            // A granularity of 1 keeps labels on whole x values, which the formatter turns into
            // indices.
            granularity = 1f
            setAvoidFirstLastClipping(true)
        }
        // Sets labels for the initial Monthly range; the chip listener calls this again on each
        // change.
        setupXAxisLabels()

        // Both axes start at 0 with 15 percent headroom above the tallest bar, and only the right
        // axis draws labels.
        chart.axisLeft?.apply {
            spaceTop = 15f
            axisMinimum = 0f
            setDrawLabels(false)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }
        chart.axisRight?.apply {
            setDrawLabels(true)
            axisMinimum = 0f
            spaceTop = 15f
        }
        chart.legend?.isEnabled = false
        // Clears any highlighted bar before the first draw.
        chart.highlightValue(null)
        chart.invalidate()
    }

    private fun setupXAxisLabels() {
        val chart = binding.layoutChart
        chart.xAxis?.apply {
            // 12 labels for the yearly range, 7 for both weekly and monthly.
            labelCount = if (dateType == ActivDetailsDateType.Yearly) 12 else 7
            // The formatter reads dateType each time a label is drawn, not when the formatter is
            // created, so it follows the latest range.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Monthly, the else case, shows the zero-based x as a day number: x 0 gives
                    // "1".
                    return when (dateType) {
                        ActivDetailsDateType.Weekly -> {
                            val labels = chart.resources.getStringArray(R.array.days_of_week)
                            // mod wraps the index and keeps it non-negative: with a seven-entry
                            // array, 8 maps to 1 and -1 to 6. toInt truncates, so 2.9 maps to 2.
                            labels[value.toInt().mod(labels.size)]
                        }

                        ActivDetailsDateType.Yearly -> {
                            val labels = chart.resources.getStringArray(
                                R.array.activ_overview_yearly_singular_month_name
                            )
                            // The same wrapping applies to the month names, e.g. with twelve
                            // entries 13 maps to 1.
                            labels[value.toInt().mod(labels.size)]
                        }

                        else -> (value.toInt() + 1).toString()
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // The range title is whatever text the view model supplies.
        viewModel.shownRangeDateLiveData.observe(this) { dateContent ->
            binding.tvDateTitle.text = dateContent
        }

        // Yearly ranges open the year spinner and the other ranges open the Material date picker;
        // both start from the emitted date.
        viewModel.onShowCalendarLiveData.nonNullObserve(this) { minDate ->
            if (dateType == ActivDetailsDateType.Yearly) {
                YearPickerSpinnerDialog.newInstance(
                    minDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000
                ).show(supportFragmentManager, "DatePicker")
            } else {
                // DateValidatorPointBackward.now() allows only today and earlier days.
                val constraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                val pickerDialog = MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setCalendarConstraints(constraints.build())
                    .setTitleText("Select date of interest")
                    .setTheme(R.style.BaseThemeM3_CalendarDialog)
                    .setSelection(minDate.toEpochSecond(LocalTime.MIDNIGHT, ZoneOffset.UTC) * 1000)
                    .build()
                // The Material picker's selection is UTC-midnight millis, so reading it at UTC
                // gives back the chosen day.
                pickerDialog.addOnPositiveButtonClickListener { selection ->
                    viewModel.setSelectedDate(
                        Instant.ofEpochMilli(selection).atOffset(ZoneOffset.UTC).toLocalDate()
                    )
                }
                pickerDialog.show(supportFragmentManager, "DatePicker")
            }
        }

        // Inside launch, this refers to the coroutine scope, so the activity is captured here for
        // the collectors.
        val activity = this
        lifecycleScope.launch {
            // The four collectors run only while the activity is at least STARTED; they are
            // cancelled on stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedDateStartEnd.collect(SelectedDateCollector(activity))
                }
                launch {
                    viewModel.activDetailsToday.collect(DisplayHistoryCollector(activity))
                }
                launch {
                    viewModel.activDetails
                        .map { (it as? Resource.Success)?.data }
                        .filterNotNull()
                        .collect(HistoryOverviewCollector(this, activity))
                }
                launch {
                    viewModel.landingPageSharedFlow.collect(AntiCheatVisibilityCollector(activity))
                }
            }
        }
    }

    /**
     * Public so that code outside the class can supply entries; the whole data set is rebuilt on
     * each call.
     */
    fun refreshBarChart(dataEntries: List<BarEntry>) {
        val dataSet = BarDataSet(dataEntries, "")
        // Values and icons on the bars are off; the right axis shows the scale.
        dataSet.setDrawValues(false)
        dataSet.setDrawIcons(false)
        dataSet.color = ContextCompat.getColor(this, R.color.peachy_pink)

        val data = BarData(dataSet)
        data.setValueTextSize(10f)

        // clear() drops the old data before the new set is attached.
        binding.layoutChart.clear()
        binding.layoutChart.data = data
        binding.layoutChart.xAxis?.apply {
            // Half a unit of padding on each side keeps the first and last bars whole: x values
            // from 0 to 6 give an axis from -0.5 to 6.5.
            axisMinimum = data.xMin - 0.5f
            axisMaximum = data.xMax + 0.5f
        }
        binding.layoutChart.invalidate()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first one right after initViewModel in
        // onCreate.
        viewModel.refreshData()
        // The appeal banner follows whether the user still has pending step appeals.
        if (displayType == ActivDetailsDisplayType.STEPS) {
            viewModel.getLandingPage()
        } else {
            binding.layoutAppeal.cLAntiCheat.visibility = View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes when the base class cannot navigate up, and reports the event as handled either
        // way.
        if (!super.onSupportNavigateUp()) {
            finish()
        }
        return true
    }
}
