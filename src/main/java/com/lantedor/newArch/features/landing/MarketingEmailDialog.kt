/*
 * Shows a centered consent dialog, which cannot be cancelled, asking whether the user wants
 * marketing email. The Yes and No thanks buttons call setMarketingEmail on the LandingViewModel
 * shared with the host activity, then dismiss. The close icon dismisses without sending an answer.
 * setupDescription builds the description text and turns the privacy policy phrase into a tappable
 * link.
 */
package com.lantedor.newArch.features.landing

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogMarketingEmailConsentBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils

class MarketingEmailDialog : BaseDialogFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogMarketingEmailConsentBinding? = null

    companion object {
        const val TAG = "MarketingEmailDialog"

        fun newInstance(): MarketingEmailDialog {
            return MarketingEmailDialog()
        }
    }

    override fun getDialogTag(): String {
        return TAG
    }

    override val isFullScreenDialog = false

    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this is the same LandingViewModel the host uses, and the update
     * launched in its viewModelScope keeps running after the dialog is dismissed.
     */
    private val viewModel: LandingViewModel by activityViewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMarketingEmailConsentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold on to a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background with dimmed overlay window
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setGravity(android.view.Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.4f)
        }

        // Prevent dismissal by tapping outside or back button
        isCancelable = false

        setupDescription()

        binding.btnYes.setOnClickListener {
            viewModel.setMarketingEmail(true)
            dismiss()
        }
        binding.btnNoThanks.setOnClickListener {
            viewModel.setMarketingEmail(false)
            dismiss()
        }
        // Dismissing here sends no answer, so marketingConsentAnswered stays false.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Reapplied on every resume so the dialog spans the full width, with its height
            // fitting the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setupDescription() {
        val privacyPolicyText = getString(R.string.newsletter_consent_privacy_policy)
        // The policy phrase is inserted into the description format string, so it is searched for
        // afterwards to find where the link goes.
        val fullText = getString(R.string.newsletter_consent_desc, privacyPolicyText)

        val spannableString = SpannableString(fullText)
        val startIndex = fullText.indexOf(privacyPolicyText)

        // If indexOf returns -1, the text is shown without a link.
        if (startIndex >= 0) {
            // The span covers exactly the phrase; for example, a 14-character phrase at index 40
            // spans 40 to 54. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
            // the link.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NavigationUtils.navigateToNewPrivacyNotice(requireContext())
                    }

                    // Draws the link underlined in coral_figma instead of the default link style.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(requireContext(), R.color.coral_figma)
                    }
                },
                startIndex,
                startIndex + privacyPolicyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvDescription.text = spannableString
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // link does not respond.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }
}
