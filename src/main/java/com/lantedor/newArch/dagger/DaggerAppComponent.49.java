package com.lantedor.newArch.dagger;
import android.content.Context;
import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.LandingPageDao;
import com.lantedor.newArch.data.local.dao.NotificationDao;
import com.lantedor.newArch.data.local.dao.OnDemandDao;
import com.lantedor.newArch.data.local.dao.PopupImageDao;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.managers.activ.managers.HuaweiWearableManager;
import com.lantedor.newArch.data.remote.NetworkStateObserver;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.activ.ActivRemoteApiV2;
import com.lantedor.newArch.data.remote.activ.ActivRemoteDataSource;
import com.lantedor.newArch.data.remote.bmi.BmiDataSourceImpl;
import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl;
import com.lantedor.newArch.data.remote.chat.TwilioDataSourceImpl;
import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSourceImpl;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApi;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthDataSource;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApi;
import com.lantedor.newArch.data.remote.mentalHealth.MentalHealthRemoteApiV2;
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandLocalDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandRemoteDataSource;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteApi;
import com.lantedor.newArch.data.remote.payment.PaymentRemoteDataSource;
import com.lantedor.newArch.data.remote.popupImage.PopupImageDataSource;
import com.lantedor.newArch.data.remote.userInfo.UserInfoLocalDataSource;
import com.lantedor.newArch.data.repository.PopupImageRepository;
import com.lantedor.newArch.data.repository.activ.ActivRepositoryImpl;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.activ.di.ActivModule_Companion_ProvideActivRemoteApiV2Factory;
import com.lantedor.newArch.features.landing.LandingViewModel;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule_ProvidesMentalHealthRemoteApiFactory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory;
import com.lantedor.newArch.features.payment.di.PaymentModule_Companion_ProvidePaymentRemoteApiFactory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApiV2;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.WebsocketController;
import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2;
import com.lantedor.newArch.utils.ChatNotificationUtils;
import com.lantedor.oldArch.common.service.gcm.GcmHandlerDelegation;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import java.util.Map;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {

  /**
   * Object graph for the app. Bindings held in the Provider fields are resolved through those
   * providers. Every other binding is built by a method here that constructs its dependencies
   * again on each call, so nothing made by these methods is shared between two callers.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final NetworkModule networkModule;

    private final RoomModule roomModule;

    private final MentalHealthModule mentalHealthModule;

    private final TeleconsultOnDemandModule teleconsultOnDemandModule;

    /**
     * These provider fields are package-private and non-final, so they must be assigned before any
     * method below runs. Otherwise the first get() on an unset field throws NullPointerException.
     */
    Provider<PreferencesManager> bindsSharedPrefsManagerProvider;

    Provider<Context> provideContextProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Gson> provideGsonProvider;

    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    Provider<TeleconsultRemoteApiV2> providesTeleconsultRemoteApiV2Provider;

    /**
     * Each call rebuilds the map of injector factories, so callers should not expect the same map
     * instance twice.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder();
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map passed here is an empty ImmutableMap, so injectors are looked up only by
      // Class key. A type missing from the builder's map gets no injector from this dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    UserManagerImpl userManagerImpl() {
      // A new UserManagerImpl is created on every call. State kept inside it is not seen by other
      // consumers, such as websocketController() and landingViewModel(), unless it lives in the
      // shared PreferencesManager.
      return new UserManagerImpl(bindsSharedPrefsManagerProvider.get());
    }

    HttpClient httpClient() {
      // The Ktor client is built from the shared OkHttpClient and Gson. Calling this twice asks
      // the module factory for a second HttpClient.
      return NetworkModule_ProvidesKtorHttpClientFactory.providesKtorHttpClient(networkModule, provideOkHttpClientProvider.get(), provideGsonProvider.get());
    }

    WebsocketController websocketController() {
      return new WebsocketController(httpClient(), userManagerImpl());
    }

    ApplicationDatabase applicationDatabase() {
      // Every DAO accessor goes through this method, so each DAO request calls provideRoomDatabase
      // again. Whether the same database instance comes back depends on RoomModule, not on this
      // class.
      return RoomModule_ProvideRoomDatabaseFactory.provideRoomDatabase(roomModule, provideContextProvider.get());
    }

    LandingPageDao landingPageDao() {
      return RoomModule_ProvideLandingPageDaoFactory.provideLandingPageDao(roomModule, applicationDatabase());
    }

    ChatNotificationUtils chatNotificationUtils() {
      return new ChatNotificationUtils(provideContextProvider.get(), bindsAppManagerProvider.get());
    }

    NotificationDao notificationDao() {
      return RoomModule_ProvidesNotificationDaoFactory.providesNotificationDao(roomModule, applicationDatabase());
    }

    NotificationLocalDataSource notificationLocalDataSource() {
      return new NotificationLocalDataSource(notificationDao());
    }

    GcmHandlerDelegation gcmHandlerDelegation() {
      // GcmHandlerDelegation receives its own fresh UserManagerImpl, ChatNotificationUtils,
      // on-demand repository and notification data source. None of these are shared with the
      // landing screen's copies.
      return new GcmHandlerDelegation(provideContextProvider.get(), bindsAppManagerProvider.get(), userManagerImpl(), chatNotificationUtils(), onDemandRepository(), notificationLocalDataSource());
    }

    BookdocApiV2 bookdocApiV2() {
      // A new BookdocApiV2 wrapper is built per call, but it reuses the shared Gson and
      // OkHttpClient. Several V2 APIs created in one graph, such as mental health, health data and
      // on-demand, therefore share one HTTP client and its connection pool.
      return new BookdocApiV2(provideGsonProvider.get(), provideOkHttpClientProvider.get());
    }

    HealthDataRemoteApiV2 healthDataRemoteApiV2() {
      return HealthDataModule_Companion_ProvideHealthDataRemoteApiV2Factory.provideHealthDataRemoteApiV2(bookdocApiV2());
    }

    UserInfoLocalDataSource userInfoLocalDataSource() {
      return new UserInfoLocalDataSource(landingPageDao());
    }

    UserInfoRepositoryImpl userInfoRepositoryImpl() {
      // getUserInfoRemoteDataSource() is called for every repository built here.
      // mentalHealthRepository() and landingViewModel() each trigger their own call.
      return new UserInfoRepositoryImpl(getUserInfoRemoteDataSource(), userInfoLocalDataSource());
    }

    ActivRemoteApiV2 activRemoteApiV2() {
      return ActivModule_Companion_ProvideActivRemoteApiV2Factory.provideActivRemoteApiV2(bookdocApiV2());
    }

    ActivRemoteDataSource activRemoteDataSource() {
      return new ActivRemoteDataSource(activRemoteApiV2());
    }

    ActivRepositoryImpl activRepositoryImpl() {
      return new ActivRepositoryImpl(activRemoteDataSource());
    }

    PopupImageDao popupImageDao() {
      return RoomModule_ProvidesPopupImageDaoFactory.providesPopupImageDao(roomModule, applicationDatabase());
    }

    PopupImageDataSource popupImageDataSource() {
      return new PopupImageDataSource(popupImageDao());
    }

    PopupImageRepository popupImageRepository() {
      return new PopupImageRepository(popupImageDataSource());
    }

    BookdocApi bookdocApi() {
      // This is the counterpart of bookdocApiV2() for the older API surface. It uses the same Gson
      // and OkHttpClient, and is likewise rebuilt per call.
      return new BookdocApi(provideGsonProvider.get(), provideOkHttpClientProvider.get());
    }

    MentalHealthRemoteApi mentalHealthRemoteApi() {
      return MentalHealthModule_ProvidesMentalHealthRemoteApiFactory.providesMentalHealthRemoteApi(mentalHealthModule, bookdocApi());
    }

    MentalHealthRemoteApiV2 mentalHealthRemoteApiV2() {
      return MentalHealthModule_ProvidesMentalHealthRemoteApiV2Factory.providesMentalHealthRemoteApiV2(mentalHealthModule, bookdocApiV2());
    }

    MentalHealthDataSource mentalHealthDataSource() {
      // Mental health data needs both API generations, so two separate Bookdoc wrappers are
      // created for one data source.
      return new MentalHealthDataSource(mentalHealthRemoteApi(), mentalHealthRemoteApiV2());
    }

    MentalHealthRepository mentalHealthRepository() {
      // The mental health repository depends on user info. Building one therefore also builds a
      // LandingPageDao path through applicationDatabase().
      return new MentalHealthRepository(mentalHealthDataSource(), userInfoRepositoryImpl());
    }

    HealthDataRemoteApi healthDataRemoteApi() {
      return HealthDataModule_Companion_ProvideHealthDataRemoteApiFactory.provideHealthDataRemoteApi(bookdocApi());
    }

    HealthDataDataSourceImpl healthDataDataSourceImpl() {
      // Health data mixes both Bookdoc API versions with the shared RemoteServiceV2 provider. All
      // three must be available before this can be constructed.
      return new HealthDataDataSourceImpl(healthDataRemoteApi(), healthDataRemoteApiV2(), provideRemoteServiceV2Provider.get());
    }

    HealthDataRepositoryImpl healthDataRepositoryImpl() {
      return new HealthDataRepositoryImpl(healthDataDataSourceImpl());
    }

    LandingViewModel landingViewModel() {
      // Constructing LandingViewModel builds a whole subgraph: user info, activ, on-demand, popup,
      // mental health and health data repositories. That means several database lookups and
      // several API wrappers per call. The argument order must match the LandingViewModel
      // constructor.
      return new LandingViewModel(userInfoRepositoryImpl(), bindsAppManagerProvider.get(), activRepositoryImpl(), userManagerImpl(), onDemandRepository(), popupImageRepository(), bindsSharedPrefsManagerProvider.get(), mentalHealthRepository(), healthDataRepositoryImpl());
    }

    HuaweiWearableManager huaweiWearableManager() {
      return new HuaweiWearableManager(provideContextProvider.get());
    }

    ChatApiRemoteDataSourceImpl chatApiRemoteDataSourceImpl() {
      // The chat data source takes both RemoteService versions plus the teleconsult V2 API. All
      // three come from shared providers rather than per-call construction.
      return new ChatApiRemoteDataSourceImpl(provideRemoteServiceProvider.get(), provideRemoteServiceV2Provider.get(), providesTeleconsultRemoteApiV2Provider.get());
    }

    TwilioDataSourceImpl twilioDataSourceImpl() {
      return new TwilioDataSourceImpl(provideRemoteServiceProvider.get());
    }

    ChatRepositoryImpl chatRepositoryImpl() {
      return new ChatRepositoryImpl(chatApiRemoteDataSourceImpl(), twilioDataSourceImpl());
    }

    BmiDataSourceImpl bmiDataSourceImpl() {
      return new BmiDataSourceImpl(provideRemoteServiceProvider.get(), provideRemoteServiceV2Provider.get());
    }

    BmiRepositoryImpl bmiRepositoryImpl() {
      return new BmiRepositoryImpl(bmiDataSourceImpl());
    }

    NetworkStateObserver networkStateObserver() {
      return new NetworkStateObserver(provideContextProvider.get());
    }

    PaymentRemoteApi paymentRemoteApi() {
      return PaymentModule_Companion_ProvidePaymentRemoteApiFactory.providePaymentRemoteApi(bookdocApi());
    }

    PaymentRemoteDataSource paymentRemoteDataSource() {
      return new PaymentRemoteDataSource(paymentRemoteApi());
    }

    PaymentRepositoryImpl paymentRepositoryImpl() {
      return new PaymentRepositoryImpl(paymentRemoteDataSource());
    }

    OnDemandRemoteApi onDemandRemoteApi() {
      return TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory.providesOnDemandRemoteApi(teleconsultOnDemandModule, bookdocApi());
    }

    OnDemandRemoteApiV2 onDemandRemoteApiV2() {
      return TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory.providesOnDemandRemoteApiV2(teleconsultOnDemandModule, bookdocApiV2());
    }

    OnDemandRemoteDataSource onDemandRemoteDataSource() {
      // The on-demand remote source needs both the V1 and the V2 on-demand APIs. Each is built
      // with teleconsultOnDemandModule over a fresh Bookdoc wrapper.
      return new OnDemandRemoteDataSource(onDemandRemoteApi(), onDemandRemoteApiV2());
    }

    OnDemandDao onDemandDao() {
      return RoomModule_ProvidesOnDemandDaoFactory.providesOnDemandDao(roomModule, applicationDatabase());
    }

    OnDemandLocalDataSource onDemandLocalDataSource() {
      // The local on-demand source wraps a DAO obtained through applicationDatabase(), so it
      // follows the same database lifetime as the other DAOs.
      return new OnDemandLocalDataSource(onDemandDao());
    }
  }
}
