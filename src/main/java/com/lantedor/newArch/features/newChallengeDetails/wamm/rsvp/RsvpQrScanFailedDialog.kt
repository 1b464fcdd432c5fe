/*
 * Shows a full-width dialog whose close and positive buttons both only dismiss it. It follows the
 * same binding lifecycle as the other dialog. Unlike that dialog, it leaves the window's gravity
 * and background alone and shows all of its layout's views. It hands the base class its shared
 * view model through a property and its tag through getDialogTag.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.rsvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.databinding.DialogWammQrUsedBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

/**
 * Dialog shown when a scanned RSVP QR code could not be used.
 * Both the close button and the positive button simply dismiss it.
 */
class RsvpQrScanFailedDialog : BaseDialogFragmentWithDagger() {

    /**
     * Backing field for the view binding; it is non-null only while the view exists.
     */
    private var _binding: DialogWammQrUsedBinding? = null
    private val binding get() = _binding!!

    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    /**
     * The getter builds a new one-item list on each read.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * The fixed tag string returned to the base class.
     */
    override fun getDialogTag(): String = "RsvpQrScanFailedDialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWammQrUsedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Without a dialog window the full-width, content-height sizing is skipped.
        val w = dialog?.window ?: return
        w.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
