/*
 * Shows a centered dialog with an image and two buttons, each of which opens its own external link
 * and then closes the dialog. All content travels in the fragment arguments built by newInstance,
 * so it is available again when the fragment is recreated. onViewCreated reads those arguments
 * back. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.landing

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogMultiLinkBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide

class MultiLinkDialog : DialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep its view after the view is destroyed.
     */
    private var _binding: DialogMultiLinkBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Shows the dialog under the companion TAG, so callers can look it up by that tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMultiLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styles the window: centered, with the inset background drawable. The width is set
        // separately in onResume.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        with(binding) {
            btnDialogClose.setOnClickListener {
                dismiss()
            }
            // Any argument may be null, because newInstance accepts nulls for every value.
            val runtimeImageUrl = arguments?.getString(EXTRA_IMAGE_URL)
            Glide.with(this@MultiLinkDialog)
                .load(runtimeImageUrl)
                .fitCenter()
                .into(ivRuntimeImage)
            btnPositive.apply {
                text = arguments?.getString(EXTRA_BTN_POS_LABEL)
                setOnClickListener {
                    // A missing link is passed as an empty string. The dialog is dismissed after
                    // navigating in either case.
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        arguments?.getString(EXTRA_BTN_POS_LINK) ?: ""
                    )
                    dismiss()
                }
            }
            btnNeutral.apply {
                text = arguments?.getString(EXTRA_BTN_NEU_LABEL)
                setOnClickListener {
                    // Same flow as the positive button, but using the neutral label and link keys.
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        arguments?.getString(EXTRA_BTN_NEU_LINK) ?: ""
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Runs on every resume, so full width and content height are applied again whenever the dialog
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The argument keys are private, so only newInstance writes these values and only
     * onViewCreated reads them.
     */
    companion object {
        private const val TAG = "MultiLinkDialog"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val EXTRA_BTN_POS_LABEL = "EXTRA_BTN_POS_LABEL"
        private const val EXTRA_BTN_POS_LINK = "EXTRA_BTN_POS_LINK"
        private const val EXTRA_BTN_NEU_LABEL = "EXTRA_BTN_NEU_LABEL"
        private const val EXTRA_BTN_NEU_LINK = "EXTRA_BTN_NEU_LINK"
        /**
         * Builds the dialog with all five values stored in its arguments. The caller must still
         * call show to display it.
         */
        fun newInstance(
            imageUrl: String?,
            btnPosLabel: String?,
            btnPosLink: String?,
            btnNeuLabel: String?,
            btnNeuLink: String?
        ) =
            MultiLinkDialog().apply {
                arguments = bundleOf(
                    EXTRA_IMAGE_URL to imageUrl,
                    EXTRA_BTN_POS_LABEL to btnPosLabel,
                    EXTRA_BTN_POS_LINK to btnPosLink,
                    EXTRA_BTN_NEU_LABEL to btnNeuLabel,
                    EXTRA_BTN_NEU_LINK to btnNeuLink
                )
            }
    }
}
