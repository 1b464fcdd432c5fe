/*
 * Opens the mood flow as a standalone screen. Callers use the companion's startActivity, which
 * packs the latest mood, a skip-selection flag and an emotion id into the Intent. onCreate copies
 * those values into the arguments of a MoodContainerFragment and places it in fragment_container.
 * A direct-mode flag fixed to true is added to the arguments alongside them.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.ActivityMoodContainerDirectBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class MoodContainerDirectActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityMoodContainerDirectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate and before the content view is set.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = ActivityMoodContainerDirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is created only on first launch. After recreation the fragment manager
        // restores the existing fragment and its arguments, so it is not rebuilt here.
        if (savedInstanceState == null) {
            val containerFragment = MoodContainerFragment()
            // Missing extras fall back to a null mood, false and 0. The mood is read back as a
            // plain Parcelable and stored under EXTRA_MOOD_DETAILS, while the skip flag and
            // emotion id keep their Intent keys.
            containerFragment.arguments =
                bundleOf(
                    "EXTRA_MOOD_DETAILS" to intent.getParcelableExtra<Parcelable>(EXTRA_LATEST_MOOD),
                    "EXTRA_DIRECT_MODE" to true,
                    EXTRA_SKIP_MOOD_SELECTION to intent.getBooleanExtra(EXTRA_SKIP_MOOD_SELECTION, false),
                    EXTRA_EMOTION_ID to intent.getIntExtra(EXTRA_EMOTION_ID, 0),
                )

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, containerFragment)
                .commit()
        }
    }

    companion object {
        const val EXTRA_LATEST_MOOD = "INTENT_LATEST_MOOD"
        const val EXTRA_SKIP_MOOD_SELECTION = "EXTRA_SKIP_MOOD_SELECTION"
        const val EXTRA_EMOTION_ID = "EXTRA_EMOTION_ID"

        /**
         * These defaults match the fallbacks onCreate reads, so leaving them out yields the same
         * fragment arguments as passing false and 0.
         */
        fun startActivity(
            context: Context,
            latestMood: MentalHealthMoodResponse?,
            skipMoodSelection: Boolean = false,
            emotionId: Int = 0,
        ) {
            context.startActivity(
                Intent(context, MoodContainerDirectActivity::class.java).apply {
                    putExtra(EXTRA_LATEST_MOOD, latestMood)
                    putExtra(EXTRA_SKIP_MOOD_SELECTION, skipMoodSelection)
                    putExtra(EXTRA_EMOTION_ID, emotionId)
                },
            )
        }
    }
}
