/*
 * Tells the user that a payment failed and offers two ways forward. The close and positive buttons
 * only dismiss the dialog, while the negative button finishes the hosting activity. The window is
 * stretched to full width both when the dialog is created and on every resume. The binding exists
 * from onCreateDialog until onDestroyView, and show(fm) always adds the dialog under one fixed
 * tag.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandPaymentUnsuccessfulBinding

class OnDemandPaymentUnsuccessfulDialog : DialogFragment() {

    private var _binding: DialogOnDemandPaymentUnsuccessfulBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandPaymentUnsuccessfulBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            // Set again in onResume with the same values.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener { dismiss() }

        binding.btnPositive.setOnClickListener { dismiss() }

        binding.btnNegative.setOnClickListener {
            // Does nothing when the fragment is no longer attached to an activity.
            this.activity?.finish()
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Stretch the dialog window to the full screen width.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it
        }
        dialog?.window?.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this point throws.
        _binding = null
    }

    fun show(fm: FragmentManager) {
        // The fixed tag lets the fragment manager look up this dialog with findFragmentByTag.
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "OnDemandPaymentUnsuccessfulDialog"
    }
}
