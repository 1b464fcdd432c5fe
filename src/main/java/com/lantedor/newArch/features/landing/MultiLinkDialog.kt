/*
 * Shows a centered dialog with a remote image and two buttons. The image URL and each button's
 * label and link are strings that newInstance stores in the fragment arguments. onViewCreated
 * reads those arguments back, loads the image with Glide and sets up each button to open its link
 * in an external browser and then dismiss. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.landing

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogMultiLinkBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.bumptech.glide.Glide

class MultiLinkDialog: DialogFragment() {

    private var _binding: DialogMultiLinkBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView, so only view-lifecycle code should touch it.
     */
    private val binding get() = _binding!!

    /**
     * Shows the dialog under TAG, so callers do not need a tag of their own.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMultiLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        // Glide.with(this) ties the request to this fragment's lifecycle, so the load stops if the
        // dialog goes away first.
        Glide.with(this)
            .load(arguments?.getString(EXTRA_IMAGE_URL))
            .fitCenter()
            .into(binding.ivRuntimeImage)

        binding.btnPositive.apply {
            text = arguments?.getString(EXTRA_BTN_POS_LABEL)
            setOnClickListener {
                // A missing link is turned into an empty string instead of null before it is
                // passed to navigateToExternalWeb.
                NavigationUtils.navigateToExternalWeb(requireContext(), arguments?.getString(EXTRA_BTN_POS_LINK) ?: "")
                dismiss()
            }
        }
        binding.btnNeutral.apply {
            text = arguments?.getString(EXTRA_BTN_NEU_LABEL)
            setOnClickListener {
                NavigationUtils.navigateToExternalWeb(requireContext(), arguments?.getString(EXTRA_BTN_NEU_LINK) ?: "")
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Width is set here rather than in onViewCreated because the dialog window applies its own
        // layout when shown; this stretches it to full width, with the height fitting the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val TAG = "MultiLinkDialog"

        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val EXTRA_BTN_POS_LABEL = "EXTRA_BTN_POS_LABEL"
        private const val EXTRA_BTN_POS_LINK = "EXTRA_BTN_POS_LINK"
        private const val EXTRA_BTN_NEU_LABEL = "EXTRA_BTN_NEU_LABEL"
        private const val EXTRA_BTN_NEU_LINK = "EXTRA_BTN_NEU_LINK"

        /**
         * Every argument is nullable; a null is stored as null in the bundle and reads back as a
         * null label, link or image URL.
         */
        fun newInstance(imageUrl: String?, btnPosLabel: String?, btnPosLink: String?, btnNeuLabel: String?, btnNeuLink: String?): MultiLinkDialog {
            return MultiLinkDialog().apply {
                arguments = bundleOf(
                    EXTRA_IMAGE_URL to imageUrl,
                    EXTRA_BTN_POS_LABEL to btnPosLabel,
                    EXTRA_BTN_POS_LINK to btnPosLink,
                    EXTRA_BTN_NEU_LABEL to btnNeuLabel,
                    EXTRA_BTN_NEU_LINK to btnNeuLink,
                )
            }
        }
    }
}
