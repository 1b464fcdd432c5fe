/*
 * Shows a paged list of medical bills and opens a bill's details when one is tapped. Tapping a row
 * passes the bill's id to the shared EBMainContainerViewModel. This fragment navigates to the
 * details screen whenever that model's medicalBillClicked event still has unhandled content. The
 * private MedicalBillsViewModel supplies the list and a loading flag, and the empty-state group is
 * shown only when the list has no items. The binding exists only from onCreateView until
 * onDestroyView.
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
import com.lantedor.databinding.FragmentMedicalBillsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.MedicalBillsAdapter
import com.lantedor.newArch.models.MedicalBill
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class MedicalBillsFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentMedicalBillsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so one adapter instance lives as long as the fragment and is reattached each time the
     * view is recreated.
     */
    private val medicalBillsAdapter: MedicalBillsAdapter by lazy {
        MedicalBillsAdapter { medicalBill -> onMedicalBillClicked(medicalBill) }
    }

    private val medicalBillsViewModel by lazy {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }

    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    /**
     * Only the private model is listed here; the shared container model is left out.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(medicalBillsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMedicalBillsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone, so any later use of binding fails
        // fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An observer added after the fragment is already created is still sent ON_CREATE, so
        // adding it here makes the view model start loading bills.
        lifecycle.addObserver(medicalBillsViewModel)

        initLayout()
        initObservers()
    }

    private fun initLayout() {
        // Keep the list's last items above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutMedicalBillsList.rvBillsList) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Only the bottom padding is replaced. The insets are returned unconsumed so other
            // views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
        binding.layoutMedicalBillsList.rvBillsList.layoutManager = LinearLayoutManager(activity)
        binding.layoutMedicalBillsList.rvBillsList.adapter = medicalBillsAdapter
    }

    private fun initObservers() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not duplicated when it is rebuilt.
        medicalBillsViewModel.medicalBillsList.nonNullObserve(viewLifecycleOwner) { medicalBillsList ->
            medicalBillsAdapter.submitList(medicalBillsList)
            // The list size drives the empty state: a list of 0 items shows grpNoBills, and a list
            // of 3 hides it.
            toggleVisibility(medicalBillsList.size)
        }

        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(viewLifecycleOwner) {
            // Navigation happens only when contentIfNotHandled is non-null. If navController is
            // null, nothing happens.
            it.contentIfNotHandled?.let { navController?.navigateSafe(R.id.medicalBillsDetailsFragment) }
        }

        medicalBillsViewModel.loadingEvent.nonNullObserve(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }
    }

    private fun onMedicalBillClicked(medicalBill: MedicalBill) {
        // Only the bill's id is forwarded; the rest of the MedicalBill is not used here.
        ebMainContainerViewModel.onMedicalBillClicked(medicalBill.id)
    }

    private fun toggleVisibility(itemCount: Int) {
        binding.layoutMedicalBillsList.grpNoBills.apply {
            if (itemCount == 0) visibility = View.VISIBLE
            else visibility = View.GONE
        }
    }
}
