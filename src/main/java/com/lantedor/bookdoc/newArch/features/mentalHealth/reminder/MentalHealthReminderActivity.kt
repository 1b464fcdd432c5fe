/*
 * Shows a reminder screen in one of two modes, chosen by the boolean "isMood" extra. Mood mode
 * shows the mood layout and buttons. Otherwise test mode fills the score, level, result, title and
 * date from string extras. Click handlers either open professional help using the latest
 * mentalHealthInfo from the view model, call the befriender number, or close the screen. A
 * progress dialog is built in onCreate and dismissed in onDestroy.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.reminder

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityMentalHealthReminderBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.navigation.handleMentalHealthConditions
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

class MentalHealthReminderActivity : BaseNavActivityWithDagger() {
    /**
     * Assigned in onCreate before listeners are set; onDestroy dismisses it, so it must never be
     * read before onCreate runs.
     */
    lateinit var progress: Dialog

    private val binding: ActivityMentalHealthReminderBinding by lazy {
        ActivityMentalHealthReminderBinding.inflate(layoutInflater)
    }

    /**
     * Built through the inherited viewModelFactory and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: MentalHealthReminderViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        progress = createProgressBar()
        setListeners()
        fillView()
    }

    override fun onDestroy() {
        progress.dismiss()
        super.onDestroy()
    }

    private fun fillView() {
        // Missing extras and a missing key both count as false, so test mode is the default.
        if (intent.extras?.getBoolean("isMood", false) == true) {
            listOf(binding.moodReminderLayout, binding.moodButtons).forEach { it.visibility = View.VISIBLE }
            listOf(binding.testReminderLayout, binding.testButtons).forEach { it.visibility = View.GONE }
        } else {
            listOf(binding.moodReminderLayout, binding.moodButtons).forEach { it.visibility = View.GONE }
            listOf(binding.testReminderLayout, binding.testButtons).forEach { it.visibility = View.VISIBLE }
            // A missing string extra yields null, which leaves the text view empty.
            binding.tvScore.text = intent.extras?.getString("score")
            binding.tvResult.text = intent.extras?.getString("level")
            binding.tvResultDescription.text = intent.extras?.getString("result")
            binding.tvReminderTitle.text =
                getString(R.string.reminder_title, intent.extras?.getString("type"))
            // Reformats a year-month-day string into day, abbreviated month name and year.
            binding.tvAssessmentDate.text = DateTimeUtilsX.switchDateFormats(
                intent.extras?.getString("date"),
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
        }
    }

    private fun setListeners() = binding.apply {
        btnSpeakProfessional.setOnClickListener {
            // Passes the StateFlow's current value, which is the default MentalHealthInfo() until
            // the repository has emitted.
            this@MentalHealthReminderActivity.handleMentalHealthConditions(
                viewModel.mentalHealthInfo.value,
                null
            )
        }

        // The text link and the button share the same call action.
        listOf(tvFindBefriender, btnFindBefriender).forEach {
            it.setOnClickListener {
                NavigationUtils.navigateToCall(
                    this@MentalHealthReminderActivity,
                    getString(R.string.befriender_phone_Call)
                )
            }
        }

        // Only this path sets RESULT_OK. The back icon finishes without a result, so the caller
        // sees RESULT_CANCELED.
        tvViewMoodBoard.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        icBack.setOnClickListener {
            finish()
        }
    }
}
