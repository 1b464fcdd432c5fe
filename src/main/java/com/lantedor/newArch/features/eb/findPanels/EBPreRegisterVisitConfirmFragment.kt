/*
 * Shows the confirmation step of a visit pre-registration: the chosen doctor and claimant are
 * displayed, and the user can switch claimant or confirm. Data flows from the shared view model's
 * LiveData into this fragment, which renders it and copies the location, claimant and entitlement
 * ids and the dashboard metadata into the private confirm view model. That view model in turn
 * drives the change-owner link, the claimant list and the success event. Confirming shows progress
 * and calls confirmVisit; the success event hides progress and hands the result back to the shared
 * view model.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.lantedor.R
import com.lantedor.databinding.FragmentPreRegisterVisitConfirmBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.views.NewRadioButtonDialogList
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class EBPreRegisterVisitConfirmFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPreRegisterVisitConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * PUBLICATION mode lets racing first reads each run the initializer, but every caller sees the
     * first stored value.
     */
    private val confirmVisitViewModel: EBPreRegisterVisitConfirmViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(EBPreRegisterVisitConfirmViewModel::class.java)
    }

    /**
     * Source of the doctor, claimant, entitlement and metadata shown here, and the receiver of the
     * confirm result.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }
    /**
     * A single dialog instance is reused for every open and every refill of the claimant list.
     */
    private val claimantsDialog by lazy {
        NewRadioButtonDialogList.newInstance(NewRadioButtonDialogList.LaunchMode.FIRST_PRE_SELECTED)
    }

    /**
     * Filled in onViewCreated with both view models.
     */
    override val viewModels: MutableList<BaseViewModel> = mutableListOf()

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
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModels.add(confirmVisitViewModel)
        viewModels.add(preRegisterVisitSharedViewModel)
        // Keep the confirm button above the system bars with a 16dp gap
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnConfirm) { v, insets ->
            val nav = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom margin changes: system-bar inset plus 16dp. For example, a 48px bar
            // plus 16dp converted to 32px gives an 80px margin.
            v.updateLayoutParams<FrameLayout.LayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, nav.bottom + ViewUtils.convertDpToPx(16))
            }
            // Insets are returned unconsumed so that other views still receive them.
            insets
        }
        // Observers are registered before click listeners, so the ids are wired into the confirm
        // view model as the data arrives.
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
            // Progress is hidden only by the createPreRegisterSuccess observer below.
            showProgress()
            confirmVisitViewModel.confirmVisit()
        }
    }

    private fun initViewModelObservers() {
        preRegisterVisitSharedViewModel.chosenDoctorProfile.nonNullObserve(this) {
            renderDoctorInformation(it)
            // The location can be null, so the practice location id may be null too.
            confirmVisitViewModel.practiceLocationId = it.location?.id
        }

        preRegisterVisitSharedViewModel.selectedClaimant.nonNullObserve(this) { claimant ->
            renderClaimantInformation(claimant)
            confirmVisitViewModel.claimantId = claimant.id
        }

        preRegisterVisitSharedViewModel.chosenEntitlement.nonNullObserve(this) {
            confirmVisitViewModel.entitlementId = it.id
        }

        preRegisterVisitSharedViewModel.dashboardMetaData.nonNullObserve(this) {
            confirmVisitViewModel.setDashboardMetaData(it)
        }

        confirmVisitViewModel.showChangePolicyOwnerButton.nonNullObserve(this) { visible ->
            binding.tvChangeOwner.visibility = if (visible) View.VISIBLE else View.GONE
        }

        confirmVisitViewModel.claimantsList.nonNullObserve(this) {
            populateClaimantsDialog(it)
        }

        confirmVisitViewModel.createPreRegisterSuccess.nonNullObserve(this) {
            // The event content is returned only on its first read. A redelivered value therefore
            // does not repeat the success handling.
            it.getContentIfNotHandled()?.let {
                hideProgress()
                // Both shared view model calls run in this order: the result is passed first, then
                // success is signalled.
                preRegisterVisitSharedViewModel.onConfirmPreRegisterSucceed(it)
                preRegisterVisitSharedViewModel.onPreRegisterConfirmSuccess()
            }
        }
    }

    private fun renderClaimantInformation(claimant: Claimant) {
        with(binding) {
            tvPolicyOwner.text = claimant.name
            // When personalInfo is null, each of these fields gets null text.
            tvNricPassportNo.text = claimant.personalInfo?.getSafeNric()
            tvMembershipNo.text = claimant.personalInfo?.membershipNo
            // Reformats the effective date from yyyy-MM-dd to day, abbreviated month name and
            // year.
            tvEffectiveDate.text = DateTimeUtilsX.switchDateFormats(
                claimant.personalInfo?.effectiveDate,
                "yyyy-MM-dd",
                "dd MMM yyyy"
            )
            tvCompanyName.text = claimant.personalInfo?.companyName
            tvEmployeeId.text = claimant.personalInfo?.employeeId
        }
    }

    private fun renderDoctorInformation(doctorProfile: AppointmentDoctorProfile) {
        with(binding.cvDoctorProfile) {
            tvDoctorName.text = doctorProfile.toDoctor().fullNameWithTitle
            tvDoctorSpecialties.text = doctorProfile.specialtyNames
            txtLocationName.text = doctorProfile.location.name
            txtDetailedAddress.text = doctorProfile.location.getAddressInfo()
            tvPhoneNo.text = doctorProfile.location.phone
            // Assigning the flags replaces all existing paint flags with underline only.
            tvPhoneNo.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvPhoneNo.setOnClickListener {
                NavigationUtils.navigateToCall(requireContext(), doctorProfile.location.phone)
            }
            // With a URL, ic_avatar is shown while the image loads and again if loading fails.
            // Without a URL, ic_avatar is set directly.
            if (doctorProfile.photoUrl != null) {
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(doctorProfile.photoUrl)
                    .error(R.drawable.ic_avatar)
                    .placeholder(R.drawable.ic_avatar)
                    .into(ivEBDoctorAvatar)
            } else {
                // If the fragment is detached and activity is null, the avatar is left unchanged.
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
        // The listener is replaced each time a new list arrives. It maps the chosen name back to a
        // claimant: with duplicate names the earliest claimant wins, and first throws if no name
        // matches.
        claimantsDialog.setValueSelectedListener { selectedValue ->
            preRegisterVisitSharedViewModel.setSelectedClaimant(claimantsList.first { claimant ->
                claimant.name == selectedValue
            })
            claimantsDialog.dismiss()
        }
        // The listener is set before the data is filled, so it is already in place once the dialog
        // holds the new list.
        claimantsDialog.fillData(claimantsList)
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the view models.
         */
        fun newInstance(): EBPreRegisterVisitConfirmFragment {
            return EBPreRegisterVisitConfirmFragment()
        }
    }
}
