/*
 * Shows the confirmation step of a visit pre-registration and submits it. The shared view model
 * supplies the chosen doctor, claimant, entitlement and dashboard data, and the observers both
 * render them and copy their ids into the private confirm view model. The confirm button calls
 * confirmVisit, and the success event is passed back to the shared view model and the creator's
 * callback. Picking another claimant in the dialog writes to the shared view model, whose observer
 * then re-renders the claimant and updates claimantId, so the shared model stays the single source
 * of the selection.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPreRegisterVisitConfirmBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.views.NewRadioButtonDialogList
import com.bumptech.glide.Glide

class EBPreRegisterVisitConfirmFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun newInstance(onConfirmSuccess: () -> Unit): EBPreRegisterVisitConfirmFragment {
            val confirmFragment = EBPreRegisterVisitConfirmFragment()
            // The callback lives only in a field, not in the arguments bundle, so a fragment
            // recreated by the system has it uninitialized and skips it on success.
            confirmFragment.onConfirmSuccess = onConfirmSuccess
            return confirmFragment
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; the non-null getter below
     * throws if it is read outside that window.
     */
    private var _binding: FragmentPreRegisterVisitConfirmBinding? = null
    private val binding: FragmentPreRegisterVisitConfirmBinding
        get() = _binding!!

    private lateinit var onConfirmSuccess: () -> Unit

    /**
     * With PUBLICATION mode the initializer may run more than once under concurrent first access,
     * but only one result is kept and seen by all callers.
     */
    private val confirmVisitViewModel: EBPreRegisterVisitConfirmViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(EBPreRegisterVisitConfirmViewModel::class.java)
    }

    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModel(EBPreRegisterVisitSharedViewModel::class.java)
    }

    /**
     * Built lazily and then reused, so each new claimant list refills the same dialog instance
     * instead of creating another one.
     */
    private val claimantsDialog: NewRadioButtonDialogList by lazy {
        NewRadioButtonDialogList(NewRadioButtonDialogList.LaunchMode.FIRST_PRE_SELECTED)
    }

    override fun getViewModels(): MutableList<BaseViewModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreRegisterVisitConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModels().add(confirmVisitViewModel)
        getViewModels().add(preRegisterVisitSharedViewModel)

        initViewModelObservers()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        (activity as EBMainActivity).setToolbarTitle("Confirmation")
    }

    private fun initClickListeners() {
        binding.tvChangeOwner.setOnClickListener {
            claimantsDialog.show(childFragmentManager, "claimantDialog")
        }

        binding.btnConfirm.setOnClickListener {
            // The progress indicator is hidden here only when the success event arrives.
            showProgress()
            confirmVisitViewModel.confirmVisit()
        }
    }

    private fun initViewModelObservers() {
        preRegisterVisitSharedViewModel.chosenDoctorProfile.nonNullObserve(this) { doctorProfile ->
            renderDoctorInformation(doctorProfile)
            // The location id is nullable here, so a profile without a location leaves
            // practiceLocationId null.
            confirmVisitViewModel.practiceLocationId = doctorProfile.location?.id
        }

        preRegisterVisitSharedViewModel.selectedClaimant.nonNullObserve(this) { claimant ->
            renderClaimantInformation(claimant)
            // This observer also fires after a dialog selection, because the selection is written
            // back through setSelectedClaimant.
            confirmVisitViewModel.claimantId = claimant.id
        }

        preRegisterVisitSharedViewModel.chosenEntitlement.nonNullObserve(this) { chosenEntitlement ->
            confirmVisitViewModel.entitlementId = chosenEntitlement.id
        }

        preRegisterVisitSharedViewModel.dashboardMetaData.nonNullObserve(this) { eBDashboardMetaData ->
            confirmVisitViewModel.setDashboardMetaData(eBDashboardMetaData)
        }

        confirmVisitViewModel.showChangePolicyOwnerButton.nonNullObserve(this) { showChangePolicyOwnerButton ->
            binding.tvChangeOwner.isVisible = showChangePolicyOwnerButton
        }

        confirmVisitViewModel.claimantsList.nonNullObserve(this) { claimantList ->
            populateClaimantsDialog(claimantList)
        }

        confirmVisitViewModel.createPreRegisterSuccess.nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let {
                hideProgress()
                preRegisterVisitSharedViewModel.onConfirmPreRegisterSucceed(it)
                // The isInitialized check is what lets a fragment created without newInstance skip
                // the callback instead of throwing.
                if (::onConfirmSuccess.isInitialized) onConfirmSuccess.invoke()
            }
        }
    }

    private fun renderClaimantInformation(claimant: Claimant) {
        binding.tvPolicyOwner.text = claimant.name
        binding.tvNricPassportNo.text = claimant.personalInfo?.safeNric
        binding.tvMembershipNo.text = claimant.personalInfo?.membershipNo
        // Converts a stored value in yyyy-MM-dd form, such as a four-digit year, month and day
        // joined by dashes, into day, short month name and year.
        binding.tvEffectiveDate.text = DateTimeUtilsX.switchDateFormats(
            claimant.personalInfo?.effectiveDate,
            "yyyy-MM-dd",
            "dd MMM yyyy"
        )
        binding.tvCompanyName.text = claimant.personalInfo?.companyName
        binding.tvEmployeeId.text = claimant.personalInfo?.employeeId
    }

    private fun renderDoctorInformation(doctorProfile: DoctorProfile) {
        with(binding.cvDoctorProfile) {
            tvDoctorName.text = doctorProfile.toDoctor().fullNameWithTitle
            tvDoctorSpecialties.text = doctorProfile.specialtyNames

            txtLocationName.text = doctorProfile.location.name
            txtDetailedAddress.text = doctorProfile.location.addressInfo

            tvPhoneNo.text = doctorProfile.location.phone
            // Assigning the flag replaces any existing paint flags rather than adding to them.
            tvPhoneNo.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            tvPhoneNo.setOnClickListener {
                NavigationUtils.navigateToCall(requireContext(), doctorProfile.location.phone)
            }

            // Glide shows the avatar drawable while loading and also if the load fails, so the
            // view is never left blank.
            if (doctorProfile.photoUrl != null) {
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(doctorProfile.photoUrl)
                    .error(R.drawable.ic_avatar)
                    .placeholder(R.drawable.ic_avatar)
                    .into(ivEBDoctorAvatar)
            } else {
                // The fallback avatar is set only while the fragment is attached to an activity;
                // when detached, the image view is left unchanged.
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

    private fun populateClaimantsDialog(claimantsList: List<Claimant>) {
        // The listener is replaced on every list update, so it always searches the most recent
        // list.
        claimantsDialog.setValueSelectedListener { selectedClaimantName ->
            val selectedClaimant = claimantsList.first {
                selectedClaimantName == it.name
            }
            preRegisterVisitSharedViewModel.setSelectedClaimant(selectedClaimant)
            claimantsDialog.dismiss()
        }
        // Filling the data after the listener is set means the dialog never reports a selection
        // against an earlier list.
        claimantsDialog.fillData(claimantsList)
    }
}
