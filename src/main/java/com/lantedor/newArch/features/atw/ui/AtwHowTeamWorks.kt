/*
 * Shows a full-screen, cancelable dialog with a static layout whose only interaction is a dismiss
 * button. The binding is inflated in onCreateView and cleared in onDestroyView.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwHowDoesItWorkBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class AtwHowTeamWorks : BaseDialogFragmentWithDagger(R.layout.fragment_atw_how_does_it_work) {
    /**
     * Uses the class's canonical name as the tag, or an empty string when the class has none.
     */
    override fun getDialogTag(): String = javaClass.canonicalName ?: ""

    /**
     * Lists the shared container view model, although nothing else in this class uses it.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentAtwHowDoesItWorkBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAtwHowDoesItWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val isFullScreenDialog: Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        // A transparent window background lets only the layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }
        // Allows the back button and touches outside the dialog to dismiss it, in addition to the
        // dismiss icon.
        isCancelable = true
    }
}
