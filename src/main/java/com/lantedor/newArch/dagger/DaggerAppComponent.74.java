package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.CachedChallengeDetailsDao;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.cycling.CyclingContainerDataSource;
import com.lantedor.newArch.data.remote.cycling.CyclingContainerDataSource_Factory;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.datasources.AtwContainerDataSource;
import com.lantedor.newArch.features.atw.datasources.AtwContainerDataSource_Factory;
import com.lantedor.newArch.features.atw.datasources.FootStepsDataSourceFactory;
import com.lantedor.newArch.features.atw.datasources.FootStepsDataSourceFactory_Factory;
import com.lantedor.newArch.features.atw.datasources.MyGalleryDataSourceFactory;
import com.lantedor.newArch.features.atw.datasources.MyGalleryDataSourceFactory_Factory;
import com.lantedor.newArch.features.atw.datasources.MyPassportDataSourceFactory;
import com.lantedor.newArch.features.atw.datasources.MyPassportDataSourceFactory_Factory;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository;
import com.lantedor.newArch.features.atw.repositories.AtwContainerRepository_Factory;
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel;
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel_Factory;
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel;
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel_Factory;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingModule_Companion_ProvidesChallengeRemoteApiFactory;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingModule_Companion_ProvidesChallengeRemoteApiV2Factory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesExecutorForPaginationFactory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesPagedListConfigFactory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.healthManagement.AddBloodPressureViewModel;
import com.lantedor.newArch.features.healthManagement.AddBloodPressureViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddHeightViewModel;
import com.lantedor.newArch.features.healthManagement.AddHeightViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddWeightViewModel;
import com.lantedor.newArch.features.healthManagement.AddWeightViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsBMIViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBMIViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsCholesterolViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsCholesterolViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsHeartRateViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsHeartRateViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsWeightViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsWeightViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.IotInitialViewModel;
import com.lantedor.newArch.features.healthManagement.IotInitialViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.MainMonitorViewModel;
import com.lantedor.newArch.features.healthManagement.MainMonitorViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel;
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel_Factory;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    Provider<AddBloodPressureViewModel> addBloodPressureViewModelProvider;

    Provider<AddHeightViewModel> addHeightViewModelProvider;

    Provider<AddWeightViewModel> addWeightViewModelProvider;

    Provider<AtwContainerDataSource> atwContainerDataSourceProvider;

    Provider<AtwContainerRepository> atwContainerRepositoryProvider;

    Provider<AtwContainerViewModel> atwContainerViewModelProvider;

    Provider<PreferencesManager> bindsSharedPrefsManagerProvider;

    Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;

    Provider<BookdocApi> bookdocApiProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<CyclingContainerDataSource> cyclingContainerDataSourceProvider;

    Provider<CyclingContainerRepositoryImpl> cyclingContainerRepositoryImplProvider;

    Provider<CyclingViewModel> cyclingViewModelProvider;

    Provider<DetailsBMIViewModel> detailsBMIViewModelProvider;

    Provider<DetailsBloodGlucoseViewModel> detailsBloodGlucoseViewModelProvider;

    Provider<DetailsBloodPressureViewModel> detailsBloodPressureViewModelProvider;

    Provider<DetailsCaloriesViewModel> detailsCaloriesViewModelProvider;

    Provider<DetailsCholesterolViewModel> detailsCholesterolViewModelProvider;

    Provider<DetailsHeartRateViewModel> detailsHeartRateViewModelProvider;

    Provider<DetailsWeightViewModel> detailsWeightViewModelProvider;

    Provider<FootStepsDataSourceFactory> footStepsDataSourceFactoryProvider;

    Provider<HealthDataRepositoryImpl> healthDataRepositoryImplProvider;

    Provider<IotInitialViewModel> iotInitialViewModelProvider;

    Provider<MainMonitorViewModel> mainMonitorViewModelProvider;

    Provider<ApplicationDatabase> provideRoomDatabaseProvider;

    Provider<CachedChallengeDetailsDao> providesChallengeDetailsDaoProvider;

    Provider<ChallengeRemoteApi> providesChallengeRemoteApiProvider;

    Provider<ChallengeRemoteApiV2> providesChallengeRemoteApiV2Provider;

    Provider<MyGalleryDataSourceFactory> myGalleryDataSourceFactoryProvider;

    Provider<MyPassportDataSourceFactory> myPassportDataSourceFactoryProvider;

    Provider<NutritionistViewModel> nutritionistViewModelProvider;

    Provider<AtwRemoteApi> providesAtwRemoteApiProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    /**
     * Sets up one slice of the provider graph. Each provider here is built from fields that must
     * already be assigned: providesAtwRemoteApiProvider, bookdocApiProvider, bookdocApiV2Provider,
     * provideRoomDatabaseProvider, the repository providers and the user and preferences manager
     * providers. A field that is still null is captured as null, and the failure surfaces only
     * when a consumer later calls get().
     */
    private void initialize26(final NetworkModule networkModule,
        final MentalHealthModule mentalHealthModule, final AtwModule atwModule,
        final RoomModule roomModule, final ChangePhoneNoModule changePhoneNoModule,
        final TeleconsultOnDemandModule teleconsultOnDemandModule,
        final ReferralModule referralModule, final SearchAndBookModule searchAndBookModule,
        final AiniModule ainiModule, final BookDocApp application) {
      // The statements below run in dependency order. Each factory captures the provider object it
      // is handed at creation time, so moving a line above the assignment of a field it reads
      // would pass null into that factory.
      this.atwContainerDataSourceProvider = AtwContainerDataSource_Factory.create(providesAtwRemoteApiProvider);
      // Takes the data source provider assigned on the line above. The same repository provider is
      // passed again to CyclingViewModel further down.
      this.atwContainerRepositoryProvider = AtwContainerRepository_Factory.create(atwContainerDataSourceProvider);
      // The gallery, footsteps and passport data source factories all draw on the one remote API
      // provider that also feeds the container data source.
      this.myGalleryDataSourceFactoryProvider = MyGalleryDataSourceFactory_Factory.create(providesAtwRemoteApiProvider);
      this.footStepsDataSourceFactoryProvider = FootStepsDataSourceFactory_Factory.create(providesAtwRemoteApiProvider);
      this.myPassportDataSourceFactoryProvider = MyPassportDataSourceFactory_Factory.create(providesAtwRemoteApiProvider);
      // The paged list config and pagination executor providers are created inline and never
      // stored on a field, so no other provider here can share these instances.
      this.atwContainerViewModelProvider = AtwContainerViewModel_Factory.create(atwContainerRepositoryProvider, EBModule_Companion_ProvidesPagedListConfigFactory.create(), EBModule_Companion_ProvidesExecutorForPaginationFactory.create(), myGalleryDataSourceFactoryProvider, footStepsDataSourceFactoryProvider, myPassportDataSourceFactoryProvider);
      // The cycling challenge APIs are derived from bookdocApiProvider and bookdocApiV2Provider,
      // which this method reads but does not assign.
      this.providesChallengeRemoteApiProvider = CyclingModule_Companion_ProvidesChallengeRemoteApiFactory.create(bookdocApiProvider);
      this.providesChallengeRemoteApiV2Provider = CyclingModule_Companion_ProvidesChallengeRemoteApiV2Factory.create(bookdocApiV2Provider);
      // The argument order (v1 API, then v2 API) must match the constructor order of
      // CyclingContainerDataSource_Factory. Both arguments have distinct generic types, so a swap
      // would not compile.
      this.cyclingContainerDataSourceProvider = CyclingContainerDataSource_Factory.create(providesChallengeRemoteApiProvider, providesChallengeRemoteApiV2Provider);
      // The DAO provider needs both the RoomModule instance and the database provider. This is the
      // only module parameter of this method that any statement here uses.
      this.providesChallengeDetailsDaoProvider = RoomModule_ProvidesChallengeDetailsDaoFactory.create(roomModule, provideRoomDatabaseProvider);
      // Combines the remote data source with the local challenge-details DAO. Both must be
      // assigned before this line.
      this.cyclingContainerRepositoryImplProvider = CyclingContainerRepositoryImpl_Factory.create(cyclingContainerDataSourceProvider, providesChallengeDetailsDaoProvider);
      // The raw (Provider) casts drop the generic type on the user manager and user info
      // repository providers. This lets an implementation-typed provider fill a parameter declared
      // with another type. Nothing checks the element type here, so a mismatch would surface as a
      // ClassCastException only when get() runs.
      this.cyclingViewModelProvider = CyclingViewModel_Factory.create(cyclingContainerRepositoryImplProvider, providesChallengeRemoteApiProvider, providesChallengeRemoteApiV2Provider, (Provider) userManagerImplProvider, atwContainerRepositoryProvider, (Provider) userInfoRepositoryImplProvider);
      // Uses the same raw cast as the line above. The argument order must match the factory's
      // parameters exactly, because the compiler cannot catch a swap of two raw providers.
      this.iotInitialViewModelProvider = IotInitialViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // All five arguments are raw-cast, so the compiler checks neither their types nor their
      // order. The order must follow MainMonitorViewModel_Factory.create exactly.
      this.mainMonitorViewModelProvider = MainMonitorViewModel_Factory.create((Provider) healthDataRepositoryImplProvider, (Provider) bmiRepositoryImplProvider, (Provider) chatRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      // bindsSharedPrefsManagerProvider is passed uncast because its declared type already
      // matches. The other four arguments rely on raw casts and on positional order.
      this.nutritionistViewModelProvider = NutritionistViewModel_Factory.create((Provider) chatRepositoryImplProvider, (Provider) bmiRepositoryImplProvider, bindsSharedPrefsManagerProvider, (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // From here to the end of the method, each health screen view model depends only on the
      // health data repository provider. Reordering these lines among themselves has no effect.
      this.addHeightViewModelProvider = AddHeightViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsBloodGlucoseViewModelProvider = DetailsBloodGlucoseViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsBloodPressureViewModelProvider = DetailsBloodPressureViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.addBloodPressureViewModelProvider = AddBloodPressureViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsWeightViewModelProvider = DetailsWeightViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsCaloriesViewModelProvider = DetailsCaloriesViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsCholesterolViewModelProvider = DetailsCholesterolViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsHeartRateViewModelProvider = DetailsHeartRateViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.detailsBMIViewModelProvider = DetailsBMIViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.addWeightViewModelProvider = AddWeightViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
    }

  }
}
