/*
 * Shows a screen that asks its view model for a health data summary, then routes the user based on
 * the view model's toNextScreen flow. The data type, challenge id and challenge URL arrive as
 * intent extras written by the companion's startActivity and read lazily in the activity.
 * Collection of the flow is launched before getHealthDataSummary is called, and every emission
 * ends with this activity finishing.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryType
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckHealthDataSummaryViewModel
import kotlinx.coroutines.launch

class CheckHealthDataSummaryActivity : BaseNavActivityWithDagger() {

    private val viewModel: CheckHealthDataSummaryViewModel by viewModels()

    /**
     * Read on first access from the launching intent; null when the extra was not set.
     */
    private val dataType by lazy {
        intent.getStringExtra(INTENT_DATA_TYPE)
    }

    private val challengeId by lazy {
        // Falls back to -1 when the intent holds no challenge id, which is the value forwarded to
        // the entry screen.
        intent.getIntExtra(INTENT_CHALLENGE_ID, -1)
    }

    private val challengeUrl by lazy {
        intent.getStringExtra(INTENT_CHALLENGE_URL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_check_health_data)

        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.toNextScreen.collect {
                if (it) {
                    // Maps the data type string to an entry type; "blood_glucose" and
                    // "blood_glucose_fasting" both open the BLOOD_GLUCOSE_FASTING form. A null or
                    // unlisted string opens nothing but still reaches finish below.
                    when (dataType) {
                        "blood_pressure" -> {
                            HealthDataEntryActivity.startActivity(
                                this@CheckHealthDataSummaryActivity,
                                healthDataEntryType = HealthDataEntryType.BLOOD_PRESSURE,
                                challengeId = challengeId,
                                challengeUrl = challengeUrl
                            )
                        }
                        "blood_glucose_fasting" -> {
                            HealthDataEntryActivity.startActivity(
                                this@CheckHealthDataSummaryActivity,
                                healthDataEntryType = HealthDataEntryType.BLOOD_GLUCOSE_FASTING,
                                challengeId = challengeId,
                                challengeUrl = challengeUrl
                            )
                        }
                        "blood_glucose" -> {
                            HealthDataEntryActivity.startActivity(
                                this@CheckHealthDataSummaryActivity,
                                healthDataEntryType = HealthDataEntryType.BLOOD_GLUCOSE_FASTING,
                                challengeId = challengeId,
                                challengeUrl = challengeUrl
                            )
                        }
                        "blood_glucose_hba1c" -> {
                            HealthDataEntryActivity.startActivity(
                                this@CheckHealthDataSummaryActivity,
                                healthDataEntryType = HealthDataEntryType.BLOOD_GLUCOSE_HBA1C,
                                challengeId = challengeId,
                                challengeUrl = challengeUrl
                            )
                        }
                        "cholesterol" -> {
                            HealthDataEntryActivity.startActivity(
                                this@CheckHealthDataSummaryActivity,
                                healthDataEntryType = HealthDataEntryType.TOTAL_CHOLESTEROL,
                                challengeId = challengeId,
                                challengeUrl = challengeUrl
                            )
                        }
                    }
                    // Removes this screen from the back stack once the entry screen has been
                    // started.
                    finish()
                } else {
                    // A false emission closes the screen without opening any entry form.
                    finish()
                }
            }
        }

        // Called after the collector is launched so the result can drive the navigation above.
        viewModel.getHealthDataSummary()
    }

    companion object {

        /**
         * These keys are shared by startActivity, which writes the extras, and the lazy
         * properties, which read them.
         */
        const val INTENT_DATA_TYPE = "INTENT_DATA_TYPE"
        const val INTENT_CHALLENGE_ID = "INTENT_CHALLENGE_ID"
        const val INTENT_CHALLENGE_URL = "INTENT_CHALLENGE_URL"

        fun startActivity(context: Context, dataType: String, challengeId: Int? = null, challengeUrl: String? = null) {
            val intent = Intent(context, CheckHealthDataSummaryActivity::class.java)
            intent.putExtra(INTENT_DATA_TYPE, dataType)
            intent.putExtra(INTENT_CHALLENGE_ID, challengeId)
            intent.putExtra(INTENT_CHALLENGE_URL, challengeUrl)
            // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a Context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

}
