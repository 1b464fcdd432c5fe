package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.data.managers.AppManager;
import com.lantedor.newArch.data.managers.UserManagerImpl;
import com.lantedor.newArch.data.remote.healthdata.HealthDataRemoteApiV2;
import com.lantedor.newArch.data.repository.HealthTipsRepositoryImpl;
import com.lantedor.newArch.data.repository.bmi.BmiRepositoryImpl;
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepositoryImpl;
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository;
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepositoryImpl;
import com.lantedor.newArch.features.ai.aini.AiniRepository;
import com.lantedor.newArch.features.ai.aini.AiniRepository_Factory;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule_ProvideAiniRemoteApiFactory;
import com.lantedor.newArch.features.ai.aini.remote.AiniRemoteApi;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.di.FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiFactory;
import com.lantedor.newArch.features.foodlog.di.FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiV2Factory;
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApi;
import com.lantedor.newArch.features.foodlog.remote.NutritionCoachBookingRemoteApiV2;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl;
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepositoryImpl_Factory;
import com.lantedor.newArch.features.healthManagement.AboutMonitorViewModel;
import com.lantedor.newArch.features.healthManagement.AboutMonitorViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseViewModel;
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddBodyFatViewModel;
import com.lantedor.newArch.features.healthManagement.AddBodyFatViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddCaloriesViewModel;
import com.lantedor.newArch.features.healthManagement.AddCaloriesViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddCholesterolViewModel;
import com.lantedor.newArch.features.healthManagement.AddCholesterolViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddHeartRateViewModel;
import com.lantedor.newArch.features.healthManagement.AddHeartRateViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddMuscleMassViewModel;
import com.lantedor.newArch.features.healthManagement.AddMuscleMassViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddSleepTimeViewModel;
import com.lantedor.newArch.features.healthManagement.AddSleepTimeViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.AddVisceralFatViewModel;
import com.lantedor.newArch.features.healthManagement.AddVisceralFatViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsBodyFatViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsBodyFatViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatViewModel;
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.SelectDeviceViewModel;
import com.lantedor.newArch.features.healthManagement.SelectDeviceViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodPressureDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BloodPressureDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BodyFatDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.BodyFatDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.MuscleMassDetailsViewModel;
import com.lantedor.newArch.features.healthManagement.datadetails.viewmodel.MuscleMassDetailsViewModel_Factory;
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.HealthDataEntryViewModel;
import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.HealthDataEntryViewModel_Factory;
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel;
import com.lantedor.newArch.features.healthcoach.HealthCoachBookingViewModel_Factory;
import com.lantedor.newArch.features.healthcoach.HealthCoachViewModel;
import com.lantedor.newArch.features.healthcoach.HealthCoachViewModel_Factory;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * This class holds one Provider field per binding. Each field is written once during
   * initialization and then read by the factories built after it, so the order in which fields are
   * assigned is an invariant of the component.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<BookdocApi> bookdocApiProvider;

    Provider<BookdocApiV2> bookdocApiV2Provider;

    Provider<UserManagerImpl> userManagerImplProvider;

    Provider<AppManager> bindsAppManagerProvider;

    Provider<AiniRemoteApi> provideAiniRemoteApiProvider;

    Provider<MentalHealthRepository> mentalHealthRepositoryProvider;

    Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    Provider<NutritionCoachBookingRemoteApi> providesNutritionCoachBookingRemoteApiProvider;

    Provider<NutritionCoachBookingRemoteApiV2> providesNutritionCoachBookingRemoteApiV2Provider;

    Provider<NutritionCoachBookingRepositoryImpl> nutritionCoachBookingRepositoryImplProvider;

    Provider<AiniRepository> ainiRepositoryProvider;

    Provider<HealthCoachViewModel> healthCoachViewModelProvider;

    Provider<HealthCoachBookingViewModel> healthCoachBookingViewModelProvider;

    Provider<HealthDataRemoteApiV2> provideHealthDataRemoteApiV2Provider;

    Provider<HealthDataRepositoryImpl> healthDataRepositoryImplProvider;

    Provider<BmiRepositoryImpl> bmiRepositoryImplProvider;

    Provider<SelectDeviceViewModel> selectDeviceViewModelProvider;

    Provider<AddMuscleMassViewModel> addMuscleMassViewModelProvider;

    Provider<DetailsMuscleMassViewModel> detailsMuscleMassViewModelProvider;

    Provider<AddBodyFatViewModel> addBodyFatViewModelProvider;

    Provider<DetailsBodyFatViewModel> detailsBodyFatViewModelProvider;

    Provider<AddVisceralFatViewModel> addVisceralFatViewModelProvider;

    Provider<DetailsVisceralFatViewModel> detailsVisceralFatViewModelProvider;

    Provider<HealthDataEntryViewModel> healthDataEntryViewModelProvider;

    Provider<BloodPressureDetailsViewModel> bloodPressureDetailsViewModelProvider;

    Provider<HealthTipsRepositoryImpl> healthTipsRepositoryImplProvider;

    Provider<MuscleMassDetailsViewModel> muscleMassDetailsViewModelProvider;

    Provider<BodyFatDetailsViewModel> bodyFatDetailsViewModelProvider;

    Provider<AddCaloriesViewModel> addCaloriesViewModelProvider;

    Provider<AddHeartRateViewModel> addHeartRateViewModelProvider;

    Provider<AddBloodGlucoseViewModel> addBloodGlucoseViewModelProvider;

    Provider<AddCholesterolViewModel> addCholesterolViewModelProvider;

    Provider<DetailsSleepTimeViewModel> detailsSleepTimeViewModelProvider;

    Provider<AddSleepTimeViewModel> addSleepTimeViewModelProvider;

    Provider<AboutMonitorViewModel> aboutMonitorViewModelProvider;

    /**
     * The raw (Provider) casts widen typed providers to the parameter types the factories declare.
     * That makes the assignments unchecked, and this annotation silences that warning. A provider
     * of the wrong type would not be caught at compile time and would only fail when the value is
     * cast at use.
     */
    @SuppressWarnings("unchecked")
    private void initialize27(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {

      // Each provider used as an argument here must already be assigned, because the factory's
      // create() captures the value the field holds at this moment. A field that is still null is
      // captured as null, and the failure only appears when a view model is first requested. So
      // healthDataRepositoryImplProvider, bmiRepositoryImplProvider, bindsAppManagerProvider and
      // the other inputs have to be set before this method runs.
      this.addCaloriesViewModelProvider = AddCaloriesViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)bmiRepositoryImplProvider);
      this.addHeartRateViewModelProvider = AddHeartRateViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.addBloodGlucoseViewModelProvider = AddBloodGlucoseViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.addCholesterolViewModelProvider = AddCholesterolViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.detailsSleepTimeViewModelProvider = DetailsSleepTimeViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.addSleepTimeViewModelProvider = AddSleepTimeViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      // AboutMonitorViewModel and SelectDeviceViewModel get the bound AppManager provider and not
      // UserManagerImpl directly. SelectDeviceViewModel also takes userManagerImplProvider.
      this.aboutMonitorViewModelProvider = AboutMonitorViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, bindsAppManagerProvider);
      this.providesNutritionCoachBookingRemoteApiProvider = FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiFactory.create(bookdocApiProvider);
      this.providesNutritionCoachBookingRemoteApiV2Provider = FoodLogModule_Companion_ProvidesNutritionCoachBookingRemoteApiV2Factory.create(bookdocApiV2Provider);
      // The repository gets both the v1 and v2 nutrition coach remote providers, so lines 160 and
      // 161 must run first. Each remote provider wraps a different base API provider:
      // bookdocApiProvider for v1 and bookdocApiV2Provider for v2.
      this.nutritionCoachBookingRepositoryImplProvider = NutritionCoachBookingRepositoryImpl_Factory.create(providesNutritionCoachBookingRemoteApiProvider, providesNutritionCoachBookingRemoteApiV2Provider);
      // The assignment inside the argument stores provideAiniRemoteApiProvider on the field and
      // also passes it to AiniRepository_Factory. Any later reader of the field gets the same
      // provider instance the repository was built from. Splitting this into two statements is
      // fine, but only if the field is still assigned before AiniRepository_Factory.create is
      // called.
      this.ainiRepositoryProvider = AiniRepository_Factory.create(provideAiniRemoteApiProvider = AiniModule_ProvideAiniRemoteApiFactory.create(ainiModuleParam, bookdocApiProvider));
      // This line depends on nutritionCoachBookingRepositoryImplProvider and
      // ainiRepositoryProvider from the two steps above. It must stay below them, or it captures
      // null providers. mentalHealthRepositoryProvider, userManagerImplProvider and
      // userInfoRepositoryImplProvider come from outside this method.
      this.healthCoachViewModelProvider = HealthCoachViewModel_Factory.create((Provider)nutritionCoachBookingRepositoryImplProvider, mentalHealthRepositoryProvider, ainiRepositoryProvider, (Provider)userManagerImplProvider, (Provider)userInfoRepositoryImplProvider);
      // This uses the same repository provider instance as line 164. Both health coach view models
      // are served by one NutritionCoachBookingRepositoryImpl provider.
      this.healthCoachBookingViewModelProvider = HealthCoachBookingViewModel_Factory.create((Provider)nutritionCoachBookingRepositoryImplProvider);
      this.selectDeviceViewModelProvider = SelectDeviceViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, bindsAppManagerProvider, (Provider)userManagerImplProvider);
      this.addMuscleMassViewModelProvider = AddMuscleMassViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)bmiRepositoryImplProvider);
      this.detailsMuscleMassViewModelProvider = DetailsMuscleMassViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.addBodyFatViewModelProvider = AddBodyFatViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)bmiRepositoryImplProvider);
      this.detailsBodyFatViewModelProvider = DetailsBodyFatViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.addVisceralFatViewModelProvider = AddVisceralFatViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)bmiRepositoryImplProvider);
      this.detailsVisceralFatViewModelProvider = DetailsVisceralFatViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      this.healthDataEntryViewModelProvider = HealthDataEntryViewModel_Factory.create((Provider)healthDataRepositoryImplProvider);
      // The three detail view models below take the same five kinds of dependency, but not in the
      // same order. The user info and user manager providers are passed in one order here and in
      // the other order for muscle mass. Keep each argument list matched to its own factory's
      // signature rather than copying one line to another.
      this.bloodPressureDetailsViewModelProvider = BloodPressureDetailsViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)healthTipsRepositoryImplProvider, provideHealthDataRemoteApiV2Provider, (Provider)userInfoRepositoryImplProvider, (Provider)userManagerImplProvider);
      // Here userManagerImplProvider comes before userInfoRepositoryImplProvider, the reverse of
      // the blood pressure and body fat lines.
      this.muscleMassDetailsViewModelProvider = MuscleMassDetailsViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)healthTipsRepositoryImplProvider, provideHealthDataRemoteApiV2Provider, (Provider)userManagerImplProvider, (Provider)userInfoRepositoryImplProvider);
      this.bodyFatDetailsViewModelProvider = BodyFatDetailsViewModel_Factory.create((Provider)healthDataRepositoryImplProvider, (Provider)healthTipsRepositoryImplProvider, provideHealthDataRemoteApiV2Provider, (Provider)userInfoRepositoryImplProvider, (Provider)userManagerImplProvider);
    }
  }
}
