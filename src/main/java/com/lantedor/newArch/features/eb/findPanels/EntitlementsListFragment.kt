/*
 * Lists the selected claimant's entitlements and passes the tapped one to a view model scoped to
 * the host activity. The binding is inflated in onCreateView and dropped in onDestroyView. Between
 * those two calls, onViewCreated sets up insets and the adapter and then starts observing the
 * list.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentEntitlementsListBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.eb.adapters.EntitlementsListAdapter
import com.lantedor.newArch.models.Entitlement
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class EntitlementsListFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentEntitlementsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    companion object {
        private const val TAG = "EntitlementsListFrag"

        fun newInstance() = EntitlementsListFragment()
    }

    /**
     * Created on first use in initUI; a tapped entitlement goes straight to the shared view model.
     */
    private val adapter : EntitlementsListAdapter by lazy {
        EntitlementsListAdapter {
            preRegisterVisitSharedViewModel
                .onEntitlementHasBeenChosen(it)
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * selection.
     */
    private val preRegisterVisitSharedViewModel : EBPreRegisterVisitSharedViewModel by activityViewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(preRegisterVisitSharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntitlementsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
    }

    private fun initUI(){
        // Pads the list's bottom by the system bars' bottom inset so the last rows are not hidden,
        // and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvEntitlementsList) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = navigationBarInsets.bottom)
            insets
        }
        binding.rvEntitlementsList.adapter = adapter
    }

    /**
     * Set on each resume so the title comes back when returning from a later screen; the cast
     * throws unless the host is EBMainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as EBMainActivity).setToolbarTitle("Select Entitlement")
    }

    private fun initObservers(){
        // An empty list shows an alert whose button pops this screen off the back stack; otherwise
        // the list goes to the adapter.
        preRegisterVisitSharedViewModel.selectedClaimantEntitlement.nonNullObserve(this){ entitlementList ->
            if (entitlementList.isEmpty()){
                ViewUtils.showAlert(requireContext(), getString(R.string.eb_no_entitlements_error)){ _, _ ->
                    navController?.popBackStack()
                }
            } else{
                populateEntitlementsList(entitlementList)
            }
        }
    }

    private fun populateEntitlementsList(entitlementList: List<Entitlement>) {
        adapter.entitlements = entitlementList
    }
}
