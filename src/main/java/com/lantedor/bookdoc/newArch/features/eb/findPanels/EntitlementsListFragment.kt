/*
 * Shows the claimant's entitlements as a vertical list and passes the tapped one on. The list
 * comes from a view model shared through getSharedViewModel and is observed once the view exists.
 * An empty list shows an alert whose button pops the back stack; otherwise the list is handed to
 * the adapter. By default a tap goes to the shared view model's onEntitlementHasBeenChosen, though
 * newInstance replaces that handler. The binding is set only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentEntitlementsListBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragment
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.eb.adapters.EntitlementsListAdapter
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class EntitlementsListFragment : BaseNavFragment() {

    private var _binding: FragmentEntitlementsListBinding? = null

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Resolved lazily on its first access rather than when the fragment is constructed.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModel(
            this,
            EBPreRegisterVisitSharedViewModel::class.java
        )
    }


    /**
     * Created with the fragment rather than with the view, so the same adapter and its
     * entitlements are reattached to the new RecyclerView when the view is rebuilt.
     */
    private val adapter = EntitlementsListAdapter().apply {
        setOnEntitlementClicked { preRegisterVisitSharedViewModel.onEntitlementHasBeenChosen(it) }
    }
    override var viewModels: MutableList<BaseViewModel> = mutableListOf()

    companion object {
        val TAG = "EntitlementsListFrag"

        // The click handler is stored only on this instance's adapter; an instance the system
        // rebuilds through the plain constructor keeps the adapter's own, which hands the choice
        // to the shared view model as the container's does.
        fun newInstance(onEntitlementChosen: (Entitlement) -> Unit): EntitlementsListFragment {
            val fragment = EntitlementsListFragment()
            fragment.adapter.setOnEntitlementClicked(onEntitlementChosen)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntitlementsListBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModels.add(preRegisterVisitSharedViewModel)
        initUI()
        initObservers()

    }

    private fun initUI() {
        binding.rvEntitlementsList.layoutManager = LinearLayoutManager(context)
        binding.rvEntitlementsList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        (activity as EBMainActivity).setToolbarTitle("Select Entitlement")
    }

    private fun initObservers() {
        nonNullObserve(preRegisterVisitSharedViewModel.selectedClaimantEntitlement, this) {
            // An empty list leaves nothing to choose from. The alert's button handler returns to
            // the previous destination through navController, and if navController is null the tap
            // does nothing.
            if (it.isEmpty()) {
                ViewUtils.showAlert(
                    requireContext(),
                    getString(R.string.eb_no_entitlements_error)
                ) { _, _ ->
                    navController?.popBackStack()
                }
            } else {
                populateEntitlementsList(it)
            }
        }
    }

    private fun populateEntitlementsList(entitlementList: List<Entitlement>) {
        adapter.setEntitlements(entitlementList)
    }
}
