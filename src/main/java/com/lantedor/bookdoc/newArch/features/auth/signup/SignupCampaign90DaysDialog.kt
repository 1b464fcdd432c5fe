/*
 * Shows a full-screen campaign dialog. Its positive button and its close button both run the same
 * handler, which returns to MainActivity and finishes the host activity. Back or a tap outside
 * only closes the dialog.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lantedor.bookdoc.databinding.Dialog90DaysActivationBinding
import com.lantedor.bookdoc.newArch.features.main.MainActivity

class SignupCampaign90DaysDialog : DialogFragment() {

    companion object {
        const val TAG = "SignupCampaign90DaysDialog"
    }

    private var _binding: Dialog90DaysActivationBinding? = null

    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Unlike the other dialogs, this one starts from DialogFragment's default dialog, so the
        // fragment's style settings apply to it.
        val dialog = super.onCreateDialog(savedInstanceState)
        _binding = Dialog90DaysActivationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            // Both dimensions are MATCH_PARENT, so the dialog fills the window.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        with(binding) {
            btnPositive.setOnClickListener {
                this@SignupCampaign90DaysDialog.onDialogClose(dialog)
            }
            btnDialogClose.setOnClickListener {
                this@SignupCampaign90DaysDialog.onDialogClose(dialog)
            }
        }

        return dialog
    }

    /**
     * Dismisses, starts MainActivity with CLEAR_TOP so activities above an existing instance are
     * cleared, then finishes the host activity.
     */
    private fun onDialogClose(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finish()
    }

	override fun onDestroyView() {
		super.onDestroyView()
        _binding = null
	}
}
