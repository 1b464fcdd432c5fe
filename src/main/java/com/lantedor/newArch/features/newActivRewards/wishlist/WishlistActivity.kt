/*
 * Shows a paged list of wishlisted rewards and hands back the rewards the user changed when the
 * screen closes. onCreate sets up the view model, adapter and observers, then loads page 1.
 * Scrolling to the end asks for the next page, unless isLoading says a load is still running; the
 * loading observer keeps that flag current. Tapping an item opens reward details through
 * rewardLauncher. Its result removes rewards that are no longer wishlisted and records each
 * changed reward in rewardChangedList, which back and toolbar navigation put into the result
 * intent before finishing.
 */
package com.lantedor.newArch.features.newActivRewards.wishlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.FragmentActivRewardWishlistBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.newActivRewards.adapters.RewardsAdapter
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class WishlistActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: FragmentActivRewardWishlistBinding
    private lateinit var adapter: RewardsAdapter

    /**
     * The callback starts disabled, so plain back behaviour applies and no result list is set.
     * rewardLauncher enables it once a changed reward comes back, so back returns the list only
     * after something changed.
     */
    private val backCallback by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                setResult()
                finish()
            }
        }
    }

    /**
     * Starts true so scroll events that arrive before the first loading event cannot start a
     * second load of page 1.
     */
    var isLoading: Boolean = true
    private val viewModel: WishlistViewModel by lazy { getViewModelWithParams(WishlistViewModel::class.java) }
    /**
     * Holds one entry per changed reward, matched by the type's equality, so a reward changed
     * twice keeps only its latest state.
     */
    private val rewardChangedList = arrayListOf<ActivRewardResponse>()
    /**
     * Reuses the launching intent as the result, so any extras it arrived with are returned
     * alongside the list.
     */
    internal fun setResult() {
        intent.putExtra(EXTRA_REWARD_LIST, rewardChangedList)
        setResult(Activity.RESULT_OK, intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = FragmentActivRewardWishlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        onBackPressedDispatcher.addCallback(backCallback)
        changeStatusBarTextColor()
        initToolbar()
        initRvList()
        initObservers()
        // Passing 1 resets the view model's currentPage, so loading always starts from the first
        // page here.
        viewModel.loadWishlist(1)
    }

    private fun initToolbar() {
        // enableEdgeToEdge draws content behind the status bar, so the app bar is padded by the
        // top system-bar inset to keep the toolbar visible.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top)
            insets
        }
        binding.toolbar.setNavigationOnClickListener {
            setResult()
            // The result is set before either path, so it is returned whether up navigation is
            // handled or the activity just finishes.
            if (!onSupportNavigateUp()) finish()
        }
    }

    private fun initObservers() {
        viewModel.getRewards.getSuccessEvent().observeEventIfNotHandled(this) {
            // Each successful page is appended to the adapter; a null reward list adds nothing.
            it.activRewards?.let { rewards -> adapter.addList(rewards) }
        }
        viewModel.getRewards.getLoadingEvent().nonNullObserve(this) {
            // Mirrors the latest loading flag so the scroll listener skips page requests while one
            // is in flight.
            isLoading = it.peekContent()
            if (it.peekContent()) adapter.showLoading() else adapter.hideLoading()
        }
        viewModel.emptyState.nonNullObserve(this) {
            if (it.peekContent()) {
                binding.emptyState.root.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            } else {
                binding.emptyState.root.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    private fun initRvList() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvList) { view, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = systemBars.bottom)
            insets
        }
        adapter = RewardsAdapter()
        adapter.listener = (object : RewardsAdapter.OnItemClickListener {
            override fun onItemClicked(item: ActivRewardResponse) {
                NavigationUtils.navigateToRewardDetails(context = this@WishlistActivity, reward = item, launcher = rewardLauncher)
            }
        })
        binding.rvList.adapter = adapter
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = manager
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(v: RecyclerView, x: Int, y: Int) {
                super.onScrolled(v, x, y)
                val childCount: Int = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                if (!isLoading) {
                    // Example: 8 children shown from position 12 with 20 items gives 20 >= 20, so
                    // the next page loads. An empty list reports position -1, which blocks the
                    // call.
                    if (childCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0)
                        // No argument keeps the view model's currentPage, which it has already
                        // advanced or set to -1 to end paging.
                        viewModel.loadWishlist()
                }
            }
        })
    }

    val rewardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val rewardChanged = data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD")
            // A reward un-wishlisted in the details screen is removed from this list at once.
            if (rewardChanged != null && !rewardChanged.isWishlisted) adapter.deleteReward(rewardChanged)
            if (rewardChanged != null) {
                backCallback.isEnabled = true
                val index = rewardChangedList.indexOf(rewardChanged)
                // Replaces the earlier entry for the same reward so the returned list holds its
                // newest state.
                if (index > -1) rewardChangedList[index] = rewardChanged
                else rewardChangedList.add(rewardChanged)
            }
        }
    }

    companion object {
        const val EXTRA_REWARD_LIST = "EXTRA_REWARD_LIST"
    }
}
