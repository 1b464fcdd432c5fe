package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.BookDocApp_MembersInjector;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManager;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource;
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource;
import com.lantedor.newArch.data.repository.payment.PaymentRepository;
import com.lantedor.newArch.features.ai.aini.AiniContainerFragment;
import com.lantedor.newArch.features.ai.aini.AiniFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniScreenInjectorModule_ContributesAiniContainerFragment;
import com.lantedor.newArch.features.ai.aini.di.AiniScreenInjectorModule_ContributesAiniFragment;
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger_MembersInjector;
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger_MembersInjector;
import com.lantedor.newArch.features.healthManagement.AddMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.AddSleepTimeActivity;
import com.lantedor.newArch.features.healthManagement.AddVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.AddWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddSleepTimeActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddWeightActivity;
import com.lantedor.newArch.features.main.MainActivity;
import com.lantedor.newArch.features.main.MainViewModel;
import com.lantedor.newArch.features.main.MainViewModel_MembersInjector;
import com.lantedor.newArch.features.newChallengeDetails.di.WammChallengeUiInjectorModule_ContributesAddressListFragment;
import com.lantedor.newArch.features.newChallengeDetails.wamm.delivery.AddressListFragment;
import com.lantedor.newArch.features.splash.SplashViewModel;
import com.lantedor.newArch.features.splash.SplashViewModel_MembersInjector;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;
import com.lantedor.oldArch.activ.ActivPartnerBaseFragment;
import com.lantedor.oldArch.activ.ActivPartnerBaseFragment_MembersInjector;
import com.lantedor.oldArch.activ.reporters.BookDocReporter;
import com.lantedor.oldArch.activ.reporters.BookDocReporter_MembersInjector;
import com.lantedor.oldArch.activ.reporters.GoogleHealthManager;
import com.lantedor.oldArch.activ.reporters.GoogleHealthManager_MembersInjector;
import com.lantedor.oldArch.common.service.active.ActivWorker;
import com.lantedor.oldArch.common.service.active.ActivWorker_MembersInjector;
import com.lantedor.oldArch.common.service.gcm.GcmHandler;
import com.lantedor.oldArch.common.service.gcm.GcmHandler_MembersInjector;
import com.lantedor.oldArch.reward.RewardBaseFragment_MembersInjector;
import com.lantedor.oldArch.reward.RewardFragment;
import com.lantedor.oldArch.reward.RewardFragment_MembersInjector;
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel;
import com.lantedor.oldArch.reward.rewardBD.NutritionistViewModel_MembersInjector;
import com.google.gson.Gson;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Generated component class. It holds the injector implementations that push
 * shared dependencies into app, screen and subcomponent classes, along with
 * their subcomponent factories.
 */
public final class DaggerAppComponent {
  /**
   * Single app-wide graph that injects the application, workers, reporters, older fragments and
   * view models, and exposes a few objects directly to code that cannot take field injection.
   * Every subcomponent below holds a reference to this instance and reads its providers, so
   * whatever these providers share is shared with every screen.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field is read through get() at the moment of injection, not at construction. Whether
     * two reads return the same object depends on how the provider was built, so code here must
     * not assume one instance per field.
     */
    Provider<AppManager> bindsAppManagerProvider;
    Provider<PreferencesManager> bindsSharedPrefsManagerProvider;
    Provider<IPayPaymentProcessorFactory> iPayPaymentProcessorFactoryProvider;
    Provider<Gson> provideGsonProvider;
    Provider<RemoteService> provideRemoteServiceProvider;
    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    @Override
    public void inject(BookDocApp bookDocApp) {
      injectBookDocApp(bookDocApp);
    }

    @Override
    public void inject(GcmHandler gcmHandler) {
      injectGcmHandler(gcmHandler);
    }

    @Override
    public void inject(ActivWorker activWorker) {
      injectActivWorker(activWorker);
    }

    @Override
    public void inject(BookDocReporter bookdocReporter) {
      injectBookDocReporter(bookdocReporter);
    }

    @Override
    public void inject(GoogleHealthManager googleHealthManager) {
      injectGoogleHealthManager(googleHealthManager);
    }

