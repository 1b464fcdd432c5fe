/*
 * Asks the user to confirm deactivating corporate status in a fixed-width centred dialog. Callers
 * chain newInstance with setOnConfirmListener, and the listener runs only when the confirm button
 * is pressed. Cancel just dismisses.
 */
package com.lantedor.newArch.features.settings.premium

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.lantedor.databinding.DialogDeactivateCorporateBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class DeactivateCorporateDialog : DialogFragment() {

    /**
     * This is held only in a field, not in the arguments. A fragment that the system recreates
     * starts with it null, and confirm then only dismisses.
     */
    private var onConfirmListener: (() -> Unit)? = null

    companion object {
        const val TAG = "DeactivateCorporateDialog"
        private const val WIDTH_DP = 270  // 270dp width

        fun newInstance(): DeactivateCorporateDialog {
            return DeactivateCorporateDialog()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit): DeactivateCorporateDialog {
        onConfirmListener = listener
        return this
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            DialogDeactivateCorporateBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(requireContext(), binding.root)
        dialog.window?.apply {
            val displayMetrics = resources.displayMetrics
            // The dp width is scaled by screen density and truncated. With a density of 2.75, 270
            // × 2.75 = 742.5 gives 742 px.
            val widthPx = (WIDTH_DP * displayMetrics.density).toInt()
            
            setLayout(widthPx, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // A transparent background leaves the window without a visible frame of its own behind
            // the inflated layout.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The dialog is dismissed before the listener runs, so the callback fires after the
        // dismiss request.
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirmListener?.invoke()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }
}
