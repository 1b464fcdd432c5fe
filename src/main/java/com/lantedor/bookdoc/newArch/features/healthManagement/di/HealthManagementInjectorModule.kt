/*
 * Registers each health-management activity with dagger.android so it can be field-injected at
 * runtime. For each abstract method, Dagger generates a subcomponent for the returned activity
 * type. It adds that subcomponent's injector factory to the multibound map that dagger.android
 * looks up when an activity asks to be injected. The module has no effect alone; it takes effect
 * through HealthManagementModule, which includes it. The generated subcomponents become children
 * of the component that installs that module, so activities see its bindings, such as the view
 * model map from IotViewModelModule.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di

import com.lantedor.bookdoc.newArch.features.healthManagement.AboutMonitorActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodGlucoseActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBloodPressureActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddBodyFatActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddCaloriesActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddCholesterolActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeartRateActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddHeightActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddMuscleMassActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddSleepTimeActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddVisceralFatActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.AddWeightActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBMIActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodGlucoseActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBloodPressureActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsBodyFatActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCaloriesActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCholesterolActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsHeartRateActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsMuscleMassActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsSleepTimeActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsVisceralFatActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsWeightActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.HealthCoachActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.IotBaseActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.IotInitialActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.MainMonitorActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.NotificationIotAlertActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.SelectDeviceActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract with no bodies: Dagger reads only the annotations and return types at compile time.
 */
@Module
abstract class HealthManagementInjectorModule {
    /**
     * Only the return type decides which activity gets an injector; the method name affects just
     * the names of generated code.
     */
    @ContributesAndroidInjector
    abstract fun contributesAboutMonitorActivity(): AboutMonitorActivity
    @ContributesAndroidInjector
    abstract fun contributesAddBloodGlucoseActivity(): AddBloodGlucoseActivity
    @ContributesAndroidInjector
    abstract fun contributesAddBloodPressureActivity(): AddBloodPressureActivity
    @ContributesAndroidInjector
    abstract fun contributesAddBodyFatActivity(): AddBodyFatActivity
    /**
     * This entry covers AddHeartRateActivity whatever the method is called, since no code calls
     * these methods directly.
     */
    @ContributesAndroidInjector
    abstract fun contributesAddCHeartRateActivity(): AddHeartRateActivity
    @ContributesAndroidInjector
    abstract fun contributesAddCaloriesActivity(): AddCaloriesActivity
    @ContributesAndroidInjector
    abstract fun contributesAddCholesterolActivity(): AddCholesterolActivity
    @ContributesAndroidInjector
    abstract fun contributesAddHeightActivity(): AddHeightActivity
    @ContributesAndroidInjector
    abstract fun contributesAddMuscleMassActivity(): AddMuscleMassActivity
    @ContributesAndroidInjector
    abstract fun contributesAddSleepTimeActivity(): AddSleepTimeActivity
    @ContributesAndroidInjector
    abstract fun contributesAddVisceralFatActivity(): AddVisceralFatActivity
    @ContributesAndroidInjector
    abstract fun contributesAddWeightActivity(): AddWeightActivity
    /**
     * No modules are passed to the annotation, so each generated subcomponent adds no bindings of
     * its own and relies on its parent.
     */
    @ContributesAndroidInjector
    abstract fun contributesDetailBMIActivity(): DetailsBMIActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailBloodGlucoseActivity(): DetailsBloodGlucoseActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailBloodPressureActivity(): DetailsBloodPressureActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailCaloriesActivity(): DetailsCaloriesActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailCholesterolActivity(): DetailsCholesterolActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailHeartRateActivity(): DetailsHeartRateActivity
    /**
     * Binds DetailsSleepTimeActivity; the shorter method name makes no difference to the binding.
     */
    @ContributesAndroidInjector
    abstract fun contributesDetailSleepActivity(): DetailsSleepTimeActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailWeightActivity(): DetailsWeightActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailsBodyFatActivity(): DetailsBodyFatActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailsMuscleMassActivity(): DetailsMuscleMassActivity
    @ContributesAndroidInjector
    abstract fun contributesDetailsVisceralFatActivity(): DetailsVisceralFatActivity
    @ContributesAndroidInjector
    abstract fun contributesHealthCoachActivity(): HealthCoachActivity
    /**
     * No scope annotation is given, so objects are not shared across one activity's injections
     * unless they are scoped in the parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributesIotBaseActivity(): IotBaseActivity
    /**
     * An activity missing from this list fails at runtime when it requests injection, because no
     * injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributesIotInitialActivity(): IotInitialActivity
    @ContributesAndroidInjector
    abstract fun contributesMainMonitorActivity(): MainMonitorActivity
    @ContributesAndroidInjector
    abstract fun contributesNotificationIotAlertActivity(): NotificationIotAlertActivity
    /**
     * Listing the same activity class twice would produce a duplicate map key and fail the build.
     */
    @ContributesAndroidInjector
    abstract fun contributesSelectDeviceActivity(): SelectDeviceActivity
}
