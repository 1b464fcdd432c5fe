package com.lantedor.newArch.dagger;

import android.app.Application;
import android.content.Context;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.LandingPageDao;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.AppManagerImpl;
import com.lantedor.newArch.data.managers.AppManagerImpl_Factory;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.managers.UserManagerImpl_Factory;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSource;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSourceFactory_Factory;
import com.lantedor.newArch.data.pagingDataSource.claims.ClaimsDataSource_Factory;
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource;
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory;
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSourceFactory_Factory;
import com.lantedor.newArch.data.pagingDataSource.medicalBills.MedicalBillsDataSource_Factory;
import com.lantedor.newArch.data.remote.HealthTipsDataSourceImpl;
import com.lantedor.newArch.data.remote.HealthTipsDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.bmi.BmiDataSourceImpl;
import com.lantedor.newArch.data.remote.bmi.BmiDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.eb.EBContainerDataSourceImpl;
import com.lantedor.newArch.data.remote.eb.EBContainerDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2;
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSourceImpl;
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApi;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteApi;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteDataSource;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.userInfo.UserInfoLocalDataSource;
import com.lantedor.newArch.data.remote.userInfo.UserInfoLocalDataSource_Factory;
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource;
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource_Factory;
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl;
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.eb.ClaimsRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.ClaimsRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.eb.EBContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.EBContainerRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepositoryImpl;
import com.lantedor.newArch.data.repository.eb.MedicalBillsRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl_Factory;
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel;
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel_Factory;
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel;
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel_Factory;
import com.lantedor.newArch.features.activ.details.ActivDetailsDataSource;
import com.lantedor.newArch.features.activ.details.ActivDetailsDataSource_Factory;
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository_Factory;
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel;
import com.lantedor.newArch.features.activ.details.ActivDetailsViewModel_Factory;
import com.lantedor.newArch.features.activ.details.StepsAppealViewModel;
import com.lantedor.newArch.features.activ.details.StepsAppealViewModel_Factory;
import com.lantedor.newArch.features.activ.details.remote.ActivDetailsRemoteApiV2;
import com.lantedor.newArch.features.activ.details.viewmodel.ActivDetailsHistoryViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.ActivDetailsHistoryViewModel_Factory;
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardCategoryViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardCategoryViewModel_Factory;
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.StepAppealDashboardViewModel_Factory;
import com.lantedor.newArch.features.activ.details.viewmodel.StepsAppealUploadViewModel;
import com.lantedor.newArch.features.activ.details.viewmodel.StepsAppealUploadViewModel_Factory;
import com.lantedor.newArch.features.activ.di.ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eb.EBMainContainerViewModel;
import com.lantedor.newArch.features.eb.EBMainContainerViewModel_Factory;
import com.lantedor.newArch.features.eb.claims.ClaimsViewModel;
import com.lantedor.newArch.features.eb.claims.ClaimsViewModel_Factory;
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel_Factory;
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadViewModel;
import com.lantedor.newArch.features.eb.claims.submitClaim.upload.SubmitClaimUploadViewModel_Factory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesEbRemoteApiV2Factory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesExecutorForPaginationFactory;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesPagedListConfigFactory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.payment.di.PaymentModule_Companion_ProvidePaymentRemoteApiFactory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel;
import com.lantedor.newArch.features.stepappeal.viewmodel.StepAppealDetailsViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory_Impl;
import com.lantedor.newArch.utils.IPayPaymentProcessor_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph that is built once and then used to hand out the app's
 * view models, repositories and data sources.
 */
public final class DaggerAppComponent {

  /**
   * Every provider field here is assigned by the initialize methods. Until those methods have run,
   * a field is null, and any factory created from it would capture that null.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<ActivBmiViewModel> activBmiViewModelProvider;

    Provider<ActivDetailsDataSource> activDetailsDataSourceProvider;

    Provider<ActivDetailsHistoryViewModel> activDetailsHistoryViewModelProvider;

    Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

    Provider<ActivDetailsViewModel> activDetailsViewModelProvider;

    Provider<AppManagerImpl> appManagerImplProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<Application> bindsApplicationProvider;

    Provider<PreferencesManager> bindsSharedPrefsManagerProvider;

    Provider<BmiDataSourceImpl> bmiDataSourceImplProvider;

    Provider<BmiDetailsViewModel> bmiDetailsViewModelProvider;

    Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;

    Provider<BookdocApi> bookdocApiProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<ClaimsDataSourceFactory> claimsDataSourceFactoryProvider;

    Provider<ClaimsDataSource> claimsDataSourceProvider;

    Provider<ClaimsRepositoryImpl> claimsRepositoryImplProvider;

    Provider<ClaimsViewModel> claimsViewModelProvider;

    Provider<EBContainerDataSourceImpl> eBContainerDataSourceImplProvider;

    Provider<EBContainerRepositoryImpl> eBContainerRepositoryImplProvider;

    Provider<EBMainContainerViewModel> eBMainContainerViewModelProvider;

    Provider<HealthDataDataSourceImpl> healthDataDataSourceImplProvider;

    Provider<HealthDataRepositoryImpl> healthDataRepositoryImplProvider;

    Provider<HealthTipsDataSourceImpl> healthTipsDataSourceImplProvider;

    Provider<HealthTipsRepositoryImpl> healthTipsRepositoryImplProvider;

    Provider<IPayPaymentProcessorFactory> iPayPaymentProcessorFactoryProvider;

    /**
     * This field keeps the concrete factory type rather than a Provider, because the assisted
     * factory wrapper built from it in initialize22 takes the concrete type.
     */
    IPayPaymentProcessor_Factory iPayPaymentProcessorProvider;

