/*
 * Shows one article as HTML in a WebView, with its id read from the fragment arguments or, failing
 * that, the host activity's intent. onViewCreated runs initViewModel, initLayout and
 * observeViewModel in that order. initViewModel starts the article load and the chat category
 * lookup. The observers render the HTML, drive the progress dialog, close the screen on request
 * and write the found category name back into the view model. The chat button reads that name and
 * the view model's mentalHealthInfo only when tapped.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lantedor.bookdoc.config.Config
import com.lantedor.bookdoc.databinding.FragmentArticleDetailBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.bookdoc.newArch.utils.createProgressBar
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.nio.charset.StandardCharsets

class BookdocArticleDetailsFragment : BaseNavFragmentWithDagger() {

    /**
     * Rebuilt on each onCreateView; the articleLoading observer shows or dismisses it.
     */
    var progressBar: Dialog? = null

    private val viewModel: ArticleDetailsViewModel by viewModels { getViewModelFactory() }
    private var _binding: FragmentArticleDetailBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException through the !! operator.
     */
    private val binding: FragmentArticleDetailBinding
        get() = _binding!!

    companion object {
        const val EXTRA_ARTICLE_ID = "id"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
    }

    /**
     * A non-null arguments Bundle wins even when it lacks the key: getInt then returns 0 and the
     * intent is never read.
     */
    private fun getChatCategoryId(): Int {
        return if (arguments != null) {
            arguments?.getInt(EXTRA_CATEGORY_ID) ?: 0
        } else {
            activity?.intent?.getIntExtra(EXTRA_CATEGORY_ID, 0) ?: 0
        }
    }

    /**
     * Decides which route the chat button takes.
     */
    private fun isMenariniArticle(): Boolean {
        return getChatCategoryId() == Config.MENARINI_CHAT_CATEGORY
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        progressBar = createProgressBar(this, true)
        _binding = FragmentArticleDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("ArticleDetailsFragment", "isMenariniArticle = ${isMenariniArticle()}")
        initViewModel()
        initLayout()
        observeViewModel()
    }

    private fun initLayout() {
        binding.btnChatNow.setOnClickListener {
            // The configured category logs an analytics event carrying the stored name, then opens
            // ChatMainActivity with a deep link ending in that category id.
            if (isMenariniArticle()) {
                Logger.d("BookdocArticleDetailsFragment", "name = ${viewModel.chatCategoryName}")
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__articles_consult_float",
                    bundleOf("chat_category_name" to viewModel.chatCategoryName)
                )
                val i = Intent(requireContext(), ChatMainActivity::class.java)
                i.data = Uri.parse("https://deeplink.clinicapp.example/teleconsult/category/" + Config.MENARINI_CHAT_CATEGORY)
                startActivity(i)
            } else {
                // Any other case passes the current mentalHealthInfo value, which may still be
                // null, to the redirect helper.
                context?.redirectUrlOrTeleconsultMentalHealth(viewModel.mentalHealthInfo.value)
            }
        }
    }

    private fun initViewModel() {
        // Same lookup order as getChatCategoryId, with 0 meaning the article id is missing.
        val id = if (arguments != null) {
            arguments?.getInt(EXTRA_ARTICLE_ID) ?: 0
        } else {
            activity?.intent?.getIntExtra(EXTRA_ARTICLE_ID, 0) ?: 0
        }
        if (id != 0) {
            viewModel.loadArticle(id)
        } else {
            // Going back does not return early, so the category step below still runs.
            activity?.onBackPressed()
        }
        // Only positive ids are stored and trigger the name lookup, whose result arrives through
        // redirectChatCategorySuccess.
        if (getChatCategoryId() > 0) {
            viewModel.chatCategoryId = (getChatCategoryId())
            viewModel.loadChatCategoryName()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            articleString.nonNullObserve(viewLifecycleOwner) {
                // The string is loaded as UTF-8 HTML with no base URL or history URL.
                it?.let { articleString ->
                    binding.webView.loadDataWithBaseURL(
                        null,
                        articleString,
                        "text/html",
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
            }
            articleLoading.nonNullObserve(viewLifecycleOwner) {
                if (it) {
                    progressBar?.show()
                } else {
                    // Dismisses only a dialog that is actually showing.
                    progressBar?.let { if (it.isShowing) it.dismiss() }
                }
            }
            closeViewEvent.observeEventIfNotHandled(viewLifecycleOwner) {
                activity?.onBackPressed()
            }
            // Takes the first category whose id matches. If none matches, for example id 5 is
            // absent from the list, the name becomes an empty string.
            redirectChatCategorySuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { chatCategories ->
                val name = chatCategories.chat_categories.firstOrNull { it.id == getChatCategoryId() }?.name.orEmpty()
                viewModel.chatCategoryName = name
            }
        }
    }
}
