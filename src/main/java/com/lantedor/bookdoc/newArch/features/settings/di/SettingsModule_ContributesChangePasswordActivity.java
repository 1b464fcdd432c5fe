/*
 * Wires ChangePasswordActivity into dagger.android. Its subcomponent, declared below and
 * registered through the module annotation, supplies a factory that is multibound by class key, so
 * it can be looked up when the activity requests injection.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.password.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ChangePasswordActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesChangePasswordActivity.ChangePasswordActivitySubcomponent.class})
public abstract class SettingsModule_ContributesChangePasswordActivity {

    private SettingsModule_ContributesChangePasswordActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

    // As a subcomponent, it can use the bindings of the parent component that installs this
    // module, plus the activity instance given to its factory.
    @Subcomponent
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {
        }
    }
}
