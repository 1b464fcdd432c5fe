/*
 * Shows a centered, full-width dialog whose close and positive buttons both only dismiss it, with
 * the second description line hidden. The view binding exists only between onCreateView and
 * onDestroyView. The window is styled in onViewCreated and resized in onResume. The
 * activity-scoped view model is handed to the base class through getViewModels.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogWammRsvpNotAvailableBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

/**
 * Centered "Not available" dialog for an RSVP. Both the close button and
 * the positive button simply dismiss it.
 */
class RsvpNotAvailableDialog : BaseDialogFragmentWithDagger() {

    /**
     * Backing field for the view binding; it is non-null only while the view exists.
     */
    private var _binding: DialogWammRsvpNotAvailableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this dialog shares the same instance as the activity's other
     * fragments; the instance is built with the base class's viewModelFactory.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWammRsvpNotAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment object
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment has no dialog, such as when it is embedded as a plain
        // fragment.
        dialog?.window?.apply {
            setGravity(android.view.Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        // This dialog shows no secondary description.
        binding.tvDescription2.visibility = android.view.View.GONE

        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Returns without sizing when there is no dialog window.
        val w = dialog?.window ?: return
        w.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Uses the fixed TAG so the fragment manager can find this dialog by tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "RsvpNotAvailableDialog"

        fun newInstance() = RsvpNotAvailableDialog()
    }
}
