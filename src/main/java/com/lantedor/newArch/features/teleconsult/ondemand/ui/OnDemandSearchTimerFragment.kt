/*
 * Shows a countdown for an on-demand consult search and moves to the matching dialog or screen
 * when the shared state changes. Two activity-scoped view models hold the state. onViewCreated
 * first passes the expiry flag from the arguments to the timer model, then starts one collector
 * per flow in the view's lifecycle scope, and finally asks the timer model to start the search
 * timer. If the timer cannot start yet, it retries once the model reports that it can.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentOnDemandSearchTimerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorUnavailableDialog
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.popBackOrNavigateTo
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OnDemandSearchTimerFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentOnDemandSearchTimerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Both models are scoped to the activity, so their state is shared with any other fragment of
     * that activity that requests them and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<OnDemandViewModel>()
    private val viewModelTimer by activityViewModels<OnDemandTimerViewModel>()
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelTimer)

    /**
     * Stops the found dialog from opening twice when isAbleToEnterSession emits true again. It is
     * not saved, so a new fragment instance starts at false.
     */
    private var isFoundDialogShown = false

    /**
     * Missing arguments or a missing key both give false.
     */
    private fun isTimerExpiry() = arguments?.getBoolean("EXTRA_IS_TIMER_EXPIRY") ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnDemandSearchTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the bottom margin to 16dp plus the system bar inset, so the button stays clear of
        // the navigation bar. For example, 42px for 16dp plus a 63px inset gives 105px. The insets
        // are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnCancelBooking) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Assumes the button's parent is a ConstraintLayout; any other parent makes this cast
            // throw.
            val p = v.layoutParams as ConstraintLayout.LayoutParams

            p.setMargins(
                p.leftMargin,
                p.topMargin,
                p.rightMargin,
                ViewUtils.convertDpToPx(16) + insets.bottom
            )

            v.layoutParams = p
            windowInsets
        }
        // Runs before the collectors start, so the isTimerExpired collector sees the value that
        // came from the arguments.
        viewModelTimer.setTimerExpired(isTimerExpiry())

        binding.btnCancelBooking.setOnClickListener {
            findNavController().navigateSafe(
                R.id.action_on_demand_search_timer_fragment_to_on_demand_cancel_dialog
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelTimer.searchTimerDisplay
                .flowWithLifecycle(lifecycle)
                .collectLatest { searchTimerLeft ->
                    val timer = searchTimerLeft ?: Duration.ZERO

                    // A null duration shows as 00:00. toMinutesPart ranges from 0 to 59, so any
                    // whole hours are not shown. For example, 3 minutes 7 seconds fills the four
                    // digits with 0, 3, 0, 7.
                    val minutes = timer.toMinutesPart()
                    val seconds = timer.toSecondsPart()

                    binding.tvMinutes10.text = "${minutes / 10}"
                    binding.tvMinutes01.text = "${minutes % 10}"
                    binding.tvSeconds10.text = "${seconds / 10}"
                    binding.tvSeconds01.text = "${seconds % 10}"
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelTimer.isTimerExpired
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { isExpired ->
                    if (isExpired) {
                        // A null expiry time makes isHalfway null, which selects SEARCH_EXPIRED.
                        val expiresAt = viewModelTimer.searchExpiryDateTime()
                        // True only when more than two minutes remain before expiry. If the expiry
                        // is 5 minutes away, now plus 2 minutes is before it, giving
                        // SEARCH_HALFWAY. If it is 1 minute away, the result is false, giving
                        // SEARCH_EXPIRED.
                        val isHalfway =
                            expiresAt?.let { ZonedDateTime.now().plusMinutes(2).isBefore(it) }

                        // The dialog type is passed as the enum constant's name string under
                        // EXTRA_DIALOG_TYPE.
                        findNavController().navigateSafe(
                            R.id.on_demand_doctor_unavailable_dialog,
                            bundleOf(
                                "EXTRA_DIALOG_TYPE" to (
                                        if (isHalfway == true) OnDemandDoctorUnavailableDialog.DialogType.SEARCH_HALFWAY else
                                            OnDemandDoctorUnavailableDialog.DialogType.SEARCH_EXPIRED
                                        ).name
                            )
                        )
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.teleconsultOnDemand
                .map { onDemand -> onDemand?.status }
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectLatest { status ->
                    // No status currently triggers any action on this screen
                    when (status) {
                        OnDemandStatus.ONGOING -> {}

                        OnDemandStatus.CANCELLED -> {}

                        OnDemandStatus.ENDED -> {}

                        OnDemandStatus.EXPIRED -> {}

                        else -> {}
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isAbleToEnterSession
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { canEnterSession ->
                    if (canEnterSession && !isFoundDialogShown) {
                        isFoundDialogShown = true
                        // Reads the current value once. If no payment time is set, the event is
                        // sent with a null bundle instead of a duration.
                        val paymentDateTime = viewModelTimer.paymentDateTime.value
                        val timeUsed = paymentDateTime?.let {
                            // Time from payment to now, reported in whole seconds; for example, 95
                            // seconds after payment sends time_use = 95.
                            Duration.between(it, ZonedDateTime.now())
                        }
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                            "custom__tod_search_done",
                            timeUsed?.let { bundleOf("time_use" to it.toSeconds()) }
                        )

                        findNavController().navigateSafe(
                            R.id.action_on_demand_search_timer_fragment_to_on_demand_found_dialog
                        )
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only true navigates; false and null are ignored.
            viewModel.isLeavingSession
                .flowWithLifecycle(lifecycle)
                .collect { isLeavingSession ->
                    if (isLeavingSession == true) {
                        findNavController().popBackOrNavigateTo(
                            R.id.chatContainerFragment
                        )
                    }
                }
        }

        // A false result means the timer did not start now. The fallback collector then calls
        // startSearchTimer again on every true emission of isTimerStartable while the view is at
        // least started.
        val isStartTimer = viewModelTimer.startSearchTimer()
        if (!isStartTimer) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelTimer.isTimerStartable
                    .flowWithLifecycle(lifecycle)
                    .collect { isStartable ->
                        if (isStartable) {
                            viewModelTimer.startSearchTimer()
                        }
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held. Collectors run in the view's
        // lifecycle scope and stop before the binding is cleared.
        _binding = null
    }
}
