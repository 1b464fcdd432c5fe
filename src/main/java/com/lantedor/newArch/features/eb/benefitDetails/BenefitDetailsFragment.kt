/*
 * Shows one benefit entitlement's figures above two tabs, claims history and medical bills, and
 * each tab lists items from its own view model. When the shared container view model emits an
 * entitlement, the fragment fills the header and asks both list view models to load items for that
 * entitlement and the selected claimant. Their lists then go to the adapters and switch each tab's
 * empty-state group on or off. Taps on items go from the adapters through this fragment to the
 * container view model, whose one-time click events drive navigation to the detail screens.
 */
package com.lantedor.newArch.features.eb.benefitDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentBenefitDetailsBinding
import com.lantedor.databinding.LayoutClaimsListBinding
import com.lantedor.databinding.LayoutMedicalBillsListBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.ClaimsAdapter
import com.lantedor.newArch.features.eb.adapters.MedicalBillsAdapter
import com.lantedor.newArch.features.eb.claims.ClaimsViewModel
import com.lantedor.newArch.features.eb.medicalBills.MedicalBillsViewModel
import com.lantedor.newArch.models.Claim
import com.lantedor.newArch.models.MedicalBill
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class BenefitDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * The container view model supplies the entitlement to show, the selected claimant and the
     * click events that the observers below react to.
     */
    private val ebMainContainerViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }
    private val medicalBillsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(MedicalBillsViewModel::class.java)
    }
    private val claimsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getPrivateViewModelWithParams(ClaimsViewModel::class.java)
    }
    /**
     * Each adapter is given a method reference to a click handler below, which forwards only the
     * item's id.
     */
    private val medicalBillsAdapter by lazy { MedicalBillsAdapter(::onMedicalBillClicked) }
    private val claimsAdapter by lazy { ClaimsAdapter(::onClaimClicked) }

    /**
     * Holds a value only between onCreateView and onDestroyView, and the getter below throws if it
     * is read outside that span.
     */
    private var _binding: FragmentBenefitDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by inflateLayouts on each onViewCreated, and the getters throw if they are read before
     * that.
     */
    private var _claimsBinding: LayoutClaimsListBinding? = null
    private val claimsBinding get() = _claimsBinding!!
    private var _billsBinding: LayoutMedicalBillsListBinding? = null
    private val billsBinding get() = _billsBinding!!

    /**
     * All three view models are handed to the base fragment through this list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(ebMainContainerViewModel, claimsViewModel, medicalBillsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBenefitDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the inset listeners, the tab contents and the list setup all
        // read claimsBinding and billsBinding.
        inflateLayouts()

        // Pads the list's bottom by the system bar inset so its last rows can scroll clear of the
        // navigation bar; the insets are passed on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(billsBinding.rvBillsList) { v, insets ->
            val systemBedWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(bottom = systemBedWindowInsets.bottom)

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(claimsBinding.rvClaimsList) { v, insets ->
            val systemBedWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(bottom = systemBedWindowInsets.bottom)

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            insets
        }

        // Claims is the first tab, so its list is set up here directly and not through the
        // tab-change listener.
        initLayout()
        setupClaimsList()
        initObservers()
    }

    private fun inflateLayouts() {
        _claimsBinding = LayoutClaimsListBinding.inflate(layoutInflater)
        _billsBinding = LayoutMedicalBillsListBinding.inflate(layoutInflater)
    }

    private fun initObservers() {
        // Observing with the view lifecycle owner removes these observers at onDestroyView, so
        // they never fire while _binding is null.
        ebMainContainerViewModel.showEntitlementDetails.nonNullObserve(viewLifecycleOwner) {
            // Reads the entitlement with peekContent, unlike the click observers, so the header is
            // filled again on every delivery, including after the view is recreated.
            val currentEntitlement = it.peekContent()
            // Is null when no claimant is selected, and it is passed on as null.
            val selectedClaimantId = ebMainContainerViewModel.selectedClaimant.value?.id
            binding.tvEntitlementTitle.text = currentEntitlement.name
            binding.tvEntitledValue.text =
                getString(R.string.entitlement_total_with_currency, currentEntitlement.entitled)
            // Utilized is divided by entitled and then multiplied by 100, so utilized equal to
            // entitled gives 100.
            binding.tvUtilized.text =
                getString(
                    R.string.utilized_with_percentage,
                    currentEntitlement.utilized.div(currentEntitlement.entitled).times(100)
                )
            binding.tvUtilizedValue.text =
                getString(R.string.entitlement_total_with_currency, currentEntitlement.utilized)
            binding.tvBalanceValue.text =
                getString(R.string.entitlement_total_with_currency, currentEntitlement.balance)

            // Each new entitlement reloads both lists, and their observers below then refresh the
            // adapters.
            claimsViewModel.loadClaimsForEntitlement(currentEntitlement.id, selectedClaimantId)
            medicalBillsViewModel.loadBillsForEntitlement(
                currentEntitlement.id,
                selectedClaimantId
            )
        }

        claimsViewModel.claimsList.nonNullObserve(viewLifecycleOwner) { claimsList ->
            claimsAdapter.submitList(claimsList)
            // The no-claims group is shown only when the list is empty.
            toggleVisibility(claimsBinding.grpNoClaims, claimsList.size)
        }

        medicalBillsViewModel.medicalBillsList.nonNullObserve(viewLifecycleOwner) { billsList ->
            medicalBillsAdapter.submitList(billsList)
            toggleVisibility(billsBinding.grpNoBills, billsList.size)
        }

        // contentIfNotHandled yields the content only once, so a click navigates once even if the
        // event is delivered again to a new view.
        ebMainContainerViewModel.medicalBillClicked.nonNullObserve(viewLifecycleOwner) { billIdEvent ->
            billIdEvent.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.action_EBEntitlementDetailsFragment_to_medicalBillsDetailsFragment)
            }
        }

        ebMainContainerViewModel.claimClicked.nonNullObserve(viewLifecycleOwner) { claimIdEvent ->
            claimIdEvent.contentIfNotHandled?.let {
                // The claim id goes under the key "CLAIM_ID_BUNDLE", and the destination has to
                // read it with that same key.
                navController?.navigateSafe(
                    R.id.action_EBEntitlementDetailsFragment_to_claimsDetailsFragment,
                    bundleOf("CLAIM_ID_BUNDLE" to it)
                )
            }
        }
    }

    private fun initLayout() {
        setupTabHost()
    }

    private fun setupTabHost() {
        val tabHost = binding.tabhost
        // A TabHost taken from a layout must have setup() called before tabs are added.
        tabHost.setup()

        // The tab tag is the localized title, and the change listener compares against the same
        // string resources, so tags and branches must stay matched.
        tabHost.addTab(tabHost.newTabSpec(getString(R.string.claims_history))
            .setIndicator(createIndicator(R.string.claims_history))
            .setContent { claimsBinding.root })
        tabHost.addTab(tabHost.newTabSpec(getString(R.string.medical_bills))
            .setIndicator(createIndicator(R.string.medical_bills))
            .setContent { billsBinding.root })
        // Each switch runs that tab's setup again, which reassigns its layout manager, adapter and
        // background.
        tabHost.setOnTabChangedListener {
            when (it) {
                getString(R.string.claims_history) -> setupClaimsList()
                getString(R.string.medical_bills) -> setupBillsList()
            }
        }
        tabHost.currentTab = 0
    }

    private fun setupClaimsList() {
        claimsBinding.rvClaimsList.layoutManager = LinearLayoutManager(activity)
        claimsBinding.rvClaimsList.adapter = claimsAdapter
        activity?.run {
            claimsBinding.root.background =
                ContextCompat.getDrawable(this, R.drawable.bg_benefit_entitlement_bills)
        }
        claimsBinding.vTabBackground.visibility = View.VISIBLE
        // Uses the adapter's current count, so before any list arrives the count is 0 and the
        // empty group shows.
        toggleVisibility(claimsBinding.grpNoClaims, claimsAdapter.itemCount)
    }

    private fun setupBillsList() {
        billsBinding.rvBillsList.layoutManager = LinearLayoutManager(activity)
        billsBinding.rvBillsList.adapter = medicalBillsAdapter
        // Skipped while the fragment has no activity, and then the background stays unchanged.
        activity?.run {
            billsBinding.root.background =
                ContextCompat.getDrawable(this, R.drawable.bg_benefit_entitlement_bills)
        }
        billsBinding.vTabBackground.visibility = View.VISIBLE
        toggleVisibility(billsBinding.grpNoBills, medicalBillsAdapter.itemCount)
    }

    /**
     * Inflated with no parent because the TabHost attaches the indicator itself; the !! throws if
     * the layout has no txt_tab_title.
     */
    private fun createIndicator(titleResId: Int): View {
        val indicatorView = View.inflate(
            activity,
            R.layout.tab_indicator_entitlement_breakdown,
            null
        )
        val title = indicatorView.findViewById<TextView>(R.id.txt_tab_title)!!
        title.setText(titleResId)
        return indicatorView
    }

    private fun onMedicalBillClicked(medicalBill: MedicalBill) {
        ebMainContainerViewModel.onMedicalBillClicked(medicalBill.id)
    }

    private fun onClaimClicked(claim: Claim) {
        ebMainContainerViewModel.onClaimClicked(claim.claimId)
    }

    /**
     * A null group is ignored; an item count of 0 shows the group, and a count of 3, for example,
     * hides it with GONE.
     */
    private fun toggleVisibility(group: View?, itemCount: Int) {
        group?.let {
            if (itemCount == 0) {
                group.visibility = View.VISIBLE
            } else {
                group.visibility = View.GONE
            }
        }
    }
}
