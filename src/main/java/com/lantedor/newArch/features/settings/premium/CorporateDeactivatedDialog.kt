/*
 * Shows a centred, full-width notice that corporate status has been deactivated, built from a view
 * binding through the shared base dialog helper. Both buttons only dismiss it, so it reports
 * nothing back to whoever showed it.
 */
package com.lantedor.newArch.features.settings.premium

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.lantedor.R
import com.lantedor.databinding.DialogCorporateDeactivatedBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class CorporateDeactivatedDialog : DialogFragment() {

    companion object {
        const val TAG = "CorporateDeactivatedDialog"

        fun newInstance(): CorporateDeactivatedDialog {
            return CorporateDeactivatedDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding =
            DialogCorporateDeactivatedBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(requireContext(), binding.root)
        dialog.window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_inset_32)
        }

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnOkay.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }
}
