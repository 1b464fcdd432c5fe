/*
 * Lets dagger.android inject ProfileEditNameActivity by declaring a subcomponent for it and
 * binding that subcomponent's factory into the activity injector map under the activity's class.
 */
package com.lantedor.bookdoc.newArch.features.settings.di;

import com.lantedor.bookdoc.newArch.features.settings.profile.ProfileEditNameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ProfileEditNameActivity} in the activity injector map.
 */
@dagger.Module(subcomponents = {SettingsModule_ContributesProfileEditNameActivity.ProfileEditNameActivitySubcomponent.class})
public abstract class SettingsModule_ContributesProfileEditNameActivity {

    private SettingsModule_ContributesProfileEditNameActivity() {
    }

    // @Binds uses the parameter as the implementation of the return type, so the factory itself
    // becomes the map value under this class key.
    @Binds
    @IntoMap
    @ClassKey(ProfileEditNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileEditNameActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ProfileEditNameActivitySubcomponent extends AndroidInjector<ProfileEditNameActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileEditNameActivity> {
        }
    }
}
