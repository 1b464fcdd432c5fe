/*
 * Shows a fixed-width, centred dialog whose body is an HTML-formatted disclaimer with four
 * tappable contacts that open the dialer or an email client. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated builds the text: it formats a string resource with
 * the contact values, converts the HTML to a mutable spannable, and then attaches a coloured,
 * underlined click handler for each contact. The text view then gets a link movement method so
 * those spans receive taps. Callers open the dialog through show(fm), which always uses the same
 * tag.
 */
package com.lantedor.newArch.features.mentalHealth

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogMentalHealthDisclaimerBinding
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToCall
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import com.lantedor.oldArch.common.utils.ViewUtils

class MentalHealthDisclaimerDialog : DialogFragment() {

    private var _binding: DialogMentalHealthDisclaimerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogMentalHealthDisclaimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is fixed at 320dp converted to pixels, and the height wraps the content;
            // this is applied in onStart because the window is available by then.
            setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // A transparent window background lets only the dialog layout's own drawing show
            // around the content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }

        val helpNumber = "15999"
        val befriendlierHelpPhoneCall = "03-76272929"
        val supportEmailAddress = getString(R.string.support_email_address)
        val supportPhoneNumber = getString(R.string.support_phone_number_3)
        // The four values fill the format arguments in this order. The same strings are then
        // passed to createClickableSpanWithColor with the text, so the values and the arguments
        // must stay in step.
        val disclaimerText = getString(R.string.mental_health_disclaimer, helpNumber, befriendlierHelpPhoneCall, supportEmailAddress, supportPhoneNumber)
        // SpannableString is mutable, which lets the click spans below be attached to the
        // converted HTML.
        val spannableString = SpannableString.valueOf(
            ListSpanUtils.fromHtml(disclaimerText, 4)
        )

        // When context is null, no span is added and that contact stays plain text.
        context?.createClickableSpanWithColor(
            spannableString,
            helpNumber,
            R.color.coral_figma,
            isUnderlined = true,
        ) {
            navigateToCall(requireContext(), helpNumber)
        }

        context?.createClickableSpanWithColor(
            spannableString,
            befriendlierHelpPhoneCall,
            R.color.coral_figma,
            isUnderlined = true
        ) {
            navigateToCall(requireContext(), getString(R.string.befriender_phone_Call))
        }

        context?.createClickableSpanWithColor(
            spannableString,
            supportEmailAddress,
            R.color.coral_figma,
            isUnderlined = true
        ) {
            navigateToEmail(supportEmailAddress)
        }

        context?.createClickableSpanWithColor(
            spannableString,
            supportPhoneNumber,
            R.color.coral_figma,
            isUnderlined = true
        ) {
            navigateToCall(requireContext(), supportPhoneNumber)
        }

        // Publishes the finished text as an immutable SpannedString after all spans are in place.
        binding.tvCustomText.text = SpannedString.valueOf(spannableString)
        // Without a link movement method, touches on the ClickableSpans are not delivered and the
        // links do nothing.
        binding.tvCustomText.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    fun show(fm: FragmentManager) {
        // The fixed tag lets a FragmentManager look up the shown dialog by name.
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "MentalHealthDisclaimerDialog"
    }
}
