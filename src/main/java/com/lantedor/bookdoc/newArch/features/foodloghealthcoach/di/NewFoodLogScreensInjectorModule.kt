/*
 * Registers each food log and health coach screen with dagger.android so it can be
 * member-injected. Every @ContributesAndroidInjector method makes Dagger generate a subcomponent
 * and an AndroidInjector factory for the returned type, keyed by that class. That subcomponent is
 * a child of the component that installs NewFoodLogModule, so it sees that module's bindings and
 * the view model map. The screen must still request injection itself, typically early in onCreate
 * or onAttach.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.di

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.FoodLogHealthCoachMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.TrafficLightGuideActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.AddMealActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.CommentListBottomSheetDialog
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachBookingFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachBookingSummaryFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachConfirmationFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachTabFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.home.HomeTabFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary.MyDiaryTabFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary.MyDiaryTabItemFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes.RecipeTabFragment
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade.UpgradeActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade.UpgradeIdentificationActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * No modules or scopes are set on any contribution, so each generated subcomponent adds no
 * bindings of its own and unscoped providers yield fresh instances per screen.
 */
@Module
abstract class NewFoodLogScreensInjectorModule {

    /**
     * A screen class without a method here has no injector factory, and asking for its injection
     * fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributesRecipeTabFragment(): RecipeTabFragment

    @ContributesAndroidInjector
    abstract fun contributeFoodLogHealthCoachMainActivity(): FoodLogHealthCoachMainActivity

    @ContributesAndroidInjector
    abstract fun contributesAddMealActivity(): AddMealActivity

    @ContributesAndroidInjector
    abstract fun contributesCommentListBottomSheetDialog(): CommentListBottomSheetDialog

    @ContributesAndroidInjector
    abstract fun contributesMyDiaryTabFragment(): MyDiaryTabFragment

    @ContributesAndroidInjector
    abstract fun contributesMyDiaryItemTabFragment(): MyDiaryTabItemFragment

    @ContributesAndroidInjector
    abstract fun contributesHomeTabFragment(): HomeTabFragment

    @ContributesAndroidInjector
    abstract fun contributesTrafficLightGuideActivity(): TrafficLightGuideActivity

    @ContributesAndroidInjector
    abstract fun contributesUpgradeActivity(): UpgradeActivity

    @ContributesAndroidInjector
    abstract fun contributesUpgradeIdentificationActivity(): UpgradeIdentificationActivity

    /**
     * Any of the four health coach screens that injects HealthCoachController gets a new
     * controller, though all share the singleton DataStore.
     */
    @ContributesAndroidInjector
    abstract fun contributesHealthCoachBookingFragment(): HealthCoachBookingFragment

    @ContributesAndroidInjector
    abstract fun contributesHealthCoachConfirmationFragment(): HealthCoachConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesHealthCoachBookingSummaryFragment(): HealthCoachBookingSummaryFragment

    @ContributesAndroidInjector
    abstract fun contributesHealthCoachTabFragment(): HealthCoachTabFragment

}
