/*
 * Shows the booking confirmation screen for a video consultation, filling a payment summary from
 * two activity-scoped view models. onCreateView inflates the fragment layout and binds the summary
 * views from the same root. onViewCreated then runs initLayout for values read once from
 * PreChatViewModel, and initObservers for values that arrive later: doctor details from
 * successVideoInfo and the video credit from bookingUiState. The host activity decides whether
 * payment-received text or video-credit text is visible. onDestroy clears the shared booking
 * state, so that call should stay after the screen's last read of it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui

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
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentVideoSuccessfulPaymentBinding
import com.lantedor.bookdoc.databinding.VideoPaymentSummaryScrollViewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.FoodLogHealthCoachMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachUiUtils
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import kotlinx.coroutines.launch

class VideoSuccessfulPaymentFragment : BaseNavFragmentWithDagger(R.layout.fragment_video_successful_payment) {
    companion object {
        const val TAG = "VideoSuccessfulPaymentFragment"
    }

    private var _binding: FragmentVideoSuccessfulPaymentBinding? = null
    private var _bindingPayment: VideoPaymentSummaryScrollViewBinding? = null
    /**
     * Both view models are scoped to the activity, so state set on earlier booking screens is
     * readable here, and resetAll in onDestroy also clears it for other fragments in the same
     * activity.
     */
    private val preChatViewModel by activityViewModels<PreChatViewModel> { viewModelFactory }
    private val viewModelNewFoodLog by activityViewModels<NewFoodLogViewModel> { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            preChatViewModel,
            viewModelNewFoodLog
        )
    }

    /**
     * True only when the host activity is FoodLogHealthCoachMainActivity; initLayout uses it to
     * pick between the payment-received text and the video-credit text.
     */
    private val isHealthCoachBooking: Boolean
        get() = activity is FoodLogHealthCoachMainActivity

    private val binding: FragmentVideoSuccessfulPaymentBinding
        get() = _binding!!
    private val bindingPayment: VideoPaymentSummaryScrollViewBinding
        get() = _bindingPayment!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoSuccessfulPaymentBinding.inflate(inflater, container, false)
        // The summary views are looked up inside the fragment's own root, so both bindings refer
        // to one view tree.
        _bindingPayment = VideoPaymentSummaryScrollViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // Runs on every non-null emission. An empty doctorImage shows the placeholder drawable,
        // and if the fragment has no activity at that moment the image is left unchanged.
        preChatViewModel.successVideoInfo.nonNullObserve(this) { meta ->
            if (meta.doctorImage.isEmpty()) {
                activity?.let {
                    bindingPayment.ivDoctorProfile.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_avatar_placeholder
                        )
                    )
                }
            } else {
                bindingPayment.ivDoctorProfile.loadImageUsingGlide(meta.doctorImage)
            }
            bindingPayment.tvDoctorName.text = meta.doctorName
            bindingPayment.tvUserTimeZone.text = getString(R.string.user_timezone, meta.userTimeZone)
            // The listener captures this emission's meta, so rescheduling uses the id from the
            // latest emission. The id is stored in the shared view model before navigating so the
            // appointment screen, opened as a dialog, can read it.
            bindingPayment.llReschedule.setOnClickListener {
                preChatViewModel.setAppointmentId(meta.id)
                Navigation.findNavController(requireActivity(), R.id.chat_nav_fragment)
                    .navigateSafe(
                        R.id.action_videoSuccessfulPaymentFragment_to_videoAppointmentFragment,
                        bundleOf("EXTRA_SHOW_AS_DIALOG" to true)
                    )
            }
        }
        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
        // collection on each start, so the credit text is refreshed from the latest booking state.
        lifecycleScope.launch {
            viewModelNewFoodLog.bookingUiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    bindingPayment.tvVideoCredit.text =
                        HealthCoachUiUtils.createVideoCreditText(requireContext(), it.videoCreditRemaining)
                }
        }
    }

    /**
     * Tied to fragment destruction rather than onDestroyView, so the shared state survives view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        preChatViewModel.resetAll()
    }

    private fun initLayout() {
        bindingPayment.apply {
            tvPaymentReceived.isVisible = !isHealthCoachBooking
            tvVideoCredit.isVisible = isHealthCoachBooking
            // With no selected doctor or an empty specialties list the chain yields null and the
            // text is cleared.
            tvDoctorSpecialties.text = preChatViewModel.selectedDoctor?.specialties?.firstOrNull()?.name
            doctorRatingBar.rating = preChatViewModel.selectedDoctor?.rating ?: 0f
            // A missing start time is formatted from 0L millis instead of hiding the date.
            tvAppointmentDate.text = DateTimeUtilsX.formatMillisToDate(
                preChatViewModel.startSessionAt ?: 0L, "dd MMM yyyy"
            )
            initVideoCallTime()
            // Shown only when reschedulingEnabled is exactly true; a missing doctor hides it.
            llReschedule.isVisible = preChatViewModel.selectedDoctor?.reschedulingEnabled == true
        }
        binding.btnDone.setOnClickListener {
            navController?.navigateUp()
        }
        bindingPayment.llAddToCalendar.setOnClickListener {
            // ACTION_EDIT with the event MIME type asks a calendar app to open a prefilled event
            // editor with the doctor's titled name and the session start and end millis.
            val intent = Intent(Intent.ACTION_EDIT).apply {
                type = "vnd.android.cursor.item/event"
                putExtra(
                    CalendarContract.Events.TITLE,
                    getString(
                        R.string.video_add_to_calendar_title,
                        preChatViewModel.selectedDoctor?.getFullNameWithTitle()
                    )
                )
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, preChatViewModel.startSessionAt)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, preChatViewModel.endSessionAt)
            }
            this.startActivity(intent)
        }
    }

    /**
     * Formats both ends of the session as 12-hour times and lowercases the marker, so 14:30
     * becomes "02:30 pm". A missing time falls back to 0L millis.
     */
    private fun initVideoCallTime() {
        val startSessionAt = DateTimeUtilsX.formatMillisToDate(
            preChatViewModel.startSessionAt ?: 0L, "hh:mm a"
        ).replace("AM", "am").replace("PM", "pm")
        val endSessionAt = DateTimeUtilsX.formatMillisToDate(
            preChatViewModel.endSessionAt ?: 0L, "hh:mm a"
        ).replace("AM", "am").replace("PM", "pm")
        val currentSlot = getString(R.string.current_slot, startSessionAt, endSessionAt)
        val result = getString(R.string.video_call_at, currentSlot)
        // Highlight the time slot inside the full sentence
        val span: Spannable = SpannableString(result)
        // The slot string must appear inside the formatted sentence; indexOf returns the first
        // match, and the colour span covers exactly its length.
        val startIndex = result.indexOf(currentSlot)
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary1
                )
            ),
            startIndex,
            startIndex + currentSlot.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindingPayment.tvVideoCallTime.text = span
    }
}
