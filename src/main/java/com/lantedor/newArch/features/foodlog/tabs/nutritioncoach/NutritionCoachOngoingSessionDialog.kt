package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogHcBookingErrorBinding

/**
 * FILE OVERVIEW:
 * Dialog fragment shown when starting a new Nutrition Coach booking is blocked by an already ongoing session.
 *
 * MAIN CLASSES:
 * - `NutritionCoachOngoingSessionDialog`: class representing this screen's UI and behavior.
 */

/**
 * Shows an error message to the user that wants to book a new session of Nutrition Coach while
 * already having an ongoing one.
 */
class NutritionCoachOngoingSessionDialog : DialogFragment() {
    /**
     * Holds the view binding only between dialog creation and view teardown; reading binding
     * outside that window throws.
     */
    private var _binding: DialogHcBookingErrorBinding? = null
    private val binding: DialogHcBookingErrorBinding
        get() = _binding!!

    fun show(fm: FragmentManager) {
        // A fixed tag lets callers look the dialog up again in the fragment manager.
        show(fm, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // Inflated without a parent because the plain Dialog owns the content view.
        _binding = DialogHcBookingErrorBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // The inset drawable replaces the window background, giving rounded corners with
            // margins.
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Blank when the fragment was built without newInstance, since a missing argument falls
        // back to an empty string.
        binding.description.text = errorMessage

        binding.btnPositive.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "NutritionCoachOngoingSessionDialog"
        private const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"

        /**
         * The message travels in arguments so it survives the fragment being recreated.
         */
        fun newInstance(errorMessage: String): NutritionCoachOngoingSessionDialog {
            return NutritionCoachOngoingSessionDialog().apply {
                arguments = bundleOf(EXTRA_ERROR_MESSAGE to errorMessage)
            }
        }
    }

    private val errorMessage: String
        get() = arguments?.getString(EXTRA_ERROR_MESSAGE).orEmpty()
}
