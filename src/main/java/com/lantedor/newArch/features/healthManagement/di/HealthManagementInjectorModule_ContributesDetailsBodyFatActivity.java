/*
 * Provides member injection for DetailsBodyFatActivity. A subcomponent for that activity is
 * declared here. Its factory is placed into the multibound map of injector factories under the
 * activity's class, where the dispatching injector finds it.
 */
package com.lantedor.newArch.features.healthManagement.di;

import com.lantedor.newArch.features.healthManagement.DetailsBodyFatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HealthManagementInjectorModule_ContributesDetailsBodyFatActivity.DetailsBodyFatActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailsBodyFatActivity {
  private HealthManagementInjectorModule_ContributesDetailsBodyFatActivity() {}

  /**
   * Only one binding per class key may exist across the installed modules; a second
   * DetailsBodyFatActivity entry fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsBodyFatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsBodyFatActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsBodyFatActivitySubcomponent
      extends AndroidInjector<DetailsBodyFatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsBodyFatActivity> {}
  }
}
