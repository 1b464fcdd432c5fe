/*
 * Shows the summary screen for a booked nutrition-coach video session. When the view is created,
 * it fills doctor and session details from the activity-scoped PreChatViewModel. It then collects
 * three flows from the nav-graph-scoped HealthCoachBookingViewModel: remaining video credit, the
 * appointment that was made, and the selected time-zone offset. The appointment collector writes
 * the video session id back into PreChatViewModel. Click handlers open a calendar event editor,
 * navigate back to the booking screen in edit mode, or pop back.
 */
package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentHealthCoachBookingSummaryBinding
import com.lantedor.databinding.VideoPaymentSummaryScrollViewBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class NutritionCoachBookingSummaryFragment : BaseNavFragmentWithDagger() {

    /**
     * Nullable backing field for the view binding. The getter below throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentHealthCoachBookingSummaryBinding? = null
    private val binding: FragmentHealthCoachBookingSummaryBinding
        get() = _binding!!

    private var _bindingPayment: VideoPaymentSummaryScrollViewBinding? = null
    private val bindingPayment: VideoPaymentSummaryScrollViewBinding
        get() = _bindingPayment!!

    /**
     * Scoped to the booking navigation graph, so this instance is shared with the other
     * destinations of that graph while it stays on the back stack.
     */
    private val viewModelBooking: HealthCoachBookingViewModel by navGraphViewModels(R.id.health_coach_booking_navigation) { viewModelFactory }
    private val viewModelPreChat: PreChatViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModelBooking, viewModelPreChat)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHealthCoachBookingSummaryBinding.inflate(inflater, container, false)
        // Binds the payment-summary layout against the same root view, so both bindings point into
        // one view tree.
        _bindingPayment = VideoPaymentSummaryScrollViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are dropped here, so no views are held after the view is destroyed.
        _binding = null
        _bindingPayment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }
        // This screen shows the video credit line in place of the payment-received line.
        bindingPayment.tvPaymentReceived.visibility = View.GONE
        bindingPayment.tvVideoCredit.visibility = View.VISIBLE
        // Fills the fields with what PreChatViewModel already holds before the collectors start.
        // The appointment collector later overwrites the doctor name.
        initLayout()

        lifecycleScope.launch {
            // Nothing is shown until the credit value is non-null. flowWithLifecycle collects only
            // while the view lifecycle is at least STARTED.
            viewModelBooking.videoCreditRemaining
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    bindingPayment.tvVideoCredit.text = HealthCoachUiUtils.createVideoCreditText(requireContext(), it)
                }
        }

        lifecycleScope.launch {
            // With collectLatest, a newer appointment cancels work still running for the previous
            // one. The context ?: return check skips the update when the fragment is detached.
            viewModelBooking.appointmentMade.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).filterNotNull().collectLatest {
                if (it.doctor.photoUrl.isNullOrBlank()) {
                    bindingPayment.ivDoctorProfile.setImageDrawable(ContextCompat.getDrawable(context ?: return@collectLatest, R.drawable.ic_avatar_placeholder))
                } else {
                    bindingPayment.ivDoctorProfile.loadImageUsingGlide(it.doctor.photoUrl)
                }
                bindingPayment.tvDoctorName.text = it.doctor.name
                // Stores the session id on the activity-scoped view model, so it outlives this
                // fragment.
                viewModelPreChat.appointmentId = it.videoSession.id
            }
        }

        lifecycleScope.launch {
            // The offset is not filtered for null, so toString() renders whatever value the flow
            // holds.
            viewModelBooking.selectedTimeZoneOffset.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
                bindingPayment.tvUserTimeZone.text = getString(R.string.user_timezone, it.toString())
            }
        }
    }

    private fun initLayout() {
        bindingPayment.tvDoctorName.text = viewModelPreChat.selectedDoctor?.name
        bindingPayment.tvDoctorSpecialties.text = viewModelPreChat.selectedDoctor?.specialties?.firstOrNull()?.name
        bindingPayment.doctorRatingBar.rating = viewModelPreChat.selectedDoctor?.rating ?: 0f
        // A missing start time falls back to 0 millis, which is then formatted as a date.
        bindingPayment.tvAppointmentDate.text = DateTimeUtilsX.formatMillisToDate(viewModelPreChat.startSessionAt ?: 0, "dd MMM yyyy")
        initVideoCallTime()
        // Only an explicit true shows the reschedule row. A null doctor or a null flag hides it.
        bindingPayment.llReschedule.visibility = if (viewModelPreChat.selectedDoctor?.reschedulingEnabled == true) View.VISIBLE else View.GONE
        bindingPayment.llAddToCalendar.setOnClickListener {
            // ACTION_EDIT with the event item MIME type asks a calendar app to open a prefilled
            // event editor using the session's begin and end millis.
            Intent(Intent.ACTION_EDIT).apply {
                type = "vnd.android.cursor.item/event"
                putExtra(CalendarContract.Events.TITLE, getString(R.string.video_add_to_calendar_title, viewModelPreChat.selectedDoctor?.fullNameWithTitle))
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, viewModelPreChat.startSessionAt)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, viewModelPreChat.endSessionAt)
            }.also {
                startActivity(it)
            }
        }
        bindingPayment.llReschedule.setOnClickListener {
            // Returns to the booking screen with EXTRA_IS_EDIT set to true.
            navController?.navigate(R.id.hc_healthCoachBookingFragment, bundleOf("EXTRA_IS_EDIT" to true))
        }
        binding.btnDone.setOnClickListener {
            navController?.strongPopBack(activity)
        }
    }

    private fun initVideoCallTime() {
        // The "hh:mm a" pattern gives a 12-hour time with a marker. The replaces lowercase it, so
        // "09:30 PM" becomes "09:30 pm".
        val start = DateTimeUtilsX.formatMillisToDate(viewModelPreChat.startSessionAt ?: 0, "hh:mm a").replace("AM", "am").replace("PM", "pm")
        val end = DateTimeUtilsX.formatMillisToDate(viewModelPreChat.endSessionAt ?: 0, "hh:mm a").replace("AM", "am").replace("PM", "pm")
        val completeString = getString(R.string.video_call_at, getString(R.string.current_slot, start, end))
        // Highlight the time slot inside the full sentence
        val wordToSpan = SpannableString(completeString)
        // Colours only the slot text inside the sentence. The start is found with indexOf, and the
        // end is start plus the slot's length. For example, a slot found at index 14 with length
        // 19 spans 14 to 33. Exclusive-exclusive flags keep the colour from spreading to text
        // inserted at either edge.
        wordToSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)), completeString.indexOf(getString(R.string.current_slot, start, end)), completeString.indexOf(getString(R.string.current_slot, start, end)) + getString(R.string.current_slot, start, end).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SpannedString.valueOf turns the mutable SpannableString into an immutable spanned text
        // for the view.
        bindingPayment.tvVideoCallTime.text = SpannedString.valueOf(wordToSpan)
    }
}
