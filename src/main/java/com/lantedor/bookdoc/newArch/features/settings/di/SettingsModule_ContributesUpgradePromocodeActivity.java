/*
 * Registers UpgradePromoCodeActivity for injection via dagger.android by binding the factory of
 * the subcomponent declared here into the activity injector map keyed by that class. The injector
 * later builds the subcomponent and calls inject.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.upgrade.UpgradePromoCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link UpgradePromoCodeActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesUpgradePromocodeActivity.UpgradePromoCodeActivitySubcomponent.class})
public abstract class SettingsModule_ContributesUpgradePromocodeActivity {

    private SettingsModule_ContributesUpgradePromocodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpgradePromoCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradePromoCodeActivitySubcomponent.Factory builder);

    // Being a subcomponent, it resolves dependencies from the parent component that installs this
    // module, together with the activity instance bound by its factory.
    @Subcomponent
    public interface UpgradePromoCodeActivitySubcomponent extends AndroidInjector<UpgradePromoCodeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradePromoCodeActivity> {
        }
    }
}
