package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddSleepTimeActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesBodyFatDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBMIActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailSleepActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsBodyFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthCoachActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthCoachListFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthDataDetailsActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthDataEntryActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthManagementHomeActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesHealthManagementLandingActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesIotBaseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesNotificationIotAlertActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Holds the application-wide graph. Screens in the health management area get their injectors from
 * the subcomponent factory providers declared below.
 */
public final class DaggerAppComponent {
  /**
   * Each subcomponent factory built here is handed this instance, so every screen-level graph it
   * creates can reach the bindings held by this object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Anonymous Provider classes below cannot write plain "this" for the component, because there
     * it means the Provider itself. This field gives them a stable handle to the enclosing
     * component instead.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are not final and have no initializer. They stay null until
     * initialize7 runs, so a lookup that reads one earlier would get null rather than a factory.
     */
    Provider<
            HealthManagementInjectorModule_ContributesDetailHeartRateActivity
                .DetailsHeartRateActivitySubcomponent.Factory>
        detailsHeartRateActivitySubcomponentFactoryProvider;

    /**
     * Like every provider field here, this one is package-private rather than private. Nested
     * classes and the rest of the component can read it directly without accessor methods.
     */
    Provider<
            HealthManagementInjectorModule_ContributesDetailBMIActivity
                .DetailsBMIActivitySubcomponent.Factory>
        detailsBMIActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesDetailSleepActivity
                .DetailsSleepTimeActivitySubcomponent.Factory>
        detailsSleepTimeActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesAddSleepTimeActivity
                .AddSleepTimeActivitySubcomponent.Factory>
        addSleepTimeActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesNotificationIotAlertActivity
                .NotificationIotAlertActivitySubcomponent.Factory>
        notificationIotAlertActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesHealthCoachActivity
                .HealthCoachActivitySubcomponent.Factory>
        healthCoachActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesHealthCoachListFragment
                .HealthCoachListFragmentSubcomponent.Factory>
        healthCoachListFragmentSubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesIotBaseActivity.IotBaseActivitySubcomponent
                .Factory>
        iotBaseActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesAddMuscleMassActivity
                .AddMuscleMassActivitySubcomponent.Factory>
        addMuscleMassActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity
                .DetailsMuscleMassActivitySubcomponent.Factory>
        detailsMuscleMassActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesAddBodyFatActivity
                .AddBodyFatActivitySubcomponent.Factory>
        addBodyFatActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesDetailsBodyFatActivity
                .DetailsBodyFatActivitySubcomponent.Factory>
        detailsBodyFatActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesAddVisceralFatActivity
                .AddVisceralFatActivitySubcomponent.Factory>
        addVisceralFatActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity
                .DetailsVisceralFatActivitySubcomponent.Factory>
        detailsVisceralFatActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesHealthDataEntryActivity
                .HealthDataEntryActivitySubcomponent.Factory>
        healthDataEntryActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesHealthDataDetailsActivity
                .HealthDataDetailsActivitySubcomponent.Factory>
        healthDataDetailsActivitySubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment
                .BloodPressureDetailsFragmentSubcomponent.Factory>
        bloodPressureDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment
                .BloodPressureChartDialogFragmentSubcomponent.Factory>
        bloodPressureChartDialogFragmentSubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment
                .MuscleMassDetailsFragmentSubcomponent.Factory>
        muscleMassDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesBodyFatDetailsFragment
                .BodyFatDetailsFragmentSubcomponent.Factory>
        bodyFatDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment
                .BloodGlucoseDetailsFragmentSubcomponent.Factory>
        bloodGlucoseDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The module name says HomeActivity while the subcomponent says HomeFragment. Both names are
     * used as declared, so keep them paired exactly as written when renaming either side.
     */
    Provider<
            HealthManagementInjectorModule_ContributesHealthManagementHomeActivity
                .HealthManagementHomeFragmentSubcomponent.Factory>
        healthManagementHomeFragmentSubcomponentFactoryProvider;

    Provider<
            HealthManagementInjectorModule_ContributesHealthManagementLandingActivity
                .HealthManagementLandingActivitySubcomponent.Factory>
        healthManagementLandingActivitySubcomponentFactoryProvider;

