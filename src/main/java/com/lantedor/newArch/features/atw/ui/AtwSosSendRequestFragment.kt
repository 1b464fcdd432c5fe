/*
 * Shows a dialog for sending an SOS request from the user's current checkpoint. A click does not
 * send at once: it subscribes to myJourneySuccess on the activity-scoped AtwContainerViewModel and
 * calls sendSosRequest with the journey's checkpoint id once a journey response is seen. Observers
 * on the SOS response streams set the shared sosSent flag and dismiss on success, or navigate to
 * the error dialog with the server message on failure.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSosSendRequestBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe

class AtwSosSendRequestFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_sos_send_request) {
  private var _binding: FragmentAtwSosSendRequestBinding? = null
  /**
   * Throws if read outside the view lifecycle, between onDestroyView and the next onCreateView.
   */
  private val binding get() = _binding!!

  /**
   * Shared with the other SOS dialogs in the activity, so journey data and sosSent are the same
   * instance for all of them.
   */
  private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()
  override fun getDialogTag(): String = this::class.java.canonicalName ?: ""

  override val viewModels: List<BaseViewModel> get() = listOf()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentAtwSosSendRequestBinding.inflate(inflater, container, false)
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
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }

    binding.btnAction.setOnClickListener {
      // A single observer is kept per click and removed once the request is sent,
      // so later journey updates do not send the request again.
      atwContainerViewModel.myJourneySuccess.removeObservers(this)
      atwContainerViewModel.myJourneySuccess.nonNullObserve(this){event ->
        event.peekContent()?.let {myJourneyResponse ->
          val checkPointOnContainerViewModelObject = myJourneyResponse.checkpoint
          atwContainerViewModel.myJourneySuccess.removeObservers(this)
          // With no checkpoint in the journey response the request is sent with id 0.
          atwContainerViewModel.sendSosRequest(checkPointOnContainerViewModelObject?.id ?: 0)
        }

      }
    }
  }

  private fun initObservers() {
    atwContainerViewModel.atwSosResponseSuccess.nonNullObserve(this){
      it.contentIfNotHandled?.let {
        // Setting the flag first leaves the success recorded in the shared view model after this
        // dialog closes.
        atwContainerViewModel.sosSent = true
        dismiss()
      }

    }
    atwContainerViewModel.atwSosResponseFailure.nonNullObserve(this) {
      it.contentIfNotHandled?.let { erorHandle ->
        val bundle = Bundle()
        bundle.putString(AtwSosSendRequestErrorFragment.EXTRA_ERROR_MESSAGE, erorHandle.errorMessageString)
        // This uses a navigation action from this dialog, whereas the accept dialog navigates
        // straight to the destination id.
        NavHostFragment.findNavController(this).navigateSafe(R.id.action_atw_sos_send_request_to_atw_sos_send_request_error,bundle)
      }
    }
  }

}
