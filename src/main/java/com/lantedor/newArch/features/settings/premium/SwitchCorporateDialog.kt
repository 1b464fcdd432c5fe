/*
 * Inflates the dialog layout, wraps it with ViewUtils.createBaseDialog and styles the window as a
 * full-width, centered dialog. Close and cancel both just dismiss, while continue dismisses and
 * then calls the listener stored by the chainable setter, which returns this so it can follow
 * newInstance().
 */
package com.lantedor.newArch.features.settings.premium

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lantedor.R
import com.lantedor.databinding.DialogSwitchCorporateBinding
import com.lantedor.oldArch.common.utils.ViewUtils

/**
 * Confirmation dialog for switching to another corporate; the continue listener runs
 * after the dialog is dismissed.
 */
class SwitchCorporateDialog : DialogFragment() {

    /**
     * Stays null until setOnContinueListener is called; if it is still null, continue only
     * dismisses the dialog.
     */
    private var onContinueListener: (() -> Unit)? = null

    fun setOnContinueListener(listener: () -> Unit): SwitchCorporateDialog {
        onContinueListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSwitchCorporateBinding.inflate(layoutInflater)

        val dialog = ViewUtils.createBaseDialog(requireContext(), binding.root)

        dialog.window?.apply {
            // Width fills the screen and height wraps the content; if the window is null, none of
            // these styles are applied.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_inset_32)
        }

        binding.btnClose.setOnClickListener { dialog.dismiss() }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnContinue.setOnClickListener {
            // Dismissing first means the listener runs after the dialog has closed, so anything it
            // opens is not layered under this dialog.
            dialog.dismiss()
            onContinueListener?.invoke()
        }

        return dialog
    }

    companion object {
        const val TAG = "SwitchCorporateDialog"
        fun newInstance(): SwitchCorporateDialog = SwitchCorporateDialog()
    }
}
