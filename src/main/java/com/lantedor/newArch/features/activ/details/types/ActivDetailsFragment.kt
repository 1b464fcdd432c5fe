/*
 * Shows one activity's history for a date range as a bar chart with an average line, a history
 * list and a header with the latest value. The four subclasses in the sealed hierarchy supply the
 * measurement type, the layout config and how to show the empty or latest-value state.
 * onViewCreated runs setup in a fixed order: view model init, layout and adapter, chart styling,
 * observers, then click listeners. Calendar buttons and the range label call
 * ActivDetailsViewModel, which publishes the range text, the next-button state, date-picker
 * requests and history. Each successful history response refreshes the list, the chart and the
 * header together.
 */
package com.lantedor.newArch.features.activ.details.types

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentActivDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel
import com.lantedor.newArch.features.activ.details.ActivDetailsContainerViewModel
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel
import com.lantedor.newArch.features.activ.details.HistoryActivityAdapter
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.model.HistoryItem
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Sealed, so the when in mapToMeasurementType covers every subclass without an else branch.
 */
sealed class ActivDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Fragment-scoped, so each detail page keeps its own range and history state.
     */
    protected val activDetailsViewModel: ActivDetailsViewModel by viewModels()
    /**
     * Activity-scoped and shared with sibling fragments; only its scrollToTopSignal is used here.
     */
    private val activDetailsContainerViewModel:
        ActivDetailsContainerViewModel by activityViewModels()
    /**
     * Activity-scoped so that a BMI update made elsewhere in the same activity reaches this page.
     */
    private val bmiDetailsViewModel: BmiDetailsViewModel by activityViewModels()

    /**
     * Assigned in initLayout; calling setHistoryAdapter before that throws.
     */
    private lateinit var historyAdapter: HistoryActivityAdapter

    /**
     * Backing field for binding; it holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentActivDetailsBinding? = null

    /**
     * Passed to the view model's init together with the date type.
     */
    abstract val measurementType: Int
    abstract val activDetailLayoutConfig: ActivDetailLayoutConfig

    abstract fun showNeutralState()
    abstract fun showLastDayValue(activDetailHistory: ActivDetailHistory?)
    /**
     * Subclass hook, called after the date label has been updated for a tapped bar.
     */
    open fun onChartValueSelected(e: Entry?, h: Highlight?) {}

    companion object {
        const val EXTRA_REQUEST_KEY = "REQUEST_KEY"
        const val RESULT_REFRESH_VIEWPAGER = "RESULT_REFRESH_VIEWPAGER"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        /**
         * Argument key read by activDetailsDateType.
         */
        const val EXTRA_DATE_TYPE = "EXTRA_DATE_TYPE"
    }

    // Measurement type id used when mapping history to chart bars and averages
    fun mapToMeasurementType(): Int = when (this) {
        is BmiActivDetailsFragment -> 6
        is WeightActivDetailsFragment -> 5
        is CaloriesActivDetailsFragment -> 2
        is TimeInBedActivDetailsFragment -> 3
    }

    /**
     * Hands all three view models to the base fragment.
     */
    override val viewModels: List<BaseViewModel> get() =
        listOf(activDetailsViewModel, activDetailsContainerViewModel, bmiDetailsViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentActivDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, so every observer below is tied to viewLifecycleOwner.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the history collector calls setHistoryAdapter and refreshChartBar, which
        // need the adapter from initLayout and the chart setup from initChart.
        initViewModel()
        initLayout()
        initChart()
        initObservers()
        initListeners()
    }

    private fun initViewModel() {
        // The date type comes from the arguments and defaults to Monthly.
        activDetailsViewModel.init(measurementType, activDetailsDateType)
    }

    private fun initListeners() = with(binding) {
        // The date type is read again from the arguments on each click and passed along.
        btnNextCalendar.setOnClickListener {
            activDetailsViewModel.onCalendarNextClicked(activDetailsDateType)
        }

        btnPreviousCalendar.setOnClickListener {
            activDetailsViewModel.onCalendarPrevClicked(activDetailsDateType)
        }

        txtMonthYear.setOnClickListener {
            activDetailsViewModel.onCalendarPickerClicked()
        }
    }

    @SuppressLint("SetTextI18n")
    protected open fun initObservers() {
        activDetailsViewModel.shownRangeDateLiveData
            .nonNullObserve(viewLifecycleOwner) {
                binding.txtMonthYear.text = it
            }

        activDetailsViewModel.isNextBtnEnabled.nonNullObserve(viewLifecycleOwner) { isEnabled ->
            binding.btnNextCalendar.isEnabled = isEnabled
        }

        // flowWithLifecycle stops collection when the view falls below STARTED and restarts it on
        // return.
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading and error resources map to null and are dropped, so the last successful data
            // stays on screen.
            activDetailsViewModel.activDetails.map { resource ->
                (resource as? Resource.Success)?.data
            }.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { response ->
                setHistoryAdapter(response.historyListItems)
                // The chart needs both the bar list and the average; an average of zero draws no
                // limit line.
                refreshChartBar(
                    chartBarList = activDetailsViewModel.mapHistoryItemToBarList(
                        mapToMeasurementType(),
                        response,
                    ),
                    averageValue = activDetailsViewModel.calculateAverage(
                        mapToMeasurementType(),
                        response,
                    ).toFloat(),
                )
                showLastData(response)
            }
        }

        // showDate is a LocalDate with months 1–12, while DatePickerDialog uses 0–11. March is
        // therefore passed as 2, and the callback adds 1 back.
        activDetailsViewModel.onShowCalendarLiveData.nonNullObserve(viewLifecycleOwner) { showDate ->
            val dialog = DatePickerDialog(
                requireContext(),
                R.style.AppTheme_DatePicker,
                { _, year, month, day ->
                    val date = LocalDate.of(year, month + 1, day)
                    activDetailsViewModel.setSelectedDate(date)
                },
                showDate.year,
                showDate.monthValue - 1,
                showDate.dayOfMonth,
            )
            // Dates after now cannot be picked.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }

        // A successful BMI update in the shared model makes this page's model react.
        bmiDetailsViewModel.updateBMISuccess.observe(viewLifecycleOwner, {
            activDetailsViewModel.onBmiUpdatedSuccess()
        })

        viewLifecycleOwner.lifecycleScope.launch {
            activDetailsContainerViewModel.scrollToTopSignal
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    binding.nsvParent.smoothScrollTo(0, 0)
                }
        }
    }

    open fun initLayout() {
        // The bottom padding equals the system-bar inset, so the last rows clear the navigation
        // bar. The padding stays when the bars are hidden, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerViewActivity) { v, insets ->
            val bottom = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
        binding.apply {
            txtUnitAvg.text = activDetailLayoutConfig.unitAverage
            tvActivityType.text = activDetailLayoutConfig.activityType
            // With no attached activity, the icon and text colour are skipped.
            activity?.let {
                val drawable: Drawable? = AppCompatResources.getDrawable(it, activDetailLayoutConfig.activityIcon)
                tvActivityType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                tvActivityType.setTextColor(activDetailLayoutConfig.activityColor)
            }

            // Starts disabled until isNextBtnEnabled emits.
            btnNextCalendar.isEnabled = false

            historyAdapter = HistoryActivityAdapter(this@ActivDetailsFragment)

            recyclerViewActivity.layoutManager = LinearLayoutManager(activity)
            recyclerViewActivity.adapter = historyAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initChart() {
        binding.layoutChart.apply {
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            // Above 60 visible entries the chart draws no value labels.
            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(false)

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // A tapped bar's data is expected to be a HistoryItem whose dateTime is
                    // dd/MM/yyyy; any other data passes null to the formatter.
                    binding.txtDatetimeAvgData.text = DateTimeUtilsX.switchDateFormats(
                        (e?.data as? HistoryItem)?.dateTime,
                        "dd/MM/yyyy",
                        "dd MMM yyyy",
                    )
                    onChartValueSelected(e, h)
                }

                override fun onNothingSelected() {}
            })

            setScaleEnabled(false)

            // Resets any zoom or pan.
            fitScreen()

            description.isEnabled = false
            invalidate()

            xAxis?.apply {
                setDrawAxisLine(true)

                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f // only intervals of 1 day
                labelCount = 7 // seven days of week
                setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Weekly labels wrap through the day names by x modulo the array size, so
                        // with 7 names x=8 shows index 1. Other types show x as a 1-based day, so
                        // x=0 shows "1".
                        return when (activDetailsDateType) {
                            is ActivDetailsDateType.Weekly -> {
                                val daysOfWeek = resources.getStringArray(R.array.days_of_week)
                                daysOfWeek[(value % daysOfWeek.size).toInt()]
                            }
                            else -> (value.toInt() + 1).toString()
                        }
                    }
                })

                setAvoidFirstLastClipping(true)
            }

            axisLeft?.apply {
                // axis range
                spaceTop = 15f
                // Bars always start from zero.
                axisMinimum = 0f

                // The left axis draws no labels but carries the average limit line; the right axis
                // shows the values.
                setDrawLabels(false)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            }

            axisRight?.apply {
                setDrawLabels(true)
                axisMinimum = 0f
                spaceTop = 15f
            }

            legend?.apply {
                this.isEnabled = false
                // Clears any selected bar on the chart.
                highlightValue(null)
            }
        }
    }

    /**
     * Rebuilds the chart from scratch with one unlabelled data set. Without an attached activity,
     * the bars keep the default colour and no average line is drawn.
     */
    fun refreshChartBar(chartBarList: List<BarEntry>, averageValue: Float) {
        val set = BarDataSet(chartBarList, "")
        set.setDrawValues(false)
        set.setDrawIcons(false)
        activity?.run {
            set.color = activDetailLayoutConfig.activityColor
            // Old average lines are removed first, so only one line ever shows. A zero average is
            // taken as no data, so no limit line is drawn at the bottom of the chart.
            binding.layoutChart.axisLeft?.removeAllLimitLines()
            if (averageValue != 0f) {
                val line = LimitLine(averageValue, activDetailLayoutConfig.averageChartBarLabel)
                line.apply {
                    lineColor = ContextCompat.getColor(this@run, R.color.color_line_target)
                    lineWidth = 1f
                    textColor = ContextCompat.getColor(this@run, R.color.color_line_target)
                    textSize = 12f
                }
                binding.layoutChart.axisLeft?.addLimitLine(line)
            }
        }
        val data = BarData(set).apply {
            setValueTextSize(10f)
        }
        // Clearing first drops the previous data set before the new one is set.
        binding.layoutChart.clear()
        binding.layoutChart.data = data

        with(binding.layoutChart) {
            // Now we have to ask the data on which the axis has to get the range
            xAxis?.apply {
                // Half a unit of padding keeps the edge bars whole: x from 0 to 6 gives an axis
                // from -0.5 to 6.5.
                axisMinimum = data.xMin - .5f
                axisMaximum = data.xMax + .5f
            }
        }
        binding.layoutChart.invalidate()
    }

    fun setHistoryAdapter(listOfHistory: List<ActivDetailHistory>) {
        // The list replaces whatever the adapter showed before.
        historyAdapter.submitList(listOfHistory)
    }

    fun showLastData(response: ActivDetailHistoryResponse) {
        // The first list item is taken as the latest; an empty list shows the neutral state.
        val lastValue = response.historyListItems.firstOrNull()
        when (lastValue) {
            null -> showNeutralState()
            else -> {
                // Here the date arrives as yyyy-MM-dd, unlike the dd/MM/yyyy of chart entries, and
                // is shown as dd MMM yyyy.
                binding.txtDatetimeAvgData.text = DateTimeUtilsX.switchDateFormats(
                    lastValue.date,
                    "yyyy-MM-dd",
                    "dd MMM yyyy",
                )
                showLastDayValue(lastValue)
            }
        }
    }

    /**
     * Read from the arguments on every access, falling back to Monthly when the argument is
     * missing.
     */
    private val activDetailsDateType: ActivDetailsDateType
        get() = arguments?.getParcelable(EXTRA_DATE_TYPE) ?: ActivDetailsDateType.Monthly

    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!
}
