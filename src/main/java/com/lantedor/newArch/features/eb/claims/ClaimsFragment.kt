/*
 * Shows a sortable, paged list of claims and opens a claim's details when one is tapped. The view
 * model is attached as a lifecycle observer once the view exists, and it loads the first page
 * itself. A tap goes from the adapter into the shared container view model, which emits a one-shot
 * event; this fragment observes that event and navigates, passing the claim id in a bundle. The
 * chosen sort button id is kept on the fragment so a later forced refresh reloads with the same
 * order.
 */
package com.lantedor.newArch.features.eb.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentClaimsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.ClaimsAdapter
import com.lantedor.newArch.models.Claim
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe

class ClaimsFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentClaimsBinding? = null
    private val binding get() = _binding!!

    /**
     * Lives on the fragment instance, so it survives view recreation and keeps the user's last
     * sort choice.
     */
    private var getSortID: Int? = null
    companion object {
        /**
         * Shared across all instances; when it is true, the next onResume reloads the list once
         * and clears it.
         */
        var refreshClaimList: Boolean = false
    }

    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(claimsViewModel)

    private val claimsViewModel: ClaimsViewModel by lazy {
        getPrivateViewModelWithParams(ClaimsViewModel::class.java)
    }

    private val claimsAdapter by lazy {
        ClaimsAdapter(::onClaimClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClaimsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter while the view still exists so the RecyclerView does not keep a
        // reference to the adapter after the view is gone.
        binding.layoutClaimsList.rvClaimsList.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers();
        // The observer is brought up to the current lifecycle state when added, so its ON_CREATE
        // handler runs at this point and starts the first load.
        lifecycle.addObserver(claimsViewModel)
    }

    private fun initLayout() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.layoutClaimsList.rvClaimsList
        ) { v: View, insets: WindowInsetsCompat ->
            val innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Adds the system bar height as bottom padding so the last rows can scroll clear of
            // the navigation bar; the insets are returned unconsumed.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, innerPadding.bottom)
            insets
        }
        val rvClaimsList = binding.layoutClaimsList.rvClaimsList
        rvClaimsList.layoutManager = LinearLayoutManager(activity)
        rvClaimsList.adapter = claimsAdapter

        // Each change of the radio group rebuilds the paged list in the new order and records the
        // id for onResume.
        binding.rgSort.setOnCheckedChangeListener { _, checkedId ->
            claimsViewModel.onSortingToggled(checkedId)
            getSortID = checkedId
        }
        // Only filled when no choice is stored, so after view recreation the stored choice is kept
        // rather than the layout's default checked button.
        if (getSortID == null) {
            getSortID = binding.rgSort.checkedRadioButtonId
        }
    }

    private fun initObservers() {
        claimsViewModel.claimsList.observe(viewLifecycleOwner) {
            claimsAdapter.submitList(it)
            // The empty-state group is shown only when the submitted list has size 0.
            toggleVisibility(it.size)
        }

        claimsViewModel.claimLoadingEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        ebMainContainerViewModel.claimClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                val bundle = Bundle().apply {
                    putInt("CLAIM_ID_BUNDLE", it)
                }
                navController?.navigateSafe(
                    R.id.action_claimsFragment_to_claimsDetailsFragment, bundle
                )
            }
        }
    }

    private fun onClaimClicked(claim: Claim) {
        ebMainContainerViewModel.onClaimClicked(claim.claimId)
    }

    private fun toggleVisibility(itemCount: Int) {
        binding.layoutClaimsList.grpNoClaims.isVisible = itemCount == 0
    }

    override fun onResume() {
        super.onResume()
        if (refreshClaimList) {
            refreshClaimList = false
            // Rebuilds the list with the sort the user last chose, for example rbLatest gives
            // newest first.
            claimsViewModel.onSortingToggled(getSortID!!)
        }
    }
}
