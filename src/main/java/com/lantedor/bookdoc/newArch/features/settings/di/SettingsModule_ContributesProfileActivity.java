/*
 * Makes ProfileActivity injectable: Dagger places the subcomponent factory declared here into the
 * multibound map keyed by ProfileActivity.class, which the dispatching injector reads.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ProfileActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesProfileActivity.ProfileActivitySubcomponent.class})
public abstract class SettingsModule_ContributesProfileActivity {

    private SettingsModule_ContributesProfileActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

    // @Subcomponent lets it draw on the parent component's bindings, and extending AndroidInjector
    // supplies the inject method that fills ProfileActivity's annotated fields.
    @Subcomponent
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileActivity> {
        }
    }
}
