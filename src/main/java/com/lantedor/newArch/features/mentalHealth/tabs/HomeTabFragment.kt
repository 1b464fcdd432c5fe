/*
 * Hosts the mental-health home screen: a collapsing app bar, a two-page pager with tabs, and a
 * floating button for consulting an expert. All of its state comes from the activity-scoped
 * `MentalHealthViewModel`. `landingConfig` drives two things: the button's visibility and
 * progress, collected for the whole view lifecycle, and the button's redirect, collected once per
 * click. `toHomeTabActivity` moves the pager to its second page. Scroll offset changes cross-fade
 * the toolbar title against the expanded header title.
 */
package com.lantedor.newArch.features.mentalHealth.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentMentalHealthHomeTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.mentalHealth.MentalHealthDisclaimerDialog
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.features.mentalHealth.subtabs.adapter.HomeViewPagerAdapter
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HomeTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMentalHealthHomeTabBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; touching it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * flows.
     */
    private val viewModel by activityViewModels<MentalHealthViewModel> { viewModelFactory }

    /**
     * -1 means not measured yet; the first offset callback fills it in from the app bar.
     */
    private var scrollRange = -1

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMentalHealthHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar by the status bar height so its content sits below the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val topInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top
            v.updatePadding(top = topInset)
            insets
        }

        // The safe casts make this a no-op when the button's layout params carry no
        // `HideViewOnScrollBehavior`.
        val behavior = (binding.fabConsultExpert.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? HideViewOnScrollBehavior<*>
        behavior?.setViewEdge(1)

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl")
        binding.ivBack.setOnClickListener {
            // When the screen was opened with this extra set, back closes the whole activity
            // instead of popping navigation.
            if (activity?.intent?.getBooleanExtra("INTENT_TO_MOOD_LOG", false) == true) {
                activity?.finish()
            } else {
                navController?.strongPopBack(activity)
            }
        }
        binding.ivToolbarInfo.setOnClickListener { showMentalHealthDisclaimer() }
        binding.ivInfo.setOnClickListener { showMentalHealthDisclaimer() }
        binding.fabConsultExpert.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_find_professional")
            // Each click starts a new collector in the fragment's scope. It keeps collecting
            // through Loading states and stops itself at the first Success or Failure.
            lifecycleScope.launch {
                viewModel.landingConfig.collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            hideProgress()
                            // Only the first result matters, stop collecting
                            cancel()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            val data = it.data
                            val mentalHealthInfo = data?.mentalHealthInfo
                            // With no `mentalHealthInfo` there is no redirect, but collection is
                            // still cancelled below.
                            if (mentalHealthInfo != null) {
                                requireContext().redirectUrlOrTeleconsultMentalHealth(
                                    data.isMentalHealthCoachEnabled,
                                    mentalHealthInfo
                                ) {
                                    // Passed to the redirect helper as the callback that selects
                                    // the health coach tab destination.
                                    viewModel.selectTabDestination(R.id.mental_health_health_coach_tab)
                                }
                            }
                            cancel()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least STARTED. The button is hidden
            // only when the flag is explicitly false; null leaves it as it is, and nothing here
            // shows it again.
            viewModel.landingConfig.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                when(it) {
                    is Resource.Success -> {
                        hideProgress()
                        if (it.data?.showMentalHealthFloatButton == false) {
                            binding.fabConsultExpert.visibility = View.GONE
                        }
                    }
                    is Resource.Failure -> hideProgress()
                    is Resource.Loading -> showProgress()
                }

            }
        }

        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (scrollRange == -1) {
                    // Measured lazily because the total scroll range is known only after the app
                    // bar is laid out.
                    scrollRange = binding.appBar.totalScrollRange
                }
                // `verticalOffset` runs from 0 (expanded) down to -`scrollRange` (collapsed). With
                // a range of 200: offset 0 gives 1 - 200/200 = 0, offset -50 gives 0.25, and
                // offset -200 gives 1.
                val alpha = 1f - (verticalOffset + scrollRange).toFloat() / scrollRange
                // The toolbar title and icon fade in as the collapse grows, while the header title
                // and icon fade out by the same amount.
                binding.tvToolbarTitle.alpha = 0f + alpha
                binding.ivToolbarInfo.alpha = 0f + alpha
                binding.tvTitle.alpha = 1f - alpha
                binding.ivInfo.alpha = 1f - alpha
            }
        )

        // Called after the listeners are registered, so the pager exists before
        // `toHomeTabActivity` can set its page.
        setupViewPager()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toHomeTabActivity.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Every emission switches to page 1, the activity tab.
                binding.viewPager.currentItem = 1
            }
        }
    }

    private fun setupViewPager() {
        val adapter = HomeViewPagerAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1

        // Swiping is disabled, so pages change only through the tabs or code such as the
        // `toHomeTabActivity` collector.
        binding.viewPager.isUserInputEnabled = false

        // Position 0 is check-in and 1 is activity; any other position falls back to the check-in
        // label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when(position) {
                0 -> getString(R.string.label_mind_health_home_tab_title_check_in).uppercase()
                1 -> getString(R.string.label_mind_health_home_tab_title_activity).uppercase()
                else -> getString(R.string.label_mind_health_home_tab_title_check_in).uppercase()
            }
        }.attach()


        binding.viewPager.currentItem = 0
    }

    private fun showMentalHealthDisclaimer() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__mhl_disclaimer")
        val dialog = MentalHealthDisclaimerDialog()
        // Uses `childFragmentManager`, so the dialog is owned by this fragment.
        dialog.show(childFragmentManager)
    }
}
