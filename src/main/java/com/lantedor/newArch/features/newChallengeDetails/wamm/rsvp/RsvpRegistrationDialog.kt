/*
 * Shows a centred dialog about an RSVP registration, built from optional title, description and
 * socials texts that a caller packs into the fragment arguments with getArgs. When the view is
 * created, the texts are parsed as HTML and placed into the binding's views. The socials text gets
 * styled spans: highlighted labels when custom content is given, or clickable external links when
 * it is not. The positive button either just closes the dialog or closes it and navigates to the
 * contact info screen, depending on an upsell flag or a phrase in the description.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.DialogWammRsvpNotAvailableBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe

class RsvpRegistrationDialog : BaseDialogFragmentWithDagger() {

    override fun getDialogTag(): String = TAG
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    private var _binding: DialogWammRsvpNotAvailableBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding
        get() = _binding!!

    /**
     * These getters re-read the arguments on every access, so they return null when no arguments
     * or no matching key exist.
     */
    private val title: String?
        get() = arguments?.getString(EXTRA_TITLE)
    private val content1: String?
        get() = arguments?.getString(EXTRA_CONTENT_1)
    private val content2: String?
        get() = arguments?.getString(EXTRA_CONTENT_2)

    /**
     * A missing key, or a null stored by getArgs, reads back as false.
     */
    private val isUpsell: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_UPSELL) ?: false

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var isFullScreen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogWammRsvpNotAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reports the isFullScreen field, which starts false.
     */
    override val isFullScreenDialog: Boolean get() = isFullScreen

    override fun onStart() {
        super.onStart()
        // Runs in onStart so the dialog window already exists; it is centred with full width and
        // content height over the inset background.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnDialogClose.setOnClickListener {
                dismiss()
            }

            // A null title falls back to DEFAULT_TITLE instead of an empty header.
            tvTitle.text = title?.parseAsHtml() ?: DEFAULT_TITLE
            // A null content1 leaves the description empty, which also means the upgrade phrase
            // check further down cannot match on it.
            tvDescription.text = if (content1 != null) content1?.parseAsHtml() else ""

            tvDescription2.isVisible = true
            val facebookPage = getString(R.string.wamm_rsvp_socials_facebook_page)
            val eventPage = getString(R.string.wamm_rsvp_socials_event_page)
            val socialsString = getString(R.string.wamm_rsvp_socials, facebookPage, eventPage)
            // Custom content only gets the known link labels highlighted; the default text gets clickable links
            val socialsContentHandled = content2?.parseAsHtml()?.let { SpannableString.valueOf(it) }?.apply {
                // Only labels that actually occur in the text are styled, and indexOf styles the
                // first occurrence of each, so a repeated label is coloured once.
                setOf(
                    "Facebook Event Page",
                    facebookPage,
                    eventPage
                ).filter { text ->
                    this.contains(text)
                }.forEach { text ->
                    setForegroundColorSpan(
                        requireContext(),
                        R.color.coral_figma,
                        indexOf(text),
                        indexOf(text) + text.length
                    )
                    // Bold is added over the same range as the colour, so each label gets both
                    // styles.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(text),
                        indexOf(text) + text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } ?: SpannableString(socialsString).apply {
                // Used when content2 is null; the spans depend on both labels appearing in the
                // formatted socials string resource.
                val color = ContextCompat.getColor(requireContext(), R.color.coral_figma)
                setSpan(
                    clickableSpan(color) {
                        // Each label opens its own fixed external web page through
                        // NavigationUtils.
                        NavigationUtils.navigateToExternalWeb(
                            requireContext(),
                            "https://social.example/brand-page/"
                        )
                    },
                    indexOf(facebookPage),
                    indexOf(facebookPage) + facebookPage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOf(facebookPage),
                    indexOf(facebookPage) + facebookPage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    clickableSpan(color) {
                        NavigationUtils.navigateToExternalWeb(
                            requireContext(),
                            "https://deals.example/good-deals/campaign"
                        )
                    },
                    indexOf(eventPage),
                    indexOf(eventPage) + eventPage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOf(eventPage),
                    indexOf(eventPage) + eventPage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Either the custom highlighted text or the default linked text ends up here.
            tvDescription2.text = socialsContentHandled
            // Without a link movement method, the clickable spans would draw but not react to
            // taps.
            tvDescription2.movementMethod = LinkMovementMethodCompat.getInstance()

            // Either signal triggers the upsell; for example, isUpsell false with content1
            // containing "Upgrade to Paid Entry" still relabels the button and adds navigation.
            if (isUpsell || binding.tvDescription.text.contains("Upgrade to Paid Entry")) {
                binding.btnPositive.text = "Upgrade to Paid"
                binding.btnPositive.setOnClickListener {
                    // The dialog is dismissed before navigating to the contact info screen.
                    dismiss()
                    findNavController().navigateSafe(R.id.wammContactInfoFragment)
                }
            } else {
                // Outside the upsell case the positive button only closes the dialog and keeps its
                // layout text.
                binding.btnPositive.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    companion object {
        private const val TAG = "RsvpRegistrationDialog"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONTENT_1 = "EXTRA_CONTENT_1"
        private const val EXTRA_CONTENT_2 = "EXTRA_CONTENT_2"
        private const val EXTRA_IS_UPSELL = "EXTRA_IS_UPSELL"
        private const val DEFAULT_TITLE = "You have registered for the Launch event!"

        /**
         * Builds the argument bundle read by the getters above; null values are stored as nulls,
         * so null texts use the fallbacks and a null isUpsell counts as false.
         */
        fun getArgs(
            title: String?,
            content1: String?,
            content2: String?,
            isUpsell: Boolean?
        ): Bundle = bundleOf(
            EXTRA_TITLE to title,
            EXTRA_CONTENT_1 to content1,
            EXTRA_CONTENT_2 to content2,
            EXTRA_IS_UPSELL to isUpsell
        )
    }
}
