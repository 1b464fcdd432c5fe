/*
 * Runs the appointment booking screen for a coach and seeds its view models from the fragment
 * arguments. The booking view model is shared across one navigation graph, and the pre-chat view
 * model is shared with the activity. When coach details load, the doctor and practice location are
 * copied into the pre-chat model and a video appointment child fragment is shown. The toolbar
 * title follows the current destination. The subtitle shows remaining video credit only while the
 * booking destination is current.
 */
package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentHealthCoachBookingBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.features.teleconsult.videoChat.ui.VideoAppointmentFragment
import com.lantedor.newArch.utils.strongPopBack
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class NutritionCoachBookingFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "NutritionCoachBookingFragment"

        const val EXTRA_IS_EDIT = "EXTRA_IS_EDIT"

        const val EXTRA_DOCTOR_ID = "EXTRA_DOCTOR_ID"

        const val EXTRA_VIDEO_CREDIT = "EXTRA_VIDEO_CREDIT"

        const val EXTRA_CHAT_SESSION_ID = "EXTRA_CHAT_SESSION_ID"
    }

    private var _binding: FragmentHealthCoachBookingBinding? = null

    /**
     * Scoped to the health_coach_booking_navigation graph, so every destination in that graph
     * shares this state, and it is built by viewModelFactory.
     */
    private val viewModelBooking: HealthCoachBookingViewModel by navGraphViewModels(R.id.health_coach_booking_navigation) { viewModelFactory }
    private val viewModelPreChat: PreChatViewModel by activityViewModels()

    private val isEdit: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_EDIT, false) == true

    /**
     * getInt returns 0 when the key is absent, so 0 means no coach id, and onViewCreated forwards
     * only positive values.
     */
    private val doctorId: Int
        get() = arguments?.getInt(EXTRA_DOCTOR_ID) ?: 0

    private val videoCredit: Int
        get() = arguments?.getInt(EXTRA_VIDEO_CREDIT) ?: 0

    private val chatSessionId: Int
        get() = arguments?.getInt(EXTRA_CHAT_SESSION_ID) ?: 0

    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can fire later
     * use _binding instead.
     */
    private val binding: FragmentHealthCoachBookingBinding
        get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModelBooking, viewModelPreChat)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHealthCoachBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (doctorId > 0) {
            viewModelBooking.setHealthCoachId(doctorId)
        }
        // containsKey is checked rather than the value, so an explicit credit of 0 is still
        // forwarded while an absent key leaves the view model untouched.
        if (arguments?.containsKey(EXTRA_VIDEO_CREDIT) == true) {
            viewModelBooking.setVideoCreditRemaining(videoCredit)
        }
        if (arguments?.containsKey(EXTRA_CHAT_SESSION_ID) == true) {
            viewModelBooking.setChatSessionId(chatSessionId)
        }

        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Pads the app bar by the system bar height; the ignoring-visibility inset keeps the
            // padding even when the bars are hidden.
            v.updatePadding(top = systemBars.top)
            insets
        }

        // Setup subtitle
        binding.subtitle.apply {
            setBackgroundResource(R.drawable.bg_hc_rounded_subtitle)
            clipToOutline = true
            typeface = ResourcesCompat.getFont(context, R.font.poppins_bold_regular)
            textSize = 12f
            // In edit mode the subtitle is hidden, so the credit text never shows.
            isVisible = !isEdit
        }

        // Set initial toolbar title
        if (isEdit) {
            binding.toolbar.title = "Reschedule Appointment"
        }
        // Setup navigation
        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }

        // Update screen header title and subtitle based on current destination
        findNavController().addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Safe calls are used because this nav controller listener can fire after the view
                // is destroyed, when _binding is null.
                R.id.hc_healthCoachBookingFragment -> {
                    _binding?.toolbar?.title = if (isEdit) getString(R.string.txt_reschedule) else "Schedule Appointment"
                }

                R.id.hc_healthCoachConfirmationFragment -> {
                    _binding?.toolbar?.title = "Confirmation"
                    // Clears any credit text on the confirmation screen.
                    _binding?.toolbar?.subtitle = ""
                }
            }
        }

        // Load health coach details
        lifecycleScope.launch {
            viewModelBooking.healthCoachDetails
                .flowWithLifecycle(lifecycle)
                .collect { resource ->
                    if (resource is Resource.Success) {
                        // Runs on each Success emission, so a reload refreshes the selected doctor
                        // and practice location.
                        viewModelPreChat.selectedDoctor = resource.data
                        viewModelPreChat.practiceLocationId = resource.data?.chatPrice?.practiceLocationId
                        val childFragment: Fragment = VideoAppointmentFragment.newInstance(isEdit, true)
                        // replace swaps out any earlier child in the container, so repeated
                        // successes show one child rather than a stack.
                        childFragmentManager.beginTransaction().replace(R.id.hc_videoAppointmentFragmentContainer, childFragment).commit()
                    }
                }
        }

        // Observe video credit
        lifecycleScope.launch {
            // Nulls are dropped so the subtitle is set only once a credit value exists, and
            // flowWithLifecycle pauses collection while the view is below STARTED.
            viewModelBooking.videoCreditRemaining
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { credit ->
                    findNavController().currentDestination?.id?.let { currentId ->
                        if (currentId == R.id.hc_healthCoachBookingFragment) {
                            // The current destination is checked so a late credit update does not
                            // overwrite the subtitle cleared on the confirmation screen.
                            binding.subtitle.text = HealthCoachUiUtils.createVideoCreditText(requireContext(), credit)
                        }
                    }
                }
        }
    }

    /**
     * Works only while the view exists, because it goes through binding.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }
}
