/*
 * Shows a bottom sheet where the user picks a leaderboard type, a sub-challenge and a category,
 * then returns the choice to the caller as a fragment result. The request key, launch mode and
 * launch params travel in the arguments bundle. onViewCreated seeds LeaderboardFilterViewModel
 * from the params and wires three adapters whose click handlers push selections into it. It also
 * collects the view model's combined flows through LeaderboardFilterStateCollector, which redraws
 * the sections. Apply sends viewModel.getResult() under the request key, and Reset asks the view
 * model for the defaults of the current launch mode.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.BottomSheetLeaderboardFilterBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.LeaderboardFilterAdapter
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.utils.Logger.Companion.d
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LeaderboardFilterDialog : BaseBottomSheetDialogWithDagger() {
    companion object {
        const val TAG = "LeaderboardFilterDialog"

        const val EXTRA_FILTER_RESULT = "filter_result"

        private const val EXTRA_REQUEST_KEY = "request_key"
        private const val EXTRA_FILTER_LAUNCH = "filter_launch"
        private const val EXTRA_FILTER_PARAMS = "filter_params"

        /**
         * A null filterLaunch is stored as-is and later read back as LeaderboardFilterLaunch.ALL
         * by launchMode.
         */
        fun newInstance(
            requestKey: String,
            filterLaunch: LeaderboardFilterLaunch?,
            filterParams: LeaderboardFilterParams
        ) = LeaderboardFilterDialog().apply {
            arguments = bundleOf(
                EXTRA_REQUEST_KEY to requestKey,
                EXTRA_FILTER_LAUNCH to filterLaunch,
                EXTRA_FILTER_PARAMS to filterParams
            )
        }
    }

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: BottomSheetLeaderboardFilterBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, and
     * LeaderboardFilterStateCollector reads it on every emission.
     */
    internal val binding get() = _binding!!

    private val viewModel: LeaderboardFilterViewModel by viewModels()

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * Uses TAG as the fragment tag, so callers can find the shown dialog with
     * findFragmentByTag(TAG).
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    private val requestKey: String? get() = arguments?.getString(EXTRA_REQUEST_KEY)
    /**
     * Falls back to ALL when arguments are null or the launch entry is missing, as happens when
     * newInstance was given a null filterLaunch.
     */
    internal val launchMode: LeaderboardFilterLaunch
        get() = (arguments?.getParcelable(EXTRA_FILTER_LAUNCH) ?: LeaderboardFilterLaunch.ALL)
    internal val launchParams: LeaderboardFilterParams? get() = arguments?.getParcelable(EXTRA_FILTER_PARAMS)

    /**
     * Option ids are enum ordinals, matching how the collector builds these items. A click maps
     * back to an entry by ordinal, and the enum is chosen by the initial state's type in the
     * launch args. An id with no matching ordinal, or missing launch params, makes the click do
     * nothing.
     */
    internal val leaderboardTypeAdapter: LeaderboardFilterAdapter by lazy {
        LeaderboardFilterAdapter {
            val optionId = it.id
            d(TAG, "leaderboardType, onOptionClicked, optionId = $optionId")

            when (val selectedType = launchParams?.initialState) {
                is GlobalLeaderboardFilterState -> {
                    val matchingType = TeamLeaderboardTabType.entries.find { it.ordinal == optionId }
                    if (matchingType != null) {
                        d(TAG, "leaderboardType, onOptionClicked, matchingType = $matchingType")
                        viewModel.setTeamLeaderboardType(matchingType)
                    }
                }

                is TeamLeaderboardFilterState -> {
                    val matchingType = TeamProgressLeaderboardType.entries.find { it.ordinal == optionId }
                    if (matchingType != null) {
                        d(TAG, "leaderboardType, onOptionClicked, matchingType = $matchingType")
                        viewModel.setTeamLeaderboardProgressType(matchingType)
                    }
                }

                null -> Unit
            }
        }
    }

    /**
     * Items are disabled when their round has not started (has_started is not true in the
     * collector). A click on one shows a toast and leaves the selection unchanged.
     */
    internal val subChallengeAdapter: LeaderboardFilterAdapter by lazy {
        LeaderboardFilterAdapter {
            val optionId = it.id
            d(TAG, "subChallenge, onOptionClicked, optionId = $optionId")

            if (it.isEnabled) viewModel.setSelectedSubChallengeId(optionId)
            else Toast.makeText(requireContext(), "This round hasn't started yet.", Toast.LENGTH_SHORT).show()
        }
    }

    internal val categoryAdapter: LeaderboardFilterAdapter by lazy {
        // Passes the launch params' myCategoryId to the adapter, or null when the params are
        // absent.
        LeaderboardFilterAdapter(launchParams?.myCategoryId) {
            val optionId = it.id
            d(TAG, "category, onOptionClicked, optionId = $optionId")
            viewModel.setSelectedCategoryId(optionId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLeaderboardFilterBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied to a local val because the property re-reads arguments on each access, which
        // blocks a smart cast. Without params the view model is never initialized.
        val launchParams = launchParams
        if (launchParams != null) {
            viewModel.initialize(launchParams.initialState, launchParams.subChallenges, launchParams.categoryOptions)
        }

        // Runs once the sheet is shown. It forces the expanded state and turns off
        // fit-to-contents, and with skipCollapsed a downward drag dismisses the sheet instead of
        // stopping at peek height.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            val behavior = bottomSheetDialog.behavior

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = false
            behavior.skipCollapsed = true

            val sheetContainer = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // Stretches the material sheet container to MATCH_PARENT so the expanded sheet fills
            // the full height.
            sheetContainer?.let { sheet ->
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = layoutParams
            }
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnReset.setOnClickListener {
            viewModel.resetToDefault(launchMode)
        }

        binding.btnApply.setOnClickListener {
            val requestKey = requestKey

            // With no request key the result is dropped, but the dialog still dismisses.
            if (requestKey != null) {
                // getResult must return a Parcelable, because the cast below throws
                // ClassCastException otherwise.
                val result = viewModel.getResult()

                setFragmentResult(requestKey, bundleOf(
                    EXTRA_FILTER_RESULT to result as Parcelable
                ))
            }

            dismiss()
        }

        // All three lists get the same vertical spacing between items.
        binding.rvSection1Content.addItemDecoration(VerticalMarginItemDecorator(8))
        binding.rvSection2Content.addItemDecoration(VerticalMarginItemDecorator(8))
        binding.rvSection3Content.addItemDecoration(VerticalMarginItemDecorator(8))

        // Set each recycler view adapter.
        binding.rvSection1Content.adapter = leaderboardTypeAdapter
        binding.rvSection2Content.adapter = subChallengeAdapter
        binding.rvSection3Content.adapter = categoryAdapter

        // Info: Observe the filter state flow.
        lifecycleScope.launch {
            // combine waits until each of the three flows has emitted once, then re-emits on any
            // change. flowWithLifecycle stops collection below STARTED and restarts it on return,
            // so the collector replays the latest snapshot each time.
            combine(
                viewModel.subChallenges,
                viewModel.categoryOptions,
                viewModel.filterState
            ) { subChallengeOptions, categoryOptions, state ->
                Triple(subChallengeOptions, categoryOptions, state)
            }
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect(LeaderboardFilterStateCollector(this@LeaderboardFilterDialog))
        }
    }
}
