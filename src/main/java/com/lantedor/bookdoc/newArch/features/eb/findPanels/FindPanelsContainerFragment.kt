/*
 * Runs a step-by-step pre-registration flow in a view pager that cannot be swiped, and keeps a
 * step progress indicator in sync with it. The pages report user choices through callbacks given
 * to the pager adapter, and each callback forwards to a shared view model. The view model then
 * emits one-shot navigation events, and this fragment observes them to move both the pager and the
 * progress indicator. The view model is seeded from a serialized bundle argument or from a
 * practice location id, and back presses are passed to it.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.lantedor.bookdoc.databinding.FragmentFindPanelsContainerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.FindPanelsViewPagerAdapter
import com.lantedor.bookdoc.newArch.models.Entitlement
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.FindPanelBundle
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.model.Doctor

class FindPanelsContainerFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val FIND_PANEl_BUNDLE = "FIND_PANEl_BUNDLE"
        const val EXTRA_PRACTICE_LOCATION_ID = "EXTRA_PRACTICE_LOCATION_ID"
        const val ENTITLEMENT_STEP_INDEX = 0
        const val PANEL_STEP_INDEX = 1
        /**
         * These are progress indicator steps, and pager pages run past them: the doctor profile is
         * page 2 on step 1, the confirm page is page 3 on step 2, and the confirmation is page 4
         * with all steps done.
         */
        const val CONFIRM_STEP_INDEX = 2
    }

    private var _binding: FragmentFindPanelsContainerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val preRegisterVisitSharedViewModel by lazy {
        getSharedViewModelWithParams(EBPreRegisterVisitSharedViewModel::class.java)
    }
    override val viewModels: MutableList<BaseViewModel> = mutableListOf()
    private lateinit var viewPagerAdapter: FindPanelsViewPagerAdapter

    /**
     * The callbacks are stored as fields so that the adapter receives fixed lambdas that always
     * reach the same shared view model.
     */
    private val onEntitlementChosen: (Entitlement) -> Unit = {
        preRegisterVisitSharedViewModel.onEntitlementHasBeenChosen(it)
    }
    private val onDoctorChosen: (Doctor) -> Unit = {
        preRegisterVisitSharedViewModel.onDoctorSelected(it)
    }
    private val onUserClickOnPreRegistrationVisit: (isUpcoming: Boolean) -> Unit = {
        preRegisterVisitSharedViewModel.onUserClickOnPreRegistrationVisit()
    }
    private val onPreRegisterConfirmSuccess: () -> Unit = {
        preRegisterVisitSharedViewModel.onPreRegisterConfirmSuccess()
    }
    private val onFinishPreRegisterFlow: () -> Unit = {
        preRegisterVisitSharedViewModel.onFinishPreRegistrationFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFindPanelsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared view model is registered and seeded before the pager and the observers are
        // set up, so pages and events see an initialised model.
        viewModels.add(preRegisterVisitSharedViewModel)
        initPreRegisterViewModel()
        initViewPager()
        observeViewModel()
        // Because the callback is bound to viewLifecycleOwner and created enabled, it takes every
        // back press while the view exists and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                preRegisterVisitSharedViewModel.onBackPressed()
            }
        })
    }

    private fun initPreRegisterViewModel() {
        // When a bundle argument is present, it supplies the dashboard metadata and claimant.
        arguments?.getSerializable(FIND_PANEl_BUNDLE)?.let {
            initPreRegisterSharedViewModel(it as FindPanelBundle)
        }
        // Without a bundle, the model is seeded from the practice location string; a missing or
        // non-numeric value such as "abc" becomes null.
        if (arguments?.getSerializable(FIND_PANEl_BUNDLE) == null) {
            preRegisterVisitSharedViewModel.initWithPracticeLocation(arguments?.getString(EXTRA_PRACTICE_LOCATION_ID)?.toIntOrNull())
        }
    }

    private fun initPreRegisterSharedViewModel(findPanelBundle: FindPanelBundle) {
        preRegisterVisitSharedViewModel.dashboardMetaData = findPanelBundle.ebDashboardMetaData
        preRegisterVisitSharedViewModel.selectedClaimant = findPanelBundle.claimant
    }

    private fun initViewPager() {
        // The pager pages are hosted in this fragment's child fragment manager.
        childFragmentManager.let {
            viewPagerAdapter = FindPanelsViewPagerAdapter(
                it,
                onEntitlementChosen,
                onDoctorChosen,
                onUserClickOnPreRegistrationVisit,
                onPreRegisterConfirmSuccess,
                onFinishPreRegisterFlow
            )
            binding.viewPager.adapter = viewPagerAdapter
            // With swiping off, the page changes only through the navigation observers below.
            binding.viewPager.setSwipeable(false)
        }
    }

    private fun observeViewModel() {
        preRegisterVisitSharedViewModel.navigateToEntitlementList.nonNullObserve(this) {
            // The event wrapper yields its content once, so the step change is applied a single
            // time per event.
            it.getContentIfNotHandled()?.let {
                binding.viewPager.currentItem = ENTITLEMENT_STEP_INDEX
                binding.stepsProgress.goToStep(ENTITLEMENT_STEP_INDEX)
            }
        }
        preRegisterVisitSharedViewModel.navigateToDoctorsList.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                binding.viewPager.currentItem = PANEL_STEP_INDEX
                binding.stepsProgress.goToStep(PANEL_STEP_INDEX)
            }
        }
        preRegisterVisitSharedViewModel.navigateToDoctorProfile.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                binding.stepsProgress.goToStep(PANEL_STEP_INDEX)
                binding.viewPager.currentItem = PANEL_STEP_INDEX + 1
            }
        }
        preRegisterVisitSharedViewModel.navigateToConfirmPage.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                binding.stepsProgress.goToStep(CONFIRM_STEP_INDEX)
                binding.viewPager.currentItem = CONFIRM_STEP_INDEX + 1
            }
        }
        preRegisterVisitSharedViewModel.navigateToConfirmationPage.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                binding.stepsProgress.setAllStepsDone()
                binding.viewPager.currentItem = CONFIRM_STEP_INDEX + 2
            }
        }
        preRegisterVisitSharedViewModel.navigateBack.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                // If nothing can be popped, popBackStack returns false and the activity finishes;
                // a null navController makes the comparison false, so nothing happens.
                if (navController?.popBackStack() == false) {
                    activity?.finish()
                }
            }
        }
        preRegisterVisitSharedViewModel.dashboardEbFromDeeplinkSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let {
                // The claimant falls back to the first dependent when there is no principal, and
                // first() throws if the dependents list is empty.
                initPreRegisterSharedViewModel(FindPanelBundle(it, claimant = it.principal ?: it.dependents.first()))
            }
        }
        preRegisterVisitSharedViewModel.dashboardEbFromDeeplinkLoading.nonNullObserve(this) {
            // The loading flag shows or hides the progress bar while the deeplink dashboard is
            // fetched.
            it.getContentIfNotHandled()?.let { isLoading ->
                binding.pbLoading.isVisible = isLoading
            }
        }
    }
}
