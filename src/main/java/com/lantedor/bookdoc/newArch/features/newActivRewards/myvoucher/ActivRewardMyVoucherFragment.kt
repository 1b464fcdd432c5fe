/*
 * Shows the user's vouchers in two swipeable tabs, claimed rewards and history, with a search
 * field and a right-hand filter drawer. The result launcher is registered in onCreate, and the tab
 * adapter is built in onViewCreated before the first refresh. Search and filter changes flow
 * through onRefreshRewards, which copies the search text into the filter state and hands it to the
 * shared tab adapter. Item clicks from the pages go to the view model. A wishlist screen can
 * return an updated reward list, which is pushed back into the adapter.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher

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
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentActivRewardMyVoucherBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.wishlist.WishlistActivity
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ActivRewardMyVoucherFragment : BaseSearchRewardsFragment() {

    private lateinit var binding: FragmentActivRewardMyVoucherBinding

    private lateinit var tabsAdapter: MyVoucherTabAdapter

    /**
     * Lazily created on first access, which can happen through addViewModels or through a tab item
     * click.
     */
    protected val viewModel by lazy {
        getPrivateViewModelWithParams(this, ActivRewardNewMyVoucherViewModel::class.java)
    }

    /**
     * Stays null until onCreate registers it, so the wishlist click uses a safe call.
     */
    private var wishlistLauncher: ActivityResultLauncher<Intent>? = null


    override fun addViewModels(): Array<BaseViewModel> = arrayOf(
        viewModel
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivRewardMyVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API rejects registering
        // once the fragment is past its created state.
        wishlistLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This is null if the result has no intent or lacks the extra, and it is passed on
                // unchanged.
                val updatedRewards =
                    result.data?.getParcelableArrayListExtra<ActivRewardResponse>(
                        "EXTRA_REWARD_LIST"
                    )

                // Relies on tabsAdapter having been set by initTabs; results with any code other
                // than RESULT_OK are ignored.
                tabsAdapter.modifyClaimedRewards(updatedRewards)
            }
        }
    }


    override fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding = binding.incTopFilter

    override fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding =
        binding.incSideFilter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initFilters()
        // initTabs must run before the refresh below, because onRefreshRewards writes to
        // tabsAdapter.
        initTabs()
        initWishlist()

        onRefreshRewards(getSideFilterState())
    }


    /**
     * The passed FilterState is changed in place: if the field holds "gym", its query becomes
     * "gym" before the adapter receives it.
     */
    override fun onRefreshRewards(filterState: FilterState) {
        // Closing the drawer here means applying the side filter also dismisses it.
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        filterState.query = binding.etSearch.text.toString()

        tabsAdapter.filterState = filterState
    }


    private fun initWishlist() {
        binding.ivWishlist.setOnClickListener {
            // WishlistActivity's result comes back to the callback registered in onCreate.
            wishlistLauncher?.launch(
                Intent(requireContext(), WishlistActivity::class.java)
            )

            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_mv_wishlist")
        }
    }


    private fun initFilters() {
        getTopFilterBinding().vFilterSettings.setOnClickListener {
            // Toggles the right-hand drawer: one tap opens it, the next closes it.
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) binding.drawerLayout.closeDrawer(
                Gravity.RIGHT
            )
            else binding.drawerLayout.openDrawer(Gravity.RIGHT)

            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_mv_main_filter")
        }

        // Search only runs on this tap; typing alone never refreshes the rewards.
        binding.ivSearch.setOnClickListener {
            onRefreshRewards(getSideFilterState())
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent(
                    "custom__ar_mv_search",
                    bundleOf(Pair("search_string", binding.etSearch.text.toString()))
                )
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field has text.
                binding.ivClearText.visibility =
                    if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        binding.ivClearText.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the clear icon, but it does not
            // refresh the rewards.
            binding.etSearch.setText("")
        }
    }


    private fun initTabs() {
        tabsAdapter = MyVoucherTabAdapter(this)
        // Pages report item taps through this listener, so every click ends in
        // viewModel.onItemClicked.
        tabsAdapter.listener = object : ActivRewardMyVoucherItemFragment.RewardClickListener {
            override fun onItemClicked(item: ActivRewardResponse) {
                viewModel.onItemClicked(item)
            }
        }

        // Turns off the ViewPager2's own saved-state handling, so its position and page state are
        // not restored from the saved instance.
        binding.viewPager.isSaveEnabled = false
        // Keeps one page on each side alive, which with two tabs keeps both pages in memory.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = tabsAdapter
        // Position 0 is titled claimed rewards and gets an indicator icon; every other position is
        // titled history and has no icon.
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.activ_rewards_my_voucher_claimed_rewards) else getString(R.string.activ_rewards_my_voucher_history)
            if (position == 0) {
                tab.setIcon(R.drawable.ic_activ_reward_claimed_indicator)
            }
        }.attach()

        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only positions 0 and 1 send an analytics event; a null tab or any other position
                // sends none.
                when (tab?.position) {
                    0 -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__ar_mv_claimed_tab")
                    }

                    1 -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__ar_mv_history_tab")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }


    private fun initToolbar() {
        // Pads the toolbar's top by the system bar height, with getInsetsIgnoringVisibility
        // keeping that height even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                view.paddingRight,
                view.paddingBottom
            )
            // Returning the insets unconsumed lets other views, such as the filter title below,
            // receive them too.
            insets
        }

        // The drawer's title gets the same top padding, so it also sits below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.incSideFilter.tvTitle) { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top,
                view.paddingRight,
                view.paddingBottom
            )
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }


    companion object {

        /**
         * Each call to getInstance returns a new fragment, so no fragment outlives its activity.
         */
        fun getInstance(): ActivRewardMyVoucherFragment {
            return ActivRewardMyVoucherFragment()
        }
    }
}
