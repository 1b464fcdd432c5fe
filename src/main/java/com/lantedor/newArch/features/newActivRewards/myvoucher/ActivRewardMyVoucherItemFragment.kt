/*
 * Shows one paged list of the user's reward vouchers: the claimed list or, when the EXTRA_HISTORY
 * argument is true, the history list. The view model is scoped to the parent fragment, so every
 * instance under that parent reads the same paging flows, empty flags and refresh signals. Paging
 * data flows from the view model into the adapter. The adapter's load-state listener writes an
 * empty flag back to the view model, and the fragment collects that flag to swap the list for the
 * empty-state view. Item taps and showReward events open reward details through rewardLauncher,
 * and an OK result that carries a reward calls refreshLists.
 */
package com.lantedor.newArch.features.newActivRewards.myvoucher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lantedor.R
import com.lantedor.databinding.FragmentActivRewardMyVoucherItemBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsLoadStateAdapter
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsPagingAdapter
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.observeEventIfNotHandled
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ActivRewardMyVoucherItemFragment : BaseNavFragmentWithDagger() {
    /**
     * Hands the shared view model to the base fragment as a list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: FragmentActivRewardMyVoucherItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * requireParentFragment throws if this fragment is not nested in another fragment, so it must
     * be hosted as a child.
     */
    private val viewModel: ActivRewardNewMyVoucherViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val baseSearchViewModel: BaseSearchRewardsViewModel by activityViewModels()

    /**
     * Read from the arguments on every access; with no arguments it falls back to false, which
     * selects the claimed list.
     */
    private val isHistory: Boolean
        get() = arguments?.getBoolean(EXTRA_HISTORY, false) ?: false

    private lateinit var rewardLauncher: ActivityResultLauncher<Intent>
    /**
     * Created with the fragment, so it outlives each view. A tap looks up the claimed reward with
     * the same id and passes null if none matches. It also passes the user's claimed data only
     * when userClaimed holds Resource.Success, and null in any other state.
     */
    private val adapter = RewardsPagingAdapter(ignoreEligibility = true,
        onItemClick = { reward ->
            val apiReward = viewModel.claimedRewards.firstOrNull { it.id == reward.id }
            val data = (baseSearchViewModel.userClaimed.value as? Resource.Success)?.data

            NavigationUtils.navigateToRewardDetails(
                requireContext(),
                reward,
                userReward = apiReward,
                userClaimedRewards = data,
                launcher = rewardLauncher
            )
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // reaches STARTED.
        rewardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // If the result carries no EXTRA_REWARD, the callback returns early, so the
                    // lists refresh only on RESULT_OK with that extra present.
                    val reward =
                        result.data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD") ?: return@registerForActivityResult
                    viewModel.refreshLists()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentActivRewardMyVoucherItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view. Removing the listener stops initRvList from adding it a
        // second time on the next view, and clearing the RecyclerView's adapter releases the old
        // view.
        adapter.removeLoadStateListener(loadStateListener)
        binding.rvRewards.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached and listened to before the observers start submitting data.
        initRvList()
        initEmptyState()
        initObservers()
    }

    private fun initObservers() {
        if (isHistory) {
            // These coroutines use viewLifecycleOwner, so they end with the view and a recreated
            // view starts a fresh set; flowWithLifecycle pauses them while below STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submitData as soon as a newer PagingData
                // arrives.
                viewModel.pagedHistoryRewards.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest {
                        adapter.submitData(it)
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isHistoryRewardsEmpty
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { isEmpty ->
                        binding.emptyState.root.isVisible = isEmpty
                        // The flag comes from loadStateListener through the view model, so it
                        // changes only after a load settles.
                        binding.rvRewards.isGone = isEmpty
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Null values are dropped, and each event triggers adapter.refresh, which reloads
                // from the paging source's first page.
                viewModel.refreshHistoryLists.filterNotNull()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectEvents {
                        adapter.refresh()
                    }
            }
        } else {
            // Same three collectors as the history branch, fed by the claimed flows instead.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pagedClaimedRewards
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest {
                        adapter.submitData(it)
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isClaimedRewardsEmpty
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { isEmpty ->
                        binding.emptyState.root.isVisible = isEmpty
                        binding.rvRewards.isGone = isEmpty
                    }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.refreshClaimedList.filterNotNull()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectEvents {
                        adapter.refresh()
                    }
            }
        }

        // Opens details with no list item, only the user reward carried by the event, plus the
        // claimed data when it is loaded.
        viewModel.showReward.observeEventIfNotHandled(viewLifecycleOwner) {
            val data =
                (baseSearchViewModel.userClaimed.value as? Resource.Success)?.data
            NavigationUtils.navigateToRewardDetails(
                requireContext(),
                null,
                userReward = it,
                userClaimedRewards = data,
                launcher = rewardLauncher
            )
        }
    }

    /**
     * Chosen once per view from isHistory; changing the argument later would not update these
     * texts.
     */
    private fun initEmptyState() {
        binding.emptyState.tvTitle.text =
            if (isHistory) getString(R.string.activ_rewards_no_history_available_title) else getString(
                R.string.activ_rewards_no_active_rewards_available_title
            )
        binding.emptyState.tvSubtitle.text =
            if (isHistory) getString(R.string.activ_rewards_no_history_available_desc) else getString(
                R.string.activ_rewards_no_active_rewards_available_desc
            )
    }

    private fun initRvList() {
        // The footer adapter renders the append load state below the items.
        binding.rvRewards.adapter = adapter.withLoadStateFooter(RewardsLoadStateAdapter())
        // Example: append is NotLoading with endOfPaginationReached true and itemCount is 0, so
        // the list reports empty. While append is Loading, or with one or more items, it reports
        // not empty.
        adapter.addLoadStateListener(loadStateListener)
    }

    // The list counts as empty once the source has no more pages and nothing was loaded.
    private val loadStateListener = { loadState: CombinedLoadStates ->
        val isListEmpty =
            loadState.source.append is LoadState.NotLoading && (loadState.source.append as LoadState.NotLoading).endOfPaginationReached && adapter.itemCount <= 0
        if (isHistory) viewModel.setHistoryRewardsEmpty(isListEmpty) else viewModel.setClaimedRewardsEmpty(
            isListEmpty
        )
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_HISTORY = "EXTRA_HISTORY"

        /**
         * With the default argument it builds the claimed-list variant.
         */
        fun getInstance(
            isHistory: Boolean = false,
        ): ActivRewardMyVoucherItemFragment {
            return ActivRewardMyVoucherItemFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_HISTORY, isHistory)
                }
            }
        }
    }

}
