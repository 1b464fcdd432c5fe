package com.lantedor.newArch.features.atw.di;

import com.lantedor.newArch.features.atw.ui.AtwHowTeamWorks;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose factory is put into the multibound injector map, so
 * AtwHowTeamWorks can be injected by class lookup at runtime.
 */
@Module(
    subcomponents = AtwScreensInjectorModule_ContributesAtwHowTeamWorks.AtwHowTeamWorksSubcomponent.class
)
public abstract class AtwScreensInjectorModule_ContributesAtwHowTeamWorks {
  private AtwScreensInjectorModule_ContributesAtwHowTeamWorks() {}

  @Binds
  @IntoMap
  @ClassKey(AtwHowTeamWorks.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtwHowTeamWorksSubcomponent.Factory builder);

  @Subcomponent
  public interface AtwHowTeamWorksSubcomponent extends AndroidInjector<AtwHowTeamWorks> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtwHowTeamWorks> {}
  }
}
