/*
 * Tells the user about a deactivation and offers two ways out. The positive button opens the
 * upgrade screen, and the neutral button returns to MainActivity. Both finish the host activity.
 * The navigation lives only in the click listeners, so closing the dialog any other way just
 * closes it. The binding is valid from onCreateDialog until onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPetronasDeactivatedBinding
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

class PetronasDeactivationDialog : DialogFragment() {

    companion object {
        const val TAG = "PetronasDeactivationDialog"
    }

    private var _binding: DialogPetronasDeactivatedBinding? = null

    /**
     * Throws if used outside the span between onCreateDialog and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogPetronasDeactivatedBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        val window = dialog.window
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        with(binding) {
            btnPositive.setOnClickListener {
                dialog.dismiss()
                // requireContext throws if the fragment is no longer attached when this runs.
                NavigationUtils.navigateToUpgrade(requireContext())
                activity?.finish()
            }

            btnNeutral.setOnClickListener {
                returnToLanding(dialog)
            }
        }

        return dialog
    }

    /**
     * Dismisses first, then starts MainActivity with CLEAR_TOP so existing activities above it are
     * cleared, then finishes the host.
     */
    private fun returnToLanding(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }
}
