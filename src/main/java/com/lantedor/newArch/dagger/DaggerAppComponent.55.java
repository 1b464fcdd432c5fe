package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment;
import com.lantedor.newArch.features.atw.di.AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartMonthsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeChartWeeksFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingDetailsFragment;
import com.lantedor.newArch.features.cyclingChallenge.di.CyclingScreensInjectorModule_ContributeCyclingSyncFragment;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAboutMonitorActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCHeartRateActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddHeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesAddWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailBloodPressureActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailCaloriesActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailCholesterolActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesDetailWeightActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesIotInitialActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesMainMonitorActivity;
import com.lantedor.newArch.features.healthManagement.di.HealthManagementInjectorModule_ContributesSelectDeviceActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

/**
 * Raw types and unchecked casts are suppressed for the whole class because the provider fields are
 * held through generic Provider types. A wrong binding therefore shows up at runtime, not as a
 * compile-time warning.
 */
@SuppressWarnings({
        "rawtypes",
        "SameParameterValue",
        "unchecked"
})
public final class DaggerAppComponent {

    // The single object that implements AppComponent. Each subcomponent factory below receives
    // this instance, so screens injected through it resolve application-wide bindings against one
    // shared graph.
    private static final class AppComponentImpl implements AppComponent {

        /**
         * These fields stay null until initialize6 runs. Any injection that reaches one of them
         * before then fails with a NullPointerException, so initialization must finish before the
         * first screen is injected.
         */
        Provider<HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.Factory> addHeartRateActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent.Factory> addBloodGlucoseActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent.Factory> addCaloriesActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.Factory> addCholesterolActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent.Factory> addBloodPressureActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.Factory> addHeightActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent.Factory> addWeightActivitySubcomponentFactoryProvider;

        /**
         * The monitor, about and IoT setup screens each get their own provider. Removing a field
         * without removing its assignment in initialize6 breaks compilation. The reverse leaves a
         * screen that can never be injected.
         */
        Provider<HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent.Factory> mainMonitorActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent.Factory> aboutMonitorActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent.Factory> iotInitialActivitySubcomponentFactoryProvider;

        /**
         * The cycling chart providers are declared weeks, months, then chart. They are assigned in
         * the opposite order. Order does not matter here because no provider reads another
         * provider while it is being assigned.
         */
        Provider<CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory> chartWeeksFragmentSubcomponentFactoryProvider;

        Provider<CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory> chartMonthsFragmentSubcomponentFactoryProvider;

        Provider<CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider;

        Provider<CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.Factory> cyclingDetailsFragmentSubcomponentFactoryProvider;

        Provider<CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.Factory> cyclingSyncFragmentSubcomponentFactoryProvider;

        Provider<CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.Factory>
                cyclingChallengeMainActivitySubcomponentFactoryProvider;

        /**
         * The ATW quiz screens use three separate factory providers. The correct answer, wrong
         * answer and congratulations screens must each be registered on their own key, or lookup
         * for that screen type finds nothing.
         */
        Provider<AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations.AtwQuizCorrectCongratulationsSubcomponent.Factory>
                atwQuizCorrectCongratulationsSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment.AtwQuizAnswerWrongFragmentSubcomponent.Factory>
                atwQuizAnswerWrongFragmentSubcomponentFactoryProvider;

        Provider<AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment.AtwQuizAnswerCorrectFragmentSubcomponent.Factory>
                atwQuizAnswerCorrectFragmentSubcomponentFactoryProvider;

        /**
         * The detail screens declare their subcomponent type as DetailsX while the module class is
         * named DetailX. Keep both spellings exactly as written when adding a new detail screen,
         * since the nested type must match its module.
         */
        Provider<HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.Factory>
                detailsCholesterolActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.Factory> detailsCaloriesActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent.Factory> detailsWeightActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent.Factory>
                detailsBloodPressureActivitySubcomponentFactoryProvider;

        Provider<HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.Factory>
                detailsBloodGlucoseActivitySubcomponentFactoryProvider;

