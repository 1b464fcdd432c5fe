/*
 * Shows one article as HTML in a WebView, loaded by the view model for an id read from the launch
 * intent's extra or, failing that, from the second path segment of its data URI. onCreate sets up
 * inset padding, a floating consult button driven by the combined chat category id, name and
 * landing config, link taps that open in a custom tab, and back handling that walks WebView
 * history first. When an article arrives, its title, author card and book button are filled in and
 * view events are sent to analytics. Time on screen is summed across resume/pause spans and
 * reported once from onDestroy. The companion builds the launch intent; its SINGLE_TOP flag routes
 * repeat launches to onNewIntent, which reloads in place.
 */
package com.lantedor.newArch.features.eventsAndNews.articleDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.config.Config
import com.lantedor.config.Deeplink
import com.lantedor.databinding.ActivityArticleDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.newArch.utils.DateTimeUtil
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.behavior.HideViewOnScrollBehavior
import java.io.Serializable
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ArticleDetailsActivity : BaseNavActivityWithDagger() {

    private val viewModel: ArticleDetailsViewModel by viewModels()

    private lateinit var binding: ActivityArticleDetailsBinding

    /**
     * Start of the current resumed span in seconds; set in onResume and read in onPause.
     */
    private var viewedTimestampSec = 0L
    /**
     * Running total of seconds on screen; only ever added to, so an article swapped in by
     * onNewIntent keeps adding to the same total.
     */
    private var viewedDuration = 0L
    /**
     * Stays empty until the first article is observed; the duration event sends whatever it holds
     * at destroy time.
     */
    private var viewedTitle: String = ""

    /**
     * Re-read from the current intent on every access, so after setIntent in onNewIntent it yields
     * the new id.
     */
    private val articleId: Int
        get() {
            // getIntExtra gives 0 when the extra is missing, which falls through to the URI; for a
            // path like /x/42 the segments are [x, 42], giving 42, while a non-numeric segment
            // gives null and so 0, meaning no article.
            var id = intent?.getIntExtra(EXTRA_ARTICLE_ID, 0)
            if (id == null || id == 0) {
                id = intent?.data?.pathSegments?.getOrNull(1)?.toIntOrNull()
            }
            return id ?: 0
        }

    /**
     * Null when the button's params aren't coordinator params or its behavior is another type;
     * callers use safe calls, so hiding and showing then does nothing.
     */
    val fabHideOnScrollBehavior: HideViewOnScrollBehavior<View>?
        get() = (binding.fabConsultExpert.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? HideViewOnScrollBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws behind the system bars, which is why the inset listeners below pad or
        // shift the app bar and buttons.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityArticleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor()

        binding.toolbar.setNavigationOnClickListener {
            // When up navigation isn't handled, the screen is simply closed.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }

        intent.data?.let { logDeeplinkAccess(it) }

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Ignoring visibility keeps the top padding even while bars are hidden; returning the
            // insets unconsumed lets the other views still receive them.
            view.updatePadding(top = systemBars.top)

            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.fabConsultExpert) { view, insets ->
            val navigationBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            (binding.fabConsultExpert.layoutParams as CoordinatorLayout.LayoutParams).run {
                // Bottom margin is the navigation bar inset plus 24 dp in pixels, so the button
                // clears the bar.
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    navigationBars.bottom + ViewUtils.convertDpToPx(24)
                )
                // Assigning the params back, rather than only mutating them, is what makes the
                // view lay out again with the new margin.
                binding.fabConsultExpert.layoutParams = this
            }

            fabHideOnScrollBehavior?.run {
                // The extra hidden offset makes slideOut move the button past the navigation bar
                // too, not just off the content edge.
                setAdditionalHiddenOffset(binding.fabConsultExpert, navigationBars.bottom)
                setViewEdge(HideViewOnScrollBehavior.EDGE_BOTTOM)
            }

            insets
        }

        // Unlike the button above, this uses visible insets only, so the margin shrinks when the
        // bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnBook) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (view.layoutParams as ConstraintLayout.LayoutParams).run {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    navigationBars.bottom + ViewUtils.convertDpToPx(32)
                )
                view.layoutParams = this
            }

            insets
        }

        lifecycleScope.launch {
            // combine emits only after all three sources have emitted once, then on any change;
            // flowWithLifecycle stops collection while the screen is below STARTED.
            combine(
                viewModel.chatCategoryId.asFlow(),
                viewModel.chatCategoryName,
                viewModel.landingConfig
            ) { categoryId, categoryName, landing ->
                Triple(categoryId, categoryName, landing)
            }.flowWithLifecycle(lifecycle)
                .collect { (chatCategoryId, chatCategoryName, landingResource) ->
                    binding.fabConsultExpert.run {
                        // Hidden unless the landing config is a Success with teleconsult enabled
                        // and the category id is positive (null counts as 0); e.g. Loading gives
                        // GONE, Success enabled with id 5 gives VISIBLE.
                        visibility = if ((landingResource as? Resource.Success)?.data?.teleconsultEnabled != true
                            || (chatCategoryId ?: 0) <= 0) View.GONE else View.VISIBLE
                        // The listener is replaced on every emission, so a click always uses the
                        // latest category id and name.
                        setOnClickListener {
                            if (chatCategoryId != Config.MENARINI_CHAT_CATEGORY) {
                                lifecycleScope.launch {
                                    // Shows progress while Loading; the first Failure or Success
                                    // hides it and cancel() ends this coroutine, so a later
                                    // emission can't redirect again.
                                    viewModel.landingConfig.collect { resource ->
                                        when (resource) {
                                            is Resource.Failure<LandingPage> -> {
                                                progressDialog.hide()
                                                cancel()
                                            }
                                            is Resource.Loading -> progressDialog.show()
                                            is Resource.Success<LandingPage> -> {
                                                progressDialog.hide()

                                                // Redirects only when both the data and its mental
                                                // health info are present; otherwise the click just
                                                // ends after hiding progress.
                                                resource.data?.run {
                                                    mentalHealthInfo?.let {
                                                        this@ArticleDetailsActivity.redirectUrlOrTeleconsultMentalHealth(
                                                            isMentalHealthCoachEnabled,
                                                            it,
                                                            articleChatCategoryId = chatCategoryId,
                                                        )
                                                    }
                                                }

                                                cancel()
                                            }
                                        }
                                    }
                                }
                                // Keeps categories other than Config.MENARINI_CHAT_CATEGORY from
                                // also opening the chat below.
                                return@setOnClickListener
                            }

                            // Reached only for Config.MENARINI_CHAT_CATEGORY: logs and reports the
                            // click, then opens the chat screen with a category deeplink ending in
                            // that id.
                            Logger.d("BookdocArticleDetailsFragment", "name = $chatCategoryName")
                            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                                "custom__articles_consult_float",
                                bundleOf("chat_category_name" to chatCategoryName)
                            )
                            startActivity(Intent(this@ArticleDetailsActivity, ChatMainActivity::class.java).apply {
                                data = Deeplink.TELECONSULT_CATEGORY.generateUri { baseUri ->
                                    "$baseUri${Config.MENARINI_CHAT_CATEGORY}"
                                }
                            })
                        }
                    }
                }
        }

        binding.webView.settings.setSupportMultipleWindows(true)

        // Scrolling up slides the button in, scrolling down slides it out; an unchanged position
        // leaves it as is.
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            when {
                // scrolled towards the top
                scrollY < oldScrollY -> fabHideOnScrollBehavior?.slideIn(binding.fabConsultExpert)

                // scrolled towards the bottom
                scrollY > oldScrollY -> fabHideOnScrollBehavior?.slideOut(binding.fabConsultExpert)
            }
        }

        // This is a static switch, so it turns remote debugging off for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webView.webViewClient = object : WebViewClient() {
            // Every request with a URL is reported and handed to a custom tab, and returning true
            // stops the WebView from navigating away from the article; only a null URL is left to
            // the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.d("BookdocArticleDetailsFragment", "shouldOverrideUrlLoading, url = ${request?.url}")
                request?.url?.let {
                    FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                        "custom__article_link_clicked",
                        bundleOf("source_link" to it)
                    )
                    NavigationUtils.navigateToCustomTab(baseContext, it, true)
                    return true
                }
                return false
            }
        }

        // WebView history goes back first; only when it has none does back close the screen.
        onBackPressedDispatcher.addCallback(this) {
            when {
                binding.webView.canGoBack() -> binding.webView.goBack()
                else -> finish()
            }
        }

        // Runs for each new article, including one loaded after onNewIntent; the HTML from
        // mapToHtml is loaded with no base or history URL.
        viewModel.articleSuccess.nonNullObserve(this) { article ->
            val encodedHtml: String = article.mapToHtml()
            binding.webView.loadDataWithBaseURL(
                null, encodedHtml, "text/html", StandardCharsets.UTF_8.name(), null
            )

            // articleId is read again here from the current intent, so the event carries the id of
            // the article just loaded.
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__article_viewed",
                bundleOf("articleId" to articleId)
            )

            binding.toolbar.title = article.title ?: getString(R.string.txt_article_details)
            viewedTitle = article.title ?: getString(R.string.txt_article_details)
            // Two events go out per article: one keyed by id above and this one keyed by title.
            sendViewedEvent(viewedTitle)

            // Load doctor details (if the article is written by doctor)
            binding.grpDoctorDetails.visibility = if (article.authorDetails != null) View.VISIBLE else View.GONE
            // The placeholder covers loading, failure and a missing URL, so an avatar from a
            // previously shown article is never left in place.
            val avatarUrl: String? = article.authorDetails?.doctor_avatar?.url?.url
            if (!avatarUrl.isNullOrEmpty()) {
                Glide.with(this)
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .circleCrop()
                    .into(binding.ivDoctorAvatar)
            } else {
                binding.ivDoctorAvatar.setImageResource(R.drawable.ic_avatar_placeholder)
            }

            // With no author these texts are set to null, which shows as empty; the group is
            // hidden in that case anyway.
            binding.tvDoctorName.text = article.authorDetails?.doctor_name
            binding.tvDoctorSpecialties.text = article.authorDetails?.doctor_specialties?.joinToString(", ")
            binding.tvDoctorLocationName.text = article.authorDetails?.location_name
            binding.tvDoctorCountry.text = article.authorDetails?.location_country_name

            val doctorId = article.authorDetails?.doctor_id
            val locationId = article.authorDetails?.practice_location_id
            // The listener is set even when the button is hidden.
            binding.btnBook.visibility = if (doctorId != null) View.VISIBLE else View.GONE
            binding.btnBook.setOnClickListener {
                // The URI is the search deeplink base plus /doctorId, with location_id added only
                // when known; e.g. doctor 12 at location 7 gives .../12?location_id=7.
                Deeplink.SEARCH_BOOK_DOCTOR.navigateToDeeplink(
                    context = this,
                    uri = Deeplink.SEARCH_BOOK_DOCTOR.generateUri { "$it/${article.authorDetails?.doctor_id}" }
                        .buildUpon()
                        .apply {
                            if (locationId != null) {
                                appendQueryParameter("location_id", "$locationId")
                            }
                        }
                        .build()
                        .normalizeScheme(),
                    redirectToClassName = componentName.shortClassName
                )
            }
        }

        viewModel.articleLoading.nonNullObserve(this) {
        }

        viewModel.closeViewEvent.observeEventIfNotHandled(this) {
            // Each close event finishes the screen once; an already handled event is skipped.
            finish()
        }

        // An id of 0 or less shows a toast and goes back, which runs the callback registered
        // above; with no WebView history that callback finishes the screen.
        if (articleId > 0) {
            viewModel.loadArticle(articleId)
        } else {
            Toast.makeText(this, "Couldn't get article", Toast.LENGTH_SHORT).show()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A launch while this screen is on top reuses it (SINGLE_TOP), so the new intent replaces
        // the old one and its article is loaded in place of the one shown.
        setIntent(intent)
        // A new intent without a usable id leaves the current article shown.
        if (articleId > 0) {
            viewModel.loadArticle(articleId)
        }
    }

    override fun onResume() {
        super.onResume()
        viewedTimestampSec = DateTimeUtil.currentTimestampInSecond()
    }

    override fun onPause() {
        super.onPause()
        // Spans add up: resume at 100 and pause at 130 adds 30, then resume at 200 and pause at
        // 205 brings the total to 35.
        viewedDuration += (DateTimeUtil.currentTimestampInSecond() - viewedTimestampSec)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause has already run by now, so the final span is in the total reported here.
        sendViewedDurationEvent()
    }

    private fun sendViewedEvent(articleTitle: String) {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__articles_viewed",
            bundleOf("name" to articleTitle)
        )
    }

    private fun sendViewedDurationEvent() {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__articles_viewed_duration",
            Bundle().apply {
                putString("name", viewedTitle)
                putLong("duration", viewedDuration)
            }
        )
    }

    override fun supportShouldUpRecreateTask(targetIntent: Intent): Boolean {
        // A deeplink launch recreates the task on up navigation; the flag defaults to false when
        // absent.
        return super.supportShouldUpRecreateTask(targetIntent) || intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)
    }

    companion object {

        private const val EXTRA_ARTICLE_ID = "id"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_IS_FROM_DEEPLINK = "is_from_deeplink"

        fun launch(
            context: Context,
            id: Int,
            chatCategoryId: Int? = null,
            isFromDeeplink: Boolean? = null
        ) {
            context.startActivity(getIntent(context, id, chatCategoryId, isFromDeeplink))
        }

        fun launchFromFlutter(
            context: Context,
            id: Int,
            chatCategoryId: Int? = null,
            isFromDeeplink: Boolean? = null
        ) {
            context.startActivity(
                getIntent(context, id, chatCategoryId, isFromDeeplink).apply {
                    // NEW_TASK lets this start from a context that isn't an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        fun getIntent(
            context: Context,
            id: Int,
            chatCategoryId: Int? = null,
            isFromDeeplink: Boolean? = null
        ): Intent {
            return Intent(context, ArticleDetailsActivity::class.java).apply {
                putExtra(EXTRA_ARTICLE_ID, id)
                // Casting to Serializable? selects the putExtra overload that accepts a nullable
                // boxed value.
                putExtra(EXTRA_CATEGORY_ID, chatCategoryId as Serializable?)
                putExtra(EXTRA_IS_FROM_DEEPLINK, isFromDeeplink as Serializable?)
                // Relaunching while this screen is on top reuses it and delivers the intent to
                // onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
