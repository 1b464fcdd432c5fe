/*
 * Walks the articles screens under Robolectric against the test backend: each test builds one
 * activity, waits on SignedInApp.await until expected text shows, then asserts. Screens are
 * chained by taking the intent Robolectric recorded as started by the previous activity
 * (nextStartedActivity) and building the next activity from it, so list, search and details are
 * reached without real navigation. Failure messages include backend.received, the requests the
 * backend saw, to show what was loaded.
 */
package com.lantedor.newArch.features.eventsAndNews.articleList.view

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseWebviewActivity
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticleListViewModel
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticlesActivity
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.testing.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
class ArticlesV2ActivityTest : SignedInTest() {
    /** The articles screen shows the backend's categories and articles; a search finds the matching article, which opens and is read. */
    @Test
    fun showsCategoriesAndArticlesSearchesAndReads() {
        // setup() takes the activity through create, start and resume, which begins its loading;
        // the content arrives later, hence the wait below.
        val articles = Robolectric.buildActivity(ArticlesV2Activity::class.java,
            ArticlesV2Activity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        val wanted = listOf("Nutrition", "Fitness", "Five Habits for Better Sleep", "Eating Well on a Budget", "Walking Your Way to Health")
        SignedInApp.await { SignedInApp.texts(articles).containsAll(wanted) }
        val shown = SignedInApp.texts(articles)
        // Repeats the awaited condition so that if the wait ends without it, the message lists
        // both the shown texts and the requests sent.
        assertTrue("shown: $shown; sent: ${backend.received}", shown.containsAll(wanted))
        assertFalse(articles.findViewById<View>(R.id.llEmpty).isShown)

        articles.findViewById<EditText>(R.id.searchFilterEditText).setText("sleep")
        // Typing "sleep" and tapping the search icon starts the search activity, which Robolectric
        // records instead of launching.
        SignedInApp.tap(articles.findViewById<View>(R.id.searchFilterImageView))
        val search = Robolectric.buildActivity(SearchArticlesV2Activity::class.java, shadowOf(articles).nextStartedActivity).setup().get()
        // the article arrives above the related keywords already shown, so the list is scrolled back to its top
        fun relaid() = search.window.decorView.run {
            // Scrolling to 0 and forcing a measure and layout makes the RecyclerView bind the top
            // rows, so the found article's text is readable and its row exists for the tap below.
            search.findViewById<RecyclerView>(R.id.rvArticles).scrollToPosition(0)
            // EXACTLY specs with the window's current width and height keep its size unchanged
            // while forcing the relayout.
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(0, 0, width, height)
            SignedInApp.texts(search)
        }
        SignedInApp.texts(search)
        SignedInApp.await { "Five Habits for Better Sleep" in relaid() }
        val found = SignedInApp.texts(search)
        assertTrue("found: $found; sent: ${backend.received}", "Five Habits for Better Sleep" in found)
        // An article listed on the first screen but without the search word must drop out of the
        // results.
        assertFalse(found.toString(), "Eating Well on a Budget" in found)

        // findViewHolderForAdapterPosition returns null for an unbound position, so this relies on
        // relaid() having laid out row 0.
        SignedInApp.tap(search.findViewById<RecyclerView>(R.id.rvArticles).findViewHolderForAdapterPosition(0)!!.itemView)
        val details = Robolectric.buildActivity(ArticleDetailsActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        SignedInApp.await { details.findViewById<Toolbar>(R.id.toolbar).title == "Five Habits for Better Sleep" }
        assertEquals("Five Habits for Better Sleep", details.findViewById<Toolbar>(R.id.toolbar).title)
        // The shadow records the HTML handed to loadDataWithBaseURL, so the article body can be
        // checked without rendering it.
        val page = shadowOf(details.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
        assertTrue(page, "By Dr. Tan Wei Ming" in page)
        assertFalse("doctor rows without a doctor author", details.findViewById<View>(R.id.tvDoctorName).isShown)
    }

    /** An article opened while another article's screen is on top (reused, not stacked) shows the new article. */
    @Test
    fun anotherArticleOpenedOnTopIsShown() {
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept, not just the activity, so a second intent can be delivered to
        // this same instance.
        val details = Robolectric.buildActivity(ArticleDetailsActivity::class.java, ArticleDetailsActivity.getIntent(app, 701)).setup()
        val toolbar = details.get().findViewById<Toolbar>(R.id.toolbar)
        SignedInApp.await { toolbar.title == "Five Habits for Better Sleep" }
        assertEquals("Five Habits for Better Sleep", toolbar.title)
        // newIntent calls onNewIntent on the running activity; the toolbar fetched before must
        // change title, showing the reused screen reloads.
        details.newIntent(ArticleDetailsActivity.getIntent(app, 702))
        SignedInApp.await { toolbar.title == "Eating Well on a Budget" }
        assertEquals("Eating Well on a Budget", toolbar.title)
    }

    /** In the expert column list, an article that carries a link opens that link when tapped. */
    @Test
    fun expertColumnArticleWithALinkOpensTheLink() {
        val list = Robolectric.buildActivity(ArticlesActivity::class.java, ArticlesActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        val link = "https://www.healthportal.example/articles/five-habits"
        // what the list's row reports when tapped
        ViewModelProvider(list)[ArticleListViewModel::class.java].onArticleClicked(BookdocDoctorArticle(id = 731, title = "Five Habits", link = link))
        val opened = SignedInApp.started(list, BaseWebviewActivity::class.java)
        // The web view screen receives the article's link under the "EXTRA_URL" extra.
        assertEquals(link, opened.getStringExtra("EXTRA_URL"))
    }
}
