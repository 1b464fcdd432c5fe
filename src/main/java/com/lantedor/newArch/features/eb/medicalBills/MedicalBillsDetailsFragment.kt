/*
 * Shows the details of one medical bill inside the EB container. When the view is created, the
 * fragment pads the scroll view above the system bars, attaches three adapters to their lists, and
 * then starts observing. A bill click from the shared container view model sends a details request
 * to this fragment's own view model. The success event from that request fills the text fields and
 * either fills or hides each list section. A loading event shows or hides progress.
 */
package com.lantedor.newArch.features.eb.medicalBills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentMedicalBillDetailsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.MedicalBillsAdjustmentsAdapter
import com.lantedor.newArch.features.eb.adapters.MedicalBillsItemizedAdapter
import com.lantedor.newArch.features.eb.adapters.MedicationAdapter
import com.lantedor.newArch.models.MedicalBillDetails
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class MedicalBillsDetailsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMedicalBillDetailsBinding? = null
    /**
     * Only the bill view model is listed here; the shared container view model is not part of this
     * list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(medicalBillsViewModel)
    }

    /**
     * Lazy, so it is created on first use, from either this list or initObservers.
     */
    private val medicalBillsViewModel: MedicalBillsViewModel by lazy {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }

    /**
     * Source of the medicalBillClicked event that starts each details request.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    private val medicationAdapter: MedicationAdapter by lazy { MedicationAdapter() }
    private val itemizedAdapter: MedicalBillsItemizedAdapter by lazy { MedicalBillsItemizedAdapter() }
    private val adjustmentAdapter: MedicalBillsAdjustmentsAdapter by lazy { MedicalBillsAdjustmentsAdapter() }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent leaves adding the root view to the fragment host.
        _binding = FragmentMedicalBillDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the inflated views go after the view is destroyed; any later
        // use of binding throws a NullPointerException.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom padding is replaced, with the bottom system bar inset; for example, a 48
        // px navigation bar gives 48 px bottom padding, and the left, top and right padding stay
        // as they were. Returning the insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { view, insets ->
            val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottom = topInsets.bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            insets
        }

        // Adapters are attached before the observers start, so the first success event finds its
        // lists ready.
        initLayout()
        initObservers()

    }

    private fun initLayout() {
        binding.rvMedication.layoutManager = LinearLayoutManager(activity)
        binding.rvMedication.adapter = medicationAdapter

        binding.rvItemizedStatement.layoutManager = LinearLayoutManager(activity)
        binding.rvItemizedStatement.adapter = itemizedAdapter

        binding.rvAdjustments.layoutManager = LinearLayoutManager(activity)
        binding.rvAdjustments.adapter = adjustmentAdapter
    }

    private fun initObservers() {
        // Observed on viewLifecycleOwner, so this observer is removed in onDestroyView and only
        // one is active per view; peekContent reads the id without
        // marking the event handled, so a redelivered click fetches the details again.
        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(viewLifecycleOwner) { event ->
            val id = event.peekContent()
            medicalBillsViewModel.getMedicalBillDetails(id)
        }

        medicalBillsViewModel.medicalBillDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) { medicalBillDetails ->
            populateTextViews(medicalBillDetails)
            // The first and third sections hide a whole group, while the itemized statement hides
            // only its RecyclerView.
            populateItemsOrHideGroup(
                binding.grpMedication,
                medicalBillDetails.bill.medication,
                { medicationAdapter.addMedication(medicalBillDetails.bill.medication) },
            )
            populateItemsOrHideGroup(
                binding.rvItemizedStatement,
                medicalBillDetails.bill.items,
                { itemizedAdapter.addMedicalBillItems(medicalBillDetails.bill.items) },
            )
            populateItemsOrHideGroup(
                binding.grpAdjustments,
                medicalBillDetails.bill.adjustments,
                { adjustmentAdapter.addAdjustment(medicalBillDetails.bill.adjustments!!) },
            )
        }

        // Each unhandled loading event maps true to showProgress and false to hideProgress.
        medicalBillsViewModel.medicalBillDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { show ->
            if (show) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun populateTextViews(medicalBillDetails: MedicalBillDetails) {
        binding.apply {
            tvPatientNameValue.text = medicalBillDetails.patient?.patientName
            // Always shows the "not available" text, whatever the bill data holds.
            tvCardNoValue.text = getString(R.string.na)
            tvMemberShipNoValue.text = medicalBillDetails.patient?.membershipNo
            tvPanelNameValue.text = medicalBillDetails.panel?.name
            tvPanelAddressValue.text = medicalBillDetails.panel?.address
            tvClaimNoValue.text = medicalBillDetails.panel?.visitDate
            // Each amount is converted to Float and put into the amount_with_rm format string.
            tvPatientToPayValue.text =
                String.format(getString(R.string.amount_with_rm), medicalBillDetails.bill.paidByPatient.toFloat())
            tvPolicyCoveredValue.text =
                String.format(getString(R.string.amount_with_rm), medicalBillDetails.bill.policyCovered.toFloat())
            tvGrandTotalValue.text =
                String.format(getString(R.string.amount_with_rm), medicalBillDetails.bill.total.toFloat())
            // An empty list shows no_statement_added, and names are joined with ", ", so Fever and
            // Cough give "Fever, Cough". A null list takes the else branch and sets the text to
            // null.
            tvDiagnosis.text =
                if (medicalBillDetails.bill?.diagnoses?.isEmpty() == true) getString(
                    R.string.no_statement_added
                ) else medicalBillDetails.bill.diagnoses?.joinToString { it.name }
            tvMedicalCertValue.text = medicalBillDetails.bill.medicalCertDays.toString()
            tvTransactionNoValue.text = medicalBillDetails.panel?.transactionNo
        }
    }

    private fun populateItemsOrHideGroup(containerView: View, list: List<*>?, populateList: () -> Unit) {
        // The check is true only for a non-null, non-empty list, because a null list turns the
        // safe call into null, which is not equal to false. This method only ever hides a view and
        // never sets one back to visible.
        if (list?.isNullOrEmpty() == false) {
            populateList.invoke()
        } else {
            containerView.visibility = View.GONE
        }
    }
}
