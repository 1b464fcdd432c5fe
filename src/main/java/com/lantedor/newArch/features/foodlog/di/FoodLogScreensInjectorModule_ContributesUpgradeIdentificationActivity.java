/*
 * Supplies dagger.android with an injector for UpgradeIdentificationActivity. A subcomponent
 * scoped to that activity does the injection, and its factory goes into the class-keyed injector
 * map through the abstract binding. A lookup by the activity's class therefore yields this
 * factory, which builds the subcomponent.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.upgrade.UpgradeIdentificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link UpgradeIdentificationActivity} and binds its factory into the injector map.
 */
@dagger.Module(subcomponents = FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity.UpgradeIdentificationActivitySubcomponent.class)
public abstract class FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity {

    private FoodLogScreensInjectorModule_ContributesUpgradeIdentificationActivity() {
    }

    /**
     * The ClassKey value and the subcomponent's AndroidInjector type argument both name
     * UpgradeIdentificationActivity, so the factory found under that key injects the matching
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(UpgradeIdentificationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeIdentificationActivitySubcomponent.Factory factory);

    /**
     * The subcomponent that injects {@link UpgradeIdentificationActivity}.
     */
    @Subcomponent
    public interface UpgradeIdentificationActivitySubcomponent extends AndroidInjector<UpgradeIdentificationActivity> {

        /**
         * This empty Factory is all Dagger needs to build the subcomponent; create comes from
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeIdentificationActivity> {
        }
    }
}
