/*
 * Shows a bottom-sheet reminder whose only positive button dismisses it. It hands its base an
 * empty view-model list and holds a view binding only while its view exists, from onCreateView
 * until onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.databinding.DialogOnDemandBookingReminderBinding
import com.lantedor.bookdoc.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

class OnDemandBookingReminderDialog : BaseBottomSheetDialogWithDagger() {

    private var _binding: DialogOnDemandBookingReminderBinding? = null
    /**
     * Non-null accessor that throws if it is used before onCreateView or after onDestroyView has
     * cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogOnDemandBookingReminderBinding.inflate(inflater, container, false)
        // The root of the binding inflated just above becomes the sheet's content view.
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
        // Clearing the field drops the reference to the destroyed view hierarchy while the
        // fragment instance itself may live on.
        _binding = null
    }

    companion object {

        const val TAG = "OnDemandBookingReminderDialog"
    }
}
