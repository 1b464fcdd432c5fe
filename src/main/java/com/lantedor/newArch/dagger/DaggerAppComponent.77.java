package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.LeaderboardRemoteDataSource;
import com.lantedor.newArch.data.remote.LeaderboardRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.RemoteServiceV2;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi;
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2;
import com.lantedor.newArch.data.remote.extraCharge.EmcRemoteDataSource;
import com.lantedor.newArch.data.remote.extraCharge.EmcRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.notifications.NotificationRemoteDataSource;
import com.lantedor.newArch.data.remote.notifications.NotificationRemoteDataSource_Factory;
import com.lantedor.newArch.data.repository.EmcRepositoryImpl;
import com.lantedor.newArch.data.repository.EmcRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.LeaderboardRepositoryImpl;
import com.lantedor.newArch.data.repository.LeaderboardRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.address.AddressRepositoryImpl;
import com.lantedor.newArch.data.repository.cycling.CyclingContainerRepositoryImpl;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.notifications.NotificationRepositoryImpl;
import com.lantedor.newArch.data.repository.notifications.NotificationRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.payment.PaymentRepositoryImpl;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.accountDeletion.AccountDeletionViewModel;
import com.lantedor.newArch.features.accountDeletion.AccountDeletionViewModel_Factory;
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoViewModel;
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoViewModel_Factory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.di.FoodLogModule_Companion_ProvidesFoodLogRemoteApiFactory;
import com.lantedor.newArch.features.foodlog.di.FoodLogModule_Companion_ProvidesFoodLogRemoteApiV2Factory;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi;
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2;
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalViewModel;
import com.lantedor.newArch.features.healthCarnival.HealthCarnivalViewModel_Factory;
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailViewModel;
import com.lantedor.newArch.features.healthCarnival.details.HealthCarnivalDetailViewModel_Factory;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiFactory;
import com.lantedor.newArch.features.healthCarnival.di.HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiV2Factory;
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemViewModel;
import com.lantedor.newArch.features.healthCarnival.redeem.HealthCarnivalRedeemViewModel_Factory;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApi;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApiV2;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteDataSource;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteDataSource_Factory;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepositoryImpl;
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepositoryImpl_Factory;
import com.lantedor.newArch.features.leaderboard.LeaderboardViewModel;
import com.lantedor.newArch.features.leaderboard.LeaderboardViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel;
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel_Factory;
import com.lantedor.newArch.features.notifications.NotificationViewModel;
import com.lantedor.newArch.features.notifications.NotificationViewModel_Factory;
import com.lantedor.newArch.features.payment.PaymentViewModel;
import com.lantedor.newArch.features.payment.PaymentViewModel_Factory;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeViewModel;
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeViewModel_Factory;
import com.lantedor.newArch.features.settings.upgrade.UpgradeViewModel;
import com.lantedor.newArch.features.settings.upgrade.UpgradeViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel;
import com.lantedor.newArch.features.teleconsult.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.emc.EmcViewModel;
import com.lantedor.newArch.features.teleconsult.emc.EmcViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory;
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory;
import dagger.internal.Provider;

