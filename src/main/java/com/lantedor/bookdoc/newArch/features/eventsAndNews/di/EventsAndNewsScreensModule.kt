/*
 * Registers a dagger-android subcomponent for each listed fragment and activity, so that each can
 * be injected when the system creates it. Each abstract method only names a type, and Dagger
 * generates the subcomponent and binds its factory into the injector map. A screen that asks for
 * injection without an entry here fails at runtime because no injector factory is bound for its
 * class. None of these subcomponents lists its own modules, so the screens get their dependencies,
 * such as the view model map, from the enclosing component.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di

import com.lantedor.bookdoc.newArch.features.eventsAndNews.ArticlesFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsAndNewsActivity
import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.EventsListFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails.ArticleDetailsActivity
import com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails.BookdocArticleDetailsFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.container.EventsAndInfoContainerFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsActivity
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventsContainer.EventsContainerFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.mimsDetails.MimsArticleDetailFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsContainer.InfoContainerFragment
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList.NewsListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class EventsAndNewsScreensModule {

    /**
     * Empty parentheses give the same result as the bare annotation used below: a subcomponent
     * with no extra modules.
     */
    @ContributesAndroidInjector()
    abstract fun contributesEventDetailsFragment(): EventDetailsFragment

    @ContributesAndroidInjector()
    abstract fun contributesEventListFragment(): EventListFragment

    @ContributesAndroidInjector()
    abstract fun contributesNewsListFragment(): NewsListFragment

    @ContributesAndroidInjector
    abstract fun contributesEventsAndInfoContainerFragment(): EventsAndInfoContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesInfoContainerFragment(): InfoContainerFragment

    @ContributesAndroidInjector
    abstract fun contributesEventsContainerFragment(): EventsContainerFragment

    /**
     * EventsListFragment is a different class from EventListFragment and comes from another
     * package, so it needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributesEventsListFragment(): EventsListFragment

    @ContributesAndroidInjector
    abstract fun contributesMimsArticleDetailFragment(): MimsArticleDetailFragment

    /**
     * Activities are registered the same way as fragments and share this module.
     */
    @ContributesAndroidInjector
    abstract fun contributesEventDetailsActivity(): EventDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesEventsFragment(): EventsFragment

    @ContributesAndroidInjector
    abstract fun contributesArticlesFragment(): ArticlesFragment

    @ContributesAndroidInjector
    abstract fun contributesArticleDetailsActivity(): ArticleDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributesEventsAndNewsActivity(): EventsAndNewsActivity

    @ContributesAndroidInjector
    abstract fun contributesBookdocArticleDetailsFragment(): BookdocArticleDetailsFragment
}
