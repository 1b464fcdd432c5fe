/*
 * Shows a paged list of rewards for one selected mall, combined with the side filters from the
 * base class. Loading the malls marks the first one selected, and that selection triggers a fresh
 * rewards request starting at page one. Picking another mall in the picker does the same. While
 * the fragment is resumed, a scroll listener asks for the next page near the bottom. The isLoading
 * flag, driven by the view model's loading events, keeps requests from overlapping.
 */
package com.lantedor.newArch.features.newActivRewards.bymall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentActivRewardByMallBinding
import com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterResultContract
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSetup
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class ActivRewardByMallFragment : BaseSearchRewardsFragment() {

    /**
     * Created on first access, which is usually addViewModels or onViewCreated, and kept for the
     * fragment's lifetime.
     */
    protected val viewModel: ActivRewardByMallViewModel by lazy {
        getPrivateViewModelWithParams(ActivRewardByMallViewModel::class.java)
    }

    private lateinit var binding: FragmentActivRewardByMallBinding

    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding = binding.incTopFilter

    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding = binding.incSideFilter

    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>
    private lateinit var searchByMallLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var adapter: RewardsAdapter

    /**
     * Starts true so the scroll listener cannot request a page before the first loading event
     * arrives.
     */
    private var isLoading: Boolean = true
    /**
     * Its id is sent with every rewards request, and null sends no mall id.
     */
    private var selectedMall: ListItem? = null
    /**
     * Shared with the picker through FilterSetup, and its isSelected flags record the current
     * choice.
     */
    var mallList: ArrayList<ListItem> = arrayListOf()

    // Loads the next page once the user scrolls close to the bottom of the container
    private val rewardsScrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Measures the gap between the last child's bottom and the visible bottom: for bottom
        // 10000, height 2000 and scrollY 6000, the gap is 2000, which is under 2500, so the next
        // page is requested.
        val view: View = binding.nsvContainer.getChildAt(binding.nsvContainer.childCount - 1)
        val diff: Int = view.bottom - (binding.nsvContainer.height + binding.nsvContainer.scrollY)
        // Scroll events fire repeatedly, so the isLoading check stops duplicate page requests
        // while one is in flight.
        if (!isLoading && diff < 2500) {
            getRewards(sideFilterState)
        }
    }

    override fun addViewModels(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires result launchers to be registered before the fragment starts, so this
        // happens in onCreate rather than in the view callbacks.
        searchByMallLauncher = registerForActivityResult(FilterResultContract()) { selected ->
            selected?.let {
                // Marks items equal to the returned one as selected and clears the flag on every
                // other item, so the next picker launch shows the new choice.
                mallList.replaceAll { mall -> mall.copy(isSelected = mall == it) }
                updateFilterByMall(it)
            }
        }
        rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The detail screen hands back the changed reward under this key, and the adapter
                // replaces its matching entry.
                val argReward: ActivRewardResponse? = it.data?.getParcelableExtra("EXTRA_REWARD")
                adapter.updateReward(argReward)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentActivRewardByMallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFilters()
        initMallList()
        initRvRewards()
        initObservers()
        // Starts the load chain: a malls success selects the first mall, which resets and fetches
        // rewards.
        viewModel.getMalls()
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only between onResume and onPause, so background scrolling
        // never triggers paging.
        binding.nsvContainer.viewTreeObserver.addOnScrollChangedListener(rewardsScrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.nsvContainer.viewTreeObserver.removeOnScrollChangedListener(rewardsScrollListener)
    }

    override fun onRefreshRewards(filterState: FilterState) {
        // Skips the refresh if the base class reports the fragment as finished; otherwise the
        // drawer is closed before the list resets.
        if (finished()) return
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        getRewards(filterState, true)
    }

    private fun getRewards(filterState: FilterState, resetPage: Boolean = false) {
        // Clearing the list and setting isLoading keeps the scroll listener from fetching a stale
        // next page during the reset.
        if (resetPage) {
            adapter.updateList(listOf())
            isLoading = true
        }
        val tier: Int? = filterState.tier?.id

        // The sort option's id is matched against enum ordinals, so id 2 picks the third entry; an
        // unknown or null id gives null.
        val rewardSortBy: RewardsSortBy? = RewardsSortBy.entries.find { it.ordinal == filterState.sortBy?.id }
        val rewardsCategory: Int? = filterState.category?.id
        // Deal ids map to RewardsTag the same way, by ordinal.
        val rewardTag: RewardsTag? = RewardsTag.entries.find { it.ordinal == filterState.deal?.id }
        val country: Int? = filterState.country?.id
        val state: Int? = filterState.state?.id

        // Page 1 restarts paging; null leaves page selection to the view model.
        viewModel.getRewards(rewardSortBy, tier, rewardsCategory, rewardTag, country, state, selectedMall?.id,
            if (resetPage) 1 else null)
    }

    private fun initFilters() {
        // Toggles the right-hand drawer and logs the tap either way.
        getTopFilterBinding().vFilterSettings.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_main_filter")
        }
    }

    override fun onTrackFilerTierEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_tier_filter")
    }

    override fun onTrackFilerCategoryEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_category_filter")
    }

    override fun onTrackFilterDealsEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_deal_filter")
    }

    override fun onTrackFilterLocationEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_location_filter")
    }

    override fun onTrackFilterTimeEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_sort_filter")
    }

    private fun initObservers() {
        // True shows the empty placeholder and hides the list; false does the reverse.
        viewModel.emptyState.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.emptyState.root.isVisible = it
            binding.rvRewards.isVisible = !it
        }

        viewModel.getRewards.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            // A null or empty page adds nothing, so existing rows stay as they are.
            if (!it.activRewards.isNullOrEmpty()) {
                adapter.addList(it.activRewards)
            }
        }
        viewModel.getRewards.getLoadingEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            // This is the only place isLoading becomes false, and it also shows or hides the
            // adapter's loading row.
            isLoading = it
            if (it) adapter.showLoading() else adapter.hideLoading()
        }

        viewModel.getMalls.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            mallList.clear()
            // The first mall starts as selected, and the rest start unselected.
            mallList.addAll(it.malls.orEmpty().mapIndexed { index, item ->
                if (index == 0)
                    ListItem(id = item.id, title = item.name, isSelected = true)
                else
                    ListItem(id = item.id, title = item.name)
            }.toMutableList())
            // With no malls, no rewards request is made and the list stays as it was.
            if (mallList.isNotEmpty()) {
                updateFilterByMall(mallList.first())
            }
        }
        // Uses plain observe with peekContent so every emission, handled or not, disables the mall
        // selector while malls are loading.
        viewModel.getMalls.getLoadingEvent().observe(viewLifecycleOwner) {
            binding.vBackground.isEnabled = !it.peekContent()
        }
    }

    private fun initRvRewards() {
        adapter = RewardsAdapter()
        adapter.listener = (object : RewardsAdapter.OnItemClickListener {
            override fun onItemClicked(item: ActivRewardResponse) {
                // Claimed rewards are passed only when the base view model holds a Success; in any
                // other state they are null.
                NavigationUtils.navigateToRewardDetails(
                    requireContext(), item,
                    userClaimedRewards = (baseSearchViewModel.userClaimed.value as? Resource.Success<*>)?.data as ActivRewardsClaimedRewards?,
                    launcher = rewardLauncher)
            }
        })
        binding.rvRewards.adapter = adapter
        binding.rvRewards.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With nested scrolling off, the outer container does the scrolling, which is why paging
        // listens to that container rather than the RecyclerView.
        ViewCompat.setNestedScrollingEnabled(binding.rvRewards, false)
    }

    private fun initMallList() {
        // Three views open the same picker, each with the current mallList and its selection
        // flags.
        binding.vBackground.setOnClickListener {
            val args: FilterSetup = FilterSetup(
                title = this.getString(R.string.activ_rewards_select_mall),
                data = mallList
            )
            searchByMallLauncher.launch(args)
        }
        binding.ivSearch.setOnClickListener {
            val args: FilterSetup = FilterSetup(
                title = this.getString(R.string.activ_rewards_select_mall),
                data = mallList
            )
            searchByMallLauncher.launch(args)
        }
        binding.ivByMall.setOnClickListener {
            val args: FilterSetup = FilterSetup(
                title = this.getString(R.string.activ_rewards_select_mall),
                data = mallList
            )
            searchByMallLauncher.launch(args)
        }
    }

    /**
     * Records the mall, shows its title in the search field, and reloads from page one with the
     * current side filters.
     */
    private fun updateFilterByMall(selected: ListItem?) {
        this.selectedMall = selected
        binding.etSearch.setText(selectedMall?.title)
        getRewards(sideFilterState, true)
    }
}
