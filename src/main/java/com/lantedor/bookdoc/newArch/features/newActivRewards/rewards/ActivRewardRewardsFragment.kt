/*
 * Shows a searchable, paged list of rewards with a right-hand filter drawer. onViewCreated reads
 * any filter passed in the arguments, wires the views, then asks the view model for page 1.
 * Observers on the view model append each loaded page to the adapter, switch between list and
 * empty state, and keep isLoading in step with the loading event. While the fragment is resumed, a
 * scroll listener on nsvContainer asks for more rewards near the bottom. Tapping a reward opens
 * its details through rewardLauncher, and an OK result updates that reward in the adapter.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.rewards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.FragmentActivRewardRewardsBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils

class ActivRewardRewardsFragment : BaseSearchRewardsFragment() {
    /**
     * Hands the base class this screen's single view model; reading viewModel here creates it
     * through the lazy delegate.
     */
    override fun addViewModels(): Array<out BaseViewModel?> {
        return arrayOf(viewModel)
    }

    private lateinit var binding: FragmentActivRewardRewardsBinding
    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding {
        return binding.incTopFilter
    }
    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding {
        return binding.incSideFilter
    }

    /**
     * Built on first access, not when the fragment is constructed.
     */
    protected val viewModel: ActivRewardRewardsViewModel by lazy {
        getPrivateViewModelWithParams(ActivRewardRewardsViewModel::class.java)
    }

    private lateinit var adapter: RewardsAdapter
    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts as true so the scroll listener cannot ask for another page before the first loading
     * event arrives.
     */
    private var isLoading = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivRewardRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so sideFilterState already holds the passed filter when
        // the base class sets itself up.
        initArguments()
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initFilters()
        initRvRewards()
        initObservers()
        // First load: resetPage clears the adapter and requests page 1 with the current filter.
        getRewards(sideFilterState, true)
    }

    private fun initArguments() {
        arguments?.getParcelable<FilterState>(EXTRA_FILTER)?.let {
            sideFilterState = it
            // The query only fills the search field; getRewards reads authorQuery from etSearch,
            // never from filterState.query.
            if (!sideFilterState.query.isNullOrEmpty()) {
                binding.etSearch.setText(sideFilterState.query)
            }
        }
    }

    override fun onRefreshRewards(filterState: FilterState) {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        getRewards(filterState, true)
    }

    /**
     * With resetPage the list is emptied and isLoading is raised at once, so a scroll event in the
     * gap cannot request a page for the old results. Without it, page is passed as null and the
     * view model decides which page follows.
     */
    private fun getRewards(filterState: FilterState, resetPage: Boolean = false) {
        if (resetPage) {
            adapter.updateList(listOf())
            isLoading = true
        }
        viewModel.getRewards(
            sortBy = filterState.sortBy?.id?.let {
                RewardsSortBy.valueOf(
                    it
                )
            },
            specialty = filterState.tier?.id?.toIntOrNull(),
            category = filterState.category?.id?.toIntOrNull(),
            tag = filterState.deal?.id?.let {
                // As with sorting, the deal id must match a RewardsTag constant name.
                RewardsTag.valueOf(
                    it
                )
            },
            country = filterState.country?.id,
            state = filterState.state?.id,
            authorQuery = binding.etSearch.text.toString(),
            page = if (resetPage) 1 else null,
            isFeatured = filterState.featured ?: false
        )
    }

    private fun initFilters() {
        getTopFilterBinding().vFilterSettings.setOnClickListener {

            // One button both opens and closes the drawer, depending on its current state.
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT))
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            else
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_main_filter")
        }

        binding.ivSearch.setOnClickListener {
            // A search reloads from page 1 with the current side filter and whatever text is in
            // etSearch.
            onRefreshRewards(sideFilterState)
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__ar_rewards_search", bundleOf(
                    "search_string" to binding.etSearch.text.toString()
                )
            )
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the field holds at least one character.
                binding.ivClearText.isVisible = s?.isNotEmpty() == true
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.ivClearText.setOnClickListener {
            // Clearing the text does not reload; the list changes only on the next search or
            // filter refresh.
            binding.etSearch.setText("")
        }
    }

    private fun initToolbar() {
        // Pads the toolbar top by the status/system bar height, measured even if the bars are
        // hidden, so the padding does not shift when they toggle.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }
        // The drawer title gets the same top inset so it is not drawn under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.incSideFilter.tvTitle) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun initObservers() {
        viewModel.emptyState.nonNullObserve(this) {
            // peekContent reads the flag without consuming it, so the list/empty visibility is
            // applied on every emission, including re-delivery.
            if (it.peekContent()) {
                binding.emptyState.root.visibility = View.VISIBLE
                binding.rvRewards.visibility = View.GONE
            } else {
                binding.emptyState.root.visibility = View.GONE
                binding.rvRewards.visibility = View.VISIBLE
            }
        }
        // getContentIfNotHandled returns the response only once, so a page is appended a single
        // time even if the event is delivered again; a null or empty reward list adds nothing.
        viewModel.getRewards.getSuccessEvent().nonNullObserve(this) { event ->
            event?.getContentIfNotHandled()?.let { response ->
                response.activRewards?.takeIf { it.isNotEmpty() }
                    ?.let {
                        adapter.addList(it)
                    }
            }
        }
        viewModel.getRewards.getLoadingEvent()
            .nonNullObserve(this) {
                // This flag gates the scroll listener, so only one page request runs at a time.
                if (it.peekContent()) {
                    isLoading = true
                    adapter.showLoading()
                } else {
                    isLoading = false
                    adapter.hideLoading()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // reaches the started state.
        rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activRewardResponse = result.data?.getParcelableExtra<ActivRewardResponse>(
                    "EXTRA_REWARD")
                // The reward returned under "EXTRA_REWARD" is passed to the adapter as is, even
                // when the result carried none.
                adapter.updateReward(activRewardResponse)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.nsvContainer) {
            // Attached in onResume and removed in onPause, so only one copy of the listener is
            // active and none fire while the screen is hidden.
            viewTreeObserver.addOnScrollChangedListener(rewardsScrollListener)
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding.nsvContainer) {
            viewTreeObserver.removeOnScrollChangedListener(rewardsScrollListener)
        }
    }

    // Loads the next page once the scroll position gets within 3500px of the bottom
    private val rewardsScrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Example: last child bottom 10000, height 2000, scrollY 5000 gives diff 10000 - 7000 =
        // 3000, which is under 3500, so the next page loads if nothing is loading.
        val view = binding.nsvContainer
        val diff = view.getChildAt(view.childCount - 1)
            .bottom - (view.height + view.scrollY)
        if (!isLoading && diff < 3500) {
            getRewards(sideFilterState)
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
        binding.rvRewards.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The RecyclerView does not scroll on its own; scrolling happens in nsvContainer, which is
        // why paging watches that view.
        binding.rvRewards.isNestedScrollingEnabled = false
    }

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"
        /**
         * A null filter is still stored; initArguments then finds nothing and leaves the inherited
         * sideFilterState unchanged.
         */
        fun newInstance(sideFilterState: FilterState? = null): ActivRewardRewardsFragment {
            val fragment = ActivRewardRewardsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FILTER, sideFilterState)
            fragment.arguments = bundle
            return fragment
        }
    }
}