    Provider<MedicalBillsDataSourceFactory> medicalBillsDataSourceFactoryProvider;

    Provider<MedicalBillsDataSource> medicalBillsDataSourceProvider;

    Provider<MedicalBillsRepositoryImpl> medicalBillsRepositoryImplProvider;

    Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

    Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    Provider<ActivDetailsRemoteApiV2> provideActivDetailsRemoteApiV2Provider;

    Provider<Context> provideContextProvider;

    Provider<Gson> provideGsonProvider;

    Provider<HealthDataRemoteApi> provideHealthDataRemoteApiProvider;

    Provider<HealthDataRemoteApiV2> provideHealthDataRemoteApiV2Provider;

    Provider<LandingPageDao> provideLandingPageDaoProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<PaymentRemoteApi> providePaymentRemoteApiProvider;

    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    Provider<ApplicationDatabase> provideRoomDatabaseProvider;

    Provider<EBRemoteApiV2> providesEbRemoteApiV2Provider;

    Provider<TeleconsultRemoteApiV2> providesTeleconsultRemoteApiV2Provider;

    Provider<StepAppealDashboardCategoryViewModel> stepAppealDashboardCategoryViewModelProvider;

    Provider<StepAppealDashboardViewModel> stepAppealDashboardViewModelProvider;

    Provider<StepAppealDetailsViewModel> stepAppealDetailsViewModelProvider;

    Provider<StepsAppealUploadViewModel> stepsAppealUploadViewModelProvider;

    Provider<StepsAppealViewModel> stepsAppealViewModelProvider;

    Provider<SubmitClaimContainerViewModel> submitClaimContainerViewModelProvider;

    Provider<SubmitClaimUploadViewModel> submitClaimUploadViewModelProvider;

    Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

