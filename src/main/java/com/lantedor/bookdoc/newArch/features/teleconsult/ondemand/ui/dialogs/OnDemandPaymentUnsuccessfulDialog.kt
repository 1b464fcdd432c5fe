/*
 * Shows a centered modal telling the user that an on-demand payment failed, and lets them either
 * close it or leave the current screen. onCreateDialog inflates the binding, sets the window's
 * size, position and background, and wires the buttons. onResume applies the full-width,
 * wrap-height size again on each resume. onDestroyView clears the binding.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandPaymentUnsuccessfulBinding

class OnDemandPaymentUnsuccessfulDialog : DialogFragment() {

    companion object {
        private const val TAG = "OnDemandPaymentUnsuccessfulDialog"
    }

    private var _binding: DialogOnDemandPaymentUnsuccessfulBinding? = null
    /**
     * Throws if read before onCreateDialog sets _binding or after onDestroyView clears it, so only
     * touch views between those two calls.
     */
    private val binding get() = _binding!!

    /**
     * Always uses the same fixed tag, so the FragmentManager registers each instance under that
     * name.
     */
    fun show(fm: FragmentManager) = show(fm, TAG)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandPaymentUnsuccessfulBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        //* Configure dialog's layout and positional attributes
        dialog.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        //* Configure click listeners
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
        // Finishes the whole hosting activity, not just this dialog. If the fragment is already
        // detached, activity is null and the tap does nothing.
        binding.btnNegative.setOnClickListener { activity?.finish() }

        return dialog
    }

    override fun onResume() {
        super.onResume()

        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        // Reapplies the same width and height that onCreateDialog set, on every resume.
        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = height

        dialog?.window?.setAttributes(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
