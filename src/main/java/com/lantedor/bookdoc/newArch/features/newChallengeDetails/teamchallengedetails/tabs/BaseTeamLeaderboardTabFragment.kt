/*
 * A base fragment that shows a challenge's team leaderboard in a vertical list, with the view
 * model supplied by a subclass. Each challenge emission sets the adapter's point-based flag and
 * team display options. It requests the global team leaderboard only when the user has joined.
 * Success events deliver the team list, which is sorted and handed to the adapter together with
 * the current challenge.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeTeamLeaderboardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDisplayOptions
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamLeaderboardAdapter
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled

abstract class BaseTeamLeaderboardTabFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentTeamChallengeTeamLeaderboardBinding? = null
    abstract val viewModel: NewChallengeDetailsViewModel
    /**
     * Recreated in every onViewCreated, so a rebuilt view always gets a fresh adapter.
     */
    private lateinit var teamAdapter: TeamLeaderboardAdapter

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)


    private val binding: FragmentTeamChallengeTeamLeaderboardBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeTeamLeaderboardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before _binding is cleared, since the binding getter throws once it is null.
        binding.rvTeamLeaderboard.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teamAdapter = TeamLeaderboardAdapter()
        binding.rvTeamLeaderboard.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvTeamLeaderboard.adapter = teamAdapter

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { response ->
            teamAdapter.setNotPointBasedChallenge(response.challenge?.isNotPointBasedChalenge == true)
            val displayOptions = if (response.challenge?.teamChallengeOptions?.isActive == true) {
                 // The non-null assertions hold because isActive == true above implies both
                 // challenge and teamChallengeOptions exist. Null options or displayOptions still
                 // fall back to the defaults.
                 response.challenge!!.teamChallengeOptions!!.options?.displayOptions ?: TeamChallengeDisplayOptions.defaultOptions
                } else {
                    TeamChallengeDisplayOptions.defaultOptions
                }
            teamAdapter.setDisplayOptions(displayOptions.team)
            // Users who have not joined never trigger the request, so the list keeps whatever the
            // adapter starts with.
            if (response.hasJoined())
            viewModel.getGlobalTeamLeaderboardV2()
        }
        viewModel.getGlobalTeamLeaderboardSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { response ->
            var teams = response.globalTeamLeaderboard
            // A null or empty list leaves the adapter showing its previous data.
            if (!teams.isNullOrEmpty()) {
                // Sort by rank when every team has one, otherwise by ranking when every team has that
                if (teams.all { it.rank != null }) {
                    teams = teams.sortedBy { it.rank }
                } else if (teams.all { it.ranking != null }) {
                    teams = teams.sortedBy { it.ranking }
                }
                // The challenge passed here may be null if challenge data has not arrived yet.
                teamAdapter.updateData(teams, viewModel.challengeLiveData.value?.challenge)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the root view to re-measure and re-layout each time the fragment resumes.
        binding.root.requestLayout()
    }
}
