/*
 * Shows the current user's medical bills as a paged list and shows an empty-state group when a
 * submitted list has no items. A bill tap goes from the adapter callback to the shared container
 * view model, and the fragment navigates to the details screen when that view model's click event
 * yields content. The private view model is registered as a lifecycle observer in onViewCreated,
 * which makes its ON_CREATE handler start the first load. A boolean loading stream from the same
 * view model shows or hides the progress indicator.
 */
package com.lantedor.bookdoc.newArch.features.eb.medicalBills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMedicalBillsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicalBillsAdapter
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class MedicalBillsFragment : BaseNavFragmentWithDagger() {
    private val medicalBillsAdapter by lazy {
        MedicalBillsAdapter(::onMedicalBillClicked)
    }

    private val medicalBillsViewModel by lazy {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(medicalBillsViewModel)

    private val ebMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    private var _binding: FragmentMedicalBillsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set in one and
     * cleared in the other; reading it outside that window throws a NullPointerException.
     */
    private val binding: FragmentMedicalBillsBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicalBillsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is already at least CREATED here, and LifecycleRegistry replays ON_CREATE
        // to a newly added observer, so this call is what starts loadMedicalBills in the view
        // model.
        lifecycle.addObserver(medicalBillsViewModel)
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        with(binding.layoutMedicalBillsList) {
            // The adapter must be attached before initObservers runs, so the first submitted list
            // has a RecyclerView to render into.
            rvBillsList.layoutManager = LinearLayoutManager(activity)
            rvBillsList.adapter = medicalBillsAdapter
        }
    }

    private fun initObservers() {
        with(medicalBillsViewModel) {
            medicalBillsList.nonNullObserve(this@MedicalBillsFragment) {
                medicalBillsAdapter.submitList(it)
                // The empty-state group is visible only when the submitted list's size is 0; for
                // example, 3 bills hide it and 0 bills show it.
                toggleVisibility(it.size)
            }

            ebMainContainerViewModel.medicalBillClicked.nonNullObserve(this@MedicalBillsFragment) {
                // Navigation happens only when contentIfNotHandled returns a non-null value; the
                // bill id is not passed in this navigation call.
                it.contentIfNotHandled?.let {
                    navController?.navigateSafe(R.id.medicalBillsDetailsFragment)
                }
            }

            loadingEvent.nonNullObserve(this@MedicalBillsFragment) {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
    }

    /**
     * Only the bill's id is handed to the shared view model; the navigation that follows is driven
     * by that view model's medicalBillClicked stream.
     */
    private fun onMedicalBillClicked(medicalBill: MedicalBill){
        ebMainContainerViewModel.onMedicalBillClicked(medicalBill.id)
    }

    private fun toggleVisibility(itemCount: Int) {
        binding.layoutMedicalBillsList.grpNoBills.isVisible = itemCount == 0
    }

}
