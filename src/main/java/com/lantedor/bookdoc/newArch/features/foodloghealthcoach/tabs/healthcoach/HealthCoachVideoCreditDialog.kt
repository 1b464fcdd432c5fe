/*
 * Shows a full-width, centered credit dialog. The close and neutral buttons only dismiss it. The
 * positive button opens the premium plus upgrade through the parent fragment manager and then
 * dismisses. The view binding is created when the dialog is built and released in onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.bookdoc.R
import com.lantedor.databinding.DialogHcVideoCreditBinding
import com.lantedor.newArch.utils.NavigationUtils

class HealthCoachVideoCreditDialog : DialogFragment() {
    private var _binding: DialogHcVideoCreditBinding? = null
    /**
     * Throws if read before onCreateDialog inflates the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogHcVideoCreditBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)

        dialog.window?.apply {
            // Width matches the window and height wraps the content, so the dialog spans the
            // screen horizontally and is only as tall as its layout.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnNeutral.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnPositive.setOnClickListener {
            // Navigates before dismissing so parentFragmentManager is still reachable.
            NavigationUtils.navigateToPremiumPlusUpgrade(parentFragmentManager)
            dialog.dismiss()
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "HealthCoachVideoCreditDialog"
    }

    /**
     * Uses TAG so the fragment manager can find this dialog again by that tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, HealthCoachVideoCreditDialog.TAG)
    }
}
