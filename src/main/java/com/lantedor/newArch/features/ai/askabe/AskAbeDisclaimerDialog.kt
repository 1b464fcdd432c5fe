/*
 * Shows a support-contact message whose email address and phone number are tappable links, plus
 * two buttons that both close the dialog. The view binding is created in onCreateView, filled in
 * in onViewCreated and released in onDestroyView. onStart then sizes the dialog window, which
 * exists by that point. Callers open it through show(fm), which supplies a fixed tag.
 */
package com.lantedor.newArch.features.ai.askabe

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogAskabeDisclaimerBinding
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToCall
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import com.lantedor.oldArch.common.utils.ViewUtils

class AskAbeDisclaimerDialog : DialogFragment() {
    companion object {
        private const val TAG = "AskAbeDisclaimerDialog"
    }

    private var _binding: DialogAskabeDisclaimerBinding? = null
    /**
     * Throws if read while _binding is null, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAskabeDisclaimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from keeping the destroyed view hierarchy
        // reachable.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is fixed at 320 dp converted to pixels, and height wraps the content; the
            // transparent drawable replaces the window's default background.
            setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneNumber = getString(R.string.support_phone_number_3)
        val emailId = getString(R.string.support_email_address)
        // The formatted text contains emailId and phoneNumber, so the span calls below can find
        // each one inside it by using it as a key.
        val str =
            SpannableString(
                getString(
                    R.string.bookdoc_further_assistance,
                    emailId,
                    phoneNumber
                )
            )
        // If context is null the safe call skips this, and that text stays plain; both spans are
        // applied to the same str.
        context?.createClickableSpanWithColor(
            str,
            key = emailId,
            R.color.peachy_pink,
            onClickListener = {
                navigateToEmail(emailId)
            }
        )

        context?.createClickableSpanWithColor(
            str,
            key = phoneNumber,
            R.color.peachy_pink,
            onClickListener = {
                navigateToCall(requireContext(), phoneNumber)
            }
        )
        binding.tvContact.apply {
            text = str
            // Without a link movement method, taps on the clickable spans would not reach their
            // listeners.
            movementMethod = LinkMovementMethodCompat.getInstance()
        }
        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Wraps DialogFragment.show with the companion TAG so callers only pass the FragmentManager.
     */
    fun show(fm: FragmentManager) {
        super.show(fm, TAG)
    }
}
