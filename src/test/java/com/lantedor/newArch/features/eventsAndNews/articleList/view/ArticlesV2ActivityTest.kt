package com.lantedor.newArch.features.eventsAndNews.articleList.view

import com.lantedor.testing.SignedInApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.lantedor.testing.SignedInTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp") // room for every row
class ArticlesV2ActivityTest : SignedInTest() {
    /** The articles screen shows the backend's categories and articles. */
    @Test
    fun showsCategoriesAndArticles() {
        val articles = Robolectric.buildActivity(ArticlesV2Activity::class.java,
            ArticlesV2Activity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        val wanted = listOf("Nutrition", "Fitness", "Five Habits for Better Sleep", "Eating Well on a Budget", "Walking Your Way to Health")
        SignedInApp.await { SignedInApp.texts(articles).containsAll(wanted) }
        val shown = SignedInApp.texts(articles)
        assertTrue("shown: $shown; sent: ${backend.received}", shown.containsAll(wanted))
    }
}
