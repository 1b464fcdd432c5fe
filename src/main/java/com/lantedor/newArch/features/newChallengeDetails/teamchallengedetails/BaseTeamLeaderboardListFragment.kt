/*
 * Base screen for team leaderboard lists. It inflates the list layout and toolbar and shows each
 * of two filter bars according to subclass flags. It also sets paddings and margins around the
 * system bars. Tapping a global filter chip opens LeaderboardFilterDialog in the child fragment
 * manager, seeded with the subclass's current params. The dialog's result returns under the same
 * request key and goes to the subclass through handleFilterResult. Subclasses supply the two
 * flags, the params and the result handling.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.lantedor.databinding.FragmentMyTeamLeaderboardListBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterLaunch
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterState
import com.lantedor.oldArch.common.utils.ViewUtils

abstract class BaseTeamLeaderboardListFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentMyTeamLeaderboardListBinding? = null
    /**
     * Subclasses can use this, but only between onCreateView and onDestroyView, because
     * checkNotNull throws outside that window.
     */
    protected val binding: FragmentMyTeamLeaderboardListBinding get() = checkNotNull(_binding)

    private var _toolbarBinding: ToolbarChallengeBinding? = null
    protected val toolbarBinding: ToolbarChallengeBinding get() = checkNotNull(_toolbarBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyTeamLeaderboardListBinding.inflate(inflater, container, false)

        _toolbarBinding = ToolbarChallengeBinding.bind(binding.includedAppbar.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _toolbarBinding = null
        _binding = null
    }

    override fun getTopView(): View {
        return binding.includedAppbar.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutMyTeamFilter.root.isVisible = isMyTeamFilterEnabled
        binding.layoutTeamLeaderboardFilter.root.isVisible = isGlobalFilterEnabled

        // The filter bar overlays the list, so the list is pushed down by the bar's height
        if (isGlobalFilterEnabled) {
            binding.layoutTeamLeaderboardFilter.root.setBackgroundColor(Color.WHITE)
            // The height is read in a posted task because the bar has no measured height until
            // layout. _binding is checked again because the view may be destroyed before the task
            // runs.
            binding.layoutTeamLeaderboardFilter.root.post {
                val filterHeight = _binding?.layoutTeamLeaderboardFilter?.root?.height ?: return@post
                _binding?.rvLeaderboard?.let { rvLeaderboard ->
                    rvLeaderboard.updatePadding(top = filterHeight)
                }
            }
        } else if (isMyTeamFilterEnabled) {
            binding.layoutMyTeamFilter.root.setBackgroundColor(Color.WHITE)
            // This branch runs only when the global filter is off. When both flags are true, the
            // list's top padding follows the global bar alone.
            binding.layoutMyTeamFilter.root.post {
                val filterHeight = _binding?.layoutMyTeamFilter?.root?.height ?: return@post
                _binding?.rvLeaderboard?.let { rvLeaderboard ->
                    rvLeaderboard.updatePadding(top = filterHeight)
                }
            }
        }

        // Keeps the current-user row above the system bars, with a bottom margin of the bar inset
        // plus 8dp. For example, a 48px inset with 8dp converting to 16px gives a 64px margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutUser.root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = bars.bottom + ViewUtils.convertDpToPx(8)
                // Assigning layoutParams again makes the view request a new layout with the
                // changed margin.
                v.layoutParams = this
            }
            // The insets are returned unchanged, so other views in the hierarchy still receive
            // them.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvLeaderboard) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The list gets 80dp of bottom padding on top of the bar inset, so its last rows can
            // scroll past the system bar.
            val bottomPadding = bars.bottom + ViewUtils.convertDpToPx(80)
            v.updatePadding(bottom = bottomPadding)
            insets
        }

        // The key must match the one each chip passes to newInstance, and the listener sits on the
        // same child manager the dialog is shown in. Because it is tied to viewLifecycleOwner, it
        // is dropped with the view. A bundle without a filter_result parcelable is ignored.
        childFragmentManager.setFragmentResultListener(
            "FILTER_DIALOG",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val filterResult = bundle.getParcelable<LeaderboardFilterState>(
                "filter_result"
            ) ?: return@setFragmentResultListener

            handleFilterResult(filterResult)
        }

        // All four chips open the same dialog and differ only in their LeaderboardFilterLaunch
        // value. Each tap fetches fresh params from the subclass.
        binding.layoutTeamLeaderboardFilter.chipFilterTotal.setOnClickListener {
            LeaderboardFilterDialog.newInstance(
                "FILTER_DIALOG",
                LeaderboardFilterLaunch.ALL,
                getFilterParams()
            ).show(childFragmentManager)
        }

        binding.layoutTeamLeaderboardFilter.chipFilterTeam.setOnClickListener {
            LeaderboardFilterDialog.newInstance(
                "FILTER_DIALOG",
                LeaderboardFilterLaunch.TYPE,
                getFilterParams()
            ).show(childFragmentManager)
        }

        binding.layoutTeamLeaderboardFilter.chipFilterSubchallenge.setOnClickListener {
            LeaderboardFilterDialog.newInstance(
                "FILTER_DIALOG",
                LeaderboardFilterLaunch.SUBCHALLENGE,
                getFilterParams()
            ).show(childFragmentManager)
        }

        binding.layoutTeamLeaderboardFilter.chipFilterCategory.setOnClickListener {
            LeaderboardFilterDialog.newInstance(
                "FILTER_DIALOG",
                LeaderboardFilterLaunch.CATEGORY,
                getFilterParams()
            ).show(childFragmentManager)
        }
    }

    /**
     * Receives the state chosen in the dialog and is called only from the fragment result
     * listener.
     */
    abstract fun handleFilterResult(result: LeaderboardFilterState)
    /**
     * This is read on every chip tap to seed the dialog.
     */
    abstract fun getFilterParams(): LeaderboardFilterParams
    /**
     * Both flags are read only in onViewCreated, for visibility and padding, so later changes to
     * them have no effect on the current view.
     */
    abstract val isGlobalFilterEnabled: Boolean
    abstract val isMyTeamFilterEnabled: Boolean
}
