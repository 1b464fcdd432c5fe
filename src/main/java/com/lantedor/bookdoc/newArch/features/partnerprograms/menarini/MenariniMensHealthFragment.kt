/*
 * Shows a men's health partner-program screen whose expert-article list comes from a view model
 * shared across the activity. Articles are requested once in onCreate, and each list the view
 * model emits is pushed into a RecyclerView adapter while the view is at least started. Scroll
 * events go back to the view model. Buttons log a distinct analytics event, then open a
 * teleconsult chat deep link, an external web calculator or a comic destination. A text block
 * joins a string resource with a bold bullet list built from inline HTML.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.menarini

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMenariniMensHealthBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails.ArticleDetailsActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.launch

class MenariniMensHealthFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMenariniMensHealthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Built on first use and kept for the fragment's life, so a recreated view reuses the same
     * adapter. The click handler passes the pair's first and second values straight to
     * ArticleDetailsActivity.launch.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ExpertColumnListAdapter {
            ArticleDetailsActivity.launch(requireContext(), it.first, it.second)
        }
    }

    /**
     * Scoped to the activity, so its articles and chatCategoryId are shared with other fragments
     * in that activity and outlive this fragment's view.
     */
    private val viewModel: MenariniViewModel by activityViewModels { viewModelFactory }

    /**
     * Parsed into spans by ListSpanUtils.fromHtml when the factors text is built; trimIndent
     * strips the common leading indentation first.
     */
    private val bulletPointHtml = """
        <ul>
            <li>Obesity</li>
            <li>Diabetes Mellitus</li>
            <li>Dyslipidemia</li>
            <li>Metabolic Syndrome</li>
            <li>Lack of Exercise</li>
            <li>Smoking</li>
        </ul>
    """.trimIndent()

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMenariniMensHealthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so coming back from the back stack
        // recreates the view without asking again.
        viewModel.requestArticles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            window.statusBarColor = Color.WHITE
            // A true value asks for dark status-bar icons to match the white background.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        }

        binding.apply {

            appBarLayout.statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(requireContext())

            toolbar2.setNavigationOnClickListener {
                // navigateUp returns false when there is nothing to pop, such as at the graph's
                // start destination, so the activity is closed instead.
                if (!findNavController().navigateUp()) {
                    activity?.finish()
                }
            }

            // One lambda serves both consult buttons. chatCategoryId is read when a button is
            // clicked, not when the listener is set.
            val onConsultExpertClick = {
                val intent = Intent(requireContext(), ChatMainActivity::class.java).apply {
                    data = Uri.parse("https://deeplink.lantedor.com/teleconsult/category/${viewModel.chatCategoryId}")
                }
                startActivity(intent)
            }

            btnConsult.setOnClickListener {
                // Each consult button sends its own event name, so the two entry points can be
                // told apart before they open the same chat.
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_consult")
                onConsultExpertClick.invoke()
            }
            fabConsultExpert.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_consult_float")
                onConsultExpertClick.invoke()
            }

            btnAssessment.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_assessment")
                NavigationUtils.navigateToExternalWeb(requireContext(), "https://reference.medscape.com/calculator/377/international-index-of-erectile-function-iief-5")
            }

            btnComic.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__menarini_comic")
                findNavController().navigate(R.id.action_menariniMensHealthFragment_to_menariniComicFragment)
            }

            val edFactors = SpannableStringBuilder(getString(R.string.menarini_ed_factors_desc_1)).apply {
                // Recorded before the append. For example, a 40-character description plus a
                // 60-character list gives a bold span from 40 to 100. INCLUSIVE_EXCLUSIVE would
                // extend the bold to text inserted at the start, but not at the end.
                val start = length
                append(ListSpanUtils.fromHtml(bulletPointHtml))
                // Bold only the appended bullet list
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvEdFactorsDesc.text = edFactors

            rvExperts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on every scroll callback whatever dx and dy are. Any check for
                    // reaching the list's end is left to the view model.
                    viewModel.onScrolledMore(recyclerView)
                }
            })
            rvExperts.adapter = adapter
        }

        // Collects on viewLifecycleOwner, so the collect ends with the view and a recreated view
        // starts a single new one that reaches the lazily built adapter, never the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED, so collection stops when the view drops below
            // started and begins again when it is started.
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
        // Drops the view references so the fragment does not hold a destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }

    companion object {
        /**
         * Tag passed to Logger for the collected-articles debug line.
         */
        private const val TAG = "MenariniMensHealthFragment"
    }

}
