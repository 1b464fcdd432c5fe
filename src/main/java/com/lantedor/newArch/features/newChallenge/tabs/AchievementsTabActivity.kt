/*
 * Hosts the achievements fragment under a toolbar whose back button finishes the activity. The
 * activity type from the starting intent is handed on under the same key, so the fragment's layout
 * and requests follow the caller.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.ActivityChallengeAchievementsBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class AchievementsTabActivity: BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityChallengeAchievementsBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = ActivityChallengeAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inclToolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.inclToolbar.toolbar.title = getString(R.string.achievements_tab_title)
        binding.inclToolbar.appBar.elevation = 0f;

        val fragment = AchievementsTabFragment()
        // A missing extra passes null, and the fragment then falls back to running.
        fragment.arguments = bundleOf(
            AchievementsTabFragment.EXTRA_ACTIVITY_TYPE to intent.getSerializableExtra(AchievementsTabFragment.EXTRA_ACTIVITY_TYPE)
        );
        // This runs on every onCreate, so after recreation the restored fragment is replaced by a
        // new one.
        supportFragmentManager.beginTransaction().apply {
            replace(binding.container.id, fragment)
            commit();
        }
    }
}