    Provider<UserInfoRemoteDataSource> userInfoRemoteDataSourceProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    // Wires remote services, app manager, payment, activ details, user info and bmi/health data providers
    private void initialize22(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // SingleCheck caches the first RemoteService it builds and reuses it for every later call,
      // but it does not lock. Two threads calling it at the same moment could each build one.
      // bookdocApiProvider must already be assigned at this point, or the factory captures null.
      provideRemoteServiceProvider = SingleCheck.provider(NetworkModule_ProvideRemoteServiceFactory.create(networkModuleParam,
          bookdocApiProvider));
      // A single assignment both stores the field and keeps a local copy, which is then passed
      // straight to the AppManager factory below. bookdocApiV2Provider is first assigned here, so
      // every later line that reads it must stay below this one. provideGsonProvider and
      // provideOkHttpClientProvider must be set before this method runs.
      Provider remoteServiceV2Provider = provideRemoteServiceV2Provider = SingleCheck.provider(NetworkModule_ProvideRemoteServiceV2Factory.create(networkModuleParam,
          bookdocApiV2Provider = BookdocApiV2_Factory.create(provideGsonProvider, provideOkHttpClientProvider)));
      // Only bindsAppManagerProvider goes through DoubleCheck, so it alone is a locked, once-only
      // AppManager. appManagerImplProvider is stored unwrapped, so each call to its get builds a
      // fresh AppManagerImpl. bindsApplicationProvider and bindsSharedPrefsManagerProvider must
      // already be set when this line runs.
      bindsAppManagerProvider = DoubleCheck.provider(appManagerImplProvider = AppManagerImpl_Factory.create(bindsApplicationProvider,
          provideRemoteServiceProvider, remoteServiceV2Provider, bindsSharedPrefsManagerProvider));
      // Takes the unwrapped bookdocApiV2Provider, so this factory asks for a new BookdocApiV2 each
      // time it is called. Only the result is cached, by SingleCheck.
      providesTeleconsultRemoteApiV2Provider = SingleCheck.provider(NetworkModule_ProvidesTeleconsultRemoteApiV2Factory.create(networkModuleParam,
          bookdocApiV2Provider));
      // Builds the payment chain from the inside out: payment API, then remote data source, then
      // repository, then processor factory, then the assisted factory wrapper. Each intermediate
      // provider is stored in its own field as the chain is built. None of the links is scoped, so
      // every processor the wrapper creates gets a new repository and data source.
      iPayPaymentProcessorFactoryProvider = IPayPaymentProcessorFactory_Impl.createFactoryProvider(iPayPaymentProcessorProvider = IPayPaymentProcessor_Factory.create(paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(paymentRemoteDataSourceProvider = PaymentRemoteDataSource_Factory.create(providePaymentRemoteApiProvider = PaymentModule_Companion_ProvidePaymentRemoteApiFactory.create(bookdocApiProvider)))));
      // The field's declared type is Provider, so the value is cast back to the concrete factory
      // class before being handed to the ActivDetailsDataSource factory on the next line.
      ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory activDetailsRemoteApiFactory = (ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory) (provideActivDetailsRemoteApiV2Provider = ActivModule_Companion_ProvideActivDetailsRemoteApiV2Factory.create(bookdocApiV2Provider));
      // The activ details repository and its data source are both unscoped, so each view model
      // that asks for one gets its own instance. This line must run before initialize23, which
      // reads activDetailsRepositoryProvider six times.
      activDetailsRepositoryProvider = ActivDetailsRepository_Factory.create(activDetailsDataSourceProvider = ActivDetailsDataSource_Factory.create(provideRemoteServiceProvider,
          activDetailsRemoteApiFactory));
      // Reads both remote service fields set above. Moving this line above them would hand the
      // factory nulls.
      userInfoRemoteDataSourceProvider = UserInfoRemoteDataSource_Factory.create(provideRemoteServiceProvider,
          provideRemoteServiceV2Provider);
      // The database provider is created here without any scoping wrapper. Every get on the DAO
      // provider therefore goes back to the database factory, so whether the same database object
      // comes back depends entirely on RoomModule. provideContextProvider must already be set.
      UserInfoLocalDataSource_Factory userInfoLocalDataSourceFactory = (UserInfoLocalDataSource_Factory) (userInfoLocalDataSourceProvider = UserInfoLocalDataSource_Factory.create(provideLandingPageDaoProvider = RoomModule_ProvideLandingPageDaoFactory.create(roomModuleParam,
          provideRoomDatabaseProvider = RoomModule_ProvideRoomDatabaseFactory.create(roomModuleParam,
              provideContextProvider))));
      // Receives the concrete local data source factory kept in the local variable above, not the
      // field.
      userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(userInfoRemoteDataSourceProvider,
          userInfoLocalDataSourceFactory);
      // UserManagerImpl is unscoped, so every consumer, including each view model, gets a separate
      // instance backed by the same preferences provider.
      UserManagerImpl_Factory userManagerImplFactory = (UserManagerImpl_Factory) (userManagerImplProvider = UserManagerImpl_Factory.create(bindsSharedPrefsManagerProvider));
      // The raw Provider casts line up the concrete factory types with the parameter types the
      // view model factory declares. Removing them changes which overload or generic type the call
      // resolves to.
      activDetailsViewModelProvider = ActivDetailsViewModel_Factory.create(activDetailsRepositoryProvider,
          (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplFactory);
      // The BMI repository is stored here, but it is only read in initialize23. That ties the two
      // methods to a fixed calling order.
      bmiRepositoryImplProvider = BmiRepositoryImpl_Factory.create(bmiDataSourceImplProvider = BmiDataSourceImpl_Factory.create(provideRemoteServiceProvider,
          provideRemoteServiceV2Provider));
      // These two health data API providers are unscoped. They are consumed only in initialize23,
      // so they must be assigned here first.
      provideHealthDataRemoteApiProvider = HealthDataModule_Companion_ProvideHealthDataRemoteApiFactory.create(bookdocApiProvider);
      provideHealthDataRemoteApiV2Provider = HealthDataModule_Companion_ProvideHealthDataRemoteApiV2Factory.create(bookdocApiV2Provider);
    }

    // Wires health data, bmi, step appeal, claims and medical bills providers
    private void initialize23(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Depends on the two health data API providers and the V2 remote service from initialize22,
      // so this method must run after initialize22 and never on its own.
      healthDataRepositoryImplProvider = HealthDataRepositoryImpl_Factory.create(healthDataDataSourceImplProvider = HealthDataDataSourceImpl_Factory.create(provideHealthDataRemoteApiProvider,
          provideHealthDataRemoteApiV2Provider, provideRemoteServiceV2Provider));
      // The local copy keeps the concrete factory type so that it can be passed, through a cast,
      // to the BMI details view model below.
      HealthTipsRepositoryImpl_Factory healthTipsRepositoryFactory = (HealthTipsRepositoryImpl_Factory) (healthTipsRepositoryImplProvider = HealthTipsRepositoryImpl_Factory.create(healthTipsDataSourceImplProvider = HealthTipsDataSourceImpl_Factory.create(provideRemoteServiceV2Provider)));
      // Mixes scoped remote service providers with unscoped repositories. A new
      // BmiDetailsViewModel shares the RemoteService instances, but gets fresh repositories and a
      // fresh user manager.
      bmiDetailsViewModelProvider = BmiDetailsViewModel_Factory.create((Provider) bmiRepositoryImplProvider,
          provideRemoteServiceProvider, provideRemoteServiceV2Provider, (Provider) userManagerImplProvider,
          (Provider) userInfoRepositoryImplProvider, (Provider) healthDataRepositoryImplProvider,
          (Provider) healthTipsRepositoryFactory);
      activBmiViewModelProvider = ActivBmiViewModel_Factory.create((Provider) userManagerImplProvider,
          (Provider) userInfoRepositoryImplProvider, (Provider) bmiRepositoryImplProvider,
          (Provider) healthDataRepositoryImplProvider);
      stepsAppealViewModelProvider = StepsAppealViewModel_Factory.create(activDetailsRepositoryProvider);
      stepAppealDashboardViewModelProvider = StepAppealDashboardViewModel_Factory.create(activDetailsRepositoryProvider);
      stepAppealDashboardCategoryViewModelProvider = StepAppealDashboardCategoryViewModel_Factory.create(activDetailsRepositoryProvider);
      stepsAppealUploadViewModelProvider = StepsAppealUploadViewModel_Factory.create(activDetailsRepositoryProvider,
          provideOkHttpClientProvider);
      activDetailsHistoryViewModelProvider = ActivDetailsHistoryViewModel_Factory.create(activDetailsRepositoryProvider);
      stepAppealDetailsViewModelProvider = StepAppealDetailsViewModel_Factory.create(activDetailsRepositoryProvider);
      // Creates the EB V2 API provider inline; claims, EB container and medical bills below all
      // reuse this field. That is why this line has to come before them.
      submitClaimContainerViewModelProvider = SubmitClaimContainerViewModel_Factory.create(claimsRepositoryImplProvider = ClaimsRepositoryImpl_Factory.create(claimsDataSourceProvider = ClaimsDataSource_Factory.create(providesEbRemoteApiV2Provider = EBModule_Companion_ProvidesEbRemoteApiV2Factory.create(bookdocApiV2Provider))));
      submitClaimUploadViewModelProvider = SubmitClaimUploadViewModel_Factory.create((Provider) claimsRepositoryImplProvider);
      // The paging source factory is unscoped, so each ClaimsViewModel gets its own factory and
      // with it its own paging state.
      ClaimsDataSourceFactory_Factory claimsDataSourceFactoryFactory = (ClaimsDataSourceFactory_Factory) (claimsDataSourceFactoryProvider = ClaimsDataSourceFactory_Factory.create(providesEbRemoteApiV2Provider));
      // The paging config and executor factories are built fresh here. They take no arguments, so
      // they are independent of any field.
      claimsViewModelProvider = ClaimsViewModel_Factory.create((Provider) claimsRepositoryImplProvider, claimsDataSourceFactoryFactory,
          EBModule_Companion_ProvidesPagedListConfigFactory.create(),
          EBModule_Companion_ProvidesExecutorForPaginationFactory.create(),
          (Provider) userManagerImplProvider);
      // The EB container repository and data source are created inline and also stored in fields.
      // Like the other repositories here, they are unscoped.
      eBMainContainerViewModelProvider = EBMainContainerViewModel_Factory.create(eBContainerRepositoryImplProvider = EBContainerRepositoryImpl_Factory.create(eBContainerDataSourceImplProvider = EBContainerDataSourceImpl_Factory.create(providesEbRemoteApiV2Provider)),
          (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      // Medical bills shares the EB V2 API provider assigned in the claims line above.
      medicalBillsRepositoryImplProvider = MedicalBillsRepositoryImpl_Factory.create(medicalBillsDataSourceProvider = MedicalBillsDataSource_Factory.create(providesEbRemoteApiV2Provider));
      // Stored but not handed to any view model within this method. Whatever reads it has to run
      // after initialize23.
      medicalBillsDataSourceFactoryProvider = MedicalBillsDataSourceFactory_Factory.create(providesEbRemoteApiV2Provider);
    }
  }
}
