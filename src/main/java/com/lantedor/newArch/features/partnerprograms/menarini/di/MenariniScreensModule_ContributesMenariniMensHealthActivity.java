/*
 * Makes the men's-health activity injectable through Dagger Android. A subcomponent for that
 * activity is declared, and its factory is contributed to the class-keyed map that the activity
 * injector looks up.
 */
package com.lantedor.newArch.features.partnerprograms.menarini.di;

import com.lantedor.newArch.features.partnerprograms.menarini.MenariniMensHealthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
      MenariniScreensModule_ContributesMenariniMensHealthActivity.MenariniMensHealthActivitySubcomponent.class
)
public abstract class MenariniScreensModule_ContributesMenariniMensHealthActivity {
  private MenariniScreensModule_ContributesMenariniMensHealthActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MenariniMensHealthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenariniMensHealthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MenariniMensHealthActivitySubcomponent extends AndroidInjector<MenariniMensHealthActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MenariniMensHealthActivity> {}
  }
}
