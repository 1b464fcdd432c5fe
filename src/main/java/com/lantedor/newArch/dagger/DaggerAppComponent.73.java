package com.lantedor.newArch.dagger;
import android.content.Context;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory;
import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.OnDemandDao;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.address.AddressRemoteApiV2;
import com.lantedor.newArch.data.remote.address.AddressRemoteDataSource;
import com.lantedor.newArch.data.remote.address.AddressRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl;
import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.chat.TwilioDataSourceImpl;
import com.lantedor.newArch.data.remote.chat.TwilioDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.eb.GoogleMapsRemoteApi;
import com.lantedor.newArch.data.remote.ondemand.OnDemandLocalDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandLocalDataSource_Factory;
import com.lantedor.newArch.data.remote.ondemand.OnDemandRemoteDataSource;
import com.lantedor.newArch.data.remote.ondemand.OnDemandRemoteDataSource_Factory;
import com.lantedor.newArch.data.repository.address.AddressRepositoryImpl;
import com.lantedor.newArch.data.repository.address.AddressRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.atw.di.AtwModule_ProvidesAtwRemoteApiFactory;
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi;
import com.lantedor.newArch.features.eb.di.EBModule_Companion_ProvidesGooglePlacesApiFactory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachViewModel;
import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentViewModel;
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.mentalHealth.newMood.MoodViewModel;
import com.lantedor.newArch.features.mentalHealth.newMood.MoodViewModel_Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository;
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository_Factory;
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel;
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApi;
import com.lantedor.newArch.features.teleconsult.ondemand.remote.OnDemandRemoteApiV2;
import com.lantedor.newArch.features.teleconsult.remote.TeleconsultRemoteApiV2;
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel;
import com.lantedor.newArch.features.teleconsult.verifyId.VerifyIdViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel;
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel_Factory;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory_Impl;
import com.lantedor.newArch.utils.RazorPayPaymentProcessor_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import okhttp3.OkHttpClient;

