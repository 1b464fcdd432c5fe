/*
 * Shows a deactivation notice with two exits from the hosting activity. The positive button opens
 * the upgrade screen, and the neutral button returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 * Both paths dismiss the dialog, start the next screen and finish the host activity. The binding
 * is held from onCreateDialog until onDestroyView.
 */
package com.lantedor.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lantedor.R
import com.lantedor.databinding.DialogPetronasDeactivatedBinding
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.utils.NavigationUtils

class PetronasDeactivationDialog: DialogFragment() {

    companion object {
        const val TAG = "PetronasDeactivationDialog"
    }

    private var _binding: DialogPetronasDeactivatedBinding? = null
    /**
     * This non-null accessor is valid only between onCreateDialog and onDestroyView, where
     * _binding is cleared; reading it outside that window throws.
     */
    private val binding: DialogPetronasDeactivatedBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogPetronasDeactivatedBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            NavigationUtils.navigateToUpgrade(requireContext())
            activity?.finish()
        }

        binding.btnNeutral.setOnClickListener {
            returnToLanding(dialog)
        }

        return dialog
    }

    private fun returnToLanding(dialog: Dialog) {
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
