/*
 * Lets the user pick a reason for cancelling an on-demand teleconsult and submit it. While the
 * dialog is being built, the binding is inflated, the click and check listeners are wired, two
 * flow observers start, and the reasons are requested. When reasons arrive, the radio group is
 * rebuilt from them. The positive button sends the checked reason's text and the typed comment
 * through postRefund. A successful cancellation stops the shared timer, closes this dialog and
 * opens a confirmation dialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandCancellationReasonBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandRequeryResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance

class OnDemandCancellationReasonDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogOnDemandCancellationReasonBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable after the inflate in
     * onCreateDialog.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the host activity, so their state, including the timer
     * stopped on success, is shared beyond this dialog.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }
    private val viewModelTimer: OnDemandTimerViewModel by activityViewModels { viewModelFactory }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel, viewModelTimer)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            _binding = DialogOnDemandCancellationReasonBinding.inflate(this@OnDemandCancellationReasonDialog.layoutInflater)
            setContentView(binding.root)

            window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            }

            // The submitted reason is the checked button's visible label, not an ID. With nothing
            // checked the ID is -1.
            binding.btnPositive.setOnClickListener {
                val reason =
                    binding.rgReasons.findViewById<RadioButton>(binding.rgReasons.checkedRadioButtonId).text
                        .toString()
                val comment = binding.etComments.text.toString()
                viewModel.postRefund(reason, comment)
            }

            binding.btnDialogClose.setOnClickListener {
                this@OnDemandCancellationReasonDialog.dismiss()
            }

            // The submit button is enabled only while a real ID is checked. For example, -1
            // disables it.
            binding.rgReasons.setOnCheckedChangeListener { _, checkedID ->
                binding.btnPositive.isEnabled = checkedID != -1
            }

            // Collection in these observers runs only while the lifecycle is at least STARTED.
            setupFlowObservers()

            viewModel.getCancellationReasons()
        }
    }

    /**
     * Reapplies the full-width, wrap-height size each time the dialog resumes, on top of the
     * setLayout call made at creation.
     */
    override fun onResume() {
        super.onResume()
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    private fun setupFlowObservers() {
        lifecycleScope.launch {
            viewModel.getCancellationReasons.flowWithLifecycle(lifecycle)
                .filterIsInstance<Resource.Success<OnDemandCancellationReasonsResponse>>()
                .collect {
                    // flowWithLifecycle restarts collection when the lifecycle is STARTED again.
                    // Clearing first keeps a repeated Success from adding duplicate buttons.
                    binding.rgReasons.removeAllViews()
                    // Null data or a null list leaves the group empty.
                    it.data?.reasons.orEmpty().forEach {
                        val radioButton = RadioButton(requireContext()).apply {
                            // A unique ID lets the RadioGroup track the checked state and lets the
                            // submit handler find the button again.
                            id = View.generateViewId()
                            text = it
                        }
                        binding.rgReasons.addView(radioButton)
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.postCancellation.flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Success<OnDemandRequeryResponse> -> {
                            hideProgress()
                            // The order is: stop the shared timer, close this dialog, then show
                            // the confirmation.
                            viewModelTimer.stopTimer()
                            dismiss()
                            val dialog = OnDemandCancellationConfirmedDialog.newInstance(
                                getString(R.string.on_demand_cancellation_confirmed_title),
                                getString(R.string.on_demand_cancellation_confirmed_desc)
                            )
                            // The confirmation uses the parent's manager, so it lives
                            // independently of this dialog.
                            dialog.show(parentFragmentManager)
                        }
                    }
                }
        }
    }

    companion object {
        private const val TAG = "OnDemandCancellationReasonDialog"
    }
}
