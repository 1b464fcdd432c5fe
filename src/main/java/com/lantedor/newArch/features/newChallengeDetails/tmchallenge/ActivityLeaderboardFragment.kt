/*
 * Shows a tabbed leaderboard for the challenge held in the activity-scoped view model. Each time
 * the challenge emits, the fragment builds a tab adapter from the challenge id, the point types
 * whose leaderboard is enabled and the bonus-points flag. It then sets that adapter on the view
 * pager and uses TabLayoutMediator to take tab titles from the adapter's labels. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.databinding.FragmentActivityLeaderboardBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.google.android.material.tabs.TabLayoutMediator

class ActivityLeaderboardFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentActivityLeaderboardBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type gets
     * the same instance and the same challenge data.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentActivityLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while binding is still non-null; after the next line, reading
        // binding would throw.
        binding.viewpager.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ignoring visibility keeps the bottom padding at the bar height even when the bars are
        // hidden; returning insets unconsumed leaves them for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarInsets = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            v.updatePadding(bottom = systemBarInsets.bottom)
            insets
        }
        // Every emission replaces the adapter and attaches a new mediator, so the tabs are rebuilt
        // from scratch each time.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            val challengeId = it.challenge?.id
            // A null challenge gives a null id and an empty list, which leaves only the "all" tab.
            val pointTypes = it.challenge?.pointsChallenge?.pointTypes.orEmpty()
                .filter { type -> type.enableLeaderboard == true }
            val hasBonusPoints = it.challenge?.pointsChallenge?.hasBonusPoints
            val adapter = ActivityLeaderboardTabAdapter(
                fragment = this,
                challengeId = challengeId,
                pointTypes = pointTypes,
                hasBonusPoints = hasBonusPoints,
            )
            binding.viewpager.adapter = adapter
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                tab.text = adapter.getLabel(position)
            }.attach()
        }
    }

}
