/*
 * Shows a centered dialog with close, negative and positive buttons and reports the chosen button
 * through a fragment result under a caller-chosen request key. newInstance stores that key in the
 * arguments, and getRequestKey reads it back at click time. Negative and positive clicks post a
 * bundle whose DIALOG_BTN_RESULT entry is BUTTON_NEGATIVE or BUTTON_POSITIVE and then dismiss. The
 * close button dismisses without posting any result. The view binding exists only between
 * onCreateDialog and onDestroyView.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import android.app.Dialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogErxDistanceBinding

class DistanceAlertDialog : DialogFragment() {
    private var _binding: DialogErxDistanceBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog inflates the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = checkNotNull(_binding)

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    private fun getRequestKey(): String {
        return this.arguments?.getString(EXTRA_REQUEST_KEY) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).also { dialog ->
            _binding = DialogErxDistanceBinding.inflate(layoutInflater)
            // The binding must already be inflated here, because binding fails on null.
            dialog.setContentView(binding.root)
            dialog.window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            }
            binding.btnDialogClose.setOnClickListener { dialog.dismiss() }
            binding.btnNegative.setOnClickListener {
                setFragmentResult(getRequestKey(), bundleOf(DIALOG_BTN_RESULT to BUTTON_NEGATIVE))
                dialog.dismiss()
            }
            binding.btnPositive.setOnClickListener {
                setFragmentResult(getRequestKey(), bundleOf(DIALOG_BTN_RESULT to BUTTON_POSITIVE))
                dialog.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views.
        _binding = null
    }

    companion object {
        const val DIALOG_BTN_RESULT: String = "DIALOG_BTN_RESULT"
        private const val TAG: String = "DistanceAlertDialog"
        private const val EXTRA_REQUEST_KEY: String = "EXTRA_REQUEST_KEY"

        /**
         * Create dialogs through this factory so the request key lives in the fragment arguments
         * and survives recreation.
         */
        fun newInstance(
            requestKey: String
        ) = DistanceAlertDialog()
            .also { it.arguments = bundleOf(EXTRA_REQUEST_KEY to requestKey) }
    }
}
