/*
 * Shows a centered RSVP confirmation dialog. Its title and two description paragraphs come from
 * the argument bundle built by getArgs, and any HTML in them is parsed before display. The third
 * text view handles social labels in one of two ways: it colors the labels found in the supplied
 * HTML, or, when none is supplied, it falls back to a formatted string whose two labels become
 * clickable external links. The positive button just closes the dialog, unless the upsell flag is
 * set or the first paragraph mentions upgrading; then it is relabeled and also opens the entry
 * selection screen. The view model is shared with the hosting activity, and the binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogWammRsvpNotAvailableBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class RsvpRegistrationDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "RsvpRegistrationDialog"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONTENT_1 = "EXTRA_CONTENT_1"
        private const val EXTRA_CONTENT_2 = "EXTRA_CONTENT_2"
        private const val EXTRA_IS_UPSELL = "EXTRA_IS_UPSELL"

        private const val DEFAULT_TITLE = "You have registered for the Launch event!"

        /**
         * Packs each value under the key that the matching getter below reads back; any of them
         * may be null.
         */
        fun getArgs(
            title: String?,
            content1: String?,
            content2: String?,
            isUpsell: Boolean?,
        ): Bundle {
            return bundleOf(
                EXTRA_TITLE to title,
                EXTRA_CONTENT_1 to content1,
                EXTRA_CONTENT_2 to content2,
                EXTRA_IS_UPSELL to isUpsell,
            )
        }
    }

    /**
     * These getters read the arguments bundle on every access instead of caching the values.
     */
    private val title get() = arguments?.getString(EXTRA_TITLE)
    private val content1 get() = arguments?.getString(EXTRA_CONTENT_1)
    private val content2 get() = arguments?.getString(EXTRA_CONTENT_2)
    /**
     * A missing upsell entry reads as false, so a bundle without the flag gives the plain close
     * button.
     */
    private val isUpsell get() = arguments?.getBoolean(EXTRA_IS_UPSELL) ?: false

    private var _binding: DialogWammRsvpNotAvailableBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this dialog sees the same instance as the challenge details
     * screen that hosts it.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWammRsvpNotAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Centers the window and gives it the inset background; the width is set later in
        // onResume.
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        /* Title */

        binding.tvTitle.text = title?.let {
            // A null title falls back to DEFAULT_TITLE, while a non-null title is parsed as HTML.
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: DEFAULT_TITLE

        /* Description */

        binding.tvDescription.text = if (content1 != null) {
            // A null first paragraph becomes an empty string, which also makes the upgrade check
            // below fail.
            content1?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            ""
        }

        binding.tvDescription2.isVisible = true

        val fbPageLabel = getString(R.string.wamm_rsvp_socials_facebook_page)
        val eventPageLabel = getString(R.string.wamm_rsvp_socials_event_page)

        // Collecting the labels in a set drops duplicates, for example when a resource label
        // equals the literal.
        val socialLabels = setOf("Facebook Event Page", fbPageLabel, eventPageLabel)

        // Fills both labels into the socials template; this text is used only when content2 is
        // null.
        val defaultString = getString(R.string.wamm_rsvp_socials, fbPageLabel, eventPageLabel)

        val text = content2?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        val spannable = text?.let {
            SpannableString.valueOf(it)
        }

        if (text != null && spannable != null) {
            // Keeps each label that appears somewhere in the parsed second paragraph.
            val textsToBeColored = socialLabels.fold(mutableListOf<String>()) { acc, s ->
                if (spannable.contains(s)) {
                    acc.add(s)
                }
                acc
            }
            // indexOf finds only the first match, so only the first occurrence of each label is
            // colored; these spans are color only and not clickable.
            textsToBeColored.forEach { subText ->
                spannable.setForegroundColorSpan(
                    requireContext(),
                    R.color.coral_figma,
                    spannable.indexOf(subText),
                    spannable.indexOf(subText) + subText.length,
                )
            }

            binding.tvDescription2.text = spannable
        } else {
            // The fallback gives both labels a coral clickable span that opens its own external
            // page.
            val spannedString = SpannableString(defaultString).also {
                val color = ContextCompat.getColor(requireContext(), R.color.coral_figma)
                it.setSpan(
                    clickableSpan(color) {
                        NavigationUtils.navigateToExternalWeb(
                            requireContext(),
                            "https://social.example/brand-page/",
                        )
                    },
                    defaultString.indexOf(fbPageLabel),
                    defaultString.indexOf(fbPageLabel) + fbPageLabel.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                it.setSpan(
                    clickableSpan(color) {
                        NavigationUtils.navigateToExternalWeb(
                            requireContext(),
                            "https://www.brand.example/walk-event-2024",
                        )
                    },
                    defaultString.indexOf(eventPageLabel),
                    defaultString.indexOf(eventPageLabel) + eventPageLabel.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            binding.tvDescription2.text = spannedString
        }

        // Without a link movement method, taps on the clickable spans would not reach them.
        binding.tvDescription2.movementMethod = LinkMovementMethodCompat.getInstance()

        /* Buttons */
        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        // The upsell path runs if either the flag is set or the description contains the phrase.
        // For example, a false flag with no phrase leaves the default text and a close-only
        // button.
        if (!isUpsell && binding.tvDescription.text.contains("Upgrade to Paid Entry").not()) {
            binding.btnPositive.setOnClickListener {
                dismiss()
            }
            return
        }

        binding.btnPositive.text = "Upgrade to Paid"
        binding.btnPositive.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, and then the app navigates to the entry selection
            // destination.
            findNavController().navigateSafe(R.id.wammSelectEntryFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the dialog resumes, its window is stretched to full width and its height is
        // set to wrap the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows the dialog under TAG, so the fragment manager can find it by that tag.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)
}
