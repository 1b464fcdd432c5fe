/*
 * Shows a monthly mood board: a horizontal month strip, a year picker, a decorated calendar, a
 * list of the month's moods and a stats panel with a hint and an optional befriender call button.
 * All data comes from MentalHealthViewModel; the activity fetches moods and stats on every resume
 * and again when a mood-entry screen returns RESULT_OK. Month and year changes go to the view
 * model and then move the calendar through updateCalendarDates. Loading, success and failure
 * LiveData share one progress dialog.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMoodBoardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthMoodsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MentalHealthStatsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodTypeActivity
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class MoodBoardActivity : BaseNavActivityWithDagger() {

    /**
     * PUBLICATION mode lets concurrent first accesses each run the initializer, but only the first
     * result is published and kept.
     */
    private val viewModel: MentalHealthViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, MentalHealthViewModel::class.java)
    }
    private val binding: ActivityMoodBoardBinding by lazy { ActivityMoodBoardBinding.inflate(layoutInflater) }
    /**
     * Created in onCreate before any observer can call show or hide on it, and dismissed in
     * onDestroy.
     */
    lateinit var progress: Dialog
    /**
     * The view model is told first so that updateCalendarDates reads the newly selected month.
     */
    private val onMonthClicked: (Int) -> Unit = { month ->
        viewModel.onMonthChanged(month)
        updateCalendarDates()
    }

    /**
     * A null id marks a day with no saved mood, so that day's date opens the entry screen with
     * request code 0; saved moods open the monthly board with the selected month index and the
     * mood id.
     */
    private val onMoodClicked: (MentalHealthMood) -> Unit = { mood ->
        if (mood.id == null) {
            val intent = Intent(this, NewMoodTypeActivity::class.java)
            intent.putExtra("MOOD_DATE", mood.date)
            startActivityForResult(intent, 0)
        } else {
            val intent = Intent(this, MonthlyMoodBoardActivity::class.java)
            intent.putExtra(
                "month",
                viewModel.listOfMonths.indexOfFirst { it.selected })
            intent.putExtra("id", mood.id)
            startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered as a lifecycle observer so the view model receives this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        supportActionBar?.hide()
        progress = createProgressBar()
        setListeners()
        setObservers()
        initCalendarView()
    }

    override fun onDestroy() {
        progress.dismiss()
        super.onDestroy()
    }

    /**
     * Refetches on each return to the foreground, which also covers coming back from the entry and
     * monthly screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMoods()
        viewModel.getStats()
    }

    private fun setListeners() = binding.apply {
        // The year label and its dropdown icon both open the same picker.
        listOf(tvYear, icDropdown).forEach {
            it.setOnClickListener { showYearPickerDialog() }
        }
        btnFindBefriender.setOnClickListener {
            NavigationUtils.navigateToCall(this@MoodBoardActivity, getString(R.string.befriender_phone_Call))
        }
        icBack.setOnClickListener { onBackPressed() }
        // Request code 100 marks an entry made for today; onActivityResult uses it to hide this
        // button once the entry is saved.
        btnAddMoodNow.setOnClickListener {
            val intent = Intent(this@MoodBoardActivity, NewMoodTypeActivity::class.java)
            intent.putExtra(
                "MOOD_DATE",
                DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd")
            )
            startActivityForResult(intent, 100)
        }
    }

    // Shows the hint for whichever mood was recorded most often this month
    private fun updateStats(statsResponse: MentalHealthStatsResponse?) = binding.apply {
        val monthStat = statsResponse?.moodsOfMonth
        tvHappy.text = monthStat?.happy.toString()
        tvAngry.text = monthStat?.angry.toString()
        tvAnxious.text = monthStat?.anxious.toString()
        tvExcited.text = monthStat?.excited.toString()
        tvStressed.text = monthStat?.stressed.toString()
        tvSad.text = monthStat?.sad.toString()

        // Despite its name, this holds the highest count seen so far, starting with happy. Each
        // later mood replaces the hint only if strictly greater, so ties keep the earlier mood:
        // with happy 2, angry 3 and sad 3, the hint names anger.
        var totalOfNegativeMoods = monthStat?.let { it.happy }
        tvRecordMoodHint.text = getString(R.string.stat_level, "happiness", getString(R.string.lets_share_enjoy))

        monthStat?.let {
            if (it.angry > totalOfNegativeMoods ?: 0) {
                totalOfNegativeMoods = it.angry
                tvRecordMoodHint.text = getString(R.string.stat_level, "anger", getString(R.string.want_to_talk))
            }
        }
        monthStat?.let {
            if (it.sad > totalOfNegativeMoods ?: 0) {
                totalOfNegativeMoods = it.sad
                tvRecordMoodHint.text = getString(R.string.stat_level, "sadness", getString(R.string.want_to_talk))

            }
        }
        monthStat?.let {
            if (it.stressed > totalOfNegativeMoods ?: 0) {
                totalOfNegativeMoods = it.stressed
                tvRecordMoodHint.text = getString(R.string.stat_level, "stress", getString(R.string.want_to_talk))

            }
        }
        monthStat?.let {
            if (it.anxious > totalOfNegativeMoods ?: 0) {
                totalOfNegativeMoods = it.anxious
                tvRecordMoodHint.text = getString(R.string.stat_level, "anxiety", getString(R.string.want_to_talk))
            }
        }
        monthStat?.let {
            if (it.excited > totalOfNegativeMoods ?: 0) {
                totalOfNegativeMoods = it.excited
                tvRecordMoodHint.text = getString(R.string.stat_level, "excitement", getString(R.string.lets_share_enjoy))
            }
        }
        // A null or zero maximum means nothing was recorded, so the generic record hint replaces
        // any mood hint and the call button is hidden; otherwise the button shows whichever mood
        // won.
        if (totalOfNegativeMoods ?: 0 > 0) {
            btnFindBefriender.visibility = View.VISIBLE
        } else {
            tvRecordMoodHint.text = getString(R.string.record_mood_hint)
            btnFindBefriender.visibility = View.GONE
        }
    }

    private fun updateCalendarMoods(response: MentalHealthMoodsResponse?) = binding.apply {
        // A null response, null list or empty list all hide the calendar and show the no-mood
        // message instead.
        if (response?.moods?.isNotEmpty() == true) {
            binding.calendarView.visibility = View.VISIBLE
            binding.tvNoMood.visibility = View.GONE
            // One decorator per mood key plus one for future days; each call adds this set to the
            // calendar's decorators.
            val angryDecorator = viewModel.getMoodDecorator(
                this@MoodBoardActivity,
                "angry",
                R.drawable.bg_angry_mode
            )
            val happyDecorator = viewModel.getMoodDecorator(
                this@MoodBoardActivity,
                "happy",
                R.drawable.bg_happy_mood
            )
            val sadDecorator = viewModel.getMoodDecorator(
                this@MoodBoardActivity,
                "sad",
                R.drawable.bg_sad_mood
            )
            val stressedDecorator = viewModel.getMoodDecorator(
                this@MoodBoardActivity,
                "stressed",
                R.drawable.bg_stressed_mood
            )
            val anxiousDecorator = viewModel.getMoodDecorator(
                this@MoodBoardActivity,
                "anxious",
                R.drawable.bg_anxious_mood
            )
            val excitedDecorator = viewModel.getMoodDecorator(
                this@MoodBoardActivity,
                "excited",
                R.drawable.bg_excited_mood
            )
            val futureDecorator = viewModel.getFutureDecorator(this@MoodBoardActivity)
            calendarView.addDecorators(
                mutableListOf(
                    angryDecorator,
                    happyDecorator,
                    sadDecorator,
                    anxiousDecorator,
                    stressedDecorator,
                    excitedDecorator,
                    futureDecorator
                )
            )
        } else {
            binding.calendarView.visibility = View.GONE
            binding.tvNoMood.visibility = View.VISIBLE
        }
    }

    private fun setObservers() = viewModel.apply {
        binding.apply {
            moodBoardYear.observe(this@MoodBoardActivity) {
                tvYear.text = "Year $it"
                updateCalendarDates()
            }
            // Moods and stats share this one dialog, so whichever request finishes first hides it
            // while the other may still be loading.
            getMoodsLoading.observe(this@MoodBoardActivity) { progress.show() }
            getMoodsSuccess.observe(this@MoodBoardActivity) {
                progress.hide()
                val data = it?.peekContent()
                // Mood dates are read as yyyy-MM-dd, so substring(5, 7) is the month and
                // substring(8, 10) the day. Only the first mood is checked, against today's month
                // and day: same month and day hides the add button, same month but another day
                // shows it.
                if (data?.moods?.firstOrNull()?.date?.substring(5, 7) == DateTimeUtilsX.getTodaysDateAsString(
                        "MM"
                    )
                ) {
                    if (data.moods.firstOrNull()?.date?.substring(8, 10) == DateTimeUtilsX.getTodaysDateAsString(
                            "dd"
                        )
                    ) {
                        btnAddMoodNow.visibility = View.GONE
                    } else {
                        btnAddMoodNow.visibility = View.VISIBLE
                    }
                } else if (data?.moods?.firstOrNull()?.date == null) {
                    btnAddMoodNow.visibility = View.VISIBLE
                }
                onMonthMoodsChanged(data)
                updateCalendarMoods(data)
            }
            getMoodsFailure.observe(this@MoodBoardActivity) { progress.hide() }
            getStatsLoading.observe(this@MoodBoardActivity) { progress.show() }
            getStatsSuccess.observe(this@MoodBoardActivity) {
                progress.hide()
                updateStats(it?.peekContent())
            }
            getStatsFailure.observe(this@MoodBoardActivity) { progress.hide() }
            // The cast needs initCalendarView to have set the adapter; LiveData only delivers once
            // the activity is started, which is after onCreate has run it.
            allMonthMoodsLiveData.observe(this@MoodBoardActivity) {
                (rvMoods.adapter as MonthMoodsAdapter).updateList(it)
            }
        }
    }

    private fun initCalendarView() = binding.apply {
        rvMonths.layoutManager = LinearLayoutManager(this@MoodBoardActivity, LinearLayoutManager.HORIZONTAL, false)
        rvMonths.adapter = MonthsAdapter(viewModel.listOfMonths, onMonthClicked)
        rvMoods.layoutManager = LinearLayoutManager(this@MoodBoardActivity)
        rvMoods.adapter = MonthMoodsAdapter(mutableListOf(), onMoodClicked)
        // Scrolls the month strip so the selected month is visible on open.
        rvMonths.scrollToPosition(viewModel.listOfMonths.indexOfFirst { it.selected })
        // With the top bar hidden and paging off, the month can change only through the month
        // strip and the year picker.
        calendarView.setTopbarVisible(false)
        calendarView.setPagingEnabled(false)
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
        calendarView.setTileHeightDp(25)
    }

    private fun updateCalendarDates() = binding.apply {
        // The selected month's index plus one becomes the month number, so index 0 gives month 1;
        // with no selection, indexOfFirst returns -1 and month 0 is passed.
        val selectedMonth = viewModel.listOfMonths.indexOfFirst { it.selected } + 1
        // The !! throws if no year has been set, so this must only run after moodBoardYear holds a
        // value.
        val selectedYear = viewModel.moodBoardYear.value!!
        calendarView.currentDate = CalendarDay.from(selectedYear, selectedMonth, 1)

    }

    private fun showYearPickerDialog() {
        val dialog = Dialog(this@MoodBoardActivity)
        dialog.setContentView(R.layout.mental_health_year_picker)
        val done = dialog.findViewById<Button>(R.id.set)
        val np = dialog.findViewById<NumberPicker>(R.id.numberPicker1)
        // Years run from 1900 to the current year, with no wrap-around. The picker always opens on
        // the current year, not on the year already chosen.
        np.minValue = 1900
        np.maxValue = Calendar.getInstance().get(Calendar.YEAR)
        np.value = Calendar.getInstance().get(Calendar.YEAR)
        np.wrapSelectorWheel = false
        done.setOnClickListener {
            viewModel.onMoodBoardYearSelected(np.value)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result is ignored. An OK from either request code refetches moods and
        // stats, but only code 100, today's entry, also hides the add button.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100)
                binding.btnAddMoodNow.visibility = View.GONE
            viewModel.getMoods()
            viewModel.getStats()
        }
    }

}
