/*
 * Declares a Dagger module that wires UpdateHealthInfoActivity into dagger.android injection. It
 * names a subcomponent for the activity and binds that subcomponent's factory into the map of
 * injector factories keyed by class.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo.di;

import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.class)
public abstract class UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity {
  private UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity() {}

  /**
   * The abstract method has no body. Dagger uses its parameter type as the implementation stored
   * under the UpdateHealthInfoActivity key.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateHealthInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateHealthInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateHealthInfoActivitySubcomponent extends AndroidInjector<UpdateHealthInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateHealthInfoActivity> {}
  }
}
