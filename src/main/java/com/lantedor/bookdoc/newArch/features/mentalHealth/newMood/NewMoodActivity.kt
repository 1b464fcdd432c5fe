/*
 * Hosts the mood screens in a nav host and sets up MentalHealthViewModel from the launching
 * intent. In edit mode it passes the given mood to the view model and jumps to the edit
 * destination; otherwise it passes the mood type and date. Pressing back reports RESULT_OK if a
 * submit success is still unhandled.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.newMood

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNewMoodBinding
import com.lantedor.bookdoc.newArch.data.remote.models.request.MentalHealthMood
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class NewMoodActivity : BaseNavActivityWithDagger() {

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, MentalHealthViewModel::class.java)
    }

    private val binding by lazy {
        ActivityNewMoodBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        supportActionBar?.hide()

        // Stays null when the intent has no extras, so only an explicit true selects edit mode
        // below.
        val isEdit = intent.extras?.getBoolean("edit_mode", false)

        viewModel.toggleEdit(isEdit)

        val hostFragment =
            supportFragmentManager.findFragmentById(binding.moodNavFragment.id) as NavHostFragment
        val navController = hostFragment.navController

        if (isEdit == true) {
            viewModel.onEditModeActivated(intent.extras?.getSerializable("mood_id") as MentalHealthMood)

            navController.navigateSafe(
                R.id.action_fragment_new_mood_to_fragment_edit_mood
            )
        } else {


            // A missing MOOD_TYPE becomes an empty string, while a missing MOOD_DATE is passed on
            // as null.
            viewModel.setMood(
                intent.extras?.getString("MOOD_TYPE") ?: "",
                intent.extras?.getString("MOOD_DATE"))
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // An event that is present but not yet handled means a mood was submitted, and finishing
        // with RESULT_OK lets NewMoodTypeActivity close itself too.
        val submitMoodFlag = viewModel.getSubmitMoodSuccess.value as Event<MentalHealthMood>?
        if (submitMoodFlag != null && !submitMoodFlag.hasBeenHandled) {
            setResult(Activity.RESULT_OK)
            finish()
        } else
            super.onBackPressed()
    }

}
