/*
 * Shows a full-screen dialog whose positive and close buttons both lead to the same exit: dismiss,
 * start MainActivity with FLAG_ACTIVITY_CLEAR_TOP, and finish the hosting activity. Unlike the
 * other dialogs here, it starts from the DialogFragment's default dialog and stretches the window
 * to match the parent in both directions.
 */
package com.lantedor.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lantedor.databinding.Dialog90DaysActivationBinding
import com.lantedor.newArch.features.main.MainActivity

class SignupCampaign90DaysDialog : DialogFragment() {

    companion object {
        const val TAG = "SignupCampaign90DaysDialog"
    }

    private var _binding: Dialog90DaysActivationBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView clears _binding; reading it outside that
     * span throws.
     */
    private val binding: Dialog90DaysActivationBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        _binding = Dialog90DaysActivationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.btnPositive.setOnClickListener {
            onDialogClose(dialog)
        }

        binding.btnDialogClose.setOnClickListener {
            onDialogClose(dialog)
        }

        return dialog
    }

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
