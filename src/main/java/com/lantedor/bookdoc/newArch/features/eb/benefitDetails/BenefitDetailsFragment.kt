/*
 * Shows the figures of one entitlement together with two tabs, one listing its claims and one
 * listing its medical bills. The shared container view model publishes the entitlement. Its
 * observer fills the header text and asks the two other view models to load claims and bills for
 * that entitlement and the selected claimant. Their list observers then feed the adapters and the
 * empty-state groups. Tapping a row goes back through the shared view model, whose click events
 * drive navigation to the bill or claim detail screen. The two tab layouts must be inflated before
 * the tab host and lists are set up, because those steps read their bindings.
 */
package com.lantedor.bookdoc.newArch.features.eb.benefitDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentBenefitDetailsBinding
import com.lantedor.bookdoc.databinding.LayoutClaimsListBinding
import com.lantedor.bookdoc.databinding.LayoutMedicalBillsListBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.ClaimsAdapter
import com.lantedor.bookdoc.newArch.features.eb.adapters.MedicalBillsAdapter
import com.lantedor.bookdoc.newArch.features.eb.claims.ClaimsViewModel
import com.lantedor.bookdoc.newArch.features.eb.medicalBills.MedicalBillsViewModel
import com.lantedor.bookdoc.newArch.models.Claim
import com.lantedor.bookdoc.newArch.models.MedicalBill
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class BenefitDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * With PUBLICATION the initializer may run more than once on racing threads, but only the
     * first result is kept.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    private val medicalBillsViewModel: MedicalBillsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }

    private val claimsViewModel: ClaimsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(ClaimsViewModel::class.java)
    }

    /**
     * The adapter only forwards the tapped bill to onMedicalBillClicked; navigation happens later,
     * in the medicalBillClicked observer.
     */
    private val medicalBillsAdapter: MedicalBillsAdapter by lazy {
        MedicalBillsAdapter(::onMedicalBillClicked)
    }

    private val claimsAdapter: ClaimsAdapter by lazy {
        ClaimsAdapter(::onClaimClicked)
    }

    /**
     * Holds the claims tab page; it is set in inflateLayouts and read through the non-null getter
     * below, which throws if used before inflation.
     */
    private var _claimsBinding: LayoutClaimsListBinding? = null
    private val claimsBinding get() = _claimsBinding!!

    private var _billsBinding: LayoutMedicalBillsListBinding? = null
    private val billsBinding get() = _billsBinding!!

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentBenefitDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Hands all three view models to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(ebMainContainerViewModel, claimsViewModel, medicalBillsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBenefitDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: setupTabHost's content lambdas and setupClaimsList dereference the tab
        // page bindings created here.
        inflateLayouts()
        initLayout()
        // Prepares the claims list directly, since claims is the first tab shown.
        setupClaimsList()
        initObservers()
    }

    //region Helper Functions
    private fun inflateLayouts() {
        _claimsBinding = LayoutClaimsListBinding.inflate(layoutInflater)
        _billsBinding = LayoutMedicalBillsListBinding.inflate(layoutInflater)
    }

    private fun initObservers() {
        //region Benefit Observer

        ebMainContainerViewModel.showEntitlementDetails.nonNullObserve(this) { entitlementEvent ->
            // Peek so the event stays unhandled
            val entitlement = entitlementEvent.peekContent()
            // Null when no claimant is selected; the null is passed on unchanged to both loaders.
            val selectedClaimantId = ebMainContainerViewModel.selectedClaimant.value?.id

            with(binding) {
                tvEntitlementTitle.text = entitlement.name
                tvEntitledValue.text =
                    getString(R.string.entitlement_total_with_currency, entitlement.entitled)
                tvUtilized.text =
                    getString(
                        R.string.utilized_with_percentage,
                        entitlement.utilized / entitlement.entitled * 100
                    )
                tvUtilizedValue.text =
                    getString(R.string.entitlement_total_with_currency, entitlement.utilized)
                tvBalanceValue.text =
                    getString(R.string.entitlement_total_with_currency, entitlement.balance)
            }

            // Both loads use the same entitlement id and claimant, so the two tabs describe the
            // same entitlement as the header.
            claimsViewModel.loadClaimsForEntitlement(entitlement.id, selectedClaimantId)
            medicalBillsViewModel.loadBillsForEntitlement(
                entitlement.id,
                selectedClaimantId
            )
        }

        //endregion

        //region Claims/Bills List observers
        claimsViewModel.claimsList.nonNullObserve(this) { claims ->
            claimsAdapter.submitList(claims)
            // Re-evaluated for every new list, so the empty-state group appears as soon as a
            // reload returns no claims.
            toggleVisibility(claimsBinding.grpNoClaims, claims.size)
        }

        medicalBillsViewModel.medicalBillsList.nonNullObserve(this) { bills ->
            medicalBillsAdapter.submitList(bills)
            toggleVisibility(billsBinding.grpNoBills, bills.size)
        }
        //endregion

        //region Navigations

        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                navController?.navigateSafe(
                    R.id.action_EBEntitlementDetailsFragment_to_medicalBillsDetailsFragment
                )
            }
        }

        // Unlike bills, claim navigation carries the clicked claim's id as an Int argument in a
        // bundle.
        ebMainContainerViewModel.claimClicked.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { claimId ->
                val bundle = Bundle().apply {
                    putInt("CLAIM_ID_BUNDLE", claimId)
                }

                navController?.navigateSafe(
                    R.id.action_EBEntitlementDetailsFragment_to_claimsDetailsFragment,
                    bundle
                )
            }
        }

        //endregion
    }
    //endregion


    private fun initLayout() {
        setupTabHost()
    }

    @SuppressLint("InflateParams")
    private fun setupTabHost() {

        val tabHost = binding.tabhost
        // Needed before adding tabs when the TabHost comes from a layout rather than a
        // TabActivity.
        tabHost.setup()

        // The tab tag is the localized title string, which is why the change listener compares
        // tabId against the same getString results.
        val claimsPage = tabHost.newTabSpec(getString(R.string.claims_history)).setIndicator(
            createIndicator(
                titleResId = R.string.claims_history
            )
        ).setContent { claimsBinding.root }
        tabHost.addTab(claimsPage)

        val billsPage = tabHost.newTabSpec(getString(R.string.medical_bills))
            .setIndicator(createIndicator(R.string.medical_bills))
            .setContent { billsBinding.root }
        tabHost.addTab(billsPage)

        // Re-runs the matching setup each time a tab becomes current. Each run reattaches the
        // layout manager and adapter and refreshes the empty-state group from the adapter's
        // current count.
        tabHost.setOnTabChangedListener { tabId ->
            if (tabId == getString(R.string.claims_history)) {
                setupClaimsList()
            } else if (tabId == getString(R.string.medical_bills)) {
                setupBillsList()
            }
        }

        // Selects the claims tab, which setupClaimsList has already prepared in onViewCreated.
        tabHost.currentTab = 0
    }

    private fun setupClaimsList() {
        claimsBinding.rvClaimsList.layoutManager = LinearLayoutManager(activity)
        claimsBinding.rvClaimsList.adapter = claimsAdapter
        activity?.let {
            claimsBinding.root.background =
                ContextCompat.getDrawable(it, R.drawable.bg_benefit_entitlement_bills)
        }
        claimsBinding.vTabBackground.visibility = View.VISIBLE
        // Uses the adapter's current item count. Returning to this tab shows the empty state when
        // the last submitted list was empty, or when nothing has been submitted yet and the count
        // is 0.
        toggleVisibility(claimsBinding.grpNoClaims, claimsAdapter.itemCount)
    }

    private fun setupBillsList() {
        billsBinding.rvBillsList.layoutManager = LinearLayoutManager(activity)
        billsBinding.rvBillsList.adapter = medicalBillsAdapter
        activity?.let {
            billsBinding.root.background =
                ContextCompat.getDrawable(it, R.drawable.bg_benefit_entitlement_bills)
        }
        billsBinding.vTabBackground.visibility = View.VISIBLE
        // Same rule as for claims: an adapter with no items, count 0, shows the no-bills group.
        toggleVisibility(billsBinding.grpNoBills, medicalBillsAdapter.itemCount)
    }

    @SuppressLint("InflateParams")
    private fun createIndicator(titleResId: Int): View {
        // Inflated with no parent because the TabHost attaches the indicator itself, hence the
        // InflateParams suppression.
        val v = View.inflate(activity, R.layout.tab_indicator_entitlement_breakdown, null)
        val title = v.findViewById<TextView>(R.id.txt_tab_title)
        title.setText(titleResId)

        return v
    }

    /**
     * Only the bill id reaches the shared view model; its medicalBillClicked event then triggers
     * navigation.
     */
    private fun onMedicalBillClicked(medicalBill: MedicalBill) {
        ebMainContainerViewModel.onMedicalBillClicked(medicalBill.id)
    }

    private fun onClaimClicked(claim: Claim) {
        ebMainContainerViewModel.onClaimClicked(claim.claimId)
    }

    /**
     * A null view is ignored. A count of 0 shows the empty-state view, while any other count, such
     * as 3, hides it with GONE so it takes no space.
     */
    private fun toggleVisibility(view: View?, itemCount: Int) {
        if (view == null) return

        if (itemCount == 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
