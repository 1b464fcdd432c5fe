/*
 * Shows the ATW leaderboard in a RecyclerView and switches between solo and team rankings. The tab
 * views ask the shared AtwContainerViewModel to load a mode, and its modeType, leaderBoardSuccess
 * and leaderBoardFailure streams drive the UI. A mode change updates the checked tab and triggers
 * a load. A success merges the user's own rank into the list before handing it to the adapter, and
 * a failure navigates to the error destination.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwLeaderboardBinding
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.features.atw.adapters.AtwLeaderboardAdapter
import com.lantedor.newArch.features.atw.models.LeaderboardResponse
import com.lantedor.newArch.features.atw.models.UserRank
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class LeaderboardFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_leaderboard) {

    private var _binding: FragmentAtwLeaderboardBinding? = null
    private val binding get() = _binding!!

    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    /**
     * Built on first access in initLayout, reading the team id and player id at that moment; later
     * changes to myTeamSuccess or myJourneySuccess do not reach it, and the same instance is
     * reused when the view is recreated.
     */
    private val leaderboardAdapter by lazy {
        AtwLeaderboardAdapter(
            atwContainerViewModel
                .myTeamSuccess.value?.peekContent()?.id,
            atwContainerViewModel
                .myJourneySuccess.value?.peekContent()?.playerId,
            this::onLeaderboardItemClicked
        )
    }

    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAtwLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        binding.rvLeaderboard.adapter = leaderboardAdapter
        binding.rvLeaderboard.layoutManager = LinearLayoutManager(requireContext())
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.tvSolo.setOnClickListener {
            // The tabs request a load directly with literal mode names; onModeTypeSelected
            // compares modes against the lowercased solo string resource.
            atwContainerViewModel.loadLeaderboard("solo")
        }

        binding.tvTeam.setOnClickListener {
            atwContainerViewModel.loadLeaderboard("team")
        }
    }

    private fun initObservers() {
        atwContainerViewModel.leaderBoardSuccess.nonNullObserve(this, ::onLeaderBoardSuccess)
        atwContainerViewModel.modeType.nonNullObserve(this, ::onModeTypeSelected)
        atwContainerViewModel.leaderBoardFailure.nonNullObserve(this, ::onLeaderBoardFailure)
    }

    private fun onLeaderBoardSuccess(it: Event<LeaderboardResponse>) {
        val value = it.contentIfNotHandled
        value?.let {
            // When myRank is present it is put first, duplicates by id are dropped and the result
            // is sorted by rank.
            val items: List<UserRank> = if (value.myRank != null) {
                val list = arrayListOf(value.myRank)
                list.addAll(value.list)
                val seen = HashSet<Any?>()
                // HashSet.add returns false for an id already seen, so only the first entry per id
                // survives, and myRank, placed first, wins over its copy in the list.
                list.filterTo(ArrayList()) {
                    seen.add(it.id)
                }.sortedBy {
                    it.rank
                }
            } else {
                // Without myRank the list is used as received, with no dedup or sort.
                value.list
            }
            leaderboardAdapter.setLeaderBoardRanking(items)
        }
    }

    private fun onModeTypeSelected(it: String?) {
        // Both flags come from the same comparison, so exactly one tab is checked; a null mode
        // checks team.
        binding.tvSolo.isChecked = it == getString(R.string.solo).lowercase()
        binding.tvTeam.isChecked = it != getString(R.string.solo).lowercase()
        // Every non-null mode emission reloads the leaderboard for that mode; null skips loading.
        it?.let { atwContainerViewModel.loadLeaderboard(it) }
    }

    private fun onLeaderBoardFailure(it: Event<NetworkError?>) {
        val value = it.contentIfNotHandled
        value?.let {
            // Any non-null error leads to the error destination, with no retry from this screen.
            navController?.navigateSafe(R.id.atw_error)
        }
    }

    private fun onLeaderboardItemClicked(rankItem: UserRank) {
        // Leaderboard item clicks have no action.
    }
}
