/*
 * Confirms a finished payment by showing the doctor chosen earlier, read from the activity-scoped
 * PreChatViewModel that other fragments also share. Tapping Done navigates to the chat container
 * with a fixed origin argument. The quick-reminder row opens a dialog that lists two reminder
 * strings as bullets. The view binding exists only between onCreateView and onDestroyView, and the
 * shared pre-chat state is cleared once this fragment is removed.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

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
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogTextSessionQuickReminderBinding
import com.lantedor.bookdoc.databinding.FragmentSuccessfulPaymentBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.getDoctorAvatar
import com.lantedor.bookdoc.newArch.utils.DdTagHandler
import com.lantedor.bookdoc.newArch.utils.ImprovedBulletSpan
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class SuccessfulPaymentFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the activity rather than the fragment, so it holds the doctor picked on earlier
     * screens.
     */
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }

    /**
     * Returns no view models, so the pre-chat one is never handed to the base class.
     */
    override fun getViewModels() = listOf<BaseViewModel>()

    private var _binding: FragmentSuccessfulPaymentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSuccessfulPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references so a fragment kept on the back stack does not hold a destroyed
        // view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDone.setOnClickListener {
            // The chat container receives "coming_from_teleconsult" set to
            // "user_video_session_notification".
            navigateSafe(Navigation.findNavController(view), R.id.action_successfulPaymentFragment_to_chatContainerFragment, Bundle().apply {
                putString("coming_from_teleconsult", "user_video_session_notification")
            })
        }
        loadSelectedDoctorInfo()
        initQuickReminderButton()
    }

    private fun initQuickReminderButton() {
        binding.apply {
            llQuickReminder.setOnClickListener {
                val dialogBinding = DialogTextSessionQuickReminderBinding.inflate(LayoutInflater.from(activity))
                val dialog = ViewUtils.createBaseDialog(activity, dialogBinding.root, 320)

                // Html does not handle the pp and dd tags itself, so it passes them to
                // DdTagHandler.
                val htmlText = "<pp><dd>" +
                        getString(R.string.teleconsult_text_session_quick_reminder_1) +
                        "</dd><dd>" +
                        getString(R.string.teleconsult_text_session_quick_reminder_2) +
                        "</dd></pp>"

                // fromHtml returns an immutable Spanned, so it is copied into a builder where
                // spans can be removed and added.
                val spannableString = SpannableStringBuilder(Html.fromHtml(htmlText, null, DdTagHandler()))
                // Replace the default bullets with custom-sized ones
                val spans = spannableString.getSpans(0, spannableString.length, BulletSpan::class.java)
                for (span in spans) {
                    // Start and end are read before removeSpan, because a span that has been
                    // removed no longer has a position.
                    val spanStart = spannableString.getSpanStart(span)
                    val spanEnd = spannableString.getSpanEnd(span)
                    spannableString.removeSpan(span)
                    spannableString.setSpan(ImprovedBulletSpan(ViewUtils.convertDpToPx(2), ViewUtils.convertDpToPx(5)), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                dialogBinding.tvDescription.text = spannableString

                dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
                // The close icon and the submit button both just dismiss the dialog.
                dialogBinding.btnSubmit.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    private fun loadSelectedDoctorInfo() {
        with(binding) {
            // Bound to the fragment's lifecycle; when no doctor is selected the model is null and
            // the error placeholder is shown.
            Glide.with(this@SuccessfulPaymentFragment)
                .load(preChatViewModel.selectedDoctor?.getDoctorAvatar())
                .error(R.drawable.ic_avatar_placeholder).into(ivDoctorProfile)
            tvDoctorName.text = preChatViewModel.selectedDoctor?.name
            // Only the first specialty is shown; an empty list or a missing doctor leaves the text
            // null.
            tvDoctorSpecialties.text = preChatViewModel.selectedDoctor?.specialties?.firstOrNull()?.name
            // Falls back to 0 stars when there is no doctor or no rating.
            doctorRatingBar.rating = preChatViewModel.selectedDoctor?.rating ?: 0f
            tvChatSessionDuration.text = preChatViewModel.selectedDoctor?.chatDuration
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared pre-chat state when this screen is removed, so returning here later
        // shows an empty doctor.
        if (isRemoving) {
            // onStop also runs when the app only goes to the background; isRemoving keeps the
            // state in that case.
            preChatViewModel.resetAll()
        }
    }
}
