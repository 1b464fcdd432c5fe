/*
 * Shows the user's vouchers in two pager tabs, Active Rewards and History, under a search field, a
 * filter button and a wishlist menu item. The search text and the side filter state are merged
 * into one FilterState and sent to the view model by onRefreshRewards, which every search, clear
 * and initial load goes through. The wishlist screen is opened through a launcher registered in
 * onCreate, and its returned reward list is passed to the tab adapter. onViewCreated sets up the
 * toolbar, filters and tabs and only then runs the first refresh, so the adapter and views exist
 * before data is requested. Most user actions also send an analytics event.
 */
package com.lantedor.newArch.features.newActivRewards.myvoucher

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentActivRewardMyVoucherBinding
import com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsFragment
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.wishlist.WishlistActivity
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ActivRewardMyVoucherFragment : BaseSearchRewardsFragment() {
    companion object {
        private const val TAG = "ActivRewardMyVoucherFragment"
    }
    private val viewModel: ActivRewardNewMyVoucherViewModel by viewModels()
    private lateinit var tabsAdapter: MyVoucherTabAdapter
    private var _binding: FragmentActivRewardMyVoucherBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreate, because result launchers have to be registered while the fragment is
     * being created, not later when the menu is tapped.
     */
    var wishlistLauncher : ActivityResultLauncher<Intent>? = null

    /**
     * Built lazily and added with viewLifecycleOwner, so the wishlist item is removed from the
     * activity's menu when this fragment's view is destroyed.
     */
    private val menuProvider: MenuProvider by lazy {
        object : MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_wishlist, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
             return   when(menuItem.itemId){
                    R.id.action_wishlist -> {
                        // The result of this launch is handled by the callback registered in
                        // onCreate.
                        wishlistLauncher?.launch(Intent(requireContext(), WishlistActivity::class.java))
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_wishlist")
                        true

                    }
                    else -> false
                }
            }
        }
    }

    override fun isTierFilterEnabled() = false

    override fun addViewModels(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivRewardMyVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wishlistLauncher =  registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The callback relies on initTabs having already assigned tabsAdapter. If the
                // result carries no list, null is passed on.
                tabsAdapter.modifyClaimedRewards(
                    result.data?.getParcelableArrayListExtra("EXTRA_REWARD_LIST"))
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
        initTabs()
        // Initial load with the current side filter, run after initTabs so the pager is already
        // attached.
        onRefreshRewards(sideFilterState)
    }

    override fun onRefreshRewards(filterState: FilterState) {
        if(finished()) { return }

        // The drawer is closed so the refreshed list is visible. The query then replaces the
        // filter's own query: an empty field gives "", and null is passed only when the field has
        // no text object.
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        val search = binding.etSearch.text
        viewModel.setFilterState(
            filterState.copy(
                query = search?.toString()
            )
        )
    }

    /**
     * Initialize Main and Side Filters
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initFilters() {
        // Toggles the right-hand filter drawer: it closes it if open, otherwise opens it.
        getTopFilterBinding().vFilterSettings.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_main_filter")
        }
        // The end icon is a close button while there is text, and a tinted search icon when the
        // field is blank.
        binding.etSearch.onTextUpdated {
            if (!it.isNullOrBlank()) {
                binding.tilSearch.setEndIconDrawable(R.drawable.ic_close)
                binding.tilSearch.setEndIconTintList(null)
            } else {
                binding.tilSearch.setEndIconDrawable(R.drawable.ic_search)
                binding.tilSearch.setEndIconTintList(
                    ColorStateList.valueOf(Color.parseColor("#4E4E4E"))
                )
            }
        }
        // With text present, tapping clears it first, so the analytics event then records an empty
        // string and the refresh reloads without a query. With a blank field, tapping just
        // refreshes.
        binding.tilSearch.setEndIconOnClickListener {
            val text = binding.etSearch.text?.toString()
            if (!text.isNullOrBlank()) {
                binding.etSearch.setText("")
            }
            sendFirebaseSearchEvent()
            onRefreshRewards(sideFilterState)
        }
        // Only the keyboard's search action is consumed (true): it hides the keyboard and
        // refreshes. Other actions return false and keep their default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.window?.let {
                    WindowCompat.getInsetsController(it, binding.etSearch)
                        .hide(WindowInsetsCompat.Type.ime())
                }
                sendFirebaseSearchEvent()
                onRefreshRewards(sideFilterState)
                true
            } else false
        }
    }
    private fun sendFirebaseSearchEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_search",
            bundleOf("search_string" to binding.etSearch.text?.toString()))
    }

    override fun onTrackFilterTimeEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_sort_filter")
    }

    override fun onTrackFilerTierEvent() {
        // MyVoucher screen doesn't have a tier filter
        return
    }

    override fun onTrackFilerCategoryEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_category_filter")
    }

    override fun onTrackFilterDealsEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_deal_filter")
    }

    override fun onTrackFilterLocationEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_location_filter")
    }


    /**
     * Initialize View Pager Tabs
     * Active Rewards and History
     */
    private fun initTabs() {
        tabsAdapter = MyVoucherTabAdapter(this)
        binding.viewPager.apply {
            // The pager does not save or restore its own state. A limit of 1 keeps the
            // neighbouring page alive, which with two tabs keeps both pages.
            isSaveEnabled = false
            offscreenPageLimit = 1
            adapter = tabsAdapter
        }
        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPager
        ) { tab, pos ->
            tab.text = if (pos == 0) {
                getString(R.string.activ_rewards_my_voucher_active_rewards)
            } else {
                getString(R.string.activ_rewards_my_voucher_history)
            }
        }.attach()
        binding.tabsLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only positions 0 and 1 send an event; a null tab matches neither case.
                when(tab?.position){
                    0->{
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_claimed_tab")
                    }
                    1->{
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_mv_history_tab")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        } )
    }

    private fun initToolbar() {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
