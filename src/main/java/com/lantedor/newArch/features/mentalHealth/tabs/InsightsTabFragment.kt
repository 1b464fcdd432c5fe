/*
 * Shows the mental-health insights tab: a month calendar with a mood icon per day, a radar chart
 * of the month's mood counts, and a table of DASS assessments. All data comes from the
 * activity-scoped MentalHealthViewModel through flows collected while the view is started. The
 * selected month lives in the view model: the date picker and calendar scrolling write it, and its
 * flow updates the button label and scrolls the calendar. Mood stats refresh both the calendar
 * cells and the chart, and assessments fill the table.
 */
package com.lantedor.newArch.features.mentalHealth.tabs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.lantedor.R
import com.lantedor.databinding.FragmentMentalHealthInsightsTabBinding
import com.lantedor.databinding.MentalHealthDayBinding
import com.lantedor.databinding.MentalHealthDayHeaderBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodShallow
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.mentalHealth.PremiumPlusMentalUpsellDialog
import com.lantedor.newArch.features.mentalHealth.enum_.Moods
import com.lantedor.newArch.ui.DatePickerDialog
import com.lantedor.newArch.ui.recyclerview.FilterDividerItemDecoration
import com.lantedor.newArch.utils.locale
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Create a default legend entry for a label
 */
private fun getDefaultLegendEntryForLabel(label: String) = LegendEntry(label, Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.BLUE)

