/*
 * Shows the summary after a visit is pre-registered, with the visit number and the chosen doctor's
 * profile, both observed from the shared view model. It also drives cancellation through the
 * private confirmation view model. A dialog event opens a yes/no dialog, and "yes" shows progress
 * and sends the confirmed visit's id. Success hides progress and ends the flow on the shared view
 * model, while an error only hides progress. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentPreRegisterationSuccessfulBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class EBPreRegisterVisitConfirmationFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPreRegisterationSuccessfulBinding? = null
    /**
     * Throws if read outside the view's lifetime, since onDestroyView resets _binding to null.
     */
    private val binding: FragmentPreRegisterationSuccessfulBinding
        get() = _binding!!
    /**
     * PUBLICATION mode may run the initializer more than once under concurrency, but only the
     * first stored value is used.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }


    private val preRegistrationConfirmationViewModel: EBPreRegistrationConfirmationViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(EBPreRegistrationConfirmationViewModel::class.java)
    }
    private var confirmCancelVisitDialog: Dialog? = null

    override val viewModels: MutableList<BaseViewModel> = mutableListOf()

    companion object {
        fun newInstance() = EBPreRegisterVisitConfirmationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreRegisterationSuccessfulBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModels.add(preRegistrationConfirmationViewModel)
        observeViewModel()
        addClickListeners()

    }

    override fun onResume() {
        super.onResume()
        (activity as EBMainActivity).setToolbarTitle("Summary")
    }

    private fun observeViewModel() {
        // The confirmed visit supplies the number shown here and also the id used later by the
        // cancel dialog.
        preRegisterVisitSharedViewModel.confirmedPreRegisterVisit.nonNullObserve(this) {
            binding.txtVisitNo.text = it.visitNo
        }
        preRegisterVisitSharedViewModel.chosenDoctorProfile.nonNullObserve(this) {
            showDoctorProfile(it)
        }
        preRegistrationConfirmationViewModel.showConfirmCancelVisitDialog.nonNullObserve(
            this
        ) {
            // The dialog opens only when contentIfNotHandled returns non-null content.
            it.contentIfNotHandled?.let {
                showConfirmVisitDialog()
            }
        }


        preRegistrationConfirmationViewModel.visitCancel.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                hideProgress()
                // Cancellation succeeded, so the shared view model is told to end the
                // pre-registration flow.
                preRegisterVisitSharedViewModel.onFinishPreRegistrationFlow()
            }

        }
        // On failure only the spinner is removed, the dialog has already been dismissed and the
        // user stays on this screen.
        preRegistrationConfirmationViewModel.visitCancelError.nonNullObserve(this) {
            hideProgress()
        }
    }


    private fun showDoctorProfile(doctorProfile: AppointmentDoctorProfile) {
        binding.cvDoctorProfile.apply {
            tvDoctorName.text = doctorProfile.toDoctor().fullNameWithTitle
            tvDoctorSpecialties.text = doctorProfile.specialtyNames
            txtLocationName.text = doctorProfile.location.name
            txtDetailedAddress.text = doctorProfile.location.getAddressInfo()
            tvPhoneNo.text = doctorProfile.location.phone
            // Assignment replaces any existing paint flags with only the underline flag.
            tvPhoneNo.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvPhoneNo.setOnClickListener {
                NavigationUtils.navigateToCall(requireContext(), doctorProfile.location.phone)
            }
            // With a URL, Glide shows the avatar drawable while loading and on failure. Without
            // one, the avatar is set directly.
            if (doctorProfile.photoUrl != null)
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(doctorProfile.photoUrl)
                    .error(com.lantedor.R.drawable.ic_avatar)
                    .placeholder(com.lantedor.R.drawable.ic_avatar)
                    .into(ivEBDoctorAvatar)
            else
                activity?.let {
                    // If the fragment has no activity, the image view is left unchanged.
                    ivEBDoctorAvatar.setImageDrawable(ContextCompat.getDrawable(it,(com.lantedor.R.drawable.ic_avatar)))
                }
        }
    }

    private fun showConfirmVisitDialog() {
        activity?.let {
            // The dialog appears only when an activity is attached and the confirmed visit has an
            // id. Otherwise the event is used up with no visible result.
            preRegisterVisitSharedViewModel.confirmedPreRegisterVisit.value?.id?.let { confirmedPreRegisterVisitId ->
                confirmCancelVisitDialog = ViewUtils.showConfirmationDialog(
                    it,
                    R.string.cancel_pre_registration_dialog_title,
                    R.string.cancel_pre_registration_dialog_msg,
                    R.string.no,
                    R.string.yes_cancel
                ) {
                    // Progress shown here is hidden by either the visitCancel or the
                    // visitCancelError observer.
                    showProgress()
                    preRegistrationConfirmationViewModel.onConfirmCancelingVisit(
                        confirmedPreRegisterVisitId
                    )
                    // The stored reference is used so the confirm action can close its own dialog.
                    confirmCancelVisitDialog?.dismiss()
                }
            }
        }
    }


    private fun addClickListeners() {

    }
}
