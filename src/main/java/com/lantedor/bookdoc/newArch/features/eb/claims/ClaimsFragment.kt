/*
 * Shows the claims list and its empty state, offers a sort choice, and opens a claim's details
 * when it is tapped. ClaimsViewModel supplies the list and a loading flag, which drive the
 * adapter, the empty-state group and the progress indicator. A tap goes to the shared
 * EBMainContainerViewModel, comes back through its claimClicked event, and leads to navigation
 * with the claim id. The companion flag lets other code request a reload on the next resume.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentClaimsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.ClaimsAdapter
import com.lantedor.bookdoc.newArch.models.Claim
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class ClaimsFragment : BaseNavFragmentWithDagger() {

    companion object{
        // When set, the claims list is reloaded with the current sorting on the next resume
        var refreshClaimList = false
    }

    private val ebMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    private val claimsViewModel by lazy {
        getPrivateViewModelWithParams(ClaimsViewModel::class.java)
    }

    private val claimsAdapter: ClaimsAdapter by lazy {
        ClaimsAdapter(::onClaimClicked)
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(claimsViewModel)

    private var _binding: FragmentClaimsBinding? = null
    /**
     * Last sort radio id. It stays null until initLayout reads the group's checked button, and
     * onResume reloads with it.
     */
    private var getSortID: Int? = null

    /**
     * Throws if used before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClaimsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
        lifecycle.addObserver(claimsViewModel)
    }

    private fun initLayout() {
        binding.layoutClaimsList.rvClaimsList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = claimsAdapter
        }

        binding.rgSort.setOnCheckedChangeListener { _, checkedId ->
            claimsViewModel.onSortingToggled(checkedId)
            getSortID = checkedId
        }
        // Only the first run of initLayout takes the default, so a sort picked earlier in this
        // instance is kept when the view is recreated. With nothing checked, the value is -1.
        if (getSortID == null) {
            getSortID = binding.rgSort.checkedRadioButtonId
        }
    }

    private fun initObservers() {
        claimsViewModel.apply {
            claimsList.observe(viewLifecycleOwner) { claimsList ->
                claimsAdapter.submitList(claimsList)
                // A size of 0 shows grpNoClaims, and any other size hides it.
                toggleVisibility(claimsList.size)
            }
            claimLoadingEvent.observe(viewLifecycleOwner) { loading ->
                if (loading == true) showProgress() else hideProgress()
            }
        }
        // Navigation happens only when getContentIfNotHandled returns a non-null claim id.
        ebMainContainerViewModel.claimClicked.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { claimId ->
                val bundle = Bundle()
                bundle.putInt("CLAIM_ID_BUNDLE", claimId)
                navController?.navigateSafe(R.id.claimsDetailsFragment, bundle)
            }
        }
    }

    private fun onClaimClicked(claim: Claim){
        ebMainContainerViewModel.onClaimClicked(claim.claimId)
    }

    private fun toggleVisibility(listSize: Int) {
        binding.layoutClaimsList.apply {
            grpNoClaims.visibility = if (listSize == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each request causes one reload. The !! relies on
        // initLayout in onViewCreated having already set getSortID.
        if (refreshClaimList){
            refreshClaimList = false
            claimsViewModel.onSortingToggled(getSortID!!)
        }
    }
}
