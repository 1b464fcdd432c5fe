/*
 * Shows a centered dialog, 320dp wide, whose only button closes it. newInstance stores the
 * backdate day count in the fragment arguments, so the value survives recreation, and backdateDays
 * reads it back. show(fm) shows it under a fixed tag.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogAddMealInvalidBinding
import com.lantedor.oldArch.common.utils.ViewUtils

class TooLongAgoDialog : DialogFragment() {

    private var _binding: DialogAddMealInvalidBinding? = null
    /**
     * Throws if read when no view exists, because _binding is null outside the view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Reads the arguments on each access; gives 0 when there are no arguments or the key is
     * missing.
     */
    private val backdateDays get() = arguments?.getInt(EXTRA_BACKDATE_DAYS) ?: 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddMealInvalidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Converts 320dp to pixels for the width and lets the height wrap the content; done in
        // onStart, once the window exists.
        dialog?.window?.setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // Only dismisses; no result goes back to the caller.
        binding.tvPositive.setOnClickListener { dismiss() }
    }

    /**
     * Lets callers show the dialog without knowing its tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "TooLongAgoDialog"
        private const val EXTRA_BACKDATE_DAYS = "backdate_days"

        /**
         * Uses arguments instead of constructor parameters because the system recreates fragments
         * through the no-argument constructor.
         */
        fun newInstance(backdateDays: Int) = TooLongAgoDialog().apply {
            arguments = bundleOf(EXTRA_BACKDATE_DAYS to backdateDays)
        }
    }
}
