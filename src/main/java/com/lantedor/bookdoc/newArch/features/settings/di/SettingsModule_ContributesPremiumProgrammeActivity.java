/*
 * Connects PremiumProgrammeActivity to dagger.android injection. The nested subcomponent's factory
 * is bound into the activity injector map with the activity's class as key, and the injector looks
 * up that key to build the subcomponent.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link PremiumProgrammeActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesPremiumProgrammeActivity.PremiumProgrammeActivitySubcomponent.class})
public abstract class SettingsModule_ContributesPremiumProgrammeActivity {

    private SettingsModule_ContributesPremiumProgrammeActivity() {
    }

    // The dispatching injector looks up the runtime class of the instance being injected, so a
    // subclass of PremiumProgrammeActivity would need its own entry.
    @Binds
    @IntoMap
    @ClassKey(PremiumProgrammeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PremiumProgrammeActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PremiumProgrammeActivitySubcomponent extends AndroidInjector<PremiumProgrammeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumProgrammeActivity> {
        }
    }
}
