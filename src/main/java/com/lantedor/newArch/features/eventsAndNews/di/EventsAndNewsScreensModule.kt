/*
 * Registers this feature's activities, fragments and dialogs with dagger.android. For each
 * abstract method annotated with ContributesAndroidInjector, Dagger generates a subcomponent and
 * an injector factory for the returned type. That factory is what lets the screen receive injected
 * fields when the app's AndroidInjector is called for it. A screen that needs injection but has no
 * method here causes the injector lookup to fail at runtime, not at build time. The method names
 * and bodies are never used; only the return types matter.
 */
package com.lantedor.newArch.features.eventsAndNews.di

import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticlesActivity
import com.lantedor.newArch.features.eventsAndNews.articleList.view.ArticlesV2Activity
import com.lantedor.newArch.features.eventsAndNews.articleList.view.SearchArticleFilterDialog
import com.lantedor.newArch.features.eventsAndNews.articleList.view.SearchArticlesV2Activity
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsFragment
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventReservationDialog
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsActivity
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsFragment
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsListFragment
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsSplitListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EventsAndNewsScreensModule {

    /**
     * Each entry like this one yields a separate generated subcomponent keyed by the returned
     * class.
     */
    @ContributesAndroidInjector
    abstract fun contributesEventsActivity(): EventsActivity

    @ContributesAndroidInjector
    abstract fun contributesEventsFragment(): EventsFragment

    @ContributesAndroidInjector
    abstract fun contributesEventsListFragment(): EventsListFragment

    @ContributesAndroidInjector
    abstract fun contributesEventsSplitListFragment(): EventsSplitListFragment

    @ContributesAndroidInjector
    abstract fun contributesEventDetailsFragment(): EventDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributesEventDetailsActivity(): EventDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesEventReservationDialog(): EventReservationDialog

    @ContributesAndroidInjector
    abstract fun contributesArticlesActivity(): ArticlesActivity

    @ContributesAndroidInjector
    abstract fun contributesArticleDetailsActivity(): ArticleDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesArticleV2Activity(): ArticlesV2Activity

    @ContributesAndroidInjector
    abstract fun contributesSearchArticlesV2Activity(): SearchArticlesV2Activity

    /**
     * The search filter bottom sheet is registered like the activities and fragments, so dialog
     * fragments that are injected also need an entry here.
     */
    @ContributesAndroidInjector
    abstract fun contributesSearchArticleFilterDialog(): SearchArticleFilterDialog

}
