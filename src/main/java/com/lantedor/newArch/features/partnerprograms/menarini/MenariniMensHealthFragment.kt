/*
 * Drives the men's-health landing screen with a view model shared with the host activity. It
 * requests articles in onCreate, then in onViewCreated wires the toolbar and buttons, builds the
 * risk-factor text and attaches the article list. Every button logs a Firebase event before it
 * navigates. Articles flow from viewModel.articles into the adapter, and scroll events flow back
 * to the view model.
 */
package com.lantedor.newArch.features.partnerprograms.menarini

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentMenariniMensHealthBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.launch

class MenariniMensHealthFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "MenariniMensHealthFragment"
    }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentMenariniMensHealthBinding? = null
    private val binding: FragmentMenariniMensHealthBinding
        get() = _binding!!

    /**
     * Built once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapter: ExpertColumnListAdapter by lazy {
        ExpertColumnListAdapter(
            onArticleClickedListener = {
                ArticleDetailsActivity.launch(requireContext(), it.first, it.second)
            }
        )
    }

    /**
     * Activity-scoped, so other fragments in the same activity share this instance and its
     * articles.
     */
    private val viewModel: MenariniViewModel by activityViewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenariniMensHealthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Placed in onCreate, so it runs once per fragment instance and not again when only the
        // view is rebuilt.
        viewModel.requestArticles()
    }

    private val bulletPointHtml =
        """
            <ul>
                <li>Obesity</li>
                <li>Diabetes Mellitus</li>
                <li>Dyslipidemia</li>
                <li>Metabolic Syndrome</li>
                <li>Lack of Exercise</li>
                <li>Smoking</li>
            </ul>
        """.trimIndent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status-bar setup is skipped when no activity is attached.
        val window = activity?.window
        if (window != null) {
            val insetsController =
                WindowCompat.getInsetsController(window, window.decorView)

            insetsController.isAppearanceLightStatusBars = true
        }

        binding.appBarLayout.setStatusBarForeground(
            MaterialShapeDrawable.createWithElevationOverlay(
                requireContext()
            )
        )

        binding.toolbar2.setNavigationOnClickListener {
            // navigateUp returns false when there is no earlier destination, for example on the
            // start screen, so the activity is finished instead.
            val upNavigated = findNavController().navigateUp()

            if (!upNavigated) activity?.finish()
        }

        // Shared by both consult buttons. It appends viewModel.chatCategoryId to the teleconsult
        // deeplink base, reading the id at click time.
        val launchChatAction: () -> Unit = {
            val intent = Intent(requireContext(), ChatMainActivity::class.java).apply {
                data = Deeplink.TELECONSULT_CATEGORY.generateUri { baseUri ->
                    baseUri + viewModel.chatCategoryId
                }
            }

            startActivity(intent)
        }

        binding.btnConsult.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_consult")

            launchChatAction()
        }

        binding.fabConsultExpert.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_consult_float")

            launchChatAction()
        }

        binding.btnAssessment.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_assessment")

            NavigationUtils.navigateToCustomTab(
                requireContext(),
                "https://reference.medscape.com/calculator/377/international-index-of-erectile-function-iief-5",
                true
            )
        }

        binding.btnComic.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_comic")

            findNavController().navigate(R.id.action_menariniMensHealthFragment_to_menariniComicFragment)
        }

        with(SpannableStringBuilder(getString(R.string.menarini_ed_factors_desc_1))) {
            val style = StyleSpan(Typeface.BOLD)
            // This length is taken before the append, so the bold span covers only the appended
            // list. For example, with a 30-character description, the text from index 30 to the
            // end is bold.
            val boldLength = length

            append(ListSpanUtils.fromHtml(bulletPointHtml))
            setSpan(style, boldLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.tvEdFactorsDesc.text = this
        }

        binding.rvExperts.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    viewModel.onScrolledMore(recyclerView)
                }
            }
        )

        binding.rvExperts.adapter = adapter

        // Collection pauses below STARTED and stops when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.articles
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    Logger.d(TAG, "COLLECTED ARTICLES: $it")

                    adapter.submitList(it)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy.
        _binding = null
    }
}
