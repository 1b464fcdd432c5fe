/*
 * Shows a challenge's detail screen inside an activity. It starts a load from the activity
 * intent's challenge id and redraws the header, joined badge, upgrade button, five-tab pager,
 * progress bar and RSVP banner on every challenge emission. Team and group codes passed in the
 * intent are checked once a loaded challenge supplies its id. Each intent extra is removed after
 * use, so a recreated view does not repeat the load or the check. Back navigation returns the
 * current challenge as the activity result and finishes the activity.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewChallengeDetailsWammBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinType
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.bookdoc.newArch.ui.setGreyscale
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * True while registration and the challenge are still open, a pricier payment option exists
 * and the currently chosen option is marked as upgradable.
 */
private fun isUpgradeable(response: ChallengeDetailsResponse?): Boolean {
    val paymentOption: PaymentOption? = if (response?.challenge != null && response.challenge?.premiumData?.paymentOptions != null) {
        // Picks the option whose id equals the chosen paymentOptionId, or null when no option
        // matches.
        val plan = response.challenge?.premiumData?.paymentOptions?.find { it.id == response.metadata?.paymentOptionId }
        plan
    } else null

    // Prices missing on either side count as 0.0. A chosen option at 10.0 with another at 25.0
    // passes the price check, while a single option never does because it cannot exceed its own
    // price.
    return Date().before(response?.challenge?.registrationEndDate) && Date().before(
            DateTimeUtils.parseIsoDate(
                    response?.challenge?.endDate
            )
    ) && response?.challenge?.premiumData?.paymentOptions?.any {
        (it.price ?: 0.0) > (paymentOption?.price ?: 0.0)
    } == true && paymentOption?.upgradable == true
}

/**
 * Tab indexes used here follow ChallengeTabsAdapter: 2 is My Groups, 3 is Quiz.
 */
