/*
 * Shows a centred, full-width dialog built from `DialogErxDistanceBinding`. Its negative and
 * positive buttons report their choice to the optional listener and then close the dialog, while
 * the close button only dismisses it. The binding exists only between dialog creation and
 * `onDestroyView`.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.confirmation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogErxDistanceBinding

class DistanceAlertDialog(private val onButtonClick: DialogInterface.OnClickListener? = null) :
    DialogFragment() {
    private var _binding: DialogErxDistanceBinding? = null
    /**
     * Throws if read before `onCreateDialog` or after `onDestroyView`.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogErxDistanceBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Closes without calling the listener, so callers get no button code for this path.
        binding.btnDialogClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnNegative.setOnClickListener {
            onButtonClick?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            dialog.dismiss()
        }

        binding.btnPositive.setOnClickListener {
            onButtonClick?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Clearing the binding here lets the inflated views be released once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Always shows the dialog under the fixed `TAG`.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "DistanceAlertDialog"
    }
}
