/*
 * Shows the list of health coaches and routes a one-time launch request to a coach screen, the
 * AskAbe activity or an upsell dialog. The request comes from an activity intent extra, a "page"
 * argument or a health_coach deep link. processInitExtras runs from onAttach, before any view
 * exists, and clears all three sources so a later attach finds nothing to replay. The coach list
 * and the feature flags come from a view model scoped to the activity, so other fragments of that
 * activity share it.
 */
package com.lantedor.newArch.features.healthcoach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.FragmentHealthCoachListBinding
import com.lantedor.newArch.features.ai.askabe.AskAbeActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.upgrade.PremiumPlusUpsellDialog
import com.lantedor.newArch.features.healthcoach.data.HealthCoach
import com.lantedor.newArch.features.mentalHealth.PremiumPlusMentalUpsellDialog
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HealthCoachListFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentHealthCoachListBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * sibling fragments.
     */
    private val viewModel: HealthCoachViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Lazy and held by the fragment, so one adapter is reused across view recreations and gets
     * each new RecyclerView in onViewCreated.
     */
    private val adapter: HealthCoachAdapter by lazy {
        HealthCoachAdapter(::onHealthCoachSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHealthCoachListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy so the fragment does not keep it alive.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, but because the launch sources are cleared, only the first attach
        // after a launch routes anywhere.
        processInitExtras()
    }

    private fun processInitExtras() {

        // An intent extra takes precedence, then the "page" argument, then the second deep link
        // path segment when the first is "health_coach". For example, a path of
        // health_coach/mental gives MENTAL_HEALTH, while health_coach/aini gives null, because
        // only "mental" and "nutritionist" are mapped.
        var initExtra =
            activity?.intent?.extras?.getParcelable<HealthCoachActivity.HealthCoachLaunch>(
                "EXTRA_LAUNCH_HEALTH_COACH",
            )

        if (initExtra == null) {
            val page =
                arguments?.getString("page")
                    ?: activity?.intent?.data?.pathSegments
                        ?.takeIf { pathSegments ->
                            pathSegments.getOrNull(0) == "health_coach"
                        }
                        ?.getOrNull(1)

            initExtra =
                when (page) {
                    "mental" -> HealthCoachActivity.HealthCoachLaunch.MENTAL_HEALTH
                    "nutritionist" -> HealthCoachActivity.HealthCoachLaunch.NUTRITION
                    else -> null
                }
        }

        // Cleared before routing, whether or not a launch value was found.
        clearLaunchArguments()

        when (initExtra) {
            // Finishes the host activity after starting AskAbe, so going back from AskAbe skips
            // this list.
            HealthCoachActivity.HealthCoachLaunch.ASK_ABE -> {
                startActivity(
                    Intent(
                        requireContext().applicationContext,
                        AskAbeActivity::class.java,
                    ),
                )
                activity?.finish()
            }
            HealthCoachActivity.HealthCoachLaunch.AINI -> {
                findNavController().navigate(R.id.action_open_aini)
            }
            HealthCoachActivity.HealthCoachLaunch.NUTRITION -> {
                // Waits for the first non-null flag and collects only while the fragment is at
                // least STARTED. cancel() then ends this coroutine, so later flag changes never
                // navigate or show the dialog again.
                lifecycleScope.launch {
                    viewModel.nutritionEnabledUsecase.isFeatureEnabled
                        .filterNotNull()
                        .flowWithLifecycle(lifecycle)
                        .collect { enabled ->
                            if (enabled) {
                                findNavController().navigate(R.id.action_open_nutrionist_coach)
                            } else {
                                PremiumPlusUpsellDialog.newInstance(false, REQUEST_KEY_UPSELL)
                                    .show(childFragmentManager)
                            }
                            cancel()
                        }
                }
            }
            // Same one-shot pattern as NUTRITION, using the mental health flag and dialog.
            HealthCoachActivity.HealthCoachLaunch.MENTAL_HEALTH -> {
                lifecycleScope.launch {
                    viewModel.mentalHealthCoachEnabledUsecase.isFeatureEnabled
                        .filterNotNull()
                        .flowWithLifecycle(lifecycle)
                        .collect { enabled ->
                            if (enabled) {
                                findNavController().navigate(R.id.action_open_mental_coach)
                            } else {
                                PremiumPlusMentalUpsellDialog.newInstance(REQUEST_KEY_UPSELL)
                                    .show(childFragmentManager)
                            }
                            cancel()
                        }
                }
            }
            // Without a launch request, the fragment just shows the list.
            null -> Unit
        }
    }

    private fun clearLaunchArguments() {
        // Intent data is cleared only when it matches the health coach deep link; other data is
        // kept.
        activity?.intent?.also { intent ->

            intent.data?.also { data ->
                if (data.isMatching(Deeplink.HEALTH_COACH)) {
                    intent.data = null
                }
            }

            if (intent.hasExtra("EXTRA_LAUNCH_HEALTH_COACH")) {
                intent.removeExtra("EXTRA_LAUNCH_HEALTH_COACH")
            }
            activity?.intent = intent
        }
        arguments?.remove("page")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // getInsetsIgnoringVisibility keeps the padding stable when system bars are hidden.
        // Returning insets unconsumed lets the children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Adds 24dp under the navigation bar. For example, a 48px bar at density 2 gives 48 +
            // 48 = 96px of bottom padding.
            v.updatePadding(bottom = systemBars.bottom + ViewUtils.convertDpToPx(24))
            insets
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_info -> {
                    ViewUtils.showHealthCoachDisclaimer(requireContext())
                    true
                }
                else -> false
            }
        }

        binding.rvCoaches.addItemDecoration(VerticalMarginItemDecorator(12))
        binding.rvCoaches.adapter = adapter

        // collectLatest drops an in-flight submission when a newer list arrives. Collection stops
        // below STARTED and restarts with the latest list.
        lifecycleScope.launch {
            viewModel.healthCoachList.flowWithLifecycle(lifecycle)
                .collectLatest {
                    adapter.submitList(it)
                }
        }
    }

    /**
     * Unlike the ASK_ABE launch path, tapping AskAbe keeps this activity open. Only MentalHealth
     * passes the tapped item, under "EXTRA_HEALTH_COACH_INFO".
     */
    private fun onHealthCoachSelected(item: HealthCoach) {
        when (item) {
            is HealthCoach.AskAbe -> startActivity(
                Intent(
                    requireContext(),
                    AskAbeActivity::class.java,
                )
            )
            is HealthCoach.Aini -> findNavController().navigate(R.id.health_coach_aini_fragment)
            is HealthCoach.Nutrition -> findNavController().navigate(R.id.health_coach_nutrition_fragment)
            is HealthCoach.MentalHealth -> findNavController().navigate(
                R.id.health_coach_mental_health_fragment,
                bundleOf("EXTRA_HEALTH_COACH_INFO" to item),
            )
        }
    }

    companion object {
        private const val TAG = "HealthCoachListFragment"

        /**
         * Shared by both the nutrition and the mental health upsell dialogs.
         */
        private const val REQUEST_KEY_UPSELL = "health_coach_list_upsell"
    }
}
