/*
 * Shows a transparent dialog for accepting an SOS request, filling its steps, points and place
 * text from a serialized Footstep passed in the arguments under EXTRA_SOS_OBJECT. Tapping accept
 * hands that payload's checkpoint and SOS request ids to AtwContainerViewModel.acceptSosRequest.
 * The dialog then reacts to the view model's accept success and failure streams: success records
 * the SOS as sent and closes the dialog, and failure opens the error dialog with the returned
 * message.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSosRequestAcceptBinding
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwSosRequestAcceptFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_sos_request_accept) {

    companion object {
        const val EXTRA_SOS_OBJECT = "EXTRA_SOS_OBJECT"
    }

    private var _binding: FragmentAtwSosRequestAcceptBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first use, from initLayout or initObservers, after the view has been created.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(this, AtwContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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

    /**
     * Gives the base class an empty list, so this fragment hands it no view models.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf()
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        /* Cancel Click */
        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }

        // Re-reads the argument on each tap; a missing argument makes the tap do nothing, and
        // missing payload ids are sent as 0.
        binding.btnAcceptSos.setOnClickListener {
            (arguments?.getSerializable(EXTRA_SOS_OBJECT) as Footstep?)?.let { footstep ->
                atwContainerViewModel.acceptSosRequest(
                    footstep.payload?.checkpointId ?: 0,
                    footstep.payload?.sosRequestId ?: 0
                )
            }
        }


        (arguments?.getSerializable(EXTRA_SOS_OBJECT) as Footstep?)?.let { footstep ->
            binding.tvSteps.text = "${footstep.payload?.goal} STEPS"
            // String templates print a null payload or value as the word null, giving text such as
            // "null POINTS".
            binding.tvPoints.text = "${footstep.payload?.points} POINTS"
            // Prefers the country, then the checkpoint name, then empty text.
            binding.tvCityName.text =
                footstep.payload?.country ?: footstep.payload?.checkpoint ?: ""
        }
    }

    private fun initObservers() {

        atwContainerViewModel.apply {

            /* Success */
            atwSosAcceptResponseSuccess.nonNullObserve(this@AtwSosRequestAcceptFragment) {
                // Runs only when contentIfNotHandled gives non-null content; the sent flag is set
                // on the view model before the dialog closes.
                it?.contentIfNotHandled?.let {
                    atwContainerViewModel.setSosSent(true)
                    dismiss()

                }
            }

            /* Failure */
            atwSosAcceptResponseFailure.nonNullObserve(this@AtwSosRequestAcceptFragment) {
                // Packs the failure's errorMessageString under the key that
                // AtwSosSendRequestErrorFragment reads back when it lays itself out.
                it.contentIfNotHandled?.let {
                    val bundle = Bundle()
                    bundle.putString(AtwSosSendRequestErrorFragment.EXTRA_ERROR_MESSAGE, it.errorMessageString)
                    // Navigates by destination id, while the send dialog uses an action id for the
                    // same error screen.
                    NavHostFragment.findNavController(this@AtwSosRequestAcceptFragment)
                        .navigateSafe(R.id.atw_sos_send_request_error, bundle)
                }
            }

        }

    }

}
