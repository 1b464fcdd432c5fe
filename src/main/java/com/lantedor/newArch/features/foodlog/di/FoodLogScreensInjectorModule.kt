/*
 * Registers food-log activities, fragments and dialogs with dagger.android: for each abstract
 * method, Dagger generates a subcomponent for the returned screen type so that screen can receive
 * its @Inject members. The subcomponents declare no modules of their own. They see only the
 * parent's bindings, which include the repositories, APIs and ViewModel map that FoodLogModule
 * brings in. The order of the methods has no effect.
 */
package com.lantedor.newArch.features.foodlog.di

import com.lantedor.newArch.features.foodlog.FoodLogActivity
import com.lantedor.newArch.features.foodlog.TrafficLightGuideActivity
import com.lantedor.newArch.features.foodlog.addmeal.AddFoodTagDialog
import com.lantedor.newArch.features.foodlog.addmeal.CommentListBottomSheetDialog
import com.lantedor.newArch.features.foodlog.addmeal.FoodRecognitionLoadingFragment
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsFragment
import com.lantedor.newArch.features.foodlog.addmeal.UpdateMealFragment
import com.lantedor.newArch.features.foodlog.tabs.HomeTabFragment
import com.lantedor.newArch.features.foodlog.tabs.activity.ActivityTabFragment
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartContainerFragment
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartFragment
import com.lantedor.newArch.features.foodlog.tabs.activity.FoodIntakeChartHorizontalFragment
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingFragment
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachBookingSummaryFragment
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachConfirmationFragment
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachContainerFragment
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachPreviewFragment
import com.lantedor.newArch.features.foodlog.tabs.recipes.FavoriteRecipeFragment
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeDetailsActivity
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeFilterDialog
import com.lantedor.newArch.features.foodlog.tabs.recipes.RecipeTabFragment
import com.lantedor.newArch.features.foodlog.upgrade.FoodLogPlusUpsellDialog
import com.lantedor.newArch.features.foodlog.upgrade.PackageSelectionDialog
import com.lantedor.newArch.features.foodlog.upgrade.PremiumPlusUpsellDialog
import com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity
import com.lantedor.newArch.features.foodlog.upgrade.UpgradeBottomSheet
import com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity
import com.lantedor.oldArch.common.views.FoodLogPaginatedFoodListDialog
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
interface FoodLogScreensInjectorModule {

    /**
     * Methods must stay abstract and take no parameters. Dagger reads only the return type, so a
     * screen class may appear in only one method, or the injector map gets a duplicate key and the
     * build fails.
     */
    @ContributesAndroidInjector
    fun contributesFoodLogActivity(): FoodLogActivity

    @ContributesAndroidInjector
    fun contributesHomeTabFragment(): HomeTabFragment

    @ContributesAndroidInjector
    fun contributesActivityTabFragment(): ActivityTabFragment

    @ContributesAndroidInjector
    fun contributesRecipeTabFragment(): RecipeTabFragment

    @ContributesAndroidInjector
    fun contributesRecipeDetailsActivity(): RecipeDetailsActivity

    @ContributesAndroidInjector
    fun contributesMealDetailsActivity(): MealDetailsActivity

    @ContributesAndroidInjector
    fun contributesUpgradeIdentificationActivity(): UpgradeIdentificationActivity

    @ContributesAndroidInjector
    fun contributesMealDetailsFragment(): MealDetailsFragment

    @ContributesAndroidInjector
    fun contributesFoodRecognitionLoadingFragment(): FoodRecognitionLoadingFragment

    @ContributesAndroidInjector
    fun contributesFavoriteRecipeFragment(): FavoriteRecipeFragment


    /**
     * The binding is keyed by the return type NutritionCoachBookingFragment, and the HealthCoach
     * in the method name has no effect on what gets injected.
     */
    @ContributesAndroidInjector
    fun contributesHealthCoachBookingFragment(): NutritionCoachBookingFragment

    @ContributesAndroidInjector
    fun contributesHealthCoachConfirmationFragment(): NutritionCoachConfirmationFragment


    /**
     * Each fragment has its own injector, so injecting the container fragment does not fill the
     * fields of the fragments it hosts.
     */
    @ContributesAndroidInjector
    fun contributesNutritionCoachPreviewFragment(): NutritionCoachPreviewFragment

    @ContributesAndroidInjector
    fun contributesNutritionCoachContainerFragment(): NutritionCoachContainerFragment

    /**
     * dagger.android finds injectors by the exact runtime class, so each chart fragment needs its
     * own entry.
     */
    @ContributesAndroidInjector
    fun contributesFoodIntakeChartFragment(): FoodIntakeChartFragment

    @ContributesAndroidInjector
    fun contributesFoodIntakeChartHorizontalFragment(): FoodIntakeChartHorizontalFragment

    @ContributesAndroidInjector
    fun contributesFoodIntakeChartContainerFragment(): FoodIntakeChartContainerFragment

    @ContributesAndroidInjector
    fun contributesAddFoodTagDialog(): AddFoodTagDialog

    /**
     * Keyed by UpdateMealFragment, and the AddMeal in the method name does not change the bound
     * type.
     */
    @ContributesAndroidInjector
    fun contributesAddMealFragment(): UpdateMealFragment

    /**
     * This dialog lives in the oldArch package, yet it is injected through this module just like
     * the newer screens.
     */
    @ContributesAndroidInjector
    fun contributesFoodLogPaginatedFoodListDialog(): FoodLogPaginatedFoodListDialog

    @ContributesAndroidInjector
    fun contributesCommentListBottomSheetDialog(): CommentListBottomSheetDialog

    /**
     * Binds RecipeFilterDialog, whatever the method name says.
     */
    @ContributesAndroidInjector
    fun contributesBottomSheetFilterDialog(): RecipeFilterDialog

    @ContributesAndroidInjector
    fun contributesHealthCoachBookingSummaryFragment(): NutritionCoachBookingSummaryFragment

    /**
     * No entry here carries a scope annotation, so its subcomponent can hold no scoped bindings of
     * its own, and singletons come only from the parent.
     */
    @ContributesAndroidInjector
    fun contributesUpgradeActivity(): UpgradeActivity

    @ContributesAndroidInjector
    fun contributesFoodLogPlusUpsellDialog(): FoodLogPlusUpsellDialog

    @ContributesAndroidInjector
    fun contributesUpgradeBottomSheet(): UpgradeBottomSheet

    @ContributesAndroidInjector
    fun contributesPackageSelectionDialog(): PackageSelectionDialog

    @ContributesAndroidInjector
    fun contributesPremiumPlusUpsellDialog(): PremiumPlusUpsellDialog

    /**
     * A new food-log screen needs a method like this one. Without it, dagger.android throws at
     * runtime when that screen requests injection, because no injector factory is bound for its
     * class.
     */
    @ContributesAndroidInjector
    fun contributesTrafficLightGuideActivity(): TrafficLightGuideActivity
}
