/*
 * Shows a paged list of the user's rewards in one of two modes, history or claimed, chosen by a
 * launch argument. onViewCreated reads the mode and a FilterState from the arguments, builds the
 * adapter and scroll listener, subscribes only to the view model streams for that mode, then
 * requests page 1. Success events append rewards to RewardsAdapter, loading events toggle the
 * shared isLoading flag that gates the next-page request, and empty-state events swap the list for
 * the empty view. Tapping a claimed reward goes through the view model to a details screen started
 * with an activity-result launcher, and the reward it returns updates the adapter.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.databinding.FragmentActivRewardMyVoucherItemBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class ActivRewardMyVoucherItemFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentActivRewardMyVoucherItemBinding

    /**
     * Set from EXTRA_HISTORY in onViewCreated; it decides which streams are observed and which
     * request loadRewards sends, so it must be set before initObservers and loadRewards run.
     */
    private var isHistory: Boolean = false

    var listener: RewardClickListener? = null
    private lateinit var adapter: RewardsAdapter

    /**
     * Replaced from EXTRA_FILTER in onViewCreated and by updateData; every request built in
     * loadRewards reads its fields.
     */
    private var filterState: FilterState = FilterState()

    protected val viewModel: ActivRewardNewMyVoucherViewModel by lazy {
        getPrivateViewModelWithParams(this, ActivRewardNewMyVoucherViewModel::class.java)
    }

    /**
     * Registered in onCreate so that registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>


    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The details screen's updated reward is read from the "EXTRA_REWARD" extra;
                    // it is null when the result has no data or no such extra, and it is passed to
                    // updateReward as is.
                    val reward: ActivRewardResponse? =
                        result.data?.getParcelableExtra("EXTRA_REWARD")
                    adapter.updateReward(reward)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentActivRewardMyVoucherItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key fall back to claimed mode.
        isHistory = arguments?.getBoolean(EXTRA_HISTORY, false) ?: false
        // With no filter argument, a default FilterState is used.
        filterState = arguments?.getParcelable(EXTRA_FILTER) ?: FilterState()

        // The adapter must exist before the observers and loadRewards use it, because both call
        // methods on this lateinit field.
        initRvList()
        initEmptyState()
        initObservers()
        loadRewards(true)
    }

    private fun initObservers() {
        if (isHistory) {
            // Only history streams are observed in history mode, so claimed-reward events never
            // reach this adapter.
            viewModel.emptyStateHistoryRewards.nonNullObserve(this) { event ->
                if (isHistory) {
                    // peekContent reads without consuming, so a redelivered value still sets
                    // visibility; the success observers use contentIfNotHandled instead, so each
                    // page is appended once.
                    val show = event.peekContent()
                    if (show) {
                        binding.emptyState.root.visibility = View.VISIBLE
                        binding.rvRewards.visibility = View.GONE
                    } else {
                        binding.emptyState.root.visibility = View.GONE
                        binding.rvRewards.visibility = View.VISIBLE
                    }
                }
            }

            viewModel.getHistoryReward.getSuccessEvent().nonNullObserve(this) { event ->
                event.contentIfNotHandled?.let {
                    // Entries without a reward object are dropped, and a null userActivRewards
                    // list adds nothing.
                    val list = it.userActivRewards?.mapNotNull { it.reward }?.toList()
                    // addList appends, so pages accumulate until loadRewards(true) clears the
                    // adapter.
                    list?.let { adapter.addList(it) }
                }
            }
            viewModel.getHistoryReward.getLoadingEvent().nonNullObserve(this) {
                val show = it.peekContent()
                if (show) {
                    // While true, the scroll listener will not request another page.
                    isLoading = true
                    adapter.showLoading()
                } else {
                    isLoading = false
                    adapter.hideLoading()
                }
            }
        } else {
            viewModel.emptyStateClaimedRewards.nonNullObserve(this) { event ->
                if (isHistory) return@nonNullObserve
                val show = event.peekContent()
                if (show) {
                    binding.emptyState.root.visibility = View.VISIBLE
                    binding.rvRewards.visibility = View.GONE
                } else {
                    binding.emptyState.root.visibility = View.GONE
                    binding.rvRewards.visibility = View.VISIBLE
                }
            }
            viewModel.getClaimedReward.getSuccessEvent().nonNullObserve(this) { event ->
                event.contentIfNotHandled?.let { rewardGroup ->
                    val list = rewardGroup.userActivRewards?.mapNotNull {
                        // Each claimed reward is tagged with the id of its owning entry before it
                        // is listed; history rewards get no such tag.
                        it.reward?.apply {
                            setUserActivRewardid(it.id)
                        }
                    }?.toList()
                    list?.let { adapter.addList(it) }
                }
            }
            viewModel.getClaimedReward.getLoadingEvent().nonNullObserve(this) {
                val show = it.peekContent()
                if (show) {
                    isLoading = true
                    adapter.showLoading()
                } else {
                    isLoading = false
                    adapter.hideLoading()
                }
            }
        }

        // Observed in both modes, but only claimed mode sets the item listener that feeds
        // viewModel.onItemClicked.
        viewModel.showReward.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // Opening details through rewardLauncher routes the returned reward to the
                // callback registered in onCreate.
                NavigationUtils.navigateToRewardDetails(requireContext(), null, it, rewardLauncher)
            }
        }
    }

    /**
     * Shared by the loading observers, loadRewards and the scroll listener. It starts true, so
     * scrolling cannot trigger a request before the first load reports its state.
     */
    var isLoading = true
    /**
     * A reset empties the adapter and asks for page 1. Otherwise page is null, and the view model
     * decides which page comes next.
     */
    private fun loadRewards(isReset: Boolean = false) {
        if (isReset) {
            adapter.updateList(listOf())
            isLoading = true
        }

        if (isHistory) {
            // valueOf needs the id to match an enum constant name exactly, or it throws
            // IllegalArgumentException; a null sortBy or id gives null.
            val sortBy = filterState.sortBy?.id?.let { RewardsSortBy.valueOf(it) }
            // Non-numeric ids become null instead of failing, so "12" gives 12 and "abc" gives
            // null.
            val categoryId = filterState.category?.id?.toIntOrNull()
            val deal = filterState.deal?.id?.let { RewardsTag.valueOf(it) }
            val countryCode = filterState.country?.id
            val stateInfo = filterState.state?.id
            val query = filterState.query.toString()
            val rewardTier = filterState.tier?.id?.toIntOrNull()

            viewModel.getHistoryReward(
                sortBy = sortBy,
                categoryId = categoryId,
                deal = deal,
                countryCode = countryCode,
                stateInfo = stateInfo,
                query = query,
                rewardTierId = rewardTier,
                page = if (isReset) 1 else null
            )
        } else {
            // Built the same way as in the history branch; the branches differ only in the view
            // model call that receives the values.
            val sortBy = filterState.sortBy?.id?.let { RewardsSortBy.valueOf(it) }
            val categoryId = filterState.category?.id?.toIntOrNull()
            val deal = filterState.deal?.id?.let { RewardsTag.valueOf(it) }
            val countryCode = filterState.country?.id
            val stateInfo = filterState.state?.id
            val query = filterState.query.toString()
            val rewardTier = filterState.tier?.id?.toIntOrNull()

            viewModel.getClaimedReward(
                sortBy = sortBy,
                categoryId = categoryId,
                deal = deal,
                countryCode = countryCode,
                stateInfo = stateInfo,
                query = query,
                rewardTierId = rewardTier,
                page = if (isReset) 1 else null
            )
        }
    }


    private fun initEmptyState() {
        // Only history mode replaces the subtitle; claimed mode keeps the layout's own text.
        if (arguments?.getBoolean(EXTRA_HISTORY, false) == true) {
            binding.emptyState.apply {
                tvSubtitle.text = "No reward history"
            }
        }
    }

    private fun initRvList() {
        adapter = RewardsAdapter(true)

        // Only claimed mode handles item taps; history rows get no listener here.
        if (arguments?.getBoolean(EXTRA_HISTORY, false) != true) {
            adapter.setListener(object : RewardsAdapter.OnItemClickListener {
                override fun onItemClicked(item: ActivRewardResponse) {
                    viewModel.onItemClicked(item)
                }
            })
        }
        val rv = binding.rvRewards
        rv.adapter = adapter
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvRewards.layoutManager = layoutManager
        // Load the next page once the end of the list is reached
        binding.rvRewards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with the first visible row at 15, 5 rows visible and 20 items in
                // total, 15 + 5 >= 20 triggers the next page. The check firstVisibleItemPosition
                // >= 0 excludes the -1 returned when no item is visible.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadRewards()
                    // Set right away so that scroll callbacks arriving before the loading event
                    // cannot send duplicate requests.
                    isLoading = true
                }
            }
        })
    }

    /**
     * A null filter keeps the current one but still reloads from page 1.
     */
    fun updateData(sideFilterState: FilterState?) {
        if (sideFilterState != null) {
            filterState = sideFilterState
        }
        loadRewards(true)
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_FILTER = "EXTRA_FILTER"
        const val EXTRA_HISTORY = "EXTRA_HISTORY"

        /**
         * Packs the mode and filter into the arguments that onViewCreated reads back.
         */
        fun getInstance(isHistory: Boolean = false, filter: FilterState): ActivRewardMyVoucherItemFragment {
            return ActivRewardMyVoucherItemFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_HISTORY, isHistory)
                    putParcelable(EXTRA_FILTER, filter)
                }
            }
        }
    }

    interface RewardClickListener {
        fun onItemClicked(item: ActivRewardResponse)
    }
}
