/*
 * Shows a bottom-sheet reminder whose positive button simply dismisses it. The view binding exists
 * only between onCreateView and onDestroyView, so the binding accessor must not be used outside
 * that window. The empty view-model list gives the base class nothing to attach.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.databinding.DialogOnDemandBookingReminderBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class OnDemandBookingReminderDialog : BaseBottomSheetDialogWithDagger() {

    companion object {
        const val TAG = "OnDemandBookingReminderDialog"
    }

    private var _binding: DialogOnDemandBookingReminderBinding? = null
    private val binding get() = _binding!!

    override val viewModels = emptyList<BaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandBookingReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPositive.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance itself lives on.
        _binding = null
    }
}
