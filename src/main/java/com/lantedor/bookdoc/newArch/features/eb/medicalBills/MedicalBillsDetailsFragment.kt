/*
 * Shows the details of one medical bill. When the shared EBMainContainerViewModel emits a clicked
 * bill id, the fragment asks its private MedicalBillsViewModel to load that bill. The resulting
 * details event fills the text fields and three RecyclerViews, and any section whose list is null
 * or empty is hidden. A separate loading event shows or hides progress. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.eb.medicalBills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMedicalBillDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicalBillsAdjustmentsAdapter
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicalBillsItemizedAdapter
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicationAdapter
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class MedicalBillsDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Only the private view model is returned here; the shared container view model is left out of
     * this list.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(medicalBillsViewModel)

    private var _binding: FragmentMedicalBillDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val medicalBillsViewModel: MedicalBillsViewModel by lazy {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }
    /**
     * medicalBillClicked, which starts every load on this screen, is read from this shared
     * instance.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }
    /**
     * The adapters are created once per fragment instance, so they outlive a destroyed view and
     * are attached again to the new RecyclerViews in initLayout.
     */
    private val medicationAdapter by lazy { MedicationAdapter() }
    private val itemizedAdapter by lazy { MedicalBillsItemizedAdapter() }
    private val adjustmentAdapter by lazy { MedicalBillsAdjustmentsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicalBillDetailsBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view tree alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached before the observers start, so data that arrives at once has a
        // RecyclerView to go into.
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        with(binding) {
            with(rvMedication) {
                layoutManager = LinearLayoutManager(activity)
                adapter = medicationAdapter
            }
            with(rvItemizedStatement) {
                layoutManager = LinearLayoutManager(activity)
                adapter = itemizedAdapter
            }
            with(rvAdjustments) {
                layoutManager = LinearLayoutManager(activity)
                adapter = adjustmentAdapter
            }
        }
    }

    private fun initObservers() {
        // peekContent reads the id even if the event was already handled, so the bill is requested
        // on every delivery.
        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(this) { billId ->
            medicalBillsViewModel.getMedicalBillDetails(billId.peekContent())
        }
        medicalBillsViewModel.medicalBillDetailsSuccess.nonNullObserve(this) {
            // getContentIfNotHandled returns the details only the first time, so each details
            // event fills the screen at most once.
            it?.getContentIfNotHandled()?.run {
                populateTextViews(this)
                populateItemsOrHideGroup(binding.grpMedication, this.bill.medication) {
                    medicationAdapter.addMedication(this.bill.medication)
                }
                // Unlike medication and adjustments, the itemized statement hides its RecyclerView
                // itself rather than a group.
                populateItemsOrHideGroup(binding.rvItemizedStatement, this.bill.items) {
                    itemizedAdapter.addMedicalBillItems(this.bill.items)
                }
                populateItemsOrHideGroup(binding.grpAdjustments, this.bill.adjustments) {
                    // The !! runs only after populateItemsOrHideGroup has found adjustments to be
                    // non-null and non-empty.
                    adjustmentAdapter.addAdjustment(this.bill.adjustments!!)
                }
            }
        }
        medicalBillsViewModel.medicalBillDetailsLoading.nonNullObserve(this) {
            it.getContentIfNotHandled()?.run {
                // true shows the progress indicator and false hides it.
                if (this) showProgress() else hideProgress()
            }
        }
    }

    private fun populateTextViews(medicalBillDetails: MedicalBillDetails) {
        with(binding) {
            tvPatientNameValue.text = medicalBillDetails.patient?.patientName
            tvCardNoValue.text =
                getString(R.string.na) // No card number in the data; a static placeholder is shown.
            tvMemberShipNoValue.text = medicalBillDetails.patient?.membershipNo
            tvPanelNameValue.text = medicalBillDetails.panel?.name
            tvPanelAddressValue.text = medicalBillDetails.panel?.address
            tvClaimNoValue.text = medicalBillDetails.panel?.visitDate // shows the panel's visit date
            tvPatientToPayValue.text =
                String.format(getString(R.string.amount_with_rm), medicalBillDetails.bill.paidByPatient.toFloat())
            tvPolicyCoveredValue.text =
                String.format(getString(R.string.amount_with_rm), medicalBillDetails.bill.policyCovered.toFloat())
            tvGrandTotalValue.text = String.format(getString(R.string.amount_with_rm), medicalBillDetails.bill.total.toFloat())
            // If diagnoses is null, the text is set to null. If it is empty, no_statement_added is
            // shown. Otherwise the names are joined with the default ", ", so Fever and Cough
            // become "Fever, Cough".
            tvDiagnosis.text = medicalBillDetails.bill.diagnoses?.run {
                if (this.isEmpty()) getString(R.string.no_statement_added)
                else this.joinToString { d -> d.name }
            }
            tvMedicalCertValue.text = medicalBillDetails.bill.medicalCertDays.toString()
            tvTransactionNoValue.text = medicalBillDetails.panel?.transactionNo
        }
    }

    /**
     * Runs populateList only for a non-empty list; for a null or empty one it sets containerView
     * to GONE. It only ever sets GONE, never VISIBLE.
     */
    private fun populateItemsOrHideGroup(containerView: View, list: List<*>?, populateList: () -> Unit) {
        if (!list.isNullOrEmpty()) populateList()
        else containerView.visibility = View.GONE
    }
}
