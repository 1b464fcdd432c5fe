/*
 * Hosts a screen for booking or rescheduling a video consultation, with the mode chosen by a
 * boolean argument. On view creation it styles the subtitle, moves navigation to the booking
 * destination if needed, and retitles the toolbar as destinations change. Two collectors run while
 * the view is at least STARTED. The first writes the remaining video credit into the subtitle and
 * requests doctor details for a valid id. The second waits for a loaded doctor, passes it and its
 * practice location to the pre-chat view model, then embeds a video appointment child fragment.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentHealthCoachBookingBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.VideoAppointmentFragment
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HealthCoachBookingFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentHealthCoachBookingBinding? = null
    /**
     * Non-null accessor that works only between onCreateView and onDestroyView; outside that
     * window it throws.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments on every access; missing arguments or a missing key give false, so
     * the screen acts as a new booking.
     */
    private val isEdit: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_EDIT, false) ?: false

    /**
     * Activity-scoped, so other fragments in the same activity see the same booking and doctor
     * state.
     */
    private val viewModelNewFoodLog: NewFoodLogViewModel by activityViewModels { viewModelFactory }
    private val viewModelPreChat: PreChatViewModel by activityViewModels { viewModelFactory }

    companion object {

        private const val TAG = "HealthCoachBookingFragment"
        const val EXTRA_IS_EDIT = "EXTRA_IS_EDIT"

        fun newInstance(isEdit: Boolean = false) = HealthCoachBookingFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_IS_EDIT, isEdit)
            }
        }

    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModelNewFoodLog, viewModelPreChat)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHealthCoachBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy isn't held after destruction; code that can run later uses
        // _binding? instead.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitle.apply {
            setBackgroundResource(R.drawable.bg_hc_rounded_subtitle)
            clipToOutline = true
            typeface = ResourcesCompat.getFont(context, R.font.poppins_bold_regular)
            textSize = 12f
            // The credit subtitle is shown only for new bookings and hidden when rescheduling.
            isVisible = !isEdit
        }
        if (isEdit)
            binding.toolbar.title = "Reschedule Appointment"

        val currentDest = findNavController().currentDestination
        // Navigates to the booking destination when the controller is elsewhere, so the title
        // listener and the destination check in the collector see the expected id.
        if (currentDest?.id != R.id.hc_healthCoachBookingFragment) {
            findNavController().navigateSafe(R.id.hc_healthCoachBookingFragment)
        }

        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when nothing can be popped; the activity is then
            // finished.
            if (!findNavController().popBackStack())
                activity?.finish()
        }

        findNavController().addOnDestinationChangedListener { _, nd: NavDestination, _ ->
            when (nd.id) {
                R.id.hc_healthCoachBookingFragment -> {
                    // Nullable binding makes these writes no-ops if the listener fires after the
                    // view is gone.
                    _binding?.toolbar?.title =
                        if (isEdit) "Reschedule" else "Schedule Appointment"
                }

                R.id.hc_healthCoachConfirmationFragment -> {
                    _binding?.toolbar?.title = "Confirmation"
                    _binding?.toolbar?.subtitle = ""
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished handler when a newer state arrives.
                viewModelNewFoodLog.bookingUiState.collectLatest { bookingUiState ->
                    (findNavController().currentDestination?.id == R.id.hc_healthCoachBookingFragment).let {
                        if (it) {
                            binding.subtitle.text =
                                createVideoCreditText(
                                    requireContext(),
                                    bookingUiState.videoCreditRemaining
                                )
                        }
                    }

                    // Ids below zero are invalid, so 0 triggers a fetch and -1 only logs.
                    if (bookingUiState.doctorId > -1) {
                        // This launch runs in the repeatOnLifecycle scope, so a newer state
                        // doesn't cancel the fetch; it stops only when the view falls below
                        // STARTED.
                        launch {
                            viewModelNewFoodLog.getDoctorDetails(bookingUiState.doctorId)
                        }
                    } else {
                        Log.e(TAG, "invalid doctor id, " + bookingUiState.doctorId)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nulls are skipped until a doctor is loaded; each later doctor repeats the whole
                // setup.
                viewModelNewFoodLog.doctor.filterNotNull().collect {
                    viewModelPreChat.setPreSelectedDoctor(it)
                    viewModelPreChat.setPracticeLocationId(it.chatPrice.practiceLocationId)

                    // replace swaps in a fresh child on each emission instead of stacking copies
                    // in the container.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.hc_videoAppointmentFragmentContainer,
                            VideoAppointmentFragment.newInstance(
                                isEdit,
                                isFreeVideoConsult = true
                            )
                        )
                        .commit()
                }
            }
        }
    }

    /**
     * Goes through binding, so this must only be called while the view exists.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar?.title = title
    }
}
