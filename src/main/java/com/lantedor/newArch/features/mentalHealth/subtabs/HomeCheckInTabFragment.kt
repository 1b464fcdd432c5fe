/*
 * Shows a mental-health landing tab with check-in tiles, help banners and an article list, sharing
 * MentalHealthViewModel with its host activity. Tile clicks log an analytics event and then ask
 * the shared view model for a tab destination, or navigate through NavigationUtils and
 * FlutterManager. Articles arrive through a LiveData observer. A landing-config flow drives the
 * progress indicator and can hide the coach banner. All view access goes through a binding that
 * exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.mentalHealth.subtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentHomeCheckInTabBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.mentalHealth.MentalArticlesAdapter
import com.lantedor.newArch.features.mentalHealth.MentalHealthViewModel
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import kotlinx.coroutines.launch

class HomeCheckInTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentHomeCheckInTabBinding? = null
    /**
     * Non-null accessor over _binding, valid only between onCreateView and onDestroyView; reading
     * it outside that window throws a NullPointerException.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the activity, so sibling tabs and the host get this same instance and see the
     * destinations selected here; the factory is inherited from the base fragment.
     */
    private val viewModel: MentalHealthViewModel by activityViewModels { viewModelFactory }

    /**
     * Lazy and held by the fragment, so one adapter instance outlives view recreation and is
     * reattached to each new RecyclerView. A click logs the article id, then opens the details
     * screen, passing 0 when chatCategoryId is null.
     */
    private val articlesAdapter by lazy {
        MentalArticlesAdapter { article ->
            FirebaseAnalyticsUtils.instance.sendFirebaseEvent(
                eventName = "custom__mhl_article_select",
                eventPayload = Bundle().apply {
                    putInt("id", article.id)
                }
            )
            ArticleDetailsActivity.launch(requireContext(), article.id, article.chatCategoryId ?: 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeCheckInTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * Hands the shared view model to the base fragment as a list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBanners()

        with(binding) {
            clAssessment.setOnClickListener {
                FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhl_assessment")
                viewModel.selectTabDestination(R.id.mental_health_assessment_tab)
            }
            clMoodLog.setOnClickListener {
                FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhl_mood_log")
                viewModel.selectTabDestination(R.id.mental_health_mood_log_tab)
            }
            btnShowMore.setOnClickListener {
                FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhl_article_explore")
                NavigationUtils.navigateToArticles(requireActivity())
            }

            ivMindfulActivity.setOnClickListener {
                FlutterManager.openFromFragment(this@HomeCheckInTabFragment, "/mind-health/breathing-activity")
            }

            btnMoreActivity.setOnClickListener {
                viewModel.toHomeTabActivity()
            }

            // Each newly created RecyclerView gets the same lazily built adapter.
            rvArticles.adapter = articlesAdapter
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // null result passes a null list to submitList.
        viewModel.getArticlesSuccess.observe(viewLifecycleOwner) {
            articlesAdapter.submitList(it?.tips)
        }

        // Collects on the view's lifecycle, so collection ends with the view and binding is not
        // touched after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.landingConfig
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            // Hide the health coach banner only when the config explicitly disables it
                            if (resource.data?.isMentalHealthCoachEnabled == false) {
                                binding.ivHealthCoach.visibility = View.GONE
                            }
                        }
                    }
                }
        }
    }

    /**
     * Wires the support banners. Two leave the app through NavigationUtils, one for a phone call
     * and one for WhatsApp; the coach banner switches tabs through the view model and sends no
     * analytics event.
     */
    private fun initBanners() {
        with(binding) {
            ivBefriender.setOnClickListener {
                FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhl_befriender_call")
                // The dialled number comes from a string resource rather than from code.
                NavigationUtils.navigateToCall(requireContext(), getString(R.string.befriender_phone_Call))
            }
            ivTalianKasih.setOnClickListener {
                FirebaseAnalyticsUtils.instance.sendFirebaseEvent("custom__mhl_talian_kasih")
                NavigationUtils.navigateToWhatsapp(requireContext(), "60192615999")
            }
            ivHealthCoach.setOnClickListener {
                viewModel.selectTabDestination(R.id.mental_health_health_coach_tab)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs nothing from a Bundle.
         */
        fun newInstance() = HomeCheckInTabFragment()
    }
}
