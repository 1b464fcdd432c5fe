/*
 * Hosts a tabbed chat screen: a ViewPager whose pages come from ChatTabsAdapter, with a horizontal
 * banner carousel above it that snaps one banner at a time. onViewCreated builds the header and
 * tabs, picks the starting tab from the arguments, the deeplink and the back-stack saved state,
 * and then asks the shared ChatContainerViewModel for banners; a success event fills the carousel
 * and shows it. View-model events switch tabs, and a page listener sends logged-out users back to
 * tab 0 and shows a login or sign-up popup. headerAdapter and the pager adapter are lateinit or
 * set during setup, so the setup calls must run before the observers and the argument reading that
 * use them.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.config.Deeplink
import com.lantedor.bookdoc.config.isMatching
import com.lantedor.bookdoc.databinding.FragmentChatContainerNewBinding
import com.lantedor.bookdoc.newArch.features.adapters.BannerAdapter
import com.lantedor.bookdoc.newArch.features.adapters.BannerListener
import com.lantedor.bookdoc.newArch.features.adapters.ChatTabsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.models.Banner
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class ChatContainerFragment : BaseNavFragmentWithDagger() {

    /**
     * Built on first access, which can come from getViewModels or observeViewModel, and shared
     * through getSharedViewModelWithParams rather than owned only by this fragment.
     */
    private val chatContainerViewModel: ChatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams(this, ChatContainerViewModel::class.java)
    }

    private lateinit var chatTabsAdapter: ChatTabsAdapter
    private var dialog: Dialog? = null
    private lateinit var headerAdapter: BannerAdapter

    private var _binding: FragmentChatContainerNewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding to null.
     */
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(chatContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing view is returned as is, so its binding is not inflated again.
        if (view != null) return view
        _binding = FragmentChatContainerNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRvHeader must run before initObservers, because the banner observer calls the
        // lateinit headerAdapter. setupTabs must run before readArguments, because that sets
        // currentItem on the pager.
        observeViewModel()
        initRvHeader()
        setupTabs()
        readArguments()
        initObservers()

        // The request is sent only after the success observer is registered, so the result event
        // is not missed.
        chatContainerViewModel.getTeleconsultBanners_2()
    }

    private fun initObservers() {
        // Each success event is consumed once. A null or empty banner list leaves rvHeader in its
        // current visibility.
        nonNullObserve(chatContainerViewModel.teleconsultBanners.getSuccessEvent(), this) {
            it?.getContentIfNotHandled()?.let { data ->
                if (!data.banners.isNullOrEmpty()) {
                    headerAdapter.setData(data.banners)
                    binding.rvHeader.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRvHeader() {
        headerAdapter = BannerAdapter().apply {
            setListener(object : BannerListener {
                override fun onItemClicked(itemClicked: Banner) {
                    // Banners with a null or blank link do nothing when tapped.
                    if (!itemClicked.link.isNullOrBlank())
                        NavigationUtils.navigateToExternalWeb(requireContext(), itemClicked.link)

                }
            })
        }

        binding.rvHeader.layoutManager = getSnapLayoutManager(headerAdapter)
        binding.rvHeader.adapter = headerAdapter
        attachSnapHelper(binding.rvHeader)
    }

    private fun attachSnapHelper(recyclerView: RecyclerView) {
        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                // The first and last items keep PagerSnapHelper's default snap so the list edges
                // line up. Middle items are centred: with a 1000 px RecyclerView and an 850 px
                // item whose left edge is at 200, the distance is 200 + 425 − 500 = 125 px.
                val itemPos = recyclerView.getChildAdapterPosition(targetView)
                if (itemPos == 0 || itemPos == (layoutManager as LinearLayoutManager).itemCount - 1) {
                    return super.calculateDistanceToFinalSnap(layoutManager, targetView)
                }
                val width = targetView.width
                val distanceToCenter =
                    targetView.left + width / 2 - recyclerView.width / 2
                return intArrayOf(distanceToCenter, 0)
            }
        }
        snapHelper.attachToRecyclerView(recyclerView)
    }

    private fun getSnapLayoutManager(adapter: RecyclerView.Adapter<*>): LinearLayoutManager {
        return object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // When there is more than one banner, each item is made 85% of the layout width so
                // the next one peeks in; a 1000 px width gives 850 px. A single banner keeps its
                // own width. Returning true accepts every params object.
                if (adapter.itemCount > 1 && lp != null) lp.width = (width * 0.85).toInt()
                return true
            }
        }
    }

    /**
     * Later checks override earlier ones: a teleconsult-category deeplink forces tab 0 even when
     * apt_id or coming_from_teleconsult has selected tab 1. A tab later found in the saved state
     * then overrides all of them.
     */
    private fun readArguments() {
        // Bundle.getInt returns 0 when the key is absent, so the key itself is checked before
        // selecting tab 1.
        if (arguments?.containsKey("apt_id") == true) {
            binding.viewPager.currentItem = 1
        }

        arguments?.getString("coming_from_teleconsult")?.let {
            binding.viewPager.currentItem = 1
        }

        if (isTeleconsultCategoryDeeplink()) {
            binding.viewPager.currentItem = 0
        }


        // Another screen can return a tab index under EXTRA_SELECTED_TAB in this back-stack
        // entry's saved state; -1 is the default and means no tab was set.
        lifecycleScope.launch {
            navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow(
                EXTRA_SELECTED_TAB,
                -1
            )
                ?.flowWithLifecycle(lifecycle)
                ?.collectLatest {
                    if (it != -1) {
                        binding.viewPager.currentItem = it
                        // The key is removed after use so the same tab is not applied again when
                        // the fragment comes back.
                        navController?.currentBackStackEntry?.savedStateHandle?.remove<Int>(
                            EXTRA_SELECTED_TAB
                        )
                    }
                    // Cancels the launched coroutine after the first collected value, so only the
                    // value present when collection starts is handled, whether it is -1 or a real
                    // tab.
                    cancel()
                }
        }

    }

    private fun observeViewModel() {
        // check if activity is null
        if (activity == null) {
            return
        }

        nonNullObserveEventIfNotHandled(
            chatContainerViewModel.navigateToCategoriesEvent,
            viewLifecycleOwner
        ) {
            binding.viewPager.setCurrentItem(0, true)
        }

        nonNullObserveEventIfNotHandled(
            chatContainerViewModel.navigateToOngoingEvent,
            viewLifecycleOwner
        ) {
            binding.viewPager.setCurrentItem(1, true)
        }
    }

    private fun setupTabs() {
        chatTabsAdapter = ChatTabsAdapter(childFragmentManager, activity)
        binding.viewPager.adapter = chatTabsAdapter
        binding.tabsLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every tab after the first needs a logged-in user. The popup is kept in dialog so
                // its button callbacks can dismiss it after navigating.
                if (!chatContainerViewModel.isUserLoggedIn() && position > 0) {
                    dialog = ViewUtils.showPopupLoginOrCorporateActivate(
                        activity,
                        R.string.title_not_logged_in_dialog,
                        R.string.descp_not_logged_in_dialog,
                        R.string.txt_create_account,
                        {
                            navigateToSignUp(true)
                            dialog?.dismiss()
                        },
                        R.string.txt_login,
                        {
                            navigateToLogin(true)
                            dialog?.dismiss()
                        },
                        true
                    )
                    // Moving back to tab 0 calls onPageSelected again with position 0, which
                    // passes the guard, so the popup is not shown twice.
                    binding.viewPager.currentItem = 0
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.viewPager.offscreenPageLimit = 3
    }

    override fun navigateToLogin(finishAfterLogin: Boolean) {
        // Both the login override here and the sign-up override below call goToSearch on the view
        // model before the base class navigates. The popup's buttons reach these overrides.
        chatContainerViewModel.goToSearch()
        super.navigateToLogin(finishAfterLogin)
    }

    override fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        chatContainerViewModel.goToSearch()
        super.navigateToSignUp(finishAfterSuccessfulSignUP)
    }

    override fun onDestroy() {
        // Sets the status bar back to the primary dark colour when this fragment is destroyed,
        // before the base class tears down.
        setStatusBarColor(R.color.color_primary_dark)
        super.onDestroy()
    }

    /**
     * True only when the activity's launching intent has data that matches the teleconsult
     * category deeplink. It is false when the activity, the intent or the data is null.
     */
    private fun isTeleconsultCategoryDeeplink() =
        activity?.intent?.data?.isMatching(Deeplink.TELECONSULT_CATEGORY) == true
}
