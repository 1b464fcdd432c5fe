/*
 * Shows three challenge tabs (discover, my challenges, achievements) in a ViewPager2 linked to a
 * TabLayout. Swiping is turned off, so pages change only through the tabs or code. The optional
 * activity type from the arguments is passed to the tab adapter, and a true medals flag makes the
 * achievements tab open first. Each tab selection sends an analytics event for that tab.
 */
package com.lantedor.newArch.features.newChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.FragmentNewChallengeMainBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChallengeMainFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val EXTRA_ACTIVITY_TYPE = "EXTRA_ACTIVITY_TYPE"
        const val EXTRA_NAVIGATE_MY_MEDALS = "EXTRA_NAVIGATE_MY_MEDALS"
    }

    private var _binding: FragmentNewChallengeMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewChallengeMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which is bound to the view lifecycle, from the pager before the
        // binding reference is dropped.
        binding.viewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTabs()

        // Check to see if we should switch to achievement tab
        val navigateToMyMedals = arguments?.getBoolean(EXTRA_NAVIGATE_MY_MEDALS, false)
        // Comparing to true covers both missing arguments (null) and a false flag.
        if (navigateToMyMedals == true) {
            switchToAchievements()
        }
    }

    private fun initTabs() {
        // The cast to a nullable type means a missing activity-type argument reaches the adapter
        // as null.
        val adapter = ChallengeMainTabAdapter(this,
            arguments?.getSerializable(EXTRA_ACTIVITY_TYPE) as ChallengeActivityType?)

        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false

        // Title positions must match the adapter's page order: 0 discover, 1 my challenges, 2
        // achievements. The empty fallback is not reached while the adapter reports three pages.
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.cycling_discover_title)
                1 -> getString(R.string.cycling_my_challenges_title)
                2 -> getString(R.string.cycling_achievements_title)
                else -> ""
            }
        }.attach()

        // Analytics tracking for tab selection
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The mediator mirrors pager page changes onto the tabs, so a page set in code, such
            // as the medals jump in onViewCreated, can also send its event here.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    0 -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_home_discover")
                    1 -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_home_my_challenge")
                    2 -> FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_home_achievement")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun switchToAchievements() {
        // Index 2 is the achievements page; jumping without animation lands there directly when
        // the screen opens.
        binding.viewPager.setCurrentItem(2, false)
    }

    fun switchToDiscover() {
        binding.viewPager.setCurrentItem(0, true)
    }

}