/**
 * Holds the component implementation; all wiring happens inside the nested AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Each field stores a provider, not an instance. Apart from those wrapped in DoubleCheck, every
   * get() on a provider may build a new object graph, so sharing a field does not imply sharing
   * the object.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Context> provideContextProvider;

    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;

    Provider<RazorPayPaymentProcessorFactory> razorPayPaymentProcessorFactoryProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<GooglePlacesApi> googlePlacesApiProvider;

    Provider<GoogleMapsRemoteApi> providesGooglePlacesApiProvider;

    Provider<PrescriptionRepository> prescriptionRepositoryProvider;

    Provider<LocationManager> bindsLocationManagerProvider;

    Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

    Provider<AddressRepositoryImpl> addressRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    /**
     * Kept as the concrete factory type rather than Provider because the assisted-factory wrapper
     * on line 173 takes this type directly.
     */
    RazorPayPaymentProcessor_Factory razorPayPaymentProcessorProvider;

    Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    Provider<AddressRemoteApiV2> provideRemoteApiV2Provider;

    Provider<Gson> provideGsonProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    Provider<MoodViewModel> moodViewModelProvider;

    Provider<AssessmentViewModel> assessmentViewModelProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<MentalHealthCoachViewModel> mentalHealthCoachViewModelProvider;

    Provider<PrescriptionViewModel> prescriptionViewModelProvider;

    Provider<VerifyIdViewModel> verifyIdViewModelProvider;

    Provider<ChatApiRemoteDataSourceImpl> chatApiRemoteDataSourceImplProvider;

    Provider<TwilioDataSourceImpl> twilioDataSourceImplProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<BookdocApi> bookdocApiProvider;

    Provider<TeleconsultRemoteApiV2> providesTeleconsultRemoteApiV2Provider;

    Provider<OnDemandRemoteApi> providesOnDemandRemoteApiProvider;

    Provider<OnDemandRemoteApiV2> providesOnDemandRemoteApiV2Provider;

    Provider<OnDemandRemoteDataSource> onDemandRemoteDataSourceProvider;

    Provider<OnDemandDao> providesOnDemandDaoProvider;

    Provider<ApplicationDatabase> provideRoomDatabaseProvider;

    Provider<OnDemandLocalDataSource> onDemandLocalDataSourceProvider;

    Provider<OnDemandRepository> onDemandRepositoryProvider;

    Provider<VideoCallViewModel> videoCallViewModelProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<AtwRemoteApi> providesAtwRemoteApiProvider;

    // Wires the providers for mental health, prescriptions, chat, on-demand teleconsult and ATW.
    private void initialize25(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Fields read here that are not assigned in this method (mentalHealthRepositoryProvider,
      // userManagerImplProvider, bindsAppManagerProvider, the network and database providers) must
      // already be set before this method runs. Otherwise the factories capture null and fail only
      // later, on get().
      this.moodViewModelProvider = MoodViewModel_Factory.create(mentalHealthRepositoryProvider, (Provider) userManagerImplProvider);
      this.assessmentViewModelProvider = AssessmentViewModel_Factory.create(mentalHealthRepositoryProvider);
      // The raw (Provider) casts pass providers of implementation classes where the factory
      // expects the interface type. Generics are erased, so this compiles and works only while
      // each Impl implements that interface.
      this.mentalHealthCoachViewModelProvider = MentalHealthCoachViewModel_Factory.create(mentalHealthRepositoryProvider, bindsAppManagerProvider, (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // Builds its client from the shared Gson and OkHttpClient providers, so serialization and
      // HTTP settings match the other remote APIs.
      this.googlePlacesApiProvider = GooglePlacesApi_Factory.create(provideGsonProvider, provideOkHttpClientProvider);
      this.providesGooglePlacesApiProvider = EBModule_Companion_ProvidesGooglePlacesApiFactory.create(googlePlacesApiProvider);
      // Depends on providesGooglePlacesApiProvider, so lines 165 and 166 must stay above this
      // line. Moving them below would hand the factory a null provider.
      this.prescriptionRepositoryProvider = PrescriptionRepository_Factory.create(provideRemoteServiceProvider, provideRemoteServiceV2Provider, providesGooglePlacesApiProvider, provideGsonProvider);
      // The address chain runs in dependency order: API, then data source, then repository. Each
      // line reads the field assigned on the line above it.
      this.provideRemoteApiV2Provider = AddressModule_Companion_ProvideRemoteApiV2Factory.create(bookdocApiV2Provider);
      this.addressRemoteDataSourceProvider = AddressRemoteDataSource_Factory.create(provideRemoteApiV2Provider);
      this.addressRepositoryImplProvider = AddressRepositoryImpl_Factory.create(addressRemoteDataSourceProvider);
      // DoubleCheck memoizes the result, so the same PhoneNumberUtil is returned to every consumer
      // from this component. Dropping the wrapper would create a new instance on each get().
      this.providesPhoneNumberUtilProvider = DoubleCheck.provider(ChangePhoneNoModule_ProvidesPhoneNumberUtilFactory.create(changePhoneNoModuleParam, provideContextProvider));
      // Must precede line 173, which wraps this factory so callers can create a processor with
      // their own runtime arguments.
      this.razorPayPaymentProcessorProvider = RazorPayPaymentProcessor_Factory.create((Provider) paymentRepositoryImplProvider);
      this.razorPayPaymentProcessorFactoryProvider = RazorPayPaymentProcessorFactory_Impl.createFactoryProvider(razorPayPaymentProcessorProvider);
      // Needs the prescription, address, phone and payment providers. All of them are assigned
      // above in this method, except bindsLocationManagerProvider.
      this.prescriptionViewModelProvider = PrescriptionViewModel_Factory.create(prescriptionRepositoryProvider, (Provider) addressRepositoryImplProvider, bindsLocationManagerProvider, providesPhoneNumberUtilProvider, razorPayPaymentProcessorFactoryProvider);
      // Shares prescriptionRepositoryProvider with line 174. Without scoping, the two view models
      // can still each receive a separate repository instance.
      this.verifyIdViewModelProvider = VerifyIdViewModel_Factory.create((Provider) userManagerImplProvider, prescriptionRepositoryProvider);
      // providesTeleconsultRemoteApiV2Provider is not assigned in this method and must already be
      // set beforehand.
      this.chatApiRemoteDataSourceImplProvider = ChatApiRemoteDataSourceImpl_Factory.create(provideRemoteServiceProvider, provideRemoteServiceV2Provider, providesTeleconsultRemoteApiV2Provider);
      this.twilioDataSourceImplProvider = TwilioDataSourceImpl_Factory.create(provideRemoteServiceProvider);
      // Must follow lines 176 and 177 because it reads both data source providers.
      this.chatRepositoryImplProvider = ChatRepositoryImpl_Factory.create((Provider) chatApiRemoteDataSourceImplProvider, (Provider) twilioDataSourceImplProvider);
      // Version 1 and version 2 on-demand APIs come from different base providers
      // (bookdocApiProvider and bookdocApiV2Provider). Swapping them would point each API at the
      // other client.
      this.providesOnDemandRemoteApiProvider = TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiFactory.create(teleconsultOnDemandModuleParam, bookdocApiProvider);
      this.providesOnDemandRemoteApiV2Provider = TeleconsultOnDemandModule_ProvidesOnDemandRemoteApiV2Factory.create(teleconsultOnDemandModuleParam, bookdocApiV2Provider);
      this.onDemandRemoteDataSourceProvider = OnDemandRemoteDataSource_Factory.create(providesOnDemandRemoteApiProvider, providesOnDemandRemoteApiV2Provider);
      // The DAO is drawn from provideRoomDatabaseProvider, which must be assigned before this
      // method runs.
      this.providesOnDemandDaoProvider = RoomModule_ProvidesOnDemandDaoFactory.create(roomModuleParam, provideRoomDatabaseProvider);
      this.onDemandLocalDataSourceProvider = OnDemandLocalDataSource_Factory.create(providesOnDemandDaoProvider);
      // The v1 API provider is passed here both directly and inside the remote data source. This
      // gives the repository a second route to the same endpoints.
      this.onDemandRepositoryProvider = OnDemandRepository_Factory.create(onDemandRemoteDataSourceProvider, onDemandLocalDataSourceProvider, providesOnDemandRemoteApiProvider);
      // Last of the teleconsult chain. It requires lines 178 and 184 to have run first.
      this.videoCallViewModelProvider = VideoCallViewModel_Factory.create((Provider) chatRepositoryImplProvider, (Provider) userManagerImplProvider, onDemandRepositoryProvider);
      // Reuses bookdocApiProvider like line 179, so ATW calls go through the same v1 client.
      this.providesAtwRemoteApiProvider = AtwModule_ProvidesAtwRemoteApiFactory.create(atwModuleParam, bookdocApiProvider);
    }
  }
}
