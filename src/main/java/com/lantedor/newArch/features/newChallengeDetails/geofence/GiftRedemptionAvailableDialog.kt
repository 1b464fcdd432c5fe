/*
 * Dialog shown when a gift can be redeemed. Its view binding lives from onCreateView to
 * onDestroyView. Both close controls just dismiss, and Redeem dismisses before navigating to the
 * gift redemption destination. Each time the dialog starts, onStart gives the window a transparent
 * background and a fixed 300dp width.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.DialogGiftAvailableBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Tells the user that a gift can now be redeemed; Redeem opens the gift redemption screen.
 */
class GiftRedemptionAvailableDialog : BaseDialogFragmentWithDagger() {
    /**
     * Held only while the view exists; it is cleared in onDestroyView so the fragment keeps no
     * stale view tree.
     */
    private var _binding: DialogGiftAvailableBinding? = null

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel> get() = emptyList()

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding: DialogGiftAvailableBinding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogGiftAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnNegative.setOnClickListener { dismiss() }
        // Redeeming continues on the gift redemption screen of the same graph.
        binding.btnRedeem.setOnClickListener {
            dismiss()
            // navController may be null, in which case the dialog closes without navigating.
            navController?.navigate(R.id.geofence_gift_redemption_fragment)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Transparent so that only the inflated layout's own background is visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewUtils.convertDpToPx(300),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    companion object {
        private const val TAG = "GiftRedemptionAvailableDialog"
    }
}
