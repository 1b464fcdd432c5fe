/*
 * Hosts one ActivHistoricalFragment under a toolbar whose title follows the measurement type.
 * startActivity packs the type, the month-only flag and the challenge id into extras. onCreate
 * reads the type for the title and forwards all three values to the fragment as arguments under
 * the same keys.
 */
package com.lantedor.newArch.features.activ.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.ActivityActivDetailsBinding
import com.lantedor.newArch.features.activ.details.constant.ActivDetailsDisplayType
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

/**
 * Weekly and monthly history of one activity metric, picked by the EXTRA_ACTIVITIES legacy flag,
 * shown through ActivHistoricalFragment.
 */
class ActivDetailsActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityActivDetailsBinding

    /**
     * Read from the intent on each access. With no extra it falls back to the steps legacy flag,
     * so a bare intent shows steps.
     */
    private val measurementType: Int
        get() = intent.getIntExtra(EXTRA_ACTIVITIES, ActivDetailsDisplayType.STEPS.legacyFlag)

    companion object {
        const val EXTRA_ACTIVITIES = "EXTRA_ACTIVITIES"
        const val EXTRA_IS_MONTH_ONLY = "EXTRA_IS_MONTH_ONLY"
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

        // isMonthOnly and challengeId default to false and 0, the same fallbacks onCreate uses
        // when it reads them back from the intent.
        fun startActivity(
            context: Context,
            measurementType: Int,
            isMonthOnly: Boolean = false,
            challengeId: Int = 0,
        ) {
            context.startActivity(
                Intent(context, ActivDetailsActivity::class.java).apply {
                    putExtra(EXTRA_ACTIVITIES, measurementType)
                    putExtra(EXTRA_IS_MONTH_ONLY, isMonthOnly)
                    putExtra(EXTRA_CHALLENGE_ID, challengeId)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app bar takes the system bar top inset as its top padding and keeps its other
        // padding. The insets are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        // Legacy flags 1, 2, 3, 5 and 6 give the distance, calories, sleep, weight and BMI titles.
        // Any other value gives the steps title, so for example 4 shows the steps title.
        binding.toolbar.title = when (measurementType) {
            1 -> getString(R.string.txt_distance)
            2 -> getString(R.string.txt_calories)
            3 -> getString(R.string.txt_sleep)
            5 -> getString(R.string.title_weight)
            6 -> getString(R.string.bmi)
            else -> getString(R.string.txt_steps)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }

        // A recreated activity keeps the fragment restored by the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    ActivHistoricalFragment().apply {
                        arguments = bundleOf(
                            EXTRA_ACTIVITIES to measurementType,
                            EXTRA_IS_MONTH_ONLY to intent.getBooleanExtra(EXTRA_IS_MONTH_ONLY, false),
                            EXTRA_CHALLENGE_ID to intent.getIntExtra(EXTRA_CHALLENGE_ID, 0)
                        )
                    }
                )
                .commit()
        }
    }
}
