/*
 * Shows a challenge's details screen: cover image, toolbar title with an optional share action, an
 * appeal banner, a join or upgrade button and a tabbed pager. Each value emitted by the
 * activity-scoped NewChallengeDetailsViewModel's challengeFlow initialises geoFenceViewModel with
 * the challenge id, then runs handleChallenge for the header and button, then tabHandling to
 * rebuild the pager. The join button either calls the view model directly or opens a separate join
 * screen through JoinChallengeContract, and a returned challenge triggers a reload. The selected
 * tab is stored in the view model, written by the pager callback and read back into the pager.
 * Both bindings exist only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeConfig
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeContract
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.GeofenceChallengeTabsAdapter
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {
    companion object {
        private const val TAG = "GeofenceChallengeDetails"
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if used outside that window.
     */
    private var _binding: FragmentChallengeDetailsBinding? = null
    internal val binding get() = _binding!!
    override fun getTopView(): View = binding.root
    private var _toolbarBinding: ToolbarChallengeBinding? = null
    private val toolbarBinding get() = _toolbarBinding!!
    /**
     * activityViewModels scopes both view models to the host activity, so their state outlives
     * this fragment's view and is shared with anything else scoped to the same activity.
     */
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    internal val geoFenceViewModel: GeofenceChallengeViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, geoFenceViewModel)
    /**
     * Registered in onAttach, which runs before onCreate, because the library requires result
     * launchers to be registered before the fragment is created.
     */
    private lateinit var challengeJoinLaunch: ActivityResultLauncher<JoinChallengeConfig>
    private var tabAdapter: GeofenceChallengeTabsAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * A single instance is kept so the unregister and register calls in tabHandling and
     * onDestroyView act on the same callback. Every page change is written to the view model, so
     * the position survives view recreation.
     */
    private val pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentTabPosition(position)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null result, or one without a challenge, changes nothing; otherwise the challenge is
        // reloaded by the returned id.
        challengeJoinLaunch = registerForActivityResult(JoinChallengeContract()) { response ->
            response?.challenge?.let {
                viewModel.loadChallenge(it.id)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false)
        // Binds the toolbar layout already inflated inside llToolbar rather than inflating a
        // second copy.
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.llToolbar)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // These steps all go through binding, so they must run before _binding is cleared.
        // Detaching the mediator and clearing the adapter stops the pager from holding the old
        // adapter after the view is gone.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.adapter = null
        _toolbarBinding = null
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the join button 12 dp above the bottom system bar. getInsetsIgnoringVisibility
        // keeps that margin even while the bars are hidden. The insets are returned unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cvJoinPaid) { v, insets ->
            val bars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as CoordinatorLayout.LayoutParams).apply {
                bottomMargin = bars.bottom + ViewUtils.convertDpToPx(12)
                v.layoutParams = this
            }
            insets
        }

        binding.layoutAppeal.apply {
            btnAppeal.setOnClickListener {
                NavigationUtils.navigateToHistoricalData(requireContext())
            }
        }
        // The toolbar and listeners are set up before the observers, because an observer may
        // deliver a challenge straight away and handleChallenge uses the toolbar.
        initToolbar()
        setListeners()
        setObservers()
    }
    private fun initToolbar() {
        binding.appBar.elevation = 0f
        // Up navigation returns the current details, which may be null, to the caller as
        // "EXTRA_CHALLENGE" with RESULT_OK, then closes the activity.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            activity?.let {
                it.intent.putExtra("EXTRA_CHALLENGE", viewModel.challengeLiveData.value)
                it.setResult(Activity.RESULT_OK, it.intent)
                it.finish()
            }
        }
    }

    /**
     * Lazy, so the same instance is used each time and removeMenuProvider in handleChallenge can
     * remove one that was added earlier.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            /**
             * Consumes only the share item, sharing the id, name and activity type of the current
             * challenge; any of these may be null when no details have loaded.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_share) {
                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_share")
                    val challenge = viewModel.challengeLiveData.value?.challenge
                    ViewUtilsKt.shareChallengeOnClick(
                        requireContext(),
                        challenge?.id,
                        challenge?.name,
                        challenge?.activityType,
                    ).onClick(menuItem.actionView)
                    return true
                }
                return false
            }
        }
    }
    private fun setObservers() {
        viewModel.getChallengeDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        }
        // The empty handler only marks the success event as handled.
        viewModel.getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
        }
        // Collection runs while the view lifecycle is at least CREATED. collectLatest cancels the
        // previous block when a new challenge arrives. The inner collect on currentTabPosition
        // never ends on its own, so it keeps moving the pager until the next challenge replaces
        // it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.challengeFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest {
                geoFenceViewModel.init(it.challenge?.id)
                handleChallenge(it)
                tabHandling(it)
                viewModel.currentTabPosition.collect { position ->
                    binding.tabsPager.setCurrentItem(position)
                }
            }
        }
        // Collected on the fragment's own lifecycle, not the view's. collectEvents delivers each
        // join result to this block. A failure shows a generic error, and a success reloads the
        // challenge with no id argument.
        lifecycleScope.launch {
            viewModel.joinChallengeV2
                .filterNotNull()
                .flowWithLifecycle(lifecycle).collectEvents { response ->
                when (response) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> {
                        hideProgress()
                        ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                    }
                    is Resource.Success -> {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_join_success")
                        hideProgress()
                        viewModel.loadChallenge()
                    }
                }
            }
        }
    }
    private fun setListeners() = binding.apply {
        cvJoinPaid.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_join")
            // Streamlined entry: the amount counts as zero when totalAmount is 0.0 or less. A
            // member who has already joined upgrades. Otherwise a join is attempted, and its
            // callback offers a no-payment-option dialog whose confirmation joins again with only
            // the zero flag. Without streamlined entry, the separate join screen opens with the
            // current details, which may be null.
            if (viewModel.isStreamlinedEntryFlow.value) {
                val zeroAmount = viewModel.totalAmount <= 0.0
                if (viewModel.challengeLiveData.value?.hasJoined() == true) {
                    viewModel.upgradeChallenge(zeroAmount)
                } else {
                    viewModel.joinChallenge(zeroAmount, false, {
                        ViewUtilsKt.showChallengeNoPaymentOptionDialog(requireContext()) {
                            viewModel.joinChallenge(zeroAmount)
                        }
                    })
                }
                return@setOnClickListener
            }
            challengeJoinLaunch.launch(JoinChallengeConfig(viewModel.challengeLiveData.value))
        }
    }


    internal fun handleChallenge(response: ChallengeDetailsResponse) {
        val challenge = response.challenge
        val hasJoined = response.hasJoined()
        val pref = PreferencesManagerImpl(requireContext())
        // The appeal banner needs all three conditions. A flagged challenge that has already ended
        // stays GONE even while an appeal is pending.
        binding.layoutAppeal.cLAntiCheat.visibility =
            if (challenge?.isAppealFlagged == true && challenge.hasEnded().not() && pref.isPendingStepAppeal) View.VISIBLE
            else View.GONE

        binding.apply {
            ivCover.loadImageUsingGlide(
                challenge?.image?.origin,
                R.drawable.bg_landing_placeholder_image
            )
        }

        toolbarBinding.toolbar.title = challenge?.name
        // Removing before adding stops repeated emissions from stacking share items. Tying the
        // provider to viewLifecycleOwner removes it when the view is destroyed.
        toolbarBinding.toolbar.removeMenuProvider(menuProvider)
        if (challenge?.isShareEnabled == true && challenge.hasEnded().not()) {
            toolbarBinding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
        }
        val metadata = response.metadata
        val joinType = metadata?.joinType
        // Without metadata, the joined badge, button text and button visibility keep whatever they
        // showed before.
        if (metadata == null) return
        binding.ivJoined.visibility = if (hasJoined) View.VISIBLE else View.GONE
        // null or PENDING_PAYMENT shows "join now", FREE or JOIN_CODE offers an upgrade to paid
        // entry, and PREMIUM shows a general upgrade.
        binding.tvJoinPaid.text = when (joinType) {
            null, JoinType.PENDING_PAYMENT -> getString(R.string.txt_join_now)
            JoinType.FREE, JoinType.JOIN_CODE -> getString(R.string.upgrade_to_paid_entry_new)
            JoinType.PREMIUM -> getString(R.string.general_upgrade)
        }
        val paymentOption = challenge?.premiumData?.paymentOptions?.firstOrNull {
            it.upgradable == true
        }
        // Elvis binds tighter than &&, so this reads (registration still open, or no end date) &&
        // an upgradable option exists. A past registrationEndDate hides the button whatever the
        // options. With no end date, only an upgradable payment option is needed.
        val showJoinPaid = challenge?.registrationEndDate?.let {
            Date().after(it).not()
        } ?: true && paymentOption != null
        binding.cvJoinPaid.visibility = if (showJoinPaid) View.VISIBLE else View.GONE
    }

    /**
     * Runs on every challenge emission and builds a fresh adapter for the current joined state.
     */
    internal fun tabHandling(response: ChallengeDetailsResponse) {
        val isV2 = viewModel.isV2Challenge.value
        Logger.i("ChallengeDetailsFragment", "response = $response, isV2 = $isV2")
        Logger.logException(Exception("Challenge Details Response logging"))
        // A missing challenge counts as not started.
        val hasStarted = response.challenge?.hasStarted() ?: false
        val hasJoined = response.hasJoined()
        tabAdapter = GeofenceChallengeTabsAdapter(
            this,
            hasJoined
        )
        binding.tabsPager.adapter = tabAdapter
        // The previous mediator is detached before a new one is attached, so only one mediator
        // drives the tab layout. Each tab takes its title and tag from the adapter, and both are
        // null past the adapter's tab list.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tabsLayout,
            binding.tabsPager
        ) { tab, position ->
            tab.text = tabAdapter?.getTabTitle(position)
            tab.tag = tabAdapter?.tabs?.getOrNull(position)
        }
        tabLayoutMediator?.attach()
        // The callback is off while the stored position is restored, so restoring does not write
        // back to the view model. Unregistering first also keeps repeated calls from registering
        // it twice.
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.setCurrentItem(viewModel.currentTabPosition.value)
        binding.tabsPager.registerOnPageChangeCallback(pagerChangeCallback)
        binding.tabsLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only positions 0 and 1 send an analytics event; other tabs send nothing.
                when (tab?.position) {
                    0 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_detail")
                    1 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_dashboard")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Swiping is enabled only for a joined, started challenge, and the tab strip is shown only
        // to members who have joined.
        binding.tabsPager.isUserInputEnabled = hasStarted && hasJoined
        binding.tabsLayout.visibility = if (hasJoined.not()) View.GONE else View.VISIBLE
        // For a joined, started challenge, position 1 is stored in the view model after 100 ms,
        // and the currentTabPosition collector then moves the pager there. The coroutine runs in
        // the fragment's scope, not the view's.
        if (hasJoined && hasStarted) {
            lifecycleScope.launch {
                delay(100)
                viewModel.setCurrentTabPosition(1)
            }
        }
    }
}
