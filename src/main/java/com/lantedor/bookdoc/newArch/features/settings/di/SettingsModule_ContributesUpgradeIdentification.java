/*
 * Lets dagger.android inject UpgradeIdentificationActivity. The module binds the factory of its
 * nested subcomponent into the injector map keyed by that activity class, and the injector builds
 * the subcomponent from it when the activity asks to be injected.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradeIdentificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link UpgradeIdentificationActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesUpgradeIdentification.UpgradeIdentificationActivitySubcomponent.class})
public abstract class SettingsModule_ContributesUpgradeIdentification {

    private SettingsModule_ContributesUpgradeIdentification() {
    }

    // Without this map entry, dagger.android would find no factory for
    // UpgradeIdentificationActivity's class, and injecting it would fail.
    @Binds
    @IntoMap
    @ClassKey(UpgradeIdentificationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeIdentificationActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface UpgradeIdentificationActivitySubcomponent extends AndroidInjector<UpgradeIdentificationActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeIdentificationActivity> {
        }
    }
}
