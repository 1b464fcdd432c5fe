/*
 * Shows one month's moods as a horizontal, snapping strip of days, with the selected day's mood
 * drawn in a detail panel above it. The "month" extra is handed to the shared view model, whose
 * loading, success and failure LiveData toggle a progress dialog. Successful results are applied
 * only when they match the selected month. The month's moods are reversed and turned into day
 * items using the "id" extra, and each day list refills the adapter, scrolls to the selected day
 * and redraws the panel. The edit icon opens either an edit screen or a new-mood flow, and on
 * return the month is sent to the view model again.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.moodBoard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMonthlyMoodBoardBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.DayItem
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodActivity
import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.NewMoodTypeActivity
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

class MonthlyMoodBoardActivity : BaseNavActivityWithDagger() {

    /**
     * Built on first access; with PUBLICATION, concurrent first accesses may each run the
     * initializer, but all of them see the first stored instance.
     */
    private val viewModel: MentalHealthViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(MentalHealthViewModel::class.java)
    }

    /**
     * Inflated lazily and first forced by setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityMonthlyMoodBoardBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Created at construction, but the view model is only touched when a day is tapped, so the
     * lazy view model is not resolved this early.
     */
    private val daysAdapter = DaysAdapter(ArrayList()) {
        viewModel.onDaySelected(it)
    }

    /**
     * Assigned in initView and shown or hidden by the loading observers; dismissed in onDestroy so
     * the dialog is not left attached to a finished window.
     */
    lateinit var progress: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Registers the view model to receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // initView must run before setObservers, because the loading observer calls
        // progress.show() and progress is only assigned in initView.
        initView()
        setObservers()
        setListeners()
    }

    override fun onDestroy() {
        progress.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        supportActionBar?.hide()

        progress = createProgressBar()


        // The extra must hold an Int, or the cast throws; without the extra the view model keeps
        // its current month.
        intent.extras?.get("month")?.let {
            viewModel.onMonthChanged(it as Int)
        }

        // Makes scrolling settle with a single day centred.
        LinearSnapHelper().attachToRecyclerView(binding.rvDays)
        binding.rvDays.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDays.adapter = daysAdapter
    }

    private fun setObservers() {
        viewModel.getMoodsLoading.observe(this) {
            progress.show()
        }

        viewModel.getMoodsSuccess.observe(this) {
            progress.hide()

            // Index of the first selected MonthItem plus one; for example, a selection at index 2
            // gives month 3. With no selection, indexOf(null) gives -1, so month is 0 and no
            // result will match.
            val month = viewModel.listOfMonths.indexOf(viewModel.listOfMonths.firstOrNull { it.selected }) + 1

            // Only apply the moods if they belong to the currently selected month
            it?.let {
                // Characters 5 and 6 of a yyyy-MM-dd date are the month digits. peekContent reads
                // the event without consuming it, while contentIfNotHandled consumes it so the
                // same result is not applied twice. An empty mood list compares null to month and
                // is skipped.
                if (it.peekContent()?.moods?.firstOrNull()?.date?.substring(5,7)?.toInt() == month )
                    viewModel.onMonthMoodsChanged(it.contentIfNotHandled)
            }
        }

        viewModel.getMoodsFailure.observe(this) {
            progress.hide()
        }

        viewModel.allMonthMoodsLiveData.observe(this) {
            val id: String? = intent.getStringExtra("id")
            // asReversed gives a reversed view rather than a sorted copy; the "id" extra may be
            // null.
            viewModel.populateDays(it.asReversed(), id)
        }

        viewModel.moodBoardDaysLiveData.observe(this) {
            daysAdapter.updateList(it)
            // Brings the selected day into view after the list is replaced.
            binding.rvDays.scrollToPosition(it.indexOf(it.firstOrNull { it.selected }))

            // A null day, meaning nothing is selected, falls through to the empty-state branch of
            // fillView.
            fillView(it.firstOrNull { it.selected })
        }
    }

    private fun setListeners() = binding.apply {

        icBack.setOnClickListener {
            onBackPressed()
        }

        btnBefirender.setOnClickListener {
            NavigationUtils.navigateToCall(
                this@MonthlyMoodBoardActivity,
                getString(R.string.befriender_phone_Call)
            )
        }

        icEdit.setOnClickListener {
            // A mood with an id is a saved entry and is edited; a missing day, a missing mood or a
            // mood without an id starts the new-mood flow.
            val mood = viewModel.moodBoardDaysLiveData.value?.firstOrNull { it.selected }?.mood
            if (mood?.id != null) {
                openEditMood()
            } else {
                openNewMood()
            }

        }
    }

    private fun openNewMood() {
        val intent = Intent(this, NewMoodTypeActivity::class.java)
        // The date is null when no day is selected.
        intent.putExtra("MOOD_DATE", viewModel.moodBoardDaysLiveData.value?.firstOrNull { it.selected }?.mood?.date)
        startActivityForResult(intent, 0)
    }

    private fun openEditMood() {
        val intent = Intent(this, NewMoodActivity::class.java)
        intent.putExtra("edit_mode", true)
        val mood = viewModel.moodBoardDaysLiveData.value?.firstOrNull { it.selected }?.mood
        // calendarDate is cleared before the whole mood object is passed under the key "mood_id".
        mood?.apply {
            calendarDate = null
        }
        intent.putExtra("mood_id", mood)

        // Neither request code (0 or 100) is checked in onActivityResult; any return is handled
        // the same way.
        startActivityForResult(intent, 100)
    }

    private fun fillView(dayItem: DayItem?) = binding.apply {
        val mood = dayItem?.mood

        // Only a mood with a non-null id fills the panel; otherwise the run block shows the empty
        // state.
        mood?.id?.let {
            tvNoMood.visibility = View.GONE
            listOf(
                imgMood,
                title,
                tvSource,
                tvDescription,
                btnBefirender
            ).forEach { it.visibility = View.VISIBLE }

            // For example, "work_or_school" becomes "work/school" and then "Work/school";
            // capitalize only uppercases the first character.
            tvSource.text = mood.source?.replace("_or_", "/")?.capitalize()
            tvDescription.text = mood.description

            // A mood value not listed here matches no branch, so the icon, title and background
            // keep whatever the previous day set.
            when (mood.mood) {
                "excited" -> {
                    imgMood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MonthlyMoodBoardActivity,
                            R.drawable.ic_mood_excited
                        )
                    )
                    title.text = getString(
                        R.string.day_level,
                        "excited".capitalize(),
                        mood.level.toString()
                    )

                    topViews.background = ContextCompat.getDrawable(
                        this@MonthlyMoodBoardActivity,
                        R.drawable.bottom_corner_excited_layout
                    )
                }

                "anxious" -> {
                    imgMood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MonthlyMoodBoardActivity,
                            R.drawable.ic_mood_anxious
                        )
                    )
                    title.text = getString(
                        R.string.day_level,
                        "anxious".capitalize(),
                        mood.level.toString()
                    )
                    topViews.background = ContextCompat.getDrawable(
                        this@MonthlyMoodBoardActivity,
                        R.drawable.bottom_corner_anxious_layout
                    )
                }

                "sad" -> {
                    imgMood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MonthlyMoodBoardActivity,
                            R.drawable.ic_mood_sad
                        )
                    )
                    title.text = getString(
                        R.string.day_level,
                        "sad".capitalize(),
                        mood.level.toString()
                    )
                    topViews.background = ContextCompat.getDrawable(
                        this@MonthlyMoodBoardActivity,
                        R.drawable.bottom_corner_sad_layout
                    )
                }

                "angry" -> {
                    imgMood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MonthlyMoodBoardActivity,
                            R.drawable.ic_mood_angry
                        )
                    )
                    title.text = getString(
                        R.string.day_level,
                        "angry".capitalize(),
                        mood.level.toString()
                    )
                    topViews.background = ContextCompat.getDrawable(
                        this@MonthlyMoodBoardActivity,
                        R.drawable.bottom_corner_angry_layout
                    )
                }

                "happy" -> {
                    imgMood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MonthlyMoodBoardActivity,
                            R.drawable.ic_mood_happy
                        )
                    )
                    title.text = getString(
                        R.string.day_level,
                        "happy".capitalize(),
                        mood.level.toString()
                    )
                    topViews.background = ContextCompat.getDrawable(
                        this@MonthlyMoodBoardActivity,
                        R.drawable.bottom_corner_happy_layout
                    )
                }

                "stressed" -> {
                    imgMood.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@MonthlyMoodBoardActivity,
                            R.drawable.ic_mood_stressed
                        )
                    )
                    title.text = getString(
                        R.string.day_level,
                        "stressed".capitalize(),
                        mood.level.toString()
                    )
                    topViews.background = ContextCompat.getDrawable(
                        this@MonthlyMoodBoardActivity,
                        R.drawable.bottom_corner_stressed_layout
                    )
                }
            }
        } ?: run {
            // Empty state: only the no-mood text is visible, and the header returns to the neutral
            // background.
            tvNoMood.visibility = View.VISIBLE
            listOf(
                imgMood,
                title,
                tvSource,
                tvDescription,
                btnBefirender
            ).forEach { it.visibility = View.GONE }

            topViews.background = ContextCompat.getDrawable(
                this@MonthlyMoodBoardActivity,
                R.drawable.bottom_corner_layout
            )
        }
    }

    /**
     * Runs on every return from either mood screen, whatever the request or result code.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads this activity's own launching intent, not the returned data, so the same month is
        // re-sent; without the extra, nothing is re-sent.
        intent.extras?.get("month")?.let {
            viewModel.onMonthChanged(it as Int)
        }
    }
}