class InsightsTabFragment : BaseNavFragmentWithDagger() {
    // Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
    // used outside that window.
    private var _binding: FragmentMentalHealthInsightsTabBinding? = null
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    // Scoped to the activity, so this tab shares state with other fragments of the same activity.
    private val viewModel: MentalHealthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMentalHealthInsightsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so insights reload each time the tab comes back into view.
        viewModel.refreshInsights()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the upsell only for a successful result whose value is false; cancel() then ends
        // this collector, so the dialog appears at most once per view creation. Any other result
        // shows nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isInsightsTabEnabled
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { isEnabled ->
                    if (isEnabled is Resource.Success && isEnabled.data?.not() == true){
                        val upsellDialog = PremiumPlusMentalUpsellDialog()
                        upsellDialog.show(childFragmentManager)
                        cancel()
                    }
                }
        }
        binding.btnDateMoodBoard.setOnClickListener {
            // Registered on each click under the same key, replacing the previous listener. The
            // result bundle is read for a YearMonth under that key, and a null value leaves the
            // month unchanged.
            childFragmentManager.setFragmentResultListener("EXTRA_RESULT_KEY", this){ _, bundle ->
                val date = bundle.getSerializable("EXTRA_RESULT_KEY") as YearMonth?
                date?.let { viewModel.setYearMonth(it) }
            }
            val date = viewModel.yearMonth.value
            // The picker opens at the view model's current month.
            DatePickerDialog.newInstance(date).show(childFragmentManager)
        }
        binding.btnTakeAssessment.setOnClickListener {
            viewModel.selectTabDestination(R.id.mental_health_assessment_tab)
        }
        setupCalendar()

        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps the button label (month name and four-digit year in the app locale) and the
            // visible calendar month in step with the selected month.
            viewModel.yearMonth.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { yearMonth ->
                binding.btnDateMoodBoard.text = DateTimeFormatter.ofPattern("MMMM yyyy", locale).format(yearMonth)
                binding.calendarView.scrollToMonth(yearMonth)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.monthlyMoodStats
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { response ->
                    if (response is Resource.Success) {
                        val data = response.data

                        val year = data?.year
                        val month = data?.month
                        // Redraws that month's cells, because the day binder reads mood data from
                        // the view model's current stats rather than from this response.
                        if (year != null && month != null)
                            binding.calendarView.notifyMonthChanged(YearMonth.of(year, month))

                        // The mood names index the x-axis: chart point i takes its label from
                        // moodCount[i].
                        val shortTitleStrings = data?.moodCount?.map { it.name }

                        binding.layoutChart.xAxis.valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                // A name containing a Moods label gets that mood's localized name
                                // in upper case, tested in the listed order so the first match
                                // wins. A name matching none stays as it is, and an index outside
                                // the list prints the raw float, for example 7.0.
                                return shortTitleStrings?.getOrNull(value.toInt())?.let { title ->
                                    when {
                                        Moods.HAPPY.label in title -> getString(Moods.HAPPY.nameRes).uppercase()
                                        Moods.EXCITED.label in title -> getString(Moods.EXCITED.nameRes).uppercase()
                                        Moods.ANGRY.label in title -> getString(Moods.ANGRY.nameRes).uppercase()
                                        Moods.SAD.label in title -> getString(Moods.SAD.nameRes).uppercase()
                                        Moods.STRESS.label in title -> getString(Moods.STRESS.nameRes).uppercase()
                                        Moods.CALM.label in title -> getString(Moods.CALM.nameRes).uppercase()

                                        else -> title
                                    }
                                } ?: value.toString()
                            }
                        }

                        // Built in the same moodCount order as the labels; a null count plots as
                        // 0, and a null moodCount gives a null entry list.
                        val entries = data?.moodCount?.map { numberByMood ->
                            RadarEntry(numberByMood.count?.toFloat() ?: 0f)
                        }

                        val set1 = RadarDataSet(entries, "Mood chart")
                        set1.apply {
                            setDrawFilled(true)
                            fillColor = "#0077B5".toColorInt()
                            // 0x1A is 26 out of 255, a light tint of the line colour.
                            fillAlpha = 0x1A
                            lineWidth = 4f
                            color = "#0077B5".toColorInt()
                            setDrawValues(false)
                        }
                        binding.layoutChart.data = RadarData(set1)
                        binding.layoutChart.invalidate() // refresh
                        // Title and description change only for non-empty text, so an empty value
                        // keeps whatever was shown before.
                        data?.title?.takeIf { it.isNotEmpty() }?.let { binding.tvInsightTitle.text = it }
                        data?.description?.takeIf { it.isNotEmpty() }?.let { binding.tvInsightDesc.text = it }
                    }
                }
        }

        // The collectors launched above start only once the view lifecycle reaches STARTED, after
        // onViewCreated returns, so the chart styling and table adapter set here are in place
        // before the first data arrives.
        setupChart()

        setupAssessmentProgress()
    }

    private fun setupCalendar() {
        // Scrolling the calendar writes the shown month back to the view model, and the yearMonth
        // collector then updates the button label.
        binding.calendarView.monthScrollListener = {
            viewModel.setYearMonth(it.yearMonth)
        }
        // Week order starts at the locale's first day, and the same list labels the header so
        // header and day columns line up.
        val daysOfWeek = daysOfWeek(firstDayOfWeek = firstDayOfWeekFromLocale(locale))
        val currentMonth = YearMonth.now()
        // The range runs from four years before the current month up to the current month, so
        // later months cannot be shown.
        val firstMonth = currentMonth.minusYears(4)
        binding.calendarView.run {
            configureBinders(daysOfWeek)
            setup(firstMonth, currentMonth, daysOfWeek.first())
            scrollToMonth(currentMonth)
        }
    }

    private fun configureBinders(daysOfWeek: List<DayOfWeek>) {
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout = MentalHealthDayHeaderBinding.bind(view).root
        }

        class DayViewContainer(view: View) : ViewContainer(view) {
            private val binding = MentalHealthDayBinding.bind(view)
            fun bind(item: MentalHealthMoodShallow?, calendarDay: CalendarDay) {
                // MonthDate marks days of the shown month itself, as opposed to the padding days
                // from neighbouring months in the same grid.
                if (calendarDay.position == DayPosition.MonthDate) {
                    binding.tvDay.visibility = View.VISIBLE
                    binding.ivMood.visibility = View.VISIBLE
                    binding.tvDay.text = calendarDay.date.dayOfMonth.toString()
                    // A local icon resource wins; without one, including when the day has no mood
                    // entry, Glide loads iconUrl with a placeholder drawable.
                    item?.iconRes?.let { binding.ivMood.setImageResource(it) }?: run {
                        Glide.with(binding.ivMood).load(item?.iconUrl)
                            .placeholder(R.drawable.bg_circle_day_placeholder)
                            .fitCenter()
                            .into(binding.ivMood)
                    }
                } else {
                    // Cells outside the month are hidden; a recycled container that shows a day of
                    // the month again is made visible above.
                    binding.tvDay.visibility = View.GONE
                    binding.ivMood.visibility = View.GONE
                }
            }
        }

        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                (viewModel.monthlyMoodStats.value as? Resource.Success)?.data?.moods?.find {it.date == data.date}.run { container.bind(this,data) }
            }
        }

        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // The tag acts as a once-only flag, so weekday names are set the first time a
                    // header container is bound and skipped when it is reused. The i-th TextView
                    // gets daysOfWeek[i] in short form, matching the column order passed to setup.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = true
                        container.legendLayout.children.forEachIndexed { index, view ->
                            (view as TextView).apply {
                                text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, locale)
                            }
                        }
                    }
                }
            }
    }

    // Static styling only: a fixed, non-interactive radar with no legend or description, and a
    // y-axis starting at 0 whose labels are hidden.
    private fun setupChart() {
        binding.layoutChart.apply {
            webLineWidth = 1f
            webColor = Color.parseColor("#E4EAF0")
            webColorInner = android.graphics.Color.TRANSPARENT
            isRotationEnabled = false
            setTouchEnabled(false)
            disableScroll()
            legend.isEnabled = false
            description.isEnabled = false

            yAxis.run {
                axisMinimum = 0f
                labelCount = 2
                setDrawLabels(false)
                setDrawGridLinesBehindData(true)
                enableGridDashedLine(2f, 2f, 0f)
            }
        }
    }

    private fun setupAssessmentProgress(){
        val headerAdapter = AssessmentTableHeaderAdapter()
        val listAdapter = AssessmentTableAdapter(items = mutableListOf())
        // The header row comes first, so the first assessment sits at position 1 of the combined
        // list.
        binding.rvAssessments.adapter = ConcatAdapter(headerAdapter, listAdapter)
        binding.rvAssessments.addItemDecoration(
            FilterDividerItemDecoration(
                requireContext(),
                LinearLayout.VERTICAL,
                itemDividerFilter = { index, _ -> index != 0 }
            ).apply {
                setDividerColor(Color.parseColor("#1A4E4E4E"))
                setDividerThickness(1)
                isLastItemDecorated = true
            }
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dassAssessments
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { result ->
                if (result is Resource.Success) {
                    // Each successful result replaces all rows; an empty list shows the single
                    // empty-state row, and a null list leaves the table unchanged.
                    result.data?.assessments?.let { listAdapter.updateItems(it) }
                }
            }
        }
    }

    companion object{
        private const val TAG = "InsightsTabFragment"
    }
}
