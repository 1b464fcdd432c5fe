/*
 * Shows the result of a scanned event QR code in a dialog, either a check-in or redemption success
 * with participant details or a repeat-scan failure. newInstance stores the chosen UiType in the
 * fragment arguments and keeps the optional dismiss listener in a plain field, so after the system
 * recreates the fragment the outcome is restored but the listener is null. onViewCreated reads the
 * outcome and fills the layout, and onResume then sizes the window. The view model is shared at
 * activity scope, so the dialog sees the same QrCodeSharedViewModel instance as the screen that
 * opened it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogRsvpResponseBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class RsvpResponseDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogRsvpResponseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: QrCodeSharedViewModel by activityViewModels { viewModelFactory }
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogRsvpResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, the failure layout for an already redeemed code is shown rather than
        // crashing.
        val uiType = arguments?.getParcelable<UiType>(EXTRA_UI_TYPE) ?: UiType.AlreadyRedeemed
        val defaultValueColor = ContextCompat.getColor(requireContext(), R.color.text_color_secondary)
        // The when is exhaustive over the sealed UiType. Success branches fill the name, eBib and
        // category values and leave grpDetails as the layout sets it, while the two repeat-scan
        // branches hide grpDetails.
        when (uiType) {
            is UiType.RegistrationSuccess -> {
                binding.ivSvgSuccess.visibility = View.VISIBLE
                binding.ivSvgFail.visibility = View.GONE
                binding.tvTitle.text = "Check-In Successful"
                binding.tvDescription.text =
                    "This user has been successfully registered for entry to the event."
                // Null fields from the outcome show as empty text.
                binding.tvNameValue.text = uiType.participantName
                binding.tvEbibValue.text = uiType.eBib
                binding.tvCategoryValue.text = uiType.category
            }
            UiType.AlreadyScanned -> {
                binding.ivSvgSuccess.visibility = View.GONE
                binding.ivSvgFail.visibility = View.VISIBLE
                binding.tvTitle.text = "Already Checked In"
                binding.tvDescription.text =
                    "This QR code has already been scanned for event entry."
                binding.grpDetails.visibility = View.GONE
            }
            is UiType.RedemptionSuccess -> {
                binding.ivSvgSuccess.visibility = View.VISIBLE
                binding.ivSvgFail.visibility = View.GONE
                binding.tvTitle.text = "Redemption Successful"
                binding.tvDescription.text =
                    "This user’s entitlement for goodies has been successfully verified."
                binding.tvNameValue.text = uiType.participantName
                binding.tvEbibValue.text = uiType.eBib
                binding.tvCategoryValue.text = uiType.category
            }
            UiType.AlreadyRedeemed -> {
                binding.ivSvgSuccess.visibility = View.GONE
                binding.ivSvgFail.visibility = View.VISIBLE
                binding.tvTitle.text = "Already Redeemed"
                binding.tvDescription.text =
                    "This QR code has already been scanned for goods redemption."
                binding.grpDetails.visibility = View.GONE
            }
        }

        // Both buttons only dismiss, which routes through onDismiss to the caller's listener.
        binding.btnPositive.setOnClickListener {
            dismiss()
        }
        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The window is null until the dialog exists, so sizing is skipped then.
        val window = dialog?.window ?: return
        // A transparent window background lets the layout's own background show.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        WindowManager.LayoutParams().copyFrom(window.attributes)
        // The width is fixed at 320dp, converted to pixels, and the height follows the content.
        window.setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun show(fm: FragmentManager) {
        // A fixed tag lets callers find the dialog with findFragmentByTag.
        show(fm, TAG)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Called after the base dismissal; the listener is null when none was passed or after
        // recreation.
        onDismissListener?.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "RsvpResponseDialog"
        private const val EXTRA_UI_TYPE = "EXTRA_UI_TYPE"
        /**
         * Only uiType goes into the arguments bundle.
         */
        fun newInstance(
            uiType: UiType,
            onDismiss: DialogInterface.OnDismissListener? = null,
        ) =
            RsvpResponseDialog().apply {
                arguments = bundleOf(
                    EXTRA_UI_TYPE to uiType,
                )
                onDismissListener = onDismiss
            }
    }
}