class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * Bundle key under which the checked group is handed to the group invitation screen.
         */
        const val EXTRA_GROUP = "EXTRA_GROUP"
    }

    /**
     * Activity-scoped, so this fragment and its child tabs can share the same instance.
     */
    private val viewModel by activityViewModels<WammViewModel> {
        viewModelFactory
    }
    val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel> {
        viewModelFactory
    }

    /**
     * Hands both view models to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, viewModelChallenge)

    /**
     * Assigned in onCreateView; every other method touches it only after the view exists.
     */
    private lateinit var binding: FragmentNewChallengeDetailsWammBinding

    /**
     * Replaced with a fresh adapter on each fillView call.
     */
    private lateinit var adapter: ChallengeTabsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewChallengeDetailsWammBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initExtras may start the load before observers are attached; challengeLiveData, being
        // LiveData, still delivers its latest value once observed.
        initExtras()
        initToolbar()
        setObservers()
        setListeners()
    }

    private fun initExtras() {
        activity?.intent?.extras?.apply {
            // getInt yields 0 for a missing key, so 0 is treated as "no challenge to load".
            val challengeId = getInt("EXTRA_CHALLENGE_ID")

            if (challengeId != 0) {
                viewModelChallenge.loadChallenge(challengeId)
                // Dropped after use because the activity intent outlives this view and would
                // otherwise trigger a reload on every view recreation.
                activity?.intent?.removeExtra("EXTRA_CHALLENGE_ID")
            }
        }
    }

    override fun getTopView(): View {
        return binding.container
    }

    /**
     * Top and bottom both resolve to the same container.
     */
    override fun getBottomView(): View {
        return binding.container
    }

    private fun initToolbar() {
        fun backHandler() {
            // Returns early when the fragment is detached, before any requireActivity call could
            // throw.
            activity ?: return
            val resultIntent = requireActivity().intent
            resultIntent.putExtra(
                "EXTRA_CHALLENGE",
                viewModelChallenge.challengeLiveData.value as Parcelable?
            )
            // Reuses the launching intent, so any extras still on it travel back together with
            // EXTRA_CHALLENGE.
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }

        binding.appBar.elevation = 0f
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            backHandler()
        }
        // Bound to the activity's dispatcher with the view lifecycle as owner, so the callback is
        // registered only while this fragment's view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backHandler()
        }
    }

    private fun setObservers() {

        // Each unhandled loading event toggles the shared progress indicator.
        viewModelChallenge.getChallengeDetailsDataLoading.observeEventIfNotHandled(
            viewLifecycleOwner
        ) { loading ->

            if (loading) {
                showProgress()
            } else if (!loading) {
                hideProgress()
            }
        }

        viewModelChallenge.getChallengeDetailsDataSuccess.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled
        }

        // Every new response rebuilds the whole screen, including a fresh tab adapter.
        viewModelChallenge.challengeLiveData.observe(viewLifecycleOwner) { response ->
            handleChallenge(response)
        }

        // A successful group code check opens the group invitation screen with the returned group
        // in its arguments.
        viewModelChallenge.checkGroupCodeSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            navController?.run {
                val args = Bundle().apply {
                    putParcelable(EXTRA_GROUP, it)
                }
                navigateSafe(
                    this,
                    R.id.action_wammChalengeDetailsFragment_to_wammGroupInvitationFragment,
                    args
                )
            }
        }
        viewModelChallenge.checkGroupCodeLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        viewModel.wammJoinGroupByCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }

        viewModel.wammJoinGroupByCodeSuccess.nonNullObserve(this) { groupEvent ->
            groupEvent?.contentIfNotHandled
        }

        viewModel.wammJoinGroupByCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
    }

    private fun handleChallenge(response: ChallengeDetailsResponse) {
        val challengeId = response.challenge?.id
        val teamCode: String? = activity?.intent?.getStringExtra("EXTRA_TEAM_CODE")

        // Both a loaded challenge id and a code are needed; the extra is removed so later
        // emissions of the same challenge do not check it again.
        if (challengeId != null && teamCode != null) {
            viewModelChallenge.checkTeamCode(challengeId, teamCode)
            activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        }
        val groupCode: String? = activity?.intent?.getStringExtra("EXTRA_GROUP_CODE")

        if (challengeId != null && groupCode != null) {
            activity?.intent?.removeExtra("EXTRA_GROUP_CODE")
            viewModelChallenge.checkGroupCode(challengeId, groupCode)
        }
        // The view is filled on every emission, whether or not a code was checked.
        fillView(response)
    }

    private fun setListeners() = binding.apply {
        tabsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The confirm button stays hidden on the Quiz tab and whenever the last response
                // was not upgradeable.
                bgBtnConfirm.isVisible = position != 3 && isEligibleToUpgrade
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

    }

    /**
     * Starts true; fillView overwrites it from each response before any page change can read it.
     */
    private var isEligibleToUpgrade = true

    private fun fillView(response: ChallengeDetailsResponse) {
        adapter = ChallengeTabsAdapter(childFragmentManager)

        val challenge = response.challenge
        binding.ivAvatar.loadImageUsingGlide(
            challenge?.image?.origin,
            R.drawable.bg_landing_placeholder_image
        )
        binding.includedToolbar.tvTitle.visibility = View.VISIBLE

        binding.includedToolbar.tvTitle.text =
            challenge?.name?.parseAsHtml()?.trim()

        val metaData = response.metadata
        val joinType = metaData?.joinType
        // Without metadata only the avatar and title are updated; badge, tabs and progress keep
        // their previous state.
        metaData ?: return

        // Any join type other than PENDING_PAYMENT counts as joined; a missing join type hides the
        // badge.
        if (joinType != null && joinType != JoinType.PENDING_PAYMENT) {
            binding.ivJoined.visibility = View.VISIBLE
        } else {
            binding.ivJoined.visibility = View.GONE
        }

        if (response.isUpgradeable) {

            binding.cvJoinPaid.text = getString(R.string.upgrade_to_paid_entry)
            binding.cvJoinPaid.setOnClickListener {
                navController?.run {
                    navigateSafe(
                        this,
                        R.id.action_wammChalengeDetailsFragment_to_wammSelectEntryFragment,
                    )
                }
            }

            // Read later by the page listener in setListeners to decide the confirm button's
            // visibility.
            isEligibleToUpgrade = true

            binding.bgBtnConfirm.isVisible = true

        } else {
            isEligibleToUpgrade = false

            binding.bgBtnConfirm.isVisible = false

        }

        binding.tabsPager.adapter = adapter
        binding.tabsLayout.setupWithViewPager(binding.tabsPager)
        // Restores the tab kept in the view model, so the selection survives a rebuild of the
        // adapter.
        binding.tabsPager.currentItem = viewModelChallenge.currentTab

        binding.tabsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Records each selection so the next fillView can restore it.
                viewModelChallenge.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        binding.tabsPager.currentItem = viewModelChallenge.currentTab

        if (joinType == JoinType.PENDING_PAYMENT) {
            // While payment is pending, the My Groups tab is greyed out and pressing it opens the
            // pending payment dialog, whose action reloads the challenge.
            binding.tabsLayout.getTabAt(2)?.view?.run {
                setGreyscale(this, 66)
                setOnTouchListener { _, event ->
                    val isTouched = event.action == MotionEvent.ACTION_DOWN
                    if (isTouched) {
                        ChallengeDetailsUtil.showPendingPaymentDialog(
                            childFragmentManager
                        ) {
                            viewModelChallenge.loadChallenge(fromChallengePage = true)
                        }
                    }
                    // Returning true only for ACTION_DOWN keeps the tab view's own handler from
                    // seeing the press.
                    isTouched
                }
            }
        }

        binding.ivShare.visibility = View.GONE

        binding.tvEbib.text = challenge?.referralCode
        val milestone: Double = challenge?.target?.toDouble() ?: 0.0
        // A missing or zero target makes milestone 0.0, so the division yields NaN or Infinity;
        // NaN.toInt() gives 0 and Infinity gives Int.MAX_VALUE further down.
        val currentStep = (challenge?.progress?.toDouble() ?: 0.0) / milestone
        // Progress bar is scaled to 10000 for finer granularity
        val mySteps = 10000 * currentStep

        binding.pbChallengeMilestone.max = 10000
        // Example: progress 250 of target 1000 gives 0.25 and a bar at 2500 of 10000; ProgressBar
        // clamps values above max.
        binding.pbChallengeMilestone.progress = mySteps.toInt()

        val params = (binding.tvPercentage.layoutParams as ConstraintLayout.LayoutParams)
        val ratio =
            minOf(10000f, mySteps.toFloat()) / 10000f
        binding.tvPercentage.text =  (100f * ratio).toInt().toString() + "%"
        // Shifts the label 0.07 left of the fill point, floored at 0: ratio 0.25 gives bias 0.18,
        // ratio 0.03 gives 0.
        params.horizontalBias = maxOf(0.0f, ratio - 0.07f)
        binding.tvPercentage.layoutParams = params

        // Values are truncated: a target of 2,500,000 shows "2 Million Miles", while 999,999 shows
        // "999999 Miles".
        if (milestone >= 1000000000) {
            binding.tvMillionSteps.text =
                (milestone / 1000000000).toInt().toString() + " Billion Miles"
        } else if (milestone >= 1000000) {
            binding.tvMillionSteps.text =
                (milestone / 1000000).toInt().toString() + " Million Miles"
        } else {
            binding.tvMillionSteps.text = milestone.toInt().toString() + " Miles"
        }

        // Runs only when RSVP data exists; if it is null, grpRsvp keeps whatever visibility it
        // had.
        challenge?.wamm?.rsvp?.run {
            val calendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -1)
            }
            if (this.isEnabled == true) {
                binding.grpRsvp.visibility = View.VISIBLE
                // formattedDateWithoutYear is read from the RSVP object, the receiver of the run
                // block.
                binding.tvRsvpDesc.text = getString(
                    R.string.wamm_rsvp_desc,
                    formattedDateWithoutYear
                )
                binding.ivRsvpClose.setOnClickListener { this@ChallengeDetailsFragment.binding.grpRsvp.visibility = View.GONE }
                listOf(
                    binding.ivRsvpImage,
                    binding.tvRsvpDesc, binding.tvRsvpTitle
                ).forEach {
                    // Each of the three views records the RSVP launch event before navigating to
                    // the RSVP info screen.
                    it.setOnClickListener {
                        viewModel.setRsvpLaunchEvent()
                        navController?.run {
                            navigateSafe(
                                this,
                                R.id.action_wammChalengeDetailsFragment_to_wammRsvpInfoFragment,
                            )
                        }
                    }
                }
            } else {
                binding.grpRsvp.visibility = View.GONE
            }
        }
    }
}
