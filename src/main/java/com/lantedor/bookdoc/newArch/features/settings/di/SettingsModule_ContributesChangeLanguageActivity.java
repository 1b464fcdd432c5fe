/*
 * Enables field injection for ChangeLanguageActivity. Dagger stores this module's subcomponent
 * factory under the activity's class key, and the dispatching injector uses it to create a
 * subcomponent whose inject call fills the activity.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.language.ChangeLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangeLanguageActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.class})
public abstract class SettingsModule_ContributesChangeLanguageActivity {

    private SettingsModule_ContributesChangeLanguageActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeLanguageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeLanguageActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ChangeLanguageActivitySubcomponent extends AndroidInjector<ChangeLanguageActivity> {

        /**
         * Inherits create from AndroidInjector.Factory, which takes the activity instance and
         * binds it into the subcomponent before injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLanguageActivity> {
        }
    }
}
