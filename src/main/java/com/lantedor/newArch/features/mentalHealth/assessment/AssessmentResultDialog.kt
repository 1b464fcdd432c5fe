/*
 * Centered, non-full-screen dialog shown over the assessment flow. Its close button cancels the
 * dialog, which pops the back stack through the assessment intro. Its positive button navigates to
 * the assessment result screen. It holds the AssessmentViewModel shared across the assessment
 * navigation graph and the activity-wide MentalHealthViewModel. The view binding exists only from
 * onCreateView to onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogAssessmentResultBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel

class AssessmentResultDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogAssessmentResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the assessment navigation graph, so every destination in that graph gets this same
     * instance, built by the base class's viewModelFactory.
     */
    private val viewModel: AssessmentViewModel by navGraphViewModels(R.id.mental_health_assessment_navigation) {
        viewModelFactory
    }

    private val mhViewModel: MentalHealthViewModel by activityViewModels()

    override fun getDialogTag(): String = TAG

    override val isFullScreenDialog: Boolean = false

    /**
     * Both view models are handed to the base class, read fresh on each access.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, mhViewModel)

    // region Androidx lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogAssessmentResultBinding.inflate(inflater, container, false).let {
        _binding = it
        binding.root
    }

    override fun onDestroyView() = super.onDestroyView().also {
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so the dialog window is available to style.
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            // Cancel rather than dismiss, so onCancel runs and clears the flow.
            dialog?.cancel()
        }

        binding.btnPositive.setOnClickListener {
            findNavController().navigate(
                R.id.action_dialog_mental_health_result_to_mental_health_assessment_result
            )
        }
    }
    // endregion

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The true flag removes the intro destination too, leaving the screen that opened the
        // assessment.
        findNavController().popBackStack(R.id.fragment_assessment_intro, true)
    }

    override fun onStart() {
        super.onStart()

        // Full width and wrapped height; the gravity set in onViewCreated keeps the dialog
        // vertically centered.
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    companion object {
        private const val TAG = "AssessmentResultDialog"
    }
}
