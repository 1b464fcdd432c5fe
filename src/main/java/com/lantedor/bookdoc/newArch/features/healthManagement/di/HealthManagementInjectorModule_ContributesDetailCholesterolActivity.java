/*
 * Registers a subcomponent that injects DetailsCholesterolActivity and adds its factory, keyed by
 * DetailsCholesterolActivity.class, to the map of AndroidInjector factories that dagger-android
 * consults by runtime class.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement.di;

import com.lantedor.bookdoc.newArch.features.healthManagement.DetailsCholesterolActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HealthManagementInjectorModule_ContributesDetailCholesterolActivity.DetailsCholesterolActivitySubcomponent.class
)
public abstract class HealthManagementInjectorModule_ContributesDetailCholesterolActivity {
  private HealthManagementInjectorModule_ContributesDetailCholesterolActivity() {}

  /**
   * The exact class is the key, so a subclass of DetailsCholesterolActivity would find no injector
   * through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsCholesterolActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailsCholesterolActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsCholesterolActivitySubcomponent extends AndroidInjector<DetailsCholesterolActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsCholesterolActivity> {}
  }
}
