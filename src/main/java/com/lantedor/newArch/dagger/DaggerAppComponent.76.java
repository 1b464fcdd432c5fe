package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.local.ApplicationDatabase;
import com.lantedor.newArch.data.local.dao.PopupImageDao;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.PreferencesManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.AskAbeRemoteDataSource;
import com.lantedor.newArch.data.remote.AskAbeRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.RemoteService;
import com.lantedor.newArch.data.remote.activ.ActivRemoteApiV2;
import com.lantedor.newArch.data.remote.activ.ActivRemoteDataSource;
import com.lantedor.newArch.data.remote.activ.ActivRemoteDataSource_Factory;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;
import com.lantedor.newArch.data.remote.popupImage.PopupImageDataSource;
import com.lantedor.newArch.data.remote.popupImage.PopupImageDataSource_Factory;
import com.lantedor.newArch.data.repository.AskAbeRepositoryImpl;
import com.lantedor.newArch.data.repository.AskAbeRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl;
import com.lantedor.newArch.data.repository.PopupImageRepository;
import com.lantedor.newArch.data.repository.PopupImageRepository_Factory;
import com.lantedor.newArch.data.repository.activ.ActivRepositoryImpl;
import com.lantedor.newArch.data.repository.activ.ActivRepositoryImpl_Factory;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.chat.ChatRepositoryImpl;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.activ.di.ActivModule_Companion_ProvideActivRemoteApiV2Factory;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.ai.askabe.AskAbeViewModel;
import com.lantedor.newArch.features.ai.askabe.AskAbeViewModel_Factory;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.auth.login.LoginViewModel;
import com.lantedor.newArch.features.auth.login.LoginViewModel_Factory;
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmViewModel;
import com.lantedor.newArch.features.auth.signup.PetronasActivationConfirmViewModel_Factory;
import com.lantedor.newArch.features.auth.signup.SignupViewModel;
import com.lantedor.newArch.features.auth.signup.SignupViewModel_Factory;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodGlucoseDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodGlucoseDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.HealthDataDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.HealthDataDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.TotalCholesterolDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.TotalCholesterolDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.VisceralFatDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.VisceralFatDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckHealthDataSummaryViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckHealthDataSummaryViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckWearableViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.CheckWearableViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.NavigateToFoodLogViewModel;
import com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel.NavigateToFoodLogViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel;
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel_Factory;
import com.lantedor.newArch.features.landing.LandingViewModel;
import com.lantedor.newArch.features.landing.LandingViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumViewModel;
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumViewModel_Factory;
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountViewModel;
import com.lantedor.newArch.features.settings.deleteAccount.DeleteAccountViewModel_Factory;
import com.lantedor.newArch.features.settings.password.ChangePasswordViewModel;
import com.lantedor.newArch.features.settings.password.ChangePasswordViewModel_Factory;
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoViewModel;
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoViewModel_Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    Provider<ActivRemoteDataSource> activRemoteDataSourceProvider;

    Provider<ActivRepositoryImpl> activRepositoryImplProvider;

    Provider<AskAbeRemoteDataSource> askAbeRemoteDataSourceProvider;

    Provider<AskAbeRepositoryImpl> askAbeRepositoryImplProvider;

    Provider<AskAbeViewModel> askAbeViewModelProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<PreferencesManager> bindsSharedPrefsManagerProvider;

    Provider<BloodGlucoseDetailsViewModel> bloodGlucoseDetailsViewModelProvider;

    Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<CheckHealthDataSummaryViewModel> checkHealthDataSummaryViewModelProvider;

    Provider<CheckWearableViewModel> checkWearableViewModelProvider;

    Provider<DeactivatePremiumViewModel> deactivatePremiumViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<HealthDataDetailsViewModel> healthDataDetailsViewModelProvider;

    Provider<HealthDataRepositoryImpl> healthDataRepositoryImplProvider;

    Provider<HealthManagementHomeViewModel> healthManagementHomeViewModelProvider;

    Provider<HealthTipsRepositoryImpl> healthTipsRepositoryImplProvider;

    Provider<LandingViewModel> landingViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    Provider<NavigateToFoodLogViewModel> navigateToFoodLogViewModelProvider;

    Provider<NutritionCoachBookingRepositoryImpl> nutritionCoachBookingRepositoryImplProvider;

    Provider<OnDemandRepository> onDemandRepositoryProvider;

    Provider<PetronasActivationConfirmViewModel> petronasActivationConfirmViewModelProvider;

    Provider<PopupImageDataSource> popupImageDataSourceProvider;

    Provider<PopupImageRepository> popupImageRepositoryProvider;

    Provider<ActivRemoteApiV2> provideActivRemoteApiV2Provider;

    Provider<HealthDataRemoteApiV2> provideHealthDataRemoteApiV2Provider;

    Provider<RemoteService> provideRemoteServiceProvider;

    Provider<ApplicationDatabase> provideRoomDatabaseProvider;

    Provider<PopupImageDao> providesPopupImageDaoProvider;

    Provider<SignupViewModel> signupViewModelProvider;

    Provider<TotalCholesterolDetailsViewModel> totalCholesterolDetailsViewModelProvider;

    Provider<UpdateHealthInfoViewModel> updateHealthInfoViewModelProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<UserManagerImpl> userManagerImplProvider;

    Provider<VisceralFatDetailsViewModel> visceralFatDetailsViewModelProvider;

    // Wires the health data, AI, activity, popup image, landing, auth and account settings providers.
    private void initialize28(final NetworkModule networkModule,
        final MentalHealthModule mentalHealthModule, final AtwModule atwModule,
        final RoomModule roomModule, final ChangePhoneNoModule changePhoneNoModule,
        final TeleconsultOnDemandModule teleconsultOnDemandModule,
        final ReferralModule referralModule, final SearchAndBookModule searchAndBookModule,
        final AiniModule ainiModule, final BookDocApp application) {
      // Every provider read here and not assigned in this method (health data, tips, user info,
      // user manager, BMI, chat, remote service and others) must already be set when this runs; a
      // factory keeps the provider reference it receives, so one still null at this point stays
      // null inside it and fails only when the view model is first requested.
      this.visceralFatDetailsViewModelProvider = VisceralFatDetailsViewModel_Factory.create((Provider) healthDataRepositoryImplProvider, (Provider) healthTipsRepositoryImplProvider, provideHealthDataRemoteApiV2Provider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      this.totalCholesterolDetailsViewModelProvider = TotalCholesterolDetailsViewModel_Factory.create((Provider) healthDataRepositoryImplProvider, (Provider) healthTipsRepositoryImplProvider, provideHealthDataRemoteApiV2Provider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      this.bloodGlucoseDetailsViewModelProvider = BloodGlucoseDetailsViewModel_Factory.create((Provider) healthDataRepositoryImplProvider, (Provider) healthTipsRepositoryImplProvider, provideHealthDataRemoteApiV2Provider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      // Home reads both health data and BMI, unlike the detail screens, which go through the
      // health data API and tips instead.
      this.healthManagementHomeViewModelProvider = HealthManagementHomeViewModel_Factory.create((Provider) healthDataRepositoryImplProvider, (Provider) bmiRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      this.checkHealthDataSummaryViewModelProvider = CheckHealthDataSummaryViewModel_Factory.create((Provider) healthDataRepositoryImplProvider);
      this.checkWearableViewModelProvider = CheckWearableViewModel_Factory.create((Provider) bmiRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      this.navigateToFoodLogViewModelProvider = NavigateToFoodLogViewModel_Factory.create((Provider) bmiRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      this.healthDataDetailsViewModelProvider = HealthDataDetailsViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      // Steps 179 to 181 form a chain: remote data source, then repository, then view model; each
      // must be assigned before the next line reads it, or the next factory captures null.
      this.askAbeRemoteDataSourceProvider = AskAbeRemoteDataSource_Factory.create(provideRemoteServiceProvider);
      this.askAbeRepositoryImplProvider = AskAbeRepositoryImpl_Factory.create(askAbeRemoteDataSourceProvider);
      // The AskAbe repository is passed without a cast because its field is already declared with
      // the type the factory expects.
      this.askAbeViewModelProvider = AskAbeViewModel_Factory.create(askAbeRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) userInfoRepositoryImplProvider);
      this.updateHealthInfoViewModelProvider = UpdateHealthInfoViewModel_Factory.create((Provider) chatRepositoryImplProvider);
      // The Activ API is built from the shared BookdocApiV2 provider, so that provider must be set
      // before this method runs; lines 183 to 185 then feed each other in order, and the
      // repository is needed by the landing view model at 189.
      this.provideActivRemoteApiV2Provider = ActivModule_Companion_ProvideActivRemoteApiV2Factory.create(bookdocApiV2Provider);
      this.activRemoteDataSourceProvider = ActivRemoteDataSource_Factory.create(provideActivRemoteApiV2Provider);
      this.activRepositoryImplProvider = ActivRepositoryImpl_Factory.create(activRemoteDataSourceProvider);
      // The Room module instance itself is passed because the DAO is obtained through a method on
      // that module, together with the database provider, which must be assigned beforehand.
      this.providesPopupImageDaoProvider = RoomModule_ProvidesPopupImageDaoFactory.create(roomModule, provideRoomDatabaseProvider);
      // Lines 186 to 188 form the popup image chain; the repository at 188 must exist before the
      // landing view model is wired at 189.
      this.popupImageDataSourceProvider = PopupImageDataSource_Factory.create(providesPopupImageDaoProvider);
      this.popupImageRepositoryProvider = PopupImageRepository_Factory.create(popupImageDataSourceProvider);
      // Landing has the widest set of dependencies in this method; it relies on the Activ chain at
      // 183 to 185 and the popup chain at 186 to 188 above, plus several providers assigned
      // elsewhere, so it cannot move earlier in this method.
      this.landingViewModelProvider = LandingViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, bindsAppManagerProvider, (Provider) activRepositoryImplProvider, (Provider) userManagerImplProvider, onDemandRepositoryProvider, popupImageRepositoryProvider, bindsSharedPrefsManagerProvider, mentalHealthRepositoryProvider, (Provider) healthDataRepositoryImplProvider);
      // Login takes the app manager uncast because that field is already typed as the bound
      // interface.
      this.loginViewModelProvider = LoginViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider, bindsAppManagerProvider);
      // Signup also needs the nutrition coach booking repository, which is not assigned in this
      // method and must already be set.
      this.signupViewModelProvider = SignupViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider, (Provider) nutritionCoachBookingRepositoryImplProvider);
      // This view model depends on the user manager alone.
      this.petronasActivationConfirmViewModelProvider = PetronasActivationConfirmViewModel_Factory.create((Provider) userManagerImplProvider);
      // The account settings view models from here down depend only on user info and user manager
      // providers, so their relative order does not matter.
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create((Provider) userInfoRepositoryImplProvider);
      this.deactivatePremiumViewModelProvider = DeactivatePremiumViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
      this.deleteAccountViewModelProvider = DeleteAccountViewModel_Factory.create((Provider) userInfoRepositoryImplProvider, (Provider) userManagerImplProvider);
    }

  }
}
