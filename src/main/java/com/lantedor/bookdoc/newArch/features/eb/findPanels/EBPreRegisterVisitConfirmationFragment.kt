/*
 * Shows the summary of a visit that is already pre-registered: its visit number and the chosen
 * doctor's details, both read from the shared view model. The user can also cancel the visit.
 * Confirming the dialog shows progress and passes the visit id to the private view model. Its
 * success event hides progress and invokes the callback given to newInstance, while its error
 * event only hides progress. Observers are attached in onViewCreated, so every binding access
 * happens while the view exists.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPreRegisterationSuccessfulBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode

class EBPreRegisterVisitConfirmationFragment : BaseNavFragmentWithDagger() {

    /**
     * Read-only here: this screen never writes to the shared view model, it only observes the
     * confirmed visit and the doctor profile.
     */
    private val preRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModel(
            this,
            EBPreRegisterVisitSharedViewModel::class.java
        )
    }

    /**
     * Created lazily on first access, which happens in onViewCreated when it is added to
     * viewModels.
     */
    private val preRegistrationConfirmationViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(
            this,
            EBPreRegistrationConfirmationViewModel::class.java
        )
    }

    /**
     * Starts empty; the private view model is appended in onViewCreated instead of being returned
     * here.
     */
    override fun getViewModels(): MutableList<BaseViewModel> {
        return mutableListOf()
    }

    private var _binding: FragmentPreRegisterationSuccessfulBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var confirmCancelVisitDialog: Dialog
    /**
     * Assigned only by newInstance; when it is null, a successful cancel hides progress but does
     * nothing else.
     */
    private var onFinishPreRegistrationFlow: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreRegisterationSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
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

        preRegisterVisitSharedViewModel.confirmedPreRegisterVisit.nonNullObserve(this) {
            binding.txtVisitNo.text = it.visitNo
        }

        preRegisterVisitSharedViewModel.chosenDoctorProfile.nonNullObserve(this) {
            showDoctorProfile(it)
        }

        // getContentIfNotHandled makes each event open the dialog at most once, even if the same
        // value is delivered again.
        preRegistrationConfirmationViewModel.showConfirmCancelVisitDialog.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let { showConfirmVisitDialog() }
        }

        preRegistrationConfirmationViewModel.visitCancel.nonNullObserve(this) {
            // Only the first handling of a cancel-success event ends the flow; repeated deliveries
            // are ignored.
            if (it?.getContentIfNotHandled() != null) {
                hideProgress()
                onFinishPreRegistrationFlow?.invoke()
            }
        }

        // On a failed cancel the user stays on this screen with the dialog already dismissed, and
        // no message is shown here.
        preRegistrationConfirmationViewModel.visitCancelError.nonNullObserve(this) {
            hideProgress()
        }

    }

    private fun showDoctorProfile(doctorProfile: DoctorProfile) {

        binding.cvDoctorProfile.apply {
            tvDoctorName.text = doctorProfile.toDoctor().getFullNameWithTitle()
            tvDoctorSpecialties.text = doctorProfile.getSpecialtyNames()
            txtLocationName.text = doctorProfile.location.name

            txtDetailedAddress.text = doctorProfile.location.getAddressInfo()

            tvPhoneNo.text = doctorProfile.location.phone
            // This assignment replaces all existing paint flags with underline only.
            tvPhoneNo.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvPhoneNo.setOnClickListener {
                NavigationUtils.navigateToCall(
                    requireContext(),
                    doctorProfile.location.phone
                )
            }
            // With a URL, Glide shows the default avatar while loading and again if loading fails.
            // Without one, that avatar is set directly.
            if (doctorProfile.photoUrl != null) {
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(doctorProfile.photoUrl)
                    .error(R.drawable.ic_avatar)
                    .placeholder(R.drawable.ic_avatar)
                    .into(ivEBDoctorAvatar)
            } else {
                // Skipped when the fragment is detached, leaving the image view unchanged.
                activity?.let {
                    ivEBDoctorAvatar.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_avatar
                        )
                    )
                }
            }
        }
    }

    private fun showConfirmVisitDialog() {

        activity?.let {

            // If no confirmed visit has been emitted yet, no dialog appears, since there is no id
            // to cancel.
            preRegisterVisitSharedViewModel.confirmedPreRegisterVisit.value?.let { visitResponse ->
                confirmCancelVisitDialog = ViewUtils.showConfirmationDialog(
                    it,
                    R.string.cancel_pre_registration_dialog_title,
                    R.string.cancel_pre_registration_dialog_msg,
                    R.string.no,
                    R.string.yes_cancel
                ) {
                    // Progress is hidden again by the visitCancel or visitCancelError observer,
                    // whichever fires.
                    showProgress()
                    preRegistrationConfirmationViewModel.onConfirmCancelingVisit(visitResponse.id)
                    // Safe to reference here because the click happens after
                    // showConfirmationDialog has returned and the field has been assigned.
                    confirmCancelVisitDialog.dismiss()
                }
            }
        }
    }

    private fun addClickListeners() {

    }


    companion object {
        /**
         * This is the only way to supply the finish callback.
         */
        fun newInstance(onFinishPreRegisterFlow: (() -> Unit)) =
            EBPreRegisterVisitConfirmationFragment().apply {
                onFinishPreRegistrationFlow = onFinishPreRegisterFlow
            }
    }
}
