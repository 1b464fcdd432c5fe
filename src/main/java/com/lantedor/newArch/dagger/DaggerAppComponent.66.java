package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.corporateActivation.di.CorporateActivationInjectorModule_ContributesCorporateActivationActivity;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesAddFoodTagDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesAddMealFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHomeTabFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesMealDetailsActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesMealDetailsFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesAchievementTabActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesAchievementsFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesChallengeMainActivity;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesFragment;
import com.lantedor.newArch.features.newChallenge.di.NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartMonthsFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesChartWeeksFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesSwimmingMainActivity;
import com.lantedor.newArch.features.swimmingChallenge.di.SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    /**
     * A named self reference lets the anonymous Provider classes below pass the outer component
     * without writing AppComponentImpl.this. Every subcomponent factory receives this same
     * instance, so bindings held by the component are shared, not rebuilt per screen.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each field below is keyed by the nested Factory type of its contributing module. A screen
     * can only be injected if its provider field is set and exposed under that key. A field left
     * null fails at injection time, not at startup.
     */
    Provider<NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.Factory> challengeMainActivitySubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.Factory> discoverTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.Factory> myChallengesTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent.Factory> myChallengesOngoingTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment.MyChallengesEndedTabFragmentSubcomponent.Factory> myChallengesEndedTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.Factory> achievementsTabFragmentSubcomponentFactoryProvider;

    Provider<NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.Factory> achievementsTabActivitySubcomponentFactoryProvider;

    Provider<SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent.Factory> swimmingMainActivitySubcomponentFactoryProvider;

    Provider<SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent.Factory> swimmingSyncFragmentSubcomponentFactoryProvider;

    Provider<SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent.Factory> swimmingDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The trailing 2 (and 3 on homeTabFragment below) separates this field from a same-named field
     * for another module's subcomponent of the same simple name. Renaming one without the others
     * would clash.
     */
    Provider<SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory> chartMonthsFragmentSubcomponentFactoryProvider2;

    Provider<SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory> chartWeeksFragmentSubcomponentFactoryProvider2;

    Provider<SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider2;

    Provider<FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory> homeTabFragmentSubcomponentFactoryProvider3;

    Provider<CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.Factory> corporateActivationPopupActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent.Factory> foodLogActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent.Factory> mealDetailsActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent.Factory> updateMealFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent.Factory> addFoodTagDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent.Factory> mealDetailsFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent.Factory> foodLogPaginatedFoodListDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity.TrafficLightGuideActivitySubcomponent.Factory> trafficLightGuideActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent.Factory> foodRecognitionLoadingFragmentSubcomponentFactoryProvider;

    /**
     * Assigns the android injector factory providers for the challenge, swimming, corporate
     * activation and food log screens. The module and application parameters are not read here.
     * They are passed so that every initialize step shares one signature. Each field must be
     * assigned before anything calls get() on it, or the caller sees null. So this method has to
     * run during component construction, before the component injects any activity or fragment.
     */
    private void initialize17(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      this.challengeMainActivitySubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesChallengeMainActivity.ChallengeMainActivitySubcomponent.Factory get() {
          // A new factory object is made on every get() call; nothing is cached. Two lookups for
          // the same screen get separate factory instances. Both still point at the same
          // appComponentImpl, so they resolve app-level bindings from the same graph.
          return new ChallengeMainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The order of these assignments does not matter. Each provider only captures
      // appComponentImpl and does not read any other provider field.
      this.discoverTabFragmentSubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributeDiscoverTabFragment.DiscoverTabFragmentSubcomponent.Factory get() {
          return new DiscoverTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myChallengesTabFragmentSubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesMyChallengesFragment.MyChallengesTabFragmentSubcomponent.Factory get() {
          return new MyChallengesTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myChallengesOngoingTabFragmentSubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesMyChallengesOngoingTabFragment.MyChallengesOngoingTabFragmentSubcomponent.Factory get(
            ) {
          return new MyChallengesOngoingTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myChallengesEndedTabFragmentSubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment.MyChallengesEndedTabFragmentSubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesMyChallengesEndedTabFragment.MyChallengesEndedTabFragmentSubcomponent.Factory get(
            ) {
          return new MyChallengesEndedTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.achievementsTabFragmentSubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesAchievementsFragment.AchievementsTabFragmentSubcomponent.Factory get(
            ) {
          return new AchievementsTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.achievementsTabActivitySubcomponentFactoryProvider = new Provider<NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.Factory>() {
        @Override
        public NewChallengeScreensInjectorModule_ContributesAchievementTabActivity.AchievementsTabActivitySubcomponent.Factory get(
            ) {
          return new AchievementsTabActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.swimmingMainActivitySubcomponentFactoryProvider = new Provider<SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent.Factory>() {
        @Override
        public SwimmingScreenInjectorModule_ContributesSwimmingMainActivity.SwimmingMainActivitySubcomponent.Factory get(
            ) {
          return new SwimmingMainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.swimmingSyncFragmentSubcomponentFactoryProvider = new Provider<SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent.Factory>() {
        @Override
        public SwimmingScreenInjectorModule_ContributesSwimmingSyncFragment.SwimmingSyncFragmentSubcomponent.Factory get(
            ) {
          return new SwimmingSyncFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.swimmingDetailsFragmentSubcomponentFactoryProvider = new Provider<SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent.Factory>() {
        @Override
        public SwimmingScreenInjectorModule_ContributesSwimmingDetailsFragment.SwimmingDetailsFragmentSubcomponent.Factory get(
            ) {
          return new SwimmingDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chartMonthsFragmentSubcomponentFactoryProvider2 = new Provider<SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory>() {
        @Override
        public SwimmingScreenInjectorModule_ContributesChartMonthsFragment.ChartMonthsFragmentSubcomponent.Factory get(
            ) {
          // The SSIM_CCMF_ prefix keeps this factory class apart from another
          // ChartMonthsFragmentSubcomponentFactory contributed by a different module. It must
          // match the swimming module's subcomponent, not the other one.
          return new SSIM_CCMF_ChartMonthsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chartWeeksFragmentSubcomponentFactoryProvider2 = new Provider<SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory>() {
        @Override
        public SwimmingScreenInjectorModule_ContributesChartWeeksFragment.ChartWeeksFragmentSubcomponent.Factory get(
            ) {
          // Same prefix scheme as above: this is the swimming module's chart weeks factory,
          // distinct from any other module's ChartWeeksFragment factory.
          return new SSIM_CCWF_ChartWeeksFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chartFragmentSubcomponentFactoryProvider2 = new Provider<SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.Factory>() {
        @Override
        public SwimmingScreenInjectorModule_ContributesChartFragment.ChartFragmentSubcomponent.Factory get(
            ) {
          // The prefixed class binds ChartFragment for the swimming module only. Using the
          // unprefixed name would inject the screen through another module's subcomponent.
          return new SSIM_CCF_ChartFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Corporate activation is grouped with the food log providers here, but it comes from its
      // own injector module. Its factory still uses the same shared component instance.
      this.corporateActivationPopupActivitySubcomponentFactoryProvider = new Provider<CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.Factory>() {
        @Override
        public CorporateActivationInjectorModule_ContributesCorporateActivationActivity.CorporateActivationPopupActivitySubcomponent.Factory get(
            ) {
          return new CorporateActivationPopupActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The food log providers that follow cover the activities, fragments, dialogs and bottom
      // sheet of that feature. Each one needs its own entry for its screen to receive injections.
      this.foodLogActivitySubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodLogActivity.FoodLogActivitySubcomponent.Factory get(
            ) {
          return new FoodLogActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mealDetailsActivitySubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesMealDetailsActivity.MealDetailsActivitySubcomponent.Factory get(
            ) {
          return new MealDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.updateMealFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesAddMealFragment.UpdateMealFragmentSubcomponent.Factory get(
            ) {
          return new UpdateMealFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addFoodTagDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesAddFoodTagDialog.AddFoodTagDialogSubcomponent.Factory get(
            ) {
          return new AddFoodTagDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.mealDetailsFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesMealDetailsFragment.MealDetailsFragmentSubcomponent.Factory get(
            ) {
          return new MealDetailsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodLogPaginatedFoodListDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodLogPaginatedFoodListDialog.FoodLogPaginatedFoodListDialogSubcomponent.Factory get(
            ) {
          return new FoodLogPaginatedFoodListDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeTabFragmentSubcomponentFactoryProvider3 = new Provider<FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesHomeTabFragment.HomeTabFragmentSubcomponent.Factory get(
            ) {
          // FLSIM_CHTF_ marks the food log module's HomeTabFragment factory. Another
          // HomeTabFragment subcomponent exists under a different module, hence the prefix and the
          // field suffix 3.
          return new FLSIM_CHTF_HomeTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The food recognition loading fragment is assigned before the traffic light guide. This
      // order differs from the field declarations above. Because assignments are independent, the
      // difference has no effect.
      this.foodRecognitionLoadingFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodRecognitionLoadingFragment.FoodRecognitionLoadingFragmentSubcomponent.Factory get(
            ) {
          return new FoodRecognitionLoadingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.trafficLightGuideActivitySubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity.TrafficLightGuideActivitySubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesTrafficLightGuideActivity.TrafficLightGuideActivitySubcomponent.Factory get(
            ) {
          return new TrafficLightGuideActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.upgradeActivitySubcomponentFactoryProvider2 = new Provider<FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.Factory get(
            ) {
          // The FLSIM_CUA_ prefix separates the food log upgrade activity factory from another
          // module's UpgradeActivity factory. This is why the field carries the suffix 2.
          return new FLSIM_CUA_UpgradeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The upgrade bottom sheet factory needs no prefix. Only one UpgradeBottomSheet subcomponent
      // is contributed, so its class name is unique.
      this.upgradeBottomSheetSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesUpgradeBottomSheet.UpgradeBottomSheetSubcomponent.Factory get(
            ) {
          return new UpgradeBottomSheetSubcomponentFactory(appComponentImpl);
        }
      };
    }
  }
}
