/*
 * Runs a multi-step flow inside a view pager that cannot be swiped, so only events from a shared
 * view model change the page, and a step progress bar is updated alongside it. When the view is
 * created, the fragment registers the shared view model and seeds it from either a FindPanelBundle
 * argument or a practice location id. It then builds the pager, subscribes to the navigation
 * events and sends every system back press to the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.lantedor.databinding.FragmentFindPanelsContainerBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.FindPanelsViewPagerAdapter
import com.lantedor.newArch.models.empoyeeBenefits.FindPanelBundle
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.observeEventIfNotHandled

class FindPanelsContainerFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val EXTRA_PRACTICE_LOCATION_ID = "EXTRA_PRACTICE_LOCATION_ID"
        const val FIND_PANEl_BUNDLE = "FIND_PANEl_BUNDLE"

        /**
         * These indices are progress bar steps, not pager pages: pages 2 and 3 show steps 1 and 2,
         * and page 4 marks every step done.
         */
        const val ENTITLEMENT_STEP_INDEX = 0
        const val PANEL_STEP_INDEX = 1
        const val CONFIRM_STEP_INDEX = 2
    }

    private var _binding: FragmentFindPanelsContainerBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example after onDestroyView has cleared
     * _binding.
     */
    private val binding: FragmentFindPanelsContainerBinding get() = _binding!!

    private lateinit var viewPagerAdapter: FindPanelsViewPagerAdapter

    override val viewModels: MutableList<BaseViewModel> = mutableListOf()

    /**
     * The lazy lookup runs on first use, which is in onViewCreated.
     */
    private val preRegisterVisitSharedViewModel: EBPreRegisterVisitSharedViewModel by lazy {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }

    // Without arguments, the id is taken from an "employee-benefits/doctor/{id}" deep link
    private val practiceLocationId
        get() = arguments?.getInt(EXTRA_PRACTICE_LOCATION_ID)
            ?: activity?.intent?.data?.pathSegments?.getOrNull(0)?.takeIf { it == "employee-benefits" }
                ?.let { activity?.intent?.data?.pathSegments?.getOrNull(1) }
                ?.takeIf { it == "doctor" }
                ?.let { activity?.intent?.data?.pathSegments?.getOrNull(2) }
                ?.toIntOrNull()
                    ?: 0

    /**
     * Copies the dashboard metadata and claimant into the shared view model. Both the bundle
     * argument and the deep-link success event use this path.
     */
    private fun initPreRegisterSharedViewModel(findPanelBundle: FindPanelBundle) {
        preRegisterVisitSharedViewModel.setDashboardMetaData(findPanelBundle.ebDashboardMetaData)
        preRegisterVisitSharedViewModel.setSelectedClaimant(findPanelBundle.claimant)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentFindPanelsContainerBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the shared view model to the list that overrides the base class's viewModels.
        viewModels.add(preRegisterVisitSharedViewModel)
        initPreRegisterViewModel()
        initViewPager()
        observeViewModel()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. The view
        // model decides what back means and may answer with navigateBack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            preRegisterVisitSharedViewModel.onBackPressed()
        }
    }

    private fun initPreRegisterViewModel() {
        val bundle = arguments?.getSerializable(FIND_PANEl_BUNDLE)
        // The practice location id is used only when there is no bundle argument and the id is
        // positive. Otherwise a FindPanelBundle argument is required, because the cast does not
        // accept null.
        if (bundle == null && practiceLocationId > 0) {
            return preRegisterVisitSharedViewModel.initWithPracticeLocation(practiceLocationId)
        } else {
            initPreRegisterSharedViewModel(bundle as FindPanelBundle)
        }
    }

    private fun initViewPager() {
        // childFragmentManager nests the step pages inside this fragment.
        viewPagerAdapter = FindPanelsViewPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.setSwipeable(false)
    }

    private fun observeViewModel() {
        preRegisterVisitSharedViewModel.navigateToEntitlementList.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.viewPager.currentItem = ENTITLEMENT_STEP_INDEX
            binding.stepsProgress.goToStep(ENTITLEMENT_STEP_INDEX)
        }
        preRegisterVisitSharedViewModel.navigateToDoctorsList.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.viewPager.currentItem = PANEL_STEP_INDEX
            binding.stepsProgress.goToStep(PANEL_STEP_INDEX)
        }
        // The profile page is pager page 2 but still shows the panel step, step 1, in the progress
        // bar.
        preRegisterVisitSharedViewModel.navigateToDoctorProfile.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.stepsProgress.goToStep(PANEL_STEP_INDEX)
            binding.viewPager.currentItem = 2
        }
        preRegisterVisitSharedViewModel.navigateToConfirmPage.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.stepsProgress.goToStep(CONFIRM_STEP_INDEX)
            binding.viewPager.currentItem = 3
        }
        preRegisterVisitSharedViewModel.navigateToConfirmationPage.observeEventIfNotHandled(viewLifecycleOwner) {
            binding.stepsProgress.setAllStepsDone()
            binding.viewPager.currentItem = 4
        }
        preRegisterVisitSharedViewModel.navigateBack.observeEventIfNotHandled(viewLifecycleOwner) {
            // If there is no back stack entry to pop, the activity is closed. With a null
            // navController, the comparison is false and nothing happens.
            if (navController?.popBackStack() == false) {
                activity?.finish()
            }
        }
        preRegisterVisitSharedViewModel.dashboardEbFromDeeplinkSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The claimant is the principal, or the first dependent if there is no principal;
            // first() throws when the dependents list is empty.
            initPreRegisterSharedViewModel(FindPanelBundle(it, it.principal ?: it.dependents.first()))
        }
        preRegisterVisitSharedViewModel.dashboardEbFromDeeplinkLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // The event carries a boolean that shows or hides the loading indicator.
            binding.pbLoading.isVisible = it
        }
    }
}
