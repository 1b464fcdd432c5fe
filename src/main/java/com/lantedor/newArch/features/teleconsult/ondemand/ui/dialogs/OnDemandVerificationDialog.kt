/*
 * Shows a centered dialog where the user picks an identification type and enters its number, and
 * the confirm button is enabled only while the input passes the checks. It shares the
 * activity-scoped OnDemandViewModel with its host. On open it prefills from bookingVerification
 * when that holds a Self value, and on confirm it calls updateId. It then collects putUpdateId to
 * show progress and, on success, to dismiss and hand the returned type and number to onVerified.
 * Every listener reads binding, which is set only in onCreateDialog.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandVerificationBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.oldArch.common.CommonRegex
import kotlinx.coroutines.launch

class OnDemandVerificationDialog : BaseDialogFragmentWithDagger() {
    companion object {
        const val TAG = "OnDemandVerificationDialog"
    }

    private val viewModel: OnDemandViewModel by activityViewModels()

    private var _binding: DialogOnDemandVerificationBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!

    var onVerified: OnVerified? = null
    var onCancel: DialogInterface.OnCancelListener? = null

    override fun getDialogTag(): String = TAG
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandVerificationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            setGravity(Gravity.CENTER)
        }

        // Prefill happens only in Self mode, and the following isValidInput call sets the button
        // state for the restored values.
        val currentMode = viewModel.bookingVerification.value
        if (currentMode is OnDemandViewModel.Self) {
            binding.tvIdType.setText(currentMode.idType.label)
            binding.etIdNo.setText(currentMode.idNumber)
            isValidInput()
        }
        binding.btnDialogClose.setOnClickListener { dialog.cancel() }
        binding.btnPositive.setOnClickListener {
            // Maps the displayed label back to an enum value; any other text yields null, so the
            // click does nothing.
            val idType = when (binding.tvIdType.text.toString()) {
                IdentificationType.NRIC.label -> IdentificationType.NRIC
                IdentificationType.PASSPORT.label -> IdentificationType.PASSPORT
                else -> null
            }
            if (idType != null) viewModel.updateId(idType, binding.etIdNo.text.toString())
        }
        binding.tvIdType.onItemClickListener = onIdTypeSelected
        binding.etIdNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Conditions are checked in order, so when the text contains a dash, isValidInput
                // (which also updates the button) is not evaluated. The NRIC message appears only
                // at exactly 12 characters. For example, 11 typed digits show no error, though the
                // button can still be disabled.
                binding.tilIdNo.error = when {
                    s != null && s.contains("-") -> "No dashes allowed"
                    !isValidInput() && s != null && s.length == 12 -> "Please enter a valid NRIC number"
                    else -> null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        setupFlowCollection()
        return dialog
    }

    /**
     * Returns true only when isValidId passes, the number is non-empty and a type is shown. As a
     * side effect, it sets btnPositive's enabled state to that same result.
     */
    private val isValidInput: () -> Boolean = {
        (isValidId() && binding.etIdNo.text?.isNotEmpty() == true && binding.tvIdType.text.isNotEmpty()).also {
            binding.btnPositive.isEnabled = it
        }
    }

    /**
     * Only the NRIC label is checked against a regex; every other type is accepted as typed.
     */
    private fun isValidId() = when (binding.tvIdType.text.toString()) {
        IdentificationType.NRIC.label -> CommonRegex.nricRegex.matches(binding.etIdNo.text.toString())
        else -> true
    }

    /**
     * Position 0 switches to digits-only input capped at 12 characters, and every other position
     * switches to text capped at 20. Clearing the text fires the TextWatcher, and the final
     * isValidInput disables the button because the field is now empty.
     */
    private val onIdTypeSelected = AdapterView.OnItemClickListener { _, _, position, _ ->
        when (position) {
            0 -> binding.etIdNo.apply {
                setText("")
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(12))
                binding.tilIdNo.counterMaxLength = 12
            }
            else -> binding.etIdNo.apply {
                setText("")
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                filters = arrayOf(InputFilter.LengthFilter(20))
                binding.tilIdNo.counterMaxLength = 20
            }
        }

        isValidInput()
    }

    private fun setupFlowCollection() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the dialog is at least STARTED. Failure only
            // hides progress and keeps the dialog open for another try. Success dismisses first,
            // then calls onVerified, which may receive nulls if the response has no data.
            viewModel.putUpdateId.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()
                        dismiss()
                        onVerified?.invoke(it.data?.idType, it.data?.idNo)
                    }
                    is Resource.Failure -> {
                        hideProgress()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are edited and then assigned back so the dialog spans the full width
        // and wraps its height.
        val params = dialog?.window?.attributes
        params?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = params
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancel?.onCancel(dialog)
    }

    override fun onDestroy() {
        // Dismisses the progress indicator before the base teardown runs.
        mProgress.dismiss()
        super.onDestroy()
    }

    /**
     * As a fun interface, it can be supplied as a lambda.
     */
    fun interface OnVerified {
        operator fun invoke(idType: IdentificationType?, idNumber: String?)
    }
}
