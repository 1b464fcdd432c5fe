/*
 * Dialog that reports a failed food recognition and can only be dismissed. The view binding lives
 * between onCreateView and onDestroyView. onStart sizes the window to full width, centred, on an
 * inset background. show adds the dialog under a fixed tag.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantedor.R
import com.lantedor.databinding.DialogFoodRecognitionFailedBinding

/**
 * Tells the user that the meal photo could not be recognised, so the details have to be filled in
 * by hand. Both buttons only close it.
 */
class FoodRecognitionFailedDialog : DialogFragment() {

    private var _binding: DialogFoodRecognitionFailedBinding? = null
    /**
     * Throws if it is read outside the view lifetime, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "FoodRecognitionFailedDialog"

        fun newInstance() = FoodRecognitionFailedDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogFoodRecognitionFailedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep references to views that have been destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnOkay.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. If there is no dialog, the
        // call is skipped.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
    }

    fun show(fm: FragmentManager) {
        // The fixed TAG lets findFragmentByTag locate the shown dialog.
        super.show(fm, TAG)
    }
}
