/*
 * Shows a dialog where the user picks an identification type and enters an ID number, then submits
 * them to the activity-scoped OnDemandViewModel. onCreateDialog inflates the layout, prefills it
 * from the current verification state, wires the listeners and starts collecting putUpdateId. The
 * positive button only calls updateId. Closing the dialog and reporting through onVerified both
 * wait for a Success emission from the collector. The button is enabled only when the type text is
 * non-empty, the number is non-empty and, for NRIC, the number matches nricRegex; this check runs
 * after prefill, on type selection and on every keystroke.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.databinding.DialogOnDemandVerificationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.oldArch.common.CommonRegex
import kotlinx.coroutines.launch

class OnDemandVerificationDialog : BaseDialogFragmentWithDagger() {



    /**
     * Interface to declare actions based from the dialog
     */
    fun interface OnVerified { operator fun invoke(type: IdentificationType?, idNumber: String?) }

    /**
     * On Verified Listener
     */
    var onVerified: OnVerified? = null

    /**
     * On cancelled Listener
     */
    var onCancel: DialogInterface.OnCancelListener? = null

    /** Declarations for viewmodel and binding **/
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }
    private var _binding: DialogOnDemandVerificationBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set up Dialog basics
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandVerificationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setBackgroundDrawableResource(com.lantedor.bookdoc.R.drawable.bg_dialog_16dp_inset)
            setGravity(Gravity.CENTER)
        }

        // Prefill value
        (viewModel.bookingVerification.value as? OnDemandViewModel.Self)?.apply {
            binding.tvIdType.setText(idType.label)
            binding.etIdNo.setText(idNumber)
            isValidInput()
        }

        // Listeners
        binding.btnDialogClose.setOnClickListener {
            dialog.cancel()
        }
        binding.btnPositive.setOnClickListener {
            // Maps the dropdown's displayed text back to a type by comparing labels. Text that
            // matches neither label gives null, so the click sends nothing.
            val idType =  when(binding.tvIdType.text.toString()) {
                IdentificationType.NRIC.label -> IdentificationType.NRIC
                IdentificationType.PASSPORT.label -> IdentificationType.PASSPORT
                else -> null
            }
            // The dialog stays open here; it closes only when putUpdateId emits Success.
            idType?.let { validIdType ->
                viewModel.updateId(
                    idType = validIdType,
                    idNumber = binding.etIdNo.text.toString()
                )
            }
        }
        binding.tvIdType.onItemClickListener = onIdTypeSelected
        binding.etIdNo.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error appears only once 12 characters are typed and validation fails, e.g.
                // 12 digits that fail nricRegex under NRIC. Shorter or valid input clears it.
                if (!isValidInput() && s?.length == 12) binding.tilIdNo.error = "Please enter a valid NRIC number"
                else binding.tilIdNo.error = null
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        setupFlowCollection()
        return dialog
    }

    /**
     * Reset the ID input for the selected ID type and update positive button's state
     */
    private val onIdTypeSelected = AdapterView.OnItemClickListener { _, _, position, _ ->
        when(position) {
            // Position 0 is treated as NRIC: digits only, at most 12. Any other position allows up
            // to 20 text characters. Clearing the text stops an old number from carrying over
            // under the new limits.
            0 -> {
                binding.etIdNo.apply {
                    setText("")
                    inputType = InputType.TYPE_CLASS_NUMBER
                    filters = arrayOf(InputFilter.LengthFilter(12))
                }
                binding.tilIdNo.counterMaxLength = 12
            }
            else -> {
                binding.etIdNo.apply {
                    setText("")
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                binding.tilIdNo.counterMaxLength = 20
            }
        }
        // The field was just emptied, so this always disables the positive button.
        isValidInput()
    }

    /**
     * Identifies whether ID input is a valid NRIC or not
     */
    private fun isValidId(): Boolean =
        if (binding.tvIdType.text.toString() == IdentificationType.NRIC.label) CommonRegex.nricRegex.matches(binding.etIdNo.text.toString())
        else true

    /**
     * Identifies whether input is valid and enables the positive button or not
     */
    private val isValidInput = {
        binding.btnPositive.isEnabled = isValidId() &&
                (binding.etIdNo.text?.isNotEmpty() ?: false) &&
                binding.tvIdType.text.isNotEmpty()
        binding.btnPositive.isEnabled
    }

    /**
     * Observe [OnDemandViewModel] flows
     */
    private fun setupFlowCollection() = lifecycleScope.launch {
        // Collects only while the lifecycle is at least STARTED, and resumes collecting when it
        // becomes active again.
        viewModel.putUpdateId.flowWithLifecycle(lifecycle).collect { response ->
            when {
                response is Resource.Loading -> {
                    showProgress()
                }
                response is Resource.Success -> {
                    hideProgress()
                    // Dismisses before notifying, so the callback runs after the dialog is
                    // closing. Null data passes null for both values.
                    dismiss()
                    onVerified?.invoke(response.data?.idType, response.data?.idNo)
                }
                response is Resource.Failure -> {
                    // A failure keeps the dialog open so the user can edit and resubmit.
                    hideProgress()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Edits the window attributes in place so the dialog spans the full width and wraps its
        // content height.
        dialog?.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Reassigning the attributes makes the window apply the edited width and height.
        dialog?.window?.attributes = dialog?.window?.attributes
    }

    /**
     * Forwards every cancel, from the close button or a back press or outside touch, to the
     * caller's listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancel?.onCancel(dialog)
    }

    override fun onDestroy() {
        // Dismisses mProgress before base teardown so it isn't left showing after the dialog is
        // gone.
        mProgress.dismiss()
        super.onDestroy()
    }

    companion object {
        const val TAG = "OnDemandVerificationDialog"
    }

}
