/*
 * Shows a dialog where the user picks an on-demand cancellation reason, optionally types a
 * comment, and sends both to OnDemandViewModel.postRefund. onCreateDialog inflates the layout,
 * wires the buttons, launches two flow collectors and then requests the reasons. The reasons flow
 * fills the radio group. The cancellation flow toggles progress and, on success, stops the shared
 * timer and swaps this dialog for a confirmation dialog.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandCancellationReasonBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandCancellationReasonsResponse
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class OnDemandCancellationReasonDialog : BaseDialogFragmentWithDagger() {

    /**
     * activityViewModels returns the host activity's instances, so this dialog shares the
     * on-demand state and timer with the activity's other screens.
     */
    private val viewModel by activityViewModels<OnDemandViewModel> { viewModelFactory }
    private val viewModelTimer by activityViewModels<OnDemandTimerViewModel> { viewModelFactory }

    private var _binding: DialogOnDemandCancellationReasonBinding? = null
    /**
     * Throws until onCreateDialog has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandCancellationReasonBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // The reason is the text of the checked radio button. This button is enabled only once the
        // change listener below sees a checkedId other than View.NO_ID.
        binding.btnPositive.setOnClickListener {
            viewModel.postRefund(
                binding.rgReasons.findViewById<RadioButton>(binding.rgReasons.checkedRadioButtonId).text.toString(),
                binding.etComments.text.toString()
            )
        }

        binding.btnDialogClose.setOnClickListener { dismiss() }

        binding.rgReasons.setOnCheckedChangeListener { _, checkedId ->
            binding.btnPositive.isEnabled = checkedId != View.NO_ID
        }

        setupFlowObservers()

        viewModel.getCancellationReasons()

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the MATCH_PARENT width and WRAP_CONTENT height set in onCreateDialog each time
        // the dialog resumes.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    private fun setupFlowObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED. Only
            // Success values reach the body. Clearing the group first keeps a repeated emission
            // from duplicating buttons, and null data or reasons leaves the group empty.
            viewModel.getCancellationReasons
                .flowWithLifecycle(lifecycle)
                .filterIsInstance<Resource.Success<OnDemandCancellationReasonsResponse>>()
                .collect { resource ->
                    binding.rgReasons.removeAllViews()
                    resource.data?.reasons.orEmpty().forEach {
                        binding.rgReasons.addView(RadioButton(requireContext()).apply {
                            // Gives each runtime-created button a unique id, which
                            // checkedRadioButtonId and findViewById in the positive button's
                            // listener depend on.
                            id = View.generateViewId()
                            text = it
                        })
                    }
                }
        }

        lifecycleScope.launch {
            // Loading and Failure only show or hide progress; a failure leaves the dialog open for
            // another attempt.
            viewModel.postCancellation
                .flowWithLifecycle(lifecycle)
                .collect { resource ->
                    when(resource) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__tod_search_cancel")
                            hideProgress()
                            // The timer is stopped on the activity-scoped view model, so screens
                            // sharing it observe the stop. The dialog then dismisses itself before
                            // showing the confirmation through the parent fragment manager.
                            viewModelTimer.stopTimer()
                            dismiss()
                            OnDemandCancellationConfirmedDialog.newInstance(
                                getString(R.string.on_demand_cancellation_confirmed_title),
                                getString(R.string.on_demand_cancellation_confirmed_desc)
                            ).show(parentFragmentManager)
                        }
                    }
                }
        }
    }

    /**
     * Lists both activity-scoped view models for the base dialog class.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelTimer)

    override fun getDialogTag(): String = TAG

    companion object {
        private const val TAG = "OnDemandCancellationReasonDialog"
    }
}
