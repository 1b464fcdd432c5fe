/*
 * Shows the summary after a video consultation payment by filling a shared payment-summary layout
 * from PreChatViewModel. onCreateView inflates the fragment binding and binds the summary layout
 * to the same root. onViewCreated then applies bottom system-bar insets. After that, initLayout
 * fills fields taken from the selected doctor and the session times, and initObservers fills the
 * doctor image, name and timezone each time successVideoInfo emits. Both view models are
 * activity-scoped, so this state is shared with other screens of the same activity, and onDestroy
 * resets PreChatViewModel.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.ui

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentVideoSuccessfulPaymentBinding
import com.lantedor.databinding.VideoPaymentSummaryScrollViewBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

/**
 * Fragment to summarize information after payment done
 */
class VideoSuccessfulPaymentFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_video_successful_payment) {

    /**
     * Activity-scoped, so it carries selectedDoctor, the session times and appointmentId across
     * screens of the hosting activity.
     */
    private val preChatViewModel by activityViewModels<PreChatViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private val viewModelFoodLog by activityViewModels<FoodLogViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override val viewModels: List<BaseViewModel>
        get() = listOf(
            preChatViewModel, viewModelFoodLog
        )

    /**
     * To bind UI
     */
    private var _binding: FragmentVideoSuccessfulPaymentBinding? = null
    /**
     * Valid only after onCreateView sets _binding and before onDestroyView clears it; reading it
     * outside that window throws a NullPointerException from !!.
     */
    private val binding: FragmentVideoSuccessfulPaymentBinding
        get() = _binding!!


    /**
     * Bound onto the fragment's own root view, so its views are looked up inside the inflated
     * fragment layout rather than inflated separately.
     */
    private var _bindingPayment: VideoPaymentSummaryScrollViewBinding? = null
    private val bindingPayment: VideoPaymentSummaryScrollViewBinding
        get() = _bindingPayment!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoSuccessfulPaymentBinding.inflate(inflater, container, false)
        // Must follow the inflate on the line above, because the binding getter throws until
        // _binding is set.
        _bindingPayment = VideoPaymentSummaryScrollViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the bottom system-bar inset into the button section's bottom padding and keeps its
        // other padding; getInsetsIgnoringVisibility yields the bar size even while the bars are
        // hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBackgroundSection) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        /**
         * Fill the summary with the successful video payment info
         */
        preChatViewModel.successVideoInfo.nonNullObserve(this) { videoMetaDataItem ->
            if (videoMetaDataItem.doctorImage.isEmpty()) {
                // An empty doctorImage falls back to the local placeholder drawable, and
                // activity?.let skips this when the fragment has no activity.
                activity?.let {
                    bindingPayment.ivDoctorProfile.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_avatar_placeholder
                        )
                    )
                }
            } else {
                bindingPayment.ivDoctorProfile.loadImageUsingGlide(videoMetaDataItem.doctorImage)
            }
            bindingPayment.tvDoctorName.text = videoMetaDataItem.doctorName
            bindingPayment.tvUserTimeZone.text =
                getString(R.string.user_timezone, videoMetaDataItem.userTimeZone)
            // Reinstalled on every emission, so the click uses the id from the latest emitted
            // item.
            bindingPayment.llReschedule.setOnClickListener {
                // Written to the shared view model before navigating, so it is already set when
                // the appointment destination opens as a dialog.
                preChatViewModel.appointmentId = videoMetaDataItem.id
                val navController =
                    requireActivity().findNavController(R.id.chat_nav_fragment)
                navController.navigateSafe(
                    R.id.action_videoSuccessfulPaymentFragment_to_videoAppointmentFragment,
                    bundleOf("EXTRA_SHOW_AS_DIALOG" to true)

                )
            }
        }
    }

    companion object {
        const val TAG = "VideoSuccessfulPaymentFragment"
    }

    override fun onDestroy() {
        // Runs before super.onDestroy while the fragment is still attached, since requireContext
        // throws once it is detached.
        preChatViewModel.resetAll(requireContext())
        super.onDestroy()
    }

    private fun initLayout() {
        bindingPayment.tvPaymentReceived.visibility = View.VISIBLE
        bindingPayment.tvVideoCredit.visibility = View.GONE
        // Only the first specialty is shown; a null doctor or an empty list leaves the text null.
        bindingPayment.tvDoctorSpecialties.text =
            preChatViewModel.selectedDoctor?.specialties?.firstOrNull()?.name
        // A missing doctor or rating shows zero stars.
        bindingPayment.doctorRatingBar.rating = preChatViewModel.selectedDoctor?.rating ?: 0f
        bindingPayment.tvAppointmentDate.text =
            DateTimeUtilsX.formatMillisToDate(
                preChatViewModel.startSessionAt ?: 0L,
                "dd MMM yyyy"
            )
        initVideoCallTime()

        // Visible only when reschedulingEnabled is exactly true; a null doctor or a null flag
        // hides it.
        bindingPayment.llReschedule.visibility =
            if (preChatViewModel.selectedDoctor?.reschedulingEnabled != true) View.GONE else View.VISIBLE
        binding.btnDone.setOnClickListener {
            navController?.navigateUp()
        }

        bindingPayment.llAddToCalendar.setOnClickListener {
            // ACTION_EDIT with the calendar event MIME type asks a calendar app for a new-event
            // editor, prefilled from the title, beginTime and endTime extras in epoch millis.
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(
                "title",
                getString(
                    R.string.video_add_to_calendar_title,
                    preChatViewModel.selectedDoctor?.fullNameWithTitle
                )
            )
            intent.putExtra("beginTime", preChatViewModel.startSessionAt)
            intent.putExtra("endTime", preChatViewModel.endSessionAt)
            startActivity(intent)
        }
    }

    private fun initVideoCallTime() {
        // Uses the 12-hour format and lowercases the marker, so a 14:30 start becomes "02:30 pm".
        val videoCallStartSessionFormatted = DateTimeUtilsX.formatMillisToDate(
            preChatViewModel.startSessionAt ?: 0L,
            "hh:mm a"
        ).replace("AM", "am").replace("PM", "pm")
        val endSessionFormatted = DateTimeUtilsX.formatMillisToDate(
            preChatViewModel.endSessionAt ?: 0L,
            "hh:mm a"
        ).replace("AM", "am").replace("PM", "pm")
        val timeSlot = getString(
            R.string.current_slot,
            videoCallStartSessionFormatted,
            endSessionFormatted
        )
        val getTextVideoAt = getString(
            R.string.video_call_at,
            timeSlot
        )
        val spannable = SpannableString(getTextVideoAt)
        // The span covers the first occurrence of timeSlot in the full sentence, so only the time
        // range is drawn in primary1.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary1)),
            spannable.indexOf(timeSlot),
            spannable.indexOf(timeSlot) + timeSlot.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindingPayment.tvVideoCallTime.text = spannable
    }
}
