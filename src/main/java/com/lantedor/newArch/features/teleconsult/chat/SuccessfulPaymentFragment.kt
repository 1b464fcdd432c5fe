/*
 * Shows the screen after a successful teleconsult payment, filling in doctor details from the
 * activity-scoped PreChatViewModel and offering a quick-reminder dialog. The view binding lives
 * from onCreateView to onDestroyView, and onViewCreated wires the buttons and loads the doctor
 * info. Done navigates to the chat container with a coming_from_teleconsult argument. The shared
 * pre-chat state is reset in onStop only when the fragment is being removed.
 */
package com.lantedor.newArch.features.teleconsult.chat

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.lantedor.R
import com.lantedor.databinding.DialogTextSessionQuickReminderBinding
import com.lantedor.databinding.FragmentSuccessfulPaymentBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ImprovedBulletSpan
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class SuccessfulPaymentFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentSuccessfulPaymentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Activity scope lets this screen read the doctor chosen on earlier screens that share the
     * same model instance.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }

    /**
     * Returns an empty list, so the shared pre-chat model is not listed as one of this screen's
     * view models.
     */
    override val viewModels: List<BaseViewModel> get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSuccessfulPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding destroyed views while it stays on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnDone.setOnClickListener {
                // The controller is looked up at click time from the fragment's root view.
                val navController = Navigation.findNavController(view)
                navController.navigateSafe(
                    R.id.action_successfulPaymentFragment_to_chatContainerFragment,
                    Bundle().apply { putString("coming_from_teleconsult",
                        "user_video_session_notification") }
                )
            }
        }

        loadSelectedDoctorInfo()
        initQuickReminderButton()
    }

    private fun initQuickReminderButton() {
        // A new dialog and binding are built on every tap, so earlier dialogs keep no state.
        binding.llQuickReminder.setOnClickListener { view ->
            val dialogBinding = DialogTextSessionQuickReminderBinding.inflate(LayoutInflater.from(activity))
            val baseDialog = ViewUtils.createBaseDialog(activity, dialogBinding.root, 320)

            // The pp and dd tags are not standard HTML, so Html.fromHtml hands them to
            // DdTagHandler. The loop below then swaps every BulletSpan in the result.
            val descriptionSpannable = SpannableStringBuilder(Html.fromHtml(
                "<pp><dd>${getString(R.string.teleconsult_text_session_quick_reminder_1)}</dd>" +
                "<dd>${getString(R.string.teleconsult_text_session_quick_reminder_2)}</dd></pp>" ,
                null,
                DdTagHandler()
            ))
            // Replace the default bullets with ones using custom radius and gap
            for (span in descriptionSpannable.getSpans(0, descriptionSpannable.length, BulletSpan::class.java)) {
                // Keeping the original range makes the replacement span cover the same text.
                val start = descriptionSpannable.getSpanStart(span)
                val end = descriptionSpannable.getSpanEnd(span)
                descriptionSpannable.removeSpan(span)
                // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the
                // span, and text inserted at the end does not.
                descriptionSpannable.setSpan(
                    ImprovedBulletSpan(ViewUtils.convertDpToPx(2), ViewUtils.convertDpToPx(5)),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            dialogBinding.tvDescription.text = descriptionSpannable

            // The close icon and the submit button both only dismiss the dialog.
            dialogBinding.ivClose.setOnClickListener {
                baseDialog.dismiss()
            }
            dialogBinding.btnSubmit.setOnClickListener {
                baseDialog.dismiss()
            }

            baseDialog.show()
        }
    }

    private fun loadSelectedDoctorInfo() {
        // If the avatar cannot be loaded, the placeholder drawable is shown instead.
        Glide.with(this)
            .load(preChatViewModel.selectedDoctor?.doctorAvatar)
            .error(R.drawable.ic_avatar_placeholder)
            .into(binding.ivDoctorProfile)

        binding.tvDoctorName.text = preChatViewModel.selectedDoctor?.name
        // Only the first specialty is shown. The text is null when there is no doctor or the list
        // is missing or empty.
        binding.tvDoctorSpecialties.text = preChatViewModel.selectedDoctor?.specialties?.firstOrNull()?.name
        // Falls back to zero stars when there is no doctor or no rating.
        binding.doctorRatingBar.rating = preChatViewModel.selectedDoctor?.rating ?: 0f
        binding.tvChatSessionDuration.text = preChatViewModel.selectedDoctor?.chatDuration
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared pre-chat state only when this screen is removed, not when the app
        // goes to the background or the screen is rebuilt.
        if (isRemoving) {
            preChatViewModel.resetAll(requireContext())
        }
    }
}