/**
 * Generated dependency injection component for the app.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per binding. Every field is written once, during initialization, and later
   * steps read earlier fields, so fields assigned in one step act as inputs to the next.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<RazorPayPaymentProcessorFactory> razorPayPaymentProcessorFactoryProvider;

    Provider<UpgradeViewModel> upgradeViewModelProvider;

    Provider<PremiumProgrammeViewModel> premiumProgrammeViewModelProvider;

    Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider;

    Provider<LeaderboardRepositoryImpl> leaderboardRepositoryImplProvider;

    Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    Provider<AddressRepositoryImpl> addressRepositoryImplProvider;

    Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    Provider<RemoteServiceV2> provideRemoteServiceV2Provider;

    Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    Provider<BookdocApi> bookdocApiProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<CarnivalRemoteApiV2> providesCarnivalRemoteApiV2Provider;

    Provider<CarnivalRemoteApi> providesCarnivalRemoteApiProvider;

    Provider<CarnivalRemoteDataSource> carnivalRemoteDataSourceProvider;

    Provider<CarnivalRepositoryImpl> carnivalRepositoryImplProvider;

    Provider<HealthCarnivalDetailViewModel> healthCarnivalDetailViewModelProvider;

    Provider<HealthCarnivalRedeemViewModel> healthCarnivalRedeemViewModelProvider;

    Provider<EmcRemoteDataSource> emcRemoteDataSourceProvider;

    Provider<EmcRepositoryImpl> emcRepositoryImplProvider;

    Provider<EmcViewModel> emcViewModelProvider;

    Provider<HealthCarnivalViewModel> healthCarnivalViewModelProvider;

    Provider<PaymentViewModel> paymentViewModelProvider;

    Provider<ActivDetailsRepository> activDetailsRepositoryProvider;

    Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

    Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    Provider<NotificationViewModel> notificationViewModelProvider;

    Provider<ChangePhoneNoViewModel> changePhoneNoViewModelProvider;

    Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

    Provider<CyclingContainerRepositoryImpl> cyclingContainerRepositoryImplProvider;

    Provider<ChallengeRemoteApi> providesChallengeRemoteApiProvider;

    Provider<ChallengeRemoteApiV2> providesChallengeRemoteApiV2Provider;

    Provider<NewChallengeDetailsViewModel> newChallengeDetailsViewModelProvider;

    Provider<FoodLogRemoteApi> providesFoodLogRemoteApiProvider;

    Provider<FoodLogRemoteApiV2> providesFoodLogRemoteApiV2Provider;

    Provider<IPayPaymentProcessorFactory> iPayPaymentProcessorFactoryProvider;

    /**
     * One step in a chain of initialization methods. It assigns nothing it reads except the
     * carnival API providers. Every other provider passed to a factory here, such as
     * userInfoRepositoryImplProvider, userManagerImplProvider, provideRemoteServiceProvider,
     * provideRemoteServiceV2Provider, bookdocApiProvider, bookdocApiV2Provider,
     * iPayPaymentProcessorFactoryProvider, mentalHealthRepositoryProvider and
     * activDetailsRepositoryProvider, must already have been assigned before this method runs,
     * because its current field value is what gets handed to the factory. None of the module
     * parameters is read in this step; they are passed along so every step has the same signature.
     */
    private void initialize29(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // The raw (Provider) cast drops the generic type, so a provider of an implementation class
      // can be passed where the factory's parameter is declared with a different type argument.
      // The compiler does not check this conversion, so the implementation must really satisfy the
      // type the view model asks for.
      this.upgradeViewModelProvider = UpgradeViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, razorPayPaymentProcessorFactoryProvider);
      this.premiumProgrammeViewModelProvider = PremiumProgrammeViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // Builds the leaderboard chain bottom-up: data source, then repository, then view model.
      // Each link must be assigned before the next line reads it.
      this.leaderboardRemoteDataSourceProvider = LeaderboardRemoteDataSource_Factory.create(provideRemoteServiceProvider, provideRemoteServiceV2Provider);
      this.leaderboardRepositoryImplProvider = LeaderboardRepositoryImpl_Factory.create(leaderboardRemoteDataSourceProvider);
      this.leaderboardViewModelProvider = LeaderboardViewModel_Factory.create(leaderboardRepositoryImplProvider, (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create((Provider) addressRepositoryImplProvider);
      // The payment and EMC view models share the same iPay processor factory provider, so both
      // receive whatever that one binding supplies.
      this.paymentViewModelProvider = PaymentViewModel_Factory.create((Provider) paymentRepositoryImplProvider, iPayPaymentProcessorFactoryProvider);
      // Must stay above the HealthCarnivalViewModel line and the CarnivalRemoteDataSource line,
      // since both read this field. Moving it lower would hand them the field's value from before
      // this assignment.
      this.providesCarnivalRemoteApiV2Provider = HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiV2Factory.create(bookdocApiV2Provider);
      // This view model talks to the v2 carnival API directly instead of going through
      // CarnivalRepositoryImpl, unlike the detail and redeem view models below.
      this.healthCarnivalViewModelProvider = HealthCarnivalViewModel_Factory.create(providesCarnivalRemoteApiV2Provider, (Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // Must come before CarnivalRemoteDataSource_Factory.create, which reads this field alongside
      // the v2 provider assigned above.
      this.providesCarnivalRemoteApiProvider = HealthCarnivalModule_Companion_ProvidesCarnivalRemoteApiFactory.create(bookdocApiProvider);
      // The data source receives both API versions, v1 first and then v2; swapping the arguments
      // would mismatch the factory's parameter order.
      this.carnivalRemoteDataSourceProvider = CarnivalRemoteDataSource_Factory.create(providesCarnivalRemoteApiProvider, providesCarnivalRemoteApiV2Provider);
      this.carnivalRepositoryImplProvider = CarnivalRepositoryImpl_Factory.create(carnivalRemoteDataSourceProvider);
      this.healthCarnivalDetailViewModelProvider = HealthCarnivalDetailViewModel_Factory.create(carnivalRepositoryImplProvider);
      // The detail and redeem view models share one repository provider. Only the redeem one needs
      // the raw cast, so the two factories declare different parameter types for it.
      this.healthCarnivalRedeemViewModelProvider = HealthCarnivalRedeemViewModel_Factory.create((Provider) carnivalRepositoryImplProvider);
      // The EMC and notification data sources take only the v1 remote service, while the
      // leaderboard data source takes both v1 and v2.
      this.emcRemoteDataSourceProvider = EmcRemoteDataSource_Factory.create(provideRemoteServiceProvider);
      this.emcRepositoryImplProvider = EmcRepositoryImpl_Factory.create(emcRemoteDataSourceProvider);
      this.emcViewModelProvider = EmcViewModel_Factory.create(emcRepositoryImplProvider, iPayPaymentProcessorFactoryProvider);
      this.notificationRemoteDataSourceProvider = NotificationRemoteDataSource_Factory.create(provideRemoteServiceProvider);
      this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(notificationRemoteDataSourceProvider);
      // The notification view model also depends on the mental-health and activ-details
      // repositories. Those two providers are read here but never assigned in this method, so they
      // must be set up by an earlier step.
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepositoryImplProvider, mentalHealthRepositoryProvider, activDetailsRepositoryProvider);
      this.changePhoneNoViewModelProvider = ChangePhoneNoViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.accountDeletionViewModelProvider = AccountDeletionViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // Argument order must match the factory exactly. The order is: cycling container repository,
      // v1 challenge API, user manager, user info repository, Razorpay factory, v2 challenge API.
      // The user manager and user info repository appear here in the reverse of the order used by
      // the other view models, so copying an argument list from a neighbouring line would swap
      // them.
      this.newChallengeDetailsViewModelProvider = NewChallengeDetailsViewModel_Factory.create((Provider) cyclingContainerRepositoryImplProvider, providesChallengeRemoteApiProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider, razorPayPaymentProcessorFactoryProvider, providesChallengeRemoteApiV2Provider);
      // The food-log APIs are derived from the same bookdoc API providers as the carnival APIs, v1
      // from bookdocApiProvider and v2 from bookdocApiV2Provider. They are only stored here, so
      // any step that reads them must run after this one.
      this.providesFoodLogRemoteApiProvider = FoodLogModule_Companion_ProvidesFoodLogRemoteApiFactory.create(bookdocApiProvider);
      this.providesFoodLogRemoteApiV2Provider = FoodLogModule_Companion_ProvidesFoodLogRemoteApiV2Factory.create(bookdocApiV2Provider);
    }
  }
}
