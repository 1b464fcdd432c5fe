/*
 * Shows a paged list of rewards for one chosen mall, narrowed further by the side-drawer filters.
 * Opening the view asks the view model for malls. The mall observer selects the first mall, and
 * updateFilterByMall then starts a fresh rewards fetch from page 1. Each successful rewards page
 * is appended to the adapter, and the scroll listener asks for the next page near the bottom once
 * isLoading is false. The mall picker and reward details screens report back through launchers
 * registered in onCreate, since registerForActivityResult must run before the fragment is started.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.bymall

import android.app.Activity
import android.content.Context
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
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentActivRewardByMallBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils

class ActivRewardByMallFragment : BaseSearchRewardsFragment() {

    private lateinit var binding: FragmentActivRewardByMallBinding
    protected val viewModel: ActivRewardByMallViewModel by lazy {
        getPrivateViewModelWithParams(ActivRewardByMallViewModel::class.java)
    }
    private lateinit var adapter: RewardsAdapter
    /**
     * Starts true so the scroll listener cannot request a page before the first loading event
     * arrives. After that it follows the rewards loading events and is forced back to true on
     * every fresh fetch.
     */
    private var isLoading = true
    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>
    private lateinit var searchByMallLauncher: ActivityResultLauncher<Intent>
    /**
     * Its id, converted with toIntOrNull, goes into every rewards request. It stays null until
     * malls load or a mall is picked.
     */
    private var selectedMall: ListItem? = null
    /**
     * Sent whole to the picker screen as EXTRA_DATA. The isSelected flags on its items carry the
     * current choice into that screen.
     */
    var mallList: ArrayList<ListItem> = arrayListOf()

    override fun addViewModels(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On RESULT_OK with a returned mall, only the item that equals the returned one (== calls
        // equals) stays selected, and rewards are fetched again from page 1. Any other result, or
        // a missing extra, changes nothing.
        searchByMallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val intent: Intent? = result.data
                    intent?.getParcelableExtra<ListItem>("EXTRA_RESULT")?.let { mall ->
                        mallList.forEach { listItem ->
                            listItem.isSelected = listItem == mall
                        }
                        updateFilterByMall(selected = mall)
                    }
                }
            }
        }

        // The reward returned by the details screen, possibly null, is handed to the adapter so
        // the list can show its edited state.
        rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val intent: Intent? = result.data
                    adapter.updateReward(intent?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD"))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivRewardByMallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding {
        return binding.incTopFilter
    }

    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding {
        return binding.incSideFilter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initFilters()
        initMallList()
        initRvRewards()
        initObservers()
        // No rewards request is made here; the first one comes from the mall success observer once
        // a first mall exists.
        viewModel.getMalls()
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onPause, so scrolling only loads pages while the
        // fragment is resumed and the listener is never registered twice.
        binding.nsvContainer.viewTreeObserver.addOnScrollChangedListener(rewardsScrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.nsvContainer.viewTreeObserver.removeOnScrollChangedListener(rewardsScrollListener)
    }

    // Loads the next page once the scroll position gets close to the bottom of the content
    private val rewardsScrollListener = ViewTreeObserver.OnScrollChangedListener {
        // diff is how far the last child's bottom lies below the visible bottom. For example, a
        // bottom of 10000, a height of 2000 and a scrollY of 6000 give 2000, which is under 2500,
        // so the next page is requested with the current filters.
        val containerHeight = binding.nsvContainer.height
        val diff = binding.nsvContainer.getChildAt(
            binding.nsvContainer.childCount - 1
        ).bottom - (containerHeight + binding.nsvContainer.scrollY)
        if (isLoading.not() && diff < 2500) {
            getRewards(sideFilterState)
        }
    }

    override fun onRefreshRewards(filterState: FilterState) {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        getRewards(filterState, isNewGet = true)
    }

    /**
     * A fresh fetch empties the adapter, blocks paging and sends page 1. Otherwise page is null
     * and paging is left to the view model. sortBy and deal ids go through valueOf, which throws
     * for any name that is not an enum constant. Tier and category use toIntOrNull, which yields
     * null for non-numeric ids.
     */
    private fun getRewards(sideFilterState: FilterState, isNewGet: Boolean = false) {
        if (isNewGet) {
            adapter.updateList(emptyList())
            isLoading = true
        }
        viewModel.getRewards(
            sortBy = sideFilterState.sortBy?.id?.let { RewardsSortBy.valueOf(it) },
            tier = sideFilterState.tier?.id?.toIntOrNull(),
            category = sideFilterState.category?.id?.toIntOrNull(),
            dealType = sideFilterState.deal?.id?.let { RewardsTag.valueOf(it) },
            country = sideFilterState.country?.id,
            state = sideFilterState.state?.id,
            malls = selectedMall?.id?.toIntOrNull(),
            page = if (isNewGet) 1 else null
        )
    }

    private fun initFilters() {
        // Each tap toggles the right-hand drawer and logs the same analytics event, whether it
        // opens or closes.
        topFilterBinding.vFilterSettings.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_bm_main_filter")
        }
        // Closes the drawer and refetches from page 1 with the current side filters.
        binding.ivSearch.setOnClickListener {
            onRefreshRewards(sideFilterState)
        }
    }

    private fun initToolbar() {
        // Pads the toolbar and the drawer title down by the system bars' top inset. The insets are
        // returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.incSideFilter.tvTitle) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initObservers() {
        // Each event is handled once and switches between the empty-state view and the list.
        viewModel.emptyState.nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let { isEmpty ->
                when (isEmpty) {
                    true -> {
                        binding.emptyState.root.visibility = View.VISIBLE
                        binding.rvRewards.visibility = View.GONE
                    }
                    false -> {
                        binding.emptyState.root.visibility = View.GONE
                        binding.rvRewards.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Pages are appended, never replaced; a null or empty page adds nothing.
        viewModel.getRewards.getSuccessEvent().nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let { data ->
                if (data.activRewards.isNullOrEmpty().not()) {
                    adapter.addList(data.activRewards)
                }
            }
        }

        // peekContent is used so the loading state is applied even after the event was consumed;
        // this is what opens and closes the paging gate in the scroll listener.
        viewModel.getRewards.getLoadingEvent().nonNullObserve(this) { isLoadingEvent ->
            if (isLoadingEvent.peekContent()) {
                isLoading = true
                adapter.showLoading()
            } else {
                isLoading = false
                adapter.hideLoading()
            }
        }

        // Rebuilds mallList from the response. The first mall is marked default and selected and
        // triggers a fetch. If malls is null or empty, mallList ends up empty, selectedMall keeps
        // its old value and no rewards request is made here.
        viewModel.getMalls.getSuccessEvent().nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let { data ->
                mallList.clear()
                data.malls?.let { malls ->
                    val items = malls.map {
                        ListItem(
                            title = it.name,
                            id = it.id.toString()
                        )
                    }
                    items.firstOrNull()?.let { firstItem ->
                        firstItem.apply {
                            isDefault = true
                            isSelected = true
                        }
                        mallList.addAll(items)
                        updateFilterByMall(selected = firstItem)
                    }
                }
            }
        }
        // The mall picker view cannot be tapped while malls are loading.
        viewModel.getMalls.getLoadingEvent().nonNullObserve(this) { isLoading ->
            binding.vBackground.isEnabled = isLoading.peekContent().not()
        }
    }

    private fun initRvRewards() {
        adapter = RewardsAdapter()
        adapter.setListener(object : RewardsAdapter.OnItemClickListener {
            override fun onItemClicked(item: ActivRewardResponse) {
                NavigationUtils.navigateToRewardDetails(requireContext(), item, launcher = rewardLauncher)
            }
        })
        binding.rvRewards.adapter = adapter
        binding.rvRewards.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list scrolls as part of the NestedScrollView, so paging listens to nsvContainer
        // rather than to the RecyclerView.
        binding.rvRewards.isNestedScrollingEnabled = false
    }

    private fun initMallList() {
        // Opens the picker with a title and the current mallList; the choice comes back through
        // searchByMallLauncher.
        binding.vBackground.setOnClickListener {
            val intent = Intent(activity as Context, FilterSelectListActivity::class.java)
            intent.putExtra("EXTRA_TITLE", getString(R.string.activ_rewards_select_mall))
            intent.putParcelableArrayListExtra("EXTRA_DATA", mallList)
            searchByMallLauncher.launch(intent)
        }
    }

    /**
     * Keeps the choice, shows its title in the search field and restarts the list from page 1.
     */
    private fun updateFilterByMall(selected: ListItem) {
        selectedMall = selected
        binding.etSearch.text = selectedMall?.title
        getRewards(sideFilterState, isNewGet = true)
    }
}
