/*
 * Hosts the teleconsult chat screen: a ViewPager of tabs under a horizontally snapping banner
 * carousel, driven by the shared ChatContainerViewModel. onViewCreated first hooks the view
 * model's tab-switch events. It then builds the carousel and the tabs, picks the starting tab from
 * the arguments, the activity's deeplink and the back-stack saved state, and finally asks the view
 * model to load banners, which fill and reveal the carousel. Selecting a tab logs an analytics
 * event. A logged-out user who reaches any page past the first gets a login or sign-up popup and
 * is sent back to page 0.
 */
package com.lantedor.newArch.features.teleconsult.chat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.FragmentChatContainerNewBinding
import com.lantedor.newArch.features.adapters.BannerAdapter
import com.lantedor.newArch.features.adapters.BannerListener
import com.lantedor.newArch.features.adapters.ChatTabsAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.models.Banner
import com.lantedor.newArch.ui.PercentageWidthLayoutManager
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class ChatContainerFragment : BaseNavFragmentWithDagger() {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must happen on one
     * thread; here that is always a lifecycle callback on the main thread.
     */
    private val chatContainerViewModel: ChatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModelWithParams(ChatContainerViewModel::class.java) }
    private var _binding: FragmentChatContainerNewBinding? = null
    private lateinit var chatTabsAdapter: ChatTabsAdapter
    /**
     * Throws outside the span between onCreateView and onDestroyView, because _binding is null
     * before inflation and is cleared again in onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Kept in a field so the popup's own button callbacks can dismiss it after they navigate.
     */
    private var dialog: Dialog? = null
    private lateinit var headerAdapter: BannerAdapter

    override val viewModels: List<BaseViewModel> get() = listOf(chatContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding is inflated only when the fragment holds no view; otherwise the existing root
        // is returned as is.
        if (view == null) {
            _binding = FragmentChatContainerNewBinding.inflate(inflater, container, false)
            return binding.root
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later use of binding
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // headerAdapter is lateinit and the ViewPager needs its adapter before currentItem means
        // anything, so the carousel and tabs are set up before readArguments and before banners
        // are requested.
        initRvHeader()
        setupTabs()
        readArguments()

        initObservers()
        chatContainerViewModel.loadTeleconsultBanners()
    }

    private fun initObservers() {
        // Each event is handled once; a null or empty banner list leaves the carousel's visibility
        // unchanged.
        chatContainerViewModel.getTeleconsultBanners().getSuccessEvent().nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                if (!it.banners.isNullOrEmpty()) {
                    headerAdapter.setData(it.banners)
                    binding.rvHeader.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRvHeader() {

        headerAdapter = BannerAdapter()
        headerAdapter.listener = object : BannerListener {
            override fun onItemClicked(itemClicked: Banner) {
                // The same link is logged and then opened in-app, with an empty string standing in
                // when the banner has no link.
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__ts_main_banner", bundleOf(
                        Pair(
                            "link", itemClicked.link ?: ""
                        )
                    )
                )
                NavigationUtils.handleInAppLink(
                    requireContext(),
                    itemClicked.link ?: "",
                    activity
                )
            }

        }
        binding.rvHeader.apply {
            addItemDecoration(HorizontalMarginItemDecorator(10))
            layoutManager = PercentageWidthLayoutManager(requireContext(), headerAdapter)
            adapter = headerAdapter
            attachSnapHelper(this)
        }
    }

    private fun attachSnapHelper(recyclerView: RecyclerView) {
        // The first and last items keep PagerSnapHelper's default snap. A middle item is scrolled
        // so its centre meets the list's centre: left 300, width 600 and list width 1080 give 300
        // + 300 - 540 = 60 px to the right. The vertical distance stays 0.
        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                val position: Int = recyclerView.getChildAdapterPosition(targetView)
                return if (position == 0 || position == (layoutManager as LinearLayoutManager).itemCount - 1) {
                    super.calculateDistanceToFinalSnap(layoutManager, targetView)
                } else {
                    val out = IntArray(2)
                    val center = targetView.left + targetView.width / 2 - recyclerView.width / 2
                    out[0] = center
                    out[1] = 0
                    out
                }
            }
        }
        snapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Later checks win: an appointment id or coming_from_teleconsult selects tab 1, and a
     * teleconsult category deeplink on the activity intent then overrides that with tab 0.
     */
    private fun readArguments() {
        // Bundle.getInt returns 0 when the key is absent, so the key itself is checked before
        // selecting tab 1.
        if (arguments?.containsKey("apt_id") == true) {
            binding.viewPager.currentItem = 1
        }

        arguments?.let {
            // Any non-null value selects tab 1, even an empty string.
            if (it.getString("coming_from_teleconsult") != null)
                binding.viewPager.currentItem = 1
        }

        // Checked last on purpose, so a teleconsult category deeplink wins over both argument
        // checks.
        if (isTeleconsultCategoryDeeplink())
            binding.viewPager.currentItem = 0

        // Switch to a tab requested through the back stack entry's saved state, then stop listening
        lifecycleScope.launch {
            // A value of -1 means no tab was requested; flowWithLifecycle only collects while the
            // fragment's lifecycle is at least STARTED.
            navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow(
                EXTRA_SELECTED_TAB,
                -1
            )?.flowWithLifecycle(lifecycle)?.collectLatest {
                if (it != -1) {
                    binding.viewPager.currentItem = it
                    // Removing the key after applying it stops a later return to this entry from
                    // forcing the same tab again.
                    navController?.currentBackStackEntry?.savedStateHandle?.remove<Int>(
                        EXTRA_SELECTED_TAB
                    )
                }
                cancel()
            }
        }
    }

    /**
     * Returns false when there is no activity, intent or data URI, and true only when that URI
     * matches the category deeplink.
     */
    private fun isTeleconsultCategoryDeeplink(): Boolean {
        activity?.intent?.data?.let {
            if (it.isMatching(Deeplink.TELECONSULT_CATEGORY)) {
                return true
            }
        }
        return false
    }

    private fun observeViewModel() {
        // With no activity attached, neither tab-switch event is observed.
        activity ?: return
        with(chatContainerViewModel) {
            navigateToCategoriesEvent.nonNullObserveEventIfNotHandled(
                viewLifecycleOwner
            ) {
                binding.viewPager.setCurrentItem(0, true)
            }
            navigateToOngoingEvent.nonNullObserveEventIfNotHandled(
                viewLifecycleOwner
            ) {
                binding.viewPager.setCurrentItem(1, true)
            }
        }
    }

    private fun setupTabs() {

        chatTabsAdapter = ChatTabsAdapter(
            childFragmentManager,
            activity,
        )
        binding.viewPager.adapter = chatTabsAdapter
        // The tabs are created from the adapter's pages and stay in sync with swipes.
        binding.tabsLayout.setupWithViewPager(binding.viewPager)
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position past 2 logs nothing.
                when (tab?.position) {
                    0 -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__ts_main_tab_search")
                    }
                    1 -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__ts_main_tab_ongoing")
                    }
                    2 -> {
                        FirebaseAnalyticsUtils.getInstance()
                            .sendFirebaseEvent("custom__ts_main_tab_history")
                    }
                    else -> {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Setting currentItem to 0 fires onPageSelected(0), which passes this check, so
                // the reset does not loop and shows the popup only once.
                if (!chatContainerViewModel.isUserLoggedIn && position > 0) {
                    dialog = ViewUtils.showPopupLoginOrCorporateActivate(
                        activity,

                        R.string.title_not_logged_in_dialog,
                        R.string.descp_not_logged_in_dialog,

                        R.string.txt_create_account,
                        {
                            // This runs the overridden navigateToSignUp below, which calls
                            // goToSearch before the base sign-up flow.
                            navigateToSignUp(true)
                            dialog?.dismiss()
                        },
                        R.string.txt_login, {
                            navigateToLogin(true)
                            dialog?.dismiss()
                        },
                        true
                    )
                    binding.viewPager.currentItem = 0
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not rebuilt on swipes.
        binding.viewPager.offscreenPageLimit = 3
    }

    /**
     * Both login paths call goToSearch on the view model before the base class navigation.
     */
    override fun navigateToLogin(finishAfterLogin: Boolean) {
        chatContainerViewModel.goToSearch()
        super.navigateToLogin(finishAfterLogin)
    }

    override fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        chatContainerViewModel.goToSearch()
        super.navigateToSignUp(finishAfterSuccessfulSignUP)
    }

    companion object {
        /**
         * The key another destination sets on this fragment's back-stack entry to choose the tab
         * shown on return; readArguments reads it and then removes it.
         */
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"
    }
}
