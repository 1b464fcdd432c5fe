package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.events.EventsRepositoryImpl;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.AiniRepository;
import com.lantedor.newArch.features.ai.aini.AiniViewModel;
import com.lantedor.newArch.features.ai.aini.AiniViewModel_Factory;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelFactory;
import com.lantedor.newArch.features.base.daggerMvvm.ViewModelFactory_Factory;
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleDetails.ArticleDetailsViewModel_Factory;
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticleListViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.ArticleListViewModel_Factory;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.ArticleV2ViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.ArticleV2ViewModel_Factory;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.SearchArticlesV2ViewModel;
import com.lantedor.newArch.features.eventsAndNews.articleList.viewmodel.SearchArticlesV2ViewModel_Factory;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventListViewModel;
import com.lantedor.newArch.features.eventsAndNews.eventList.EventListViewModel_Factory;
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApi;
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApiV2;
import com.lantedor.newArch.features.finddoctor.SearchAndBookRepository;
import com.lantedor.newArch.features.finddoctor.SearchAndBookRepository_Factory;
import com.lantedor.newArch.features.finddoctor.SearchAndBookViewModel;
import com.lantedor.newArch.features.finddoctor.SearchAndBookViewModel_Factory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule_ProvidesDoctorRemoteApiFactory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule_ProvidesDoctorRemoteApiV2Factory;
import com.lantedor.newArch.features.location.LocationViewModel;
import com.lantedor.newArch.features.location.LocationViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.data.ReferralRemoteApi;
import com.lantedor.newArch.features.referral.data.ReferralRemoteApiV2;
import com.lantedor.newArch.features.referral.data.ReferralRepository;
import com.lantedor.newArch.features.referral.data.ReferralRepository_Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.referral.di.ReferralModule_ProvidesReferralApiFactory;
import com.lantedor.newArch.features.referral.di.ReferralModule_ProvidesReferralApiV2Factory;
import com.lantedor.newArch.features.referral.ui.main.ReferralViewModel;
import com.lantedor.newArch.features.referral.ui.main.ReferralViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    /**
     * Holds the component's dependency graph as provider fields that are assigned in stages. Each
     * stage relies on fields set by the stages before it.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<BookdocApi> bookdocApiProvider;

        Provider<BookdocApiV2> bookdocApiV2Provider;

        Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

        Provider<HealthInfoRepositoryImpl> healthInfoRepositoryImplProvider;

        Provider<HealthTipsRepositoryImpl> healthTipsRepositoryImplProvider;

        Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

        Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

        Provider<UserManagerImpl> userManagerImplProvider;

        Provider<ArticleListViewModel> articleListViewModelProvider;

        Provider<EventListViewModel> eventListViewModelProvider;

        Provider<LocationManager> bindsLocationManagerProvider;

        Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

        Provider<ArticleV2ViewModel> articleV2ViewModelProvider;

        Provider<SearchArticlesV2ViewModel> searchArticlesV2ViewModelProvider;

        Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

        Provider<LocationViewModel> locationViewModelProvider;

        Provider<ReferralRemoteApi> providesReferralApiProvider;

        Provider<ReferralRemoteApiV2> providesReferralApiV2Provider;

        Provider<ReferralRepository> referralRepositoryProvider;

        Provider<ReferralViewModel> referralViewModelProvider;

        Provider<DoctorRemoteApi> providesDoctorRemoteApiProvider;

        Provider<DoctorRemoteApiV2> providesDoctorRemoteApiV2Provider;

        Provider<SearchAndBookRepository> searchAndBookRepositoryProvider;

        Provider<SearchAndBookViewModel> searchAndBookViewModelProvider;

        Provider<RemoteService> provideRemoteServiceProvider;

        Provider<AiniRepository> ainiRepositoryProvider;

        Provider<AiniViewModel> ainiViewModelProvider;

        /**
         * Left as a raw Provider so it can be assigned the builder's result and passed to
         * ViewModelFactory_Factory without generic conversion.
         */
        Provider mapOfClassOfAndProviderOfViewModelProvider;

        Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Receives every module and the application so it can forward them unchanged to the
         * view-model map builder. Only the referral and search-and-book modules are used directly
         * here.
         */
        private void initialize33(final NetworkModule networkModuleParam,
                final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
                final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
                final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
                final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
                final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
            // Every view-model provider here is built from provider fields that must already be
            // assigned, such as the repository, remote service and manager providers. Reordering
            // these assignments, or calling this method before those fields are set, passes null
            // providers into the factories.
            this.articleListViewModelProvider = ArticleListViewModel_Factory.create((Provider) healthInfoRepositoryImplProvider, this.provideRemoteServiceProvider);
            this.eventListViewModelProvider = EventListViewModel_Factory.create(this.provideRemoteServiceProvider, this.provideRemoteServiceV2Provider, (Provider) eventsRepositoryImplProvider, this.bindsLocationManagerProvider);
            this.articleDetailsViewModelProvider = ArticleDetailsViewModel_Factory.create((Provider) healthInfoRepositoryImplProvider, (Provider) this.chatRepositoryImplProvider, (Provider) this.userInfoRepositoryImplProvider, (Provider) this.userManagerImplProvider);
            this.articleV2ViewModelProvider = ArticleV2ViewModel_Factory.create((Provider) healthInfoRepositoryImplProvider, (Provider) this.healthTipsRepositoryImplProvider, this.provideRemoteServiceV2Provider);
            this.searchArticlesV2ViewModelProvider = SearchArticlesV2ViewModel_Factory.create(this.provideRemoteServiceV2Provider, (Provider) this.userInfoRepositoryImplProvider, (Provider) this.userManagerImplProvider);
            this.locationViewModelProvider = LocationViewModel_Factory.create(this.bindsLocationManagerProvider);
            // The module factories keep the module instance passed in and the shared API provider,
            // so V1 and V2 referral APIs are derived from bookdocApiProvider and
            // bookdocApiV2Provider respectively.
            this.providesReferralApiProvider = ReferralModule_ProvidesReferralApiFactory.create(referralModuleParam, this.bookdocApiProvider);
            this.providesReferralApiV2Provider = ReferralModule_ProvidesReferralApiV2Factory.create(referralModuleParam, this.bookdocApiV2Provider);
            // The referral repository depends on both referral API providers, so those two must be
            // assigned first. The raw Provider cast lets the user-info repository implementation
            // stand in for whatever type the factory declares.
            this.referralRepositoryProvider = ReferralRepository_Factory.create(providesReferralApiProvider, providesReferralApiV2Provider, (Provider) userInfoRepositoryImplProvider);
            // Reads referralRepositoryProvider, which was assigned on the line before. This
            // provider is not wrapped in DoubleCheck, so each get builds a fresh view model and
            // repository.
            this.referralViewModelProvider = ReferralViewModel_Factory.create(this.referralRepositoryProvider, (Provider) this.userManagerImplProvider);
            this.providesDoctorRemoteApiProvider = SearchAndBookModule_ProvidesDoctorRemoteApiFactory.create(searchAndBookModuleParam, this.bookdocApiProvider);
            this.providesDoctorRemoteApiV2Provider = SearchAndBookModule_ProvidesDoctorRemoteApiV2Factory.create(searchAndBookModuleParam, this.bookdocApiV2Provider);
            // The doctor API providers from the two lines above must exist before this repository
            // provider is created.
            this.searchAndBookRepositoryProvider = SearchAndBookRepository_Factory.create(providesDoctorRemoteApiProvider, providesDoctorRemoteApiV2Provider);
            // The view model takes the V1 doctor API directly as well as through the repository,
            // so the same providesDoctorRemoteApiProvider is shared by both.
            this.searchAndBookViewModelProvider = SearchAndBookViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider, this.providesDoctorRemoteApiProvider, this.searchAndBookRepositoryProvider);
            this.ainiViewModelProvider = AiniViewModel_Factory.create(this.ainiRepositoryProvider, (Provider) this.userManagerImplProvider, (Provider) this.userInfoRepositoryImplProvider);
            // The map of view-model providers is built last because it must read the view-model
            // provider fields assigned above. Built earlier, it would capture null providers.
            // DoubleCheck makes the ViewModelFactory a single lazily created instance for this
            // component, while the map's entries still hand out a new view model on each get.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(networkModuleParam, mentalHealthModuleParam, atwModuleParam, roomModuleParam, changePhoneNoModuleParam, teleconsultOnDemandModuleParam, referralModuleParam, searchAndBookModuleParam, ainiModuleParam, applicationParam)));
        }
    }
}
