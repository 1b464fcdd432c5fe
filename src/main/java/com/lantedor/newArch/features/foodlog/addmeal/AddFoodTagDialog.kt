/*
 * Shows a centered dialog, not full screen, with a text field for a food tag and hands the entered
 * text back through the fragment result API. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated sets the window background and wires the buttons, and onStart sizes
 * the window and opens the keyboard on the field. Close and Cancel only dismiss. Add checks the
 * text, publishes the result, confirms with a toast and then dismisses.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogAddFoodTagBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class AddFoodTagDialog : BaseDialogFragmentWithDagger() {

    private val viewModel: MealDetailsViewModel by activityViewModels()
    private var _binding: DialogAddFoodTagBinding? = null
    /**
     * This throws if it is read outside the span from onCreateView to onDestroyView, so every use
     * must happen while the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "AddFoodTagDialog"
        const val EXTRA_RESULT_KEY = "EXTRA_RESULT_KEY"
    }

    override fun getDialogTag(): String {
        return TAG
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddFoodTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        binding.etTag.requestFocus()
        // Sizing the window and showing the IME happen here rather than in onViewCreated. The
        // insets controller is built against etTag so the keyboard opens for that field, which has
        // just taken focus.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            WindowCompat.getInsetsController(this, binding.etTag)
                .show(WindowInsetsCompat.Type.ime())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnAdd.setOnClickListener {
            // Empty text is turned into null, so the check below stops both a missing value and an
            // empty string.
            val tag = binding.etTag.text?.toString()?.takeIf { it.isNotEmpty() }
            if (tag.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "Tag cannot be empty", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The same constant is both the request key and the bundle key, so a listener
            // registered under EXTRA_RESULT_KEY reads the tag from its bundle with that key too.
            setFragmentResult(EXTRA_RESULT_KEY, bundleOf(EXTRA_RESULT_KEY to tag))
            Toast.makeText(requireContext(), "Tag added successfully!", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    override val isFullScreenDialog: Boolean = false
}
