/*
 * Shows a solo or team leaderboard that is held in a view model shared with other screens. A click
 * on the solo or team tab, or a change to the shared mode, asks the view model to load that board.
 * Its success event is merged with the user's own rank and passed to the adapter, and its failure
 * event opens the error screen. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwLeaderboardBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.AtwLeaderboardAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.UserRank
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class LeaderboardFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_leaderboard) {

    private var _binding: FragmentAtwLeaderboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code tied to the view's
     * lifetime may use it.
     */
    private val binding get() = _binding!!
    override fun getViewModels(): List<BaseViewModel> = listOf()

    private val atwContainerViewModel: AtwContainerViewModel by lazy { getSharedViewModelWithParams(AtwContainerViewModel::class.java) }

    /**
     * Built on first use in initLayout. The team id and player id are peeked, not consumed, at
     * that moment only, so later changes to them never reach this adapter.
     */
    private val leaderboardAdapter by lazy {
        AtwLeaderboardAdapter(
            atwContainerViewModel.myTeamSuccess.value?.peekContent()?.id,
            atwContainerViewModel.myJourneySuccess.value?.peekContent()?.playerId,
            ::onLeaderboardItemClicked
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        binding.ivBack.setOnClickListener { getNavController()?.navigateUp() }
        // The tab clicks only request a load; the checked state of both tabs is set by the
        // modeType observer below.
        binding.tvSolo.setOnClickListener { atwContainerViewModel.loadLeaderboard("solo") }
        binding.tvTeam.setOnClickListener { atwContainerViewModel.loadLeaderboard("team") }
    }

    private fun initObservers() {
        atwContainerViewModel.leaderBoardSuccess.nonNullObserve(this) { event ->
            val leaderboardResponse = event?.contentIfNotHandled ?: return@nonNullObserve
            // Own rank goes in front, duplicates by id are dropped, then ordered by rank
            val leaderboardRanking = leaderboardResponse.run {
                // Without myRank, list goes to the adapter exactly as received, neither
                // deduplicated nor sorted.
                myRank?.run {
                    // The order matters. distinctBy keeps the first item per id, so the user's own
                    // entry wins over its copy in list, and sortedBy is stable, so it stays ahead
                    // on a tied rank. For example, myRank with id 7 and rank 12 plus list ranks
                    // 1..10 gives 11 rows, with the own row last.
                    val rankingList = arrayListOf(this).also { it.addAll(list) }
                    rankingList.distinctBy { it.id }
                        .sortedBy { it.rank }
                } ?: list
            }
            leaderboardAdapter.setLeaderBoardRanking(leaderboardRanking)
        }

        atwContainerViewModel.modeType.nonNullObserve(this) {
            // The mode is compared with the lowercased R.string.solo text; any other value,
            // including null, leaves tvTeam checked.
            binding.tvSolo.isChecked = (it == getString(R.string.solo).toLowerCase())
            binding.tvTeam.isChecked = (it != getString(R.string.solo).toLowerCase())
            // Every non-null mode change starts a new load, including the value already present
            // when the observer attaches.
            it?.let { mode -> atwContainerViewModel.loadLeaderboard(mode) }
        }

        atwContainerViewModel.leaderBoardFailure.nonNullObserve(this) { event ->
            if (event.contentIfNotHandled != null) {
                // Opens the error destination only when the failure event still carries unhandled
                // content.
                getNavController()?.navigateSafe(R.id.atw_error)
            }
        }

    }

    fun onLeaderboardItemClicked(userRank: UserRank) { }
}
