/*
 * Builds a centered, full-width dialog from an inflated binding. The close and neutral buttons
 * only dismiss it, while the positive button opens the Premium+ upgrade through the parent
 * fragment manager and then dismisses. Callers show it under the fixed tag.
 */
package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogHcVideoCreditBinding
import com.lantedor.newArch.utils.NavigationUtils

/**
 * FILE OVERVIEW:
 * Dialog fragment shown when the user has no Nutrition Coach session credits left, offering an upgrade to Premium+.
 *
 * MAIN CLASSES:
 * - `NutritionCoachVideoCreditDialog`: class representing this screen's UI and behavior.
 */

class NutritionCoachVideoCreditDialog : DialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so the non-null getter throws if read
     * outside that window.
     */
    private var _binding: DialogHcVideoCreditBinding? = null
    private val binding: DialogHcVideoCreditBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogHcVideoCreditBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // If the dialog has no window, the sizing, gravity and background are skipped; otherwise
        // width fills the screen and height follows the content.
        dialog.window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener { dialog.dismiss() }

        binding.btnNeutral.setOnClickListener { dialog.dismiss() }
        binding.btnPositive.setOnClickListener {
            // Navigation runs on the parent fragment manager first, then this dialog dismisses
            // itself.
            NavigationUtils.navigateToPremiumPlusUpgrade(parentFragmentManager)
            dialog.dismiss()
        }

        return dialog
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    companion object {
        /**
         * Fixed tag used by show(fm), so every instance shown that way carries the same tag.
         */
        const val TAG = "NutritionCoachVideoCreditDialog"
    }
}
