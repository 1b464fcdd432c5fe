/*
 * Makes ChangeLanguageActivity injectable: a subcomponent is declared for the activity, and its
 * factory is bound into the class-keyed injector map that dagger.android reads at injection time.
 */
package com.lantedor.newArch.features.settings.di;

import com.lantedor.newArch.features.settings.language.ChangeLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_ContributesChangeLanguageActivity.ChangeLanguageActivitySubcomponent.class
)
public abstract class SettingsModule_ContributesChangeLanguageActivity {
  private SettingsModule_ContributesChangeLanguageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeLanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeLanguageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeLanguageActivitySubcomponent extends AndroidInjector<ChangeLanguageActivity> {
    /**
     * The injector calls create on this factory with the activity instance to build the
     * subcomponent that fills the activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeLanguageActivity> {}
  }
}
