/*
 * Registers DeleteAccountActivity with dagger.android by putting its subcomponent factory into the
 * class-keyed injector map. Injection then creates that subcomponent and calls inject on the
 * activity.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.deleteAccount.DeleteAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link DeleteAccountActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesDeleteAccountActivity.DeleteAccountActivitySubcomponent.class})
public abstract class SettingsModule_ContributesDeleteAccountActivity {

    // The module is abstract and only its annotated declarations are used, so the private
    // constructor keeps it from being instantiated.
    private SettingsModule_ContributesDeleteAccountActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeleteAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteAccountActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {
        }
    }
}
