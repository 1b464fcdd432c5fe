/*
 * Shows a transparent dialog that sends an SOS request for the checkpoint of the user's current
 * journey. On a tap it observes AtwContainerViewModel.myJourneySuccess to obtain that checkpoint
 * id and then calls sendSosRequest. It watches the send success and failure streams in the same
 * way as the accept dialog: success sets the sent flag and dismisses, and failure navigates to the
 * error dialog with the message.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSosSendRequestBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwSosSendRequestFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_sos_send_request) {

    private var _binding: FragmentAtwSosSendRequestBinding? = null
    /**
     * Non-null accessor that throws outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(this, AtwContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwSosSendRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are attached first; result observers are then registered once for each
        // view creation.
        initLayout()
        initObservers()
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf()
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        /* Cancel Click */
        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }

        // Each tap keeps a single observer on myJourneySuccess, removed once it sends the request,
        // so later taps or journey updates do not send it again.
        binding.btnAction.setOnClickListener {
            // With the fragment as owner, this drops every myJourneySuccess observer the fragment
            // added, including one left by an earlier tap that has not yet fired.
            atwContainerViewModel.myJourneySuccess.removeObservers(this)
            atwContainerViewModel.myJourneySuccess.nonNullObserve(this) {
                // If peekContent or its response is null, nothing is sent and the observer stays
                // in place for the next value.
                it?.peekContent()?.let { journeyResponse ->
                    atwContainerViewModel.myJourneySuccess.removeObservers(this)
                    // A journey without a checkpoint sends id 0.
                    atwContainerViewModel.sendSosRequest(
                        journeyResponse.checkpoint?.id ?: 0
                    )
                }
            }
        }
    }

    private fun initObservers() {

        atwContainerViewModel.apply {

            /* Success */
            atwSosResponseSuccess.nonNullObserve(this@AtwSosSendRequestFragment) {
                // Acts only on non-null content from contentIfNotHandled, setting the sent flag
                // before closing the dialog.
                it?.contentIfNotHandled?.let {
                    atwContainerViewModel.setSosSent(true)
                    dismiss()
                }
            }

            /* Failure */
            atwSosResponseFailure.nonNullObserve(this@AtwSosSendRequestFragment) {
                // Passes errorMessageString to the error dialog through the bundle key that the
                // error dialog defines, then navigates by this dialog's action id.
                it.contentIfNotHandled?.let {
                    val bundle = Bundle()
                    bundle.putString(AtwSosSendRequestErrorFragment.EXTRA_ERROR_MESSAGE, it.errorMessageString)
                    NavHostFragment.findNavController(this@AtwSosSendRequestFragment)
                        .navigateSafe(R.id.action_atw_sos_send_request_to_atw_sos_send_request_error, bundle)
                }
            }

        }

    }

}
