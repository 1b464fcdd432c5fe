/*
 * Shows one visit's details, starting from the visit id that this fragment reads, but never sets,
 * in the shared container view model's visitClicked. That id goes to the private visits view
 * model, whose results fill the text fields, the call and map buttons, and the attended or
 * upcoming sections. Cancelling runs in this order: a tap, then a confirmation dialog, then a
 * deletion event that closes the screen. For attended visits, bills load through the medical bills
 * view model, and a tapped bill goes back through the shared view model before navigation.
 */
package com.lantedor.bookdoc.newArch.features.eb.visits

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentVisitDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.EBClinicHoursAdapter
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicalBillsAdapter
import com.lantedor.bookdoc.newArch.features.eb.adapters.VisitsAdapter
import com.lantedor.bookdoc.newArch.features.eb.medicalBills.MedicalBillsViewModel
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.lantedor.bookdoc.newArch.models.VisitDetails
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class VisitDetailsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentVisitDetailsBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(ebMainContainerViewModel)

    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    private val visitsViewModel: VisitsViewModel by lazy {
        getPrivateViewModelWithParams(VisitsViewModel::class.java)
    }

    private val medicalBillsViewModel: MedicalBillsViewModel by lazy {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }

    /**
     * Assigned only when a visitCancelled event shows the dialog; the visitDeleted observer
     * dismisses it, so that observer needs the dialog to exist first.
     */
    private lateinit var cancelVisitDialog: Dialog

    /**
     * Lazy, so the same adapter is both attached in initAttendedLayout and fed by the
     * medicalBillsList observer.
     */
    private val medicalBillsAdapter by lazy { MedicalBillsAdapter { onMedicalBillClicked(it) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentVisitDetailsBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initLayout() {

        binding.tvCancelVisit.setOnClickListener {
            // Falls back to -1 when no visit has been selected; peekContent reads the id without
            // consuming the event.
            visitsViewModel.onVisitCancelSwiped(ebMainContainerViewModel.visitClicked.value?.peekContent()
                ?: -1)
        }
    }

    private fun initObservers() {

        ebMainContainerViewModel.visitClicked.nonNullObserve(viewLifecycleOwner) {
            // Uses peekContent rather than contentIfNotHandled, so the id stays readable for the
            // cancel tap handler.
            it.peekContent()?.let { visitId ->
                visitsViewModel.loadVisitDetails(visitId)
            }
        }

        visitsViewModel.visitDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            // contentIfNotHandled acts on each loading state once, so a redelivered value does not
            // toggle the progress indicator again.
            it.contentIfNotHandled?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        visitsViewModel.visitDetailsSuccess.nonNullObserve(viewLifecycleOwner) {
            // Each details event is consumed once and then drives the four setup steps; the
            // attended and upcoming steps each return early unless the status matches.
            it?.contentIfNotHandled?.let { visitDetails ->
                populateTextViews(visitDetails)
                initClickListeners(visitDetails)
                initAttendedLayout(visitDetails)
                initUpcomingLayout(visitDetails)
            }
        }

        // Each emission replaces the layout manager and adapter with ones built from the new hours
        // list.
        visitsViewModel.practiceLocationsOperatingHours.nonNullObserve(viewLifecycleOwner) {
            it?.let {
                binding.rvOperatingHours.isVisible = true
                binding.rvOperatingHours.layoutManager = LinearLayoutManager(activity)
                binding.rvOperatingHours.adapter = EBClinicHoursAdapter(it)
            }
        }

        visitsViewModel.visitCancelled.nonNullObserve(viewLifecycleOwner) {
            // A fresh dialog is built for each cancel event; only the confirming button passes the
            // visit id on to confirmVisitCancelled.
            it.contentIfNotHandled?.let { visitId ->
                cancelVisitDialog = ViewUtils.showConfirmationDialog(
                    activity,
                    R.string.cancel_pre_registration,
                    R.string.cancel_pre_registration_msg,
                    R.string.no,
                    R.string.yes_cancel
                ) {
                    visitsViewModel.confirmVisitCancelled(visitId)
                }
            }
        }

        // Leaves the screen, closes the confirmation dialog and then shows the cancellation toast.
        visitsViewModel.visitDeleted.nonNullObserve(viewLifecycleOwner) {
            navController?.navigateUp()
            cancelVisitDialog.dismiss()
            Toast.makeText(
                activity,
                getString(R.string.visit_cancelled),
                Toast.LENGTH_LONG
            ).show()
        }

        medicalBillsViewModel.medicalBillsList.nonNullObserve(viewLifecycleOwner) { billList ->
            medicalBillsAdapter.submitList(billList)
            // The attended section appears only when at least one bill came back; an empty list
            // hides it.
            binding.grpAttendedVisit.isVisible = billList.size > 0
        }

        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(viewLifecycleOwner) {
            // Each click event navigates once, because contentIfNotHandled consumes it.
            it.contentIfNotHandled?.let { medicalBillId ->
                navController?.navigateSafe(R.id.medicalBillsDetailsFragment)
            }
        }

    }

    private fun initClickListeners(visitDetails: VisitDetails) {

        binding.btnCall.setOnClickListener {
            NavigationUtils.navigateToCall(
                requireContext(),
                visitDetails.practiceLocation.phone
            )
        }

        binding.btnGo.setOnClickListener {
            // Builds a geo URI from the clinic coordinates, for example latitude 1.3 and longitude
            // 103.8 give "geo:1.3,103.8".
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:${visitDetails.practiceLocation.latitude},${visitDetails.practiceLocation.longitude}")
            )
            startActivity(intent)
        }
    }

    private fun populateTextViews(visitDetails: VisitDetails) {

        binding.apply {
            tvDoctorName.text = visitDetails.doctor
            tvClinicLocationName.text = visitDetails.practiceLocation.name
            tvClinicAddress.text = visitDetails.practiceLocation.address
            tvVisitDateValue.text = visitDetails.date
            tvVisitNoValue.text = visitDetails.visitNo
            tvPolicyOwner.text = visitDetails.policyOwner
            tvNricNo.text = visitDetails.safeNric
            tvMembershipNo.text = visitDetails.membershipId
            tvEffectiveDate.text = visitDetails.effectiveDate
            tvCompanyName.text = visitDetails.companyName
            tvEmployeeId.text = visitDetails.employeeId
        }
    }

    private fun initUpcomingLayout(visitDetails: VisitDetails) {
        // Compares the underlying status values instead of the enum entries themselves.
        if (visitDetails.status.value != VisitsAdapter.VisitStatus.Upcoming.value) return

        binding.grpUpcomingVisit.isVisible = true
    }

    private fun initAttendedLayout(visitDetails: VisitDetails) {
        if (visitDetails.status.value != VisitsAdapter.VisitStatus.Attended.value) return

        // The adapter is attached before loading so that the bill list observer's submitList
        // reaches a visible list.
        binding.rvMedicalBills.layoutManager = LinearLayoutManager(activity)
        binding.rvMedicalBills.adapter = medicalBillsAdapter

        // Results arrive through medicalBillsList, which both fills the adapter and toggles the
        // attended section.
        medicalBillsViewModel.loadBillsForVisit(visitDetails.id)
    }

    fun onMedicalBillClicked(medicalBill: MedicalBill) {
        // Goes through the shared view model; navigation happens in the medicalBillClicked
        // observer, not here.
        ebMainContainerViewModel.onMedicalBillClicked(medicalBill.id)
    }

}
