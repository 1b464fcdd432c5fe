/*
 * Inflates the emergency reminder through view binding, centres it on the app's background
 * drawable once its view exists, and widens its window to the screen on every resume. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandEmergencyBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Reminds the user, before booking an on-demand consult, that an emergency belongs with the
 * emergency services. Either button only closes it.
 */
class OnDemandEmergencyDialog : BaseDialogFragmentWithDagger() {

    companion object {
        const val TAG = "OnDemandEmergencyDialog"
    }

    override fun getDialogTag(): String = TAG

    /**
     * Empty, since this dialog has no view model.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    private var _binding: DialogOnDemandEmergencyBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView span, so it is read only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the returned root becomes the dialog's content.
        _binding = DialogOnDemandEmergencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        binding.btnPositive.setOnClickListener { dismiss() }
        binding.btnDialogClose.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Sized once the window exists: the screen width, wrapping its height.
        dialog?.window?.apply {
            // Assigned back so that the window applies the new size; changing the fields alone
            // would not resize it.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }
}