        // Binds the subcomponent factory providers for the ATW quiz, cycling challenge and
        // health monitoring screens.
        private void initialize6(final NetworkModule networkModuleParam,
                final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
                final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
                final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
                final ReferralModule referralModuleParam,
                final SearchAndBookModule searchAndBookModuleParam,
                final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
            // Each provider is an anonymous class instead of a stored factory instance. Nothing is
            // built until get() is called, so assigning these fields costs only the allocation of
            // the small provider objects.
            atwQuizAnswerCorrectFragmentSubcomponentFactoryProvider =
                    new Provider<AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment.AtwQuizAnswerCorrectFragmentSubcomponent.Factory>() {
                        @Override
                        public AtwScreensInjectorModule_ContributesAtwQuizAnswerCorrectFragment.AtwQuizAnswerCorrectFragmentSubcomponent.Factory get() {
                            // Every get() call returns a new factory, because nothing here caches
                            // the result. Two lookups for the same screen yield two distinct
                            // factory objects that share the same appComponentImpl.
                            return new AtwQuizAnswerCorrectFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            atwQuizAnswerWrongFragmentSubcomponentFactoryProvider =
                    new Provider<AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment.AtwQuizAnswerWrongFragmentSubcomponent.Factory>() {
                        @Override
                        public AtwScreensInjectorModule_ContributesAtwQuizAnswerWrongFragment.AtwQuizAnswerWrongFragmentSubcomponent.Factory get() {
                            return new AtwQuizAnswerWrongFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            atwQuizCorrectCongratulationsSubcomponentFactoryProvider =
                    new Provider<AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations.AtwQuizCorrectCongratulationsSubcomponent.Factory>() {
                        @Override
                        public AtwScreensInjectorModule_ContributesAtwQuizCorrectCongratulations.AtwQuizCorrectCongratulationsSubcomponent.Factory get() {
                            return new AtwQuizCorrectCongratulationsSubcomponentFactory(appComponentImpl);
                        }
                    };
            // The cycling challenge entry activity and its fragments are bound independently. A
            // fragment can therefore be injected even when it is hosted outside that activity, as
            // long as its own key is registered.
            cyclingChallengeMainActivitySubcomponentFactoryProvider =
                    new Provider<CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.Factory>() {
                        @Override
                        public CyclingScreensInjectorModule_ContributeCyclingChallengeMainActivity.CyclingChallengeMainActivitySubcomponent.Factory get() {
                            return new CyclingChallengeMainActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            cyclingSyncFragmentSubcomponentFactoryProvider =
                    new Provider<CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.Factory>() {
                        @Override
                        public CyclingScreensInjectorModule_ContributeCyclingSyncFragment.CyclingSyncFragmentSubcomponent.Factory get() {
                            return new CyclingSyncFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            cyclingDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public CyclingScreensInjectorModule_ContributeCyclingDetailsFragment.CyclingDetailsFragmentSubcomponent.Factory get() {
                            return new CyclingDetailsFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            // The three chart factories use shortened CSIM_CC* class names rather than the full
            // module name. Refer to them by these exact names, because the longer spelling does
            // not exist as a class.
            chartFragmentSubcomponentFactoryProvider =
                    new Provider<CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.Factory>() {
                        @Override
                        public CyclingScreensInjectorModule_ContributeChartFragment.ChartFragmentSubcomponent.Factory get() {
                            // Only appComponentImpl is passed in. Any per-screen state must come
                            // from the screen instance handed to the factory later, not from this
                            // constructor.
                            return new CSIM_CCF_ChartFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            chartMonthsFragmentSubcomponentFactoryProvider =
                    new Provider<CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory>() {
                        @Override
                        public CyclingScreensInjectorModule_ContributeChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory get() {
                            return new CSIM_CCMF_ChartMonthsFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            chartWeeksFragmentSubcomponentFactoryProvider =
                    new Provider<CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory>() {
                        @Override
                        public CyclingScreensInjectorModule_ContributeChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory get() {
                            return new CSIM_CCWF_ChartWeeksFragmentSubcomponentFactory(appComponentImpl);
                        }
                    };
            // The module parameters of initialize6 are not used by any of these assignments. They
            // are accepted so that every initializeN step shares one signature, and dropping one
            // changes that signature for all callers.
            iotInitialActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesIotInitialActivity.IotInitialActivitySubcomponent.Factory get() {
                            return new IotInitialActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            selectDeviceActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesSelectDeviceActivity.SelectDeviceActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesSelectDeviceActivity.SelectDeviceActivitySubcomponent.Factory get() {
                            return new SelectDeviceActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            aboutMonitorActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAboutMonitorActivity.AboutMonitorActivitySubcomponent.Factory get() {
                            return new AboutMonitorActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            mainMonitorActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesMainMonitorActivity.MainMonitorActivitySubcomponent.Factory get() {
                            return new MainMonitorActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            addHeightActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddHeightActivity.AddHeightActivitySubcomponent.Factory get() {
                            return new AddHeightActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            addWeightActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddWeightActivity.AddWeightActivitySubcomponent.Factory get() {
                            return new AddWeightActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            addBloodGlucoseActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddBloodGlucoseActivity.AddBloodGlucoseActivitySubcomponent.Factory get() {
                            return new AddBloodGlucoseActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            addBloodPressureActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddBloodPressureActivity.AddBloodPressureActivitySubcomponent.Factory get() {
                            return new AddBloodPressureActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            addCaloriesActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddCaloriesActivity.AddCaloriesActivitySubcomponent.Factory get() {
                            return new AddCaloriesActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            addCholesterolActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddCholesterolActivity.AddCholesterolActivitySubcomponent.Factory get() {
                            return new AddCholesterolActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            // The module is named ContributesAddCHeartRateActivity, with an extra C, while the
            // subcomponent is named AddHeartRateActivitySubcomponent. Both names must stay as they
            // are for the types to resolve.
            addHeartRateActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesAddCHeartRateActivity.AddHeartRateActivitySubcomponent.Factory get() {
                            return new AddHeartRateActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            // The detail providers come last, but they have no dependency on the add providers
            // above. Reordering these assignments has no effect on behaviour, as long as all of
            // them complete before any injection happens.
            detailsBloodGlucoseActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesDetailBloodGlucoseActivity.DetailsBloodGlucoseActivitySubcomponent.Factory get() {
                            return new DetailsBloodGlucoseActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            detailsBloodPressureActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesDetailBloodPressureActivity.DetailsBloodPressureActivitySubcomponent.Factory get() {
                            return new DetailsBloodPressureActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            detailsWeightActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesDetailWeightActivity.DetailsWeightActivitySubcomponent.Factory get() {
                            return new DetailsWeightActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            detailsCaloriesActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesDetailCaloriesActivity.DetailsCaloriesActivitySubcomponent.Factory get() {
                            return new DetailsCaloriesActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            detailsCholesterolActivitySubcomponentFactoryProvider =
                    new Provider<HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.Factory>() {
                        @Override
                        public HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.Factory get() {
                            return new DetailsCholesterolActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
        }
    }
}
