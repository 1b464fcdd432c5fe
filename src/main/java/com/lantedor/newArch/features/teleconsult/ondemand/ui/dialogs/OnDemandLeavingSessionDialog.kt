/*
 * Builds a confirmation dialog for ending the on-demand call, reusing the payment-unsuccessful
 * layout with its own texts. Creation happens in onCreateDialog, which inflates the binding,
 * styles the window and wires the buttons. Confirming starts a collector on the activity-scoped
 * OnDemandViewModel and then asks it to leave the session. onResume widens the window to the full
 * screen width each time the dialog resumes.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandPaymentUnsuccessfulBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import kotlinx.coroutines.launch

/**
 * Dialog shown when the user intends to leave the on-demand teleconsult session.
 *
 * The dialog presents a confirmation prompt to the user. When the user confirms,
 * the `setLeavingSession` method in [OnDemandViewModel] is called. The dialog
 * then observes the `teleconsultOnDemand` flow and dismisses itself when
 * the `isLeftByUser` property of the session is true.
 */
class OnDemandLeavingSessionDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "OnDemandLeavingSessionDialog"
    }

    override fun getDialogTag(): String = TAG

    private var _binding: DialogOnDemandPaymentUnsuccessfulBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding; nothing here sets it back to null.
     */
    private val binding: DialogOnDemandPaymentUnsuccessfulBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so this dialog sees the same session state as the activity's
     * other screens using this view model.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    /**
     * Hands the view model to the base class, which receives every model this dialog uses.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            // Inflate with the fragment's inflater, not the dialog's
            _binding = DialogOnDemandPaymentUnsuccessfulBinding.inflate(this@OnDemandLeavingSessionDialog.layoutInflater)
            setContentView(binding.root)

            window?.apply {
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            }

            with(binding) {
                // These hard-coded strings replace whatever texts the reused layout defines.
                tvTitle.text = "Leaving the call?"
                tvDesc.text = "Your current call will be ended. Please confirm, as this action cannot be undone."

                btnPositive.text = "Confirm"
                btnNegative.text = "Cancel"

                btnDialogClose.setOnClickListener { this@OnDemandLeavingSessionDialog.dismiss() }
                btnPositive.setOnClickListener {
                    // Each tap launches a new collector that lives until lifecycleScope is
                    // cancelled; flowWithLifecycle pauses it while the dialog is below STARTED.
                    lifecycleScope.launch {
                        viewModel.teleconsultOnDemand
                            .flowWithLifecycle(lifecycle)
                            .collect { onDemandSession ->
                                onDemandSession?.let {
                                    // A null session, or isLeftByUser being null or false, leaves
                                    // the dialog open.
                                    if (it.isLeftByUser == true) {
                                        this@OnDemandLeavingSessionDialog.dismiss()
                                    }
                                }
                            }
                    }
                    viewModel.setLeavingSession()
                }
                btnNegative.setOnClickListener { this@OnDemandLeavingSessionDialog.dismiss() }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Set dialog width to match parent
        var params: WindowManager.LayoutParams? = null
        val window = dialog?.window
        dialog?.let {
            // The window's own attributes object is edited, then assigned back below so the window
            // applies the new size.
            params = window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = params
    }
}
