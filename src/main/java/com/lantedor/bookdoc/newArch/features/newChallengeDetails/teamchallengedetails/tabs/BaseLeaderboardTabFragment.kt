/*
 * A base fragment for a challenge's leaderboards: a two-page pager (Team first, Individual second)
 * under a header showing team count, participant count and whether the challenge is exclusive or
 * public. Subclasses supply the view model, the pager adapter and the navigation destination for
 * the activity log. Once the view exists, it builds the pager and tabs, then observes challenge
 * data. Each emission refreshes the header and either requests the global individual leaderboard
 * or locks the screen on the first tab. A failed request for that leaderboard locks it the same
 * way.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeLeaderboardTabBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.DisplayOptions
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.google.android.material.tabs.TabLayoutMediator

abstract class BaseLeaderboardTabFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentTeamChallengeLeaderboardTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    abstract val viewModel: NewChallengeDetailsViewModel
    abstract val activityLogNav: Int
    /**
     * Null by default, so the activity log destination opens without arguments unless a subclass
     * overrides this.
     */
    open val activityLogNavArgs: Bundle? = null
    /**
     * Set in initLayout from initAdapter and cleared in onDestroyView, so it is null whenever no
     * view exists.
     */
    var adapter: BaseLeaderboardTabAdapter? = null

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeLeaderboardTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers so the pager and tabs exist when a callback calls
        // hideTabLayout, which selects a tab.
        initLayout()

        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Must run before _binding is cleared, because the binding getter throws afterwards.
        binding.viewpager.adapter = null
        _binding = null
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { response ->
            initViews(response)
            // Missing options fall back to a new DisplayOptions, so the check below then depends
            // on that default's isAnyEnabled.
            val globalIndividual = response.challenge?.teamChallengeOptions?.options?.displayOptions?.globalIndividual ?: DisplayOptions()
            // All three conditions must hold: the user has joined, team options are active (null
            // counts as inactive), and some global individual option is enabled. Otherwise the
            // Individual page is never loaded.
            if (response.hasJoined() && response.challenge?.teamChallengeOptions?.isActive == true && globalIndividual.isAnyEnabled()) {
                viewModel.getGlobalIndividualLeaderboardV2()
            } else {
                val displayedTabPosition = 0
                hideTabLayout(displayedTabPosition)
            }
        }
        viewModel.getGlobalIndividualLeaderboardFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            val displayedTabPosition = 0
            hideTabLayout(displayedTabPosition)
        }
    }

    /**
     * Selects the given tab if it exists, then hides the tab strip and disables swiping, leaving
     * the user on that page.
     */
    private fun hideTabLayout(displayedTabPosition: Int) {
        val tabAt = binding.tabLayout.getTabAt(displayedTabPosition)
        tabAt?.select()
        binding.tabLayout.visibility = View.GONE
        binding.viewpager.isUserInputEnabled = false
    }

    private fun initLayout() {
        binding.tvActivityLog.setOnClickListener {
            navController?.navigateSafe(activityLogNav, activityLogNavArgs)
        }
        adapter = initAdapter()
        binding.viewpager.adapter = adapter
        // attach ties the tab count to the adapter. Position 0 is titled Team, and every other
        // position is titled Individual.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = when (position) {
                0 -> "Team"
                else -> "Individual"
            }
        }.attach()
    }

    abstract fun initAdapter(): BaseLeaderboardTabAdapter

    private fun initViews(it: ChallengeDetailsResponse?) {
        binding.grpPeopleJoined.grpTeamJoined.visibility = View.VISIBLE
        // Becomes null text when the challenge or its team count is missing.
        binding.grpPeopleJoined.tvTeamJoined.text = it?.challenge?.totalTeamCount?.toCommaSeparated()
        binding.grpPeopleJoined.tvPeopleJoined.text =
            getString(R.string.team_join_info_new, it?.challenge?.participantsCount?.toCommaSeparated())
        // Any non-null employer shows the exclusive label. A null employer, challenge or response
        // shows public.
        binding.grpPeopleJoined.tvChallengeVisibility.text = it?.challenge?.employer?.let {
            getString(R.string.txt_exclusive)
        } ?: getString(R.string.txt_public)
    }
}
