/*
 * Registers the health-management activities and fragments, along with the health coach screens,
 * with dagger-android so that each can be member-injected at runtime. Every abstract method here
 * exists only for its return type, and nothing ever calls it. For each method, Dagger generates a
 * subcomponent and an injector factory keyed by the returned class. When a screen passes itself to
 * the dagger-android inject helper, the helper looks up the factory by the object's concrete
 * class. The subcomponent then fills the object's @Inject fields from the parent component's
 * bindings. Because HealthManagementModule includes this module, these entries exist only in
 * components that install HealthManagementModule.
 */
package com.lantedor.newArch.features.healthManagement.di

import com.lantedor.newArch.features.healthManagement.AboutMonitorActivity
import com.lantedor.newArch.features.healthManagement.AddBloodGlucoseActivity
import com.lantedor.newArch.features.healthManagement.AddBloodPressureActivity
import com.lantedor.newArch.features.healthManagement.AddBodyFatActivity
import com.lantedor.newArch.features.healthManagement.AddCaloriesActivity
import com.lantedor.newArch.features.healthManagement.AddCholesterolActivity
import com.lantedor.newArch.features.healthManagement.AddHeartRateActivity
import com.lantedor.newArch.features.healthManagement.AddHeightActivity
import com.lantedor.newArch.features.healthManagement.AddMuscleMassActivity
import com.lantedor.newArch.features.healthManagement.AddSleepTimeActivity
import com.lantedor.newArch.features.healthManagement.AddVisceralFatActivity
import com.lantedor.newArch.features.healthManagement.AddWeightActivity
import com.lantedor.newArch.features.healthManagement.DetailsBMIActivity
import com.lantedor.newArch.features.healthManagement.DetailsBloodGlucoseActivity
import com.lantedor.newArch.features.healthManagement.DetailsBloodPressureActivity
import com.lantedor.newArch.features.healthManagement.DetailsBodyFatActivity
import com.lantedor.newArch.features.healthManagement.DetailsCaloriesActivity
import com.lantedor.newArch.features.healthManagement.DetailsCholesterolActivity
import com.lantedor.newArch.features.healthManagement.DetailsHeartRateActivity
import com.lantedor.newArch.features.healthManagement.DetailsMuscleMassActivity
import com.lantedor.newArch.features.healthManagement.DetailsSleepTimeActivity
import com.lantedor.newArch.features.healthManagement.DetailsVisceralFatActivity
import com.lantedor.newArch.features.healthManagement.DetailsWeightActivity
import com.lantedor.newArch.features.healthManagement.IotBaseActivity
import com.lantedor.newArch.features.healthManagement.IotInitialActivity
import com.lantedor.newArch.features.healthManagement.MainMonitorActivity
import com.lantedor.newArch.features.healthManagement.NotificationIotAlertActivity
import com.lantedor.newArch.features.healthManagement.SelectDeviceActivity
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodGlucoseDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureChartDialogFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.BloodPressureDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.BodyFatDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.HealthDataDetailsActivity
import com.lantedor.newArch.features.healthManagement.datadetails.view.MuscleMassDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.TotalCholesterolDetailsFragment
import com.lantedor.newArch.features.healthManagement.datadetails.view.VisceralFatDetailsFragment
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckHealthDataSummaryActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.CheckWearableActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToFoodLogActivity
import com.lantedor.newArch.features.healthManagement.flutterhandling.view.NavigateToMentalHealthActivity
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementHomeFragment
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity
import com.lantedor.newArch.features.healthcoach.HealthCoachListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HealthManagementInjectorModule {

    @ContributesAndroidInjector
    abstract fun contributesHealthManagementLandingActivity(): HealthManagementLandingActivity

    /**
     * A fragment is looked up by its own class, not by its host activity's class, so each fragment
     * needs its own entry even when its activity has one.
     */
    @ContributesAndroidInjector
    abstract fun contributesHealthManagementHomeActivity(): HealthManagementHomeFragment
    /**
     * The health coach screens come from another feature package, but they are registered here, so
     * their injection works only where this module is installed.
     */
    @ContributesAndroidInjector
    abstract fun contributesHealthCoachActivity(): HealthCoachActivity
    @ContributesAndroidInjector
    abstract fun contributesHealthCoachListFragment(): HealthCoachListFragment
    @ContributesAndroidInjector
    abstract fun contributesHealthDataEntryActivity(): HealthDataEntryActivity
    /**
     * Lookup uses the exact runtime class, so a subclass of AddHeightActivity is not covered by
     * this entry. Injecting such a subclass without its own entry throws because no factory is
     * bound for it.
     */
    @ContributesAndroidInjector
    abstract fun contributesAddHeightActivity(): AddHeightActivity
    @ContributesAndroidInjector
    abstract fun contributesAddWeightActivity(): AddWeightActivity
    @ContributesAndroidInjector
    abstract fun contributesAddCHeartRateActivity(): AddHeartRateActivity
    @ContributesAndroidInjector
    abstract fun contributesAddBloodPressureActivity(): AddBloodPressureActivity
    @ContributesAndroidInjector
    abstract fun contributesAddBloodGlucoseActivity(): AddBloodGlucoseActivity
    @ContributesAndroidInjector
    abstract fun contributesAddCholesterolActivity(): AddCholesterolActivity
    @ContributesAndroidInjector
    abstract fun contributesAddBodyFatActivity(): AddBodyFatActivity
    @ContributesAndroidInjector
    abstract fun contributesAddVisceralFatActivity(): AddVisceralFatActivity
    @ContributesAndroidInjector
    abstract fun contributesAddMuscleMassActivity(): AddMuscleMassActivity
    @ContributesAndroidInjector
    abstract fun contributesAddSleepTimeActivity(): AddSleepTimeActivity
    @ContributesAndroidInjector
    abstract fun contributesAddCaloriesActivity(): AddCaloriesActivity
    @ContributesAndroidInjector
    abstract fun contributesNavigateToFoodLogActivity(): NavigateToFoodLogActivity
    @ContributesAndroidInjector
    abstract fun contributesNavigateToMentalHealthActivity(): NavigateToMentalHealthActivity
    @ContributesAndroidInjector
    abstract fun contributesCheckWearableActivity(): CheckWearableActivity
    @ContributesAndroidInjector
    abstract fun contributesCheckHealthDataSummaryActivity(): CheckHealthDataSummaryActivity
    /**
     * HealthDataDetailsActivity and each fragment below get separate subcomponents. They share an
     * instance only when the parent component scopes that binding.
     */
    @ContributesAndroidInjector
    abstract fun contributesHealthDataDetailsActivity(): HealthDataDetailsActivity
    @ContributesAndroidInjector
    abstract fun contributesBloodPressureDetailsFragment(): BloodPressureDetailsFragment
    @ContributesAndroidInjector
    abstract fun contributesBloodGlucoseDetailsFragment(): BloodGlucoseDetailsFragment
    @ContributesAndroidInjector
    abstract fun contributesTotalCholesterolDetailsFragment(): TotalCholesterolDetailsFragment
    @ContributesAndroidInjector
    abstract fun contributesBodyFatDetailsFragment(): BodyFatDetailsFragment
    @ContributesAndroidInjector
    abstract fun contributesVisceralFatDetailsFragment(): VisceralFatDetailsFragment
    @ContributesAndroidInjector
    abstract fun contributesMuscleMassDetailsFragment(): MuscleMassDetailsFragment
    /**
     * A dialog fragment is still a fragment, so it is looked up and injected exactly like the
     * detail fragments above.
     */
    @ContributesAndroidInjector
    abstract fun contributesBloodPressureChartDialogFragment(): BloodPressureChartDialogFragment


    /**
     * Registering a class does not cover the classes that extend it. Any activity extending
     * IotBaseActivity needs an entry of its own.
     */
    @ContributesAndroidInjector
    abstract fun contributesIotBaseActivity(): IotBaseActivity

    /**
     * Dagger keys only on the return type, so the spelling of these method names has no effect on
     * which factory is found.
     */
    @ContributesAndroidInjector
    abstract fun contributesDetailWeightActivity(): DetailsWeightActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailSleepActivity(): DetailsSleepTimeActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailCaloriesActivity(): DetailsCaloriesActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailHeartRateActivity(): DetailsHeartRateActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailBloodPressureActivity(): DetailsBloodPressureActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailBloodGlucoseActivity(): DetailsBloodGlucoseActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailsBodyFatActivity(): DetailsBodyFatActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailsVisceralFatActivity(): DetailsVisceralFatActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailsMuscleMassActivity(): DetailsMuscleMassActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailCholesterolActivity(): DetailsCholesterolActivity

    @ContributesAndroidInjector
    abstract fun contributesDetailBMIActivity(): DetailsBMIActivity

    /**
     * The injector map holds providers of factories, so a factory is built only when its screen is
     * first injected. Each entry still adds one generated subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributesIotInitialActivity(): IotInitialActivity

    @ContributesAndroidInjector
    abstract fun contributesNotificationIotAlertActivity(): NotificationIotAlertActivity

    @ContributesAndroidInjector
    abstract fun contributesSelectDeviceActivity(): SelectDeviceActivity

    @ContributesAndroidInjector
    abstract fun contributesMainMonitorActivity(): MainMonitorActivity

    /**
     * A newly added screen must be listed here before it calls inject. Otherwise that call throws
     * IllegalArgumentException for the missing factory.
     */
    @ContributesAndroidInjector
    abstract fun contributesAboutMonitorActivity(): AboutMonitorActivity


}
