/*
 * Shows a paged list of rewards that the user narrows with a search box and a right-side filter
 * drawer, and renders the paging data the view model emits. onViewCreated first applies the
 * optional FilterState argument, then lets the base class set up, wires the controls, attaches the
 * paging adapter, starts the observers and finally pushes the starting filter to the view model.
 * Each refresh copies the current search text into the filter state before handing it over. A
 * load-state listener decides whether the list or the empty state is shown, and a detail screen
 * that returns a reward triggers a reload.
 */
package com.lantedor.newArch.features.newActivRewards.rewards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lantedor.databinding.FragmentActivRewardRewardsBinding
import com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsLoadStateAdapter
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsPagingAdapter
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ActivRewardRewardsFragment: BaseSearchRewardsFragment() {

    /**
     * Reading viewModel here creates it through its lazy delegate if that has not happened yet.
     */
    override fun addViewModels(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    /**
     * Holds a value only from onCreateView until onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentActivRewardRewardsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivRewardRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, and initRvRewards adds the
        // listener again on every new view, so it must be removed here or the listeners would pile
        // up.
        adapter.removeLoadStateListener(loadStateListener)
        _binding = null
    }

    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding = binding.incTopFilter

    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding = binding.incSideFilter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated so sideFilterState already holds the argument value
        // during base setup; it also needs the binding created in onCreateView.
        initArguments()
        super.onViewCreated(view, savedInstanceState)
        initFilters()
        initRvRewards()
        initObservers()
        // The first load uses sideFilterState as stored, query included, rather than reading the
        // query from the search field.
        viewModel.setFilterState(sideFilterState)
    }

    private fun initArguments() {
        // A missing argument, or the null that newInstance stores by default, leaves
        // sideFilterState unchanged.
        arguments?.getParcelable<FilterState>(EXTRA_FILTER)?.let {
            sideFilterState = it
            if (!sideFilterState.query.isNullOrEmpty()) {
                binding.etSearch.setText(sideFilterState.query)
            }
        }
    }
    override fun onRefreshRewards(filterState: FilterState) {
        // Does nothing once finished() reports true.
        if (finished()) return
        with(binding) {
            drawerLayout.closeDrawer(Gravity.RIGHT)
            val query = etSearch.text?.toString()
            // The search field text replaces the query from filterState, so an empty field sends
            // "" rather than the stored query.
            viewModel.setFilterState(filterState.copy(query = query))
        }
    }
    /**
     * Created with the fragment, so requireContext is only evaluated on click; claimed rewards are
     * passed only when userClaimed holds a Success, otherwise null.
     */
    private val adapter: RewardsPagingAdapter = RewardsPagingAdapter { reward ->
        NavigationUtils.navigateToRewardDetails(
            requireContext(), reward, launcher = rewardLauncher,
            userClaimedRewards = baseSearchViewModel.userClaimed.value.let { (it as? Resource.Success)?.data }
        )
    }
    private fun initFilters() {
        // Each tap toggles the right drawer and logs one analytics event.
        getTopFilterBinding().vFilterSettings.setOnClickListener {
            with(binding.drawerLayout) {
                if (isDrawerOpen(Gravity.RIGHT)) {
                    closeDrawer(Gravity.RIGHT)
                } else {
                    openDrawer(Gravity.RIGHT)
                }
            }
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_main_filter")
        }
        binding.ivSearch.setOnClickListener {
            // Search re-applies the current side filter together with the typed text.
            onRefreshRewards(sideFilterState)
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_search", Bundle().apply {
                    putString("search_string", binding.etSearch.text.toString())
                })
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field has text.
                binding.ivClearText.isVisible = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.ivClearText.setOnClickListener {
            // Clearing the text first means the following refresh sends an empty query.
            binding.etSearch.setText("")
            onRefreshRewards(sideFilterState)
        }
    }

    override fun onTrackFilterTimeEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_rewards_sort_filter")
    }

    override fun onTrackFilerTierEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_rewards_tier_filter")
    }

    override fun onTrackFilerCategoryEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_rewards_category_filter")
    }

    override fun onTrackFilterDealsEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_rewards_deal_filter")
    }

    override fun onTrackFilterLocationEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_rewards_location_filter")
    }
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons an unfinished submitData when newer PagingData arrives, and
            // flowWithLifecycle pauses collection while the view is below STARTED.
            viewModel.pagedRewards.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRewardsVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // The empty state and the list are shown exclusively: exactly one of them is
                // visible.
                binding.emptyState.root.isVisible = !it
                binding.rvRewards.isVisible = it
            }
        }
    }

    private var rewardLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // starts; the field stays null until then.
        rewardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The list reloads only for RESULT_OK with an EXTRA_REWARD extra present; any
                    // other result is ignored.
                    result.data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD")
                        ?.let {
                            adapter.refresh()
                        }
                }
            }
    }

    private fun initRvRewards() {
        // Bottom padding is the system-bar bottom inset plus 8dp, e.g. a 48px bar gives 48 plus
        // the pixel size of 8dp, so the last item clears the bar; the insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvRewards) { view, insets ->
            val bottom =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()) .bottom + ViewUtils.convertDpToPx(8)
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottom)
            insets
        }
        // This listener feeds setRewardsVisible, which drives the isRewardsVisible observer above.
        adapter.addLoadStateListener(loadStateListener)
        // The footer adapter renders the append load state below the last item.
        binding.rvRewards.adapter = adapter.withLoadStateFooter(footer = RewardsLoadStateAdapter())
    }

    // Rewards are hidden only when paging has reached the end without loading any item.
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        viewModel.setRewardsVisible(((it.source.append as? LoadState.NotLoading)?.endOfPaginationReached != true ||
                adapter.itemCount > 0))
    }

    /**
     * Created on first access, which can be addViewModels or initObservers, whichever runs first.
     */
    private val viewModel: ActivRewardRewardsViewModel by lazy {
        getPrivateViewModelWithParams(ActivRewardRewardsViewModel::class.java)
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"

        /**
         * With the default null, initArguments finds no filter and keeps whatever sideFilterState
         * the base class starts with.
         */
        fun newInstance(
            sideFilterState: FilterState? = null
        ) = ActivRewardRewardsFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(EXTRA_FILTER, sideFilterState)
            }
        }
    }
}
