/*
 * Abstract base fragment for an activity details screen that shows a bar chart and a history list
 * for a weekly or monthly range. ActivDetailsViewModel drives it. onViewCreated first sets up the
 * view model, then layout, chart, observers and listeners. After that, the UI only reacts to
 * LiveData: each history success event refreshes the list, the chart and the last-value text, and
 * the arrow and title buttons hand navigation back to the view model. Subclasses supply the layout
 * config and decide how the latest entry or the empty state is shown.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentActivDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.bmi.BmiDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.model.HistoryItem
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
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
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

abstract class ActivDetailsFragment : BaseNavFragment(), OnChartValueSelectedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    var _binding: FragmentActivDetailsBinding? = null
    protected val activDetailsViewModel: ActivDetailsViewModel by lazy {
        getPrivateViewModel(ActivDetailsViewModel::class.java)
    }
    /**
     * Called again on every use in initLayout and refreshChartBar rather than being stored, so
     * each call should return the same config.
     */
    abstract fun getActivDetailLayoutConfig(): ActivDetailLayoutConfig
    private val activDetailsContainerViewModel: ActivDetailsContainerViewModel by lazy {
        getSharedViewModel(ActivDetailsContainerViewModel::class.java)
    }
    /**
     * Assigned in initLayout; setHistoryAdapter would throw if a history event arrived before
     * that.
     */
    private lateinit var historyAdapter: HistoryActivityAdapter
    /**
     * Defaults to monthly and must be set before onViewCreated, since initViewModel passes it on.
     * The x-axis formatter also reads it each time it draws a label.
     */
    protected var activDetailsDateType: ActivDetailsDateType =
        ActivDetailsDateType.MonthlyActivDetailsDate

    val binding get() = _binding!!

    /**
     * NONE skips lazy synchronisation, so this must only be touched from the main thread.
     */
    private val bmiDetailsViewModel: BmiDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(BmiDetailsViewModel::class.java)
    }

    /**
     * Builds a new list on each access, and reading it creates all three lazy view models.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(
            activDetailsViewModel,
            activDetailsContainerViewModel,
            bmiDetailsViewModel,
        )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentActivDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViewModel runs first, so the date type is in place before initLayout calls
        // onToggleMonthWeekClicked. The chart is set up before any observer can push data into it.
        initViewModel()
        initLayout()
        initChart()
        initObservers()
        initListeners()

    }

    private fun initViewModel() {
        activDetailsViewModel.init(
            activDetailsDateType = activDetailsDateType
        )
    }

    private fun initListeners() {
        binding.btnNextCalendar.setOnClickListener {
            onCalendarNextClicked()
        }
        binding.btnPreviousCalendar.setOnClickListener {
            onCalendarPrevClicked()
        }
        binding.txtMonthYear.setOnClickListener {
            onCalendarClicked()
        }
    }

    /**
     * Open so subclasses can add observers; an override must call super or the list, chart and
     * calendar stop updating.
     */
    protected open fun initObservers() {

        activDetailsViewModel.shownRangeDateLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.txtMonthYear.text = it
        }

        activDetailsViewModel.currentDateLiveData.nonNullObserve(viewLifecycleOwner) {
            showBtnNextForCalendar(it)
        }

        // Handled-once event, so a response that was already handled does not rebuild the list and
        // chart again.
        activDetailsViewModel.activDetailsHistoryLiveDataSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) { response ->
            setHistoryAdapter(response.historyListItems)
            // The fragment itself is passed to the mapping and averaging calls, which turn the
            // response into bar entries and the average limit-line value.
            refreshChartBar(
                activDetailsViewModel.mapHistoryItemToBarList(
                    response,
                    activDetailsDateType,
                    this
                ),
                activDetailsViewModel.calculateAverage(this)
            )
            showLastData(response)
        }

        // Each range the view model publishes is fed straight back to it through
        // onShownCalendarRangeUpdated.
        activDetailsViewModel.shownCalendarRange.nonNullObserve(viewLifecycleOwner) { range ->
            activDetailsViewModel.onShownCalendarRangeUpdated(range)
        }

        // The emitted Calendar sets the picker's start date, and the callback mutates that same
        // instance before handing it back.
        activDetailsViewModel.onShowCalendarLiveData.nonNullObserve(viewLifecycleOwner) { showedCalendar ->
            val datePickerDialog =
                DatePickerDialog(
                    requireActivity(),
                    { _, year, month, dayOfMonth ->
                        // Apply the picked date to the shown calendar
                        showedCalendar.set(Calendar.YEAR, year)
                        // Calendar.MONTH and the picker's month are both zero-based, so no
                        // conversion is needed.
                        showedCalendar.set(Calendar.MONTH, month)
                        showedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                        activDetailsViewModel.onSpecificDateSelected(
                            activDetailsDateType,
                            showedCalendar
                        )
                    },
                    showedCalendar.get(Calendar.YEAR),
                    showedCalendar.get(Calendar.MONTH),
                    showedCalendar.get(Calendar.DAY_OF_MONTH)
                )

            // Caps the picker at the current moment, so future dates cannot be chosen.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

            datePickerDialog.show()

        }

        // Plain observe with the value ignored, so every emission, including one re-delivered when
        // the lifecycle restarts, calls onBmiUpdatedSuccess.
        bmiDetailsViewModel.updateBMISuccess.observe(viewLifecycleOwner) {
            activDetailsViewModel.onBmiUpdatedSuccess(activDetailsDateType)
        }

    }

    /**
     * The button is enabled only when the emitted value is false. For example, true disables it
     * and false enables it.
     */
    private fun showBtnNextForCalendar(isBtnNextShown: Boolean) {
        binding.btnNextCalendar.isEnabled = !isBtnNextShown
    }

    open fun initLayout() {
        binding.txtUnitAvg.text = getActivDetailLayoutConfig().unitAverage
        binding.tvActivityType.text = getActivDetailLayoutConfig().activityType
        activity?.let {
            binding.tvActivityType.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(it, getActivDetailLayoutConfig().activityIcon),
                null,
                null,
                null
            )
            binding.tvActivityType.setTextColor(getActivDetailLayoutConfig().activityColor)
        }
        // Next starts disabled until currentDateLiveData emits.
        binding.btnNextCalendar.isEnabled = false
        val adapter = HistoryActivityAdapter(this)
        binding.recyclerViewActivity.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewActivity.adapter = adapter
        historyAdapter = adapter
        // Triggers the initial load for the configured date type.
        activDetailsViewModel.onToggleMonthWeekClicked(activDetailsDateType)
    }

    private fun initChart() {
        binding.layoutChart.apply {
            setDrawBarShadow(false)

            setDrawValueAboveBar(true)
            setMaxVisibleValueCount(60)
            setPinchZoom(false)
            setDrawGridBackground(false)

            setOnChartValueSelectedListener(this@ActivDetailsFragment)

            // Seven labels with granularity 1 give one label per whole x step in a weekly chart.
            val xAxis = xAxis
            xAxis?.setDrawAxisLine(true)
            setScaleEnabled(false)
            fitScreen()
            description.isEnabled = false
            invalidate()
            xAxis?.position = XAxis.XAxisPosition.BOTTOM
            xAxis?.granularity = 1f

            xAxis?.labelCount = 7

            // Weekly charts index days_of_week by value modulo its size; with 7 names, x 8 shows
            // entry 1. Other ranges show x + 1, so x 0 is labelled 1.
            xAxis?.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
                        val daysOfWeek = resources.getStringArray(R.array.days_of_week)
                        daysOfWeek[(value % daysOfWeek.size).toInt()]
                    } else {
                        (value.toInt() + 1).toString()
                    }
                }
            }
            xAxis?.setAvoidFirstLastClipping(true)

            val leftAxis = axisLeft
            leftAxis?.setSpaceTop(15f)
            leftAxis?.axisMinimum = 0f
            // Left labels are hidden but the left axis carries the average limit line; the right
            // axis shows the values, and both start at 0.
            leftAxis?.setDrawLabels(false)
            leftAxis?.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)

            val rightAxis = axisRight
            rightAxis?.setDrawLabels(true)
            rightAxis?.axisMinimum = 0f
            rightAxis?.setSpaceTop(15f)

            val legend = legend
            legend?.isEnabled = false

            // Starts with no bar highlighted.
            highlightValue(null)

        }
    }


    private fun refreshChartBar(chartBarList: List<BarEntry>, averageValue: Float) {
        // The label stays empty because the legend is disabled.
        val barSet = BarDataSet(chartBarList, "")
        barSet.setDrawValues(false)
        barSet.setDrawIcons(false)

        // Colour and limit line are only applied while an activity is attached.
        activity?.let {
            barSet.color = getActivDetailLayoutConfig().activityColor


            // Removing old lines on every refresh keeps at most one average line; an average of
            // exactly 0 leaves none.
            binding.layoutChart.axisLeft?.removeAllLimitLines()
            if (averageValue != 0f) {

                val limitLine = LimitLine(
                    averageValue,
                    getActivDetailLayoutConfig().averageChartBarLabel
                )

                limitLine.lineColor = ContextCompat.getColor(it, R.color.color_line_target)
                limitLine.lineWidth = 1f

                limitLine.textSize = 12f

                limitLine.textColor = ContextCompat.getColor(it, R.color.color_line_target)

                binding.layoutChart.axisLeft?.removeAllLimitLines()
                binding.layoutChart.axisLeft?.addLimitLine(limitLine)
            }


        }

        val barData = BarData(barSet)
        barData.setValueTextSize(10f)
        // Clears the previous data before the new BarData is set.
        binding.layoutChart.clear()
        binding.layoutChart.data = barData

        // Half a unit of padding stops the edge bars being cut off. For entries at x 0 to 6, the
        // axis runs from -0.5 to 6.5.
        binding.layoutChart.xAxis?.axisMinimum = (binding.layoutChart.data as BarData).xMin - 0.5f
        binding.layoutChart.xAxis?.axisMaximum = (binding.layoutChart.data as BarData).xMax + 0.5f
        binding.layoutChart.invalidate()
    }

    private fun setHistoryAdapter(listOfHistory: List<ActivDetailHistory>) {
        historyAdapter.setSteps(listOfHistory)
    }

    abstract fun showLastDayValue(activDetailHistory: ActivDetailHistory)
    abstract fun showNeutralState()

    /**
     * Item 0 is treated as the latest entry; its yyyy-MM-dd date is reformatted to dd MMM yyyy,
     * and an empty list shows the neutral state instead.
     */
    private fun showLastData(response: ActivDetailHistoryResponse) {
        if (response.historyListItems.isNotEmpty()) {
            binding.txtDatetimeAvgData.text = DateTimeUtilsX.switchDateFormats(
                response.historyListItems[0].date,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
            showLastDayValue(response.historyListItems[0])
        } else {
            showNeutralState()
        }
    }

    /**
     * Expects the entry's data to be a HistoryItem whose dateTime is in dd/MM/yyyy. With a null
     * entry or other data, null is passed to switchDateFormats.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding.txtDatetimeAvgData.text = DateTimeUtilsX.switchDateFormats(
            (e?.data as? HistoryItem)?.dateTime,
            "dd/MM/yyyy",
            "dd MMM yyyy"
        )
    }


    /**
     * Deselecting keeps whatever date text is currently shown.
     */
    override fun onNothingSelected() {

    }

    /**
     * Each navigation action passes the current date type so the view model can step by the
     * matching unit.
     */
    private fun onCalendarNextClicked() {
        activDetailsViewModel.onCalendarNextClicked(activDetailsDateType)
    }

    private fun onCalendarPrevClicked() {
        activDetailsViewModel.onCalendarPrevClicked(activDetailsDateType)

    }

    private fun onCalendarClicked() {
        activDetailsViewModel.onCalendarPickerClicked()
    }
}
