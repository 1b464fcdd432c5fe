/*
 * Dialog confirming a successful gift redemption. It only shows a message and offers two controls,
 * close and Okay, and both dismiss it. The binding is created in onCreateView and released in
 * onDestroyView. onStart sizes the window to 300dp wide, with the height following the content.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.databinding.DialogGiftRedemptionSuccessBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Shown after a gift has been redeemed successfully.
 */
class GiftRedemptionSuccessDialog : BaseDialogFragmentWithDagger() {
    /**
     * Null outside the view lifecycle; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: DialogGiftRedemptionSuccessBinding? = null

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = emptyList()

    /**
     * checkNotNull throws IllegalStateException when the binding is read while no view exists.
     */
    private val binding: DialogGiftRedemptionSuccessBinding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogGiftRedemptionSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnOkay.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start; when there is no dialog or window, the calls are skipped.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewUtils.convertDpToPx(300),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    companion object {
        private const val TAG = "GiftRedemptionSuccessDialog"
    }
}
