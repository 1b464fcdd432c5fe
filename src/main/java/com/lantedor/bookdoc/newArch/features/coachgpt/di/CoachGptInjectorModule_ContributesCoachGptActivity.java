/*
 * Registers a Dagger subcomponent that injects CoachGptActivity. The @Binds @IntoMap method puts
 * the subcomponent's Factory into a map keyed by the activity class, and dagger.android looks up
 * that map when such an activity asks to be injected.
 */
package com.lantedor.bookdoc.newArch.features.coachgpt.di;

import com.lantedor.bookdoc.newArch.features.coachgpt.CoachGptActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CoachGptInjectorModule_ContributesCoachGptActivity.CoachGptActivitySubcomponent.class
)
public abstract class CoachGptInjectorModule_ContributesCoachGptActivity {
  private CoachGptInjectorModule_ContributesCoachGptActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CoachGptActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoachGptActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CoachGptActivitySubcomponent extends AndroidInjector<CoachGptActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoachGptActivity> {}
  }
}