    @Override
    public void inject(ActivPartnerBaseFragment activPartnerBaseFragment) {
      injectActivPartnerBaseFragment(activPartnerBaseFragment);
    }

    @Override
    public void inject(RewardFragment rewardFragment) {
      injectRewardFragment(rewardFragment);
    }

    @Override
    public void inject(MainViewModel mainViewModel) {
      injectMainViewModel(mainViewModel);
    }

    @Override
    public void inject(NutritionistViewModel nutritionistViewModel) {
      injectNutritionistViewModel(nutritionistViewModel);
    }

    @Override
    public void inject(SplashViewModel splashViewModel) {
      injectSplashViewModel(splashViewModel);
    }

    /**
     * Delegates to the same helper that fills UserManager fields in BookDocApp, MainViewModel and
     * NutritionistViewModel, so callers of this getter and those fields draw on one source.
     */
    @Override
    public UserManager getUserManager() {
      return userManagerImpl();
    }

    @Override
    public IPayPaymentProcessorFactory ipayPaymentProcessorFactory() {
      return iPayPaymentProcessorFactoryProvider.get();
    }

    @Override
    public PaymentRepository paymentRepository() {
      return paymentRepositoryImpl();
    }

    /**
     * Builds a new OnDemandRepository on every call. Callers that need one shared repository must
     * keep the returned object rather than calling this again.
     */
    @Override
    public OnDemandRepository onDemandRepository() {
      return new OnDemandRepository(onDemandRemoteDataSource(), onDemandLocalDataSource(), onDemandRemoteApi());
    }

    /**
     * Builds a new UserInfoRemoteDataSource on every call, wiring both the original and the V2
     * remote service into it. ActivWorker gets its own copy through this same method at each
     * injection.
     */
    @Override
    public UserInfoRemoteDataSource getUserInfoRemoteDataSource() {
      return new UserInfoRemoteDataSource(provideRemoteServiceProvider.get(), provideRemoteServiceV2Provider.get());
    }

    @Override
    public HealthDataDataSource healthDataDataSource() {
      return healthDataDataSourceImpl();
    }

    /**
     * The android injector is set first because it is the DaggerApplication field the dispatching
     * to activities and fragments goes through. The later fields belong to BookDocApp itself. The
     * same object is returned so the caller can chain on it, though inject() ignores the result.
     */
    private BookDocApp injectBookDocApp(BookDocApp instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BookDocApp_MembersInjector.injectUserManager(instance, userManagerImpl());
      BookDocApp_MembersInjector.injectAppManager(instance, bindsAppManagerProvider.get());
      BookDocApp_MembersInjector.injectMWebsocketController(instance, websocketController());
      BookDocApp_MembersInjector.injectLandingPageDao(instance, landingPageDao());
      return instance;
    }

