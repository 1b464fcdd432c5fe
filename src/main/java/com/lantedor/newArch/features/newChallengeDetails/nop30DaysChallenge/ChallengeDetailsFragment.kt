/*
 * Shows the challenge details screen, where a bottom navigation swaps child fragments into one
 * container. Each non-null challenge from the shared NewChallengeDetailsViewModel sets up the
 * navigation, checks whether the challenge is complete, may show a voucher reminder, and is then
 * passed to Nop30ChallengeViewModel. That view model stores the current tab and the popup flags,
 * which this fragment checks before showing a popup and sets afterwards. Pressing back returns to
 * the home tab first and only then finishes the activity. binding is set in onCreateView, and the
 * observers and the back callback depend on it.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30ChallengeDetailsBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.NopStatus
import com.lantedor.newArch.data.remote.models.response.NopVoucher
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.showVoucherExpiringReminderPopup
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ChallengeDetailsFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentNop30ChallengeDetailsBinding

    /**
     * The instance is created on first access; PUBLICATION mode may run the initializer more than
     * once if several threads race, but every caller gets the first stored value.
     */
    private val viewModel: Nop30ChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java)
    }

    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Yields 0 when there are no arguments or when the key is absent.
     */
    private val presetDestinationId
        get() = arguments?.getInt(EXTRA_MENU_DESTINATION) ?: 0

    override val viewModels: List<BaseViewModel> get() = listOf(
        viewModel,
        challengeViewModel,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, but it reads binding, so a back press
        // before onCreateView would fail on the uninitialized lateinit.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (binding.bottomNavigation.selectedItemId != R.id.action_home) {
                // Setting the selected item runs the listener from initBottomNav, which swaps in
                // the home fragment.
                binding.bottomNavigation.selectedItemId = R.id.action_home
            } else {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNop30ChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        viewModel.healthCoachInfoSuccess.nonNullObserve(viewLifecycleOwner) {}
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challenge ->
            challenge.challenge?.let {
                // Runs on every emission, so the listener is re-registered with the latest
                // challenge and switchMenu always checks the current status.
                initBottomNav(it)
                checkChallengeCompleted(it)
                checkToShowVoucherExpiryReminderPopup(it)
                viewModel.updateChallenge(it)
            }
        }
        // Consumes the event so it is not handled again
        challengeViewModel.getChallengeDetailsSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {}
        }
    }

    /**
     * For a completed challenge, reveals the testimonial tab and shows the congratulations dialog
     * once if no testimonial exists yet.
     */
    private fun checkChallengeCompleted(challenge: ChallengeResponse) {
        if (challenge.nestleOmegaPlus?.status == NopStatus.COMPLETED) {
            binding.bottomNavigation.menu.findItem(R.id.action_testimonial)?.isVisible = true
            if (!viewModel.hasShownChallengeCompletedPopup && challenge.nestleOmegaPlus.testimonial == null) {
                ViewUtils.showNop30Dialog(
                    requireContext(),
                    "Congratulations! You've completed the journey!",
                    R.drawable.ic_nop30_challenge_congratulations,
                    "Share your testimonial with us " +
                            "and receive an additional RM5 e-Voucher! " +
                            "We'd love to hear your experience with NESTL\u00c9<sup>" +
                            "<small>\u00ae</small></sup> OMEGA PLUS.",
                    "Go To Testimonial",
                ) { dialog, which ->
                    binding.bottomNavigation.selectedItemId = R.id.action_testimonial
                }
                // The flag is set as soon as the dialog is shown, not when its button is pressed,
                // so dismissing the dialog also stops it from appearing again.
                viewModel.hasShownChallengeCompletedPopup = true
            }
        }
    }

    /**
     * The listener stores the tab only when switchMenu accepts it; a false result leaves the
     * previous item selected. The listener is registered before selectedItemId is assigned, so the
     * first selection already loads a fragment.
     */
    private fun initBottomNav(challenge: ChallengeResponse) {
        with(binding.bottomNavigation) {
            setOnItemSelectedListener { item ->
                val switchResult = switchMenu(item.itemId, challenge)
                if (switchResult) {
                    viewModel.currentTab = item.itemId
                }
                return@setOnItemSelectedListener switchResult
            }
            // A valid preset destination is selected again on every emission, and it marks the
            // voucher reminder as shown. Because the reminder check runs after this method, it is
            // skipped for that emission.
            if (menu.findItem(presetDestinationId) != null) {
                selectedItemId = presetDestinationId
                viewModel.hasShownVoucherExpiryReminderPopup = true
            } else if (viewModel.currentTab == null) {
                selectedItemId = R.id.action_home
            }
        }
        // A null tint list makes the icons draw in their own colors.
        binding.bottomNavigation.itemIconTintList = null
    }

    /**
     * Returns false when the fragment is not attached, for unknown ids, and for the testimonial
     * tab when the status value is below CHALLENGE_STARTED.value. A null status counts as 0 in
     * that comparison.
     */
    fun switchMenu(itemId: Int, challenge: ChallengeResponse): Boolean {
        if (!isAdded) {
            return false
        }
        when (itemId) {
            R.id.action_home -> {
                // Every selection commits a fresh fragment instance, even when the same tab is
                // selected again.
                childFragmentManager.beginTransaction().apply {
                    replace(
                        binding.container.id,
                        HomeFragment(),
                    )
                }.commit()
                return true
            }

            R.id.action_my_test -> {

                childFragmentManager.beginTransaction().apply {
                    replace(
                        binding.container.id,
                        MyTestResultFragment.newInstance(),
                    )
                }.commit()
                return true
            }

            R.id.action_testimonial -> {
                if ((challenge.nestleOmegaPlus?.status?.value
                        ?: 0) >= NopStatus.CHALLENGE_STARTED.value
                ) {
                    childFragmentManager.beginTransaction().apply {
                        replace(
                            binding.container.id,
                            TestimonialFragment(),
                        )
                    }.commit()
                    return true
                }
            }
        }

        return false
    }

    enum class NopSelectedMenu {
        CHALLENGE
    }

    /**
     * Checks the voucher of every NopVoucherTestType. A reminder needs a voucher that is neither
     * redeemed nor expired, with today later than one week before its expiry. For example, an
     * expiry on day 20 gives a threshold of day 13, so reminders start on day 14.
     */
    private fun checkToShowVoucherExpiryReminderPopup(challenge: ChallengeResponse) {
        NopVoucherTestType.entries.forEach { testType ->
            var voucher: NopVoucher? = null
            when (testType) {
                NopVoucherTestType.CHOLESTEROL -> {
                    voucher = challenge.nestleOmegaPlus?.voucher
                }

                NopVoucherTestType.TESTIMONIAL -> {
                    voucher = challenge.nestleOmegaPlus?.testimonial?.voucher
                }
            }
            if (voucher != null) {
                if (LocalDate.now().isAfter(voucher.expiryDate.minusWeeks(1)) &&
                    !voucher.isRedeemed() &&
                    !voucher.isExpired() &&
                    !viewModel.hasShownVoucherExpiryReminderPopup
                ) {
                    context?.showVoucherExpiringReminderPopup(
                        challengeId = challenge.id,
                        type = testType,
                        onBtnClick = {
                            binding.bottomNavigation.selectedItemId = when (testType) {
                                NopVoucherTestType.CHOLESTEROL -> R.id.action_my_test
                                NopVoucherTestType.TESTIMONIAL -> R.id.action_testimonial
                            }
                        },
                    )
                    viewModel.hasShownVoucherExpiryReminderPopup = true
                }
            }
        }
    }

    companion object {
        /**
         * The argument key that presetDestinationId reads.
         */
        const val EXTRA_MENU_DESTINATION = "EXTRA_MENU_DESTINATION"
    }
}
