/*
 * Shows the outcome of scanning a participant's QR code in a fixed-width dialog. A check-in or
 * redemption success shows the participant's name, eBib and category, while an already-used notice
 * hides those details. newInstance puts a UiType and an optional request key in the arguments, and
 * onViewCreated picks the icon, texts and detail visibility from the UiType. Both buttons only
 * dismiss. On every dismissal, onDismiss sends a fragment result under the request key, if one was
 * given, so the caller learns the dialog closed. The activity-scoped QrCodeSharedViewModel is
 * passed to the base class through viewModels.
 */
package com.lantedor.newArch.features.teleconsult.chat.scanQr

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lantedor.databinding.DialogRsvpResponseBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel
import com.lantedor.oldArch.common.utils.ViewUtils
import android.content.DialogInterface

class RsvpResponseDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogRsvpResponseBinding? = null

    /**
     * Throws if used outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The QR code viewModel shared with the hosting activity.
     */
    private val viewModel: QrCodeSharedViewModel by activityViewModels()

    /**
     * The ui type depending on whether the participants qr code was successfully scanned or not scanned;
     * defaults to [UiType.AlreadyRedeemed]
     */
    private val uiType: UiType
        get() = arguments?.getParcelable(EXTRA_UI_TYPE)
            ?: UiType.AlreadyRedeemed

    /**
     * Extracts the requestKey passed in when the dialog was created
     */
    private val requestKey: String?
        get() = arguments?.getString(EXTRA_REQUEST_KEY)

    /**
     * Not full screen; onStart gives the window its own fixed width and content height instead.
     */
    override val isFullScreenDialog: Boolean = false

    /**
     * Exposes the activity-scoped instance, so the base class works with the same view model the
     * activity holds.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRsvpResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once into a local because uiType has a custom getter and cannot be smart cast,
        // whereas the local gives each branch its subtype's fields, such as participantName.
        when (val uiType = this.uiType) {
            is UiType.RegistrationSuccess -> {
                // grpDetails is not touched in the success branches, so the name, eBib and
                // category rows keep the visibility the layout gives them.
                binding.ivSvgSuccess.visibility = View.VISIBLE
                binding.ivSvgFail.visibility = View.GONE

                binding.tvTitle.text = "Check-In Successful"
                binding.tvDescription.text = "This user has been successfully registered for entry to the event."
                binding.tvNameValue.text = uiType.participantName
                binding.tvEbibValue.text = uiType.eBib
                binding.tvCategoryValue.text = uiType.category
            }
            is UiType.AlreadyScanned -> {
                binding.ivSvgSuccess.visibility = View.GONE
                binding.ivSvgFail.visibility = View.VISIBLE

                binding.tvTitle.text = "Already Checked In"
                binding.tvDescription.text = "This QR code has already been scanned for event entry."
                // The already-used cases hide the whole details group, so the name, eBib and
                // category rows are not shown.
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
            is UiType.AlreadyRedeemed -> {
                binding.ivSvgSuccess.visibility = View.GONE
                binding.ivSvgFail.visibility = View.VISIBLE

                binding.tvTitle.text = "Already Redeemed"
                binding.tvDescription.text = "This QR code has already been scanned for goods redemption."
                binding.grpDetails.visibility = View.GONE
            }
        }

        // The result is sent from onDismiss rather than here, so it reaches the caller the same
        // way whether a button, the back key or an outside tap closed the dialog.
        binding.btnPositive.setOnClickListener { dismiss() }

        binding.btnDialogClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists. It removes the window's default
        // background and fixes the width at 320 dp, with the height wrapping the content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getDialogTag(): String = TAG

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requestKey?.let {
            // Only the dismissal is reported: the bundle holds RESULT_DISMISSED = true and says
            // nothing about which UiType was shown.
            setFragmentResult(it, bundleOf(RESULT_DISMISSED to true))
        }
    }

    companion object {
        private const val TAG = "RsvpResponseDialog"

        private const val EXTRA_UI_TYPE = "EXTRA_UI_TYPE"

        private const val EXTRA_REQUEST_KEY = "EXTRA_REQUEST_KEY"

        /**
         * Key in the dismissal result bundle, whose value is only ever set to true.
         */
        const val RESULT_DISMISSED = "dismissed"

        /**
         * Creates a new instance of [RsvpResponseDialog].
         *
         * @param uiType The content to show.
         * @param requestKey The key under which a dismissal result is delivered, or null for none.
         * @return A new, configured instance of [RsvpResponseDialog].
         */
        fun newInstance(uiType: UiType, requestKey: String?): RsvpResponseDialog {
            return RsvpResponseDialog().apply {
                // bundleOf stores uiType as a Parcelable, read back by uiType's getParcelable. A
                // null requestKey is stored as null, so requestKey returns null and onDismiss
                // sends no result.
                arguments = bundleOf(
                    EXTRA_UI_TYPE to uiType,
                    EXTRA_REQUEST_KEY to requestKey
                )
            }
        }
    }
}
