/*
 * Registers a per-class injector for UpgradeActivity. The nested subcomponent injects the
 * activity, and the map binding exposes that subcomponent's factory under the activity's class so
 * dagger.android can find it at injection time.
 */
package com.lantedor.newArch.features.foodlog.di;

import com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects {@link UpgradeActivity} and binds its factory into the injector map.
 */
@dagger.Module(subcomponents = FoodLogScreensInjectorModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.class)
public abstract class FoodLogScreensInjectorModule_ContributesUpgradeActivity {

    private FoodLogScreensInjectorModule_ContributesUpgradeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpgradeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeActivitySubcomponent.Factory factory);

    /**
     * The subcomponent that injects {@link UpgradeActivity}.
     */
    @Subcomponent
    public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeActivity> {
        }
    }
}
