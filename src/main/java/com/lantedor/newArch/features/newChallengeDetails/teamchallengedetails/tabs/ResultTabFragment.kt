/*
 * Shows a team challenge's result tab. It builds a description whose linked part opens the medal
 * rules dialog, and fills a leaderboard list. The challenge is read from the activity-shared
 * NewChallengeDetailsViewModel, and its id and selected category are passed to this fragment's own
 * ResultTabViewModel. That model's displayedLeaderboard flow then feeds the adapter. The challenge
 * is read only once, when the view is created, so later changes to the live data are not picked up
 * here.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentResultTabBinding
import com.lantedor.newArch.data.remote.models.response.TeamMedalRules
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMedalRulesDialogFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ResultTabLeaderboardAdapter
import com.lantedor.newArch.ui.createClickableSpanWithColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentResultTabBinding? = null

    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    private val resultViewModel: ResultTabViewModel by viewModels()

    /**
     * Gives the base fragment both the shared and the tab-local view model; a new list is built on
     * each access.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, resultViewModel)
    }

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResultTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resultLink = SpannableString(getString(R.string.label_result_leaderboard_tab_desc))
        // Makes the clickable part of the description open the medal rules dialog
        requireContext().createClickableSpanWithColor(
            resultLink,
            key = getString(R.string.label_result_leaderboard_tab_desc_clickable),
            color = R.color.peachy_pink,
            isUnderlined = true
        ) {
            // Copied into an ArrayList because the dialog factory takes that type; a missing
            // challenge or null rules give an empty list, so no dialog opens.
            val medalRules =
                ArrayList(viewModel.challengeLiveData.value?.challenge?.teamMedalRules.orEmpty())
            if (medalRules.isNotEmpty()) showTeamMedalRulesDialog(medalRules)
        }
        binding.tvDesc.text = resultLink
        // Falls back to 0 when the challenge, team challenge, grouping or selected group is null;
        // the adapter receives this id.
        val selectedGroupId =
            viewModel.challengeLiveData.value?.challenge?.teamChallenge?.grouping?.selectedGroup?.id
                ?: 0
        val adapter = ResultTabLeaderboardAdapter(selectedGroupId)
        binding.rvLeaderboard.adapter = adapter
        // The leaderboard is fetched for the loaded challenge and the user's category, if any.
        viewModel.challengeLiveData.value?.challenge?.let { challenge ->
            resultViewModel.setChallengeId(challenge.id)
            // Passes null when the user has no selected category.
            resultViewModel.setCategoryId(challenge.selectedCategory?.id)
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Each emitted result is handed to the adapter in turn.
            resultViewModel.displayedLeaderboard.collect { result ->
                adapter.submitData(result)
            }
        }
    }

    private fun showTeamMedalRulesDialog(medalRules: ArrayList<TeamMedalRules>) {
        val dialogFragment = TeamMedalRulesDialogFragment.newInstance(medalRules)
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        dialogFragment.show(childFragmentManager)
    }
}
