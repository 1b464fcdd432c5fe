package com.lantedor.newArch.dagger;

import android.app.Application;
import android.content.Context;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.PreferencesManagerImpl;
import com.lantedor.newArch.data.managers.PreferencesManagerImpl_Factory;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.ai.aini.di.AiniScreenInjectorModule_ContributesAiniContainerFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniScreenInjectorModule_ContributesAiniFragment;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticleDetailsActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticleV2Activity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesArticlesActivity;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesEventReservationDialog;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog;
import com.lantedor.newArch.features.eventsAndNews.di.EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesDoctorActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesSearchAndBookActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookScreensModule_ContributesSearchFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.referral.di.ReferralScreensModule_ContributesReferralActivity;
import com.lantedor.newArch.features.referral.di.ReferralScreensModule_ContributesReferralEntryFragment;
import com.lantedor.newArch.features.referral.di.ReferralScreensModule_ContributesReferralShareFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.google.gson.Gson;
import com.ihsanbal.logging.LoggingInterceptor;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {


    /**
     * The component holds one provider per binding; scoped bindings are wrapped in DoubleCheck or
     * SingleCheck so they keep a single instance for the component's lifetime.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * This self-reference is handed to each subcomponent factory so the subcomponent can reach
         * the parent's bindings.
         */
        private final AppComponentImpl appComponentImpl = this;

        Provider<BookDocApp> applicationProvider;

        Provider<Context> provideContextProvider;

        Provider<BookdocApi> bookdocApiProvider;

        Provider<Application> bindsApplicationProvider;

        Provider<PreferencesManagerImpl> preferencesManagerImplProvider;

        Provider<PreferencesManager> bindsSharedPrefsManagerProvider;

        Provider<EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent.Factory> eventReservationDialogSubcomponentFactoryProvider;

        Provider<EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent.Factory> articlesActivitySubcomponentFactoryProvider;

        Provider<EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.Factory> articleDetailsActivitySubcomponentFactoryProvider;

        Provider<EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent.Factory> articlesV2ActivitySubcomponentFactoryProvider;

        Provider<EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent.Factory> searchArticlesV2ActivitySubcomponentFactoryProvider;

        Provider<EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent.Factory> searchArticleFilterDialogSubcomponentFactoryProvider;

        Provider<ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent.Factory> referralActivitySubcomponentFactoryProvider;

        Provider<ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent.Factory> referralShareFragmentSubcomponentFactoryProvider;

        Provider<ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent.Factory> referralEntryFragmentSubcomponentFactoryProvider;

        Provider<SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent.Factory> searchAndBookActivitySubcomponentFactoryProvider;

        Provider<SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

        Provider<SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent.Factory> doctorActivitySubcomponentFactoryProvider;

        Provider<AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent.Factory> ainiContainerFragmentSubcomponentFactoryProvider;

        Provider<AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent.Factory> ainiFragmentSubcomponentFactoryProvider;

        Provider<Gson> provideGsonProvider;

        Provider<Interceptor> provideHeaderInterceptorProvider;

        Provider<Interceptor> provideApiLoggingInterceptorProvider;

        Provider<LoggingInterceptor> provideLoggingInterceptorProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * The raw casts below need the unchecked and rawtypes warnings silenced. Only
         * networkModule and applicationParam are read here; the other module parameters go unused
         * in this method.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize21(final NetworkModule networkModule,
                final MentalHealthModule mentalHealthModule,
                final AtwModule atwModule,
                final RoomModule roomModule,
                final ChangePhoneNoModule changePhoneNoModule,
                final TeleconsultOnDemandModule teleconsultOnDemandModule,
                final ReferralModule referralModule,
                final SearchAndBookModule searchAndBookModule,
                final AiniModule ainiModule,
                final BookDocApp applicationParam) {
            // Each screen factory provider builds a new subcomponent factory on every get() and
            // holds only a reference to this component, so creating them costs nothing until a
            // screen is injected.
            this.eventReservationDialogSubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent.Factory>() {
                @Override
                public EventsAndNewsScreensModule_ContributesEventReservationDialog.EventReservationDialogSubcomponent.Factory get() {
                    // The factory keeps appComponentImpl so the subcomponent can reach the
                    // parent's bindings, such as the cached providers set later in this method.
                    return new EventReservationDialogSubcomponentFactory(appComponentImpl);
                }
            };
            this.articlesActivitySubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent.Factory>() {
                @Override
                public EventsAndNewsScreensModule_ContributesArticlesActivity.ArticlesActivitySubcomponent.Factory get() {
                    return new ArticlesActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.articleDetailsActivitySubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.Factory>() {
                @Override
                public EventsAndNewsScreensModule_ContributesArticleDetailsActivity.ArticleDetailsActivitySubcomponent.Factory get() {
                    return new ArticleDetailsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.articlesV2ActivitySubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent.Factory>() {
                @Override
                public EventsAndNewsScreensModule_ContributesArticleV2Activity.ArticlesV2ActivitySubcomponent.Factory get() {
                    return new ArticlesV2ActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.searchArticlesV2ActivitySubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent.Factory>() {
                @Override
                public EventsAndNewsScreensModule_ContributesSearchArticlesV2Activity.SearchArticlesV2ActivitySubcomponent.Factory get() {
                    return new SearchArticlesV2ActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.searchArticleFilterDialogSubcomponentFactoryProvider = new Provider<EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent.Factory>() {
                @Override
                public EventsAndNewsScreensModule_ContributesSearchArticleFilterDialog.SearchArticleFilterDialogSubcomponent.Factory get() {
                    return new SearchArticleFilterDialogSubcomponentFactory(appComponentImpl);
                }
            };
            this.referralActivitySubcomponentFactoryProvider = new Provider<ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent.Factory>() {
                @Override
                public ReferralScreensModule_ContributesReferralActivity.ReferralActivitySubcomponent.Factory get() {
                    return new ReferralActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.referralShareFragmentSubcomponentFactoryProvider = new Provider<ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent.Factory>() {
                @Override
                public ReferralScreensModule_ContributesReferralShareFragment.ReferralShareFragmentSubcomponent.Factory get() {
                    return new ReferralShareFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.referralEntryFragmentSubcomponentFactoryProvider = new Provider<ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent.Factory>() {
                @Override
                public ReferralScreensModule_ContributesReferralEntryFragment.ReferralEntryFragmentSubcomponent.Factory get() {
                    return new ReferralEntryFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.searchAndBookActivitySubcomponentFactoryProvider = new Provider<SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent.Factory>() {
                @Override
                public SearchAndBookScreensModule_ContributesSearchAndBookActivity.SearchAndBookActivitySubcomponent.Factory get() {
                    return new SearchAndBookActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory>() {
                @Override
                public SearchAndBookScreensModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory get() {
                    return new SearchFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.doctorActivitySubcomponentFactoryProvider = new Provider<SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent.Factory>() {
                @Override
                public SearchAndBookScreensModule_ContributesDoctorActivity.DoctorActivitySubcomponent.Factory get() {
                    return new DoctorActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The two Aini screens get separate factories, so the container fragment and the inner
            // fragment are injected by different subcomponents.
            this.ainiContainerFragmentSubcomponentFactoryProvider = new Provider<AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent.Factory>() {
                @Override
                public AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent.Factory get() {
                    return new AiniContainerFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.ainiFragmentSubcomponentFactoryProvider = new Provider<AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent.Factory>() {
                @Override
                public AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent.Factory get() {
                    return new AiniFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The application instance is wrapped as a fixed-value provider, so every dependent
            // below receives this exact object; it must be assigned before anything that reads
            // applicationProvider.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // The context is cached with DoubleCheck, so the first get() computes it once under a
            // lock and later calls return the same Context from any thread.
            this.provideContextProvider = DoubleCheck.provider(AppModule_Companion_ProvideContextFactory.create(applicationProvider));
            // This factory is not scoped by itself and would build a new PreferencesManagerImpl on
            // each get(); the caching comes from the wrapper on the next line.
            this.preferencesManagerImplProvider = PreferencesManagerImpl_Factory.create(provideContextProvider);
            // The raw cast lets the PreferencesManagerImpl provider stand in for the
            // PreferencesManager binding; DoubleCheck makes that one shared instance for the whole
            // component.
            this.bindsSharedPrefsManagerProvider = DoubleCheck.provider((Provider) preferencesManagerImplProvider);
            // The same application object is exposed under the Application type; the cast is
            // needed because Provider is invariant in its type argument.
            this.bindsApplicationProvider = DoubleCheck.provider((Provider) applicationProvider);
            // SingleCheck caches without locking: two threads racing on the first get() may each
            // build a Gson, but once one value is stored every later call returns it.
            this.provideGsonProvider = SingleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
            // The header and API logging interceptors are not cached, so each get() asks the
            // network module for a fresh Interceptor; both need the context provider assigned
            // above.
            this.provideHeaderInterceptorProvider = NetworkModule_ProvideHeaderInterceptorFactory.create(networkModule, provideContextProvider);
            this.provideApiLoggingInterceptorProvider = NetworkModule_ProvideApiLoggingInterceptorFactory.create(networkModule, provideContextProvider);
            // This logging interceptor depends only on the network module, unlike the two
            // interceptors before it.
            this.provideLoggingInterceptorProvider = NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule);
            // The client is cached with DoubleCheck, so the three interceptor providers are read
            // only once, when the first client is built; later changes to them do not reach the
            // shared client.
            this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, provideHeaderInterceptorProvider, provideApiLoggingInterceptorProvider, provideLoggingInterceptorProvider));
            // The API factory is unscoped and may build a new BookdocApi per request, though every
            // one shares the same cached Gson and OkHttpClient; both providers must be assigned
            // before this line.
            this.bookdocApiProvider = BookdocApi_Factory.create(provideGsonProvider, provideOkHttpClientProvider);
        }
    }
}
