/*
 * Shows the confirmation screen for a booked health-coach video session by filling a
 * payment-summary layout from two activity-scoped view models. Doctor details, the date, the time
 * slot and whether rescheduling is allowed are read once from PreChatViewModel when the view is
 * created. Three lifecycle-aware collectors on NewFoodLogViewModel then keep the video-credit
 * text, the doctor photo and name, and the time-zone label current, and pass the booked
 * appointment's id back into PreChatViewModel.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentHealthCoachBookingSummaryBinding
import com.lantedor.bookdoc.databinding.VideoPaymentSummaryScrollViewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HealthCoachBookingSummaryFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentHealthCoachBookingSummaryBinding? = null
    private val binding get() = _binding!!

    private var _bindingPayment: VideoPaymentSummaryScrollViewBinding? = null
    private val bindingPayment get() = _bindingPayment!!

    /**
     * Both view models are scoped to the activity, so values set by earlier screens in the same
     * activity are visible here.
     */
    private val viewModel: NewFoodLogViewModel by activityViewModels { viewModelFactory }
    private val viewModelPreChat: PreChatViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, viewModelPreChat)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHealthCoachBookingSummaryBinding.inflate(inflater, container, false)
        // Binds the payment views inside the already inflated root instead of inflating them
        // again, so it must run after _binding is set.
        _bindingPayment = VideoPaymentSummaryScrollViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references while it sits on the back stack without
        // a view.
        _binding = null
        _bindingPayment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, so the activity is finished
            // instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
        // Set before the collectors start, so the received-payment line stays hidden and the
        // credit line is shown in its place.
        bindingPayment.tvPaymentReceived.isVisible = false
        bindingPayment.tvVideoCredit.isVisible = true
        initLayout()

        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts when the view starts again;
            // collectLatest drops an unfinished update when a newer value arrives.
            viewModel.bookingUiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { uiState ->
                    bindingPayment.tvVideoCredit.text =
                        HealthCoachUiUtils.createVideoCreditText(requireContext(), uiState.videoCreditRemaining)
                }
        }

        // Emissions are skipped until an appointment exists.
        lifecycleScope.launch {
            viewModel.appointmentMade
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collectLatest { appointment ->
                    // Doctor profile & name
                    if (!appointment.doctor.photoUrl.isNullOrBlank()) {
                        bindingPayment.ivDoctorProfile.loadImageUsingGlide(appointment.doctor.photoUrl)
                    } else {
                        // If the context is gone, the return leaves this emission early, so the
                        // name and the appointment id are not updated for it.
                        bindingPayment.ivDoctorProfile.setImageDrawable(
                            ContextCompat.getDrawable(
                                context ?: return@collectLatest,
                                R.drawable.ic_avatar_placeholder
                            )
                        )
                    }
                    // Replaces the name that initLayout set from the selected doctor.
                    bindingPayment.tvDoctorName.text = appointment.doctor.name
                    viewModelPreChat.setAppointmentId(appointment.id)
                }
        }

        lifecycleScope.launch {
            viewModel.selectedTimeZoneOffset
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    bindingPayment.tvUserTimeZone.text = getString(
                        R.string.user_timezone,
                        it.toString()
                    )
                }
        }
    }

    private fun initLayout() {
        // With no selected doctor, the texts become null and the rating falls back to 0.
        bindingPayment.tvDoctorName.text = viewModelPreChat.selectedDoctor?.name
        bindingPayment.tvDoctorSpecialties.text =
            viewModelPreChat.selectedDoctor?.specialties?.firstOrNull()?.name
        bindingPayment.doctorRatingBar.rating = viewModelPreChat.selectedDoctor?.rating ?: 0f
        // A missing start time becomes 0, which formats as the epoch date.
        bindingPayment.tvAppointmentDate.text = DateTimeUtilsX.formatMillisToDate(
            viewModelPreChat.startSessionAt ?: 0,
            "dd MMM yyyy"
        )

        initVideoCallTime()

        // Shown only when the flag is exactly true; a null doctor hides it.
        bindingPayment.llReschedule.isVisible =
            viewModelPreChat.selectedDoctor?.reschedulingEnabled == true

        bindingPayment.llAddToCalendar.setOnClickListener {
            // ACTION_EDIT with the calendar event item type opens an event editor prefilled with
            // the title and the start and end times.
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(
                CalendarContract.Events.TITLE,
                getString(
                    R.string.video_add_to_calendar_title,
                    viewModelPreChat.selectedDoctor?.getFullNameWithTitle()
                )
            )
            intent.putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                viewModelPreChat.startSessionAt
            )
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, viewModelPreChat.endSessionAt)
            startActivity(intent)
        }

        bindingPayment.llReschedule.setOnClickListener {
            // Reopens the booking destination with EXTRA_IS_EDIT set to true.
            findNavController().navigate(R.id.hc_healthCoachBookingFragment, Bundle().apply {
                putBoolean("EXTRA_IS_EDIT", true)
            })
        }
        binding.btnDone.setOnClickListener {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun initVideoCallTime() {
        // Builds the slot text from both session times, lowering the meridiem, so that "09:30 PM"
        // becomes "09:30 pm".
        val currentSlot = getString(
            R.string.current_slot,
            DateTimeUtilsX.formatMillisToDate(viewModelPreChat.startSessionAt ?: 0, "hh:mm a")
                .replace("AM", "am")
                .replace("PM", "pm"),
            DateTimeUtilsX.formatMillisToDate(viewModelPreChat.endSessionAt ?: 0, "hh:mm a")
                .replace("AM", "am")
                .replace("PM", "pm")
        )
        val temp = getString(R.string.video_call_at, currentSlot)
        val spannableString = SpannableString(temp)
        // Finds the slot inside the full sentence so that only the slot is coloured; for example,
        // a 17-character slot found at index 14 gets a span from 14 to 31.
        val start = temp.indexOf(currentSlot, 0)
        val end = start + currentSlot.length
        // With exclusive bounds, text later inserted at either edge of the slot does not take the
        // colour.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindingPayment.tvVideoCallTime.text = spannableString
    }

}
