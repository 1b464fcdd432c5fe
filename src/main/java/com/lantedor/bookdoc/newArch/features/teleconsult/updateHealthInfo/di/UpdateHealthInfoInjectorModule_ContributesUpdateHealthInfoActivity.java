/*
 * Declares a Dagger subcomponent that injects UpdateHealthInfoActivity and binds its factory into
 * the class-keyed map of AndroidInjector factories, so dagger-android can find it by
 * UpdateHealthInfoActivity's class when injection is requested.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.di;

import com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity.UpdateHealthInfoActivitySubcomponent.class
)
public abstract class UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity {
  private UpdateHealthInfoInjectorModule_ContributesUpdateHealthInfoActivity() {}

  /**
   * The ClassKey must be unique within the map; Dagger rejects a second binding for the same class
   * when it validates the graph.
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
