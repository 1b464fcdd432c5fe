/*
 * Shows a live mm:ss countdown for an on-demand doctor search and moves the user on by navigating
 * when the search state changes. The view binding lives only between onCreateView and
 * onDestroyView. onViewCreated first seeds the expired flag from the fragment arguments. It then
 * starts one coroutine per view model flow, each tied to the view lifecycle and paused while the
 * fragment is below STARTED. Last, it tries to start the search timer and, if that fails, waits
 * for the timer view model to report that a start is possible.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentOnDemandSearchTimerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandDoctorUnavailableDialog
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OnDemandSearchTimerFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentOnDemandSearchTimerBinding? = null
    /**
     * Both view models are activity-scoped, so the same instances outlive this fragment's view and
     * are shared with any other fragment of the activity that requests them.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }
    private val viewModelTimer: OnDemandTimerViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            viewModel,
            viewModelTimer
        )
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to false when there are no arguments or the key is absent.
     */
    private val isTimerExpiry: Boolean
        get() = arguments?.getBoolean("EXTRA_IS_TIMER_EXPIRY") ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnDemandSearchTimerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is written into the timer view model before any collector is launched
        // below.
        viewModelTimer.setTimerExpired(isTimerExpiry)

        binding.btnCancelBooking.setOnClickListener {
            findNavController().navigateSafe(
                R.id.action_on_demand_search_timer_fragment_to_on_demand_cancel_dialog
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModelTimer.searchTimerDisplay
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    // A null duration shows 00:00. Duration.toMinutesPart drops whole hours, so 1
                    // h 5 min 30 s shows 05:30.
                    val minutes = it?.toMinutesPart() ?: 0
                    val seconds = it?.toSecondsPart() ?: 0

                    // Each two-digit value is split into tens and units for the four separate text
                    // views, e.g. 7 min 45 s gives 0, 7, 4, 5.
                    val minutes10 = minutes / 10
                    val minutes01 = minutes % 10
                    val seconds10 = seconds / 10
                    val seconds01 = seconds % 10

                    binding.tvMinutes10.text = minutes10.toString()
                    binding.tvMinutes01.text = minutes01.toString()
                    binding.tvSeconds10.text = seconds10.toString()
                    binding.tvSeconds01.text = seconds01.toString()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelTimer.isTimerExpired
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect {
                    if (it) {
                        // More than 2 minutes of search left: half-way dialog, otherwise expired dialog
                        val timerExpire = viewModelTimer.searchExpiryDateTime()
                        // Example: if expiry is 5 minutes away, now plus 2 minutes is still before
                        // it, so SEARCH_HALFWAY is chosen. If expiry is 90 seconds away, or null,
                        // SEARCH_EXPIRED is chosen.
                        val dialogType = if (timerExpire != null &&
                            ZonedDateTime.now().plusMinutes(2).isBefore(timerExpire)
                        ) {
                            OnDemandDoctorUnavailableDialog.DialogType.SEARCH_HALFWAY
                        } else {
                            OnDemandDoctorUnavailableDialog.DialogType.SEARCH_EXPIRED
                        }

                        // The dialog type is passed as the enum's name string, so the receiving
                        // dialog must turn that name back into the enum.
                        findNavController().navigateSafe(
                            R.id.on_demand_doctor_unavailable_dialog,
                            bundleOf(
                                "EXTRA_DIALOG_TYPE" to dialogType.name
                            )
                        )

                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null teleconsult or a null status is dropped before the lifecycle gate, so the
            // when only sees real statuses.
            viewModel.teleconsultOnDemand
                .map { it?.status }
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    when (it) {
                        OnDemandStatus.ONGOING -> {
                            // Does nothing
                        }
                        OnDemandStatus.CANCELLED -> {
                            // Does nothing
                        }
                        OnDemandStatus.ENDED -> {
                            // Does nothing
                        }
                        OnDemandStatus.EXPIRED -> {
                            // Does nothing
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value opens the doctor-found dialog; false values pass without any
            // action.
            viewModel.isAbleToEnterSession
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    if (it) {
                        findNavController().navigateSafe(
                            R.id.action_on_demand_search_timer_fragment_to_on_demand_found_dialog
                        )
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLeavingSession
                .flowWithLifecycle(lifecycle)
                .collect {
                    // The check is against true because this flow may emit null, which is treated
                    // the same as false.
                    if (it == true) {
                        // Navigate Popback
                        findNavController().popBackOrNavigateTo(
                            R.id.chatContainerFragment
                        )
                    }
                }
        }

        // startSearchTimer returns false when the timer could not start yet. In that case every
        // later true from isTimerStartable calls it again while the view is alive.
        if (!viewModelTimer.startSearchTimer()) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelTimer.isTimerStartable
                    .flowWithLifecycle(lifecycle)
                    .collect {
                        if (it) {
                            // Start new search Timer
                            viewModelTimer.startSearchTimer()
                        }
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept reachable while the
        // fragment instance lives on.
        _binding = null
    }
}