    /**
     * Fills in one group of the component's provider fields. The numbered name means setup is
     * spread across several initializeN methods, and all of them must finish before the component
     * is used.
     */
    private void initialize7(
        final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam,
        final AtwModule atwModuleParam,
        final RoomModule roomModuleParam,
        final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam,
        final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam,
        final BookDocApp applicationParam) {
      // Assigning an anonymous Provider defers the work. No factory object is built during
      // initialize7, only when a screen actually asks for one.
      this.detailsHeartRateActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesDetailHeartRateActivity
                  .DetailsHeartRateActivitySubcomponent.Factory>() {
            // Each call to get() builds a new factory, with no caching. Two lookups therefore
            // return two distinct factory objects that share the same parent component.
            @Override
            public HealthManagementInjectorModule_ContributesDetailHeartRateActivity
                    .DetailsHeartRateActivitySubcomponent.Factory
                get() {
              // The factory keeps a reference to the parent component. A subcomponent created
              // through it can then resolve parent bindings, such as the network or database ones,
              // without copying them.
              return new DetailsHeartRateActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // Follows the same lazy pattern as above: a new factory on every get(), tied to the parent
      // component.
      this.detailsBMIActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesDetailBMIActivity
                  .DetailsBMIActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesDetailBMIActivity
                    .DetailsBMIActivitySubcomponent.Factory
                get() {
              return new DetailsBMIActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The field and factory are named SleepTime, but the module is named DetailSleep. A rename
      // must keep the field type, the anonymous class type and the return type all in agreement,
      // or this will not compile.
      this.detailsSleepTimeActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesDetailSleepActivity
                  .DetailsSleepTimeActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesDetailSleepActivity
                    .DetailsSleepTimeActivitySubcomponent.Factory
                get() {
              return new DetailsSleepTimeActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.addSleepTimeActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesAddSleepTimeActivity
                  .AddSleepTimeActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesAddSleepTimeActivity
                    .AddSleepTimeActivitySubcomponent.Factory
                get() {
              return new AddSleepTimeActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The alert-notification screen gets its factory the same way as the others. Nothing here
      // depends on whether the screen was opened from a notification.
      this.notificationIotAlertActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesNotificationIotAlertActivity
                  .NotificationIotAlertActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesNotificationIotAlertActivity
                    .NotificationIotAlertActivitySubcomponent.Factory
                get() {
              return new NotificationIotAlertActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.healthCoachActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesHealthCoachActivity
                  .HealthCoachActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesHealthCoachActivity
                    .HealthCoachActivitySubcomponent.Factory
                get() {
              return new HealthCoachActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // This fragment factory is built independently of the HealthCoach activity factory above.
      // Injecting the activity does not create this fragment's graph, and injecting the fragment
      // does not create the activity's.
      this.healthCoachListFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesHealthCoachListFragment
                  .HealthCoachListFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesHealthCoachListFragment
                    .HealthCoachListFragmentSubcomponent.Factory
                get() {
              return new HealthCoachListFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The base IoT activity has its own subcomponent here. Subclasses that are injected through
      // their own entries do not share this factory.
      this.iotBaseActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesIotBaseActivity
                  .IotBaseActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesIotBaseActivity
                    .IotBaseActivitySubcomponent.Factory
                get() {
              return new IotBaseActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.addMuscleMassActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesAddMuscleMassActivity
                  .AddMuscleMassActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesAddMuscleMassActivity
                    .AddMuscleMassActivitySubcomponent.Factory
                get() {
              return new AddMuscleMassActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.detailsMuscleMassActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity
                  .DetailsMuscleMassActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesDetailsMuscleMassActivity
                    .DetailsMuscleMassActivitySubcomponent.Factory
                get() {
              return new DetailsMuscleMassActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.addBodyFatActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesAddBodyFatActivity
                  .AddBodyFatActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesAddBodyFatActivity
                    .AddBodyFatActivitySubcomponent.Factory
                get() {
              return new AddBodyFatActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.detailsBodyFatActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesDetailsBodyFatActivity
                  .DetailsBodyFatActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesDetailsBodyFatActivity
                    .DetailsBodyFatActivitySubcomponent.Factory
                get() {
              return new DetailsBodyFatActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.addVisceralFatActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesAddVisceralFatActivity
                  .AddVisceralFatActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesAddVisceralFatActivity
                    .AddVisceralFatActivitySubcomponent.Factory
                get() {
              return new AddVisceralFatActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.detailsVisceralFatActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity
                  .DetailsVisceralFatActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesDetailsVisceralFatActivity
                    .DetailsVisceralFatActivitySubcomponent.Factory
                get() {
              return new DetailsVisceralFatActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.healthDataEntryActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesHealthDataEntryActivity
                  .HealthDataEntryActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesHealthDataEntryActivity
                    .HealthDataEntryActivitySubcomponent.Factory
                get() {
              return new HealthDataEntryActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.healthDataDetailsActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesHealthDataDetailsActivity
                  .HealthDataDetailsActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesHealthDataDetailsActivity
                    .HealthDataDetailsActivitySubcomponent.Factory
                get() {
              return new HealthDataDetailsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // Fragment factories are registered in the same flat set as the activity factories. Each one
      // is keyed by its own subcomponent type, so adding a new screen means adding both a field
      // and an assignment here.
      this.bloodPressureDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment
                  .BloodPressureDetailsFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesBloodPressureDetailsFragment
                    .BloodPressureDetailsFragmentSubcomponent.Factory
                get() {
              return new BloodPressureDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The chart dialog fragment gets its own factory, separate from the blood pressure details
      // fragment. The two screens build independent graphs even when one is shown from the other.
      this.bloodPressureChartDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment
                  .BloodPressureChartDialogFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesBloodPressureChartDialogFragment
                    .BloodPressureChartDialogFragmentSubcomponent.Factory
                get() {
              return new BloodPressureChartDialogFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.muscleMassDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment
                  .MuscleMassDetailsFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesMuscleMassDetailsFragment
                    .MuscleMassDetailsFragmentSubcomponent.Factory
                get() {
              return new MuscleMassDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.bodyFatDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesBodyFatDetailsFragment
                  .BodyFatDetailsFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesBodyFatDetailsFragment
                    .BodyFatDetailsFragmentSubcomponent.Factory
                get() {
              return new BodyFatDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.visceralFatDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment
                  .VisceralFatDetailsFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesVisceralFatDetailsFragment
                    .VisceralFatDetailsFragmentSubcomponent.Factory
                get() {
              return new VisceralFatDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // Each type argument must match the factory class it creates. A mismatch between the
      // declared Provider type and the returned factory would fail to compile rather than fail at
      // runtime.
      this.totalCholesterolDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment
                  .TotalCholesterolDetailsFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesTotalCholesterolDetailsFragment
                    .TotalCholesterolDetailsFragmentSubcomponent.Factory
                get() {
              return new TotalCholesterolDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.bloodGlucoseDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment
                  .BloodGlucoseDetailsFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesBloodGlucoseDetailsFragment
                    .BloodGlucoseDetailsFragmentSubcomponent.Factory
                get() {
              return new BloodGlucoseDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.healthManagementHomeFragmentSubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesHealthManagementHomeActivity
                  .HealthManagementHomeFragmentSubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesHealthManagementHomeActivity
                    .HealthManagementHomeFragmentSubcomponent.Factory
                get() {
              return new HealthManagementHomeFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // This is the last provider set up in this method. Any code that looks up the landing
      // screen's injector must run only after initialize7 has returned.
      this.healthManagementLandingActivitySubcomponentFactoryProvider =
          new Provider<
              HealthManagementInjectorModule_ContributesHealthManagementLandingActivity
                  .HealthManagementLandingActivitySubcomponent.Factory>() {
            @Override
            public HealthManagementInjectorModule_ContributesHealthManagementLandingActivity
                    .HealthManagementLandingActivitySubcomponent.Factory
                get() {
              return new HealthManagementLandingActivitySubcomponentFactory(appComponentImpl);
            }
          };
    }
  }
}
