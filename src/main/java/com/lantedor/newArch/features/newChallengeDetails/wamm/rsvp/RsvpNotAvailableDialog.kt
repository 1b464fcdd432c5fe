/*
 * Shows a centred dialog that tells the user RSVP is not available, and its two buttons only close
 * it. It shares the activity-scoped NewChallengeDetailsViewModel and reports it to the base class
 * through viewModels. The window gravity, background and size are set in onStart, and the view
 * setup is done in onViewCreated.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp

import com.lantedor.newArch.features.base.BaseViewModel
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogWammRsvpNotAvailableBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class RsvpNotAvailableDialog : BaseDialogFragmentWithDagger() {

    private var _binding: DialogWammRsvpNotAvailableBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this is the same instance the other fragments of that activity
     * use.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    override val isFullScreenDialog: Boolean = false
    override fun getDialogTag(): String = TAG
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogWammRsvpNotAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Set here because the dialog window exists by onStart: the dialog is centred, fills the width
     * and wraps its content in height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second description line is always hidden in this dialog.
        binding.tvDescription2.visibility = View.GONE

        // Neither button sends a result, and both just close the dialog.
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    companion object {

        private const val TAG = "RsvpNotAvailableDialog"

        fun newInstance(): RsvpNotAvailableDialog {
            return RsvpNotAvailableDialog()
        }
    }

}
