/*
 * Shows the user's wishlisted rewards in a vertical list that grows a page at a time as the user
 * scrolls, with WishlistViewModel supplying the data. Success events add rewards to the adapter.
 * Loading events toggle the adapter's loading row and the isLoading flag that gates the scroll
 * listener. The empty-state event swaps the list for the empty view. Tapping a reward opens its
 * details through rewardLauncher. A reward that comes back no longer wishlisted is removed from
 * the list, and every returned reward is collected so that going back hands the changes to the
 * caller as a RESULT_OK result.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.wishlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityActivRewardWishlistBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class WishlistActivity() : BaseNavActivityWithDagger() {

    protected val viewModel: WishlistViewModel by lazy {
        getViewModelWithParams(this, WishlistViewModel::class.java)
    }

    private lateinit var binding: ActivityActivRewardWishlistBinding
    private lateinit var adapter: RewardsAdapter

    /**
     * Holds rewards returned from the details screen during this visit, with at most one entry per
     * reward as matched by equals.
     */
    private var rewardChangedList = arrayListOf<ActivRewardResponse>()

    companion object {
        const val EXTRA_REWARD_LIST = "EXTRA_REWARD_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityActivRewardWishlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)

        initToolbar()
        initRvList()
        initObservers()
        // Loading starts from page 1; further pages come from the scroll listener.
        viewModel.loadWishlist(1)
    }

    private fun initToolbar() {
        binding.incToolbar.toolbar.title = getString(R.string.wishlist)
        binding.incToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initObservers() {
        viewModel.getRewards.getSuccessEvent().nonNullObserve(this) {
            // Each successful page goes to the adapter's addList in load order; a null reward list
            // adds nothing.
            it?.contentIfNotHandled?.let{ data->
                data.activRewards?.let { it1 -> adapter.addList(it1) }
            }

        }
        viewModel.getRewards.getLoadingEvent().nonNullObserve(this){
            // Keeps isLoading in step with the view model so that a scroll cannot request a page
            // while one is in flight.
            isLoading = it.peekContent()
            if(it.peekContent())
                adapter.showLoading()
            else
                adapter.hideLoading()
        }
        viewModel.emptyState.nonNullObserve(this){
            if(it.peekContent()){
                binding.emptyState.root.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }else{
                binding.emptyState.root.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set only when something changed; otherwise the caller gets the default
        // result and no list.
        if (rewardChangedList.isNotEmpty()) {
            intent.putExtra(EXTRA_REWARD_LIST, rewardChangedList)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    /**
     * This is registered as a property initializer, so registration happens while the activity is
     * constructed, before it reaches STARTED as the Activity Result API requires.
     */
    val rewardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val receivedReward = data?.getParcelableExtra<ActivRewardResponse>(
                    "EXTRA_REWARD"
                )

                receivedReward?.let {
                    // A reward that was un-wishlisted on the details screen no longer belongs
                    // here, so it is dropped from the list at once.
                    if (!receivedReward.isWishlisted) {
                        adapter.deleteReward(receivedReward)
                    }
                }

                // Every returned reward, wishlisted or not, is recorded so the caller can update
                // its own copy; a later change to the same reward replaces the earlier one.
                receivedReward?.let { newReward ->
                    val existingRewardIndex = rewardChangedList.indexOf(newReward)
                    if (existingRewardIndex > -1) {
                        // Reward already exists, overwrite it
                        rewardChangedList[existingRewardIndex] = newReward
                    } else {
                        // Reward does not exist, add it
                        rewardChangedList.add(newReward)
                    }
                }
            }
        }

    /**
     * While this is true, the scroll listener never asks for another page. It follows the view
     * model's loading event.
     */
    var isLoading = true

    private fun initRvList() {
        adapter = RewardsAdapter().also {
            it.setListener(object: RewardsAdapter.OnItemClickListener {
                override fun onItemClicked(item: ActivRewardResponse) {
                    NavigationUtils.navigateToRewardDetails(
                        this@WishlistActivity,
                        item,
                        rewardLauncher = rewardLauncher)
                }

            })
        }
        binding.rvList.adapter = adapter

        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvList.layoutManager = layoutManager

        // Requests the next page when the last item comes into view. For example, 5 visible rows
        // starting at position 15 of 20 give 15 + 5 = 20, which meets the total.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is laid out, so an empty list never triggers a load.
                    if (pastVisibleItems >= 0) {
                        // The call passes no page, leaving the view model to choose the next one.
                        viewModel.loadWishlist()
                    }
                }
            }
        })
    }

}
