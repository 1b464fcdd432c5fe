/*
 * Shows a payment success message and reports its dismissal back to the caller through the
 * fragment result API. newInstance puts the email and request key into the arguments bundle, and
 * the getter properties read them from there on each access. onCreateView inflates the binding,
 * and onViewCreated fills in the description and makes both buttons call dismiss. onDestroyView
 * clears the binding. onDismiss then posts a result under the caller's key, with RESULT_DISMISSED
 * set to true.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogChallengePaymentSuccessBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class ChallengePaymentSuccessDialog : DialogFragment() {

    private var _binding: DialogChallengePaymentSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val userEmail: String?
        get() = arguments?.getString(EXTRA_EMAIL)

    /** The key of the calling fragment, so we can send the result back when dismissed. */
    private val requestKey: String?
        get() = arguments?.getString(EXTRA_REQUEST_KEY)

    companion object {
        private const val TAG = "ChallengePaymentSuccessDialog"
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_REQUEST_KEY = "request_key"
        // Public so the listener can read this boolean key from the result bundle.
        const val RESULT_DISMISSED = "dismissed"

        /**
         * @param fragmentRequestKey unique identifier used by the calling fragment
         * to listen for the dismissal event via [setFragmentResultListener].
         */
        fun newInstance(
            fragmentRequestKey: String,
            userEmail: String?,
        ) = ChallengePaymentSuccessDialog().apply {
            arguments = bundleOf(
                EXTRA_EMAIL to userEmail,
                EXTRA_REQUEST_KEY to fragmentRequestKey,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.window?.let {
            // Sizing is applied once the dialog and its window exist: the width is fixed at 320dp
            // converted to pixels, and the height wraps the content.
            it.setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogChallengePaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Description
        val desc = if (!userEmail.isNullOrEmpty()) {
            getString(R.string.payment_success_desc, userEmail)
        } else {
            getString(R.string.payment_success_desc_no_email)
        }
        binding.tvDesc.text = desc

        // Click listeners
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If the arguments hold no request key, no result is sent and the caller is never told
        // about the dismissal.
        super.onDismiss(dialog)
        // Pass result back to calling fragment
        requestKey?.let { key ->
            setFragmentResult(key, bundleOf(RESULT_DISMISSED to true))
        }
    }
}
