package com.lantedor.newArch.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.LocationManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.ConfigurationDataSourceImpl;
import com.lantedor.newArch.data.remote.ConfigurationDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.EventsDataSourceImpl;
import com.lantedor.newArch.data.remote.EventsDataSourceImpl_Factory;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl;
import com.lantedor.newArch.data.remote.chat.TwilioDataSourceImpl;
import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSourceImpl;
import com.lantedor.newArch.data.remote.healthInfo.HealthInfoDataSourceImpl_Factory;
import com.lantedor.newArch.data.repository.ConfigurationRepositoryImpl;
import com.lantedor.newArch.data.repository.ConfigurationRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatQrCodeRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.TwilioChatRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.TwilioChatRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.events.EventsRepositoryImpl;
import com.lantedor.newArch.data.repository.events.EventsRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepositoryImpl;
import com.lantedor.newArch.data.repository.healthInfo.HealthInfoRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsViewModel;
import com.lantedor.newArch.features.eventsAndNews.eventDetails.EventDetailsViewModel_Factory;
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel;
import com.lantedor.newArch.features.eventsAndNews.sharedViewModel.EventsContainerViewModel_Factory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.NutritionCoachControllerFactory;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepositoryImpl;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniViewModel;
import com.lantedor.newArch.features.partnerprograms.menarini.MenariniViewModel_Factory;
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel;
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel_Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel;
import com.lantedor.newArch.features.teleconsult.chat.chatList.ChatListViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragmentViewModel;
import com.lantedor.newArch.features.teleconsult.chat.doctorProfile.DoctorProfileFragmentViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewViewModel;
import com.lantedor.newArch.features.teleconsult.chat.pendingReview.PendingReviewViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatSearchResultsViewModel;
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.ChatSearchResultsViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel;
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.QrCodeSharedViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel;
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandTimerViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel;
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel_Factory;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;
import com.lantedor.newArch.utils.MimsParser;
import com.lantedor.newArch.utils.MimsParser_Factory;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;
import com.lantedor.protobuf.HealthCoachBooking;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    Provider<ChatApiRemoteDataSourceImpl> chatApiRemoteDataSourceImplProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<ConfigurationDataSourceImpl> configurationDataSourceImplProvider;

    Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

    Provider<DataStore<HealthCoachBooking>> providesHealthCoachDataSourceProvider;

    Provider<NutritionCoachBookingRepositoryImpl> nutritionCoachBookingRepositoryImplProvider;

    Provider<NutritionCoachControllerFactory> nutritionCoachControllerFactoryProvider;

    Provider<RazorPayPaymentProcessorFactory> razorPayPaymentProcessorFactoryProvider;

    Provider<PreChatViewModel> preChatViewModelProvider;

    Provider<ChatQrCodeRepositoryImpl> chatQrCodeRepositoryImplProvider;

    Provider<CarnivalRepositoryImpl> carnivalRepositoryImplProvider;

    Provider<CyclingContainerRepositoryImpl> cyclingContainerRepositoryImplProvider;

    Provider<QrCodeSharedViewModel> qrCodeSharedViewModelProvider;

    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<UserInfoUpdateViewModel> userInfoUpdateViewModelProvider;

    Provider<ChatListViewModel> chatListViewModelProvider;

    Provider<ChatContainerViewModel> chatContainerViewModelProvider;

    Provider<ChatDoctorProfileRepositoryImpl> chatDoctorProfileRepositoryImplProvider;

    Provider<DoctorProfileFragmentViewModel> doctorProfileFragmentViewModelProvider;

    Provider<PendingReviewViewModel> pendingReviewViewModelProvider;

    Provider<ChatSearchResultsViewModel> chatSearchResultsViewModelProvider;

    Provider<OnDemandRepository> onDemandRepositoryProvider;

    Provider<LocationManager> bindsLocationManagerProvider;

    Provider<IPayPaymentProcessorFactory> iPayPaymentProcessorFactoryProvider;

    Provider<OnDemandViewModel> onDemandViewModelProvider;

    Provider<OnDemandTimerViewModel> onDemandTimerViewModelProvider;

    Provider<TwilioDataSourceImpl> twilioDataSourceImplProvider;

    Provider<TwilioChatRepositoryImpl> twilioChatRepositoryImplProvider;

    Provider<TwilioActiveChatViewModel> twilioActiveChatViewModelProvider;

    Provider<Context> provideContextProvider;

    Provider<MimsParser> mimsParserProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<HealthInfoDataSourceImpl> healthInfoDataSourceImplProvider;

    Provider<HealthInfoRepositoryImpl> healthInfoRepositoryImplProvider;

    Provider<MenariniViewModel> menariniViewModelProvider;

    Provider<PfizerQuizViewModel> pfizerQuizViewModelProvider;

    Provider<EventsContainerViewModel> eventsContainerViewModelProvider;

    Provider<EventsDataSourceImpl> eventsDataSourceImplProvider;

    Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

    Provider<EventDetailsViewModel> eventDetailsViewModelProvider;

    /*
     * Wires up the chat, teleconsult, on-demand, health info, events and partner program
     * view models and repositories from the providers already set up.
     */
    private void initialize32(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each provider below is built only from fields that already hold a provider when this line
      // runs, so the order of these assignments matters. This line reads
      // chatApiRemoteDataSourceImplProvider, which must already be set or the factory receives
      // null.
      this.chatDoctorProfileRepositoryImplProvider = ChatDoctorProfileRepositoryImpl_Factory.create((Provider) chatApiRemoteDataSourceImplProvider);
      // Shares chatApiRemoteDataSourceImplProvider with the doctor profile repository above. Each
      // factory only holds a reference to the provider it is given, so no data source is created
      // here.
      this.chatQrCodeRepositoryImplProvider = ChatQrCodeRepositoryImpl_Factory.create((Provider) chatApiRemoteDataSourceImplProvider);
      // Must come before configurationRepositoryImplProvider, which wraps this provider. If the
      // two lines were swapped, the repository factory would capture a null field.
      this.configurationDataSourceImplProvider = ConfigurationDataSourceImpl_Factory.create(provideRemoteServiceProvider, provideRemoteServiceV2Provider);
      this.configurationRepositoryImplProvider = ConfigurationRepositoryImpl_Factory.create(configurationDataSourceImplProvider);
      // Takes chatDoctorProfileRepositoryImplProvider, chatQrCodeRepositoryImplProvider and
      // configurationRepositoryImplProvider, all assigned above. Moving this line earlier would
      // hand the factory null providers for those three. The other seven arguments are fields this
      // method never assigns, so they must be set before it is called.
      this.preChatViewModelProvider = PreChatViewModel_Factory.create(chatRepositoryImplProvider, chatDoctorProfileRepositoryImplProvider, (Provider) chatQrCodeRepositoryImplProvider, (Provider) userManagerImplProvider, bindsAppManagerProvider, (Provider) configurationRepositoryImplProvider, providesHealthCoachDataSourceProvider, (Provider) nutritionCoachBookingRepositoryImplProvider, nutritionCoachControllerFactoryProvider, razorPayPaymentProcessorFactoryProvider);
      // Needs chatQrCodeRepositoryImplProvider from above. The carnival and cycling providers must
      // come from outside this method.
      this.qrCodeSharedViewModelProvider = QrCodeSharedViewModel_Factory.create((Provider) chatQrCodeRepositoryImplProvider, (Provider) carnivalRepositoryImplProvider, (Provider) cyclingContainerRepositoryImplProvider);
      // The raw (Provider) casts here and below pass providers whose declared type argument
      // differs from what the factory's create method expects. They skip the generic check at
      // compile time, so a wrong provider would only fail when the view model is built.
      this.userInfoUpdateViewModelProvider = UserInfoUpdateViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.chatListViewModelProvider = ChatListViewModel_Factory.create((Provider) chatRepositoryImplProvider);
      // Reuses the configuration repository provider built earlier in this method, so it must stay
      // below that assignment.
      this.chatContainerViewModelProvider = ChatContainerViewModel_Factory.create((Provider) chatRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) configurationRepositoryImplProvider, bindsAppManagerProvider, (Provider) userInfoRepositoryImplProvider);
      // Depends only on the chat doctor profile repository provider assigned at the top of this
      // method.
      this.doctorProfileFragmentViewModelProvider = DoctorProfileFragmentViewModel_Factory.create(chatDoctorProfileRepositoryImplProvider);
      this.pendingReviewViewModelProvider = PendingReviewViewModel_Factory.create((Provider) chatRepositoryImplProvider);
      // Gets both remote service providers directly, with no repository in between.
      this.chatSearchResultsViewModelProvider = ChatSearchResultsViewModel_Factory.create((Provider) chatRepositoryImplProvider, provideRemoteServiceProvider, provideRemoteServiceV2Provider);
      // Builds the on-demand view model from onDemandRepositoryProvider,
      // bindsLocationManagerProvider, paymentRepositoryImplProvider and
      // iPayPaymentProcessorFactoryProvider, all of which must be assigned before this method
      // runs.
      this.onDemandViewModelProvider = OnDemandViewModel_Factory.create(onDemandRepositoryProvider, (Provider) chatRepositoryImplProvider, (Provider) paymentRepositoryImplProvider, bindsLocationManagerProvider, (Provider) userManagerImplProvider, iPayPaymentProcessorFactoryProvider);
      // Uses the same onDemandRepositoryProvider as the on-demand view model, so both view models
      // draw on one source of repository instances.
      this.onDemandTimerViewModelProvider = OnDemandTimerViewModel_Factory.create(onDemandRepositoryProvider);
      // twilioDataSourceImplProvider is not assigned here, so it must be set before this method is
      // called.
      this.twilioChatRepositoryImplProvider = TwilioChatRepositoryImpl_Factory.create((Provider) twilioDataSourceImplProvider);
      // Must follow the Twilio repository assignment on the line above, whose provider it
      // captures.
      this.twilioActiveChatViewModelProvider = TwilioActiveChatViewModel_Factory.create(twilioChatRepositoryImplProvider, (Provider) chatRepositoryImplProvider);
      // Must come before the health info data source, which takes this provider as an argument.
      this.mimsParserProvider = MimsParser_Factory.create(provideContextProvider);
      // Gets provideOkHttpClientProvider and provideContextProvider, which are not assigned in
      // this method, along with the parser provider built just above. The argument order must
      // match the parameter order of HealthInfoDataSourceImpl_Factory.create.
      this.healthInfoDataSourceImplProvider = HealthInfoDataSourceImpl_Factory.create(provideRemoteServiceProvider, provideOkHttpClientProvider, provideContextProvider, mimsParserProvider, provideRemoteServiceV2Provider);
      // Forms a chain with the two lines around it: data source, then repository, then view model.
      // Each link captures the one before it, so the three lines must stay in this order.
      this.healthInfoRepositoryImplProvider = HealthInfoRepositoryImpl_Factory.create(healthInfoDataSourceImplProvider);
      this.menariniViewModelProvider = MenariniViewModel_Factory.create(healthInfoRepositoryImplProvider);
      // Uses only the chat repository and not the health info repository used by the view model
      // above.
      this.pfizerQuizViewModelProvider = PfizerQuizViewModel_Factory.create((Provider) chatRepositoryImplProvider);
      // Talks to the remote service directly and does not go through eventsRepositoryImplProvider,
      // which is built just below.
      this.eventsContainerViewModelProvider = EventsContainerViewModel_Factory.create((Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider, provideRemoteServiceProvider);
      // Starts a second chain from data source to repository to view model. Like the health info
      // chain, its order must be kept.
      this.eventsDataSourceImplProvider = EventsDataSourceImpl_Factory.create(provideRemoteServiceProvider, provideRemoteServiceV2Provider);
      this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(eventsDataSourceImplProvider);
      // Must stay last among the events lines, because it captures eventsRepositoryImplProvider
      // from the line above.
      this.eventDetailsViewModelProvider = EventDetailsViewModel_Factory.create(eventsRepositoryImplProvider, (Provider) userManagerImplProvider);
    }
  }
}
