/*
 * Hosts AchievementsTabFragment as a standalone screen with a back-arrow toolbar. onCreate
 * inflates the layout, builds the fragment with the activity type from the launching intent, and
 * places it in the container view.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.tabs

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lantedor.bookdoc.databinding.ActivityChallengeAchievementsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger

class AchievementsTabActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityChallengeAchievementsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChallengeAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.inclToolbar.appBar.elevation = 0f

        // The intent extra is forwarded under the same key. A missing extra stores null, and the
        // fragment falls back to RUNNING_CHALLENGE. The fragment has no parent fragment here, so
        // its empty-state link does nothing.
        val fragment = AchievementsTabFragment().apply {
            arguments = bundleOf(
                AchievementsTabFragment.EXTRA_ACTIVITY_TYPE to intent.getSerializableExtra(
                    AchievementsTabFragment.EXTRA_ACTIVITY_TYPE
                )
            )
        }

        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }
}
