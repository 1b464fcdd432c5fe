/*
 * Hosts a two-tab pager of the user's challenges, titling position 0 as ongoing and position 1 as
 * ended, and passes the "EXTRA_ACTIVITY_TYPE" argument on to the tab adapter. It also forwards
 * switchToDiscover requests from its child tabs to the ChallengeMainFragment that must be its
 * parent.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.FragmentCyclingMyChallengesBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.google.android.material.tabs.TabLayoutMediator

class MyChallengesTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentCyclingMyChallengesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private val cyclingViewModel: CyclingViewModel by lazy {
        getSharedViewModelWithParams(CyclingViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(cyclingViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCyclingMyChallengesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the pager no longer holds the
        // adapter once the view is gone.
        binding.viewPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabAdapter()
    }

    private fun initTabAdapter() {
        val adapter = CyclingMyChallengesTabAdapter(this,arguments?.getSerializable("EXTRA_ACTIVITY_TYPE") as ChallengeActivityType?)
        binding.viewPager.adapter = adapter

        // The mediator asks for one title per position, and any position past 1 gets an empty
        // label. attach() requires the pager adapter to be set first, which the line above does.
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tabs, position ->
            tabs.text = when (position) {
                0 -> activity?.getString(R.string.my_challenges_ongoing_tab_title)
                1 -> activity?.getString(R.string.my_challenges_ended_tab_title)
                else -> ""
            }
        }.attach()
    }

    fun switchToDiscover() {
        (parentFragment as ChallengeMainFragment).switchToDiscover()
    }
}
