/*
 * Shows a centered disclaimer dialog whose description comes from a formatted string resource with
 * two phone numbers, a support email and a support phone inserted into it. After the HTML is
 * turned into spannable text, each inserted value gets a colored, underlined clickable span that
 * dials or emails, and the finished text is frozen into a SpannedString before it reaches the
 * view. Both buttons only dismiss, and the window is widened on each resume.
 */
package com.lantedor.newArch.features.ai.aini

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogAiniDisclaimerBinding
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail

/**
 * Important Disclaimer Dialog
 */
class AiniDisclaimerDialog : DialogFragment() {

    companion object {
        private const val TAG = "AiniDisclaimerDialog"
    }

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: DialogAiniDisclaimerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAiniDisclaimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The window is null when the fragment is not shown as a dialog, and this block is then
        // skipped.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
        }

        // Set up the disclaimer description with clickable elements
        val talianKasihPhone = "15999"
        val befriendersPhone = "03-76272929"

        val supportEmail = getString(R.string.support_email_address)
        val supportPhone = getString(R.string.support_phone_number_3)

        // The four values are positional format arguments, so their order must match the
        // placeholders in aini_full_disclaimer, and each is also passed as a span key below.
        val fullDescription =
            getString(
                R.string.aini_full_disclaimer,
                talianKasihPhone,
                befriendersPhone,
                supportEmail,
                supportPhone,
            )

        // The parsed HTML is wrapped as a SpannableString so the calls below can attach spans to
        // it.
        val spannableHtml =
            SpannableString.valueOf(
                ListSpanUtils.fromHtml(fullDescription, 4),
            )


        // Each span is added only while the fragment has a context; the click handlers call
        // requireContext at tap time instead of reusing ctx.
        context?.let { ctx ->
            ctx.createClickableSpanWithColor(
                spannedText = spannableHtml,
                key = talianKasihPhone,
                color = R.color.coral_figma,
                isUnderlined = true,
            ) {
                NavigationUtils.navigateToCall(requireContext(), talianKasihPhone)
            }
        }
        context?.let { ctx ->
            ctx.createClickableSpanWithColor(
                spannedText = spannableHtml,
                key = befriendersPhone,
                color = R.color.coral_figma,
                isUnderlined = true,
            ) {
                // This link dials the number from befriender_phone_Call, not the displayed
                // befriendersPhone text.
                NavigationUtils.navigateToCall(
                    requireContext(),
                    getString(R.string.befriender_phone_Call)
                )
            }
        }

        context?.let { ctx ->
            ctx.createClickableSpanWithColor(
                spannedText = spannableHtml,
                key = supportEmail,
                color = R.color.coral_figma,
                isUnderlined = true,
            ) {
                // Opens an email to supportEmail through the imported NavigationUtils extension.
                navigateToEmail(supportEmail)
            }
        }
        context?.let { ctx ->
            ctx.createClickableSpanWithColor(
                spannedText = spannableHtml,
                key = supportPhone,
                color = R.color.coral_figma,
                isUnderlined = true,
            ) {
                NavigationUtils.navigateToCall(
                    requireContext(),
                    supportPhone
                )
            }
        }
        // Copied into an immutable SpannedString only after all four spans are attached, so the
        // copy carries them.
        val spanned = SpannedString.valueOf(spannableHtml)

        binding.tvDescription.text = spanned
        // Without a link movement method, taps on the clickable spans are not delivered.
        binding.tvDescription.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, once the window exists, to stretch the dialog to full width with a
        // height that fits its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Shows the dialog under the fixed TAG.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }
}
