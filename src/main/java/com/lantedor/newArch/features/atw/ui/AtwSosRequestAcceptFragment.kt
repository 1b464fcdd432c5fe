/*
 * Shows a dialog for one SOS request and lets the user accept it. The request arrives in the
 * fragment arguments as a serialized Footstep under EXTRA_SOS_OBJECT, and its payload fills the
 * steps, points and city labels. Pressing accept reads the checkpoint and SOS request ids from
 * that payload and calls acceptSosRequest on the activity-scoped AtwContainerViewModel. Observers
 * on that view model then close the dialog on success, or open the error dialog with the server
 * message on failure.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSosRequestAcceptBinding
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe

class AtwSosRequestAcceptFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_sos_request_accept) {
    private var _binding: FragmentAtwSosRequestAcceptBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so click handlers and observers
     * must run only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the sosSent flag and the response streams are shared with the
     * other SOS dialogs and the hosting screen.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()
    /**
     * canonicalName is null for anonymous or local classes, hence the empty fallback.
     */
    override fun getDialogTag(): String = this::class.java.canonicalName ?: ""

    override val viewModels: List<BaseViewModel> get() = listOf()

    companion object {

        // Key for the Serializable Footstep the caller supplies; initLayout reads it twice, once
        // for the labels and once per accept click.
        const val EXTRA_SOS_OBJECT = "EXTRA_SOS_OBJECT"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwSosRequestAcceptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.dialogLayout.ivDismiss.setOnClickListener{dismiss()}
        binding.btnAcceptSos.setOnClickListener {
            arguments?.let {bundle ->
                (bundle.getSerializable(EXTRA_SOS_OBJECT) as Footstep?)?.let {
                    footstep ->
                    val checkpointId: Int = footstep.payload?.checkpointId ?: 0
                    val sosId: Int = footstep.payload?.sosRequestId ?: 0
                    atwContainerViewModel.acceptSosRequest(checkpointId,sosId)
                }
            }

        }
        // With no arguments or no Footstep, the labels keep whatever the layout defines.
        arguments?.let {bundle ->
            (bundle.getSerializable(EXTRA_SOS_OBJECT) as Footstep?)?.let {footstep ->
                binding.tvSteps.text = "${footstep.payload?.goal} STEPS"
                binding.tvPoints.text = "${footstep.payload?.points} POINTS"
                // Country wins; checkpoint is used only when country is null, and an empty string
                // when both are.
                binding.tvCityName.text = footstep.payload?.country ?: footstep.payload?.checkpoint ?: ""

            }
        }
    }

    private fun initObservers() {
        atwContainerViewModel.atwSosAcceptResponseSuccess.nonNullObserve(this){
            it.contentIfNotHandled?.let {
                // The flag is set before dismiss so the shared view model already records the
                // acceptance when the dialog goes away.
                atwContainerViewModel.sosSent = true
                dismiss()
            }

        }
        atwContainerViewModel.atwSosAcceptResponseFailure.nonNullObserve(this) {
            it.contentIfNotHandled?.let { errorHandle ->
                val bundle = Bundle()
                bundle.putString(AtwSosSendRequestErrorFragment.EXTRA_ERROR_MESSAGE, errorHandle.errorMessageString)
                // The failure message travels under the error dialog's own key, which is where
                // that dialog reads it.
                NavHostFragment.findNavController(this).navigateSafe(R.id.atw_sos_send_request_error,bundle)
            }
        }
    }

}
