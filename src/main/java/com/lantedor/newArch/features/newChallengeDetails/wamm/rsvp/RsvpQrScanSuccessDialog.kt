/*
 * Dialog that confirms an accepted RSVP scan. newInstance copies name, ebib and category from the
 * response into the fragment arguments, and onViewCreated reads them back into three text views,
 * so the dialog can be rebuilt from its arguments alone. The binding exists only between
 * onCreateView and onDestroyView. onResume stretches the window to full width.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.databinding.DialogWammQrRegistrationSuccessBinding
import com.lantedor.newArch.data.remote.models.response.RsvpQrResponse
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Dialog shown when a scanned RSVP QR code was accepted: the participant's name, e-bib and
 * category. Both the close button and the positive button simply dismiss it.
 */
class RsvpQrScanSuccessDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogWammQrRegistrationSuccessBinding? = null
    /**
     * Throws if read outside the view's lifetime, while _binding is null.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun getDialogTag(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWammQrRegistrationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null response field leaves the text view empty.
        binding.tvName.text = arguments?.getString(EXTRA_NAME)
        binding.tvEbib.text = arguments?.getString(EXTRA_EBIB)
        binding.tvCategory.text = arguments?.getString(EXTRA_CATEGORY)
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Skips the layout change when the dialog has no window.
        val w = dialog?.window ?: return
        w.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Returned by getDialogTag.
         */
        private const val TAG = "RsvpQrScanSuccessDialog"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_EBIB = "EXTRA_EBIB"
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        /**
         * Only these three values are stored in the arguments; the response object itself is not
         * kept.
         */
        fun newInstance(response: RsvpQrResponse) = RsvpQrScanSuccessDialog().apply {
            arguments = bundleOf(
                EXTRA_NAME to response.name,
                EXTRA_EBIB to response.ebib,
                EXTRA_CATEGORY to response.category,
            )
        }
    }
}
