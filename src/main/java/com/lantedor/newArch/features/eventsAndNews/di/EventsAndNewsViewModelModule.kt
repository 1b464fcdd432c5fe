/*
 * Contributes this feature's view models to a Dagger multibound map keyed by view model class.
 * Each @Binds @IntoMap method adds one entry: the key comes from ViewModelKey, and the value is a
 * provider for the concrete class, upcast to ViewModel. Code that injects the map can then create
 * any of these view models from its class alone. Dagger must be able to construct each concrete
 * class passed as a parameter, and two bindings with the same key are rejected when Dagger
 * processes the graph.
 */
package com.lantedor.newArch.features.eventsAndNews.di

import androidx.lifecycle.ViewModel
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelKey
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsViewModel
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticleListViewModel
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.ArticleV2ViewModel
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.SearchArticlesV2ViewModel
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsViewModel
import com.lantedor.newArch.features.eventsAndNews.eventList.EventListViewModel
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EventsAndNewsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EventsContainerViewModel::class)
    abstract fun bindEventsContainerViewModel(viewModel: EventsContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventListViewModel::class)
    abstract fun bindEventListViewModel(viewModel: EventListViewModel): ViewModel

    /**
     * The map key is ArticleListViewModel as given in ViewModelKey; the method name plays no part
     * in the lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArticleListViewModel::class)
    abstract fun bindNewsListViewModel(viewModel: ArticleListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventDetailsViewModel::class)
    abstract fun bindEventDetailsViewModel(viewModel: EventDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleDetailsViewModel::class)
    abstract fun bindArticleDetailsViewModel(viewModel: ArticleDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleV2ViewModel::class)
    abstract fun bindArticleV2ViewModel(viewModel: ArticleV2ViewModel): ViewModel

    /**
     * A new view model in this feature needs a matching entry like this one, or lookups by its
     * class will find nothing in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchArticlesV2ViewModel::class)
    abstract fun bindSearchArticlesV2ViewModel(viewModel: SearchArticlesV2ViewModel): ViewModel
}
