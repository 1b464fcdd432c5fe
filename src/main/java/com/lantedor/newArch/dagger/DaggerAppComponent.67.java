package com.lantedor.newArch.dagger;

import com.lantedor.BookDocApp;
import com.lantedor.newArch.dagger.changePhoneNo.ChangePhoneNoModule;
import com.lantedor.newArch.features.ai.aini.di.AiniModule;
import com.lantedor.newArch.features.atw.di.AtwModule;
import com.lantedor.newArch.features.finddoctor.di.SearchAndBookModule;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesActivityTabFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesPackageSelectionDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesRecipeTabFragment;
import com.lantedor.newArch.features.foodlog.di.FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity;
import com.lantedor.newArch.features.mentalHealth.di.MentalHealthModule;
import com.lantedor.newArch.features.promocode.di.PromoCodeInjectorModule_ContributesPromoCodeActivity;
import com.lantedor.newArch.features.promocode.di.PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity;
import com.lantedor.newArch.features.referral.di.ReferralModule;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatList;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesChatMain;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesConfirmation;
import com.lantedor.newArch.features.teleconsult.di.TeleconsultScreensModule_ContributesSuccessfulPayment;
import com.lantedor.newArch.features.teleconsult.extraCharge.di.ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment;
import com.lantedor.newArch.features.teleconsult.ondemand.di.TeleconsultOnDemandModule;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * The component implementation holds one Provider per screen subcomponent factory, and the
   * Android injector looks each one up by the screen class when injecting it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The field is null until initialize18 assigns it, so any code that reads these factory
     * providers must run after initialization has finished.
     */
    Provider<FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent.Factory> packageSelectionDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.Factory> commentListBottomSheetDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent.Factory> nutritionCoachContainerFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent.Factory> nutritionCoachPreviewFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent.Factory> nutritionCoachBookingFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent.Factory> nutritionCoachConfirmationFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent.Factory> nutritionCoachBookingSummaryFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent.Factory> recipeTabFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent.Factory> recipeFilterDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent.Factory> favoriteRecipeFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory> recipeDetailsActivitySubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent.Factory> activityTabFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent.Factory> foodIntakeChartContainerFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent.Factory> foodIntakeChartFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent.Factory> foodIntakeChartHorizontalFragmentSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog.PremiumPlusUpsellDialogSubcomponent.Factory> premiumPlusUpsellDialogSubcomponentFactoryProvider;

    Provider<FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent.Factory> foodLogPlusUpsellDialogSubcomponentFactoryProvider;

    Provider<PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.Factory> promoCodeActivitySubcomponentFactoryProvider;

    Provider<PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.Factory> promoCodeHistoryActivitySubcomponentFactoryProvider;

    Provider<ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.Factory> extraChargeFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.Factory> chatMainActivitySubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.Factory> chatListFragmentSubcomponentFactoryProvider;

    Provider<TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider4;

    // Assigns the factory providers for the food log, promo code and teleconsult subcomponents.
    private void initialize18(final NetworkModule networkModuleParam,
        final MentalHealthModule mentalHealthModuleParam, final AtwModule atwModuleParam,
        final RoomModule roomModuleParam, final ChangePhoneNoModule changePhoneNoModuleParam,
        final TeleconsultOnDemandModule teleconsultOnDemandModuleParam,
        final ReferralModule referralModuleParam, final SearchAndBookModule searchAndBookModuleParam,
        final AiniModule ainiModuleParam, final BookDocApp applicationParam) {
      // Each Provider builds a new factory on every get() call and is never cached here, so two
      // lookups yield two distinct factory instances that share the same appComponentImpl.
      this.packageSelectionDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesPackageSelectionDialog.PackageSelectionDialogSubcomponent.Factory get() {
          // The factory is constructed only when get() runs, not when initialize18 runs, so
          // assigning these fields does no work per screen until a screen is injected.
          return new PackageSelectionDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The field assigned here is not declared among the fields above, so it belongs to the
      // enclosing class elsewhere; the suffix 2 separates it from another provider of a similar
      // name.
      this.upgradeIdentificationActivitySubcomponentFactoryProvider2 = new Provider<FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent.Factory get() {
          // The factory class carries an abbreviated prefix, which keeps it apart from another
          // UpgradeIdentificationActivity subcomponent factory in the same component.
          return new FLSIM_CUIA_UpgradeIdentificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commentListBottomSheetDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesCommentListBottomSheetDialog.CommentListBottomSheetDialogSubcomponent.Factory get() {
          return new CommentListBottomSheetDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.nutritionCoachContainerFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesNutritionCoachContainerFragment.NutritionCoachContainerFragmentSubcomponent.Factory get() {
          return new NutritionCoachContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.nutritionCoachPreviewFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesNutritionCoachPreviewFragment.NutritionCoachPreviewFragmentSubcomponent.Factory get() {
          return new NutritionCoachPreviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The field, subcomponent and factory use the NutritionCoach name while the module uses
      // HealthCoach; renaming either side means changing every generated reference to match.
      this.nutritionCoachBookingFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesHealthCoachBookingFragment.NutritionCoachBookingFragmentSubcomponent.Factory get() {
          return new NutritionCoachBookingFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.nutritionCoachConfirmationFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesHealthCoachConfirmationFragment.NutritionCoachConfirmationFragmentSubcomponent.Factory get() {
          return new NutritionCoachConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.nutritionCoachBookingSummaryFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesHealthCoachBookingSummaryFragment.NutritionCoachBookingSummaryFragmentSubcomponent.Factory get() {
          return new NutritionCoachBookingSummaryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.recipeTabFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesRecipeTabFragment.RecipeTabFragmentSubcomponent.Factory get() {
          return new RecipeTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The module is named BottomSheetFilterDialog but its subcomponent is named
      // RecipeFilterDialog, so searching for one name will not find the other.
      this.recipeFilterDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesBottomSheetFilterDialog.RecipeFilterDialogSubcomponent.Factory get() {
          return new RecipeFilterDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteRecipeFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFavoriteRecipeFragment.FavoriteRecipeFragmentSubcomponent.Factory get() {
          return new FavoriteRecipeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.recipeDetailsActivitySubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesRecipeDetailsActivity.RecipeDetailsActivitySubcomponent.Factory get() {
          return new RecipeDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.activityTabFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesActivityTabFragment.ActivityTabFragmentSubcomponent.Factory get() {
          return new ActivityTabFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodIntakeChartContainerFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodIntakeChartContainerFragment.FoodIntakeChartContainerFragmentSubcomponent.Factory get() {
          return new FoodIntakeChartContainerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodIntakeChartFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodIntakeChartFragment.FoodIntakeChartFragmentSubcomponent.Factory get() {
          return new FoodIntakeChartFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodIntakeChartHorizontalFragmentSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodIntakeChartHorizontalFragment.FoodIntakeChartHorizontalFragmentSubcomponent.Factory get() {
          return new FoodIntakeChartHorizontalFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.premiumPlusUpsellDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog.PremiumPlusUpsellDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesPremiumPlusUpsellDialog.PremiumPlusUpsellDialogSubcomponent.Factory get() {
          return new PremiumPlusUpsellDialogSubcomponentFactory(appComponentImpl);
        }
      };
      this.foodLogPlusUpsellDialogSubcomponentFactoryProvider = new Provider<FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent.Factory>() {
        @Override
        public FoodLogScreensInjectorModule_ContributesFoodLogPlusUpsellDialog.FoodLogPlusUpsellDialogSubcomponent.Factory get() {
          return new FoodLogPlusUpsellDialogSubcomponentFactory(appComponentImpl);
        }
      };
      // The promo code providers follow the same lazy pattern as the food log providers, one
      // factory per activity, with no bindings shared between them in this method.
      this.promoCodeActivitySubcomponentFactoryProvider = new Provider<PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.Factory>() {
        @Override
        public PromoCodeInjectorModule_ContributesPromoCodeActivity.PromoCodeActivitySubcomponent.Factory get() {
          return new PromoCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.promoCodeHistoryActivitySubcomponentFactoryProvider = new Provider<PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.Factory>() {
        @Override
        public PromoCodeInjectorModule_ContributesPromoCodeHistoryActivity.PromoCodeHistoryActivitySubcomponent.Factory get() {
          return new PromoCodeHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The extra charge fragment comes from its own injector module under the teleconsult
      // feature, but it is still registered on the root component next to the other teleconsult
      // screens.
      this.extraChargeFragmentSubcomponentFactoryProvider = new Provider<ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.Factory>() {
        @Override
        public ExtraChargeScreenInjectorsModule_ContributesExtraChargesFragment.ExtraChargeFragmentSubcomponent.Factory get() {
          return new ExtraChargeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The teleconsult screens built below are independent of each other, so the order in which
      // they are assigned does not matter.
      this.chatMainActivitySubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesChatMain.ChatMainActivitySubcomponent.Factory get() {
          return new ChatMainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The field assigned here is also not among the fields declared above, yet it is written in
      // the same way as its neighbours.
      this.successfulPaymentFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesSuccessfulPayment.SuccessfulPaymentFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesSuccessfulPayment.SuccessfulPaymentFragmentSubcomponent.Factory get() {
          return new SuccessfulPaymentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.chatListFragmentSubcomponentFactoryProvider = new Provider<TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesChatList.ChatListFragmentSubcomponent.Factory get() {
          return new ChatListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The suffix 4 on this field and the TSM_CC prefix on the factory keep this teleconsult
      // confirmation factory apart from the other confirmation factories in the component.
      this.confirmationFragmentSubcomponentFactoryProvider4 = new Provider<TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public TeleconsultScreensModule_ContributesConfirmation.ConfirmationFragmentSubcomponent.Factory get() {
          // Inside this anonymous class, appComponentImpl must name the enclosing component
          // instance, because every subcomponent factory is handed it to resolve shared bindings.
          return new TSM_CC_ConfirmationFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

  }

}
