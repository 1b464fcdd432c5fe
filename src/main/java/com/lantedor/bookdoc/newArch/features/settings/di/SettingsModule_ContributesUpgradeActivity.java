/*
 * Registers UpgradeActivity for dagger.android injection. The subcomponent factory is multibound
 * by class key, and injection creates the subcomponent from it and calls inject on the activity.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link UpgradeActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesUpgradeActivity.UpgradeActivitySubcomponent.class})
public abstract class SettingsModule_ContributesUpgradeActivity {

    private SettingsModule_ContributesUpgradeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpgradeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {

        /**
         * The activity passed to create is bound into the subcomponent, so its bindings may depend
         * on the UpgradeActivity instance itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeActivity> {
        }
    }
}
