/*
 * Shows the details of one visit picked elsewhere in the shared container. The clicked visit id
 * from the shared model starts a load in the private visits model. The loaded details then fill
 * the text fields, wire the call and map buttons, and switch on a section that depends on the
 * visit's status. Attended visits also load their bills into the bills adapter. Cancelling is a
 * round trip: the tap asks the visits model, its event opens a confirmation dialog, confirming
 * calls back into the model, and the deleted event closes the screen.
 */
package com.lantedor.newArch.features.eb.visits

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.R
import com.lantedor.databinding.FragmentVisitDetailsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.EBClinicHoursAdapter
import com.lantedor.newArch.features.eb.adapters.MedicalBillsAdapter
import com.lantedor.newArch.features.eb.adapters.VisitsAdapter
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel
import com.lantedor.newArch.models.MedicalBill
import com.lantedor.newArch.models.VisitDetails
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils

class VisitDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Set only while the view exists and cleared in onDestroyView, so the fragment never holds a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentVisitDetailsBinding? = null
    /**
     * Kept so the visitDeleted observer can dismiss the dialog that the visitCancelled observer
     * opened.
     */
    private var cancelVisitDialog: Dialog? = null

    /**
     * Shared with the container, which supplies the clicked-visit and clicked-bill events; the
     * other two view models are private to this fragment.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }
    private val visitsViewModel: VisitsViewModel by lazy { getPrivateViewModelWithParams(VisitsViewModel::class.java) }
    private val medicalBillsViewModel: MedicalBillsViewModel by lazy { getPrivateViewModelWithParams(MedicalBillsViewModel::class.java) }
    /**
     * Bill taps go through onMedicalBillClicked to the shared model instead of navigating here
     * directly.
     */
    private val medicalBillsAdapter: MedicalBillsAdapter by lazy { MedicalBillsAdapter(::onMedicalBillClicked) }

    override val viewModels: List<BaseViewModel> get() = listOf(ebMainContainerViewModel)

    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it inside
     * view-lifecycle callbacks.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content above the system navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Replaces only the bottom padding with the system bar inset and keeps the other
            // sides; the insets are returned so child views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }

        initLayout()
        initObservers()
    }

    private fun initLayout() {
        binding.tvCancelVisit.setOnClickListener {
            // peekContent reads the id without marking the event handled. If no event has been
            // set, -1 is passed on to the model.
            val visitId = ebMainContainerViewModel.visitClicked.value?.peekContent() ?: -1
            visitsViewModel.onVisitCancelSwiped(visitId)
        }
    }

    private fun initObservers() {
        // Uses peekContent rather than contentIfNotHandled, so a recreated view, for example after
        // coming back from bill details, loads the same visit again.
        ebMainContainerViewModel.visitClicked.nonNullObserve(viewLifecycleOwner) { event ->
            event.peekContent()?.let { visitId ->
                visitsViewModel.loadVisitDetails(visitId)
            }
        }

        // Each loading event toggles the progress indicator once; replayed events are ignored.
        visitsViewModel.visitDetailsLoading.nonNullObserve(viewLifecycleOwner) { isLoadingEvent ->
            isLoadingEvent.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress() else hideProgress()
            }
        }

        visitsViewModel.visitDetailsSuccess.nonNullObserve(viewLifecycleOwner) { eventVisitDetails ->
            eventVisitDetails.contentIfNotHandled?.let { visitDetails ->
                populateTextViews(visitDetails)
                // Listeners are set again on every successful load, so the call and map buttons
                // always use the practice location of the latest details.
                initClickListeners(visitDetails)
                initAttendedLayout(visitDetails)
                initUpcomingLayout(visitDetails)
            }
        }

        // A null value is skipped and leaves the list hidden. Each non-null emission replaces both
        // the layout manager and the adapter.
        visitsViewModel.practiceLocationsOperatingHours.nonNullObserve(viewLifecycleOwner)  { clinicHours ->
            clinicHours?.let {
                binding.rvOperatingHours.visibility = View.VISIBLE
                binding.rvOperatingHours.layoutManager = LinearLayoutManager(activity)
                binding.rvOperatingHours.adapter = EBClinicHoursAdapter(clinicHours)
            }
        }

        // The model sends the visit id back. Only the dialog's confirming action passes it to
        // confirmVisitCancelled, so nothing is cancelled unless the user agrees.
        visitsViewModel.visitCancelled.nonNullObserve(viewLifecycleOwner) { eventVisitId ->
            eventVisitId.contentIfNotHandled?.let { visitId ->
                cancelVisitDialog = ViewUtils.showConfirmationDialog(
                    activity,
                    R.string.cancel_pre_registration,
                    R.string.cancel_pre_registration_msg,
                    R.string.no,
                    R.string.yes_cancel
                ) { visitsViewModel.confirmVisitCancelled(visitId) }
            }
        }

        // The event's content is not read; any emission closes the screen, dismisses the dialog
        // and shows the toast.
        visitsViewModel.visitDeleted.nonNullObserve(viewLifecycleOwner) {
            // Go back to Visits List
            navController?.navigateUp()

            cancelVisitDialog?.dismiss()

            Toast.makeText(
                activity,
                getString(R.string.visit_cancelled),
                Toast.LENGTH_LONG
            ).show()
        }

        medicalBillsViewModel.medicalBillsList.nonNullObserve(viewLifecycleOwner) { medicalBillsList ->
            medicalBillsAdapter.submitList(medicalBillsList)
            // An empty list hides the attended group, so that section appears only when at least
            // one bill exists.
            binding.grpAttendedVisit.visibility = if (medicalBillsList.size > 0)
                View.VISIBLE else View.GONE
        }

        // The bill id is not passed to the navigation; the call goes to the bill details
        // destination with no arguments.
        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(viewLifecycleOwner) { medicalBillIdEvent ->
            medicalBillIdEvent.contentIfNotHandled?.let { medicalBillId ->
                navController?.navigateSafe(R.id.medicalBillsDetailsFragment)
            }
        }
    }

    private fun initClickListeners(visitDetails: VisitDetails) {
        binding.btnCall.setOnClickListener {
            NavigationUtils.navigateToCall(requireContext(), visitDetails.practiceLocation.phone)
        }

        binding.btnGo.setOnClickListener {
            // Builds a geo URI from the clinic coordinates, for example "geo:1.3,103.8", and lets
            // any app that handles ACTION_VIEW open it.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(
                "geo:${visitDetails.practiceLocation.latitude}," +
                        "${visitDetails.practiceLocation.longitude}"
            )
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the location; nothing to launch.
            }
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
        // Compares the status values rather than the enum entries. For any other status the group
        // keeps whatever visibility the layout gives it.
        if (visitDetails.status.value != VisitsAdapter.VisitStatus.Upcoming.value) return

        binding.grpUpcomingVisit.visibility = View.VISIBLE
    }

    private fun initAttendedLayout(visitDetails: VisitDetails) {
        // Only attended visits attach the bills adapter and request bills; the result arrives
        // through the medicalBillsList observer.
        if (visitDetails.status.value != VisitsAdapter.VisitStatus.Attended.value) return

        binding.rvMedicalBills.layoutManager = LinearLayoutManager(activity)
        binding.rvMedicalBills.adapter = medicalBillsAdapter
        medicalBillsViewModel.loadBillsForVisit(visitDetails.id)
    }

    private fun onMedicalBillClicked(medicalBill: MedicalBill) {
        // Sends only the id; the shared model's medicalBillClicked event then triggers the
        // navigation in initObservers.
        ebMainContainerViewModel.onMedicalBillClicked(medicalBill.id)
    }
}
