/*
 * Shows one challenge's details screen. The top holds the image, title, joined badge, progress bar
 * and an optional RSVP banner. Below it sit a tab strip and a pager of child tabs, and a bottom
 * button whose label, visibility and action follow the selected tab. Data comes from two
 * activity-scoped view models: challengeLiveData drives the header through handleChallenge and
 * fillView, while challengeFlow rebuilds the pager adapter and, combined with the saved tab
 * position and the quiz result, drives the button. The selected tab is kept in the view model by
 * pagerChangeCallback and pushed back into the pager, so it survives adapter rebuilds, and
 * bindings exist only from onCreateView to onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.lantedor.R
import com.lantedor.databinding.FragmentNewChallengeDetailsWammBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengeQuizResponse
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.ui.setGreyscale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * True only when the challenge is not closed and at least one of its payment options has
 * upgradable set to true. A null challenge or a null option list gives false.
 */
private fun ChallengeDetailsResponse.isUpgradeable(): Boolean {
    val paymentOption = challenge?.premiumData?.paymentOptions?.find { it.id == metadata?.paymentOptionId }

    // Only do something if status is not CLOSED
    if (challenge?.hasClosed() != true) {
        // Check whether any payment option is upgradeable.
        challenge?.premiumData?.paymentOptions?.forEach {
            // forEach is inline, so this return leaves isUpgradeable itself at the first
            // upgradable option, not just the lambda.
            if (it.upgradable == true) return true
        }
    }

    return false
}

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {
    override fun getTopView(): View = binding.container
    override fun getBottomView(): View = binding.container

    /**
     * Nothing in this class sets either flag, so both overrides always report false.
     */
    private var toolbarActivityHandled = false
    override val isToolbarActivityHandled: Boolean get() = toolbarActivityHandled
    private var coloredToolbar = false
    override val isColoredToolbar: Boolean get() = coloredToolbar

    private var _binding: FragmentNewChallengeDetailsWammBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listener and coroutine code
     * must only touch it while the view exists.
     */
    internal val binding get() = _binding!!
    private var _toolbarBinding: ToolbarChallengeBinding? = null
    private val toolbarBinding get() = _toolbarBinding!!
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments in the same activity that request the same type.
     */
    internal val viewModel: WammViewModel by activityViewModels()
    internal val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()
    private lateinit var quizLauncher: ActivityResultLauncher<Intent>
    /**
     * Lazy so one instance is reused, and unregister calls remove the same object that was
     * registered.
     */
    private val pagerChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Storing the page lets setObservers restore it after the adapter is rebuilt and
                // lets the bottom button follow the current tab.
                viewModelChallenge.setCurrentTabPosition(position)
            }
        }
    }

    companion object {
        const val EXTRA_GROUP = "EXTRA_GROUP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here, before the fragment is started. A RESULT_OK from the
        // launched screen reloads the challenge, and any other result is ignored.
        quizLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModelChallenge.loadChallenge()
                }
            }
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, viewModelChallenge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewChallengeDetailsWammBinding.inflate(inflater, container, false)
        // The toolbar is an included layout, so its binding is bound to the existing llToolbar
        // view rather than inflated.
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.llToolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and adapter are detached before the binding is cleared, so the pager no
        // longer points at this view's adapter.
        binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
        binding.tabsPager.adapter = null
        _toolbarBinding = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setObservers()
    }

    private fun initToolbar() {
        // Pad the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding is replaced, with the system bar inset. Returning the insets
            // unconsumed lets child views still receive them.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        binding.appBar.elevation = 0f

        toolbarBinding.toolbar.setNavigationOnClickListener { navController?.strongPopBack(activity, false) }
    }

    private fun setObservers() {
        viewModelChallenge.getChallengeDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        }

        viewModelChallenge.getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
        }

        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) {
            handleChallenge(it)
        }

        // flowWithLifecycle on the view lifecycle pauses collection while the view is below
        // STARTED, so binding is only read while a view exists.
        lifecycleScope.launch {
            viewModelChallenge.challengeFlow.map { it.challenge?.participantPaymentDetails }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { participantPaymentDetails ->
                    binding.tabsPager.unregisterOnPageChangeCallback(pagerChangeCallback)
                    // The Payment Details page exists only when participantPaymentDetails is
                    // non-null, giving 5 pages with it and 4 without. Each emitted value builds a
                    // new adapter.
                    binding.tabsPager.adapter = ChallengeTabsAdapter(this@ChallengeDetailsFragment, participantPaymentDetails != null)
                    // Labels are chosen by position and must match the page order in
                    // ChallengeTabsAdapter. With 4 pages the Payment Details label is never
                    // requested.
                    TabLayoutMediator(
                        binding.tabsLayout,
                        binding.tabsPager,
                        TabLayoutMediator.TabConfigurationStrategy { tab, pos ->
                            tab.text = when (pos) {
                                0 -> "Details"
                                1 -> "Progress"
                                2 -> "My Groups"
                                3 -> "Quiz"
                                4 -> "Payment Details"
                                else -> ""
                            }
                        }).attach()
                    binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Positions 0, 1, 3 and 4 each send one analytics event on selection,
                            // and position 2 sends none.
                            when (tab?.position) {
                                0 -> FirebaseAnalyticsUtils.getInstance()
                                    .sendFirebaseEvent("custom__challenge_detail_tab_detail")
                                1 -> FirebaseAnalyticsUtils.getInstance()
                                    .sendFirebaseEvent("custom__challenge_detail_tab_progress")
                                3 -> FirebaseAnalyticsUtils.getInstance()
                                    .sendFirebaseEvent("custom__challenge_detail_tab_quiz")
                                4 -> FirebaseAnalyticsUtils.getInstance()
                                    .sendFirebaseEvent("custom__challenge_detail_tab_payment")
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {

                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {

                        }

                    })
                    // Restores the tab saved in the view model, for example 3 when a refresh
                    // arrives while the quiz tab is open.
                    binding.tabsPager.setCurrentItem(viewModelChallenge.currentTabPosition.value)
                    binding.tabsPager.registerOnPageChangeCallback(pagerChangeCallback)
                }
        }

        lifecycleScope.launch {
            // combine first emits once all three flows have a value, then again on each change of
            // any of them, so the button is recomputed when the challenge, the tab or the quiz
            // result changes.
            combine(
                viewModelChallenge.challengeFlow,
                viewModelChallenge.currentTabPosition,
                viewModelChallenge.challengeQuiz
            ) { challenge, position, quiz ->
                Triple(challenge, position, quiz)
            }.flowWithLifecycle(lifecycle)
                .collect { triple ->
                    val challenge = triple.first?.challenge
                    val position = triple.second
                    // Keeps the pager on the stored tab. When the pager itself caused the change,
                    // the position is already current.
                    binding.tabsPager.setCurrentItem(position)

                    // Position 3 is the quiz page in ChallengeTabsAdapter.
                    val isQuiz = position == 3
                    val quizMedal = challenge?.medals?.firstOrNull { it.medalType == "quiz" }
                    val upgradeable = triple.first?.isUpgradeable() == true
                    // On the quiz tab the button shows only while the quiz medal is missing and no quiz history exists
                    val isUpgradeVisible = when (isQuiz) {
                        // Off the quiz tab, visibility follows isUpgradeable alone, so a closed
                        // challenge hides the button there.
                        false -> upgradeable
                        // If the medal is achieved, the button is hidden. If the medal is missing
                        // and the quiz is a Success with a non-empty history, it is also hidden.
                        // If the medal is missing and the quiz is not yet a Success, the cast
                        // yields null, isNullOrEmpty is true, and the button is visible.
                        true -> quizMedal?.isAchieved != true &&
                                (triple.third as? Resource.Success<GetChallengeQuizResponse>)?.data?.history.isNullOrEmpty()
                    }
                    binding.bgBtnConfirm.isVisible = isUpgradeVisible
                    binding.cvJoinPaid.text =
                        if (isQuiz) "Click to Proceed" else getString(R.string.upgrade_to_premium_entry)

                    // Each emission replaces the click listener, so the action matches the latest
                    // tab and challenge. The quiz tab is checked first, so a closed challenge on
                    // tab 3 still opens the quiz.
                    if (isQuiz) {
                            binding.cvJoinPaid.setOnClickListener {
                                challenge?.run {
                                    val id = this.id
                                    // Nothing happens when challenge is null, since run only
                                    // executes on a non-null value.
                                    navController?.navigateSafe(
                                        R.id.wamm_quiz_navigation,
                                        bundleOf(
                                            "EXTRA_CHALLENGE_ID" to id
                                        )
                                    )
                                }
                            }
                        } else if (challenge?.hasClosed() == true) {
                            binding.cvJoinPaid.setOnClickListener {
                                ViewUtils.showAlert(requireContext(), "Challenge registration has ended.")
                            }
                        } else {
                            binding.cvJoinPaid.setOnClickListener {
                                // The upgrade flag given to WammViewModel is whether the user has
                                // already joined, set before moving to the contact info screen.
                                viewModel.setIsUpgrade(triple.first.hasJoined())
                                navController?.navigateSafe(R.id.wammContactInfoFragment)
                            }
                        }
                    }

        }

        // A successful group code check opens the invitation screen, passing the result under
        // EXTRA_GROUP.
        viewModelChallenge.checkGroupCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            navController?.navigateSafe(
                R.id.action_wammChalengeDetailsFragment_to_wammGroupInvitationFragment,
                bundleOf(EXTRA_GROUP to it)
            )
        }

        viewModelChallenge.checkGroupCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        }

        viewModel.wammJoinGroupByCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {

        }

        viewModel.wammJoinGroupByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {

        }

        viewModel.wammJoinGroupByCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {

        }
    }

    /**
     * Deep-link codes are read from the hosting activity's intent and checked once a challenge id
     * is known. Each extra is removed after use, so later challenge values do not check it again.
     * Without an id the extras stay for a later call.
     */
    private fun handleChallenge(it: ChallengeDetailsResponse) {
        val challengeId = it.challenge?.id
        val teamCode = activity?.intent?.getStringExtra("EXTRA_TEAM_CODE")
        if (challengeId != null && teamCode != null) {
            viewModelChallenge.checkTeamCode(challengeId, teamCode)
            activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        }

        val groupCode = activity?.intent?.getStringExtra("EXTRA_GROUP_CODE")
        if (challengeId != null && groupCode != null) {
            activity?.intent?.removeExtra("EXTRA_GROUP_CODE")
            viewModelChallenge.checkGroupCode(challengeId, groupCode)
        }

        // The header is refreshed on every challenge value, whether or not a code was checked.
        fillView(it)
    }

    /**
     * One lazily created provider, so fillView can remove the exact instance it added earlier and
     * the share item is never added twice.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_share, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_share) {
                    FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_share")
                    // Shares whatever challenge WammViewModel holds at tap time. With no
                    // challenge, the id, name and activity type passed are null.
                    val challenge = viewModel.challengeLiveData.value?.challenge
                    ViewUtilsKt.shareChallengeOnClick(
                        requireContext(),
                        challenge?.id,
                        challenge?.name,
                        challenge?.activityType
                    )
                        .onClick(menuItem.actionView)
                    // Returning true marks the share item as handled. Other items return false so
                    // other providers can handle them.
                    return true
                }
                return false
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillView(wrapper: ChallengeDetailsResponse) {
        val challenge = wrapper.challenge
        // Removing first, then adding only when sharing is enabled and the challenge has not
        // ended, keeps at most one share item. Tying it to viewLifecycleOwner also removes it when
        // the view is destroyed.
        toolbarBinding.toolbar.removeMenuProvider(menuProvider)
        if (challenge?.isShareEnabled == true && challenge.hasEnded().not()) {
            toolbarBinding.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner)
        }

        // A null or empty image URL shows the placeholder directly. Otherwise Glide shows the same
        // drawable while loading and on error.
        if (challenge?.image?.origin.isNullOrEmpty()) binding.ivAvatar.setImageResource(R.drawable.bg_landing_placeholder_image) else Glide.with(
            this
        )
            .load(challenge?.image?.origin)
            .placeholder(R.drawable.bg_landing_placeholder_image)
            .error(R.drawable.bg_landing_placeholder_image)
            .into(binding.ivAvatar)
        toolbarBinding.toolbar.title = challenge?.name

        val metadata = wrapper.metadata
        val joinType = metadata?.joinType
        // Without metadata, the joined badge, tab 4 state, referral code, progress and RSVP banner
        // are left as they were.
        if (metadata != null) {
            binding.ivJoined.isVisible = wrapper.hasJoined()
            if (joinType == JoinType.PENDING_PAYMENT) {
                // Any other join type restores the tab's colour and normal touch handling below.
                binding.tabsLayout.getTabAt(4)?.view?.apply {
                    setGreyscale(66)
                    // getTabAt(4) is null when only 4 tabs exist, so nothing is set then.
                    // Returning true for ACTION_DOWN consumes the gesture, so the greyed tab is
                    // not selected. Each press opens the pending payment dialog, whose callback
                    // forces a fresh load of the challenge.
                    setOnTouchListener { view, event ->
                        val isDown = event.action == MotionEvent.ACTION_DOWN
                        if (isDown) {
                            ChallengeDetailsUtil.showPendingPaymentDialog(
                                childFragmentManager,
                                this@ChallengeDetailsFragment
                            ) {
                                viewModelChallenge.loadChallenge(forceRefresh = true)
                            }
                        }
                        isDown
                    }
                }
            } else {
                binding.tabsLayout.getTabAt(4)?.view?.apply {
                    setLayerType(View.LAYER_TYPE_NONE, null)
                    setOnTouchListener(null)
                }
            }
            binding.tvEbib.text = challenge?.referralCode

            val target = challenge?.target?.toDouble() ?: 0.0
            val progress = challenge?.progress?.toDouble() ?: 0.0

            // The ratio is scaled to 0..10000 for finer bar steps. Example: target 1000 and
            // progress 250 give 2500, so the text reads 25% and the label bias is 0.18.
            val ratio = progress / target * 10000
            binding.pbChallengeMilestone.max = 10000
            binding.pbChallengeMilestone.progress = ratio.toInt()
            // The shown percentage is capped at 100. Progress 1500 of 1000 gives a ratio of 15000,
            // ratioReal 1.0 and the text 100%.
            val ratioReal = min(10000f, ratio.toFloat()) / 10000
            binding.tvPercentage.text = "${(ratioReal * 100).toInt()}%"
            binding.tvPercentage
                .updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Shifting left by 0.07 keeps the label near the bar's end. Below 7% the bias
                    // stays at 0.
                    horizontalBias = max(0f, ratioReal - 0.07f)
                }
            // Values are truncated to whole units: a target of 2,500,000 shows 2 Million Miles,
            // and 999,999 shows 999999 Miles.
            binding.tvMillionSteps.text = when {
                target >= 1_000_000_000 -> "${(target / 1_000_000_000).toInt()} Billion Miles"
                target >= 1_000_000 -> "${(target / 1_000_000).toInt()} Million Miles"
                else -> "${target.toInt()} Miles"
            }

            // With no RSVP data, the banner's visibility is not changed.
            challenge?.wamm?.rsvp?.let { wammRsvp ->
                Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -1)
                }.run {
                    // Only an explicit true shows the banner; false or null hides it.
                    if (wammRsvp.isEnabled == true) {
                        binding.grpRsvp.isVisible = true
                        binding.layoutWammRsvp.tvRsvpDesc.text =
                            getString(R.string.wamm_rsvp_desc, wammRsvp.getFormattedDateWithoutYear())
                        // Closing hides the banner only until the next fillView call with RSVP
                        // enabled shows it again.
                        binding.layoutWammRsvp.ivRsvpClose.setOnClickListener {
                            binding.grpRsvp.isVisible = false
                        }
                        with(binding.layoutWammRsvp) {
                            listOf(ivRsvpImage, tvRsvpDesc, tvRsvpTitle).forEach { view ->
                                view.setOnClickListener {
                                    // The event is set before navigating to the RSVP info screen.
                                    viewModel.setRsvpLaunchEvent()
                                    navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammRsvpInfoFragment)
                                }
                            }
                        }
                    } else {
                        binding.grpRsvp.isVisible = false
                    }
                }

            }
        }
    }

}
