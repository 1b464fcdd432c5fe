/*
 * Shows three challenge tabs (discover, my challenges, achievements) in a ViewPager2 linked to a
 * TabLayout. Every tab receives the optional EXTRA_ACTIVITY_TYPE argument through
 * ChallengeMainTabAdapter. A true EXTRA_NAVIGATE_MY_MEDALS argument opens the pager on the
 * achievements tab. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewChallengeMainBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.google.android.material.tabs.TabLayoutMediator

class ChallengeMainFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val EXTRA_NAVIGATE_MY_MEDALS = "EXTRA_NAVIGATE_MY_MEDALS"
        const val EXTRA_ACTIVITY_TYPE = "EXTRA_ACTIVITY_TYPE"
    }


    private var _binding: FragmentNewChallengeMainBinding? = null
    /**
     * This throws if used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentNewChallengeMainBinding
        get() = _binding!!


    override fun getViewModels(): List<BaseViewModel> {
        return listOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewChallengeMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists, because binding throws once
        // _binding is null.
        binding.viewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        // Missing arguments or a missing key count as false.
        if (arguments?.getBoolean(EXTRA_NAVIGATE_MY_MEDALS, false) == true) {
            switchToAchievements()
        }
    }

    private fun initTabs() {
        val tabAdapter = ChallengeMainTabAdapter(
            this,
            arguments?.getSerializable(EXTRA_ACTIVITY_TYPE) as ChallengeActivityType?
        )
        binding.viewPager.adapter = tabAdapter
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabsLayout, binding.viewPager
        ) { tabs, position ->
            tabs.text = when (position) {
                // These positions follow the adapter's order. With 3 items, the else branch is
                // never reached.
                0 -> getString(R.string.cycling_discover_title)
                1 -> getString(R.string.cycling_my_challenges_title)
                2 -> getString(R.string.cycling_achievements_title)
                else -> ""
            }
        }.attach()
    }


    private fun switchToAchievements() {
        // Without animation the screen opens directly on achievements, with no scroll past
        // discover.
        binding.viewPager.setCurrentItem(2, false)
    }

    fun switchToDiscover() {
        // Unlike switchToAchievements, this scrolls to the tab with animation.
        binding.viewPager.setCurrentItem(0, true)
    }


}