    /**
     * GcmHandler receives both its delegation object and a Gson instance. Both must be present
     * before any incoming message is handled, since neither is set anywhere else in this class.
     */
    private GcmHandler injectGcmHandler(GcmHandler instance) {
      GcmHandler_MembersInjector.injectGcmHandler(instance, gcmHandlerDelegation());
      GcmHandler_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * ActivWorker is filled here rather than through a constructor. The worker must call inject on
     * this component before touching either field, or both are still null.
     */
    private ActivWorker injectActivWorker(ActivWorker instance) {
      ActivWorker_MembersInjector.injectUserInfoRemoteDataSource(instance, getUserInfoRemoteDataSource());
      ActivWorker_MembersInjector.injectPreferenceManager(instance, bindsSharedPrefsManagerProvider.get());
      return instance;
    }

    private BookDocReporter injectBookDocReporter(BookDocReporter instance) {
      BookDocReporter_MembersInjector.injectPreferenceManager(instance, bindsSharedPrefsManagerProvider.get());
      return instance;
    }

    /**
     * The health API given to this manager is the V2 remote API, not the RemoteService providers
     * held as fields above.
     */
    private GoogleHealthManager injectGoogleHealthManager(GoogleHealthManager instance) {
      GoogleHealthManager_MembersInjector.injectApi(instance, healthDataRemoteApiV2());
      return instance;
    }

    private ActivPartnerBaseFragment injectActivPartnerBaseFragment(ActivPartnerBaseFragment instance) {
      ActivPartnerBaseFragment_MembersInjector.injectLandingViewModel(instance, landingViewModel());
      return instance;
    }

    /**
     * The base-class field from RewardBaseFragment is injected before the RewardFragment field,
     * which matches the order of a superclass before its subclass. Keep both calls together when
     * the hierarchy changes, or the base field stays null.
     */
    private RewardFragment injectRewardFragment(RewardFragment instance) {
      RewardBaseFragment_MembersInjector.injectHuwaeiReporter(instance, huaweiWearableManager());
      RewardFragment_MembersInjector.injectLandingViewModel(instance, landingViewModel());
      return instance;
    }

    /**
     * MainViewModel and NutritionistViewModel are filled by field injection after they are
     * created. Their repositories are null until inject runs, so they must not be used from a
     * constructor or an initializer.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryImpl());
      MainViewModel_MembersInjector.injectAppManager(instance, bindsAppManagerProvider.get());
      MainViewModel_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryImpl());
      MainViewModel_MembersInjector.injectUserManager(instance, userManagerImpl());
      MainViewModel_MembersInjector.injectActivRepository(instance, activRepositoryImpl());
      MainViewModel_MembersInjector.injectSharedPrefManager(instance, bindsSharedPrefsManagerProvider.get());
      return instance;
    }

    private NutritionistViewModel injectNutritionistViewModel(NutritionistViewModel instance) {
      NutritionistViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryImpl());
      NutritionistViewModel_MembersInjector.injectBmiRepository(instance, bmiRepositoryImpl());
      NutritionistViewModel_MembersInjector.injectPreferencesManager(instance, bindsSharedPrefsManagerProvider.get());
      NutritionistViewModel_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryImpl());
      NutritionistViewModel_MembersInjector.injectUserManager(instance, userManagerImpl());
      return instance;
    }

    /**
     * The splash screen only receives the network observer. Anything else it reads must come from
     * elsewhere.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      SplashViewModel_MembersInjector.injectNetworkObserver(instance, networkStateObserver());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {}
  }

  /**
   * Factory the Android injector uses to build a fresh subcomponent for each AddWeightActivity it
   * injects. It keeps only the parent component, so the subcomponent has no state beyond what the
   * parent provides.
   */
  private static final class AddWeightActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddWeightActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent create(AddWeightActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AddWeightActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddWeightActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent {
    private final AddWeightActivitySubcomponentImpl addWeightActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AddWeightActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddWeightActivity addWeightActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddWeightActivity addWeightActivity) {
      injectAddWeightActivity(addWeightActivity);
    }

    /**
     * Both fields come from BaseNavActivityWithDagger. The android injector lets this activity's
     * fragments be injected through the same app-wide dispatch, and the view model factory is read
     * fresh from the parent's provider on each injection.
     */
    private AddWeightActivity injectAddWeightActivity(AddWeightActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the AddWeightActivity factory: one subcomponent per injected
   * AddVisceralFatActivity, backed only by the parent component.
   */
  private static final class AddVisceralFatActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddVisceralFatActivity.AddVisceralFatActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddVisceralFatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddVisceralFatActivity.AddVisceralFatActivitySubcomponent create(AddVisceralFatActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AddVisceralFatActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddVisceralFatActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddVisceralFatActivity.AddVisceralFatActivitySubcomponent {
    private final AddVisceralFatActivitySubcomponentImpl addVisceralFatActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AddVisceralFatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddVisceralFatActivity addVisceralFatActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddVisceralFatActivity addVisceralFatActivity) {
      injectAddVisceralFatActivity(addVisceralFatActivity);
    }

    /**
     * Injects only the two base-activity fields. Fields declared on AddVisceralFatActivity itself
     * are not set here.
     */
    private AddVisceralFatActivity injectAddVisceralFatActivity(AddVisceralFatActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per AddSleepTimeActivity, sharing the parent component's providers.
   */
  private static final class AddSleepTimeActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddSleepTimeActivity.AddSleepTimeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddSleepTimeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddSleepTimeActivity.AddSleepTimeActivitySubcomponent create(AddSleepTimeActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AddSleepTimeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddSleepTimeActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddSleepTimeActivity.AddSleepTimeActivitySubcomponent {
    private final AddSleepTimeActivitySubcomponentImpl addSleepTimeActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AddSleepTimeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddSleepTimeActivity addSleepTimeActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddSleepTimeActivity addSleepTimeActivity) {
      injectAddSleepTimeActivity(addSleepTimeActivity);
    }

    /**
     * Injects only the base-activity fields, with the same android injector and view model factory
     * as the other health management screens.
     */
    private AddSleepTimeActivity injectAddSleepTimeActivity(AddSleepTimeActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per AddMuscleMassActivity, sharing the parent component's providers.
   */
  private static final class AddMuscleMassActivitySubcomponentFactory implements HealthManagementInjectorModule_ContributesAddMuscleMassActivity.AddMuscleMassActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddMuscleMassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HealthManagementInjectorModule_ContributesAddMuscleMassActivity.AddMuscleMassActivitySubcomponent create(AddMuscleMassActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AddMuscleMassActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddMuscleMassActivitySubcomponentImpl implements HealthManagementInjectorModule_ContributesAddMuscleMassActivity.AddMuscleMassActivitySubcomponent {
    private final AddMuscleMassActivitySubcomponentImpl addMuscleMassActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AddMuscleMassActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddMuscleMassActivity addMuscleMassActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddMuscleMassActivity addMuscleMassActivity) {
      injectAddMuscleMassActivity(addMuscleMassActivity);
    }

    /**
     * Injects only the base-activity fields, the same as the other three health entry screens.
     */
    private AddMuscleMassActivity injectAddMuscleMassActivity(AddMuscleMassActivity instance) {
      BaseNavActivityWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavActivityWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponents follow the activity pattern, but they target BaseNavFragmentWithDagger,
   * so they use that class's members injector.
   */
  private static final class AiniFragmentSubcomponentFactory implements AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AiniFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent create(AiniFragment instance) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AiniFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AiniFragmentSubcomponentImpl implements AiniScreenInjectorModule_ContributesAiniFragment.AiniFragmentSubcomponent {
    private final AiniFragmentSubcomponentImpl ainiFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AiniFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AiniFragment ainiFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AiniFragment ainiFragment) {
      injectAiniFragment(ainiFragment);
    }

    /**
     * The fragment receives the app-wide android injector, not one scoped to its host activity.
     * Nested fragments are therefore resolved against the same top-level map.
     */
    private AiniFragment injectAiniFragment(AiniFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per AddressListFragment, sharing the parent component's providers.
   */
  private static final class AddressListFragmentSubcomponentFactory implements WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddressListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent create(AddressListFragment instance) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AddressListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AddressListFragmentSubcomponentImpl implements WammChallengeUiInjectorModule_ContributesAddressListFragment.AddressListFragmentSubcomponent {
    private final AddressListFragmentSubcomponentImpl addressListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AddressListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddressListFragment addressListFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddressListFragment addressListFragment) {
      injectAddressListFragment(addressListFragment);
    }

    /**
     * Only the base-fragment fields are set here. Any field declared on AddressListFragment itself
     * stays unset.
     */
    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per AiniContainerFragment, sharing the parent component's providers.
   */
  private static final class AiniContainerFragmentSubcomponentFactory implements AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AiniContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent create(
        AiniContainerFragment instance) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AiniContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AiniContainerFragmentSubcomponentImpl implements AiniScreenInjectorModule_ContributesAiniContainerFragment.AiniContainerFragmentSubcomponent {
    private final AiniContainerFragmentSubcomponentImpl ainiContainerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    AiniContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AiniContainerFragment ainiContainerFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AiniContainerFragment ainiContainerFragment) {
      injectAiniContainerFragment(ainiContainerFragment);
    }

    /**
     * The container and the inner AiniFragment are injected by separate subcomponents. Each reads
     * its own view model factory from the parent provider.
     */
    private AiniContainerFragment injectAiniContainerFragment(AiniContainerFragment instance) {
      BaseNavFragmentWithDagger_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseNavFragmentWithDagger_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
