/*
 * Puts five view models into a Dagger map of ViewModel values keyed by class through ViewModelKey,
 * so code that injects that map can build any of them from its class. Each binding only aliases
 * the concrete type to ViewModel, so each view model needs its own injectable constructor or
 * binding. Two entries with the same key fail the Dagger build.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.di

import androidx.lifecycle.ViewModel

import com.lantedor.bookdoc.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.bookdoc.newArch.features.eventsAndNews.bdArticleDetails.ArticleDetailsViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventDetails.EventDetailsViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.eventList.EventListViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.newsList.NewsListViewModel
import com.lantedor.bookdoc.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class EventsAndNewsViewModelModule {

    /**
     * The return type sets the map's value type, and the parameter's type is what Dagger actually
     * builds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsListViewModel::class)
    abstract fun bindNewsListViewModel(viewModel: NewsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventListViewModel::class)
    abstract fun bindEventListViewModel(viewModel: EventListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventDetailsViewModel::class)
    abstract fun bindEventDetailsViewModel(viewModel: EventDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventsContainerViewModel::class)
    abstract fun bindEventsContainerViewModel(viewModel: EventsContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleDetailsViewModel::class)
    abstract fun bindArticleDetailsViewModel(viewModel: ArticleDetailsViewModel): ViewModel
}
